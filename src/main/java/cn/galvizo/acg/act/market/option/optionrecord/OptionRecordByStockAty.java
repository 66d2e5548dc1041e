/*
 * Lists the option records for one stock, whose goods id is read from the launch extras into an
 * OptionRecordListViewModel. initView builds the binding and the view model, then wires up the
 * list, the pull-down refresh and the empty view. onResume starts a refresh load whenever the view
 * model holds no records. loadData is guarded by the view model's loadState, so only one request
 * runs at a time. Each onNext or onError sets that state back to IDLE and updates the isEmpty flag
 * that the empty view is bound to.
 */
package cn.galvizo.acg.act.market.option.optionrecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.ListLoadState;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.emstock.databinding.InfoEmptyViewBinding;
import cn.galvizo.emstock.databinding.PageOptionRecordBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.PullToRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OptionRecordByStockAty extends BindingActivityImpl {

    /**
     * start writes this key and initView reads it, so both sides depend on this one constant.
     */
    public static String EXTRA_GOODS_ID = "kye_goodsid";
    private OptionRecordListViewModel viewModel;
    private PageOptionRecordBinding binding;
    private InfoEmptyViewBinding emptyBinding;

    private void setupViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        InfoNewsPtrHeaderView ptrHeaderView = new InfoNewsPtrHeaderView(this);
        binding.pullRefreshLayout.setCustomHeaderView(ptrHeaderView);
        // Only pull-down is enabled, and this screen calls loadData only with REFRESH.
        binding.pullRefreshLayout.setPullUpEnable(false);
        binding.pullRefreshLayout.setPullDownEnable(true);
        binding.pullRefreshLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
            @Override
            public void a(PullToRefreshLayout userLayout) {
                // If a load is already in flight, loadData drops this call, but the 500 ms timer
                // below still calls z(0) on the layout either way.
                loadData(ListLoadState.REFRESH);
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                binding.pullRefreshLayout.z(0);
                            }
                        });
            }

            @Override
            public void b(PullToRefreshLayout userLayout) {

            }
        });
        // The empty view has its own binding, so its state comes from viewModel.isEmpty rather
        // than being set by hand.
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
            R.layout.info_empty_view, null, false);
        View emptyView = emptyBinding.getRoot();
        ThemeUtil.getTheme();
        emptyView.setBackgroundColor(Theme.b1);
        // binding variable id of the empty-state flag
        emptyBinding.setVariable(140, viewModel.isEmpty);
        // The adapter shows this view when its data is empty.
        viewModel.adapter.setEmptyView(emptyBinding.getRoot());
        viewModel.adapter.setEnableLoadMore(false);
    }

    /**
     * A goods id of 0 cannot be told apart from a missing extra, because initView also falls back
     * to 0.
     */
    public static void start(EMActivity activity, int goodsId) {
        Intent intent = new Intent(activity, OptionRecordByStockAty.class);
        intent.putExtra(OptionRecordByStockAty.EXTRA_GOODS_ID, goodsId);
        activity.startIntent(intent);
    }

    private void loadData(int state) {
        // A pull or an onResume that arrives while a request is running is dropped, not queued.
        if (viewModel.loadState.get() != ListLoadState.IDLE) {
            return;
        }
        // isEmpty is cleared before the request and set again in the callbacks only if records is
        // still empty afterwards.
        viewModel.isEmpty.set(false);
        viewModel.loadState.set(state);
        viewModel.fetchRecordsByGoods(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Envelope envelope) {
                // The envelope code is read only for load-more; after a refresh, only the size of
                // the records list matters.
                if (viewModel.loadState.get() == ListLoadState.LOAD_MORE) {
                    if (envelope.code == ListLoadState.RESULT_LOAD_MORE_COMPLETE) {
                        viewModel.adapter.loadMoreComplete();
                    } else if (envelope.code == ListLoadState.RESULT_LOAD_MORE_END) {
                        viewModel.adapter.loadMoreEnd(false);
                    } else {
                        viewModel.adapter.loadMoreFail();
                    }
                }
                if (viewModel.records.size() == 0) {
                    viewModel.isEmpty.set(true);
                }
                // Setting IDLE reopens the guard at the top of loadData for the next call.
                viewModel.loadState.set(ListLoadState.IDLE);
                binding.pullRefreshLayout.z(0);
            }

            @Override
            public void onError(Throwable e) {
                // Errors follow onNext: a load-more is marked failed, and an error on an empty
                // list sets isEmpty just as an empty result does.
                if (viewModel.loadState.get() == ListLoadState.LOAD_MORE) {
                    viewModel.adapter.loadMoreFail();
                }
                if (viewModel.records.size() == 0) {
                    viewModel.isEmpty.set(true);
                }
                viewModel.loadState.set(ListLoadState.IDLE);
                binding.pullRefreshLayout.z(0);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        setBackgroundColor(-2);
        binding = inflateBinding(R.layout.page_option_record);
        // The view model must exist before setupViews, which reads viewModel.isEmpty and
        // viewModel.adapter.
        viewModel = new OptionRecordListViewModel();
        Bundle ex = getIntent().getExtras();
        // If the extras or the key are missing, goodsId stays 0 and is still passed to setStock.
        int goodsId = 0;
        if (ex != null) {
            if (ex.containsKey(EXTRA_GOODS_ID)) {
                goodsId = ex.getInt(EXTRA_GOODS_ID);
            }
        }
        viewModel.setStock(goodsId);
        setupViews();
        setTitleBarId(R.id.titleBar);
    }

    @Override
    protected void initViews() {
        // binding and viewModel are both set in initView, so this must run after it.
        binding.setModel(viewModel);
    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        List<PageRequestHost> l = new ArrayList<>(1);
        // The view model is the only request host for this page.
        l.add(viewModel);
        return l;
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        View backview = LayoutInflater.from(OptionRecordByStockAty.this).inflate(R.layout.view_back, null);

        // Id 0 is the back item checked in onTitleBarMenuSelected; id 1 is the centred title text.
        BarItem menu = new ViewBarItem(0, backview);
        menu.setAlign(TitleBar.Align.LEFT);
        collector.add(menu);

        menu = new TextBarItem(1, "别人的记录");
        menu.setAlign(TitleBar.Align.CENTER);
        collector.add(menu);

        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem menu) {
        // Only the back item reacts; taps on the title are ignored.
        if (menu.getId() == 0) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading only when the list is empty means a return to the screen keeps the list already
        // loaded instead of fetching it again.
        if (viewModel.records.size() == 0) {
            loadData(ListLoadState.REFRESH);
        }
    }

    @Override
    protected void recordPageAnalysis(long id) {
        super.recordPageAnalysis(id);
        // Tags the page record with the goods id held by the view model.
        AnalysisUtil.addPageRecord(id, PageId.getInstance().Optional_Record_Goods,
            AnalysisUtil.getJsonString("goodsId", viewModel.getStock()));
    }
}
