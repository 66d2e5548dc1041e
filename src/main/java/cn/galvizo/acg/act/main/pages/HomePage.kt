/*
 * Hosts the home screen: a ViewPager with two child pages, a horizontal tab strip bound to the
 * view model's nav items, and header buttons for messages, search and an ad. The tab to show comes
 * from the subTab argument or, failing that, from the user's registration time. It is stored in
 * selectedTab, applied on the next resume through a posted runnable, then cleared. Login events
 * reload the menus and user-info events redo the tab choice; both listeners are removed in
 * onDestroyView.
 */
package cn.galvizo.acg.act.main.pages

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.navigation.SchemeRouter
import app.core.event.EventDriven

import cn.galvizo.acg.act.main.home.DTPage
import cn.galvizo.acg.act.main.home.EMZYPage
import cn.galvizo.acg.act.main.vm.HomeVM
import cn.galvizo.acg.act.market.MessageBadgeManager
import cn.galvizo.acg.act.my.login.holder.LoginSuccessEvent
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.user.event.UserInfoChangedEvent
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.pojo.SystemInfo
import cn.galvizo.emstock.databinding.HomePageBinding
import cn.galvizo.pojo.NavItem
import cn.galvizo.widget.EMPageAdapter
import cn.galvizo.ycstock.R

/**
 * 首页
 *
 */
class HomePage : BindingPageImpl() {
    private lateinit var binding: HomePageBinding
    private lateinit var vm: HomeVM
    private var eventDispatcher: EventDriven? = null
    /**
     * Becomes true once a tab came from the arguments or from a tap; while true, the
     * registration-time rule no longer changes selectedTab.
     */
    var subTabSet = false
    //记录tab
    var selectedTab = 0
    override fun initViews() {
        super.initViews()
        binding = inflateBinding<HomePageBinding>(R.layout.home_page)
        vm = ViewModelProvider(this).get(HomeVM::class.java)
        binding.setViewModel(vm)

        setBarId(R.id.titleBar)

        binding.logoView.setOnClickListener(::onMessageClick)
        binding.backTitleView.setOnClickListener(::onSearchClick)

        // Users who are not new default to the second tab, unless setArguments already chose one.
        if (subTabSet == false) {
            if (!isNewUser()) {
                selectedTab =1;
            }
        }
        eventDispatcher = EventDriven().register(LoginSuccessEvent::class.java, UserInfoChangedEvent::class.java)
            .setOnEventListener { onEventReceived(it) }

        //头部消息
        binding.setTitle(MessageBadgeManager.getInstance().unreadCount);

        //导航菜单
        binding.tabLayout.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        val adapter = EMPageAdapter(childFragmentManager)
        adapter.fragments.add(DTPage())
        adapter.fragments.add(EMZYPage())
        binding.pager.adapter = adapter
        // Taps on tab strip items reach onTabItemClick; eventListener is a property set at
        // construction, so it is ready here even though it is declared further down.
        vm.getNavItems().registerEventListener(eventListener)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the nav item selection in step with both swipes and programmatic currentItem
            // changes; reaching index 1 also sets isEmzyNewShow on SystemInfo.
            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    SystemInfo.instance.isEmzyNewShow = true;
                }
                NavItem.select(vm.getNavItems(), position);
            }
        })
        binding.tabLayout.setupWithViewPager(binding.pager)

        binding.tipView.setOnClickListener(::onAdClick)

    }

    override fun setArguments(arguments: Bundle?) {
        super.setArguments(arguments)
        // Missing arguments or a missing subTab key leave the defaults untouched; toInt throws
        // NumberFormatException if the value is not a decimal integer.
        val subTab = arguments?.getString("subTab") ?: return
        selectedTab = subTab.toInt()
        subTabSet = true

    }

    override fun onPageResume() {
        super.onPageResume()
        postSelectTab()
        MessageBadgeManager.getInstance().refreshUnreadCount()
        vm.loadMenus()
        vm.loadAds()
    }

    override fun onPagePause() {
        super.onPagePause()
    }

    private fun postSelectTab() {
        // Posting defers the switch until the view's message queue runs; with no view, nothing is
        // posted and selectedTab stays pending.
        view?.post { selectTabDelayed() }
    }

    private fun selectTabDelayed() {
        if (selectedTab == 0)
            return
        NavItem.select(vm.getNavItems(), selectedTab)
        binding.pager.currentItem = selectedTab
        // Clearing the value makes the switch one-shot: subTab "1" moves the pager to index 1 on
        // the first resume, and later resumes leave the user's choice alone.
        selectedTab = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.getNavItems().unregisterEventListener(eventListener)
        eventDispatcher?.unregister()
    }

    private val eventListener = ItemEventListener { v, sender, position ->
        onTabItemClick(v, sender, position)
    }

    private fun isNewUser(): Boolean {
        // Missing user info or a missing registration time counts as a new user, so the default
        // tab stays 0.
        val registerTime = User.getInstance().info?.registerTime ?: return true;
        // 2023-07-01 00:00（UTC+8）之前注册
        return registerTime < 1688140800000L;
    }

    private fun onEventReceived(event: Any?) {
        if (event is LoginSuccessEvent) {
            vm.loadMenus()
        } else if (event is UserInfoChangedEvent) {
            // Once user info arrives, the default-tab rule runs again, but only while no tab was
            // picked explicitly; the result is then applied through the posted runnable.
            if (!subTabSet) {
                if (!isNewUser()) {
                    selectedTab = 1;
                }
            }
            postSelectTab();
        }
    }

    private fun onTabItemClick(v: View, sender: Any?, index: Int) {
        //手动选择了TAB
        subTabSet = true
        // Changing currentItem fires onPageSelected, which updates the nav item selection; the
        // analytics call below logs one event id for index 0 and the other id for every other
        // index.
        binding.pager.currentItem = index


        AnalysisUtil.addEventRecord(
            if (index == 0) EventId.getInstance().YktHome_Home_Zxdt else EventId.getInstance().YktHome_Home_Ymzy,
            PageId.getInstance().YktHome_Home,
            null
        )
    }

    private fun onMessageClick(v: View) {
        MessageBadgeManager.getInstance().openMessageCenter(activity)
        AnalysisUtil.addEventRecord(
            EventId.getInstance().YktHome_Home_Header_Message,
            PageId.getInstance().YktHome_Home,
            null
        )
    }

    private fun onSearchClick(v: View) {
        SchemeRouter.open("ycstock://search")
        AnalysisUtil.addEventRecord(
            EventId.getInstance().YktHome_Home_Header_Search,
            PageId.getInstance().YktHome_Home,
            null
        )
    }

    private fun onAdClick(v: View) {
        // The route is read from the currently loaded ad and is null when vm.ad holds no ad.
        SchemeRouter.open(vm.ad.get()?.route)
    }
}
