/*
 * Shows the default watchlist as a list of intraday trend rows and keeps quotes fresh for the rows
 * near the top of the screen. Scroll events pass the visible range to MultiFsPresenter, which
 * fetches quotes for five rows starting at the first visible one. After each response, the
 * presenter's refresh callback schedules a reload of trend data for every attached row 100 ms
 * later. When scrolling stops, the first visible position and its pixel offset go to
 * MultiStockActivity so another page can match it, and scrollToPosition applies the same kind of
 * request coming the other way. The watchlist is reloaded on each resume, and tapping a row opens
 * the quote screen with the whole list.
 */
package cn.galvizo.acg.act.multistock.frags;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.multistock.MultiStockActivity;
import cn.galvizo.acg.act.multistock.MultiStockCache;
import cn.galvizo.acg.act.multistock.callbacks.ScrollListener;
import cn.galvizo.acg.act.multistock.items.MultiFsPresenter;
import cn.galvizo.acg.act.multistock.observer.ItemObserver;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.EmptyViewBinding;
import cn.galvizo.emstock.databinding.FragMultifsBinding;
import cn.galvizo.emstock.databinding.ItemMultiFsBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import chart.util.ChartDrawUtils;
import app.logging.Logger;
import app.navigation.SchemeRouter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MultiFsFrag extends BindingPageImpl implements ScrollListener, FragRefreshListener {
    private FragMultifsBinding binding;
    private EmptyViewBinding emptyBinding;
    private MultiFsPresenter presenter;

    /**
     * Last state seen by the scroll listener; onRefresh skips quote requests unless this is idle.
     */
    int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * Row containers notify this observer as trend data loads; each notification redraws the whole
     * adapter, and any exception from that redraw is printed rather than thrown.
     */
    private ItemObserver<Integer> itemObserver = new ItemObserver<Integer>() {
        @Override
        public void onNext(Integer o) {
            try {
                presenter.adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Runs after each quote response through the presenter's refresh listener, posting
     * refreshVisibleItems to the main thread 100 ms later instead of running it inside the quote
     * callback.
     */
    private void scheduleRefresh() {
        AndroidSchedulers.mainThread()
                .scheduleDirect(this::refreshVisibleItems, 100, TimeUnit.MILLISECONDS);
    }

    private void refreshVisibleItems() {
        RecyclerView rv = binding.recyclerView;
        refreshItemBindings(rv);
    }

    public static MultiFsFrag newInstance() {
        return new MultiFsFrag();
    }

    /**
     * The presenter is created with the page, so it exists before any lifecycle callback reaches
     * for its adapter or items.
     */
    public MultiFsFrag() {
        presenter = new MultiFsPresenter();
    }

    /**
     * Walks attached child views by index while i tracks the matching adapter position, which
     * assumes the children are laid out consecutively from the first visible one. For example,
     * first visible 4 with 3 children pairs positions 4, 5, 6 with children 0, 1, 2, and each
     * row's container loads trend data for its position from presenter.items.
     */
    private void refreshItemBindings(RecyclerView rv) {
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        int index = 0;
        int firstVisiblePos;
        int childCount;

        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) lm;
            // 安全地获取当前视图信息
            firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
            childCount = rv.getChildCount();
            // findFirstVisibleItemPosition gives -1 when nothing is laid out; clamping to 0 keeps
            // the loop start non-negative.
            if (firstVisiblePos < 0) {
                firstVisiblePos = 0;
            }
        } else {
            // Any other layout manager yields an empty range, so no rows are refreshed.
            firstVisiblePos = 0;
            childCount = 0;
        }
        for (int i = firstVisiblePos; i < firstVisiblePos + childCount; i++) {
            View itemView = rv.getChildAt(index);
            // A missing child is skipped, but index still advances so later children stay paired
            // with their positions.
            if (itemView != null) {
                ItemMultiFsBinding binding = (ItemMultiFsBinding) DataBindingUtil.getBinding(itemView);
                binding.container.loadTrendData(itemObserver, presenter.items, i, index);
            }
            index++;
        }
    }

    /**
     * Must run before initRecyclerView, which hands this view to the adapter as its empty view;
     * tapping it opens the search route so the user can add stocks.
     */
    private void initEmptyView() {
        emptyBinding = (EmptyViewBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.empty_view, null, false);
        emptyBinding.getRoot().setOnClickListener(v -> SchemeRouter.openUrl("ycstock://search"));
        emptyBinding.setEmptyIcon(ThemeUtil.getDrawble(R.drawable.ic_mutil_empty));
        emptyBinding.setEmptyText("请先添加自选股");
        emptyBinding.setEmptyState(2);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        presenter.adapter.bindToRecyclerView(binding.recyclerView);
        presenter.adapter.setEmptyView(emptyBinding.getRoot());
        binding.recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView rv, int state) {
                        super.onScrollStateChanged(rv, state);
                        //区别正常滚动和惯性滚动的处理
                        scrollState = state;
                        switch (state) {
                            case RecyclerView.SCROLL_STATE_IDLE:
                                // On idle, record the visible range so the presenter's next
                                // request starts from the new first row, then fetch quotes right
                                // away.
                                int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                                int lastVisiblePos = layoutManager.findLastVisibleItemPosition();
                                presenter.updateScrollState(state, firstVisiblePos, lastVisiblePos);
                                // 请求最新价格
                                presenter.requestQuote();
                                // The offset is the first visible row's top minus 10 dp, passed
                                // with its position so the partner page can scroll to the same
                                // spot; a failed cast or sync is ignored.
                                View targetView = layoutManager.findViewByPosition(firstVisiblePos);
                                float offset = targetView.getY() - ChartDrawUtils.dpToPx(getEMActivity(), 10.0F);
                                try {
                                    ((MultiStockActivity) getEMActivity()).syncScrollToOtherPage(MultiFsFrag.this, firstVisiblePos, offset);
                                } catch (Exception e1) {
                                }
                                break;
                            // While dragging or settling only the state is recorded; -1 keeps the
                            // stored visible range.
                            case RecyclerView.SCROLL_STATE_DRAGGING:
                                presenter.updateScrollState(state, -1, -1);
                                break;
                            case RecyclerView.SCROLL_STATE_SETTLING:
                                presenter.updateScrollState(state, -1, -1);
                                break;
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView rv, int dx, int dy) {
                        super.onScrolled(rv, dx, dy);
                    }
                });
        //单击
        presenter.adapter.setOnItemClickListener((adapter, view, pos) -> onItemClick(adapter, view, pos));
    }

    /**
     * The bounds check drops taps on positions that no longer exist; the goods of every row are
     * collected into one list so the quote screen receives all stocks and opens at pos.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        if (pos >= 0 && pos < presenter.items.size()) {
            Observable.fromIterable(presenter.items)
                    .map(item->item.goods)
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> openQuoteHome(pos, list));
        }
    }

    private void openQuoteHome(int pos, List list) throws Exception {
        QuoteHomeAct.startAtIndex(getContext(), list, pos);
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        // 清除缓存
        MultiStockCache.clearListCaches();
    }

    @Override
    public void onPagePause() {
        // Clearing the Hong Kong goods cache on pause makes the next request fetch those stocks
        // again.
        presenter.clearCache();
        super.onPagePause();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        Logger.debug("multistock M onResume");
        // 加载自选股
        presenter.loadWatchlist();
        // The watchlist is loaded first so a refresh started here sees the new rows; the default
        // refresh starts only when one is not already running and the page is visible to the user.
        if (!refreshing) {
            if (getUserVisibleHint()) {
                startDefaultRefresh();
            }
        }
    }

    @Override
    public void refreshOnResume() {
        // Clearing first means Hong Kong stocks in the visible window are fetched again too.
        presenter.clearCache();
        presenter.requestQuote();
    }

    @Override
    public void scrollToPosition(int position, float offset) {
        // Applies a scroll coming from the other page and records only the first position, leaving
        // last unchanged, so the next quote request starts there; the offset is truncated to whole
        // pixels.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, (int) offset);

        presenter.updateScrollState(RecyclerView.SCROLL_STATE_IDLE, position, -1);
    }

    @Override
    protected void recordPageAnalysis(long createdAt) {
        super.recordPageAnalysis(createdAt);
        AnalysisUtil.addPageRecord(createdAt, PageId.getInstance().Optional_MultiStocks_Fen, null);
    }

    @Override
    protected void onInitData() {
        binding.setPresenter(presenter);
    }

    @Override
    public void onRefresh() {
        Logger.debug("multistock M requestData 1");
        // Periodic refreshes are dropped while the list is moving; the idle transition requests
        // quotes itself.
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        Logger.debug("multistock M requestData 2");

        presenter.requestQuote();
    }

    @Override
    public void initViews() {
        super.initViews();
        setBackgroundColor(-2);
        // Order matters: the empty view must exist before initRecyclerView attaches it, and the
        // refresh listener is set last so quote responses trigger the delayed trend reload.
        binding = (FragMultifsBinding) inflateBinding(R.layout.frag_multifs);
        initEmptyView();
        initRecyclerView();
        presenter.setRefreshListener(() -> scheduleRefresh());
    }

    @Override
    protected void onInitView() {
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        return null;
    }

}
