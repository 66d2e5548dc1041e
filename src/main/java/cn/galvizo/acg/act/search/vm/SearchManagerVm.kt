/*
 * Backs a searchable list of managers: loadPage posts the stored keyword to the author page
 * endpoint and fills the adapter, and taps on a row either toggle follow status or open that
 * manager's detail page. The keyword sent is whatever setKeyword last stored, null until it is
 * called. Both success and failure update emptyState and the adapter's load state. Follow changes
 * are written to the Manager, the follow cache and the adapter only after the server accepts them.
 */
package cn.galvizo.acg.act.search.vm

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
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.postResponse
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

class SearchManagerVm(application: Application) : BaseViewModel(application) {
    private val itemListener = ItemEventListener { view, item, position ->
        onItemEvent(view, item, position)
    }
    val adapter: LoadMoreFooter = ManagerItemAdapter().apply {
        registerEventListener(itemListener)
    }

    // 2 = empty list, 1 = has data
    val emptyState = ObservableIntX()
    private var keyword: String? = null

    /**
     * Only the follow_text view toggles follow; a tap on any other view opens the detail page.
     */
    private fun onItemEvent(view: View, item: Any?, position: Int) {
        if (view.id == R.id.follow_text) {
            val manager: Manager = item as Manager
            toggleFollow(manager)
            AnalysisUtil.addEventRecord(EventId.getInstance().YktSearch_List_Authors_Fav, PageId.getInstance().YktSearch_List_Authors,
                    AnalysisUtil.getJsonString("id", manager.authorId, "type", if(!manager.isFollowedRealtime()) 1 else 0))
        } else {
            val manager: Manager = item as Manager
            SchemeRouter.openUrl("ycstock://managerDetail?index=1&managerId=${manager.authorId}")
            AnalysisUtil.addEventRecord(EventId.getInstance().YktSearch_List_Authors_Item, PageId.getInstance().YktSearch_List_Authors,
                    AnalysisUtil.getJsonString("id", manager.authorId))
        }
    }

    fun loadPage(refresh: Boolean, onLoaded: ((endPage: Boolean) -> Unit)? = null) {
        viewModelRequest("https://api.example/Account/author/page")
                        .setDownload(!refresh)
                        .putParam("keyword", keyword).postResponseOrFail(
                { resq: ComResp<ManagerListResp> ->
                    run {
                        // A refresh replaces the list; otherwise the new page is appended after
                        // the rows already shown.
                        if (refresh) {
                            adapter.datas.clear()
                        }
                        adapter.datas.addAll(resq.detail.list)
                        // For example, a refresh that returns an empty list leaves datas empty and
                        // sets 2.
                        emptyState.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
                        // The footer state depends only on the response's end flag: 66 while more
                        // pages remain, 65 once end is true.
                        adapter.updateLoadState(if (!resq.detail.end) 66 else 65)
                        adapter.notifyDataChanged()
                        onLoaded?.invoke(resq.detail.end)
                    }
                },
                { throwable: Throwable ->
                    run {
                        // Existing rows are kept on failure, so a failed later page still reports
                        // 1 here.
                        emptyState.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
                        // onLoaded is not invoked on failure.
                        adapter.updateLoadState(67)
                        adapter.notifyDataChanged()
                    }
                })
    }

    fun toggleFollow(manager: Manager, onSuccess: (() -> Unit)? = null) {
        // Guests are sent to login with no request made, and onSuccess is never called.
        if (User.getInstance().isGuest) {
            SchemeRouter.openUrl("ycstock://login")
            return
        }
        // The request asks for the opposite of the current state: a followed manager sends 0, an
        // unfollowed one sends 1.
        val follow = if (!manager.isFollowedRealtime()) 1 else 0
        viewModelRequest("https://api.example/Account/User/Follow")
                        .putParam("authorid", manager.authorId)
                        .putParam("follow", follow).postResponse(
                { resq: ComResp<String> ->
                    run {
                        // No failure callback is given, so a failed request leaves the manager,
                        // the cache and the list unchanged.
                        manager.isFollowed = follow
                        FollowManager.getInstance().updateManager(manager)
                        adapter.notifyDataChanged()
                        onSuccess?.invoke()
                    }
                }
        )
    }

    fun setKeyword(keyword: String?){
        this.keyword = keyword
    }

    class ManagerItemAdapter : LoadMoreFooter() {
        /**
         * Manager items use the search row layout; any other item falls back to LoadMoreFooter's
         * own layout.
         */
        override fun getLayout(position: Int, data: Any): Int {
            return if (data is Manager) {
                R.layout.search_manager_item
            } else {
                super.getLayout(position, data)
            }
        }
    }
}
