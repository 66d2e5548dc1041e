/*
 * Shows a long list of goods with a fixed first column, a row of sortable column headers, paging
 * and a landscape ranking view. The arguments packed by start are read back in initViews.
 * initViews builds a ListMoreViewModel2 from them, lays out the header tabs, wires the list
 * listeners and issues the first refresh. The view model owns the rows, the adapter, the sort
 * state and a request flag that every response callback in this class resets. Header taps, the
 * load-more footer and the refresh bar item all go through the view model. buildRequest turns the
 * current request into the SortTab that both the indicator button and the rotation listener pass
 * to LandRankAct.
 */
package cn.galvizo.acg.act.market.listmore;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.logging.Logger;

import app.navigation.SchemeRouter;
import app.net.request.Envelope;

import core.base.lib.app.widget.HeaderFilterBar;

import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.act.market.land.LandRankAct;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.OrientationReset;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemBinding;
import cn.galvizo.emstock.databinding.PageListmoreListviewBinding;
import cn.galvizo.emstock.databinding.ViewRefreshBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import cn.galvizo.ycstock.R;

import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ListMoreHomePage extends BindingPageImpl {

    /**
     * Inflated at the start of initViews; initHeaderTabs and every list listener depend on it, so
     * nothing may touch it before then.
     */
    private PageListmoreListviewBinding layoutBinding;
    /**
     * Created in initViews from the page arguments; it is the only request host this page reports.
     */
    private ListMoreViewModel2 viewModel;
    /**
     * Stays null until initHeaderTabs runs, which is why applyTheme checks it.
     */
    private HeaderFilterBar headerStyler;
    /**
     * Set only when isHK is true, because configureBar adds the refresh item only in that case.
     */
    private ViewRefreshBinding refreshBinding;

    private String title;
    private boolean isHK = false;
    /**
     * Defaults to true; start never writes "k_has_search_menu", so only callers that build their
     * own Bundle can hide the search item.
     */
    private boolean hasSearchMenu = true;
    private OrientationReset orientationReset;


    /**
     * Writes the arguments under the same keys that initViews reads back; the sort display option
     * may be null, and then header sorting stays disabled.
     */
    public static void start(Page prePage, String title, RequestOption option, SortDisplayOption sortDisplayOption, boolean isHK) {
        Bundle bd = new Bundle();
        bd.putParcelable("key_request_option", option);
        bd.putString("key_title_name", title);
        bd.putParcelable("key_sortdisplay_option", sortDisplayOption);
        bd.putBoolean("keyIsHK", isHK);
        ActivityShell.startPage(prePage.getEMActivity(), ListMoreHomePage.class, bd);
    }

    /**
     * Opens the landscape ranking for the indicator image, passing true as the last flag, where
     * the rotation path passes false, and records a click event.
     */
    private void openLandRank(View v) {
        SortTab sortTab = buildRequest();
        LandRankAct.startWithRequest(getEMActivity(), sortTab.key, sortTab.requestOption, sortTab.displayOption, isHK, true);
        AnalysisUtil.addEventRecord(
                EventId.getInstance().Market_ListMore_ClickLand,
                PageId.getInstance().Market_ListMore,
                null);
    }

    /**
     * Odd multiples of 90 pass only while the page is resumed: status 90 gives 1 (odd, true), 180
     * gives 2 (false) and 270 gives 3 (true).
     */
    private boolean isLandTriggered(Integer status) throws Exception {
        return resumed && (status / 90) % 2 == 1;
    }

    private void registerLandListener() {
        // The subscription is bound to the fragment's DESTROY event and debounced by 50 ms, so
        // quick bursts of values collapse into one check on the main thread.
        orientationReset
                .getRegister()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .debounce(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(status -> isLandTriggered(status))
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onNext(Integer status) {
                        Logger.debug("sky-land", "setChangeListener->HushenPage->tryStartLand");
                        SortTab sortTab = buildRequest();
                        LandRankAct.startWithRequest(getEMActivity(), sortTab.key, sortTab.requestOption, sortTab.displayOption, isHK, false);
                    }
                });
    }

    /**
     * Builds the header labels and returns the index of the first field in the scrolling strip. It
     * returns 2 when the second name equals the fixed label shown in rightLabel, and 1 otherwise.
     * position is -1 whenever sortdis is null, so sortdis.sortOrder is only read when a matching
     * field was found. Index 0 is the left label, which never gets a sort state.
     */
    private int initHeaderTabs(final SortDisplayOption sortdis, final int position) {
        headerStyler = new HeaderFilterBar();
        headerStyler.setNormalColor(ThemeUtil.getTheme().t3);
        headerStyler.setSelectedColor(ThemeUtil.getTheme().t3);
        headerStyler.setArrowColor(ThemeUtil.getTheme().t3);
        headerStyler.setAscColor(ThemeUtil.getTheme().t3);
        headerStyler.setDescColor(ThemeUtil.getTheme().t3);

        headerStyler.setAscText("");
        headerStyler.setDescText("");
        layoutBinding.leftLabel.setText(viewModel.getNames().get(0));
        layoutBinding.leftLabel.setTag(R.id.HeraderView_header_itemview_tag, viewModel.getFieldModels().get(0));

        int startIndex;
        String name = viewModel.getNames().get(1);
        // When this label matches, field 1 sits in the stand-alone right label, so the strip
        // starts one field later.
        if("\u6700\u65b0".equals(name)) {
            startIndex=2;
            layoutBinding.rightLabel.setVisibility(View.VISIBLE);
            layoutBinding.rightLabel.setText(name);
            layoutBinding.rightLabel.setTag(R.id.HeraderView_header_itemview_tag, viewModel.getFieldModels().get(1));

            if(sortdis != null) {
                // Without a display option, each header falls back to mode 4.
                headerStyler.addItem(layoutBinding.rightLabel, sortdis.sortMode, name);
            } else {
                headerStyler.addItem(layoutBinding.rightLabel, 4, name);
            }

            if (1 == position) {
                headerStyler.setSortState(layoutBinding.rightLabel, sortdis.sortOrder);
            }

        } else {
            layoutBinding.rightLabel.setVisibility(View.GONE);
            startIndex=1;
        }




        LinearLayout lineView;
        lineView = layoutBinding.slideTabContent;
        IncludeListmoreHeaerOneitemBinding itemBinding;
        // Header views line up with field models by index, because each tag stores
        // getFieldModels().get(i).
        for (int i = startIndex; i < viewModel.getNames().size(); i++) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getEMActivity()), R.layout.include_listmore_heaer_oneitem, null, false);
            TextView tabView = itemBinding.headerText;
            String tabName = viewModel.getNames().get(i);
            tabView.setText(Html.fromHtml(tabName));

            // Names longer than five characters drop to 11dip so they fit in the tab.
            if (tabView.length() > 5) tabView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            tabView.setTag(R.id.HeraderView_header_itemview_tag, viewModel.getFieldModels().get(i));

            lineView.addView(itemBinding.getRoot());
            if(sortdis != null) {
                headerStyler.addItem(tabView, sortdis.sortMode, tabName);
            } else {
                headerStyler.addItem(tabView, 4, tabName);
            }
            if (i == position) {
                headerStyler.setSortState(tabView, sortdis.sortOrder);
            }
        }

        headerStyler.setOnFilterSelectListener(new HeaderFilterBar.FilterSelectListener() {
            @Override
            public void onFilterSelected(TextView textView, int sortMode) {
                // When no display option was passed, taps change nothing.
                if(sortdis == null) {
                    return;
                }
                // The cache is cleared and the list jumped to its top before the new sort, so the
                // old rows and position don't carry over.
                viewModel.clearGoodsCache();

                layoutBinding.listView.setSelection(0);
                FieldModel fm = (FieldModel) textView.getTag(R.id.HeraderView_header_itemview_tag);
                // The tapped header's tag gives the field to sort on; sortMode comes from the
                // header bar.
                viewModel.sortBy(fm.getParam(), sortMode, new Observer<Envelope>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Envelope t) {
                        // Unlike the paging observer, codes other than 101 and 0 leave the footer
                        // alone.
                        if (t != null && t.code == 101) {
                            // 不再加载更多
                            layoutBinding.listView.finishLoadMore(false);
                        } else if (t != null && t.code == 0) {
                            // A successful re-sort first re-arms load-more, which an earlier 101
                            // may have turned off.
                            layoutBinding.listView.resetLoadMore();
                            layoutBinding.listView.loadMoreComplete();
                        }
                        viewModel.resetRequestFlag();
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewModel.resetRequestFlag();
                    }

                    @Override
                    public void onComplete() {
                        viewModel.resetRequestFlag();
                    }
                });
            }
        });
        return startIndex;
    }

    /**
     * Builds a request from the view model's current option. It maps ascending to 1 and otherwise
     * to 2, with mode 4, then swaps in the mode of sortDisplay when there is one. Example: a
     * descending sort gives 2, with mode 4 unless sortDisplay supplies a mode.
     */
    public SortTab buildRequest() {
        SortTab s = new SortTab();
        s.key = title;
        s.requestOption = viewModel.requestOption;
        SortDisplayOption displayOption = new SortDisplayOption(
                s.requestOption.sortOption.sortField,
                s.requestOption.sortOption.ascending ? 1 : 2,
                4
        );

        if(viewModel.sortDisplay != null) {
            displayOption.sortMode = viewModel.sortDisplay.sortMode;
        }
        s.displayOption = displayOption;
        return s;
    }


    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
    }

    @Override
    public void onPagePause() {
        // Orientation tracking stops before the base pause, and the goods cache is cleared after
        // it.
        orientationReset.stop();
        super.onPagePause();
        viewModel.clearGoodsCache();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        orientationReset.start();

        // Automatic refresh runs only for non-HK lists that are visible and not already
        // refreshing; HK lists refresh only through the bar button.
        if (!refreshing && !isHK && getUserVisibleHint()) {
            startDefaultRefresh();
        }
    }

    @Override
    public boolean configureBar(Bar bar, BarItemCollector c) {
        View backView = LayoutInflater.from(getContext()).inflate(R.layout.view_back, null);
        BarItem backItem = new ViewBarItem(0, backView);
        backItem.setAlign(TitleBar.Align.LEFT);
        c.add(backItem);

        // The local variable hides the field, so this.title is needed for the page title text.
        BarItem title = new TextBarItem(1, this.title);
        title.setAlign(TitleBar.Align.CENTER);
        c.add(title);

        if (isHK) {
            refreshBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_refresh, null, false);
            BarItem item = new ViewBarItem(2, refreshBinding.getRoot());
            item.setAlign(TitleBar.Align.RIGHT);
            c.add(item);
        }

        if (hasSearchMenu) {
            View searchView = LayoutInflater.from(getContext()).inflate(R.layout.view_search, null);
            BarItem searchItem = new ViewBarItem(3, searchView);
            searchItem.setAlign(TitleBar.Align.RIGHT);
            c.add(searchItem);
        }

        return true;
    }

    @Override
    public void onBarMenuSelected(BarItem menu) {
        super.onBarMenuSelected(menu);
        switch (menu.getId()) {
            case 0:
                popOrExit();
                break;
            // Only reachable on HK lists, since item 2 is added only when isHK is true.
            case 2:
                AnalysisUtil.addEventRecord(
                        EventId.getInstance().Market_HKRefresh,
                        PageId.getInstance().Market_ListMore,
                        null);
                if (isHK) {
                    if (refreshBinding != null) {
                        MarketBoardUtil.startRotateAnimation(refreshBinding.refreshIcon);
                    }
                }
                // The cache is cleared before onRefresh so the reload doesn't keep stale goods.
                viewModel.clearGoodsCache();
                onRefresh();
                break;
            case 3:
                SchemeRouter.openUrl("ycstock://search");
                break;
        }
    }

    @Override
    protected void recordPageAnalysis(long time) {
        super.recordPageAnalysis(time);
        AnalysisUtil.addPageRecord(
                time,
                PageId.getInstance().Market_ListMore,
                AnalysisUtil.getJsonString("name", title));
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void onInitData() {
        layoutBinding.setViewModel(viewModel);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> hosts = new ArrayList<>(1);
        hosts.add(viewModel);
        return hosts;
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // It is null if the theme changes before initHeaderTabs has run.
        if (headerStyler != null) {
            headerStyler.setNormalColor(ThemeUtil.getTheme().t3);
            headerStyler.setSelectedColor(ThemeUtil.getTheme().t3);
            headerStyler.setArrowColor(ThemeUtil.getTheme().t3);
            headerStyler.setAscColor(ThemeUtil.getTheme().t3);
            headerStyler.setDescColor(ThemeUtil.getTheme().t3);
        }
        layoutBinding.listView.setDivider(new ColorDrawable(ThemeUtil.getTheme().l2));
        layoutBinding.listView.setDividerHeight(1);
        // Forces the rows to rebind so that they pick up the new theme colours.
        viewModel.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Refreshing here goes through the view model's loadMore, not through refresh.
        viewModel.loadMore();
    }

    @Override
    public void initViews() {
        super.initViews();
        setThemeListening(true);
        // Setup order matters: the binding must exist before the headers, and orientationReset
        // must exist before registerLandListener subscribes to it.
        layoutBinding = inflateBinding(R.layout.page_listmore_listview);
        orientationReset = new OrientationReset(getEMActivity());
        registerLandListener();

        Bundle b = getArguments();
        if (b != null) {
            if (b.containsKey("key_title_name")) {
                title = b.getString("key_title_name");
            }

            if (b.containsKey("keyIsHK")) {
                isHK = b.getBoolean("keyIsHK");
            }

            if (b.containsKey("k_has_search_menu")) {
                hasSearchMenu = b.getBoolean("k_has_search_menu");
            }
        }
        viewModel = new ListMoreViewModel2(b);
        SortDisplayOption sortDisplayOption = null;
        int position = -1;
        // Finds the header index whose field param equals the requested sort field. Example: a
        // match at index 3 gives position 3, so that tab shows the sort order. With no match,
        // position stays -1 and no header is marked.
        if (b != null && b.containsKey("key_sortdisplay_option")) {
            sortDisplayOption = b.getParcelable("key_sortdisplay_option");
            if (sortDisplayOption != null) {
                viewModel.sortDisplay = sortDisplayOption;
                for (int i = 0; i < viewModel.getFieldModels().size(); i++) {
                    if (sortDisplayOption.sortField == viewModel.getFieldModels().get(i).getParam()) {
                        position = i;
                        break;
                    }
                }
            }
        }
        int rightP = initHeaderTabs(sortDisplayOption, position);
        // The header container gets the same start index, so the adapter's columns line up with
        // the tabs.
        viewModel.adapter.setHeaderContainer((ViewGroup) findView(R.id.ll_header_tab_content), rightP);

        if (!isHK) {
            layoutBinding.listView.setOnFixedScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    int end = 0;
                    int start = 0;
                    // Outside the idle state, start and end stay 0; only when scrolling stops are
                    // the visible rows passed on.
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        // 停止滚动的时候
                        start = layoutBinding.listView.getFirstVisiblePosition();
                        end = layoutBinding.listView.getLastVisiblePosition();
                    }
                    viewModel.setPaging(scrollState, start, end);
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
        }

        // Load-more is changed only when a request option was passed; request type 3 and HK lists
        // get no paging.
        if (b != null && b.containsKey("key_request_option")) {
            RequestOption option = b.getParcelable("key_request_option");
            if (option.requestType == 3 || isHK) {
                layoutBinding.listView.setEnableLoadMore(false);
            } else {
                layoutBinding.listView.setEnableLoadMore(true);
            }
        }

        layoutBinding.listView.setOnLoadMoreListener(new FixedHeaderListview.OnLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // This guard covers HK lists, where paging was never enabled: the footer is
                // closed, the flag is cleared, and load-more is switched off for good.
                if (isHK) {
                    // 港股列表不加载更多
                    layoutBinding.listView.finishLoadMore(false);
                    viewModel.resetRequestFlag();
                    layoutBinding.listView.setEnableLoadMore(false);
                    return;
                }
                viewModel.loadNextPage(new Observer<Envelope>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Envelope t) {
                        if (t != null && t.code == 101) {
                            // 不再加载更多
                            layoutBinding.listView.finishLoadMore(false);
                        } else if (t != null && t.code == 0) {
                            layoutBinding.listView.loadMoreComplete();
                        } else {
                            layoutBinding.listView.loadMoreFailed();
                        }
                        viewModel.resetRequestFlag();
                    }

                    @Override
                    public void onError(Throwable e) {
                        layoutBinding.listView.loadMoreFailed();
                        viewModel.resetRequestFlag();
                    }

                    @Override
                    public void onComplete() {
                        viewModel.resetRequestFlag();
                    }
                });

            }
        });
        layoutBinding.listView.setAlignSideCallback(new FixedHeaderListview.AlignSideCallback() {

            @Override
            public void onAlignLeft() {
                // Left alignment maps to tab 1 and right to tab 2, with centre as tab 0.
                viewModel.setTabIndex(1);
            }

            @Override
            public void onAlignCenter() {
                viewModel.setTabIndex(0);
            }

            @Override
            public void onAlignRight() {
                viewModel.setTabIndex(2);
            }
        });
        layoutBinding.listView.setHorizontalScrollListener(new FixedHeaderListview.HorizontalScrollListener() {

            @Override
            public void onHorizontalScroll(int firstColItemWidth) {
                // The first column's width is passed on as the filter mode.
                viewModel.setFilterMode(firstColItemWidth);
            }
        });
        layoutBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks outside the loaded items, such as on headers or the footer, are ignored.
                if (position < 0 || position >= viewModel.items.size()) {
                    return;
                }
                // Goods on exchange 12 don't open a quote page.
                if (viewModel.items.get(position).getGoods().getExchange() == 12) {
                    return;
                }
                // The quote page gets the whole loaded list and starts at the tapped position, so
                // the user can move between neighbouring goods.
                QuoteHomeAct.startAtIndex(getContext(), GoodsUtil.getGoodsList(viewModel.items), position);
            }
        });
        // The bar id is set before the first request, after all the listeners are in place.
        setBarId(R.id.titleBar);

        viewModel.refresh(new Observer<Envelope>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Envelope t) {
                if (t != null && t.code == 101) {
                    // 不再加载更多
                    layoutBinding.listView.finishLoadMore(false);
                } else if (t != null && t.code == 0) {
                    layoutBinding.listView.loadMoreComplete();
                }
                viewModel.resetRequestFlag();
            }

            @Override
            public void onError(Throwable e) {
                viewModel.resetRequestFlag();
            }

            @Override
            public void onComplete() {
                viewModel.resetRequestFlag();
            }
        });

        if (isHK) {
            MarketBoardUtil.showHkTipOnce(getEMActivity(), "keyHkListHint");
        }

        Util.singleClick(layoutBinding.indicatorImage, v -> openLandRank(v));
    }
}
