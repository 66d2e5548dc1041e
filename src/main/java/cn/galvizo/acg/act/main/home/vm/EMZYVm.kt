/*
 * Holds the nav items for the EMZY screen: one BindDataProvider that inflates
 * R.layout.emzy_nav_item for every entry. It is filled once at construction with four NavItems,
 * and the first is marked through isSelect(1).
 */
package cn.galvizo.acg.act.main.home.vm

import android.app.Application

import cn.galvizo.bind.BindDataProvider
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.pojo.NavItem
import cn.galvizo.ycstock.R

class EMZYVm(application: Application) : BaseViewModel(application) {
    val navAdapter: BindDataProvider = object : BindDataProvider() {
        override fun getLayout(position: Int, data: Any): Int {
            return R.layout.emzy_nav_item
        }
    }

    init {
        navAdapter.datas.add(NavItem("盘面").isSelect(1))
        navAdapter.datas.add(NavItem("策略选股"))
        navAdapter.datas.add(NavItem("决策工具"))
        navAdapter.datas.add(NavItem("实战视频"))
    }
}
