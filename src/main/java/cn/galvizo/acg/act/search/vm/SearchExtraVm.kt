/*
 * Holds the search page's tab strip and a LiveData for the selected title. The provider gives
 * every tab the same nav layout and starts with four tabs.
 */
package cn.galvizo.acg.act.search.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.pojo.NavItem
import cn.galvizo.ycstock.R

class SearchExtraVm(app: Application) : BaseViewModel(app) {

    val selectedTitle = MutableLiveData<String>()

    val navAdapter: BindDataProvider = object : BindDataProvider() {
        override fun getLayout(type: Int, data: Any): Int {
            return R.layout.search_nav_item
        }
    }
        .apply {
            // Only the first tab is marked selected at start; the other three keep NavItem's
            // default.
            datas.add(NavItem("点金").isSelect(1))
            datas.add(NavItem("锦囊"))
            datas.add(NavItem("课程"))
            datas.add(NavItem("大咖"))
        }

}
