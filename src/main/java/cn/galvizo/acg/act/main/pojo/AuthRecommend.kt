/*
 * Holds recommended managers in a binding provider and handles taps on them: the follow button
 * toggles the follow state through a form POST, and any other tap opens the manager detail route.
 * A successful response sets the manager's flag, updates the shared follow cache and redraws the
 * list. Guests are sent to login instead, and no request is made.
 */
package cn.galvizo.acg.act.main.pojo

import android.annotation.SuppressLint
import android.view.View

import app.navigation.SchemeRouter
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.follow.cache.FollowManager
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.net.NetRequest
import cn.galvizo.net.ResponseParser
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.ycstock.R

import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers

class AuthRecommend(list: List<Manager>) {
    var providerRecomend: BindDataProvider = object : BindDataProvider() {
        override fun getLayout(position: Int, data: Any): Int {
            return R.layout.home_recomend_item
        }
    }

    /**
     * The target state is computed once before the request, e.g. a manager that reads as followed
     * gives follow=false, sends 0, and on success gets isFollowed 0.
     */
    @SuppressLint("CheckResult")
    fun requestFollow(manager: Manager, onFollowChanged: (() -> Unit)? = null) {
        if (User.getInstance().isGuest) {
            SchemeRouter.open("ycstock://login")
            return
        }

        val follow = !manager.isFollowedRealtime()
        NetRequest(NetRequest.defaultConfig())
                .setUrl("https://api.example/Account/User/Follow")
                .putParam("authorid", manager.authorId)
                .putParam("follow", if (follow) 1 else 0)
                .postForm()
                .flatMap(ResponseParser<ComResp<String>>(object : TypeToken<ComResp<String>?>() {}.type))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Runs only on the success path, after parsing, on the main thread because the
                    // list is redrawn right after.
                    manager.isFollowed = if (follow) 1 else 0
                    FollowManager.getInstance().updateManager(manager)
                    providerRecomend.notifyDataChanged()
                    // The optional callback fires last, after the cache and list already show the
                    // new state.
                    onFollowChanged?.invoke()
                }
    }

    /**
     * Dispatches on the clicked view's id: tvFollow toggles follow, while any other view in the
     * item opens the detail page. Both record an analytics event, and only the detail event
     * carries the author id.
     */
    var event = ItemEventListener { view: View, item: Any, position: Int ->
        if (view.id == R.id.tvFollow) {
            requestFollow(item as Manager)

            AnalysisUtil.addEventRecord(EventId.getInstance().YktHome_Home_Author_Follow, PageId.getInstance().YktHome_Home, null)
        } else {
            SchemeRouter.open("ycstock://managerDetail?index=1&managerId=" + (item as Manager).authorId)
            AnalysisUtil.addEventRecord(EventId.getInstance().YktHome_Home_Author_Item, PageId.getInstance().YktHome_Home, AnalysisUtil.getJsonString("id", item.authorId))
        }
    }

    init {
        providerRecomend.registerEventListener(event!!)
        providerRecomend.datas.addAll(list)
    }
}
