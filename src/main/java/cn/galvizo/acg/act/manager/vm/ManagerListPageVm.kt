/*
 * Backs one tab of the manager list: loadList pages authors of the type held in tab into a
 * load-more adapter. Row clicks either toggle a follow through the shared ManagerListVm or open
 * the manager detail page. vmAty must be assigned before any follow button is tapped, because the
 * follow branch calls through it.
 */
package cn.galvizo.acg.act.manager.vm

import android.app.Application
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.main.pojo.Manager
import cn.galvizo.acg.act.manager.pojo.ManagerListResp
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

class ManagerListPageVm(application: Application) : BaseViewModel(application) {

    //适配器
    val adapter: LoadMoreFooter = ManagerListPageProvider()

    /**
     * Shared screen-level model; the login check, the follow request and the follow cache update
     * all happen there.
     */
    lateinit var vmAty: ManagerListVm

    private val eventListener = ItemEventListener { view, data, _ ->
        if (view.id == R.id.follow_text) {
            // The lambda runs only after the follow request succeeds, so the redraw and the event
            // use the new state; a newly followed author logs type 1.
            vmAty.toggleFollow(data as Manager) {
                adapter.notifyDataChanged()
                // Tab codes: Follow 0, Hot 1, Yield 2, SpecialGuests 3, Newguys 4, anything else
                // -1; so tab "Yield" logs 2.
                AnalysisUtil.addEventRecord(
                    EventId.getInstance().Author_List_Body_Follow,
                    PageId.getInstance().Author_List,
                    AnalysisUtil.getJsonString(
                        "id", data.authorId,
                        "tab", (if (tab == "Hot") 1 else if (tab == "Yield") 2 else if (tab == "SpecialGuests") 3 else if (tab == "Newguys") 4 else if (tab == "Follow") 0 else -1),
                        "type", (if (data.isFollowedRealtime()) 1 else 0)
                    )
                )

            }

        } else {
            SchemeRouter.open("ycstock://managerDetail?index=1&managerId=${(data as Manager).authorId}")
            AnalysisUtil.addEventRecord(
                EventId.getInstance().Author_List_Body_Item,
                PageId.getInstance().Author_List,
                AnalysisUtil.getJsonString(
                    "id", data.authorId,
                    "tab", (if (tab == "Hot") 1 else if (tab == "Yield") 2 else if (tab == "SpecialGuests") 3 else if (tab == "Newguys") 4 else if (tab == "Follow") 0 else -1)
                )
            )
        }
    }
    /**
     * Sent as the type of each page request; starts as Follow, the tab ManagerListVm pre-selects.
     */
    var tab = "Follow"


    init {
        adapter.registerEventListener(eventListener)
    }

    val emptyState = ObservableIntX()


    /**
     * @param refresh 是否刷新
     * @param callBack 回调
     */
    fun loadList(refresh: Boolean, callBack: ((end: Boolean) -> Unit)? = null) {

        // Whether old rows are dropped is decided by the server's flush flag below, not by refresh
        // itself.
        val request = viewModelRequest("https://backend.example/Account/author/page").putParam("type", tab).setDownload(!refresh)
        request.postResponseOrFail({ it: ComResp<ManagerListResp> ->
            if (it.detail.flush == true) {
                adapter.datas.clear()
            }
            adapter.datas.addAll(it.detail.list)
            adapter.notifyDataChanged()
            callBack?.invoke(it.detail.end)
            // 2 when no rows remain after the merge, 1 otherwise.
            emptyState.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
            if (!it.detail.end)
                adapter.updateLoadState(66)
            else
                adapter.updateLoadState(65)
        }, {
            // On failure the loaded rows stay, and the empty state is recomputed from them.
            emptyState.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
            adapter.updateLoadState(67)
            adapter.notifyDataChanged()
        })
    }

    //适配器
    class ManagerListPageProvider : LoadMoreFooter() {
        /**
         * Manager rows use the item layout; other data falls back to LoadMoreFooter's layout.
         */
        override fun getLayout(pos: Int, data: Any): Int {
            if (data is Manager) {
                return R.layout.manager_list_item
            }
            return super.getLayout(pos, data)
        }
    }
}
