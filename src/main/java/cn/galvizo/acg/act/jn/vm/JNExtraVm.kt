/*
 * Holds state for a two-tab view: a navigation list with holdings-detail and trade-activity tabs,
 * plus a detail holder, an id and a message LiveData. The first tab starts selected, and tapping a
 * tab passes its position to NavItem.select.
 */
package cn.galvizo.acg.act.jn.vm

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import cn.galvizo.acg.act.jn.pojo.JNDetail
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.pojo.NavItem

class JNExtraVm(application: Application) : BaseViewModel(application) {
    val message = MutableLiveData<String>()
    val detail = ObservableField<JNDetail>()
    var jinNangId: String = ""
    val navAdapter: BindDataProvider = ExtraNavLayoutProvider()
    private val navClickListener: ItemEventListener = ItemEventListener { _, _, position ->
        NavItem.select(navAdapter, position)
    }

    init {
        navAdapter.datas.add(NavItem("持仓明细").isSelect(1))
        navAdapter.datas.add(NavItem("交易动态"))
        navAdapter.registerEventListener(navClickListener)
    }
}
