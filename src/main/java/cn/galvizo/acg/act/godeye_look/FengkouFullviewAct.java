/*
 * Shows a pull-to-refresh list whose header and rows come from FengkouFullviewModel2, with a
 * data-bound empty view. initView must create the binding and the view model before the header and
 * list are wired, and onAfterInitViews then hands the view model to the layout. Each onResume and
 * each pull calls requestData. requestData clears showEmpty and asks the view model to load. On
 * success or error, onDataLoaded shows the empty state if no rows arrived, closes the pull
 * indicator and redraws. Tapping one of a row's three summary cells opens that Goods' quote page
 * and records an analytics event.
 */
package cn.galvizo.acg.act.godeye_look;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.request.Envelope;

import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.acg.widget.pinnedheader.InfoLoadMoreView;
import cn.galvizo.emstock.databinding.ActFengkouFullviewBinding;
import cn.galvizo.emstock.databinding.InfoEmptyViewBinding;
import cn.galvizo.emstock.databinding.ItemFengkouFullviewHeaderBinding;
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

//风口全景
public class FengkouFullviewAct extends BindingActivityImpl {
    /**
     * Assigned in initView; every later setup step and callback reads it, so none may run before
     * initView.
     */
    private ActFengkouFullviewBinding binding;
    /**
     * Holds the adapter, dataList, headerData and showEmpty used throughout this screen; created
     * once in initView.
     */
    private FengkouFullviewModel2 viewModel;
    private InfoEmptyViewBinding emptyViewBinding;
    private ItemFengkouFullviewHeaderBinding headerBinding;

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Needs viewModel to exist. It binds viewModel.headerData to a detached header view and
     * inserts that view above the adapter's rows.
     */
    private void initHeaderView() {
        headerBinding = (ItemFengkouFullviewHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_fengkou_fullview_header, null, false);
        headerBinding.setHeaderData(viewModel.headerData);
        viewModel.adapter.addHeaderView(headerBinding.getRoot());
    }

    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewModel.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards the dataList.get calls below, for example position 5 when dataList holds
                // 5 rows.
                if (position < 0 || position >= viewModel.dataList.size()) {
                    return;
                }
                Goods tmp_g = null;
                // bk1, bk2 and bk3 are the cells FengkouFullviewAdapter registers for type-0 rows,
                // mapping to the first, second and third summary's Goods. Any other id leaves
                // tmp_g null, so the click does nothing.
                switch (view.getId()) {
                    case R.id.bk1:
                        tmp_g = viewModel.dataList.get(position).firstSummary.goods;
                        break;
                    case R.id.bk2:
                        tmp_g = viewModel.dataList.get(position).secondSummary.goods;
                        break;
                    case R.id.bk3:
                        tmp_g = viewModel.dataList.get(position).thirdSummary.goods;
                        break;
                }
                // A null Goods in the chosen summary also skips both the navigation and the
                // analytics record.
                if (tmp_g != null) {
                    QuoteHomeAct.start(FengkouFullviewAct.this, tmp_g);
                    // The event carries the Goods id and the row's date formatted with
                    // DateUtils.mFormatDay, with "--" passed to formatInfoDate as its third
                    // argument.
                    AnalysisUtil.addEventRecord(EventId.getInstance().FengkouFullView_OpenBKQuotation, PageId.getInstance().Fengkou_FullView,
                            AnalysisUtil.getJsonString("bkid", tmp_g.getGoodsId(), "date", DateUtils.formatInfoDate(viewModel.dataList.get(position).date, DateUtils.mFormatDay, "--")));
                }
            }
        });

        binding.ptrLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(this));
        // Only pull-down is offered, and adapter paging is switched off below, so the whole list
        // comes from a single loadData request.
        binding.ptrLayout.setPullUpEnable(false);
        binding.ptrLayout.setPullDownEnable(true);

        emptyViewBinding = (InfoEmptyViewBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.info_empty_view, null, false);
        emptyViewBinding.getRoot().setBackgroundColor(ThemeUtil.getTheme().backgroundLevel1);
        // The empty view's loading variable is bound to the showEmpty object itself, so later set
        // calls on showEmpty update the empty view without binding again.
        emptyViewBinding.setLoading(viewModel.showEmpty);
        viewModel.adapter.setEmptyView(emptyViewBinding.getRoot());
        viewModel.adapter.setLoadMoreView(new InfoLoadMoreView());
        viewModel.adapter.setEnableLoadMore(false);
        // Callback a is the one that reloads; b is left empty.
        binding.ptrLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
            @Override
            public void a(PullToRefreshLayout pullToRefreshLayout) {
                viewModel.adapter.loadMoreComplete();
                requestData();
                // The indicator closes 500 ms after the pull whether or not the request has
                // answered; onDataLoaded closes it again when the result arrives.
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
            public void b(PullToRefreshLayout pullToRefreshLayout) {
            }

        });
    }


    private void onDataLoaded() {
        // onDataLoaded runs for both success and error, so a failed load that leaves no rows still
        // shows the empty view.
        if (viewModel.dataList.size() == 0) {
            viewModel.showEmpty.set(true);
        }
        binding.ptrLayout.z(PullToRefreshLayout.SUCCEED);
        viewModel.adapter.notifyDataSetChanged();
    }

    public static void start(EMActivity activity) {
        // The Bundle is empty; this screen reads no extras, so the caller supplies only the
        // launching activity.
        Bundle b = new Bundle();
        Intent intent = new Intent(activity, FengkouFullviewAct.class);
        intent.putExtras(b);
        activity.startIntent(intent);
    }


    private void requestData() {
        // Hides the empty view while loading; onDataLoaded sets it again only if the list is still
        // empty.
        viewModel.showEmpty.set(false);
        viewModel.loadData(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                onDataLoaded();
            }

            @Override
            public void onError(Throwable e) {
                onDataLoaded();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Order matters: binding and viewModel must exist before initHeaderView and initList use
        // them.
        binding = (ActFengkouFullviewBinding) inflateBinding(R.layout.act_fengkou_fullview);
        viewModel = new FengkouFullviewModel2();
        initHeaderView();
        initList();
        setTitleBarId(R.id.titlebar);
    }

    @Override
    public boolean configureTitleBar(Bar p_bar, BarItemCollector p_collector) {
        View view_back = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        // Ids 0 and 1 given here are what onTitleBarMenuSelected switches on.
        BarItem item_back = new ViewBarItem(0, view_back);
        item_back.setAlign(TitleBar.Align.LEFT);
        p_collector.add(item_back);
        //添加标题
        BarItem itemTitle = new TextBarItem(1, "风口全景");
        itemTitle.setAlign(TitleBar.Align.CENTER);
        p_collector.add(itemTitle);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem p_item) {
        super.onTitleBarMenuSelected(p_item);
        switch (p_item.getId()) {
            // Only the back item closes the screen; the title item (id 1) matches no case.
            case 0:
                finish();
                break;
        }
    }

    @Override
    public void onAutoRefresh() {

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
        // Reloads on every resume, including the first, so coming back from a quote page refetches
        // the list.
        requestData();
    }

    @Override
    protected void recordPageAnalysis(long onResumeTime) {
        super.recordPageAnalysis(onResumeTime);
        AnalysisUtil.addPageRecord(onResumeTime, PageId.getInstance().Fengkou_FullView, null);
    }

    @Override
    protected void onAfterInitViews() {
        // Relies on initView having already set both binding and viewModel.
        binding.setViewModel(viewModel);
    }


}
