/*
 * Loads the full subject list into a list adapter and opens a subject's route when its row is
 * tapped. Each successful response replaces the whole list, and a failure keeps the rows already
 * shown.
 */
package cn.galvizo.acg.act.investmentinstitute.vm

import android.app.Application
import android.view.View
import app.navigation.SchemeRouter as Router
import cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.subscribeResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.widget.LoadMoreFooter

class InvestmentInstituteVM(application: Application) : BaseViewModel(application) {

    val state = ObservableIntX()

    val adapter: LoadMoreFooter = ListAdapter()

    private val eventListener = ItemEventListener { view, item, pos -> onItemClick(view, item, pos) }

    init {
        adapter.registerEventListener(eventListener)
    }

    private fun onItemClick(view: View?, item: Any?, i: Int) {
        if (item is MemberInvestmentSubject) {
            Router.open(item.route)
        }
    }

    fun loadList() {
        viewModelRequest(
                "https://api.vendor.example/subject/api/list"
            ).subscribeResponseOrFail(
            { response: ComResp<MutableList<MemberInvestmentSubject>> ->
                adapter.datas.clear()
                response.detail?.let {
                    adapter.datas.addAll(it)
                }
                // Success and failure both set the adapter's load state to 64. They also set state
                // to 2 for an empty list and 1 otherwise, so a list that outlives a failed reload
                // still counts as content.
                adapter.loadState.set(64)
                state.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
            },
            {
                adapter.loadState.set(64)
                state.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
            }
        )
    }


}
