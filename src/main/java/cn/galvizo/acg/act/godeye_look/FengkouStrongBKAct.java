/*
 * Shows a paged, pull-to-refresh list from FengkouStrongBKModel. A row opens a BrowserAct page, or
 * a quote page for the row's main Goods or one of its two sub Goods, each logged as an analytics
 * event. viewModel.loadState serialises loading: requestData starts only when the state is IDLE
 * and records REFRESH or LOAD_MORE, and onRequestFinished resets it to IDLE. onAutoRefresh
 * refreshes quotes only for the rows on screen. It does so only when no list load is running and
 * the list has stopped scrolling, which is tracked in viewModel.scrollState.
 */
package cn.galvizo.acg.act.godeye_look;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.request.Envelope;

import cn.galvizo.acg.act.browser.BrowserAct;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.ListLoadState;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.acg.widget.RecyclerViewDivider;
import cn.galvizo.acg.widget.pinnedheader.InfoLoadMoreView;
import cn.galvizo.emstock.databinding.ActFengkouStrongBkBinding;
import cn.galvizo.emstock.databinding.InfoEmptyViewBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jingchen.pulltorefresh.PullToRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

//风口强势板块
public class FengkouStrongBKAct extends BindingActivityImpl {
    private ActFengkouStrongBkBinding binding;
    /**
     * Holds the adapter, dataList, loadState, scrollState and showEmpty that every callback below
     * reads or changes.
     */
    private FengkouStrongBKModel viewModel;
    private InfoEmptyViewBinding emptyViewBinding;

    @Override
    protected void initData() {
        super.initData();
    }

    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider between rows in the theme's lineLevel2 colour.
        binding.recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, ThemeUtil.getTheme().lineLevel2));
        viewModel.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps the dataList.get calls below inside the list; position equal to the size
                // is rejected.
                if (position < 0 || position >= viewModel.dataList.size()) {
                    return;
                }
                // A row tap opens the row's url. The event records the row's id, the bkGoods id
                // and that url.
                BrowserAct.startWithPageId(FengkouStrongBKAct.this, viewModel.dataList.get(position).url, null);
                AnalysisUtil.addEventRecord(EventId.getInstance().FengkouStrongBK_OpenDetail, PageId.getInstance().Fengkou_StrongBK,
                        AnalysisUtil.getJsonString("id", viewModel.dataList.get(position).id, "bkid", viewModel.dataList.get(position).bkGoods.getGoodsId(), "url", viewModel.dataList.get(position).url));
            }
        });
        viewModel.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < 0 || position >= viewModel.dataList.size()) {
                    return;
                }
                // tv_zdf and tv_bkname both open the row's bkGoods. tv_sub_bk1 and tv_sub_bk2 open
                // subGoods1 or subGoods2 and log that Goods id with index 1 or 2. Any other id is
                // ignored.
                switch (view.getId()) {
                    case R.id.tv_zdf:
                    case R.id.tv_bkname:
                        QuoteHomeAct.start(FengkouStrongBKAct.this, viewModel.dataList.get(position).bkGoods);
                        AnalysisUtil.addEventRecord(EventId.getInstance().FengkouStrongBK_OpenBKQuotation, PageId.getInstance().Fengkou_StrongBK,
                                AnalysisUtil.getJsonString("id", viewModel.dataList.get(position).id, "bkid", viewModel.dataList.get(position).bkGoods.getGoodsId()));
                        break;
                    case R.id.tv_sub_bk1:
                        QuoteHomeAct.start(FengkouStrongBKAct.this, viewModel.dataList.get(position).subGoods1);
                        AnalysisUtil.addEventRecord(EventId.getInstance().FengkouStrongBK_OpenBKSubGoods, PageId.getInstance().Fengkou_StrongBK,
                                AnalysisUtil.getJsonString("id", viewModel.dataList.get(position).id, "bkid", viewModel.dataList.get(position).bkGoods.getGoodsId(), "goodsId", viewModel.dataList.get(position).subGoods1.getGoodsId(), "index", 1));
                        break;
                    case R.id.tv_sub_bk2:
                        QuoteHomeAct.start(FengkouStrongBKAct.this, viewModel.dataList.get(position).subGoods2);
                        AnalysisUtil.addEventRecord(EventId.getInstance().FengkouStrongBK_OpenBKSubGoods, PageId.getInstance().Fengkou_StrongBK,
                                AnalysisUtil.getJsonString("id", viewModel.dataList.get(position).id, "bkid", viewModel.dataList.get(position).bkGoods.getGoodsId(), "goodsId", viewModel.dataList.get(position).subGoods2.getGoodsId(), "index", 2));
                        break;
                }
            }
        });
        binding.ptrLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(this));
        binding.ptrLayout.setPullUpEnable(false);
        binding.ptrLayout.setPullDownEnable(true);

        emptyViewBinding = (InfoEmptyViewBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.info_empty_view, null, false);
        emptyViewBinding.getRoot().setBackgroundColor(ThemeUtil.getTheme().backgroundLevel1);
        emptyViewBinding.setLoading(viewModel.showEmpty);
        viewModel.adapter.setEmptyView(emptyViewBinding.getRoot());
        viewModel.adapter.setLoadMoreView(new InfoLoadMoreView());
        // Unlike the full-view screen, paging is on here, and each load-more request goes through
        // requestData with LOAD_MORE.
        viewModel.adapter.setEnableLoadMore(true);
        binding.ptrLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
            @Override
            public void a(PullToRefreshLayout pullToRefreshLayout) {
                viewModel.adapter.loadMoreComplete();
                // If a load is already running, requestData returns at once and this pull fetches
                // nothing; the indicator still closes when the 500 ms timer fires.
                requestData(ListLoadState.REFRESH);
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Long>() {
                            @Override
                            public void onNext(Long tick) {
                                binding.ptrLayout.z(PullToRefreshLayout.SUCCEED);
                            }
                        });
            }

            @Override
            public void b(PullToRefreshLayout ptrLayout) {
            }

        });

        viewModel.adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Dropped while another request is in flight, because requestData returns unless
                // loadState is IDLE.
                requestData(ListLoadState.LOAD_MORE);
            }
        }, binding.recyclerView);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Saved so that loadVisibleGoodsData skips quote refreshes while the list is
                // dragged or settling.
                viewModel.scrollState = newState;
            }
        });
    }


    /**
     * reqTypeCode is the envelope's code on success and ListLoadState.FAIL on error.
     */
    private void onRequestFinished(int reqTypeCode) {
        // Only a failed load-more marks the footer as failed; a failed refresh goes straight on to
        // the shared cleanup below.
        if (viewModel.loadState.get() == ListLoadState.LOAD_MORE && reqTypeCode == ListLoadState.FAIL) {
            viewModel.adapter.loadMoreFail();
        }
        if (viewModel.dataList.size() == 0) {
            viewModel.showEmpty.set(true);
        }

        // Returning to IDLE lets the next requestData or loadVisibleGoodsData run; without it both
        // would stay blocked.
        viewModel.loadState.set(ListLoadState.IDLE);
        binding.ptrLayout.z(PullToRefreshLayout.SUCCEED);
        viewModel.adapter.notifyDataSetChanged();
    }

    public static void start(EMActivity activity) {
        // The Bundle is empty, and no extras are read in this screen.
        Bundle b = new Bundle();
        Intent intent = new Intent(activity, FengkouStrongBKAct.class);
        intent.putExtras(b);
        activity.startIntent(intent);
    }

    private void loadVisibleGoodsData() {
        if (viewModel.loadState.get() == ListLoadState.IDLE && viewModel.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            int first = binding.recyclerView.getFirstVisibleItemPosition();
            int last = binding.recyclerView.getLastVisibleItemPosition();
            // Requires a valid visible range inside dataList. For example, with 10 rows, first 7
            // and last 10 returns here because index 10 is past the end.
            if (first < 0 || first > last || first >= viewModel.dataList.size() || last >= viewModel.dataList.size()) {
                return;
            }
            // Success and error both redraw, so the rows show whatever quotes the view model holds
            // after the attempt.
            viewModel.requestGoodsData(first, last, new Observer<Envelope>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Envelope envelope) {
                    viewModel.adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    viewModel.adapter.notifyDataSetChanged();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    private void requestData(int reqType) {
        // Only one request runs at a time. A REFRESH or LOAD_MORE asked for while another is
        // running is dropped, not queued.
        if (viewModel.loadState.get() != ListLoadState.IDLE) {
            return;
        }
        viewModel.showEmpty.set(false);
        // Records why the request started; onRequestFinished reads it to decide whether to mark a
        // load-more failure.
        viewModel.loadState.set(reqType);
        viewModel.loadData(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                // The envelope's code is passed through, so a response whose code equals
                // ListLoadState.FAIL is treated as a failure too.
                onRequestFinished(envelope.code);
            }

            @Override
            public void onError(Throwable e) {
                onRequestFinished(ListLoadState.FAIL);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onAutoRefresh() {
        // Updates only the visible rows' quotes. The list itself reloads only on a pull, on
        // paging, or on a resume with an empty list.
        loadVisibleGoodsData();
    }

    @Override
    public void initView() {
        super.initView();
        binding = (ActFengkouStrongBkBinding) inflateBinding(R.layout.act_fengkou_strong_bk);
        viewModel = new FengkouStrongBKModel();
        initList();
        setTitleBarId(R.id.titleBar);
    }

    @Override
    public boolean configureTitleBar(Bar p_bar, BarItemCollector p_collector) {
        View view_back = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        // Ids 0 and 1 are what onTitleBarMenuSelected switches on; only id 0 closes the screen.
        BarItem item_back = new ViewBarItem(0, view_back);
        item_back.setAlign(TitleBar.Align.LEFT);
        p_collector.add(item_back);
        //添加标题
        BarItem itemTitle = new TextBarItem(1, "风口强势板块");
        itemTitle.setAlign(TitleBar.Align.CENTER);
        p_collector.add(itemTitle);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem p_item) {
        super.onTitleBarMenuSelected(p_item);
        switch (p_item.getId()) {
            case 0:
                finish();
                break;
        }
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only an empty list is fetched on resume. Returning to a filled list keeps its rows and
        // leaves fresh quotes to the auto refresh.
        if (viewModel.dataList.size() == 0) {
            requestData(ListLoadState.REFRESH);
        }
        // refreshing is inherited, and the auto refresh is started only while it is false.
        if (!this.refreshing) {
            startAutoRefresh();
        }
    }

    @Override
    protected void recordPageAnalysis(long onResumeTime) {
        super.recordPageAnalysis(onResumeTime);
        AnalysisUtil.addPageRecord(onResumeTime, PageId.getInstance().Fengkou_StrongBK, null);
    }

    @Override
    protected void onAfterInitViews() {
        // Relies on initView having already set both binding and viewModel.
        binding.setViewModel(viewModel);
    }


}
