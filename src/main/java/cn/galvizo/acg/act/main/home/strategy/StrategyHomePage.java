/*
 * Hosts the strategy home tab: a horizontal category list above a feed of strategy cards, both
 * backed by adapters held in StrategyHomeViewModel. initViews inflates the binding, creates the
 * view model, and then wires up the lists and listeners. Resuming the page, or the first pull
 * callback, reloads the strategy and chosen lists, and tapping a category loads that category's
 * strategies. Card taps come back through StrategyHomeAdapter.ItemActionListener, where each
 * handler records an analytics event under getPageName and then opens a web route, the quote
 * screen or StrategyDetailHomeAct.
 */
package cn.galvizo.acg.act.main.home.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galvizo.acg.act.main.home.strategy.pojo.StockPoolInfo;
import cn.galvizo.acg.act.main.home.strategy.pojo.StrategyData;
import cn.galvizo.acg.act.main.home.strategy.pojo.StrategyGroupInfo;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.act.value.detail.StrategyDetailHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.helper.advert.AdTracker;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.AppBarFinder;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.emstock.databinding.EmptyViewSimpleBinding;
import cn.galvizo.emstock.databinding.PageStrategyHomeBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.b_2;

import java.util.ArrayList;
import java.util.List;

public class StrategyHomePage extends BindingPageImpl {

    /**
     * Left empty; all view setup happens in initViews.
     */
    @Override
    protected void onInitView() {
    }


    /**
     * Needs binding and viewModel to be set, which initViews does before calling this. Only
     * pull-down refresh is enabled. The empty view takes viewModel.loading as its state, and the
     * feed adapter shows it whenever the feed has no items.
     */
    private void initRecyclerViews() {
        binding.layoutCoordinator.setRecyclerView(binding.recyclerView);
        binding.refreshLayout.setPullUpEnable(false);
        binding.refreshLayout.setPullDownEnable(true);
        binding.refreshLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(getEMActivity()));
        binding.recyclerViewCategory.setLayoutManager(new LinearLayoutManager(getEMActivity(), LinearLayoutManager.HORIZONTAL, false));
        viewModel.categoryAdapter.bindToRecyclerView(binding.recyclerViewCategory);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        emptyBinding = EmptyViewSimpleBinding.inflate(LayoutInflater.from(getEMActivity()));
        emptyBinding.setEmptyState(viewModel.loading);
        viewModel.adapter.setEmptyView(emptyBinding.getRoot());
        viewModel.adapter.bindToRecyclerView(binding.recyclerView);
    }

    /**
     * Builds the list that the detail screen pages through from every StrategyData row, in feed
     * order, skipping chosen and other rows. It then finds the tapped strategy's index in that
     * filtered list by strategyId. For rows [chosen card, id 1, id 5, id 9] and a tap on id 5, the
     * list holds three groups and selectIndex is 1. If no id matches, selectIndex stays 0. pageNum
     * is passed through unchanged.
     */
    private void openStrategyDetail(StrategyData item, int pageNum){
        ArrayList<StrategyGroupInfo> strategyGroupInfoArrayList = new ArrayList<StrategyGroupInfo>();
        int selectIndex = 0;
        for (int i = 0; i < this.viewModel.adapter.getData().size(); i++) {
            MultiItemEntity multiItemEntity = this.viewModel.adapter.getItem(i);
            if (multiItemEntity instanceof StrategyData) {
                StrategyData src = (StrategyData)multiItemEntity;
                strategyGroupInfoArrayList.add(src.toStrategyGroupInfo());
                // A later row with the same strategyId overwrites the index, so the last match
                // wins.
                if (src.strategyId == item.strategyId) {
                    selectIndex = strategyGroupInfoArrayList.size()-1;
                }
            }
        }
        StrategyDetailHomeAct.start(getEMActivity(), strategyGroupInfoArrayList, selectIndex, pageNum);
    }

    private void bindListeners() {
        // Only the first callback does anything: it reloads the strategy and chosen lists. The
        // second callback is empty.
        binding.refreshLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
            @Override
            public void a(PullToRefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void b(PullToRefreshLayout refreshLayout) {

            }
        });
        viewModel.categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every item's flag is rewritten so only the clicked category stays selected. Only
                // that one loads its strategy group and records the tag click.
                for (int i = 0; i < viewModel.categoryAdapter.getData().size(); i++) {
                    StrategyHomeCategoryAdapter.StrategyHomeCategoryItem item = viewModel.categoryAdapter.getData().get(i);
                    item.selected.set(i == position);
                    if (i == position) {
                        loadStrategyGroup(item.tagModel.code);
                        AnalysisUtil.addEventRecord(
                                EventId.getInstance().Tactics_StrategyGroup_ClickStrategyTag,
                                getPageName(),
                                AnalysisUtil.getJsonString("id", item.tagModel.code, "name", item.tagModel.title)
                        );
                    }
                }
            }
        });
        // Every handler ignores items that are not StrategyData. In every event, the type field is
        // 1 when the strategy is authed and 0 otherwise.
        viewModel.adapter.setListener(new StrategyHomeAdapter.ItemActionListener() {
            @Override
            public void onItemMoreClick(int position, MultiItemEntity item) {
                if (item instanceof StrategyData) {
                    StrategyData strategyData = (StrategyData) item;
                    AnalysisUtil.addEventRecord(
                            EventId.getInstance().Tactics_StrategyGroup_ClickItemMoreBtn,
                            getPageName(),
                            AnalysisUtil.getJsonString("strategyId", strategyData.strategyId, "type", strategyData.authed ? 1 : 0)
                    );
                    // Opens the detail screen at page 0, the same target as onMoreClick.
                    openStrategyDetail(strategyData, 0);
                }
            }

            @Override
            public void onTopTipsClick(int position, MultiItemEntity item) {
                if (item instanceof StrategyData) {
                    StrategyData strategyData = (StrategyData) item;
                    String link = strategyData.noAuthDirectUrl;
                    // The source path is built from the strategy id, uploaded with the current
                    // timestamp, and appended to noAuthDirectUrl. The event records that final
                    // link, not the bare URL.
                    String sourcePath = AdTracker.joinParams(true, "xgcl", strategyData.strategyId);
                    AdTracker.uploadPath(sourcePath, DateUtils.getTimestampFixed());
                    String sourceLink = AdTracker.appendSourcePath(sourcePath, link);
                    LinkRouter.openRoute(getEMActivity(), sourceLink, getPageName());
                    AnalysisUtil.addEventRecord(
                            EventId.getInstance().Tactics_StrategyGroup_ClickItemTopTips,
                            getPageName(),
                            AnalysisUtil.getJsonString("strategyId", strategyData.strategyId, "url", sourceLink)
                    );
                }
            }

            @Override
            public void onAnswerClick(int position, MultiItemEntity item) {
                if (item instanceof StrategyData) {
                    StrategyData strategyData = (StrategyData) item;
                    AnalysisUtil.addEventRecord(
                            EventId.getInstance().Tactics_StrategyGroup_ClickAnswerInfo,
                            getPageName(),
                            AnalysisUtil.getJsonString("strategyId", strategyData.strategyId, "type", strategyData.authed ? 1 : 0, "url", strategyData.answerUrl)
                    );
                    // Unauthed users are sent to answerUrl. Authed users open the detail screen at
                    // page 2, or at page 3 for strategy 70022.
                    if (!strategyData.authed) {
                        LinkRouter.openRoute(getEMActivity(), strategyData.answerUrl, getPageName());
                    } else {
                        openStrategyDetail(strategyData, strategyData.strategyId == 70022 ? 3:2);
                    }
                }
            }

            @Override
            public void onLiveClick(int position, MultiItemEntity item) {
                if (item instanceof StrategyData) {
                    StrategyData strategyData = (StrategyData) item;
                    AnalysisUtil.addEventRecord(
                            EventId.getInstance().Tactics_StrategyGroup_ClickLiveInfo,
                            getPageName(),
                            AnalysisUtil.getJsonString("strategyId", strategyData.strategyId, "type", strategyData.authed ? 1 : 0, "url", strategyData.liveRoomUrl, "liveRoomId", strategyData.liveRoomId)
                    );
                    // Same split as onAnswerClick, but with liveRoomUrl, and the detail page is 1,
                    // or 2 for strategy 70022.
                    if (!strategyData.authed) {
                        LinkRouter.openRoute(getEMActivity(), strategyData.liveRoomUrl, getPageName());
                    } else {
                        openStrategyDetail(strategyData, strategyData.strategyId == 70022 ? 2:1);
                    }
                }
            }

            @Override
            public void onStockPoolClick(int position, MultiItemEntity item, StockPoolInfo stockPoolInfo) {
                if (item instanceof StrategyData) {
                    StrategyData parent = (StrategyData) item;

                    // Nothing happens unless the tapped pool has stocks. Its first stock becomes
                    // the goods the quote screen opens on.
                    if (Util.isNotEmpty(stockPoolInfo.stockList)) {
                        StockInfo stockInfo = stockPoolInfo.stockList.get(0);
                        Goods goods = stockInfo.localGoods;
                        List<Goods> goodsList = new ArrayList<>();
                        List<String> poolNameList = new ArrayList<>();
                        List<Integer> dateList = new ArrayList<>();
                        List<Integer> poolIdList = new ArrayList<>();
                        // at most the first five pools are passed on
                        for (int i = 0; i < parent.stockPoolList.size() && i < 5; i++) {
                            StockPoolInfo child = parent.stockPoolList.get(i);
                            // A pool without stocks adds nothing to any of the four lists. This
                            // keeps goodsList, poolNameList, poolIdList and dateList the same
                            // length, so index i means the same pool in each. For pools [A with
                            // stocks, B empty, C with stocks], each list gets two entries, for A
                            // and C.
                            if (Util.isNotEmpty(child.stockList)) {
                                StockInfo info = child.stockList.get(0);
                                goodsList.add(info.localGoods);
                                poolNameList.add(child.stockPoolName);
                                poolIdList.add(child.stockPoolId);

                                // The date comes from the first entry of times, passed through
                                // formatDateYYYYMMDD. A stock with no times gets 0 in its slot, so
                                // the lists stay aligned.
                                if (Util.isNotEmpty(child.stockList) && Util.isNotEmpty(info.times)) {
                                    dateList.add(DateUtils.formatDateYYYYMMDD(info.times.get(0).longValue()));
                                } else {
                                    dateList.add(0);
                                }
                            }
                        }
                        // The event is recorded after navigation, with the goods id of the tapped
                        // pool's first stock and that pool's id.
                        QuoteHomeAct.startWithStrategyAtGoods(getEMActivity(), goodsList, goods, dateList, poolNameList, poolIdList);
                        AnalysisUtil.addEventRecord(
                                EventId.getInstance().Tactics_StrategyGroup_ClickGoods,
                                getPageName(),
                                AnalysisUtil.getJsonString("strategyId", parent.strategyId, "type", parent.authed ? 1 : 0, "goodsId", goods.getGoodsId(), "poolId", stockPoolInfo.stockPoolId)
                        );
                    }
                }
            }

            @Override
            public void onMoreClick(int position, MultiItemEntity item) {
                if (item instanceof StrategyData) {
                    StrategyData strategyData = (StrategyData) item;
                    AnalysisUtil.addEventRecord(
                            EventId.getInstance().Tactics_StrategyGroup_ClickMoreBtn,
                            getPageName(),
                            AnalysisUtil.getJsonString("strategyId", strategyData.strategyId, "type", strategyData.authed ? 1 : 0)
                    );
                    openStrategyDetail(strategyData, 0);
                }
            }

        });
    }

    @Override
    protected void onInitData() {

    }


    /**
     * Used by the pull interceptor to find the app bar nearest to layoutCoordinator.
     */
    private AppBarFinder appBarFinder = new AppBarFinder();

    @Override
    public void initViews() {
        super.initViews();
        // binding and viewModel must exist before initRecyclerViews and bindListeners run, because
        // both methods dereference them.
        binding = (PageStrategyHomeBinding) inflateBinding(R.layout.page_strategy_home);
        viewModel = new StrategyHomeViewModel();
        setThemeListening(true);
        initRecyclerViews();
        bindListeners();
        // Returns true when no app bar is found, or when the nearest app bar's behavior reports a
        // top offset of 0. Returns false once the bar has been offset. The casts assume that app
        // bar sits in a CoordinatorLayout with an AppBarLayout.Behavior.
        binding.layoutCoordinator.setPullInterceptor(new b_2() {
            @Override
            public boolean a() {
                LinearLayout lb = appBarFinder.findNearstAppBar(binding.layoutCoordinator);
                if (lb == null) return true;
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) lb.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
                int offsetTop = behavior.getTopAndBottomOffset();
                return offsetTop != 0 ? false : true;
            }
        });
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Reloads both lists on every resume; the visibility check only guards
        // startDefaultRefresh.
        refreshData();
        if (!refreshing && getUserVisibleHint()) {
            startDefaultRefresh();
        }
    }

    @Override
    protected void recordPageAnalysis(long retention) {
        super.recordPageAnalysis(retention);
        // Adds this page's retention record under getPageName, with no extra parameters.
        AnalysisUtil.addPageRecord(retention, getPageName(), null);
    }


    public String getPageName() {
        return PageId.getInstance().Tactics_StrategyGroup;
    }

    private PageStrategyHomeBinding binding;
    private StrategyHomeViewModel viewModel;
    private EmptyViewSimpleBinding emptyBinding;

    /**
     * Sends two requests without waiting on either. The strategy-list result is passed to the
     * refresh layout as SUCCEED or FAIL. The chosen-list observer takes no action on its result,
     * so that request's outcome never reaches the refresh layout.
     */
    private void refreshData() {
        viewModel.requestStrategyList(new BaseObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.refreshLayout.z(PullToRefreshLayout.FAIL);
            }

            @Override
            public void onNext(Object o) {
                binding.refreshLayout.z(PullToRefreshLayout.SUCCEED);
            }
        });
        viewModel.requestChosenList(new BaseObserver() {
            @Override
            public void onNext(Object o) {

            }
        });
    }

    /**
     * Called from the category click with the tag's code. It passes SUCCEED or FAIL to the refresh
     * layout the same way as the strategy-list request in refreshData.
     */
    public void loadStrategyGroup(String code){
        this.viewModel.requestStrategyData(code, new BaseObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                StrategyHomePage.this.binding.refreshLayout.z(PullToRefreshLayout.FAIL);
            }

            @Override
            public void onNext(Object o) {
                StrategyHomePage.this.binding.refreshLayout.z(PullToRefreshLayout.SUCCEED);
            }
        });
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> hosts = new ArrayList<>();
        hosts.add(viewModel);
        return hosts;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Only goods info is requested here, through a plain SimpleObserver with no handling
        // added.
        viewModel.requestGoodsInfo(new SimpleObserver<>());
    }
}
