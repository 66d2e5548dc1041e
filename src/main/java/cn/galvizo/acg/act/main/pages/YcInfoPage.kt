/*
 * Shows a news list through a GoodsValueHelper. The list reloads from the top on each resume,
 * unless a SkipReloadEvent has arrived since the last resume and the list already holds data.
 * Pull-to-refresh and load-more on the RecyclerView both go through requestData.
 */
package cn.galvizo.acg.act.main.pages

import cn.galvizo.acg.act.main.event.SkipReloadEvent
import cn.galvizo.acg.act.main.vm.GoodsValueHelper
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.util.Util
import cn.galvizo.emstock.databinding.PageInfoYcBinding
import cn.galvizo.ycstock.R
import app.core.event.EventDriven

/**
 * @Description : 资讯
 */
class YcInfoPage : BindingPageImpl() {


    private val binding: PageInfoYcBinding by lazy {
        inflateBinding(R.layout.page_info_yc) as PageInfoYcBinding
    }
    /**
     * Built directly with the page, so each new page instance starts with a new helper.
     */
    private val vm = GoodsValueHelper()

    override fun initViews() {
        super.initViews()
        binding.viewModel = vm

        // 设置刷新、加载更多逻辑
        setupListeners()

        registerEvents()
    }

    override fun onLazyInit() {
        super.onLazyInit()

        vm.initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventBus?.unregister()
    }

    override fun onPause() {
        super.onPause()
        notifyPagePause(false)
    }


    /**
     * Starts true, so the first resume reloads. SkipReloadEvent clears it for one resume only.
     */
    private var needReload = true

    override fun onResume() {
        super.onResume()


        // The page-resume notice is sent only while the page is shown and marked visible to the
        // user.
        if (!isHidden && userVisibleHint)
            notifyPageResume(false)

        // If an event cleared the flag and the adapter has items, this resume keeps the list and
        // its scroll position. An empty adapter still reloads.
        if (needReload || Util.isEmpty(vm.pageAdapter.datas)) {
            vm.requestData(true)

            binding.recyclerView.scrollToPosition(0)
        }

        // Reset after every resume, so a skip covers only one return to the page.
        needReload = true
    }

    private var eventBus: EventDriven? = null

    /**
     * 设置刷新、加载更多逻辑
     */
    private fun setupListeners() {
        val recyclerView = binding.recyclerView
        recyclerView.onPullRefresh = {
            vm.requestData(true)
        }
        recyclerView.onLoadMore = {
            vm.requestData(false)
        }
    }

    /**
     * 注册事件
     */
    private fun registerEvents() {
        // Registered once here and unregistered in onDestroyView, so skip events arrive even while
        // the page is paused.
        eventBus = (EventDriven().register(SkipReloadEvent::class.java).setOnEventListener { eventType -> onEvent(eventType) })
    }

    /**
     * 事件响应
     */
    private fun onEvent(event: Any) {
        needReload = false
    }
}
