/*
 * Sets up push once the user has agreed. The constructor registers for login, config and
 * permission events, reads agreement from SettingHelper and tries to initialize. A ConfigEvent
 * counts as agreement and retries initialization. A LoginEvent binds the user's uid to push, and a
 * PermissionGrantedEvent creates the download notification channel.
 */
package app.push

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import app.event.ConfigEvent
import app.event.PermissionGrantedEvent
import app.core.event.EventDriven
import cn.galvizo.acg.act.message.MessagePushUtils
import cn.galvizo.acg.act.my.login.holder.LoginEvent
import cn.galvizo.acg.helper.SettingHelper
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.compiler.Drivable
import cn.galvizo.libempushxinge.PushHelper

@Drivable
class PushManager : EventDriven() {

    /**
     * Limits PushHelper.init to one call per instance, even if ConfigEvent arrives repeatedly.
     */
    private var initialized = false

    // 配置状态
    private var pushEnabled: Boolean

    init {
        register(LoginEvent::class.java, ConfigEvent::class.java, PermissionGrantedEvent::class.java)
        // Must be assigned before initPush runs, because initPush returns early while it is false.
        pushEnabled = SettingHelper.isAgreeUse()
        initPush()
    }

    private fun bindAccount() {
        Log.d("pushmm", "bindAccout")
        PushHelper.bindAccount(User.instance.uid)
    }

    @TargetApi(26)
    private fun createChannel(id: String, name: String, importance: Int) {
        // Creating a channel whose id already exists does not add a second channel.
        val channel = NotificationChannel(id, name, importance)
        val service = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(channel)
    }

    private fun initPush() {

        // 是否同意隐私协议
        if (!pushEnabled)
            return

        if (initialized)
            return

        initialized = true
        Log.d("pushmm", "init")

        // 信鸽推送
        PushHelper.init(application, "R", MessagePushUtils.hasReceiveMessageEnabled())

    }

    private fun createDownloadChannel() {
        // NotificationChannel exists only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= 26) {
            createChannel("download", "下载", NotificationManager.IMPORTANCE_DEFAULT)
        }
    }

    override fun onEvent(e: Any?) {
        super.onEvent(e)
        if (e is LoginEvent) {
            bindAccount()
        } else if (e is ConfigEvent) {
            // 隐私协议
            pushEnabled = true
            initPush()
        } else if (e is PermissionGrantedEvent) {
            // 权限
            createDownloadChannel()
        }
    }
}
