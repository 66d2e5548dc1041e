/*
 * Holds state for the author detail page: a fixed strip of four NavItem tabs, the loaded Manager
 * in an observable field, and follow toggling. loadDetail fetches the author by authorId and
 * stores the result in manager. follow sends the opposite of the current realtime follow state,
 * and updates the Manager, the FollowManager cache and observers only after the request succeeds.
 * Guests are sent to login instead.
 */
package cn.galvizo.acg.act.manager.vm

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.main.pojo.Manager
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

class ManagerDetailVm(application: Application) : BaseViewModel(application) {
    val adapter: BindDataProvider = ManagerDetailAdapter()
    private val listener = ItemEventListener { v, d, p -> onTabClick(v, d, p) }
    val manager = ObservableField<Manager>()
    var authorId = ""

    init {
        adapter.registerEventListener(listener)
        // The first tab starts selected through isSelect(1). The order these four are added fixes
        // the position p that onTabClick receives and logs.
        adapter.datas.add(NavItem("点金").isSelect(1))
        adapter.datas.add(NavItem("锦囊"))
        adapter.datas.add(NavItem("课程"))
        adapter.datas.add(NavItem("直播"))
    }

    private fun onTabClick(v: View, d: Any?, p: Int) {
        // Selection is by position, and the same position p is recorded as the analytics "tab"
        // value.
        NavItem.select(adapter, p)
        AnalysisUtil.addEventRecord(
            EventId.getInstance().Author_Detail_Tab,
            PageId.getInstance().Author_Detail,
            AnalysisUtil.getJsonString("tab", p)
        )
    }

    fun loadDetail(callback: () -> Unit) {
        viewModelRequest("https://api.backend.example/Account/Author/Detail")
            .putParam("authorid", authorId).postResponse({ it: ComResp<Manager> ->
                manager.set(it.detail)
                // The callback runs only on success, after manager has been set, so code inside it
                // can read manager.get(). On failure the callback is never invoked.
                callback.invoke()
            })
    }

    fun follow(manager: Manager) {
        // Guests are routed to the login scheme, and no follow request is sent.
        if (User.instance.isGuest) {
            SchemeRouter.helper.open("ycstock://login")
            return
        }
        // Flips the realtime state: a followed author sends 0, and an unfollowed one sends 1.
        val followFlag = if (!manager.isFollowedRealtime()) 1 else 0
        viewModelRequest("https://api.backend.example/Account/User/Follow")
            .putParam("authorid", manager.authorId).putParam("follow", followFlag).postResponse({ it: ComResp<String> ->
                manager.isFollowed = followFlag
                FollowManager.getInstance().updateManager(manager)
                this.manager.notifyChange()
            })
    }

    class ManagerDetailAdapter : BindDataProvider() {
        override fun getLayout(position: Int, data: Any): Int {
            // Every tab uses the same nav_item layout, whatever its data.
            return R.layout.nav_item
        }
    }

}
