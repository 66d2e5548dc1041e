/*
 * Registers several schemes with Router and installs an interceptor that sends each opened url
 * through handleScheme. Urls starting with "http" are rewrapped as the in-app web route. Login and
 * mini-program hosts are handled here, and any other url returns false. A login request stores its
 * redirectUrl, and the next LoginEvent opens it once and clears it. The companion gives static
 * entry points: openUrl sends urls that Config accepts to an ACTION_VIEW intent and all others
 * through Router.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.login.auth.OneKeyLoginManager
import app.push.ActivityTracker
import app.core.event.EventDriven
import cn.campusapp.router.Router
import cn.campusapp.router.route.ActivityRoute
import cn.galvizo.acg.act.my.login.holder.LoginEvent
import cn.galvizo.acg.helper.social.WechatShare
import cn.galvizo.comm.pojo.Config
import cn.galvizo.compiler.Drivable

@Drivable
class SchemeRouter : EventDriven() {

    /**
     * Set by handleLogin and consumed in onEvent. A second login request before the LoginEvent
     * replaces the first value.
     */
    private var pendingRedirectUrl: String? = null

    init {
        // 注册支持的 scheme
        Router.initActivityRouter(application, "ycstock", "http", "https", "skstock", "ymstock", "finapp")

        // 注册全局 scheme 处理器，所有路由均可在此拦截
        Router.setInterceptor { context, url ->
            handleScheme(context, url)
        }

        // event
        register(LoginEvent::class.java)
    }

    private fun handleScheme(context: Context?, url: String): Boolean {
        // The prefix matches both http and https. The return value reports whether this
        // interceptor handled the url.
        if (url.startsWith("http")) {
            openRoute("ycstock://web").withParams("url", url).open()
            return true
        }
        val uri = Uri.parse(url)
        val urlWithoutQuery = uri.scheme + "://" + uri.host
        return when (urlWithoutQuery) {
            "ycstock://login", "finapp://login" -> handleLogin(uri)
            "ycstock://wxminiprogram" -> handleWxMiniProgram(uri, context)

            else -> false
        }
    }

    private fun handleLogin(uri: Uri): Boolean {
        pendingRedirectUrl = uri.getQueryParameter("redirectUrl")
        // Login starts from the tracked started activity, not from the context the interceptor
        // received.
        OneKeyLoginManager.startLogin(ActivityTracker.startedAty)
        return true
    }

    /**
     * 打开微信小程序
     */
    private fun handleWxMiniProgram(uri: Uri, context: Context?): Boolean {
        var atype: Int
        val appId = uri.getQueryParameter("id")
        val path = uri.getQueryParameter("path")
        val type = uri.getQueryParameter("type")
        // 未知类型按 0 处理
        when (type?.toIntOrNull() ?: 0) {
            0 -> atype = 0
            1 -> atype = 1
            2 -> atype = 2
            else -> atype = 0
        }
        // appId and path are null when their parameters are absent.
        WechatShare.getInstance().launchMiniProgram(context, appId, path, atype)

        return true
    }

    override fun onEvent(e: Any?) {
        super.onEvent(e)
        if (e is LoginEvent) {
            // isEmpty covers both null and "".
            if (!TextUtils.isEmpty(pendingRedirectUrl)) {
                // 重定向
                openUrl(pendingRedirectUrl)
                // Clearing the value stops a later login from redirecting again.
                pendingRedirectUrl = null
            }
        }
    }

    /**
     * ycstock:// 路由辅助
     */
    companion object {

        // 从 ycstock://web 链接中取出 url 参数
        private fun unwrapUrl(url: String): String? {
            // Only urls containing this prefix are parsed, and the result is the decoded url
            // parameter, or null if it is absent. Any other url is returned unchanged.
            if (url.contains("ycstock://web")) {
                try {
                    val uri = Uri.parse(url)
                    return uri.getQueryParameter("url")
                } catch (e: Exception) {
                }

            }
            return url
        }

        /** The router as its callers name it: SchemeRouter.helper, Router.instance. */
        @JvmField
        val helper: Companion = this

        @JvmField
        val instance: Companion = this

        @JvmStatic
        fun open(url: String?): Boolean = openUrl(url)

        /**
         * 辅助创建路由
         */
        @JvmStatic
        fun openRoute(uri: String): ActivityRoute {
            // Throws ClassCastException if the route found is not an ActivityRoute.
            return Router.getRoute(uri) as ActivityRoute
        }

        @JvmStatic
        fun openUrl(url: String?): Boolean {
            url ?: return false
            // Urls that Config accepts skip Router and open via the system viewer, using the
            // unwrapped target.
            if (Config.instance.supportRtEx(url)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(unwrapUrl(url)))
                ActivityTracker.startedAty.startActivity(intent)
            } else {
                try {
                    // A failed lookup, cast or open all report false.
                    return (Router.getRoute(url) as ActivityRoute).open()
                } catch (e: Throwable) {
                    return false
                }

            }
            return true
        }
    }
}
