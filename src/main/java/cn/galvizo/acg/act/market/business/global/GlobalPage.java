/*
 * Hosts the global-market screen: a title bar with a back item, a header of index quotes, and a
 * RecyclerView of expandable market sections with pinned section headers. initViews sets up the
 * list, the pinned-header decoration and the header binding. After that, onInitData creates
 * GlobalDataModel, binds its lists and attaches the header view to its adapter. Loads start 600 ms
 * after onInitView, and again on resume while the page is visible. Each load goes through
 * dataModel.loadData, and its subscription is kept in a CompositeDisposable that onDestroy clears.
 * Clicks on rows, pinned headers and the header icon open a quote page or a list-more page.
 */
package cn.galvizo.acg.act.market.business.global;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.request.Envelope;

import cn.galvizo.acg.act.market.GoodsClickListener;
import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.act.market.listmore.ListMoreHomePage;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.emstock.databinding.HeaderGlobalBinding;
import cn.galvizo.emstock.databinding.PageGlobalBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GlobalPage extends BindingPageImpl {
    private PageGlobalBinding pageBinding;

    private GlobalDataModel dataModel;

    private HeaderGlobalBinding headerBinding;

    private PinnedHeaderItemDecoration sectionDecoration;

    /**
     * Holds the delayed first refresh and each running load, so onDestroy can cancel all of them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Passes true, which loadData receives as its isHK argument.
     */
    private void refreshDataDelayed() {
        onRefreshData(true);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Skips a new load while one is already running or while the page is not visible to the
        // user.
        if (!refreshing) {
            if (getUserVisibleHint()) startDefaultRefresh();
        }
    }

    /**
     * Maps a section title to the arguments of its sorted-list request and to a flag for
     * RequestOption; e.g. the fourth title gives buildSortedListRequest(8, 15) with flag 128. A
     * title matching none of the six keeps an empty request and flag 0.
     */
    private void openListMore(String title) {
        byte[] requestOption = new byte[0];
        int flag = 0;
        if (title.equals(GlobalDataModel.marketTitles[0])) {
            requestOption = MarketBoardUtil.buildSortedListRequest(6, 1);
            flag = 30;
        } else if (title.equals(GlobalDataModel.marketTitles[1])) {
            requestOption = MarketBoardUtil.buildSortedListRequest(6, 2);
            flag = 30;
        } else if (title.equals(GlobalDataModel.marketTitles[2])) {
            requestOption = MarketBoardUtil.buildSortedListRequest(6, 4);
            flag = 30;
        } else if (title.equals(GlobalDataModel.marketTitles[3])) {
            requestOption = MarketBoardUtil.buildSortedListRequest(8, 15);
            flag = 128;
        } else if (title.equals(GlobalDataModel.marketTitles[4])) {
            requestOption = MarketBoardUtil.buildSortedListRequest(11, 1);
            flag = 31;
        } else if (title.equals(GlobalDataModel.marketTitles[5])) {
            requestOption = MarketBoardUtil.buildSortedListRequest(12, 1);
            flag = 127;
        }
        RequestOption requestOptionObj =
                new RequestOption(flag, 1, requestOption
                        , 0
                        , null, null);
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_request_option", requestOptionObj);
        bundle.putString("key_title_name", title);
        // On this screen the sort display option is always null and the HK flag is always false.
        bundle.putParcelable("key_sortdisplay_option", null);
        bundle.putBoolean("keyIsHK", false);
        ActivityShell.startPage(getEMActivity(), ListMoreHomePage.class, bundle);
    }

    private void initHeader() {
        // Inflated with no parent, because onInitData adds the root to the adapter as a header
        // view.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getEMActivity()),
                R.layout.header_global, null, false);
        headerBinding.includeSectionMore.arrow.setVisibility(View.GONE);
        // Collects the ids of the current header goods in order and opens the list-more page for
        // exactly those, passing no request bytes; e.g. three index goods give an int array of
        // three ids.
        headerBinding.includeSectionMore.icon.setOnClickListener(v -> {
            int[] goodsData = new int[dataModel.goodsList.size()];
            for (int i = 0; i < dataModel.goodsList.size(); i++) {
                goodsData[i] = dataModel.goodsList.get(i).getGoodsId();
            }
            RequestOption requestOptionObj =
                    new RequestOption(30, 3
                            , null, 0
                            , goodsData, null);
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_request_option", requestOptionObj);
            bundle.putString("key_title_name", "重要指数");
            bundle.putParcelable("key_sortdisplay_option", null);
            bundle.putBoolean("keyIsHK", false);
            ActivityShell.startPage(getEMActivity(), ListMoreHomePage.class, bundle);
        });
    }

    private void initList() {
        pageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        // Handles the child ids registered in GlobalAdapter.convert; position is used directly as
        // an index into adapter.getData().
        pageBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsExpandableItem item = (GoodsExpandableItem) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.iv_section_more) {
                    openListMore(item.getTitle());
                } else if (id == R.id.ll_item_global) {
                    // goods of exchange 12 open no quote page
                    if (item.getGoods().getExchange() != 12) {
                        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods,
                                PageId.getInstance().Market_Global,
                                AnalysisUtil.getJsonString("goodsId", item.getGoods().getGoodsId()));
                        // Passes the goods list and the start index that GoodsUtil derives from
                        // sectionItems and the clicked position.
                        QuoteHomeAct.startAtIndex(getContext(),
                                GoodsUtil.getGoodsList(dataModel.sectionItems, position), GoodsUtil.getGoodsPos(dataModel.sectionItems, position));
                    }
                } else if (id == R.id.rl_section_root) {
                    // The event logs the state the section will have after the toggle, which is
                    // why the current flag is negated.
                    AnalysisUtil.addEventRecord(EventId.getInstance().Market_SwitchGroupStatus,
                            PageId.getInstance().Market_Global,
                            AnalysisUtil.getJsonString("expand", !item.isExpanded(), "name", item.getTitle()));
                    ((GlobalAdapter) adapter).toggleExpanded(position, item.isExpanded());
                }
            }
        });

        // Pinned section headers drawn by the decoration report their clicks here, and the same
        // two ids as the list rows are handled the same way.
        OnHeaderClickAdapter adapter = new OnHeaderClickAdapter() {
            @Override
            public void onHeaderClick(View view, int id, int position) {
                GlobalAdapter globalAdapter = dataModel.adapter;
                GoodsExpandableItem item = globalAdapter.getData().get(position);
                if (id == R.id.iv_section_more) {
                    openListMore(item.getTitle());
                } else if (id == R.id.rl_section_root) {
                    AnalysisUtil.addEventRecord(EventId.getInstance().Market_SwitchGroupStatus,
                            PageId.getInstance().Market_Global,
                            AnalysisUtil.getJsonString("expand", !item.isExpanded(), "name", item.getTitle()));

                    globalAdapter.toggleExpanded(position, item.isExpanded());
                }
            }
        };

        // Builder(0) pins rows of item type 0, which are the section headers in GlobalAdapter. The
        // click ids match those the adapter registers.
        sectionDecoration =
                new PinnedHeaderItemDecoration.Builder(0)
                        .setDividerId(0).enableDivider(false)
                        .setClickIds(R.id.iv_section_more, R.id.rl_section_root).disableHeaderClick(
                        false).setHeaderClickListener(adapter).create();
        pageBinding.recyclerView.addItemDecoration(sectionDecoration);
    }

    @Override
    public boolean configureBar(Bar bar, BarItemCollector collector) {
        // Item id 0 is the back view that onBarMenuSelected handles, and id 1 is the centered
        // title.
        View back = LayoutInflater.from(getContext()).inflate(R.layout.view_back, null);
        ViewBarItem barItemLeft = new ViewBarItem(0, back);
        barItemLeft.setAlign(TitleBar.Align.LEFT);
        collector.add(barItemLeft);
        TextBarItem titleBarItem = new TextBarItem(1, "全球指数");
        titleBarItem.setAlign(TitleBar.Align.CENTER);
        collector.add(titleBarItem);
        return true;
    }

    @Override
    public void onBarMenuSelected(BarItem menuItem) {
        if (menuItem.getId() == 0) {
            popOrExit();
        }
    }

    @Override
    protected void recordPageAnalysis(long duration) {
        super.recordPageAnalysis(duration);
        AnalysisUtil.addPageRecord(duration, PageId.getInstance().Market_Global, null);
    }

    @Override
    protected void onInitData() {
        // Relies on initViews having run first, because headerBinding and sectionDecoration are
        // created there.
        dataModel = new GlobalDataModel();
        // The header binds to the same ObservableArrayList that updateSections clears and refills,
        // so the index header follows each reload.
        headerBinding.setIndexList(dataModel.goodsList);
        headerBinding.setViewModel(new GoodsClickListener() {
            @Override
            public void onGoodsClick(View v, Goods goods) {
                if (goods == null) return;
                AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods,
                        PageId.getInstance().Market_Global,
                        AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
                QuoteHomeAct.startAtIndex(getContext(), GoodsUtil.getGoodsIdList(dataModel.goodsList)
                        , GoodsUtil.getGoodsPos(dataModel.goodsList, goods));
            }
        });
        dataModel.adapter.addHeaderView(headerBinding.getRoot());
        // The header view shifts every data row by the header count, so the decoration needs that
        // offset to map its positions onto data indices.
        sectionDecoration.setDataPositionOffset(dataModel.adapter.getHeaderLayoutCount());
        pageBinding.setModel(dataModel);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> list = new ArrayList<>();
        list.add(dataModel);
        return list;
    }

    @Override
    protected void onInitView() {
        // The first load waits 600 ms after the views are ready. Keeping the disposable lets
        // onDestroy cancel it if the page closes first.
        disposables.add(AndroidSchedulers.mainThread().scheduleDirect(this::refreshDataDelayed, 600,
                TimeUnit.MILLISECONDS));
    }

    @Override
    public void onDestroy() {
        // Disposes the pending delayed refresh and any load still running, so nothing is published
        // after the page is gone.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        if (headerBinding != null) {
            // Rebinds the header so its views pick up the current theme.
            headerBinding.invalidateAll();
        }
        if (dataModel != null && dataModel.adapter != null) {
            // Redraws the rows so convert picks up the current theme's expand and collapse icons.
            dataModel.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefreshData(boolean header) {
        super.onRefreshData(header);

        // The observer only tracks its subscription. Results reach the UI only through the side
        // effects of publishData, and errors are dropped here.
        dataModel.loadData(header, new Observer<Envelope>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // Tracked so that onDestroy can cancel a load that is still in flight.
                disposables.add(d);
            }

            @Override
            public void onNext(Envelope envelope) {

            }

            @Override
            public void onError(Throwable e) {
                // Removing the finished subscription keeps the composite from growing with each
                // refresh.
                disposables.delete(disposable);
            }

            @Override
            public void onComplete() {
                disposables.delete(disposable);
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // Order matters here: initList creates sectionDecoration and initHeader creates
        // headerBinding, and onInitData uses both.
        pageBinding = inflateBinding(R.layout.page_global);
        initList();
        initHeader();
    }
}
