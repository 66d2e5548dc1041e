/*
 * Fragment page that lists, for a selected date, stocks picked by strategies.
 * StrategyChosenViewModel owns the adapter, the selected date, the schedule of available dates and
 * the loading. initViews builds the bindings, view model and listeners, and onInitData attaches
 * the view model to them. Changing the date through the calendar or the previous/next buttons
 * loads that date, scrolls to the top and schedules a delayed load of trend data for the visible
 * rows; an idle scroll, a pull-to-refresh and onRefresh also trigger that load. Permission "15"
 * decides the adapter's select mode once in setupViews, and it is passed to the view model again
 * on resume and on every SimpleEvent.
 */
package cn.galvizo.acg.act.value.chosen;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.datepicker.PickerDialogs;

import cn.galvizo.acg.act.main.home.strategy.pojo.StrategyGroupInfo;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.act.value.chosen.pojo.ChosenStockItem;
import cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem;
import cn.galvizo.acg.act.value.detail.StrategyDetailHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.SimpleEvent;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.emstock.databinding.EmptyViewStrategyChosenBinding;
import cn.galvizo.emstock.databinding.FooterStrategyChosenTipBinding;
import cn.galvizo.emstock.databinding.HeaderStrategyChosenTipBinding;
import cn.galvizo.emstock.databinding.PageStrategyChosenBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class StrategyChosenPage extends BindingPageImpl {
    /**
     * Created in initViews; it carries only the delayed visible-row refresh.
     */
    private Handler handler;
    /**
     * Kept as one instance so removeCallbacks can cancel a pending post before a new one is made.
     */
    private Runnable refreshRunnable = this::onRefreshTimeout;

    private StrategyChosenViewModel viewModel;

    private PageStrategyChosenBinding pageBinding;
    private HeaderStrategyChosenTipBinding headerBinding;
    private FooterStrategyChosenTipBinding footerBinding;
    private EmptyViewStrategyChosenBinding emptyBinding;

    /**
     * Run at the end of every onPageResume while it is non-null.
     */
    private Runnable pendingAction;

    public static StrategyChosenPage newInstance() {
        Bundle args = new Bundle();

        StrategyChosenPage fragment = new StrategyChosenPage();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Routing errors are caught and printed, so card and empty-view clicks cannot crash the page.
     */
    public static void openWebPage(EMActivity act, String pageId) {
        try {
            LinkRouter.openRoute(act, "http://www.baidu.com".replace("activityname=", "activityname=策略精选"), pageId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRefreshTimeout() {
        refreshVisibleItems();
    }

    private void bindListeners() {
        // Callback a reloads the list; b does nothing, and setupViews disables pull-up.
        pageBinding.ptrLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
            @Override
            public void a(PullToRefreshLayout pullToRefreshLayout) {
                refreshData();
            }

            @Override
            public void b(PullToRefreshLayout pullToRefreshLayout) {
            }
        });
        Util.singleClick(pageBinding.layoutCalendar, this::onCalendarClick);
        pageBinding.earlierLayout.setOnClickListener(this::onPrevDayClick);
        pageBinding.laterLayout.setOnClickListener(this::onNextDayClick);

        viewModel.adapter.setListener(new StrategyChosenAdapter.StrategyItemListener() {
            @Override
            public void onMoreClick(ChosenStockItem item) {
                openWebPage(getEMActivity(), getPageId());
            }

            @Override
            public void onStockClick(ChosenStockItem stockItem, Goods goods) {
                AnalysisUtil.addEventRecord(EventId.getInstance().Message_OptionStrategy_ClickStock, getPageId(),
                    AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
                List<Integer> dateList = new ArrayList<>();
                List<Goods> goodsList = new ArrayList<>();
                List<String> tipStrList = new ArrayList<>();
                List<Integer> poolIds = new ArrayList<>();
                int position = 0;
                for (int i = 0; i < viewModel.adapter.getData().size(); i++) {
                    ChosenStockItem sq = viewModel.adapter.getData().get(i);
                    goodsList.add(sq.stock.localGoods);
                    dateList.add(viewModel.selectedDate.get());
                    tipStrList.add("入选" + sq.strategyList.size() + "个策略");
                    int poolId = 0;
                    for (ChosenStockStrategyItem s : sq.strategyList) {
                        if (s.stockPoolId == 80034) poolId = 80034;
                    }
                    poolIds.add(poolId);
                    if (sq.stock.localGoods.getGoodsId() == goods.getGoodsId()) {
                        position = i;
                    }
                }
                QuoteHomeAct.startWithStrategy(getEMActivity(), goodsList, position, dateList, tipStrList, poolIds);
            }

            @Override
            public void onStrategyClick(ChosenStockItem stockItem, ChosenStockStrategyItem data) {
                AnalysisUtil.addEventRecord(EventId.getInstance().Tactics_StrategyChosen_ClickStrategyPool, getPageId(),
                    AnalysisUtil.getJsonString("strategyId", data.strategyId, "poolId", data.stockPoolId));
                ArrayList<StrategyGroupInfo> gs = new ArrayList<>();
                StrategyGroupInfo group = new StrategyGroupInfo();
                group.strategyId = data.strategyId;
                group.strategyName = data.strategyName;
                gs.add(group);
                StrategyDetailHomeAct.startWithPool(getEMActivity(), gs, 0, 0, data.stockPoolId);
            }
        });

        pageBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Stores the raw scroll state in the view model.
                viewModel.selectedIndex = newState;
                // Trend data is loaded only once scrolling stops, for the rows then visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshVisibleItems();
                }
            }
        });

        Util.singleClick(emptyBinding.lockCard.getRoot(), this::onEmptyClick);
        Util.singleClick(emptyBinding.lockCard.actionButton, this::onEmptyButtonClick);
    }

    private void setupViews() {
        pageBinding.ptrLayout.setPullUpEnable(false);
        pageBinding.ptrLayout.setPullDownEnable(true);
        pageBinding.ptrLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(getEMActivity()));

        pageBinding.layoutCoordinator.setRecyclerView(pageBinding.recyclerView);

        // Select mode is set only here; later permission changes reach the view model but not the
        // adapter.
        boolean auth = Auth.checkPermission("15");
        viewModel.adapter.setSelectMode(auth);

        pageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        viewModel.adapter.setEmptyView(emptyBinding.getRoot());
        viewModel.adapter.addHeaderView(headerBinding.getRoot());
        viewModel.adapter.addFooterView(footerBinding.getRoot());
        // When the list is empty, the header and footer are hidden so only the empty view shows.
        viewModel.adapter.setHeaderFooterEmpty(false, false);
        viewModel.adapter.bindToRecyclerView(pageBinding.recyclerView);
    }

    /**
     * Debounce: each call cancels the pending load and posts a new one 800 ms later, so quick date
     * changes cause a single load after the last.
     */
    private void scheduleRefresh() {
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 800);
    }

    private void onDateSelected(Date date, View v) {
        // The date is formatted as a day string and parsed to an int, giving 0 if parsing fails.
        int selectedDate = Util.parseInt(DateUtils.formatInfoDate(date.getTime(), DateUtils.mFormatDay), 0);
        loadDate(selectedDate);
        pageBinding.recyclerView.scrollToPosition(0);
        scheduleRefresh();
    }

    /**
     * Tells the pull-to-refresh layout 1 on error and 0 on success, then loads trends for the
     * visible rows of the refreshed list.
     */
    private void refreshData() {
        viewModel.refreshChosenList(new BaseObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                pageBinding.ptrLayout.z(1);
            }

            @Override
            public void onNext(Object o) {
                pageBinding.ptrLayout.z(0);
                refreshVisibleItems();
            }
        });
    }

    private void loadDate(int date) {
        // The result is not used; the bindings show the data through the view model.
        viewModel.selectDate(date, new SimpleObserver<>());
    }

    private void observePermission() {
        // Any SimpleEvent rechecks permission, resets the view model and reloads; the subscription
        // ends when the fragment is destroyed.
        EventBus.getInstance().toObservable(SimpleEvent.class)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe(new app.rx.BaseObserver<SimpleEvent>() {
                @Override
                public void onValue(SimpleEvent value) {
                    final boolean auth = Auth.checkPermission("15");
                    viewModel.updatePermission(auth);
                    viewModel.reset();
                    refreshData();
                }
            });
    }

    private void refreshVisibleItems() {
        // Cancels any pending delayed call so a direct refresh is not repeated 800 ms later.
        handler.removeCallbacks(refreshRunnable);
        LinearLayoutManager layoutManager = (LinearLayoutManager) pageBinding.recyclerView.getLayoutManager();
        // These are adapter positions, which count the header view; either may be
        // RecyclerView.NO_POSITION when no row is visible.
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        viewModel.loadVisibleRowTrends(first, last, new SimpleObserver<>());
    }

    private void onPrevDayClick(View v) {
        AnalysisUtil.addEventRecord(EventId.getInstance().Tactics_StrategyChosen_ClickPrevoiusDay, getPageId(), null);
        // Moving to an earlier day steps to a higher schedule index. With a schedule of three
        // dates and the current one at index 0, index 1 is loaded; at the last index, or when the
        // date is not found (-1), nothing happens.
        int index = viewModel.indexOfSchedule(viewModel.selectedDate.get(), viewModel.detail.get());
        if (index != -1 && index < viewModel.detail.get().schedule.size() - 1) {
            int nextIndex = index + 1;
            loadDate(viewModel.detail.get().schedule.get(nextIndex));
            pageBinding.recyclerView.scrollToPosition(0);
            scheduleRefresh();
        }
    }

    private void onNextDayClick(View v) {
        AnalysisUtil.addEventRecord(EventId.getInstance().Tactics_StrategyChosen_ClickNextDay, getPageId(), null);
        int index = viewModel.indexOfSchedule(viewModel.selectedDate.get(), viewModel.detail.get());
        // The later day is at index - 1, so index 0 is already the latest date and the click does
        // nothing.
        if (index > 0) {
            int nextIndex = index - 1;
            loadDate(viewModel.detail.get().schedule.get(nextIndex));
            pageBinding.recyclerView.scrollToPosition(0);
            scheduleRefresh();
        }
    }

    private void onCalendarClick(View v) {
        AnalysisUtil.addEventRecord(EventId.getInstance().Tactics_StrategyChosen_ClickCalendar, getPageId(), null);
        List<Integer> schedule = viewModel.getSchedule();
        // Without a schedule there are no dates to offer, so no picker opens.
        if (Util.isEmpty(schedule)) {
            return;
        }
        int cur = viewModel.selectedDate.get();
        PickerDialogs.showOptionsDatePickerFromInts(getEMActivity(), schedule, cur, this::onDateSelected);
    }

    private void onEmptyClick(View v) {
        openWebPage(getEMActivity(), getPageId());
    }

    private void onEmptyButtonClick(View v) {
        openWebPage(getEMActivity(), getPageId());
    }

    private String getPageId() {
        return PageId.getInstance().Tactics_StrategyChosen;
    }

    /**
     * With permission and a positive count, saves "day:count" under a key for each user, for
     * example a count of 12 giving "...:12". The day is the parsed day string of the fixed
     * timestamp, or 0 if it cannot be parsed.
     */
    @Override
    public void onPagePause() {
        super.onPagePause();

        final boolean auth = Auth.checkPermission("15");
        if (auth) {
            int todayStockCount = viewModel.getTodayStockCount();
            if (todayStockCount > 0) {
                String latestCountKey = String.format("key_strategy_chosen_latest_count_%s", User.getInstance().getUid());
                String latestCountValue = Util.parseInt(DateUtils.formatInfoDate(DateUtils.getTimestampFixed(), DateUtils.mFormatDay), 0) + ":" + todayStockCount;
                Util.getDBHelper().putString(latestCountKey, latestCountValue);
            }
        }
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Permission is passed to the view model before refreshData so the reload uses it.
        final boolean auth = Auth.checkPermission("15");
        viewModel.updatePermission(auth);

        refreshData();
        if (!refreshing) startDefaultRefresh();

        if (pendingAction != null) {
            pendingAction.run();
        }
    }

    @Override
    protected void recordPageAnalysis(long timeStamp) {
        super.recordPageAnalysis(timeStamp);
        AnalysisUtil.addPageRecord(timeStamp, getPageId(), null);
    }

    @Override
    protected void onInitData() {
        pageBinding.setViewModel(viewModel);
        headerBinding.setViewModel(viewModel);
        footerBinding.setChosenTip(viewModel);
        emptyBinding.setChosenItem(viewModel);
    }

    @Override
    protected void onInitView() {
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        return Arrays.asList(viewModel);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Skips the visible-row load when the list has no rows.
        if (Util.isNotEmpty(viewModel.adapter.getData())) {
            refreshVisibleItems();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        pageBinding = inflateBinding(R.layout.page_strategy_chosen);
        headerBinding = HeaderStrategyChosenTipBinding.inflate(LayoutInflater.from(getEMActivity()));
        footerBinding = FooterStrategyChosenTipBinding.inflate(LayoutInflater.from(getEMActivity()));
        emptyBinding = EmptyViewStrategyChosenBinding.inflate(LayoutInflater.from(getEMActivity()));
        handler = new Handler();

        viewModel = new StrategyChosenViewModel();
        setupViews();
        bindListeners();
        observePermission();
    }
}
