/*
 * Hosts the member page: a pull-to-refresh screen with a top header, an investment-institute
 * section and a paged record list, all bound to one MemberVM. initViews inflates the binding,
 * wires the refresh gestures and the header click. Each onResume reloads the user, restarts the
 * sections, registers for login and user-info events and sizes the record list. onPause undoes
 * that registration and pauses the sections. Login or user-info events and pull-down all end in
 * refreshData, which reloads every section and restarts the records from the first page.
 */
package cn.galvizo.acg.act.main.pages

import androidx.lifecycle.ViewModelProvider
import cn.galvizo.acg.act.main.vm.MemberVM
import cn.galvizo.acg.act.my.login.holder.LoginErrorEvent
import cn.galvizo.acg.act.my.login.holder.LoginSuccessEvent
import cn.galvizo.acg.share.ViewClickKt
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.user.event.UserInfoChangedEvent
import cn.galvizo.acg.user.kick.UserInfoModule
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView
import cn.galvizo.emstock.databinding.PageMemberBinding
import cn.galvizo.ycstock.R
import com.jingchen.pulltorefresh.PullToRefreshLayout
import app.core.event.EventDriven
import app.navigation.SchemeRouter as Router
import app.logging.Logger as Analytics

class MemberPage : BindingPageImpl() {

    private lateinit var vm: MemberVM
    private lateinit var binding: PageMemberBinding

    override fun initViews() {
        super.initViews()

        setBackgroundColor(-2)
        binding = inflateBinding(R.layout.page_member) as PageMemberBinding
        // ViewModelProvider with this page as owner gives back the same MemberVM for as long as
        // the page's ViewModelStore lives.
        vm = ViewModelProvider(this).get(MemberVM::class.java)
        binding.setViewModel(vm)
        setBarId(R.id.titlebar)

        setupPullToRefresh()
        setupTopClick()
    }

    private fun setupTopClick() {
        ViewClickKt.setOnSingleClickListener(binding.contentLayout) {
            Router.instance.open("ycstock://usercenter")
        }
    }

    private fun setupPullToRefresh() {
        binding.let {
            // The three sections get this page as their ViewModelStoreOwner here in initViews,
            // before onResume first calls restart, loadIfEmpty and isRecordsEmpty on them.
            it.topHeaderLayout.setViewModelStoreOwner(this)
            it.investmentInstituteLayout.setViewModelStoreOwner(this)
            it.recordLayout.setViewModelStoreOwner(this)
            it.refreshLayout.let {
                it.setPullUpEnable(true)
                it.setPullDownEnable(true)
                val ptrHeader = InfoNewsPtrHeaderView(requireContext().applicationContext)
                it.setCustomHeaderView(ptrHeader)
                // Pull-down runs triggerRefresh, which reloads all three sections. Pull-up runs
                // pullRecords(false), which asks only for more records.
                it.setOnPullListener(object : PullToRefreshLayout.d_2 {
                    override fun a(pullToRefreshLayout: PullToRefreshLayout?) {
                        triggerRefresh()
                    }

                    override fun b(pullToRefreshLayout: PullToRefreshLayout?) {
                        pullRecords(false)
                    }
                })
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The listener is dropped on every pause and a new one is built in onResume, so events are
        // handled only while the page is resumed.
        eventBus?.unregister()

        binding.let {
            it.topHeaderLayout.stopAutoScroll()
            it.investmentInstituteLayout.release()
            it.recordLayout.release()
        }
    }

    override fun onResume() {
        super.onResume()

        // notifyChange makes the bound views read vm.user again, whether or not fetchUserInfo has
        // finished.
        UserInfoModule.fetcher.fetchUserInfo()
        vm.user.notifyChange()

        binding.let {
            it.topHeaderLayout.restart()
            it.investmentInstituteLayout.loadIfEmpty()
            // Records are fetched only when the list is empty, so coming back to the page keeps
            // the pages already loaded.
            if (it.recordLayout.isRecordsEmpty()) pullRecords(true)
        }

        eventBus = EventDriven().register(
            LoginSuccessEvent::class.java, LoginErrorEvent::class.java,
            UserInfoChangedEvent::class.java
        )
            .setOnEventListener { eventType -> onEvent(eventType) }

        // The record list gets whatever height the other sections leave, plus the px22 dimension.
        // For example, with a root of 2000, title bar 100, content 300, header 400, institute 600
        // and px22 equal to 22 pixels, the minimum is 2000-100-300-400-600+22 = 622.
        binding.recordLayout.setMinHeight(binding.root.height -
                binding.titleBar.height -
                binding.contentLayout.height -
                binding.topHeaderLayout.height -
                binding.investmentInstituteLayout.height +
                ResUtil.getRDimensionPixelSize(R.dimen.px22))
    }

    private fun refreshData() {
        binding.topHeaderLayout.refresh()

        binding.investmentInstituteLayout.refresh()

        pullRecords(true)
    }

    private var eventBus: EventDriven? = null

    private fun onEvent(eventType: Any) {
        val clss: Class<*> = eventType::class.java
        // The runtime class must match exactly, so a subclass of any of these events matches
        // neither branch and is ignored.
        if (clss == LoginSuccessEvent::class.java || clss == LoginErrorEvent::class.java) {
            Analytics.log("sky", "LoginSuccessEvent::class.java, LoginErrorEvent::class.java")
            vm.user.notifyChange()
            refreshData()
        } else if (clss == UserInfoChangedEvent::class.java) {
            Analytics.log("sky", "UserInfoChangedEvent::class.java")
            vm.user.notifyChange()
            refreshData()
        }
    }

    private fun pullRecords(refresh: Boolean = true) {
        requestRecords(refresh)
    }

    /**
     * 请求追踪列表
     *
     * @param isRefresh 是否刷新
     */
    private fun requestRecords(isRefresh: Boolean) {
        // A null response, or one with no list, reaches updateRecords as an empty list, so the
        // record layout never gets null.
        vm.loadRecordList(isRefresh) { refresh, recordList ->
            binding.recordLayout.updateRecords(
                refresh,
                recordList?.list ?: ArrayList()
            )
            binding.refreshLayout.z(PullToRefreshLayout.SUCCEED)
            binding.refreshLayout.A(PullToRefreshLayout.SUCCEED)
            // A failed or null response turns off load-more. Otherwise load-more stays on until
            // the response's end flag marks the last page.
            binding.refreshLayout.setPullUpEnable(if (recordList == null) false else !recordList.end)
        }
    }

    private fun triggerRefresh() {
        refreshData()
    }

}
