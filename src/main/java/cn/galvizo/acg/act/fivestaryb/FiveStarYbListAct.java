/*
 * Screen listing history reports for one stock, given by id and an optional name in the intent.
 * initView resolves the stock into the view model and finishes the page when none is found;
 * otherwise it wires the adapter, the empty view and pull-to-refresh, and initData triggers the
 * first load. A pull-down reloads the list, reaching the end of the list loads the next page, and
 * tapping an item or a stock opens a route or quote page and logs an analysis event. The title bar
 * shows the stock name and a back item that closes the page.
 */
package cn.galvizo.acg.act.fivestaryb;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.logging.Logger;

import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.webapi.fivestar.FiveStarHistoryYbResponse;
import cn.galvizo.acg.data.protocol.webapi.fivestar.ReportIndexModel;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.acg.widget.pinnedheader.InfoLoadMoreView;
import cn.galvizo.emstock.databinding.ActWxybListBinding;
import cn.galvizo.emstock.databinding.EmptyViewInfoBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jingchen.pulltorefresh.PullToRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 五星研报 - 股票
 */
public class FiveStarYbListAct extends BindingActivityImpl {

    private ActWxybListBinding listBinding;
    private EmptyViewInfoBinding emptyViewBinding;
    /**
     * Owns the adapter, the loading flag and goods. Its onInit must have created adapter and
     * loading before initViews uses them.
     */
    private FiveStarYbListViewModel viewModel;

    //<editor-fold desc="Base Page">

    @Override
    protected void recordPageAnalysis(long duration) {
        super.recordPageAnalysis(duration);
        // Adds a page-duration record under this page's id after the base class has handled the
        // duration.
        AnalysisUtil.addPageRecord(duration, getPageId(), null);
    }

    private String getPageId() {
        return PageId.getInstance().FiveStarReport_List;
    }

    //</editor-fold>

    //<editor-fold desc="BindingActivityImpl">

    @Override
    public void initView() {
        super.initView();

        listBinding = (ActWxybListBinding) inflateBinding(R.layout.act_wxyb_list);
        // Inflated without a parent so it can be handed to the adapter as its empty view.
        emptyViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.empty_view_info, null, false);
        viewModel = new FiveStarYbListViewModel();
        // Must run before the null check below; it is the only place this class sets goods.
        initGoods();

        // For a missing or unknown stock the page finishes and returns before the title bar and
        // list are set up.
        if (viewModel.goods == null) {
            Logger.debug("qqq","未找到对应股票信息");
            finish();
            return;
        }

        // configureTitleBar dereferences goods without a check, and this call sits after the null
        // check.
        setTitleBarId(R.id.titlebar);

        initViews();
        bindListeners();
    }

    //</editor-fold>

    //<editor-fold desc="Base Activity">

    @Override
    public List<PageRequestHost> getRequestHosts() {
        // The view model is this page's only request host.
        final List<PageRequestHost> viewModels = new ArrayList<>();
        viewModels.add(viewModel);
        return viewModels;
    }

    protected void loadPageData() {
        // A fresh load; the no-op observer is enough because the view model fills the adapter
        // itself.
        viewModel.loadHistory(false, new SimpleObserver<>());
    }

    @Override
    protected void initData() {
        // initView finishes the page when no goods was found; nothing is loaded then.
        if (viewModel.goods != null) {
            loadPageData();
        }
    }

    //</editor-fold>

    //<editor-fold desc="Init">

    private void initGoods() {
        // Expects id as a decimal string, the form start() writes. A non-numeric value makes
        // parseInt throw NumberFormatException.
        if (getIntent().hasExtra("id")) {
            final int id = Integer.parseInt(getIntent().getStringExtra("id"));
            // With a name the Goods is built directly. Without one it is looked up in the local
            // stock database, and a null result ends the page in initView.
            if (getIntent().hasExtra("name")) {
                final String name = getIntent().getStringExtra("name");
                viewModel.goods = new Goods(id, name);
            } else {
                viewModel.goods = StockDbManager.getInstance().getStockDb().findByGoodId(id);
            }
        }
    }

    protected void initViews() {
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewModel.adapter.bindToRecyclerView(listBinding.recyclerView);
        viewModel.adapter.setLoadMoreView(new InfoLoadMoreView());
        viewModel.adapter.setEnableLoadMore(true);

        // Starts with the loading text; the callback below swaps in the no-data text whenever
        // loading turns false.
        emptyViewBinding.setInfoText("加载中...");
        viewModel.adapter.setEmptyView(emptyViewBinding.getRoot());
        viewModel.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on every change of loading, including paging requests, since this view
                // model raises loading for those too.
                emptyViewBinding.setInfoText(viewModel.loading.get() ? "加载中..." : "暂无该研报信息");
            }
        });

        listBinding.ptrLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(this));
        listBinding.ptrLayout.setPullDownEnable(true);
        // Pull-up is off because paging is driven by the adapter's load-more listener.
        listBinding.ptrLayout.setPullUpEnable(false);
    }

    /**
     * Stores id as a String, the form initGoods parses, plus the name, so no database lookup is
     * needed on arrival.
     */
    public static void start(Context context, Goods goods) {
        final Intent intent = new Intent(context, FiveStarYbListAct.class);
        intent.putExtra("name", goods.getName());
        intent.putExtra("id", "" + goods.getGoodsId());
        context.startActivity(intent);
    }

    private void bindListeners() {
        viewModel.adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passing loadMore true makes the request carry the stored viewState cursor.
                viewModel.loadHistory(true, new SimpleObserver<>());
            }
        }, listBinding.recyclerView);
        viewModel.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's url is routed, and its reportid and url are logged with this
                // page's id.
                final ReportIndexModel item = viewModel.adapter.getItem(position);
                LinkRouter.openRoute(FiveStarYbListAct.this, item.url, getPageId());
                AnalysisUtil.addEventRecord(EventId.getInstance().FiveStarReport_List_ClickListItem, getPageId(),
                        AnalysisUtil.getJsonString("id", item.reportid, "url", item.url));
            }
        });
        viewModel.adapter.setGoodsClickListener(new FiveStarYbAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(ReportIndexModel item, Goods goods) {
                // Opens the quote page for the tapped stock and logs the report id with the goods
                // id.
                QuoteHomeAct.start(FiveStarYbListAct.this, goods);
                AnalysisUtil.addEventRecord(EventId.getInstance().FiveStarReport_List_ClickGoods, getPageId(),
                        AnalysisUtil.getJsonString("id", item.reportid, "goodsId", goods.getGoodsId()));
            }
        });

        listBinding.ptrLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
            @Override
            public void a(PullToRefreshLayout view) {
                // A refresh passes its own observer so ptrLayout receives SUCCEED on a delivered
                // reply and FAIL on an error.
                viewModel.loadHistory(false, new Observer<FiveStarHistoryYbResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FiveStarHistoryYbResponse response) {
                        // Called only for replies that pass the view model's staleness filter.
                        listBinding.ptrLayout.z(PullToRefreshLayout.SUCCEED);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listBinding.ptrLayout.z(PullToRefreshLayout.FAIL);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }

            @Override
            public void b(PullToRefreshLayout view) {
            }
        });
    }

    //</editor-fold>

    //<editor-fold desc="TitleBar">

    @Override
    public boolean configureTitleBar(Bar titleBar, BarItemCollector itemCollector) {
        // Item id 0 is the back view; onTitleBarMenuSelected depends on that id.
        View leftView = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem leftItem = new ViewBarItem(0, leftView);
        leftItem.setAlign(TitleBar.Align.LEFT);
        itemCollector.add(leftItem);

        // Id 1 shows the stock name and reads goods without a null check.
        BarItem nameItem = new TextBarItem(1, viewModel.goods.getName());
        nameItem.setAlign(TitleBar.Align.CENTER);
        itemCollector.add(nameItem);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        super.onTitleBarMenuSelected(item);
        // Only the back item closes the page; any other id gets only the base handling.
        if (item.getId() == 0) {
            finish();
        }
    }

    //</editor-fold>
}
