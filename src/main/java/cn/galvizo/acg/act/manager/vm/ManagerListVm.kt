/*
 * Holds the manager list screen's shared state: a recommended-authors strip loaded by
 * loadRecommend, five sort tabs built once in init, and toggleFollow, which the per-tab page
 * models also call. Following needs a logged-in user; guests are sent to the login page instead.
 * After a successful follow change, the author's flag, the follow cache and the recommend strip
 * are updated. An optional callback then lets the caller refresh its own list.
 */
package cn.galvizo.acg.act.manager.vm

import android.app.Application
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.main.pojo.Manager
import cn.galvizo.acg.act.manager.pojo.ManagerListResp
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.follow.cache.FollowManager
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.postResponse
import cn.galvizo.net.viewModelRequest
import cn.galvizo.pojo.NavItem
import cn.galvizo.ycstock.R

class ManagerListVm(application: Application) : BaseViewModel(application) {

    //适配器
    val recommendAdapter: BindDataProvider = ManagerRecommendProvider()
    val sortAdapter: BindDataProvider = ManagerSortProvider()

    private val recommendListener = ItemEventListener { view, data, position ->

        if (view.id == R.id.follow_text) {
            toggleFollow(data as Manager)
            // type is 1 when the author reads as not followed at this point; the flag is read
            // right after toggleFollow returns, not inside its success callback.
            AnalysisUtil.addEventRecord(EventId.getInstance().Author_List_Header_Follow, PageId.getInstance().Author_List, AnalysisUtil.getJsonString("id", data.authorId, "type", (if (!data.isFollowedRealtime()) 1 else 0)))
        } else {
            SchemeRouter.open("ycstock://managerDetail?index=1&managerId=${(data as Manager).authorId}")
            AnalysisUtil.addEventRecord(
                EventId.getInstance().Author_List_Header_Item,
                PageId.getInstance().Author_List,
                AnalysisUtil.getJsonString("id", data.authorId)
            )
        }
    }
    private val sortListener = ItemEventListener { _, data, pos ->
        SchemeRouter.open("ycstock://managerDetail?index=1&managerId=${(data as Manager).authorId}")
    }

    init {

        recommendAdapter.registerEventListener(recommendListener)

        // The object keys are the tab strings ManagerListPageVm sends and maps to analytics codes.
        // Only the first, Follow, starts selected, matching that model's default tab.
        sortAdapter.datas.add(NavItem("关注").`object`("Follow").isSelect(1))
        sortAdapter.datas.add(NavItem("人气").`object`("Hot"))
        sortAdapter.datas.add(NavItem("收益高").`object`("Yield"))
        sortAdapter.datas.add(NavItem("特约嘉宾").`object`("SpecialGuests"))
        sortAdapter.datas.add(NavItem("新锐").`object`("Newguys"))
    }


    fun toggleFollow(manager: Manager, callBack: (() -> Unit)? = null) {

        // Guests get the login page and no request is sent; callBack is not invoked in that case.
        if (User.instance.isGuest) {
            SchemeRouter.open("ycstock://login")
            return
        }

        //检测是取关还是关注
        val follow = if (!manager.isFollowedRealtime()) 1 else 0
        // follow is 1 to follow an author who is not followed yet and 0 to unfollow; for example,
        // a followed author sends 0.
        val request = viewModelRequest("https://backend.example/Account/User/Follow").putParam("authorid", manager.authorId).putParam("follow", follow)
        request.postResponse({ it: ComResp<String> ->

            manager.isFollowed = follow
            // The flag is written onto the passed Manager object itself before the cache is
            // updated.
            FollowManager.getInstance().updateManager(manager)
            // Only the recommend strip is redrawn here; other lists rely on callBack.
            recommendAdapter.notifyDataChanged()
            callBack?.invoke()
        })
    }


    fun loadRecommend() {

        // Same endpoint as the page lists, with the fixed type Recommend and no setDownload flag.
        val request = viewModelRequest("https://backend.example/Account/author/page").putParam("type", "Recommend")

        // Each successful response replaces the whole strip; only success touches the list.
        request.postResponse({ it: ComResp<ManagerListResp> ->
            recommendAdapter.datas.clear()
            recommendAdapter.datas.addAll(it.detail.list)
            recommendAdapter.notifyDataChanged()

        })
    }

    //适配器
    class ManagerRecommendProvider : BindDataProvider() {
        override fun getLayout(pos: Int, data: Any): Int {
            return R.layout.manager_recomend_item
        }
    }

    //适配器
    class ManagerSortProvider : BindDataProvider() {
        override fun getLayout(pos: Int, data: Any): Int {
            return R.layout.manager_sort_item
        }
    }
}
