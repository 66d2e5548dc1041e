/*
 * Shows an author's Guandian entries as a paged list. loadData sends authorId to the list
 * endpoint, then writes the returned page straight into the adapter's datas and refreshes it. The
 * adapter picks a layout for each entry from its sectionType. Tapping an entry opens its uri and
 * records an analytics event. Set authorId before calling loadData, because the value is read when
 * the request is built.
 */
package cn.galvizo.acg.act.manager.vm

import android.app.Application
import android.view.View
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.main.pojo.Guandian
import cn.galvizo.acg.act.main.pojo.TYPE
import cn.galvizo.acg.act.manager.pojo.GuanDianResp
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

class GuanDianVM(application: Application) : BaseViewModel(application) {
    /**
     * The adapter owns the item list. loadData edits adapter.datas in place, and nothing is shown
     * until notifyDataChanged is called.
     */
    val adapter: LoadMoreFooter = GuanDianAdapter()
    private val listener = ItemEventListener { v, d, p -> onItemClick(v, d, p) }
    val status = ObservableIntX()

    /**
     * Defaults to an empty string, which is sent as-is if it is never assigned.
     */
    var authorId = ""

    init {
        adapter.registerEventListener(listener)
    }

    private fun onItemClick(v: View, d: Any?, p: Int) {
        if (d is Guandian) {
            // Uses dianJinInfo with !!, so a Guandian whose dianJinInfo is null throws a
            // NullPointerException here, before the event is recorded.
            SchemeRouter.helper.open(d.dianJinInfo!!.uri)
            AnalysisUtil.addEventRecord(
                EventId.getInstance().Author_Detail_DianJin_Item,
                PageId.getInstance().Author_Detail,
                AnalysisUtil.getJsonString("id", d.dianJinInfo!!.id)
            )
        }

    }

    // status: 2 = empty, 1 = has content; load state: 66 = more pages, 65 = all loaded, 67 = failed
    fun loadData(refresh: Boolean) {
        // Here the caller's refresh flag decides whether old items are dropped. For example,
        // loadData(true) replaces the list, while loadData(false) appends the next page after the
        // current items.
        viewModelRequest(
            "https://api.backend.example/dianjin/api/list"
        ).setDownload(!refresh).putParam("authorid", authorId)
            .postResponseOrFail({ it: ComResp<GuanDianResp> ->
                if (refresh) {
                    adapter.datas.clear()
                }
                adapter.datas.addAll(it.detail.list)
                // status is computed from the whole accumulated list, not just this page. A
                // refresh that returns no entries gives status 2; an empty later page after
                // earlier items keeps status 1.
                status.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
                adapter.updateLoadState(if (!it.detail.end) 66 else 65)
                adapter.notifyDataChanged()
            }, {
                // On failure the items already shown are kept, and status is recomputed from them.
                // So a failed next-page load on a non-empty list still leaves status 1.
                adapter.updateLoadState(67)
                status.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
                adapter.notifyDataChanged()
            })

    }

    class GuanDianAdapter : LoadMoreFooter() {
        override fun getLayout(position: Int, data: Any): Int {
            if (data is Guandian) {
                // sectionType is compared with TYPE ordinals. Any other value, like a non-Guandian
                // item, gets the base LoadMoreFooter layout.
                return when (data.dianJinInfo!!.sectionType) {
                    TYPE.bigImage.ordinal -> R.layout.gd_video_item
                    TYPE.smallImage.ordinal -> R.layout.gd_simple_item
                    else -> super.getLayout(position, data)
                }
            }
            return super.getLayout(position, data)
        }
    }
}
