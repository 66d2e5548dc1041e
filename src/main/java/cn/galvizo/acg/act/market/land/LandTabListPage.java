/*
 * Shows a landscape ranking list whose columns, data and paging come from a MarketLandListMore
 * built from this page's arguments. newInstance packs the title, request option, sort option and
 * HK flag into those arguments. initViews finds the column matching the requested sort field and
 * builds the header row with setupHeaders. It then hands the remaining header container to the
 * adapter, configures the list view and starts the first refresh. Every request observer
 * translates the Envelope code into the list's load-more state and clears the model's request
 * flag. The HK flag turns off load-more, visible-range tracking and the refresh on resume.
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

import core.base.lib.app.widget.HeaderFilterBar;
import app.net.request.Envelope;

import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.act.market.listmore.SortDisplayOption;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemBinding;
import cn.galvizo.emstock.databinding.PageRankLandBinding;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * function: 排行列表；横屏下使用；
 */
public class LandTabListPage extends BindingPageImpl {

    /**
     * Keeps the sort state of the header TextViews and reports taps on them.
     */
    private HeaderFilterBar headerHelper;
    /**
     * Owns the row data (listItems), the adapter and the request state. It is also the page's only
     * request host.
     */
    private MarketLandListMore listModel;
    private boolean isHk = false;

    private PageRankLandBinding binding;

    public static LandTabListPage newInstance(String title, RequestOption requestOption, SortDisplayOption sortDisplayOption, boolean isHK) {
        LandTabListPage landTabListPage = new LandTabListPage();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_request_option", requestOption);
        bundle.putString("key_title_name", title);
        bundle.putParcelable("key_sortdisplay_option", sortDisplayOption);
        bundle.putBoolean("keyIsHK", isHK); //是否港股
        landTabListPage.setArguments(bundle);
        return landTabListPage;
    }


    @Override
    public void initViews() {
        super.initViews();

        setThemeListening(true);
        binding = inflateBinding(R.layout.page_rank_land);
        // Pull-down is disabled; data arrives from the initial refresh, load-more, sort changes
        // and onRefresh.
        binding.refreshLayout.setPullDownEnable(false);

        Bundle bd = getArguments();
        if (bd != null && bd.containsKey("keyIsHK")) {
            isHk = bd.getBoolean("keyIsHK");
        }

        // Gets the full argument bundle, so its columns and request come from the same options
        // that newInstance stored.
        listModel = new MarketLandListMore(getArguments());

        SortDisplayOption sortopt = null;
        // Stays -1 when there is no sort option or no field's param equals sortField; otherwise it
        // holds the first matching column. Example: if field 3's param equals sortField, sortindex
        // is 3 and setupHeaders marks column 3 with the sort order.
        int sortindex = -1;
        if (bd != null && bd.containsKey("key_sortdisplay_option")) {
            sortopt = bd.getParcelable("key_sortdisplay_option");
            if (sortopt != null) {
                for (int i = 0; i < listModel.getFieldModels().size(); i++) {
                    if (sortopt.sortField == listModel.getFieldModels().get(i).getParam()) {
                        sortindex = i;
                        break;
                    }
                }
            }

        }

        // Headers must be built first, because the returned start index (1, or 2 when a subtitle
        // column is used) is passed to the adapter with the header container.
        int startIndex = setupHeaders(sortopt, sortindex);

        listModel.adapter.setHeaderContainer((ViewGroup) findView(R.id.ll_header_tab_content), startIndex);

        setupListView(bd);

        setBarId(R.id.titlebar);
        // First load. Code 101 ends load-more, code 0 completes it, and any other code leaves the
        // footer as is. The request flag is cleared on both onNext and onError.
        listModel.refresh(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope t) {
                if (t != null && t.code == 101) {
                    binding.listView.finishLoadMore(false);
                } else if (t != null && t.code == 0) {
                    binding.listView.loadMoreComplete();
                }

                listModel.resetRequestFlag();
            }

            @Override
            public void onError(Throwable t) {
                listModel.resetRequestFlag();
            }

            @Override
            public void onComplete() {

            }
        });
        // Shows the HK hint only once, keyed by "keyHkListHint".
        if (isHk)
            MarketBoardUtil.showHkTipOnce(getEMActivity(), "keyHkListHint");
    }


    private void setupListView(Bundle bd) {
        binding.listView.setDivider(new ColorDrawable(ThemeUtil.getTheme().l2));
        binding.listView.setDividerHeight(1);
        binding.listView.setFixdSideEnableScroll(true);

        // Only non-HK lists report visible rows. The range is sent only once scrolling stops.
        // Example: during a fling it calls setVisibleRange(FLING, 0, 0); after stopping with rows
        // 4..15 shown it calls setVisibleRange(IDLE, 4, 15).
        if (!isHk) {
            binding.listView.setOnFixedScrollListener(new AbsListView.OnScrollListener() {
                public void onScrollStateChanged(AbsListView view, int scrollState) {

                    int first = 0;
                    int last = 0;
                    //在停止滚动时才去加载
                    if (scrollState == SCROLL_STATE_IDLE) {
                        first = binding.listView.getFirstVisiblePosition();
                        last = binding.listView.getLastVisiblePosition();
                    }
                    listModel.setVisibleRange(scrollState, first, last);
                }

                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
        }

        // Load-more is off for request type 3 and for HK lists. Without the request option key,
        // the list view's own default applies.
        if (bd != null && bd.containsKey("key_request_option")) {
            RequestOption requestOption = bd.getParcelable("key_request_option");
            if (requestOption.requestType == 3 || isHk) {
                binding.listView.setEnableLoadMore(false);//不显示加载更多
            } else {
                binding.listView.setEnableLoadMore(true);
            }
        }


        binding.listView.setOnLoadMoreListener(new FixedHeaderListview.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For HK lists, a load-more request is ended at once and load-more is switched
                // off, so it is not requested again.
                if (isHk) {


                    binding.listView.finishLoadMore(false);//zhi结束加载。

                    listModel.resetRequestFlag();
                    binding.listView.setEnableLoadMore(false);

                    return;
                }

                // Unlike the first load, a null envelope or any code other than 101 or 0 marks the
                // load-more as failed. An error does the same.
                listModel.appendPage(new Observer<Envelope>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Envelope t) {
                        if (t != null && t.code == 101) {
                            binding.listView.finishLoadMore(false);
                        } else if (t != null && t.code == 0) {
                            binding.listView.loadMoreComplete();

                        } else {
                            binding.listView.loadMoreFailed();

                        }
                        listModel.resetRequestFlag();

                    }

                    @Override
                    public void onError(Throwable t) {
                        binding.listView.loadMoreFailed();
                        listModel.resetRequestFlag();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });//设置横向滚动监听
        // The horizontal scroll position of the fixed-header list is passed to the model as a
        // pending flag.
        binding.listView.setHorizontalScrollListener(this::onHorizontalScrolled);

        //点击
        binding.listView.setOnItemClickListener(this::onListItemClick);
    }

    private void onHorizontalScrolled(int position) {
        listModel.setPendingFlag(position);
    }

    private void onListItemClick(final AdapterView parent, View v, final int position, long id) {

        // Guards the position against listItems. Rows whose exchange is 12 open nothing. Otherwise
        // the whole list's goods are passed with the tapped position to the quote screen.
        if (position >= 0 && position < listModel.listItems.size()) {
            if (listModel.listItems.get(position).getGoodsInfo().getExchange() == 12)
                return;
            QuoteHomeAct.startAtIndex(getContext(), GoodsUtil.getGoodsList(listModel.listItems), position);
        }
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        // The goods cache is cleared on every pause.
        listModel.clearGoodsCache();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        //防止重复启动数据请求
        if (!refreshing && !isHk && getUserVisibleHint()) {
            startDefaultRefresh();
        }
    }

    @Override
    protected void recordPageAnalysis(long enterId) {
        super.recordPageAnalysis(enterId);
        AnalysisUtil.addPageRecord(enterId, PageId.getInstance().LandMarket_Hushen_Home, null);
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void onInitData() {
        // The adapter is attached here rather than in initViews, together with a
        // LandTrendRefresher bound to the same list view.
        binding.listView.setAdapter(listModel.adapter);
        listModel.trendRefresher = new LandTrendRefresher(binding.listView);
        listModel.adapter.notifyDataSetChanged();
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> requestHosts = new ArrayList<>(1);
        requestHosts.add(listModel);
        return requestHosts;
    }

    @Override
    public void onRefresh() {
        // A refresh asks the model to load more only if it is idle.
        listModel.loadMoreIfIdle();
    }

    /**
     * Builds the fixed title, the optional subtitle and the scrolling header columns. Returns the
     * index of the first scrolling column, which is also where the adapter's header container
     * starts.
     */
    private int setupHeaders(SortDisplayOption sortopt, int defaultIndex) {

        // Every sort state uses the same theme color t3 and shows no ascending or descending text.
        headerHelper = new HeaderFilterBar();
        headerHelper.setNormalColor(ThemeUtil.getTheme().t3);
        headerHelper.setArrowColor(ThemeUtil.getTheme().t3);
        headerHelper.setDescColor(ThemeUtil.getTheme().t3);
        headerHelper.setAscColor(ThemeUtil.getTheme().t3);
        headerHelper.setSelectedColor(ThemeUtil.getTheme().t3);
        headerHelper.setAscText("");
        headerHelper.setDescText("");

        // Column 0 only gets its title and field tag. It is never added to headerHelper, so it
        // cannot be sorted from the header.
        binding.titleView.setText((CharSequence) listModel.getTitles().get(0));
        binding.titleView.setTag(R.id.HeraderView_header_itemview_tag, listModel.getFieldModels().get(0));

        String str = listModel.getTitles().get(1);// 副标题
        int startIndex = 1;

        // When field 1's param is 6, column 1 goes into subtitleView and startIndex becomes 2.
        // Otherwise the subtitle is hidden and column 1 becomes the first scrolling header.
        // Without a sort option, sort mode 4 is used.
        if (6 == listModel.getFieldModels().get(1).getParam()) {//第二列和第三列顺序是 名称 副标题...
            startIndex += 1;
            binding.subtitleView.setVisibility(View.VISIBLE);
            binding.subtitleView.setText(str);
            binding.subtitleView.setTag(R.id.HeraderView_header_itemview_tag, listModel.getFieldModels().get(1));

            if (sortopt != null) {
                headerHelper.addItem(binding.subtitleView, sortopt.sortMode, str);
            } else {
                headerHelper.addItem(binding.subtitleView, 4, str);
            }
            // defaultIndex can only be 1 here when sortopt is non-null, since it stays -1
            // otherwise.
            if (1 == defaultIndex) {
                headerHelper.setSortState(binding.subtitleView, sortopt.sortOrder);
            }
        } else {
            binding.subtitleView.setVisibility(View.GONE);
        }
        final LinearLayout mLinerLayout;
        mLinerLayout = binding.bottomLayout;

        int itemlength = listModel.getTitles().size();

        // Creates one header view per remaining title. Example: with 8 titles and startIndex 2,
        // headers are made for columns 2..7.
        for (int i = startIndex; i < itemlength; i++) {
            IncludeListmoreHeaerOneitemBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(getEMActivity()),
                    R.layout.include_listmore_heaer_oneitem, null, false);

            final TextView textView = binding1.headerText;
            str = listModel.getTitles().get(i);
            textView.setText(Html.fromHtml(str));
            // Checks the length of the text after HTML rendering. Titles longer than 5 characters
            // get an 11dip font.
            if (textView.length() > 5)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            textView.setTag(R.id.HeraderView_header_itemview_tag, listModel.getFieldModels().get(i));
            mLinerLayout.addView(binding1.getRoot());

            if (sortopt != null) {
                // A field whose param is -60001 gets sort mode 0 instead of the requested mode.
                if (-60001 == listModel.getFieldModels().get(i).getParam())
                    headerHelper.addItem(textView, 0, str);
                else
                    headerHelper.addItem(textView, sortopt.sortMode, str);
            } else {
                headerHelper.addItem(textView, 4, str);
            }
            // Same guarantee as above: a matching index exists only when sortopt is non-null.
            if (i == defaultIndex) {
                headerHelper.setSortState(textView, sortopt.sortOrder);
            }

        }


        headerHelper.setOnFilterSelectListener(new HeaderFilterBar.FilterSelectListener() {


            @Override
            public void onFilterSelected(TextView textView, int sortType) {
                // Without a sort option, header taps do nothing.
                if (sortopt == null)
                    return;
                // Clears cached goods and scrolls to the top before requesting the new order. The
                // field comes from the tag set when the header was built.
                listModel.clearGoodsCache();
                binding.listView.setSelection(0);


                FieldModel field = (FieldModel) textView.getTag(R.id.HeraderView_header_itemview_tag);


                // Unlike the other observers, code 0 calls resetLoadMore before loadMoreComplete,
                // because sorting restarts the list from its top. The request flag is cleared on
                // both onNext and onError.
                listModel.sortBy(field.getParam(), sortType, new Observer<Envelope>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Envelope t) {
                        if (t != null && t.code == 101) {
                            binding.listView.finishLoadMore(false);
                        } else if (t != null && t.code == 0) {
                            binding.listView.resetLoadMore();
                            binding.listView.loadMoreComplete();
                        }
                        listModel.resetRequestFlag();
                    }

                    @Override
                    public void onError(Throwable t) {
                        listModel.resetRequestFlag();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });

        return startIndex;
    }

}
