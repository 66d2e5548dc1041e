/*
 * Shows an author's JN items as a paged list. loadData posts authorId to the product page
 * endpoint, and the response's flush flag decides whether the list is replaced or extended.
 * Tapping an item opens a detail scheme built from its jinNangId and records an analytics event
 * with that id.
 */
package cn.galvizo.acg.act.manager.vm

import android.app.Application
import android.view.View
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.main.pojo.JN
import cn.galvizo.acg.act.manager.pojo.ManagerJNResp
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

class ManagerJNVM(application: Application) : BaseViewModel(application) {
    val adapter: LoadMoreFooter = ManagerJNAdapter()
    private val listener = ItemEventListener { v, d, p -> onItemClick(v, d, p) }
    val status = ObservableIntX()

    var authorId = ""

    init {
        adapter.registerEventListener(listener)
    }

    private fun onItemClick(v: View, d: Any?, p: Int) {
        // This is an unchecked cast, so a tap on any item that is not a JN throws
        // ClassCastException. The other lists check the type with is instead.
        val jn = d as JN
        // jinNangId is put directly into the query string of the detail scheme.
        SchemeRouter.helper.open("ycstock://jinNangDetail?jinNangId=${jn.jinNangId}")
        AnalysisUtil.addEventRecord(
            EventId.getInstance().Author_Detail_JinNang_Item,
            PageId.getInstance().Author_Detail,
            AnalysisUtil.getJsonString("id", jn.jinNangId)
        )
    }

    // status: 2 = empty, 1 = has content; load state: 66 = more pages, 65 = all loaded, 67 = failed
    fun loadData(refresh: Boolean) {
        viewModelRequest(
            "https://api.backend.example/JinNang/data/AuthorProductPage"
        ).setDownload(!refresh).putParam("authorId", authorId).postResponseOrFail({ it: ComResp<ManagerJNResp> ->
            if (it.detail.flush) {
                // Cleared only when the response sets flush, whatever refresh was. So a refresh
                // answered with flush false keeps the old items and appends.
                adapter.datas.clear()
            }
            adapter.datas.addAll(it.detail.list)
            status.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
            adapter.updateLoadState(if (!it.detail.end) 66 else 65)
            adapter.notifyDataChanged()
        }, {
            // On failure, the already loaded items stay and status reflects them. For example, a
            // failed first load leaves status 2.
            status.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
            adapter.updateLoadState(67)
            adapter.notifyDataChanged()
        })
    }

    class ManagerJNAdapter : LoadMoreFooter() {
        override fun getLayout(position: Int, data: Any): Int {
            // JN items use manager_jn_item. Every other item falls back to the base LoadMoreFooter
            // layout.
            return when (data) {
                is JN -> R.layout.manager_jn_item
                else -> super.getLayout(position, data)
            }
        }
    }
}
