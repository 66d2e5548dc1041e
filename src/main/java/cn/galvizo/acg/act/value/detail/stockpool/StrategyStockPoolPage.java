/*
 * Shows one strategy group's stock pools as a horizontal pool-name strip above a list with a fixed
 * side column and sortable header columns, plus a period or date selector. initViews must run
 * first because it creates pageBinding, footerBinding and viewModel, which every other method
 * reads. setStrategyInfo then chooses a pool (the pending id, else the first pool), and
 * selectStockPool clears the rows and asks StockPoolViewModel for the list and the new-count data.
 * Header sorting, pull-down, scroll-idle and base-page refresh all go through loadVisibleData,
 * which asks the view model for only the visible row range. The view model's hasPermission flag
 * controls the upgrade footer, the day icon, and whether a row tap opens quotes or the
 * no-permission link.
 */
package cn.galvizo.acg.act.value.detail.stockpool;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.datepicker.PickerDialogs;
import cn.galvizo.acg.share.BaseObserver;
import app.net.request.Envelope;
import core.base.lib.app.widget.HeaderFilterBar;

import cn.galvizo.acg.act.browser.BrowserAct;
import cn.galvizo.acg.act.main.home.strategy.pojo.StockPoolInfo;
import cn.galvizo.acg.act.main.home.strategy.pojo.StrategyGroupInfo;
import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.act.market.listmore.SortDisplayOption;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.act.value.detail.StrategyDetailPage;
import cn.galvizo.acg.act.value.detail.StrategyPoolPopup;
import cn.galvizo.acg.act.value.detail.ccjl.StrategyCcjlAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.advert.AdTracker;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.SimpleEvent;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.share.ListLoadState;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.emstock.databinding.EmptyLoadingStockPoolViewBinding;
import cn.galvizo.emstock.databinding.FooterStockPoolBinding;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemBinding;
import cn.galvizo.emstock.databinding.PageStrategyStockPoolBinding;
import cn.galvizo.emstock.databinding.ViewBgB2Binding;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Android page fragment; create it with newInstance so the strategyId argument exists for
 * initPullToRefresh and StockPoolViewModel.
 */
public class StrategyStockPoolPage extends BindingPageImpl implements View.OnClickListener {

    private PageStrategyStockPoolBinding pageBinding;

    private StockPoolViewModel viewModel;

    private EmptyLoadingStockPoolViewBinding emptyBinding;

    private FooterStockPoolBinding footerBinding;

    /**
     * Set through setPendingPoolId before setStrategyInfo runs. setStrategyInfo reads it once to
     * preselect a pool, then clears it to null even when no pool matched.
     */
    private Integer pendingPoolId;

    /**
     * Null until initHeaderTabs runs buildSortHeader. initListView checks for null because it only
     * re-applies theme colours to an existing bar.
     */
    private HeaderFilterBar sortHeaderHelper;

    /**
     * Column 0 is never sortable: its title goes into columnTitle and its FieldModel onto
     * secondLabel. If tab 1 is "最新" it fills the fixed thirdLabel and the loop starts at 2;
     * otherwise thirdLabel is hidden and the loop starts at 1. For tabs ["名称","最新","涨幅"] the
     * result is thirdLabel "最新", one inflated "涨幅" column, and a return value of 2. Both get(0)
     * and get(1) are called, so the view model needs at least two tab names and field models, in
     * matching order.
     */
    private int buildSortHeader(SortDisplayOption defaultSortOption, int defaultSelectedIndex) {
        sortHeaderHelper = new HeaderFilterBar();
        sortHeaderHelper.setNormalColor(ThemeUtil.getTheme().t4);
        sortHeaderHelper.setSelectedColor(ThemeUtil.getTheme().t4);
        sortHeaderHelper.setArrowColor(ThemeUtil.getTheme().sortArrow);
        sortHeaderHelper.setAscColor(ThemeUtil.getTheme().sortArrow);
        sortHeaderHelper.setDescColor(ThemeUtil.getTheme().sortArrow);
        sortHeaderHelper.setAscText("");
        sortHeaderHelper.setDescText("");

        viewModel.columnTitle.set(viewModel.getTabNames().get(0));
        pageBinding.secondLabel.setTag(R.id.HeraderView_header_itemview_tag, viewModel.getFieldModels().get(0));
        // 第三排的第一个显示为最新价
        int headerIndex = 1;
        String firstTabName = viewModel.getTabNames().get(headerIndex);
        if ("最新".equals(firstTabName)) {
            pageBinding.thirdLabel.setVisibility(View.VISIBLE);
            pageBinding.thirdLabel.setText(firstTabName);
            pageBinding.thirdLabel.setTag(R.id.HeraderView_header_itemview_tag, viewModel.getFieldModels().get(headerIndex));
            if (defaultSortOption != null) {
                sortHeaderHelper.addItem(pageBinding.thirdLabel, defaultSortOption.sortMode, firstTabName);
            } else {
                sortHeaderHelper.addItem(pageBinding.thirdLabel, 4, firstTabName);
            }
            // defaultSelectedIndex is -1 when no field matched, so in that case no label starts in
            // a sorted state.
            if (headerIndex == defaultSelectedIndex) {
                sortHeaderHelper.setSortState(pageBinding.thirdLabel, defaultSortOption.sortOrder);
            }
            headerIndex = 2;
        } else {
            pageBinding.thirdLabel.setVisibility(View.GONE);
        }
        // 第三排后续的名称
        LinearLayout headerContentLayout = pageBinding.thirdRow;
        for (int i = headerIndex, size = viewModel.getTabNames().size(); i < size; i++) {
            IncludeListmoreHeaerOneitemBinding childBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(getEMActivity())
                            , R.layout.include_listmore_heaer_oneitem, null, false);
            TextView childView = childBinding.headerText;
            String tabName = viewModel.getTabNames().get(i);
            // Tab names go through Html.fromHtml, so they may carry markup. The plain name is
            // still passed to addItem.
            childView.setText(Html.fromHtml(tabName));
            // The listener reads this FieldModel back from the tag to learn which request field to
            // sort on.
            childView.setTag(R.id.HeraderView_header_itemview_tag, viewModel.getFieldModels().get(i));
            headerContentLayout.addView(childBinding.getRoot());

            // The field whose param is -40006 always starts in mode 2, whatever the default option
            // says. It is the same field initHeaderTabs marks as the default sort.
            if (viewModel.getFieldModels().get(i).getParam() == -40006) {
                sortHeaderHelper.addItem(childView, 2, tabName);
            } else if (defaultSortOption != null) {
                sortHeaderHelper.addItem(childView, defaultSortOption.sortMode, tabName);
            } else {
                sortHeaderHelper.addItem(childView, 4, tabName);
            }

            if (i == defaultSelectedIndex) {
                sortHeaderHelper.setSortState(childView, defaultSortOption.sortOrder);
            }
        }
        sortHeaderHelper.setOnFilterSelectListener(
                new HeaderFilterBar.FilterSelectListener() {
                    @Override
                    public void onFilterSelected(TextView labelView, int currentState) {
                        // Jumps back to the first row before the sorted reload, so the user sees
                        // the new order from the top.
                        pageBinding.stockListView.setSelection(0);
                        FieldModel fieldModel = (FieldModel) labelView.getTag(R.id.HeraderView_header_itemview_tag);
                        // 加入到筛选请求的参数
                        if (viewModel.requestOption.sortOption == null) {
                            viewModel.requestOption.sortOption = new RequestOption.RequestSort();
                        }
                        // State 4 clears sorting by setting sortField to -99999. State 2 means
                        // descending, and any other state means ascending on the tapped field's
                        // param.
                        if (currentState == 4) {
                            viewModel.requestOption.sortOption.sortField = -99999;
                        } else {
                            viewModel.requestOption.sortOption.sortField = fieldModel.getParam();
                            if (currentState == 2) {
                                viewModel.requestOption.sortOption.ascending = false;
                            } else {
                                viewModel.requestOption.sortOption.ascending = true;
                            }
                        }
                        // Uses isRefresh true, so the reload happens even while searchMode is
                        // non-zero, which would block a plain load.
                        loadVisibleData(true);
                    }
                });
        return headerIndex;
    }

    /**
     * Keeps the Goods of every item whose position is 0, in list order. Returns null for a null or
     * empty list, so callers must have at least one row.
     */
    private ArrayList<Goods> collectGoods(List<StockPoolItem> items) {
        if (items != null && items.size() > 0) {
            ArrayList<Goods> goods = new ArrayList<>();
            for (StockPoolItem item : items) {
                if (item.position == 0) {
                    goods.add(item.getGoods());
                }
            }
            return goods;
        } else {
            return null;
        }
    }

    private String getAnalysisPageId() {
        return PageId.getInstance().Tactics_StrategyGroup_DetailHome_PoolList;
    }

    /**
     * Exact, case-sensitive name match against the current group's pools, returning the first
     * match. Returns null for an empty name, no pools or no match, and the caller then falls back
     * to the current pool.
     */
    private Integer findStockPoolIdByName(String poolName) {
        if (Util.isNotEmpty(poolName) && Util.isNotEmpty(viewModel.strategyGroup.get().stockPoolList)) {
            for (StockPoolInfo pool : viewModel.strategyGroup.get().stockPoolList) {
                if (poolName.equals(pool.stockPoolName)) {
                    return pool.stockPoolId;
                }
            }
        }
        return null;
    }

    /**
     * Index of the first goods with this id. Both an empty list and a missing id give 0, so the
     * quote page then opens at its first stock.
     */
    private int indexOfGoods(ArrayList<Goods> goods, int goodsId) {
        if (Util.isEmpty(goods)) {
            return 0;
        }
        for (int i = 0; i < goods.size(); i++) {
            if (goods.get(i).getGoodsId() == goodsId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Searches the field models for the first one whose param equals the default option's
     * sortField. defaultSelectedIndex becomes that index, or -1 if none matches.
     */
    private void initHeaderTabs() {
        SortDisplayOption sortDisplayOption = new SortDisplayOption(-40006, 2, 3);

        int defaultSelectedIndex = -1;
        for (int i = 0; i < viewModel.getFieldModels().size(); i++) {
            if (sortDisplayOption.sortField == viewModel.getFieldModels().get(i).getParam()) {
                defaultSelectedIndex = i;
                break;
            }
        }

        int headerIndex = buildSortHeader(sortDisplayOption, defaultSelectedIndex);
        // The adapter gets the header container together with the index where inflated columns
        // begin, so it knows whether the thirdLabel slot was used.
        viewModel.adapter.setHeaderContainer((ViewGroup) findView(R.id.ll_header_tab_content), headerIndex);

        pageBinding.firstRow.setOnClickListener(this);
        pageBinding.secondRow.setOnClickListener(this);
        pageBinding.headerLayout.setOnClickListener(this);
    }

    /**
     * 初始化股票池列表
     */
    private void initStockPoolList() {
        // Pools scroll horizontally. A tap reports the adapter index, which onStockPoolSelected
        // uses directly as an index into stockPoolList.
        pageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        pageBinding.recyclerView.setAdapter(viewModel.poolNameAdapter);
        viewModel.poolNameAdapter.setOnPoolClickListener(index -> onStockPoolSelected(index));
    }

    /**
     * Must run after initHeaderTabs: it re-themes the sort bar only if that bar already exists.
     */
    private void initListView() {
        // 设置选中列表
        if (sortHeaderHelper != null) {
            sortHeaderHelper.setNormalColor(ThemeUtil.getTheme().t4);
            sortHeaderHelper.setSelectedColor(ThemeUtil.getTheme().t4);
            sortHeaderHelper.setArrowColor(ThemeUtil.getTheme().sortArrow);
            sortHeaderHelper.setAscColor(ThemeUtil.getTheme().sortArrow);
            sortHeaderHelper.setDescColor(ThemeUtil.getTheme().sortArrow);
        }
        // 锁定侧面列表
        pageBinding.stockListView.setSelector(ThemeUtil.getDrawble(ThemeUtil.getTheme().selector_list_item_fixedheader));
        // The fixed side column does not scroll on its own.
        pageBinding.stockListView.setFixdSideEnableScroll(false);
        pageBinding.stockListView.setDivider(new ColorDrawable(ThemeUtil.getTheme().l2));
        pageBinding.stockListView.setDividerHeight(1);
        pageBinding.stockListView.setAdapter(viewModel.adapter);
        // The footer is removed before being added so it is attached at most once. The
        // hasPermission callback in initViews keeps it in step later.
        if (!viewModel.hasPermission.get()) {
            pageBinding.stockListView.removeFooterView(footerBinding.getRoot());
            pageBinding.stockListView.addFooterView(footerBinding.getRoot());
        }

        pageBinding.stockListView.setOnFixedScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The scroll state is stored as searchMode. loadVisibleData skips non-refresh
                // loads unless it is 0, and a fresh load is triggered once scrolling settles to
                // idle.
                viewModel.setSearchMode(scrollState);
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    loadVisibleData(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        pageBinding.stockListView.setEnableLoadMore(false);
        // Each horizontal alignment of the list maps to a tab index in the view model: left 0,
        // centre 1, right 2.
        pageBinding.stockListView.setAlignSideCallback(new FixedHeaderListview.AlignSideCallback() {
            @Override
            public void onAlignCenter() {
                viewModel.setTabIndex(1);
            }

            @Override
            public void onAlignLeft() {
                viewModel.setTabIndex(0);
            }

            @Override
            public void onAlignRight() {
                viewModel.setTabIndex(2);
            }
        });

        pageBinding.stockListView.setHorizontalScrollListener(new FixedHeaderListview.HorizontalScrollListener() {
            @Override
            public void onHorizontalScroll(int pagingMode) {
                viewModel.setPagingMode(pagingMode);
            }
        });

        pageBinding.stockListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without permission, any row tap, including empty or filtered rows, goes to the
                // no-permission link.
                if (!viewModel.hasPermission.get()) {
                    openNoAuthUrl();
                    return;
                }
                if (position >= 0 && position < viewModel.adapter.getCount()) {
                    // Rows with no Goods, and goods whose exchange is 12, do nothing on tap.
                    if (viewModel.items.get(position).getGoods() == null) {
                        return;
                    }
                    if (viewModel.items.get(position).getGoods().getExchange() == 12) {
                        return;
                    }

                    // Builds four parallel lists, one entry per collected goods and in the same
                    // order, so QuoteHomeAct can page through stocks with each one's day, pool
                    // name and pool id.
                    ArrayList<Goods> goodsList = collectGoods(viewModel.items);
                    List<Integer> dayList = new ArrayList<>();
                    List<Integer> stockPoolIds = new ArrayList<>();
                    List<String> stockPoolNames = new ArrayList<>();

                    for (Goods goods : goodsList) {
                        // The day comes from the pool's selTimeMap keyed by goods id, formatted as
                        // a yyyyMMdd integer.
                        dayList.add(DateUtils.formatDateYYYYMMDD(viewModel.stockPool.selTimeMap.get(goods.getGoodsId())));
                        // For strategy 70037, each stock's own pool is read from the second
                        // comma-separated part of its -40006 value. For "x,PoolB" the name is
                        // "PoolB" and its id is looked up by name. With no second part, both name
                        // and id fall back to the current pool. If the name is present but matches
                        // no pool, the name is kept while the id falls back.
                        if (viewModel.strategyGroup.get().strategyId == 70037) {
                            String recSources = goods.getValue(-40006);
                            String poolName = null;
                            Integer stockPoolId = null;
                            if (Util.isNotEmpty(recSources) && recSources.split(",").length > 1) {
                                poolName = recSources.split(",")[1];
                                stockPoolId = findStockPoolIdByName(poolName);
                            }
                            if (stockPoolId == null) {
                                stockPoolId = viewModel.stockPool.stockPoolId;
                            }
                            if (poolName == null) {
                                poolName = viewModel.stockPool.stockPoolName;
                            }
                            stockPoolIds.add(stockPoolId);
                            stockPoolNames.add(poolName);
                        } else {
                            stockPoolIds.add(viewModel.stockPool.stockPoolId);
                            stockPoolNames.add(viewModel.stockPool.stockPoolName);
                        }
                    }
                    // The start index is found by goods id inside the filtered list, not by
                    // adapter position, because rows with a non-zero position were left out of
                    // goodsList.
                    QuoteHomeAct.startWithStrategy(getContext(),
                            goodsList,
                            indexOfGoods(goodsList, viewModel.items.get(position).getGoods().getGoodsId()),
                            dayList,
                            stockPoolNames,
                            stockPoolIds);
                    AnalysisUtil.addEventRecord(
                            EventId.getInstance().Tactics_StrategyGroup_DetailHome_PoolList_ClickItem
                            , getAnalysisPageId()
                            , AnalysisUtil.getJsonString(
                                    "strategyId", viewModel.strategyGroup.get().strategyId,
                                    "poolId", viewModel.stockPool.stockPoolId,
                                    "peroid", viewModel.stockPool.currentDay,
                                    "goodsId", viewModel.items.get(position).getGoods().getGoodsId(),
                                    "index", position));
                }
            }
        });

        // This empty view is bound to the view model and shows "暂无数据" when the adapter has no
        // rows.
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(getEMActivity())
                , R.layout.empty_loading_stock_pool_view, null, false);
        emptyBinding.setStockPoolModel(viewModel);
        emptyBinding.messageView.setText("暂无数据");
        pageBinding.stockListView.setEmptyView(emptyBinding.getRoot());

        footerBinding.rootLayout.setOnClickListener(view -> onFooterClick(view));
    }

    /**
     * Pull-up is off. Pull-down is on only when the strategyId argument is 70037, and
     * setStrategyInfo later resets it from the group it receives.
     */
    private void initPullToRefresh() {
        pageBinding.refreshLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(getEMActivity()));
        pageBinding.refreshLayout.setCustomLoadmoreView(ViewBgB2Binding.inflate(LayoutInflater.from(getEMActivity()))
                .getRoot());
        pageBinding.refreshLayout.setPullUpEnable(false);
        pageBinding.refreshLayout.setPullDownEnable(getArguments() != null
                && getArguments().getInt("strategyId", 0) == 70037);
        pageBinding.refreshLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
            @Override
            public void a(PullToRefreshLayout pullToRefreshLayout) {
                // Refreshes the visible rows, then ends the refresh animation after a fixed 600
                // ms, whether or not the request has finished.
                loadVisibleData(true);
                pageBinding.refreshLayout.postDelayed(() -> stopRefreshing(), 600);
            }

            @Override
            public void b(PullToRefreshLayout pullToRefreshLayout) {

            }

            private void stopRefreshing() {
                pageBinding.refreshLayout.z(0);
            }
        });
    }

    private void onFooterClick(View view) {
        openNoAuthUrl();
    }

    /**
     * The index comes from the pool strip and must be valid in stockPoolList. The event is logged
     * after selectStockPool, so it records the newly chosen pool id.
     */
    private void onStockPoolSelected(int index) {
        selectStockPool(viewModel.strategyGroup.get().stockPoolList.get(index));
        AnalysisUtil.addEventRecord(EventId.getInstance().Tactics_StrategyGroup_DetailHome_PoolList_ClicPool,
                getAnalysisPageId(),
                AnalysisUtil.getJsonString("strategyId", viewModel.strategyGroup.get().strategyId,
                        "poolId", viewModel.stockPool.stockPoolId));
    }

    /**
     * The picked date becomes an eight-digit yyyyMMdd integer in currentDay. The day label is not
     * updated here because this path is only reached for strategy 70037, where updateDayLabel
     * hides the label.
     */
    private void onDateSelected(Date date, View view) {
        viewModel.stockPool.currentDay = DataUtils.convertToInt(DateUtils.formatInfoDate(date.getTime(), "yyyyMMdd"));
        viewModel.items.clear();
        viewModel.adapter.notifyDataSetChanged();
        requestStockList();
    }

    /**
     * The strategyId argument is read both by initPullToRefresh and by the StockPoolViewModel
     * constructor.
     */
    public static StrategyStockPoolPage newInstance(int strategyId) {
        Bundle bundle = new Bundle();
        bundle.putInt("strategyId", strategyId);

        StrategyStockPoolPage fragment = new StrategyStockPoolPage();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing when the group has no noAuthDirectUrl. Otherwise it builds an "xgcl" source tag
     * with the strategy id, uploads it with the click time, appends it to the URL and routes
     * there.
     */
    private void openNoAuthUrl() {
        if (viewModel.strategyGroup != null && Util.isNotEmpty(viewModel.strategyGroup.get().noAuthDirectUrl)) {
            String from = AdTracker.joinParams(true, "xgcl", viewModel.strategyGroup.get().strategyId);
            long clickTime = DateUtils.getTimestampFixed();
            AdTracker.uploadPath(from, clickTime);
            String url = AdTracker.appendSourcePath(from, viewModel.strategyGroup.get().noAuthDirectUrl);
            LinkRouter.openRoute(getEMActivity(), url, getAnalysisPageId());
        }
    }

    /**
     * Does nothing until a pool is selected. The new-count result is handled inside the view
     * model, and the SimpleObserver only completes the subscription.
     */
    private void requestStockPoolData() {
        if (viewModel.stockPool == null) {
            return;
        }
        viewModel.fetchNewCount(viewModel.stockPool.stockPoolId, new SimpleObserver<>());
    }

    /**
     * Every outcome resets the view model's request flag. Only error and completion also return
     * the state to IDLE and show the empty/loading view when no rows arrived.
     */
    private void requestStockList() {
        viewModel.refreshPool(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope value) {
                viewModel.resetRequestFlag();
            }

            @Override
            public void onError(Throwable e) {
                viewModel.resetRequestFlag();
                viewModel.state.set(ListLoadState.IDLE);
                pageBinding.emptyLoadingView.getRoot().setVisibility(Util.isEmpty(viewModel.items) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onComplete() {
                viewModel.resetRequestFlag();
                viewModel.state.set(ListLoadState.IDLE);
                pageBinding.emptyLoadingView.getRoot().setVisibility(Util.isEmpty(viewModel.items) ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Also writes the static StrategyDetailPage.defaultPoolId, which other pages can read.
     * Permission is refreshed before updateDayLabel because the day icon's visibility reads
     * hasPermission. Rows are cleared so old-pool data never shows under the new pool.
     */
    private void selectStockPool(StockPoolInfo pool) {
        viewModel.stockPool = pool;
        if (pool != null) {
            StrategyDetailPage.defaultPoolId = pool.stockPoolId;
        }
        viewModel.refreshPermission();
        updateDayLabel();
        viewModel.items.clear();
        viewModel.adapter.notifyDataSetChanged();
        requestStockList();
        requestStockPoolData();
    }

    /**
     * Used for strategy 70037. It needs a selected pool with a non-empty dayRangeList, which is
     * passed with currentDay to the picker.
     */
    private void showDatePicker() {
        if (viewModel.stockPool == null || Util.isEmpty(viewModel.stockPool.dayRangeList)) return;
        PickerDialogs.showOptionsDatePickerFromInts(getEMActivity(),
                viewModel.stockPool.dayRangeList,
                viewModel.stockPool.currentDay,
                (date, view) -> onDateSelected(date, view));
    }

    /**
     * Used for all strategies except 70037. The popup lists dayRangeList anchored under
     * secondIcon, and picking entry pos sets currentDay to dayRangeList.get(pos), then reloads the
     * list from empty.
     */
    private void showDayRangeDialog() {
        if (viewModel.stockPool == null || Util.isEmpty(viewModel.stockPool.dayRangeList)) return;
        StrategyPoolPopup popup = new StrategyPoolPopup(getEMActivity());
        popup.show(viewModel.stockPool.dayRangeList, viewModel.stockPool.currentDay);
        popup.setSelectListener(new StrategyPoolPopup.PoolSelectListener() {
            @Override
            public void onItemSelected(int pos) {
                viewModel.stockPool.currentDay = viewModel.stockPool.dayRangeList.get(pos);
                updateDayLabel();
                viewModel.items.clear();
                viewModel.adapter.notifyDataSetChanged();
                requestStockList();
                AnalysisUtil.addEventRecord(
                        EventId.getInstance().Tactics_StrategyGroup_DetailHome_PoolList_ClicRange,
                        getAnalysisPageId(),
                        AnalysisUtil.getJsonString("strategyId", viewModel.strategyGroup.get().strategyId,
                                "poolId", viewModel.stockPool.stockPoolId,
                                "peroid", viewModel.stockPool.currentDay));
            }

            @Override
            public void onDismiss() {

            }
        });
        popup.showAt(pageBinding.secondIcon);
    }

    /**
     * Works in data-row indexes by subtracting header views; the second value is the last visible
     * index, not a count. With first visible 3, last visible 10 and one header, it asks for 2 and
     * 9. Negative values are clamped to 0. A refresh always runs, but a load runs only when
     * searchMode is 0.
     */
    private void loadVisibleData(boolean isRefresh) {
        if (isRefresh || viewModel.searchMode == 0) {
            int start = pageBinding.stockListView.getFirstVisiblePosition() - pageBinding.stockListView.getHeaderViewsCount();
            int count = pageBinding.stockListView.getLastVisiblePosition() - pageBinding.stockListView.getHeaderViewsCount();

            if (start < 0) {
                start = 0;
            }
            if (count < 0) {
                count = 0;
            }
            if (isRefresh) {
                viewModel.refreshList(start, count);
            } else {
                viewModel.loadMore(start, count);
            }
        }
    }

    /**
     * For strategy 70037 both day views are hidden. Otherwise, when the pool has day ranges,
     * currentDay 1 shows the "today" string and any other value is formatted into the day string.
     * The icon then becomes INVISIBLE, keeping its space, when permission is missing. Without day
     * ranges the title is "名称" and the icon is INVISIBLE.
     */
    private void updateDayLabel() {
        if (viewModel.strategyGroup.get() != null && viewModel.strategyGroup.get().strategyId == 70037) {
            pageBinding.secondIcon.setVisibility(View.GONE);
            pageBinding.secondLabel.setVisibility(View.GONE);
            return;
        }
        if (viewModel.stockPool != null && Util.isNotEmpty(viewModel.stockPool.dayRangeList)) {
            pageBinding.secondIcon.setVisibility(View.VISIBLE);
            viewModel.columnTitle.set(viewModel.stockPool.currentDay == 1 ? ResUtil.getRString(R.string.strategy_detail_today)
                    : String.format(ResUtil.getRString(R.string.strategy_detail_day), viewModel.stockPool.currentDay));
            pageBinding.secondIcon.setVisibility(viewModel.hasPermission.get() ? View.VISIBLE : View.INVISIBLE);
        } else {
            pageBinding.secondIcon.setVisibility(View.VISIBLE);
            viewModel.columnTitle.set("名称");
            pageBinding.secondIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
    }

    /**
     * Rows are requested only if the list is empty, while new-count data is refreshed on every
     * resume. The default refresh starts only when none is running and the page is visible to the
     * user.
     */
    @Override
    public void onPageResume() {
        super.onPageResume();
        viewModel.refreshPermission();
        if (Util.isEmpty(viewModel.items)) {
            requestStockList();
        }
        requestStockPoolData();
        if (!refreshing && getUserVisibleHint()) {
            startDefaultRefresh();
        }

        // 页面可见期间收到事件时刷新权限状态
        EventBus.getInstance()
                .toObservable(SimpleEvent.class)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new BaseObserver<SimpleEvent>() {
                    @Override
                    public void onNext(SimpleEvent value) {
                        viewModel.refreshPermission();
                    }
                });
    }

    @Override
    protected void receiveData(Bundle data) {
        super.receiveData(data);
    }

    /**
     * Only takes effect if called before setStrategyInfo. Returns this so it can be chained after
     * newInstance.
     */
    public StrategyStockPoolPage setPendingPoolId(int stockPoolId) {
        pendingPoolId = stockPoolId;
        return this;
    }

    @Override
    protected void recordPageAnalysis(long beginTime) {
        super.recordPageAnalysis(beginTime);
        // The pool record is added only once a pool is selected, since it reads the pool id and
        // current period.
        if (viewModel.stockPool != null) {
            AnalysisUtil.addPageRecord(
                    beginTime, getAnalysisPageId(),
                    AnalysisUtil.getJsonString("strategyId", viewModel.strategyGroup.get().strategyId,
                            "poolId", viewModel.stockPool.stockPoolId,
                            "peroid", viewModel.stockPool.currentDay));
        }
    }

    /**
     * A null group is ignored. enabled is false only for strategy 70033 with at most one pool: for
     * example, 70033 with one pool gives false, with two gives true, and any other id gives true.
     * The warning subtitle and northBoundInfo apply only to 70033, and loading is true only for
     * 70022.
     */
    public void setStrategyInfo(StrategyGroupInfo strategyInfo) {
        if (strategyInfo == null) {
            return;
        }
        viewModel.strategyGroup.set(strategyInfo);
        viewModel.visible.set(false);
        viewModel.enabled.set(!(strategyInfo.strategyId == 70033
                && !(Util.isNotEmpty(strategyInfo.stockPoolList) && strategyInfo.stockPoolList.size() > 1)));
        pageBinding.refreshLayout.setPullDownEnable(strategyInfo.strategyId == 70037);
        if (strategyInfo.northBoundPickExtendInfo != null && strategyInfo.strategyId == 70033 && strategyInfo.northBoundPickExtendInfo.riskContorl) {
            viewModel.subtitle.set(strategyInfo.northBoundPickExtendInfo.warning);
        } else {
            viewModel.subtitle.set("");
        }
        viewModel.northBoundInfo.set(strategyInfo.strategyId == 70033 ? strategyInfo.northBoundPickExtendInfo : null);
        viewModel.loading.set(strategyInfo.strategyId == 70022);
        viewModel.refreshPermission();

        boolean hasDefaultSelected = false;
        if (Util.isNotEmpty(viewModel.strategyGroup.get().stockPoolList)) {
            viewModel.poolNameAdapter.setNewData(viewModel.strategyGroup.get().stockPoolList);
            // A matching pending id selects that pool and highlights it in the strip. If nothing
            // matches, the first pool is selected only when no pool is already set, so calling
            // this again keeps the current pool.
            if (pendingPoolId != null && Util.isNotEmpty(viewModel.strategyGroup.get().stockPoolList)) {
                for (int i = 0; i < viewModel.strategyGroup.get().stockPoolList.size(); i++) {
                    StockPoolInfo stockPoolInfo = viewModel.strategyGroup.get().stockPoolList.get(i);
                    if (pendingPoolId == stockPoolInfo.stockPoolId) {
                        viewModel.poolNameAdapter.setSelectedPosition(i);
                        viewModel.poolNameAdapter.notifyDataSetChanged();
                        selectStockPool(stockPoolInfo);
                        hasDefaultSelected = true;
                        break;
                    }
                }
            }
            pendingPoolId = null;
            if (!hasDefaultSelected && viewModel.stockPool == null && viewModel.strategyGroup.get().stockPoolList.size() > 0) {
                selectStockPool(viewModel.strategyGroup.get().stockPoolList.get(0));
            }
        }
        // Runs even when the group has no pools, so the title falls back to "名称".
        updateDayLabel();
    }

    @Override
    protected void onInitData() {
        pageBinding.setStockPoolModel(viewModel);
    }

    /**
     * The view model is the page's only request host.
     */
    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> tasks = new ArrayList<>(1);
        tasks.add(viewModel);
        return tasks;
    }

    @Override
    protected void onInitView() {
    }

    /**
     * A base-page refresh loads only the visible rows, and does nothing while searchMode is
     * non-zero.
     */
    @Override
    public void onRefresh() {
        loadVisibleData(false);
    }

    @Override
    public void onClick(View view) {
        // The date area opens the calendar picker for strategy 70037 and the day-range popup for
        // every other strategy.
        if (view.getId() == R.id.ll_date_range) {
            if (viewModel.strategyGroup != null && viewModel.strategyGroup.get().strategyId == 70037) {
                showDatePicker();
            } else {
                showDayRangeDialog();
            }
        } else if (view.getId() == R.id.ll_filter) { // 筛选
            if (viewModel.strategyGroup == null || viewModel.stockPool == null) {
                return;
            }
            // Uses the group's filterRouterUrl, or a built-in default host when it is empty. The
            // placeholders are then replaced with the user token, pool name, pool id and current
            // day, in that order.
            String host = viewModel.strategyGroup.get().filterRouterUrl;
            if (!Util.isNotEmpty(host)) {
                host = "https://static.example//html/app/stockpicking/"; // 默认地址
            }
            String url = host + "?token={token}&strategyName={strategyName}&strategyId={strategyId}&strategyDays={strategyDays}";
            url = url.replace("{token}", User.getInstance().getToken());
            url = url.replace("{strategyName}", viewModel.stockPool.stockPoolName);
            url = url.replace("{strategyId}", "" + viewModel.stockPool.stockPoolId);
            url = url.replace("{strategyDays}", "" + viewModel.stockPool.currentDay);
            BrowserAct.startWithPageId(getEMActivity(), url, getAnalysisPageId());
            AnalysisUtil.addEventRecord(
                    EventId.getInstance().Tactics_StrategyGroup_DetailHome_PoolList_ClickFilter
                    , getAnalysisPageId()
                    , AnalysisUtil.getJsonString("strategyId", viewModel.strategyGroup.get().strategyId,
                            "poolId", viewModel.stockPool.stockPoolId,
                            "peroid", viewModel.stockPool.currentDay));
        } else if (view.getId() == R.id.layout_ccjl) {
            // Builds parallel name and id arrays over all pools. selectedPos is the index of the
            // current pool, or 0 if it is not found, and the analytics event logs that pool id.
            if (viewModel.strategyGroup == null || !Util.isNotEmpty(viewModel.strategyGroup.get().stockPoolList)) {
                return;
            }
            String[] poolNames = new String[viewModel.strategyGroup.get().stockPoolList.size()];
            String[] poolIds = new String[viewModel.strategyGroup.get().stockPoolList.size()];
            int selectedPos = 0;
            for (int i = 0; i < viewModel.strategyGroup.get().stockPoolList.size(); i++) {
                StockPoolInfo stockPoolInfo = viewModel.strategyGroup.get().stockPoolList.get(i);
                poolNames[i] = stockPoolInfo.stockPoolName;
                poolIds[i] = stockPoolInfo.stockPoolId + "";
                // 显示当前的poolId
                if (stockPoolInfo.stockPoolId == viewModel.stockPool.stockPoolId) {
                    selectedPos = i;
                }
            }
            StrategyCcjlAct.start(getEMActivity(), poolNames, poolIds, selectedPos);
            AnalysisUtil.addEventRecord(
                    EventId.getInstance().Tactics_StrategyGroup_PoolDetail_ClickChuchiBtn
                    , getAnalysisPageId()
                    , AnalysisUtil.getJsonString("poolId", poolIds[selectedPos]));
        }
    }

    /**
     * The order matters: bindings and the view model must exist before the init methods, and
     * initHeaderTabs must come before initListView. The permission callback keeps the adapter flag
     * and the footer in step with hasPermission, removing the footer before re-adding it so there
     * is at most one copy.
     */
    @Override
    public void initViews() {
        super.initViews();
        pageBinding = inflateBinding(R.layout.page_strategy_stock_pool);
        footerBinding = FooterStockPoolBinding.inflate(LayoutInflater.from(getEMActivity()));
        viewModel = new StockPoolViewModel(getArguments());
        viewModel.hasPermission.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                viewModel.adapter.setHasPermission(viewModel.hasPermission.get());
                if (!viewModel.hasPermission.get()) {
                    pageBinding.stockListView.removeFooterView(footerBinding.getRoot());
                    pageBinding.stockListView.addFooterView(footerBinding.getRoot());
                } else {
                    pageBinding.stockListView.removeFooterView(footerBinding.getRoot());
                }
                viewModel.adapter.notifyDataSetChanged();
            }
        });
        initPullToRefresh();
        initStockPoolList();
        initHeaderTabs();
        initListView();
    }

}
