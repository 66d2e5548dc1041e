/*
 * Holds the order screen's navigation bar items, which are three fixed tabs added at construction
 * with the first one marked selected. Every item uses the same nav item layout.
 */
package cn.galvizo.acg.act.my.orders.vm

import android.app.Application
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.pojo.NavItem
import cn.galvizo.ycstock.R

class OrderVm(application: Application) : BaseViewModel(application) {

    val navAdapter: BindDataProvider = OrderNavLayoutProvider()

    init {
        navAdapter.datas.add(NavItem("全部").isSelect(1))
        navAdapter.datas.add(NavItem("待付款"))
        navAdapter.datas.add(NavItem("已完成"))
    }

    class OrderNavLayoutProvider : BindDataProvider() {
        override fun getLayout(position: Int, data: Any): Int {
            return R.layout.order_nav_item
        }
    }
}
