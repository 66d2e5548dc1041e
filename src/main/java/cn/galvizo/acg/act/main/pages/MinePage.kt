package cn.galvizo.acg.act.main.pages

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.core.event.EventDriven
import app.navigation.SchemeRouter
import app.push.ImMessageRouter
import app.datepicker.AlertDialogHelper
import app.datepicker.ButtonListener
import app.datepicker.DialogHelper
import app.logging.Logger
import cn.galvizo.acg.act.main.vm.MineVM
import cn.galvizo.acg.act.my.login.holder.LoginErrorEvent as LoginFailEvent
import cn.galvizo.acg.act.my.login.holder.LoginSuccessEvent
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.helper.theme.Theme
import cn.galvizo.acg.helper.update.AppUpdateChecker
import cn.galvizo.acg.share.ViewClickKt
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.user.event.UserInfoChangedEvent
import cn.galvizo.acg.user.kick.LoginModule
import cn.galvizo.acg.user.kick.UserInfoModule
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.comm.pojo.Config
import cn.galvizo.emim.IM
import cn.galvizo.emstock.databinding.MinePageBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.widget.text.AgreementDialogBuilder
import cn.galvizo.sky.libs.widget.text.TextHighlightConfig
import cn.galvizo.ycstock.R
import kotlin.math.abs

class MinePage : BindingPageImpl() {

    private lateinit var binding: MinePageBinding
    private lateinit var vm: MineVM
    private var eventBus: EventDriven? = null
    /**
     * Held in a field so the same instance can be removed in onPagePause. The badge shows
     * only when there is an unread message and the service route is the in-app online service.
     */
    private val serviceListener = ImMessageRouter.MessageListener {
        updateUnreadBadge(it.unread && Config.instance.serviceUri.contains("ycstock://onlineservice"))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        super.initViews()

        binding = inflateBinding(R.layout.mine_page) as MinePageBinding

        vm = ViewModelProvider(this)[MineVM::class.java]

        setBarId(R.id.titleBar)

        binding.setVm(vm)
        // The menu grid has four columns.
        binding.rvMenu.layoutManager = GridLayoutManager(activity, 4)

        binding.text40.setOnClickListener {
            showLogoutDialog(it)
        }
        binding.text5.setOnClickListener {
            onLoginClick(it)
        }
        binding.ivAvatar.setOnClickListener {
            onAvatarClick(it)
        }
        binding.nsl.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )

        binding.vAbout.setOnClickListener {
            onAboutClick(it)
        }
        binding.vFeedback.setOnClickListener {
            onFeedbackClick(it)
        }
        binding.clOnlineService.setOnClickListener {
            onCustomerClick(it)
        }
        binding.vClear.setOnClickListener {
            onClearCacheClick(it)
        }
        binding.vMsg.setOnClickListener {
            onMessageClick(it)
        }
        binding.vUpdate.setOnClickListener {
            onUpgradeClick(it)
        }
        binding.vBalance.setOnClickListener {
            onBalanceClick(it)
        }
        binding.vOpenAccount.setOnClickListener {
            onOpenAccountClick(it)
        }
        binding.vService.setOnClickListener {
            onServiceClick(it)
        }

        // Shared by both touch branches so the hide animation runs once per drag and the restore
        // runs only after a hide has run.
        var scrollerAniHide = false

        //滑动时IM入口右移并半透明，抬手后复原
        binding.nsl.setOnTouchListener { v, event ->

            when (event.action) {

                MotionEvent.ACTION_MOVE -> {
                    if (!scrollerAniHide) {
                        val animationSet = AnimationSet(true)
                        animationSet.interpolator = AccelerateDecelerateInterpolator()
                        //持续时间500ms
                        animationSet.duration = 500
                        //结束后保持透明度
                        animationSet.fillAfter = true

                        val alphaAnimation = AlphaAnimation(1f, 0.5f)
                        animationSet.addAnimation(alphaAnimation)

                        //从显示变为隐藏
                        val translateAnimation = TranslateAnimation(
                            0F,
                            binding.clOnlineService.measuredWidth / 2.0F + ResUtil.getRDimensionPixelSize(R.dimen.px20),
                            0F,
                            0F
                        )
                        animationSet.addAnimation(translateAnimation)
                        binding.clOnlineService.startAnimation(animationSet)
                        scrollerAniHide = true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (scrollerAniHide) {
                        val animationSet = AnimationSet(true)
                        animationSet.interpolator = AccelerateDecelerateInterpolator()
                        //持续时间500ms
                        animationSet.duration = 500
                        //结束后保持透明度
                        animationSet.fillAfter = true

                        val alphaAnimation = AlphaAnimation(0.5f, 1f)
                        animationSet.addAnimation(alphaAnimation)

                        // Starts from the same offset the hide animation ended at, so the icon
                        // does not jump before sliding back.
                        val translateAnimation = TranslateAnimation(
                            binding.clOnlineService.measuredWidth / 2.0F + ResUtil.getRDimensionPixelSize(R.dimen.px20),
                            0F,
                            0F,
                            0F
                        )
                        animationSet.addAnimation(translateAnimation)
                        binding.clOnlineService.startAnimation(animationSet)
                        scrollerAniHide = false
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls while
            // the icon animates.
            false
        }

        binding.vDel.setOnClickListener { onCancelAccountClick(it) }

        binding.vExchange.setOnClickListener { onExchangeClick(it) }

        ViewClickKt.setOnSingleClickListener(binding.vCoupon, CouponClickAction)
    }

    /**
     * Guests are sent to login first; only a logged-in user reaches the coupon URL.
     */
    private object CouponClickAction : (View) -> Unit {
        override fun invoke(v: View) {
            if (User.getInstance().isGuest) {
                SchemeRouter.openUrl("ycstock://login")
            } else {
                SchemeRouter.openUrl(Config.instance.couponUrl)
            }
        }
    }

    private fun updateImVisibility() {
        binding.clOnlineService.visibility =
            if (User.getInstance().isIMEnable) View.VISIBLE else View.GONE
    }

    private fun clearCache(context: Context) {

        // The loading dialog must be up before the view model starts clearing, because
        // ClearCacheAction dismisses it when done.
        DialogHelper.showLoadingWithMessage(context, "正在删除缓存...") { onCacheCleared() }

        vm.clearCache(ClearCacheAction)
    }

    /**
     * Called by the view model when clearing finishes. It closes the loading dialog that
     * clearCache opened and shows a toast.
     */
    private object ClearCacheAction : Function0<Unit> {
        override fun invoke() {
            showClearDone()
        }

        private fun showClearDone() {
            DialogHelper.dismissLoading()
            DialogHelper.showToast("清除完成")
        }
    }

    private fun onCacheCleared() {

    }

    override fun onPagePause() {
        super.onPagePause()

        // The unregister and the listener removal below mirror the registrations in onPageResume. Keep
        // the two methods paired.
        eventBus?.unregister()

        binding.adPager.stopAutoScroll()

        ImMessageRouter.removeListener(serviceListener)
    }

    override fun onPageResume() {
        super.onPageResume()

        vm.loadAds()
        UserInfoModule.fetcher.fetchUserInfo()
        vm.loadBalance()
        vm.loadCouponCount()

        // Re-binds the user fields in case the login state changed while the page was hidden.
        vm.user.notifyChange()

        updateLogoutVisibility()

        // A fresh EventDriven is created on every show. onPagePause must unregister it, or
        // earlier instances would keep delivering events.
        eventBus = EventDriven()
            .register(
                LoginSuccessEvent::class.java,
                LoginFailEvent::class.java,
                UserInfoChangedEvent::class.java
            )
            .setOnEventListener {
                onEvent(it)
            }

        updateImVisibility()

        vm.refreshCacheSize()

        binding.adPager.startAutoScroll()

        ImMessageRouter.addListener(serviceListener, listOf("msg"))
    }


    private fun showLogoutDialog(v: View) {

        val title = "提示"
        val content = "确定退出当前账号？"
        val positiveText = ResUtil.getRString(R.string.common_dialog_ok)
        val negativeText = ResUtil.getRString(R.string.common_dialog_cancel)

        DialogHelper.showCenteredDialog(
            activity,
            title,
            content,
            positiveText,
            negativeText,
            object : ButtonListener {
                override fun onPositive() {
                    LoginModule.api.logout()
                }

                override fun onNegative() {

                }
            }
        )

        // Recorded when the dialog is shown, not when logout is confirmed.
        AnalysisUtil.addEventRecord(
            EventId.getInstance().UserCenter_Home_Logout,
            PageId.getInstance().UserCenter_Home,
            AnalysisUtil.getJsonString()
        )

    }

    private fun onEvent(o: Any) {

        val cls = o.javaClass
        // Matches on the exact runtime class, so a subclass of these events falls through and is
        // ignored.
        when (cls) {
            LoginSuccessEvent::class.java, LoginFailEvent::class.java -> {
                Logger.debug("sky", "LoginSuccessEvent::class.java, LoginFailEvent::class.java")
                // Login success and failure both refresh the user binding and the logout row,
                // since either can change whether the user is a guest.
                vm.user.notifyChange()
                updateLogoutVisibility()
            }
            UserInfoChangedEvent::class.java -> {
                Logger.debug("sky", "UserInfoLoadedEvent::class.java")
                vm.user.notifyChange()
            }
        }

    }

    private fun onLoginClick(v: View) {

        SchemeRouter.openUrl("ycstock://login")

        AnalysisUtil.addEventRecord(
            EventId.getInstance().UserCenter_Home_Login,
            PageId.getInstance().UserCenter_Home,
            null
        )
    }

    private fun onBalanceClick(v: View) {

        AnalysisUtil.addEventRecord(
            EventId.getInstance().UserCenter_Home_Banlance,
            PageId.getInstance().UserCenter_Home,
            null
        )

        // Guests go to login instead of the recharge page.
        if (User.getInstance().isGuest) {
            SchemeRouter.openUrl("ycstock://login")
        } else {
            SchemeRouter.openUrl(Config.instance.recharge)
        }
    }

    private fun onOpenAccountClick(v: View) {
        SchemeRouter.openUrl(Config.instance.kaihuUrl)
    }

    private fun onServiceClick(v: View) {
        SchemeRouter.openUrl(Config.instance.serviceUri)
    }

    private fun onCancelAccountClick(v: View) {
        showCancelAccountDialog()
    }

    private fun onExchangeClick(v: View) {
        SchemeRouter.openUrl(Config.instance.exchangeUrl)
    }

    private fun onAvatarClick(v: View) {

        AnalysisUtil.addEventRecord(
            EventId.getInstance().UserCenter_Home_Avatar,
            PageId.getInstance().UserCenter_Home,
            AnalysisUtil.getJsonString()
        )

        // Guests go to login; logged-in users open their profile.
        if (User.getInstance().isGuest) {
            SchemeRouter.openUrl("ycstock://login")
        } else {
            SchemeRouter.openUrl("ycstock://userInfo")
        }
    }


    private fun updateLogoutVisibility() {
        if (User.getInstance().isGuest) {
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when
            // the user logs in or out.
            binding.text40.visibility = View.INVISIBLE
        } else {
            binding.text40.visibility = View.VISIBLE
        }
    }

    private fun onScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val scrollY = abs(scrollY)

        // Fades the title in over the first title-height of scrolling: with a 200 px title,
        // scrollY 100 gives alpha 0.5, and 200 or more gives 1.
        val alpha = (1.0f * scrollY / binding.titleBar.measuredHeight).coerceAtMost(1f)
        binding.titleBar.alpha = alpha
    }

    private fun onAboutClick(v: View) {

        SchemeRouter.openUrl("ycstock://about")

        AnalysisUtil.addEventRecord(
            EventId.getInstance().UserCenter_Home_About,
            PageId.getInstance().UserCenter_Home,
            AnalysisUtil.getJsonString()
        )

    }

    private fun onFeedbackClick(v: View) {
        SchemeRouter.openUrl("ycstock://feedback")
        AnalysisUtil.addEventRecord(
            EventId.getInstance().UserCenter_Home_Feedback,
            PageId.getInstance().UserCenter_Home, null
        )
    }

    private fun onCustomerClick(v: View) {
        SchemeRouter.openUrl("ycstock://service")

        AnalysisUtil.addEventRecord(
            EventId.getInstance().UserCenter_Home_Customer,
            PageId.getInstance().UserCenter_Home,
            AnalysisUtil.getJsonString()
        )
    }

    private fun onClearCacheClick(v: View) {

        // Recorded on tap, before the user confirms or cancels.
        AnalysisUtil.addEventRecord(
            EventId.getInstance().UserCenter_Home_ClearCache,
            PageId.getInstance().UserCenter_Home, null
        )

        val title = "提示"
        val content = "确定清除所有缓存？"
        val positiveText = ResUtil.getRString(R.string.common_dialog_ok)
        val negativeText = ResUtil.getRString(R.string.common_dialog_cancel)

        DialogHelper.showCenteredDialog(
            activity,
            title,
            content,
            positiveText,
            negativeText,
            object : ButtonListener {
                override fun onPositive() {

                    // activity is null once the page is detached, and then no cache is cleared.
                    activity?.let { c ->
                        clearCache(c)
                    }
                }

                override fun onNegative() {

                }
            }
        )
    }

    private fun onMessageClick(view: View) {
        SchemeRouter.openUrl("ycstock://pushSettings")

        AnalysisUtil.addEventRecord(
            EventId.getInstance().UserCenter_Home_Message,
            PageId.getInstance().UserCenter_Home,
            AnalysisUtil.getJsonString()
        )
    }

    private fun onUpgradeClick(view: View) {

        AppUpdateChecker.manualCheckUpdate(activity)

        AnalysisUtil.addEventRecord(
            EventId.getInstance().UserCenter_Home_Upgrade,
            PageId.getInstance().UserCenter_Home,
            AnalysisUtil.getJsonString()
        )
    }

    override fun configureBar(bar: Bar, menu: BarItemCollector): Boolean {
        // The centered title item uses id 1.
        val titleItem = TextBarItem(1, "我的")
        titleItem.align = TitleBar.Align.CENTER
        menu.add(titleItem)
        return true
    }

    override fun onBarMenuSelected(menuitem: BarItem) {
        // Only a left-aligned item closes the page. The centered title does nothing when clicked.
        if (menuitem.align == TitleBar.Align.LEFT) {
            finishActivity()
        }
    }

    private fun updateUnreadBadge(show: Boolean) {
        binding.text43.visibility = if (show) View.VISIBLE else View.GONE
        // The count comes from IM, not from the message that fired the listener, and it is set
        // even when the badge is hidden.
        binding.text43.text = IM.getUnreadedMsgCount().toString()
    }

    private fun showCancelAccountDialog() {
        // The same number is shown in the message and used in the tel: URI for both dial paths.
        val phoneNum = Config.instance.serviceTel
        val alertDialog = DialogHelper.showCenteredDialog(
            this@MinePage.context,
            "", "请拨打客服热线 $phoneNum 认证个人信息，完成注销流程", "确定", "取消",
            object : ButtonListener {
                override fun onPositive() {
                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL only fills in the dialer; the user still places the call.
                    dialIntent.data = Uri.parse("tel:$phoneNum")
                    startActivity(dialIntent)

                    // Type 1 means the dial button was used, 2 means cancel, and 3 (in dialPhone)
                    // means the phone number in the message was tapped.
                    AnalysisUtil.addEventRecord(
                        EventId.getInstance().Settings_ClickCloseAccountDialog,
                        PageId.getInstance().Settings_Home,
                        AnalysisUtil.getJsonString("type", 1)
                    )
                }

                override fun onNegative() {
                    AnalysisUtil.addEventRecord(
                        EventId.getInstance().Settings_ClickCloseAccountDialog,
                        PageId.getInstance().Settings_Home,
                        AnalysisUtil.getJsonString("type", 2)
                    )
                }
            }
        )
        // Deferred by 10 ms so the gravity change and phone link are applied after the dialog has
        // set up its message view.
        alertDialog.messageView.postDelayed({
            showPhoneLink(alertDialog, phoneNum)
        }, 10)
    }

    private fun showPhoneLink(alertDialog: AlertDialogHelper, phoneNum: String) {
        alertDialog.messageView.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        val phoneLink = TextHighlightConfig(phoneNum)
            .setColor(Theme.c5)
            .setClickable(false)
            .setClickListener { s -> dialPhone(phoneNum, s) }
        AgreementDialogBuilder.on(alertDialog.messageView)
            .addLink(phoneLink)
            .apply()
    }

    private fun dialPhone(phoneNum: String, s: String) {

        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse("tel:$phoneNum")
        )

        startActivity(intent)

        AnalysisUtil.addEventRecord(
            EventId.getInstance().Settings_ClickCloseAccountDialog,
            PageId.getInstance().Settings_Home,
            AnalysisUtil.getJsonString("type", 3)
        )
    }
}
