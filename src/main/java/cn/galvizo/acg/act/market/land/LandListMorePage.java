/*
 * Shows a sortable ranking list with a fixed left column and scrollable field columns. newInstance
 * packs the title, request option, sort option and isHk flag into the page arguments. initViews
 * reads them back, builds a LandListMoreModel and the header columns, wires the list, load-more
 * and pull-to-refresh listeners, then requests the first data. Every request callback ends with
 * listModel.resetRequestState(), on success and on error. With isHk set, load-more is off and
 * pull-down refresh is on; otherwise pull-down is off, load-more depends on the request type, and
 * the page refreshes on resume.
 */
package cn.galvizo.acg.act.market.land;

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

import app.net.request.Envelope;
import core.base.lib.app.widget.HeaderFilterBar;

import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.act.market.listmore.SortDisplayOption;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemBinding;
import cn.galvizo.emstock.databinding.PageRankLandBinding;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.PullToRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LandListMorePage extends BindingPageImpl {
    private LandListMoreModel listModel;

    private PageRankLandBinding binding;

    /**
     * Stays false unless the arguments carry "keyIsHK"; initListView and initPullRefresh read it,
     * so initViews must set it before calling them.
     */
    private boolean isHk = false;

    /**
     * The bundle keys written here must match the ones initViews and initListView read back.
     */
    public static PageRequest newInstance(String title, RequestOption requestOption, SortDisplayOption option, boolean isHk) {
        PageRequest request = new PageRequest(null, LandListMorePage.class);
        Bundle args = new Bundle();
        args.putParcelable("key_request_option", requestOption);
        args.putString("key_title_name", title);
        args.putParcelable("key_sortdisplay_option", option);
        args.putBoolean("keyIsHK", isHk);
        request.setArgs(args);
        return request;
    }

    private void initListView(Bundle args) {
        binding.listView.setDivider(new ColorDrawable(ThemeUtil.getTheme().l2));
        binding.listView.setDividerHeight(1);
        binding.listView.setFixdSideEnableScroll(true);

        binding.listView.setOnFixedScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Non-idle scroll states leave both positions at 0, so only an idle list reports
                // its real visible range to the model.
                int firstVisiblePosition = 0;
                int lastVisiblePosition = 0;
                if (scrollState == SCROLL_STATE_IDLE) {
                    firstVisiblePosition = binding.listView.getFirstVisiblePosition();
                    lastVisiblePosition = binding.listView.getLastVisiblePosition();
                }
                // Without isHk, the model gets the scroll state and range through setPageRange;
                // with isHk, the trend refresher set in onInitData is asked to refresh instead.
                if (!isHk) {
                    listModel.setPageRange(scrollState, firstVisiblePosition, lastVisiblePosition);
                } else {
                    listModel.listener.refreshIfReady();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        if (args != null && args.containsKey("key_request_option")) {
            RequestOption requestOption = args.getParcelable("key_request_option");
            // Load-more is enabled only when requestType is not 3 and isHk is false; with no
            // request option in the arguments, the list's default is left unchanged.
            if (requestOption.requestType != 3 && !isHk) {
                binding.listView.setEnableLoadMore(true);
            } else {
                binding.listView.setEnableLoadMore(false);
            }
        }

        binding.listView.setOnLoadMoreListener(new FixedHeaderListview.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // 港股不可以加载更多
                if (isHk) {
                    // Closes the pending load-more, clears the model's request state and turns
                    // load-more off, so the request is not made again.
                    binding.listView.finishLoadMore(false);
                    listModel.resetRequestState();
                    binding.listView.setEnableLoadMore(false);
                } else {
                    listModel.loadMore(new Observer<Envelope>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Envelope envelope) {
                            // 没有数据
                            if (envelope != null && envelope.code == 101) {
                                binding.listView.finishLoadMore(false);
                            } else if (envelope != null && envelope.code == 0) {
                                binding.listView.loadMoreComplete();
                            } else {
                                binding.listView.loadMoreFailed();
                            }
                            // Runs on every outcome, so the model can accept the next request.
                            listModel.resetRequestState();
                        }

                        @Override
                        public void onError(Throwable e) {
                            binding.listView.loadMoreFailed();
                            listModel.resetRequestState();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }
        });

        binding.listView.setHorizontalScrollListener(new FixedHeaderListview.HorizontalScrollListener() {
            @Override
            public void onHorizontalScroll(int fieldIndex) {
                // Passes the index of the field column scrolled to across to the model.
                listModel.setPending(fieldIndex);
            }
        });

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bounds check ignores taps on rows outside the model's items.
                if (position >= 0 && position < listModel.items.size()) {
                    // Items whose goods exchange equals 12 open nothing; others open the quote
                    // screen with the whole list's goods and the tapped position.
                    if (listModel.items.get(position).getGoods().getExchange() != 12) {
                        QuoteHomeAct.startAtIndex(getContext(), GoodsUtil.getGoodsList(listModel.items), position);
                    }
                }
            }
        });

        binding.frameContainer.setOnClickListener(this::onHomeClick);
    }

    private void initPullRefresh() {
        // 只有港股可以下拉刷新
        boolean bNeedPullDownEnable = isHk;
        // Pull-down follows isHk, and pull-up is always off because paging goes through the list's
        // own load-more.
        binding.refreshLayout.setPullDownEnable(bNeedPullDownEnable);
        binding.refreshLayout.setPullUpEnable(false);
        binding.refreshLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(getEMActivity()));
        binding.refreshLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
            @Override
            public void a(PullToRefreshLayout pullToRefreshLayout) {
                // Clears the cache first so onRefresh reloads the page from the network instead of
                // reusing cached rows.
                listModel.clearCache();// 清除缓存
                onRefresh();
                // Calls scrollToTop 600 ms after the reload is started.
                binding.refreshLayout.postDelayed(() -> scrollToTop(), 600);
            }

            private void scrollToTop() {
                binding.refreshLayout.z(0);
            }

            @Override
            public void b(PullToRefreshLayout pullToRefreshLayout) {
            }
        });
    }

    private void onHomeClick(View view) {
        // Leaves the page first, then records the click event.
        popOrExit();
        // 添加统计
        AnalysisUtil.addEventRecord(EventId.getInstance().LandMarket_ListMore_Home_ClickPortrait, PageId.getInstance().LandMarket_ListMore_Home, null);
    }

    /**
     * Built in initHeader; it keeps the sort state of every sortable header column.
     */
    private HeaderFilterBar headerHelper;

    /**
     * Returns the index of the first field shown as a scrollable column: 2 when the subtitle
     * column is shown, 1 when it is hidden. The caller passes this to the adapter as the header
     * stop index.
     */
    private int initHeader(final SortDisplayOption sortOption, int sortIndex) {
        headerHelper = new HeaderFilterBar();
        // All five state colours use the same theme colour t3, and the ascending and descending
        // texts are empty.
        headerHelper.setNormalColor(ThemeUtil.getTheme().t3);
        headerHelper.setAscColor(ThemeUtil.getTheme().t3);
        headerHelper.setDescColor(ThemeUtil.getTheme().t3);
        headerHelper.setSelectedColor(ThemeUtil.getTheme().t3);
        headerHelper.setDisabledColor(ThemeUtil.getTheme().t3);
        headerHelper.setAscText("");
        headerHelper.setDescText("");

        int startField = 2;

        // Field 0 is always the fixed title column; it gets a tag but is not added to
        // headerHelper, so it cannot be sorted.
        binding.titleView.setText(listModel.getNames().get(0));
        binding.titleView.setTag(R.id.HeraderView_header_itemview_tag, listModel.getFieldModels().get(0));
        final String subTitleName = listModel.getNames().get(1);
        int param = listModel.getFieldModels().get(1).getParam();
        // Only when field 1's param is 6 is the subtitle shown and made sortable; otherwise it is
        // hidden and the scrollable columns start at field 1.
        if (6 == param) {
            binding.subtitleView.setVisibility(View.VISIBLE);
            binding.subtitleView.setText(subTitleName);
            binding.subtitleView.setTag(R.id.HeraderView_header_itemview_tag, listModel.getFieldModels().get(1));
            if (sortOption != null) {
                headerHelper.addItem(binding.subtitleView, sortOption.sortMode, subTitleName);
            } else {
                headerHelper.addItem(binding.subtitleView, 4, subTitleName);
            }
            // sortIndex is only 1 or more when initViews found a non-null sort option, so
            // sortOption is not null when its sortOrder is read here.
            if (1 == sortIndex) {
                headerHelper.setSortState(binding.subtitleView, sortOption.sortOrder);
            }
        } else {
            binding.subtitleView.setVisibility(View.GONE);
            startField = 1;
        }

        LinearLayout layout = binding.bottomLayout;
        final int size = listModel.getNames().size();
        // Adds one header view for each field from startField to the end of the name list; with 5
        // names and startField 2, fields 2, 3 and 4 get columns.
        for (int i = startField; i < size; i++) {
            IncludeListmoreHeaerOneitemBinding oneItemBinding = DataBindingUtil.inflate(LayoutInflater.from(getEMActivity()), R.layout.include_listmore_heaer_oneitem,
                    null, false);
            TextView headerView = oneItemBinding.headerText;
            final String name = listModel.getNames().get(i);
            headerView.setText(Html.fromHtml(name));
            // The length is that of the rendered text after Html.fromHtml, so markup tags don't
            // count; text longer than 5 characters is shrunk to 11 dip.
            if (headerView.length() > 5) {
                headerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f);
            }

            // The FieldModel tag is read back in onFilterSelected to get the param to sort by.
            headerView.setTag(R.id.HeraderView_header_itemview_tag, listModel.getFieldModels().get(i));

            layout.addView(oneItemBinding.getRoot());
            //设定默认排序
            if (sortOption != null) {
                // When a sort option is given, a field with param -60001 gets sort mode 0 and
                // every other field gets the option's sortMode; with no option, every field gets
                // mode 4.
                if (-60001 == listModel.getFieldModels().get(i).getParam()) {
                    headerHelper.addItem(headerView, 0, name);
                } else {
                    headerHelper.addItem(headerView, sortOption.sortMode, name);
                }
            } else {
                headerHelper.addItem(headerView, 4, name);
            }
            if (i == sortIndex) {
                headerHelper.setSortState(headerView, sortOption.sortOrder);
            }
        }

        //注册筛选按键
        headerHelper.setOnFilterSelectListener(new HeaderFilterBar.FilterSelectListener() {
            @Override
            public void onFilterSelected(TextView tv, int state) {
                // Without a default sort option, header taps change nothing.
                if (sortOption == null) {
                    return;
                }
                listModel.clearCache();   // 数值变动 ,先清理历史缓存
                // Clears cached values and jumps the list to row 0 before requesting the new
                // order.
                binding.listView.setSelection(0);
                FieldModel model = (FieldModel) tv.getTag(R.id.HeraderView_header_itemview_tag);
                listModel.sortAndLoad(model.getParam(), state, new Observer<Envelope>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Envelope envelope) {
                        // 没有数据
                        if (envelope != null && envelope.code == 101) {
                            binding.listView.finishLoadMore(false);
                        } else if (envelope != null && envelope.code == 0) {
                            // Code 0 turns load-more back on after a 101 may have closed it; other
                            // codes leave the list's load-more state unchanged.
                            binding.listView.resetLoadMore();
                            binding.listView.loadMoreComplete();
                        }
                        listModel.resetRequestState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        listModel.resetRequestState();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
        return startField;
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        // Clears cached rows whenever the page is paused.
        listModel.clearCache();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Reloads on resume only when no refresh is running, isHk is false and the page is visible
        // to the user.
        if (!refreshing && !isHk && getUserVisibleHint()) {
            startDefaultRefresh();
        }
    }

    @Override
    protected void recordPageAnalysis(long timeStamp) {
        super.recordPageAnalysis(timeStamp);
        AnalysisUtil.addPageRecord(timeStamp, PageId.getInstance().LandMarket_ListMore_Home, null);
    }

    @Override
    protected void onInitData() {
        binding.listView.setAdapter(listModel.adapter);
        // The refresher is created here, after the adapter is bound; the isHk scroll path in
        // initListView calls it.
        listModel.listener = new LandTrendRefresher(binding.listView);
        listModel.adapter.notifyDataSetChanged();
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // The model is the only request host this page hands to the base class.
        List<PageRequestHost> list = new ArrayList<>(1);
        list.add(listModel);
        return list;
    }

    @Override
    public void onRefresh() {
        listModel.reloadPage();
    }

    @Override
    protected void onInitView() {

    }

    @Override
    public void initViews() {
        super.initViews();
        setThemeListening(true);

        // The binding must be inflated first, because every later step reads views from it.
        binding = inflateBinding(R.layout.page_rank_land);
        Bundle args = getArguments();
        // 是否传递港股.
        if (args != null && args.containsKey("keyIsHK")) {
            isHk = args.getBoolean("keyIsHK");
        }
        listModel = new LandListMoreModel(args);
        // Stays -1 when no sort option is given or its sortField matches no field's param, so
        // initHeader then marks no column as sorted.
        int index = -1;
        // 是否设定默认排序
        SortDisplayOption option = null;
        if (args != null && args.containsKey("key_sortdisplay_option")) {
            option = args.getParcelable("key_sortdisplay_option");
            if (option != null) {
                // Takes the first field whose param equals the option's sortField.
                for (int i = 0; i < listModel.getFieldModels().size(); i++) {
                    if (option.sortField == listModel.getFieldModels().get(i).getParam()) {
                        index = i;
                        break;
                    }
                }
            }
        }
        int stopIndex = initHeader(option, index);

        // The index from initHeader tells the adapter where the scrollable header columns begin.
        listModel.adapter.setHeaderContainer((ViewGroup) findView(R.id.ll_header_tab_content), stopIndex);

        //初始列表和头部的监听
        initListView(args);
        initPullRefresh();
        setBarId(R.id.titlebar);

        // Starts the first load once all listeners are in place; code 101 closes load-more, code 0
        // completes it, and every outcome resets the model's request state.
        listModel.refreshList(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope baseDto) {
                // 没有数据
                if (baseDto != null && baseDto.code == 101) {
                    binding.listView.finishLoadMore(false);
                } else if (baseDto != null && baseDto.code == 0) {
                    binding.listView.loadMoreComplete();
                }
                listModel.resetRequestState();
            }

            @Override
            public void onError(Throwable e) {
                listModel.resetRequestState();
            }

            @Override
            public void onComplete() {

            }
        });

        // 港股列表提示
        if (isHk) {
            // The tip is shown with the key "keyHkListHint".
            MarketBoardUtil.showHkTipOnce(getEMActivity(), "keyHkListHint");
        }
    }

}
