/*
 * Drives a home-screen market information page: it inflates a data binding, gives it the shared
 * HomeMarketInfoViewModel, and wires pull-to-refresh, click routing and analytics records onto the
 * bound views. On each page resume it subscribes to SimpleEvent until pause, resets the
 * trend-judgement section to its placeholder, requests home data, resets view model state and
 * starts auto-scroll. The home-data callback then re-enables pull-down and calls loadGoods, which
 * reloads goods, the chart, the eye layout and the panmian layout together. Every method that
 * reads binding depends on initViews having assigned it first. A UserLoginEvent registration keeps
 * the bottom tip in sync and is released in onDestroyView.
 */
package cn.galvizo.acg.act.main.home.marketinfo

import android.text.TextUtils
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.event.EventDriven
import app.navigation.SchemeRouter
import app.net.request.Envelope
import cn.galvizo.acg.share.SimpleObserver
import cn.galvizo.acg.act.godeye_look.FengkouFullviewAct
import cn.galvizo.acg.act.godeye_look.FengkouStrongBKAct
import cn.galvizo.acg.data.DataModule
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.data.protocol.webapi.home.InformationDto
import cn.galvizo.acg.helper.event.EventBus
import cn.galvizo.acg.helper.event.SimpleEvent
import cn.galvizo.acg.helper.route.LinkRouter
import cn.galvizo.acg.user.event.UserLoginEvent
import cn.galvizo.acg.share.BaseObserver
import cn.galvizo.acg.share.ViewClickKt
import cn.galvizo.acg.share.model.Goods
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.uibase.PageRequestHost
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.AppBarFinder
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView
import cn.galvizo.comm.pojo.Config
import cn.galvizo.emstock.databinding.PageMarketInfoBinding
import cn.galvizo.ycstock.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.material.appbar.AppBarLayout
import com.jingchen.pulltorefresh.PullToRefreshLayout
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class MarketInfoPage : BindingPageImpl() {
    private lateinit var binding: PageMarketInfoBinding

    /**
     * One instance, created with the page, is bound in onInitData and returned from
     * getRequestTasks, so the adapter, fengKouList and loaded data read by the click handlers
     * belong to the same object the layout shows.
     */
    private val viewModel: HomeMarketInfoViewModel = HomeMarketInfoViewModel()

    /**
     * Used only by isAppBarExpanded to locate the nearest enclosing AppBarLayout.
     */
    private val appBarFinder = AppBarFinder()

    override fun onInitData() {
        binding.setMarketInfoViewModel(viewModel)
    }

    /**
     * The view model is the single request task handed to BindingPageImpl; when and how it runs is
     * decided there.
     */
    override fun getRequestTasks(): MutableList<PageRequestHost> {
        return mutableListOf(viewModel)
    }

    override fun applyTheme() {
        super.applyTheme()
        // The chart and the eye layout redraw in the new theme. loadGoods() reloads their data.
        binding.trendJudgementBinding.chart.onThemeChanged()
        binding.eyeShareBinding.eyeStareLayout.refreshTheme()
    }

    /**
     * Refresh passes forRefresh = true through loadGoods to subscribeGoods, unlike the false
     * passed after home data arrives.
     */
    override fun onRefresh() {
        super.onRefresh()
        loadGoods(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ?. covers a view destroyed before initViews created the registration.
        eventRegistration?.unregister()
    }

    override fun onInitView() {
    }

    override fun initViews() {
        super.initViews()

        // Must come first: binding is lateinit, and every call below reads it.
        binding = inflateBinding(R.layout.page_market_info) as PageMarketInfoBinding

        initContentViews()

        setupListeners()

        // TextUtils.isEmpty is true for both null and zero-length text, so either hides the tip.
        binding.bottomTipBinding.tipVisible = !TextUtils.isEmpty(Config.instance.zyServiceText)
        binding.bottomTipBinding.tipView.setOnClickListener {
            // A null zyServiceUri makes the tap do nothing.
            Config.instance.zyServiceUri?.let { SchemeRouter.openUrl(it) }
        }
        // Re-applies the same tip rule after each login, so the tip follows whatever zyServiceText
        // holds at that point.
        eventRegistration = EventDriven().register(UserLoginEvent::class.java).setOnEventListener {
            binding.bottomTipBinding.tipVisible = !TextUtils.isEmpty(Config.instance.zyServiceText)
        }
    }

    fun initContentViews() {
        initHeaderView()
        setupFengkouList()
        updateTrendJudgementView()
        initPlaceholder()
    }

    fun initHeaderView() {
        binding.pullToRefreshLayout.setCustomHeaderView(InfoNewsPtrHeaderView(emActivity))
        // Both pull directions start disabled; requestInfo re-enables pull-down only once its
        // first response or error arrives, so no pull refresh can begin before then.
        binding.pullToRefreshLayout.setPullUpEnable(false)
        binding.pullToRefreshLayout.setPullDownEnable(false)
    }

    private fun setupFengkouList() {
        binding.eyeShareBinding.fengkouList.layoutManager = LinearLayoutManager(emActivity, RecyclerView.HORIZONTAL, false)
        binding.eyeShareBinding.fengkouList.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {
                // Only clicks on the layout_content child route; the item at position i supplies
                // the url for both the record and LinkRouter, and the !! throws if getItem returns
                // null for that index.
                if (view.id == R.id.layout_content) {
                    AnalysisUtil.addEventRecord(EventId.getInstance().EMHome_HomePage_ClickFengkou, getPageId(), AnalysisUtil.getJsonString("url",
                            viewModel.adapter.getItem(i)!!.url))
                    LinkRouter.openRoute(emActivity, viewModel.adapter.getItem(i)!!.url, getPageId())
                }
            }
        })
        binding.eyeShareBinding.fengkouList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The arrow is re-evaluated only once scrolling settles, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) updateScrollArrow()
            }
        })
    }

    fun setupListeners() {
        // Pull interception is allowed only while isAppBarExpanded is true, so pull-down works
        // only with the app bar fully expanded.
        binding.nestedScrollView.setPullInterceptor { isAppBarExpanded() }
        binding.pullToRefreshLayout.setOnPullListener(object : PullToRefreshLayout.d_2 {
            // Calls requestInfo and, after a 500 ms timer observed on the main thread, passes
            // SUCCEED to z whether or not the request has finished.
            override fun a(pullToRefreshLayout: PullToRefreshLayout?) {
                requestInfo()
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<Long>() {
                    override fun onNext(aLong: Long) {
                        binding.pullToRefreshLayout.z(PullToRefreshLayout.SUCCEED)
                    }
                })
            }

            override fun b(pullToRefreshLayout: PullToRefreshLayout?) {}
        })

        ViewClickKt.setOnSingleClickListener(binding.trendJudgementBinding.layoutInformation) {
            // The null check guards the cast; the route and the analytics record use the same url
            // from upInformation.
            if (viewModel.upInformation.get() != null) {
                LinkRouter.openRoute(emActivity, (viewModel.upInformation.get() as InformationDto).url, getPageId())
                AnalysisUtil.addEventRecord(EventId.getInstance().EMHome_HomePage_ClickSingleNews, getPageId(), AnalysisUtil.getJsonString(
                        "type", "大势判断",
                        "url", (viewModel.upInformation.get() as InformationDto).url))
            }
        }

        ViewClickKt.setOnSingleClickListener(binding.eyeShareBinding.strongLayout) {
            FengkouStrongBKAct.start(emActivity)
            AnalysisUtil.addEventRecord(EventId.getInstance().EMHome_HomePage_ClickFengkouBK, getPageId(), null)
        }
        ViewClickKt.setOnSingleClickListener(binding.eyeShareBinding.panoramaLayout) {
            FengkouFullviewAct.start(emActivity)
            AnalysisUtil.addEventRecord(EventId.getInstance().EMHome_HomePage_ClickFengkouFull, getPageId(), null)
        }

        binding.trendJudgementBinding.icJudge.setOnClickListener {
            // These two records use the fixed EMHome_HomePage page id instead of getPageId().
            AnalysisUtil.addEventRecord(EventId.getInstance().EMHome_HomePage_ClickMegatrendJudge, PageId.getInstance().EMHome_HomePage, null)
        }
        binding.trendJudgementBinding.icFundamental.setOnClickListener {
            AnalysisUtil.addEventRecord(EventId.getInstance().EMHome_HomePage_ClickMegatrendFundamental, PageId.getInstance().EMHome_HomePage, null)
        }
        binding.trendJudgementBinding.emptyView.setOnClickListener {
        }
    }

    /**
     * Only the goods subscription waits for data, recomputing the summary text when a list
     * arrives; the chart, eye layout and panmian layout start their own loads immediately without
     * waiting for goods.
     */
    private fun loadGoods(forRefresh: Boolean) {
        viewModel.subscribeGoods(object : BaseObserver<MutableList<Goods>>() {
            override fun onNext(list: MutableList<Goods>) {
                viewModel.updateSummaryText()
            }
        }, forRefresh)
        binding.trendJudgementBinding.chart.loadData()
        binding.eyeShareBinding.eyeStareLayout.subscribeData()
        binding.panmianLayout.refreshData()
    }

    fun subscribeAccessRefresh() {
        // Called on every resume; bindUntilEvent(PAUSE) disposes the subscription at pause, so
        // each resume/pause pair holds exactly one. Any SimpleEvent, whatever its content, resets
        // the trend-judgement view.
        EventBus.getInstance().toObservable(SimpleEvent::class.java)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(object : SimpleObserver<SimpleEvent>() {
                    override fun onNext(accessRefreshEvent: SimpleEvent) {
                        updateTrendJudgementView()
                    }
                })
    }

    fun refreshData() {
        viewModel.resetState()
    }

    override fun recordPageAnalysis(pageStayDuration: Long) {
        super.recordPageAnalysis(pageStayDuration)
        // Stay duration is recorded with this page's id in addition to whatever the base class
        // records.
        AnalysisUtil.addPageRecord(pageStayDuration, getPageId(), null)
    }

    fun getPageId(): String {
        return ""
    }

    override fun onPageResume() {
        super.onPageResume()
        subscribeAccessRefresh()
        updateEyeVisibility()
        updateTrendJudgementView()
        requestInfo()
        refreshData()
        // refreshing comes from the base page; a default refresh is skipped while one is already
        // running.
        if (!refreshing) {
            startDefaultRefresh()
        }

        initStub()
        viewModel.loadAdvertisements()
        // Paired with stopAutoScroll in onPagePause so the scroller runs only while the page is
        // resumed.
        binding.autoScrollView.startAutoScroll()
    }

    override fun onPagePause() {
        super.onPagePause()
        binding.autoScrollView.stopAutoScroll()
    }

    private fun initStub() {

    }

    private fun initPlaceholder() {
    }

    private fun requestInfo() {
        // Success and error both re-enable pull-down and call loadGoods(false), so goods and
        // widgets still load when home data fails; only success also re-evaluates the scroll
        // arrow.
        viewModel.loadHomeData(object : Observer<Envelope> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(requestRet: Envelope) {
                binding.pullToRefreshLayout.setPullDownEnable(true)
                updateScrollArrow()
                loadGoods(false)
            }

            override fun onError(e: Throwable) {
                binding.pullToRefreshLayout.setPullDownEnable(true)
                loadGoods(false)
            }

            override fun onComplete() {
            }
        })
    }

    private fun isAppBarExpanded(): Boolean {
        val appBarLayout = appBarFinder.findNearstAppBar(binding.nestedScrollView)
                ?: // 未发现 AppBarLayout 视为已展开
                return true
        val lp = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // A top-and-bottom offset of 0 means the app bar sits at its resting, fully expanded
        // position; any collapse gives a negative offset and returns false. The casts assume a
        // CoordinatorLayout parent with AppBarLayout.Behavior.
        return (lp.behavior as AppBarLayout.Behavior).topAndBottomOffset == 0
    }

    private fun updateEyeVisibility() {
        val powerThemeEnabled = viewModel.powerThemeEnabled
        // Example: both flags false hides root and fengkouLayout and shows emptyTip;
        // powerThemeEnabled true with hotSpotEnabled false shows strongLayout, hides
        // panoramaLayout and hides the divider, which appears only when both are enabled.
        if (!powerThemeEnabled && !viewModel.hotSpotEnabled) {
            binding.eyeShareBinding.root.visibility = View.GONE
            binding.eyeShareBinding.fengkouLayout.visibility = View.GONE
            binding.eyeShareBinding.emptyTip.visibility = View.VISIBLE
        } else {
            binding.eyeShareBinding.root.visibility = View.VISIBLE
            binding.eyeShareBinding.fengkouLayout.visibility = View.VISIBLE
            binding.eyeShareBinding.strongLayout.visibility = if (viewModel.powerThemeEnabled) View.VISIBLE else View.GONE
            binding.eyeShareBinding.panoramaLayout.visibility = if (viewModel.hotSpotEnabled) View.VISIBLE else View.GONE
            binding.eyeShareBinding.dividerMiddle.visibility = if (!viewModel.powerThemeEnabled || !viewModel.hotSpotEnabled) View.GONE else View.VISIBLE
            binding.eyeShareBinding.emptyTip.visibility = View.GONE
        }
    }

    private fun updateTrendJudgementView() {
        binding.trendJudgementBinding.contentView.visibility = View.GONE
        binding.trendJudgementBinding.placeholderView.visibility = View.VISIBLE
        binding.trendJudgementBinding.emptyView.visibility = View.GONE
        // Shows the placeholder and hides content and empty views, then notifyChange on
        // marketAnalyze makes its bound expressions re-evaluate, which can switch the section
        // back.
        viewModel.marketAnalyze.notifyChange()
    }

    private fun updateScrollArrow() {
        val layoutManager = binding.eyeShareBinding.fengkouList.layoutManager as LinearLayoutManager?
        val position = layoutManager!!.findLastVisibleItemPosition()
        // A visible last item hides the arrow, since nothing remains to the right; any other
        // laid-out position shows it.
        val lastPosition = layoutManager.itemCount - 1
        if (position == -1) {
            // Nothing laid out yet: estimate whether the items overflow the visible width
            val visibleWidth = DataModule.SCREEN_WIDTH - ResUtil.getRDimensionPixelSize(R.dimen.px22) * 2
            val itemWidth = 2 * ResUtil.getRDimensionPixelSize(R.dimen.px8) + ResUtil.getRDimensionPixelSize(R.dimen.px220)
            // The arrow shows only if total item width exceeds the visible width by more than px8.
            // With assumed values of 1080 for the screen, 22 for px22, 8 for px8 and 220 for
            // px220: visibleWidth = 1036 and itemWidth = 236; five items give 1180 − 1036 = 144 >
            // 8, so it shows; four give −92, so it hides.
            if (itemWidth * viewModel.fengKouList.size - visibleWidth > ResUtil.getRDimensionPixelSize(R.dimen.px8)) {
                binding.eyeShareBinding.moreArrow.visibility = View.VISIBLE
            } else {
                binding.eyeShareBinding.moreArrow.visibility = View.GONE
            }
        } else if (position == lastPosition) {
            binding.eyeShareBinding.moreArrow.visibility = View.GONE
        } else {
            binding.eyeShareBinding.moreArrow.visibility = View.VISIBLE
        }
    }

    /**
     * Created in initViews for UserLoginEvent and unregistered in onDestroyView.
     */
    private var eventRegistration: EventDriven? = null
}
