/*
 * Login guide screen reached by scheme: the logo opens the login page, and the background jumps to
 * MainAct. initView also subscribes to LoginEvent, so a login finished elsewhere moves straight to
 * MainAct. onDestroy releases that subscription.
 */
package cn.galvizo.acg.act.guide

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.core.event.EventDriven
import app.navigation.SchemeRouter
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.guide.vm.LoginGuideVm
import cn.galvizo.acg.act.main.MainAct
import cn.galvizo.acg.act.my.login.holder.LoginEvent
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.emstock.databinding.LoginGuideAtyBinding
import cn.galvizo.ycstock.R

@RouterMap("ycstock://loginGuide")
class LoginGuideAty : BindingActivityImpl() {
    val vm by lazy { ViewModelProvider(this).get(LoginGuideVm::class.java) }
    val binding: LoginGuideAtyBinding by lazy { inflateBinding(R.layout.login_guide_aty) as LoginGuideAtyBinding }
    /**
     * Null until initView registers the listener; kept only so onDestroy can unregister it.
     */
    private var eventRegistration: EventDriven? = null

    override fun initView() {
        super.initView()

        binding.setViewModel(vm)

        binding.ivLogo.setOnClickListener {
            openLoginPage()
        }

        binding.ivBackground.setOnClickListener {
            navigateToMain()
        }

        // Lets a successful login return the user to MainAct without another tap on this screen.
        eventRegistration = EventDriven()
            .register(LoginEvent::class.java)
            .setOnEventListener {
                navigateToMain()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the LoginEvent listener would outlive the destroyed activity and could
        // call finish on it.
        eventRegistration?.unregister()
    }

    private fun openLoginPage() {
        SchemeRouter.openUrl("ycstock://login")
    }

    /**
     * 关闭当前页面并启动到首页
     */
    private fun navigateToMain() {
        val intent = Intent(this, MainAct::class.java)
        // CLEAR_TOP finishes any activities stacked above an existing MainAct in the task instead
        // of piling a new one on top.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startIntent(intent)
        finish()
    }
}
