/*
 * Drives a list of followed authors and their follow buttons: requestList pages authors from the
 * server into the footer adapter, and the item listener either toggles a follow or opens the
 * author's detail page. The adapter list is shared state: each response appends to it, or clears
 * it first when the server asks, and both `state` and the adapter's load state are recomputed from
 * the result. toggleFollow changes an author's follow flag only after the server accepts the
 * change, then refreshes the shared follow cache and the list.
 */
package cn.galvizo.acg.follow.vm

import android.app.Application
import android.view.View
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.main.pojo.Manager
import cn.galvizo.acg.act.manager.pojo.ManagerListResp
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.follow.cache.FollowManager
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.postResponse
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

class FollowVm(application: Application) : BaseViewModel(application) {
    /**
     * Rows holding a Manager use the search manager layout, and every other row falls back to the
     * footer's own layout.
     */
    val adapter: LoadMoreFooter = object : LoadMoreFooter() {
        override fun getLayout(position: Int, data: Any): Int =
                when (data) {
                    is Manager -> R.layout.search_manager_item
                    else -> super.getLayout(position, data)
                }
    }
    private val tabType = "Follow"

    /**
     * Set to 2 when the adapter list is empty and to 1 otherwise, after each request succeeds or
     * fails.
     */
    val state = ObservableIntX()

    private val eventListener = ItemEventListener { v: View, data: Any?, _: Int ->
        if (data is Manager) {
            // Only a tap on the follow text toggles; a tap anywhere else on the row opens the
            // author's detail page.
            if (v.id == R.id.follow_text) {
                toggleFollow(data)
                // The recorded type is 0 when the author reads as followed at this moment and 1
                // otherwise.
                AnalysisUtil.addEventRecord(EventId.getInstance().UserCenter_MyFavorites_Follow, PageId.getInstance().UserCenter_MyFavorites, AnalysisUtil.getJsonString("id", data.authorId, "type", if (data.isFollowedRealtime()) 0 else 1))
            } else {
                SchemeRouter.helper.open("ycstock://managerDetail?index=1&managerId=${data.authorId}")
                AnalysisUtil.addEventRecord(EventId.getInstance().UserCenter_MyFavorites_Item, PageId.getInstance().UserCenter_MyFavorites, AnalysisUtil.getJsonString("id", data.authorId))
            }
        }
    }

    init {
        adapter.registerEventListener(eventListener)
    }

    fun requestList(isReset: Boolean, callback: ((Boolean) -> Unit)? = null) {
        // A reset request calls setDownload(false), while a paging request calls
        // setDownload(true).
        viewModelRequest("https://api.stock.example/Account/author/page")
                .putParam("type", tabType)
                .setDownload(!isReset)
                .postResponseOrFail<ManagerListResp>({ resp ->
                    if (resp.detail.flush)
                        // Clearing happens only when the response sets flush, so a reset request
                        // still appends unless the server asks for a clear.
                        adapter.datas.clear()
                    adapter.datas.addAll(resp.detail.list)
                    state.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
                    // The load state is 65 when the response marks the end of the list and 66
                    // otherwise.
                    adapter.updateLoadState(if (resp.detail.end) 65 else 66)
                    adapter.notifyDataChanged()
                    callback?.invoke(resp.detail.end)
                }) {
                    // On failure the adapter keeps the rows it has, so `state` is 1 if any rows
                    // were loaded before.
                    adapter.updateLoadState(67)
                    adapter.notifyDataChanged()
                    state.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
                }
    }

    fun toggleFollow(manager: Manager, callback: (() -> Unit)? = null) {
        // Guests are sent to login and no request is made.
        if (User.instance.isGuest) {
            SchemeRouter.helper.open("ycstock://login")
            return
        }
        // The requested value is the opposite of the current one: a followed author sends 0, and
        // an author who is not followed sends 1.
        val follow = if (manager.isFollowedRealtime()) 0 else 1
        viewModelRequest("https://api.stock.example/Account/User/Follow")
                .putParam("authorid", manager.authorId)
                .putParam("follow", follow)
                .postResponse<String> {
                    // The local flag changes only in the success block, so a request that fails
                    // leaves the row as it was.
                    manager.isFollowed = follow
                    FollowManager.getInstance().updateManager(manager)
                    adapter.notifyDataChanged()
                    callback?.invoke()
                }
    }
}
