/*
 * Shows the Shanghai and Shenzhen market tab. It contains a header of index goods, an up/down
 * breadth chart with counts, shortcut boards that open ranked lists, and a sortable, paged list
 * backed by HuShenViewModel. initViews inflates the layout, creates the orientation watcher and
 * the view model, then wires the clicks, the recycler view and the sort header. onInitView
 * schedules the first list load, and onRefresh reloads the list and the breadth data. Most entry
 * points build a RequestOption and a SortDisplayOption and open ListMoreHomePage with them, while
 * switchList changes the view model's sort index and also updates a static cached SortTab that
 * getDefaultList returns. Turning to landscape while the page is resumed opens the landscape rank
 * screen.
 */
package cn.galvizo.acg.act.market.business.ashare;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger;
import app.net.request.Envelope;
import core.base.lib.app.widget.HeaderFilterBar;

import cn.galvizo.acg.act.market.GoodsClickListener;
import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.act.market.land.LandRankAct;
import cn.galvizo.acg.act.market.listmore.ListMoreHomePage;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.act.market.listmore.SortDisplayOption;
import cn.galvizo.acg.act.market.listmore.SortTab;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.OrientationReset;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.ItemEventListener;
import cn.galvizo.acg.widget.chart.HBarPercentChartView;
import cn.galvizo.emstock.databinding.PageHushenBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.protobuf.nano.MessageNano;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nano.SortedListRequest;

/**
 * 沪深
 */

public class HuShenPage extends BindingPageImpl {
    private PageHushenBinding binding;
    private HuShenViewModel listViewModel;
    /**
     * Emits the orientation values consumed by observeLandChanges; it is started on resume and
     * stopped on pause.
     */
    private OrientationReset orientationReset;
    /**
     * Drives the single sortable header cell on tvTitleRight; its selection callback sets the
     * list's sort direction.
     */
    private HeaderFilterBar sortTabHelper;

    // 指数列表的商品id
    private static final int[] indexCodes = new int[]{1, 1399001, 1399006, 300, 5500001, 16, 10, 9, 905, 1399106, 2, 3, 1399550};

    /**
     * Must run after listViewModel exists, since it attaches listeners to the view model's
     * adapter.
     */
    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当界面静止的时候
                int start = 0, end = 0;
                // Only an idle list reports its visible range; during scrolling, start and end
                // stay 0, so the view model receives (state, 0, 0).
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    start = binding.recyclerView.getFirstVisibleItemPosition();
                    end = binding.recyclerView.getLastVisibleItemPosition();
                }
                listViewModel.setRequestParams(newState, start, end);
            }
        });
        //加载更多
        listViewModel.adapter.setPreLoadNumber(5);
        // With the preload number set to 5, the adapter asks for the next page before the last row
        // is reached, and the view model's loadNextPage fetches it.
        listViewModel.adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                listViewModel.loadNextPage();
            }
        }, binding.recyclerView);
        listViewModel.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The event uses the row at the tapped position in listViewModel.list, and the
                // quote screen receives the goods list from toGoodsList together with that same
                // position.
                AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods, PageId.getInstance().Market_HuShen, AnalysisUtil.getJsonString("goodsId", listViewModel.list.get(position).getGoods().getGoodsId()));

                QuoteHomeAct.startAtIndex(getContext(), toGoodsList(listViewModel.list), position);
            }
        });
        // A row tap and a child-view tap do the same thing: they record the open and start the
        // quote screen.
        listViewModel.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods, PageId.getInstance().Market_HuShen, AnalysisUtil.getJsonString("goodsId", listViewModel.list.get(position).getGoods().getGoodsId()));
                QuoteHomeAct.startAtIndex(getContext(), toGoodsList(listViewModel.list), position);
            }
        });
    }

    private void initSortTabHelper() {
        sortTabHelper = new HeaderFilterBar();
        // Every colour is t3, so the header looks the same in any sort state.
        sortTabHelper.setNormalColor(ThemeUtil.getTheme().t3);
        sortTabHelper.setSelectedColor(ThemeUtil.getTheme().t3);
        sortTabHelper.setArrowColor(ThemeUtil.getTheme().t3);
        sortTabHelper.setAscColor(ThemeUtil.getTheme().t3);
        sortTabHelper.setDescColor(ThemeUtil.getTheme().t3);
        sortTabHelper.setAscText("");
        sortTabHelper.setDescText("");
        // The header cell starts with its current text in state 2, which the listener below treats
        // as descending; this matches the false sortAscending that switchList sets.
        sortTabHelper.addItem(binding.tvTitleRight, 3, binding.tvTitleRight.getText().toString());
        sortTabHelper.setSortState(binding.tvTitleRight, 2);

        sortTabHelper.setOnFilterSelectListener(new HeaderFilterBar.FilterSelectListener() {
            @Override
            public void onFilterSelected(TextView textView, int position) {
                // Position 2 means descending; any other position sets ascending before the list
                // is reloaded.
                listViewModel.sortAscending = position != 2;
                listViewModel.reload();
            }
        });
    }

    private void initClickListeners() {
        binding.indexHeader.moreView.setVisibility(View.GONE);
        binding.setGoodsClickListener(new GoodsClickListener() {
            @Override
            public void onGoodsClick(View view, Goods goods) {
                // Header cells may be bound without goods, and taps on such cells are ignored.
                if (goods == null) return;

                AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods, PageId.getInstance().Market_HuShen, AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
                // The quote screen gets the ids of all header goods and starts at the position of
                // the tapped one.
                QuoteHomeAct.startAtIndex(getContext(), GoodsUtil.getGoodsIdList(listViewModel.headerList),
                        GoodsUtil.getGoodsPos(listViewModel.headerList, goods));
            }
        });
        binding.setOnListSwitch(new ItemEventListener() {
            @Override
            public void onEvent(View view, Object args) {
                try {
                    // args must be an Integer tab index; any other value throws, the exception is
                    // caught and printed, and the tap does nothing.
                    int index = (int) args;
                    switchList(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.setHeaderGoods(listViewModel.headerList);

        // 头部指数
        binding.indexHeader.indexContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openIndexList();
            }
        });

        // arrow
        binding.ivListMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCurrentList();
            }
        });

        // 涨跌比柱状图
        binding.updownChart.setData(null);

        // 科创板
        Util.singleClick(binding.layoutStarBoard, this::onStarBoardTap);

        // 涨跌停板
        Util.singleClick(binding.layoutLimitBoard, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 1 with true opens the landscape rank screen from a tap; observeLandChanges
                // uses the same index with false.
                LandRankAct.startWithIndex(getEMActivity(), 1, true);

                AnalysisUtil.addEventRecord(EventId.getInstance().Market_HuShen_ClickLand, PageId.getInstance().Market_HuShen, null);
            }
        });

        // 北交所list
        binding.layoutBjList.setOnClickListener(this::onBjListTap);

        // 创业板
        binding.layoutChiNext.setOnClickListener(this::onChiNextTap);

        // 科创板 查看更多
        binding.tvStarBoardMore.setOnClickListener(this::onStarBoardMoreTap);
    }

    /**
     * The board row and its "more" link both open the same list.
     */
    private void onStarBoardTap(View view) {
        openStarBoardList();
    }

    private void onBjListTap(View view) {
        openBjList();
    }

    private void onChiNextTap(View view) {
        // Opens a descending list for exchange 1 and category 2 * 1024 = 2048, with request type
        // 115 and sort field 85; buildClassTypeList pairs these two values into one ClassType.
        openClassList("创业板", 115, buildClassTypeList(new int[]{1}, new long[]{2 * 1024}), false, 85);
    }

    private void onStarBoardMoreTap(View view) {
        openStarBoardList();
    }

    /**
     * A tap on the list that is already selected is ignored, so the request and the cache stay as
     * they are.
     */
    private void switchList(int idx) {
        try {
            if (idx != listViewModel.sortIndex.get()) {
                String typeName = "name";

                // sortOptions.get(idx) runs before sortIndex changes, so an out-of-range idx
                // throws here and leaves the state untouched.
                AnalysisUtil.addEventRecord(EventId.getInstance().Market_HuShen_SwitchList, PageId.getInstance().Market_HuShen, AnalysisUtil.getJsonString(typeName, listViewModel.sortOptions.get(idx).text));

                listViewModel.sortIndex.set(idx);
                // A newly chosen list always starts descending, in step with updateTitleRight
                // resetting the header to state 2.
                listViewModel.sortAscending = false;
                updateTitleRight(listViewModel.sortOptions.get(idx).text);

                //重新请求
                listViewModel.reload();

                //将当前tab暂时缓存
                refreshCachedList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openIndexList() {
        // Unlike the other lists, this one requests explicit goods ids (indexCodes) instead of
        // serialized class types, and passes no request sort.
        RequestOption requestOption = new RequestOption(0, 3, null, 0, indexCodes, null);
        SortDisplayOption displayOption = new SortDisplayOption(7);

        Bundle bundle = new Bundle();
        bundle.putParcelable("key_request_option", requestOption);
        bundle.putString("key_title_name", ResUtil.getRString(R.string.ashare_index));
        bundle.putParcelable("key_sortdisplay_option", displayOption);
        bundle.putBoolean("keyIsHK", false);

        // The double cast turns ListMoreHomePage.class into the Class<BindingPageImpl> type that
        // startPage takes.
        ActivityShell.startPage(getEMActivity(), (Class<BindingPageImpl>) (Class) ListMoreHomePage.class, bundle);
    }

    private void openStarBoardList() {
        // Reuses the public static builder, so this opens the same list that other callers of
        // buildStarBoardList get.
        SortTab defaultTab = buildStarBoardList();

        Bundle bundle = new Bundle();
        bundle.putParcelable("key_request_option", defaultTab.requestOption);
        bundle.putString("key_title_name", defaultTab.key);
        bundle.putParcelable("key_sortdisplay_option", defaultTab.displayOption);
        bundle.putBoolean("keyIsHK", false);

        ActivityShell.startPage(getEMActivity(), (Class<BindingPageImpl>) (Class) ListMoreHomePage.class, bundle);
    }

    private void openBjList() {
        SortTab defaultTab = buildBjAShareList();

        Bundle bundle = new Bundle();
        bundle.putParcelable("key_request_option", defaultTab.requestOption);
        bundle.putString("key_title_name", defaultTab.key);
        bundle.putParcelable("key_sortdisplay_option", defaultTab.displayOption);
        bundle.putBoolean("keyIsHK", false);

        ActivityShell.startPage(getEMActivity(), (Class<BindingPageImpl>) (Class) ListMoreHomePage.class, bundle);
    }


    /**
     * The display sort type follows the request: ascending maps to 1, descending to 2, and sortId
     * is also the display column. Unlike the Bundle-based openers, this one goes through
     * ListMoreHomePage.start.
     */
    private void openClassList(String listName, int requestType, SortedListRequest.SortedList_Request.ClassTypeList param, boolean ascending, int sortId) {
        RequestOption.RequestSort sort = new RequestOption.RequestSort();
        sort.ascending = ascending;
        sort.sortField = sortId;

        RequestOption requestOption = new RequestOption(requestType, 1, MessageNano.toByteArray(param), 0, null, sort);
        int displaySortType = sort.ascending ? 1 : 2;
        SortDisplayOption displayOption = new SortDisplayOption(sortId, displaySortType, 3);

        ListMoreHomePage.start(this, listName, requestOption, displayOption, false);
    }


    private void openCurrentList() {
        // sortIndex must be a valid index into sortOptions here; the opened page uses the same
        // request as the visible list.
        HuShenPopupMenu.PopItem item = listViewModel.sortOptions.get(listViewModel.sortIndex.get());
        // 按当前选中项和排序方向生成SortTab
        SortTab defaultTab = buildListPage(item.text, item.id, listViewModel.sortAscending);

        Bundle bundle = new Bundle();
        bundle.putParcelable("key_request_option", defaultTab.requestOption);
        bundle.putString("key_title_name", defaultTab.key);
        bundle.putParcelable("key_sortdisplay_option", defaultTab.displayOption);
        bundle.putBoolean("keyIsHK", false);
        ActivityShell.startPage(getEMActivity(), (Class<BindingPageImpl>) (Class) ListMoreHomePage.class, bundle);
    }


    //默认缓存的列表
    private static SortTab cachedDefaultList;

    private void refreshCachedList() {
        //当前id和sorted
        HuShenPopupMenu.PopItem item = listViewModel.sortOptions.get(listViewModel.sortIndex.get());
        // The cache is static, so it outlives this page and is shared with getDefaultList; it is
        // rewritten only when switchList reaches this call.
        cachedDefaultList = buildListPage(item.text, item.id, listViewModel.sortAscending);
    }

    //生成列表
    private static SortTab buildListPage(String listName, int sortType, boolean ascending) {
        int requestType;
        // Maps the list label to a request type by comparing it with rankTypeLabels entries 1 to
        // 6. For example, a name equal to rankTypeLabels[3] gives 5, while label 0 or any text
        // that does not match falls through to 1.
        if (MarketBoardUtil.rankTypeLabels[1].equals(listName)) {
            requestType = 4;
        } else if (MarketBoardUtil.rankTypeLabels[2].equals(listName)) {
            requestType = 2;
        } else if (MarketBoardUtil.rankTypeLabels[3].equals(listName)) {
            requestType = 5;
        } else if (MarketBoardUtil.rankTypeLabels[4].equals(listName)) {
            requestType = 7;
        } else if (MarketBoardUtil.rankTypeLabels[5].equals(listName)) {
            requestType = 155;
        } else if (MarketBoardUtil.rankTypeLabels[6].equals(listName)) {
            requestType = 157;
        } else {
            requestType = 1;
        }

        RequestOption.RequestSort sort = new RequestOption.RequestSort();
        sort.ascending = ascending;
        sort.sortField = sortType;

        SortedListRequest.SortedList_Request.ClassTypeList param = new SortedListRequest.SortedList_Request.ClassTypeList();
        // Every list built here uses the view model's rank class types, whatever the label; only
        // requestType and the sort change.
        param.exchangeCategory = HuShenViewModel.buildRankClassTypes();

        RequestOption requestOption = new RequestOption(requestType, 1, MessageNano.toByteArray(param), 0, null, sort);
        // Uses the same mapping as elsewhere: descending is shown as 2 and ascending as 1.
        int displaySortType = !sort.ascending ? 2 : 1;
        SortDisplayOption displayOption = new SortDisplayOption(sort.sortField, displaySortType, 3);
        // The title is fixed, so the opened page shows the same title for every list type.
        return new SortTab("沪深京", requestOption, displayOption);
    }

    //默认列表，未缓存时按第一项生成
    public static SortTab getDefaultList() {
        // Built lazily from the first popup item, whose selected flag is used as the ascending
        // flag; once refreshCachedList has run, its cached value is returned instead.
        if (cachedDefaultList == null) {
            HuShenPopupMenu.PopItem item = HuShenPopupMenu.sortItems.get(0);
            cachedDefaultList = buildListPage(item.text, item.id, item.selected);
        }
        return cachedDefaultList;
    }

    //科创版
    public static SortTab buildStarBoardList() {
        RequestOption.RequestSort sort = new RequestOption.RequestSort();
        sort.ascending = false;
        sort.sortField = 85;

        SortedListRequest.SortedList_Request.ClassTypeList param = new SortedListRequest.SortedList_Request.ClassTypeList();
        param.exchangeCategory = HuShenViewModel.buildAshareClassTypes();
        // Request type 151, sorted descending on field 85, over the A-share class types.
        RequestOption requestOption = new RequestOption(151, 1, MessageNano.toByteArray(param), 0, null, sort);
        int displaySortType = sort.ascending ? 1 : 2;
        SortDisplayOption displayOption = new SortDisplayOption(sort.sortField, displaySortType, 3);
        return new SortTab("科创板", requestOption, displayOption);
    }

    //北证A股
    private SortTab buildBjAShareList() {
        RequestOption.RequestSort sort = new RequestOption.RequestSort();
        sort.ascending = false;
        sort.sortField = 85;

        SortedListRequest.SortedList_Request.ClassTypeList param = new SortedListRequest.SortedList_Request.ClassTypeList();
        param.exchangeCategory = HuShenViewModel.buildMarketIndexClassTypes();

        // Same shape as the star-board list, but with request type 163 and the market-index class
        // types.
        RequestOption requestOption = new RequestOption(163,
                1, MessageNano.toByteArray(param), 0, null, sort);

        int displaySortType = sort.ascending ? 1 : 2;
        SortDisplayOption displayOption = new SortDisplayOption(sort.sortField, displaySortType, 3);

        return new SortTab("北证A股", requestOption, displayOption);
    }


    private static SortedListRequest.SortedList_Request.ClassTypeList buildClassTypeList(int[] exgCache, long[] catCache) {

        // Returns null when either array is missing or their lengths differ, because the entries
        // are paired by position.
        if (exgCache == null || catCache == null || exgCache.length != catCache.length)
            return null;

        SortedListRequest.SortedList_Request.ClassTypeList classTypeList = new SortedListRequest.SortedList_Request.ClassTypeList();
        SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] result = new SortedListRequest.SortedList_Request.ClassTypeList.ClassType[catCache.length];

        // Pairs exchange[i] with category[i]; with {1} and {2048}, the result holds one ClassType.
        for (int idx = 0; idx < exgCache.length; idx++) {
            SortedListRequest.SortedList_Request.ClassTypeList.ClassType cache = new SortedListRequest.SortedList_Request.ClassTypeList.ClassType();
            cache.setExchange(exgCache[idx]);
            cache.setCategory(catCache[idx]);
            result[idx] = cache;
        }

        classTypeList.exchangeCategory = result;

        return classTypeList;
    }

    private ArrayList<Goods> toGoodsList(List<GoodsExpandableItem> data) {
        // Returns null, not an empty list, for null or empty input, and skips items whose goods is
        // null.
        if (data != null && data.size() > 0) {
            ArrayList<Goods> result = new ArrayList<>();
            GoodsExpandableItem model;
            for (int i = 0; i < data.size(); i++) {
                model = data.get(i);
                if (model.getGoods() != null) {
                    result.add(model.getGoods());
                }
            }
            return result;
        }
        return null;
    }

    private void observeLandChanges() {
        // Events stop once the fragment is destroyed, are debounced by 50 ms so that only a
        // settled value counts, and move to the main thread before the filter and the activity
        // start.
        orientationReset.getRegister()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .debounce(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(integer -> shouldStartLand(integer))
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        Logger.debug("sky-land", "setChangeListener->HushenPage->tryStartLand");
                        //跳转横屏行情排行榜
                        LandRankAct.startWithIndex(getEMActivity(), 1, false);
                    }
                });
    }

    private boolean shouldStartLand(Integer integer) throws Exception {
        // The page must be resumed and the quotient must be odd: 90/90 = 1 and 270/90 = 3 pass,
        // while 0 and 180 give even quotients and are ignored.
        return resumed && (integer / 90) % 2 == 1;
    }

    // 重置
    private void restoreTab() {
        // When the view model reports cpx as disabled while the list at index 6 is selected, the
        // tab falls back to index 0 through switchList, which also reloads the list and updates
        // the cache.
        listViewModel.refreshCpxState();
        if (!listViewModel.cpxEnabled.get()) {
            if (listViewModel.sortIndex.get() == 6) {
                switchList(0);
            }
        }
    }

    private void updateTitleRight(String text) {
        // Registers the header cell again with the new label text and resets it to state 2, the
        // descending state.
        sortTabHelper.addItem(binding.tvTitleRight, 3, DataUtils.getHushenListTitleRight(text));
        sortTabHelper.setSortState(binding.tvTitleRight, 2);
    }

    private void refreshListData() {
        listViewModel.reload();
        binding.refreshLayout.z(0);
    }

    @Override
    public void onPagePause() {
        // Stopping before super keeps orientation events from arriving after the pause;
        // shouldStartLand also checks resumed.
        orientationReset.stop();
        super.onPagePause();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        orientationReset.start();
        restoreTab();
        // In child mode, the parent page calls onRefresh when this tab is shown, so the default
        // refresh here runs only when the page is standalone and visible.
        if (!childMode && getUserVisibleHint()) {
            startDefaultRefresh();
        }
    }

    @Override
    protected void recordPageAnalysis(long timeStayed) {
        super.recordPageAnalysis(timeStayed);
        AnalysisUtil.addPageRecord(timeStayed, PageId.getInstance().Market_HuShen, null);
    }

    @Override
    protected void onInitData() {
        binding.setViewModel(listViewModel);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> tasks = new ArrayList<>();
        // The view model is the only request host registered.
        tasks.add(listViewModel);
        return tasks;
    }

    @Override
    protected void onInitView() {
        // Delays the first reload by 200 ms on the main thread instead of loading during view
        // setup.
        AndroidSchedulers.mainThread().scheduleDirect(() -> refreshListData(), 200, TimeUnit.MILLISECONDS);
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // The null checks cover a theme change that arrives before initViews has created the
        // binding and the view model.
        if (binding != null) {
            binding.invalidateAll();
        }
        if (listViewModel != null && listViewModel.adapter != null) {
            listViewModel.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        listViewModel.resumeLoad();
        binding.layoutRaiseFall.refresh();
        listViewModel.fetchUpdownStatistic(new BaseObserver<Envelope>() {
            @Override
            public void onNext(Envelope envelope) {
                List<HBarPercentChartView.BarData> datas = new ArrayList<>();

                // Only categories with a positive count get a bar, so a side with zero is left out
                // of the chart instead of being drawn empty.
                if (listViewModel.upData.getValue() > 0) {
                    datas.add(listViewModel.upData);
                }

                if (listViewModel.flatData.getValue() > 0) {
                    datas.add(listViewModel.flatData);
                }

                if (listViewModel.downData.getValue() > 0) {
                    datas.add(listViewModel.downData);
                }

                binding.updownChart.setData(datas);

                // The counts are truncated to int and inserted as coloured HTML: the up count uses
                // theme colour c1, the down count uses c3, and the flat count appears only in the
                // chart.
                int upcount = (int) (listViewModel.upData.getValue());
                binding.tvUpCount.setText(Html.fromHtml(MessageFormat.format("{0}<font color=\"{1}\">{2}</font>家", "上涨", ColorUtils.getRGBHexStringColor(ThemeUtil.getTheme().c1), upcount)));
                int downCount = (int) (listViewModel.downData.getValue());
                binding.tvDownCount.setText(Html.fromHtml(MessageFormat.format("{0}<font color=\"{1}\">{2}</font>家", "下跌", ColorUtils.getRGBHexStringColor(ThemeUtil.getTheme().c3), downCount)));
            }
        });
        binding.refreshLayout.z(0);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Order matters here: orientationReset must exist before observeLandChanges subscribes to
        // it, and listViewModel must exist before the init calls, which read its header list and
        // adapter.
        binding = inflateBinding(R.layout.page_hushen);

        orientationReset = new OrientationReset(getEMActivity());
        observeLandChanges();
        binding.rootLayout.setBackgroundColor(getTheme().b2);

        listViewModel = new HuShenViewModel();

        initClickListeners();
        initRecyclerView();
        initSortTabHelper();
    }
}
