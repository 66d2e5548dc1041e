/*
 * Shows a scrolling list of K-line charts, one per stock, in a RecyclerView fed by a
 * MultiKlinePresenter whose adapter is bound in initRecyclerView. When scrolling stops, the
 * fragment passes the visible range to the presenter, requests quotes and asks MultiStockActivity
 * to scroll its other pages to the same row. The presenter's refresh listener schedules a 100 ms
 * delayed redraw of the on-screen charts through notifyVisibleKlines. Each chart then reports back
 * through klineObserver, which redraws the adapter. The zoom buttons and the period popup change
 * the shared MultiStockCache state. binding, emptyBinding and klineHelper stay null until
 * initViews runs, and every handler that touches them depends on that.
 */
package cn.galvizo.acg.act.multistock.frags;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.SchemeRouter;
import app.logging.Logger;
import cn.galvizo.acg.util.ResUtil;

import cn.galvizo.acg.act.multistock.MultiStockActivity;
import cn.galvizo.acg.act.multistock.MultiStockCache;
import cn.galvizo.acg.act.multistock.callbacks.ScrollListener;
import cn.galvizo.acg.act.multistock.observer.ItemObserver;
import cn.galvizo.acg.act.multistock.items.MultiKlineItem;
import cn.galvizo.acg.act.multistock.items.MultiKlinePresenter;
import cn.galvizo.acg.act.multistock.kline.MultiKlineContainer;
import cn.galvizo.acg.act.multistock.kline.MultiKlinePeriodPopup;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.QuoteChartTypeName;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.pinnedheader.InfoLoadMoreView;
import cn.galvizo.emstock.databinding.EmptyViewBinding;
import cn.galvizo.emstock.databinding.FragMultikBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * K线
 */
public class MultiKFrag extends BindingPageImpl implements ScrollListener, FragRefreshListener {

    /**
     * Period picker popup anchored on layoutPeriod; created in initListeners and dismissed in
     * onPageDestroy.
     */
    private MultiKlinePeriodPopup klineHelper;
    /**
     * Assigned in the instance initializer, so the presenter and its adapter exist before any view
     * is inflated.
     */
    private MultiKlinePresenter dataSource;

    private FragMultikBinding binding;
    private EmptyViewBinding emptyBinding;


    /**
     * Latest state reported by the scroll listener; onRefresh skips quote requests unless this is
     * idle.
     */
    int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    //k线已经获取数据并初始化完成
    private ItemObserver<Integer> klineObserver = new ItemObserver<Integer>() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        // Called when a chart has loaded its data; the whole adapter is redrawn, and any exception
        // is printed and kept from reaching the emitting stream.
        @Override
        public void onNext(Integer integer) {
            try {
                dataSource.adapter.notifyDataSetChanged();
            } catch (Exception i) {
                i.printStackTrace();
            }
        }
    };


    {
        // Runs before the constructor body, so no field initializer or later callback sees a null
        // dataSource.
        dataSource = new MultiKlinePresenter();
    }

    /**
     * Maps every item to its goods in list order, then opens the quote screen on the main thread
     * with the full list and the clicked position. Example: tapping the third row passes position
     * 2 and all the goods, so the quote screen starts at that stock.
     */
    private void onKlineItemClick(BaseQuickAdapter adapter, View view, int position) {
        Observable.fromIterable(dataSource.items).map(new Function<MultiKlineItem, Goods>() {
            @Override
            public Goods apply(MultiKlineItem item) throws Exception {
                return item.goods;
            }
        }).toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Goods>>() {
                    @Override
                    public void accept(List<Goods> lists) throws Exception {
                        openQuoteHome(position, lists);
                    }
                });

    }

    private void openQuoteHome(int position, List lists) throws Exception {
        QuoteHomeAct.startAtIndex(getContext(), lists, position);
    }

    /**
     * Reloads only the charts now on screen, not the whole adapter.
     */
    private void refreshVisibleKlines() {
        notifyVisibleKlines(binding.recyclerView);
    }

    /**
     * Posts the redraw 100 ms later on the main thread, where view access has to happen; the
     * scheduled task is not kept or cancelled.
     */
    private void delayRefreshKlines() {
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            refreshVisibleKlines();
        }, 100, TimeUnit.MILLISECONDS);
    }

    /**
     * Zoom is ignored while the list is dragging or settling; otherwise the shared zoom level
     * changes and every row redraws.
     */
    private void onZoomInClick(View view) {
        if (binding.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            MultiStockCache.zoomIn();
            dataSource.adapter.notifyDataSetChanged();
            AnalysisUtil.addEventRecord(EventId.getInstance().MultiStocks_KLine_ClickZoomIn, PageId.getInstance().Optional_MultiStocks_KLine, null);
        }

    }

    private void onZoomOutClick(View view) {
        if (binding.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            MultiStockCache.zoomOut();
            dataSource.adapter.notifyDataSetChanged();
            AnalysisUtil.addEventRecord(EventId.getInstance().MultiStocks_KLine_ClickZoomOut, PageId.getInstance().Optional_MultiStocks_KLine, null);
        }
    }

    /**
     * Clears the activity-level cache when the host is a MultiStockActivity, shows the period name
     * (empty text for an unknown period), sets the visible bar count from the period and reloads
     * the on-screen charts. The same name is sent with the analytics event.
     */
    private void onPeriodSelected(int period) {
        Context acy = getContext();
        if (acy instanceof MultiStockActivity) {
            ((MultiStockActivity) acy).clearCache();
        }
        binding.tvPeriod.setText(QuoteChartTypeName.typeName.get(period, ""));
        MultiStockCache.setVisibleCount(period);
        notifyVisibleKlines(binding.recyclerView);
        AnalysisUtil.addEventRecord(EventId.getInstance().MultiStocks_KLine_ChoosePeriod, PageId.getInstance().Optional_MultiStocks_KLine, AnalysisUtil.getJsonString("name", QuoteChartTypeName.typeName.get(period, "")));
    }

    /**
     * Called when the popup is dismissed, restoring the arrow that onArrowClick turned by 180
     * degrees.
     */
    private void resetArrow() {
        binding.ivArrow.setRotation(0);
    }

    private void onArrowClick(View view) {
        klineHelper.show();
        binding.ivArrow.setRotation(180);
    }

    public static MultiKFrag newInstance() {
        return new MultiKFrag();
    }


    /**
     * Resets all shared MultiStockCache state; klineHelper must already exist, so initViews has to
     * have run.
     */
    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        MultiStockCache.resetAll();
        klineHelper.dismiss();
    }

    /**
     * Drops the presenter's cached data before the base pause logic runs.
     */
    @Override
    public void onPagePause() {
        dataSource.clearCache();
        super.onPagePause();
    }

    /**
     * Reloads the watchlist on every resume, but starts the default refresh only when none is
     * running and the page is visible to the user.
     */
    @Override
    public void onPageResume() {
        super.onPageResume();
        Logger.debug("multistock K onResume");
        dataSource.loadWatchlist();
        if (!refreshing && getUserVisibleHint()) {
            startDefaultRefresh();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void refreshOnResume() {
        dataSource.clearCache();
        dataSource.requestQuote();
    }

    /**
     * Called to mirror another page's scroll: top is a pixel offset truncated to int, and the last
     * visible position is passed as -1 because it is not known until layout. The cast relies on
     * the LinearLayoutManager set in initRecyclerView.
     */
    @Override
    public void scrollToPosition(int position, float top) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, (int) top);
        dataSource.updateScrollState(RecyclerView.SCROLL_STATE_IDLE, position, -1);

    }

    /**
     * Adds this page's own analytics record on top of the base record.
     */
    @Override
    protected void recordPageAnalysis(long loadTime) {
        super.recordPageAnalysis(loadTime);
        //统计页面
        AnalysisUtil.addPageRecord(loadTime, PageId.getInstance().Optional_MultiStocks_KLine, null);
    }

    /**
     * Needs binding, so it depends on initViews having inflated it.
     */
    @Override
    protected void onInitData() {
        binding.setPresenter(dataSource);
    }


    /**
     * While the list moves, no request is made; the idle branch of the scroll listener requests
     * quotes once scrolling stops.
     */
    @Override
    public void onRefresh() {
        Logger.debug("multistock K requestData 1");
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE)
            return;
        Logger.debug("multistock K requestData 2");
        dataSource.requestQuote();
    }


    /**
     * The empty view is built first because initRecyclerView hands its root to the adapter; the
     * listeners come last because they use binding and create the popup.
     */
    @Override
    public void initViews() {
        super.initViews();
        setBackgroundColor(-2);

        binding = (FragMultikBinding) inflateBinding(R.layout.frag_multik);
        initEmptyView();
        initRecyclerView();
        initListeners();


    }

    /**
     * Tapping the empty view opens the search route so the user can add watchlist stocks.
     */
    private void initEmptyView() {
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.empty_view, null, false);
        emptyBinding.getRoot().setOnClickListener(v -> {
            SchemeRouter.openUrl("ycstock://search");
        });

        emptyBinding.setEmptyIcon(ThemeUtil.getDrawble(R.drawable.ic_mutil_empty));
        emptyBinding.setEmptyText("请先添加自选股");
        emptyBinding.setEmptyState(2);
    }

    /**
     * Binds the presenter's adapter to this list, enables load-more with a custom footer and shows
     * emptyBinding when there is no data.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        binding.recyclerView.setLayoutManager(layoutManager);

        dataSource.adapter.bindToRecyclerView(binding.recyclerView);
        dataSource.adapter.setLoadMoreView(new InfoLoadMoreView());
        dataSource.adapter.setEnableLoadMore(true);
        dataSource.adapter.setEmptyView(emptyBinding.getRoot());

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stored before the switch so that onRefresh sees the new state even in the
                // default branch.
                scrollState = newState;
                int first = 0;
                int last = 0;
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: //滚动停止状态
                        // On idle, the first and last visible adapter positions go to the
                        // presenter before the quote request.
                        first = layoutManager.findFirstVisibleItemPosition();
                        last = layoutManager.findLastVisibleItemPosition();
                        dataSource.updateScrollState(RecyclerView.SCROLL_STATE_IDLE, first, last);
                        dataSource.requestQuote();

                        // The target offset is the first visible row's top minus 10 dp. Example: a
                        // top of 40 px with dip2px(10) equal to 30 gives y = 10. If the host is
                        // not a MultiStockActivity, the cast throws and the sync is skipped
                        // silently.
                        View fv = layoutManager.findViewByPosition(first);
                        float y = fv.getY() - ResUtil.dip2px(10);
                        try {
                            MultiStockActivity act = (MultiStockActivity) getEMActivity();
                            act.syncScrollToOtherPage(MultiKFrag.this, first, y);
                        } catch (Exception nb) {
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING: // 手指拖拽状态，正在滚动
                        // While dragging or settling, the visible range is reported as -1, -1.
                        dataSource.updateScrollState(RecyclerView.SCROLL_STATE_DRAGGING, -1, -1);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING: // 惯性滚动状态，手指抬起后还会滚动一段距离，这个状态onScrollStateChanged调用一次
                        dataSource.updateScrollState(RecyclerView.SCROLL_STATE_SETTLING, -1, -1);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Row taps open the quote screen over the full goods list.
        dataSource.adapter.setOnItemClickListener((adapter, view, position) -> {
            onKlineItemClick(adapter, view, position);
        });

    }

    /**
     * 局部刷新k线
     *
     * @param recyclerView recyclerView
     */
    private void notifyVisibleKlines(RecyclerView recyclerView) {
        // Nothing to draw when the adapter has no data.
        if (Util.isEmpty(dataSource.adapter.getData())) {
            return;
        }
        // startIndex is the first visible adapter position and count is the number of attached
        // child views. If the layout manager is not linear, count stays 0 and the loop does
        // nothing. A -1 first position, meaning nothing is visible, is clamped to 0.
        int startIndex = 0;
        int count = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            startIndex = linearLayoutManager.findFirstVisibleItemPosition();
            count = recyclerView.getChildCount(); // 获取当前屏幕内RecyclerView的子View个数
            if (startIndex < 0) {
                startIndex = 0;
            }
        }
        // k indexes child views and i indexes adapter positions, and they advance together.
        // Example: first visible 5 with 4 children gives i = 5..8 and k = 0..3.
        int k = 0;

        for (int i = startIndex; i < count + startIndex; i++) {
            View v = recyclerView.getChildAt(k);
            if (v != null) {

                // Each row view has to contain a MultiKlineContainer with id container_kline; it
                // receives the shared observer, the full data list, its adapter position and its
                // child index.
                MultiKlineContainer klineContainer = (MultiKlineContainer) recyclerView.getChildViewHolder(v).itemView.findViewById(R.id.container_kline);
                klineContainer.loadKline(klineObserver,
                        dataSource.adapter.getData(), i, k);
            }
            k++;
        }
    }

    /**
     * Presenter refresh requests lead to the delayed redraw of the visible charts; the period
     * popup is anchored to layoutPeriod, and tapping layoutPeriod opens it.
     */
    private void initListeners() {
        dataSource.setRefreshListener(() -> delayRefreshKlines());
        binding.btnZoomIn.setOnClickListener(v -> onZoomInClick(v));
        binding.btnZoomOut.setOnClickListener(v -> onZoomOutClick(v));
        klineHelper = new MultiKlinePeriodPopup(getContext(), binding.layoutPeriod);
        klineHelper.setPeriodListener(period -> onPeriodSelected(period));
        klineHelper.setDismissListener(() -> resetArrow());
        binding.layoutPeriod.setOnClickListener(v -> onArrowClick(v));
    }


    /**
     * No request tasks are supplied; quote loading here goes through dataSource.requestQuote.
     */
    @Override
    public List<PageRequestHost> getRequestTasks() {
        return null;
    }

    /**
     * Left empty; views are built in initViews.
     */
    @Override
    protected void onInitView() {

    }
}
