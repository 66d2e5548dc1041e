/*
 * Keeps the IM client running in step with login and the app returning to the foreground. The
 * constructor gives IM the chat DAO, deletes expired chat data and registers for both events. A
 * login re-initialises IM only when the user id changed. On foreground, IM is re-initialised if a
 * logged-in user has no IM session, and otherwise started.
 */
package cn.galvizo.emim

import app.push.ActivityTracker.ForegroundEvent
import app.core.event.EventDriven
import cn.galvizo.acg.act.my.login.holder.LoginSuccessEvent

import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.Util
import cn.galvizo.compiler.Drivable

@Drivable
class IMDriven : EventDriven() {
    private var lastUserId = 0;

    init {
        IM.instance.dao = ChatDb.getInstance().chatDao()
        ChatDb.getInstance().chatDao().deleteExpireData()
        register(LoginSuccessEvent::class.java, ForegroundEvent::class.java)
    }


    override fun onEvent(event: Any?) {
        super.onEvent(event)
        if (event is LoginSuccessEvent) {
            // lastUserId starts at 0, so the first login initialises IM unless the uid is 0.
            if (lastUserId != User.instance.uid) {
                IM.init(application)
                lastUserId = User.instance.uid
            }
        } else if (event is ForegroundEvent) {
            if (User.instance.isLogin && !IM.instance.isLogin()) {
                IM.init(Util.getApplicationContext())
            } else {
                IM.instance.start()
            }
        }
    }
}
