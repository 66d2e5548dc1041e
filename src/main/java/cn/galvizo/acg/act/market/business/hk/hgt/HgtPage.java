/*
 * Shows a page with a bound header (an index list plus limit, balance, volume and amount values)
 * above a grouped, expandable goods list whose data and adapter come from HgtViewModel. initViews
 * must run before onInitData: it inflates the page binding, sets up the recycler view with a
 * pinned-header decoration and inflates the header that onInitData then binds and adds to the
 * adapter. Clicks on real rows and on the pinned copy of a header go to the same actions: open the
 * quote page, open a longer list through loadGroupList, or toggle a group. onRefresh asks the view
 * model for header and list data, and runs on every resume and from the bar's refresh item.
 */
package cn.galvizo.acg.act.market.business.hk.hgt;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.request.Envelope;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.market.GoodsClickListener;
import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.act.market.business.hk.ah.AhPage;
import cn.galvizo.acg.act.market.business.hk.north_south_fund.HGTFundHomeAct;
import cn.galvizo.acg.act.market.listmore.ListMoreHomePage;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.act.market.listmore.SortDisplayOption;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.databinding.HeaderHgtBinding;
import cn.galvizo.emstock.databinding.PageHgtBinding;
import cn.galvizo.emstock.databinding.ViewRefreshBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description： 港股通
 */

public class HgtPage extends BindingPageImpl implements View.OnClickListener {
    private PageHgtBinding pageBinding;
    private HeaderHgtBinding headerBinding;
    private HgtViewModel viewModel;

    private PinnedHeaderItemDecoration pinnedDecoration;

    /**
     * Null until configureBar runs, which is why the refresh branch checks it before animating.
     */
    private ViewRefreshBinding refreshBinding;

    @Override
    public void applyTheme() {
        super.applyTheme();

        // Re-evaluates every binding expression in the header so values read from the current
        // theme are applied again.
        headerBinding.invalidateAll();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // The callbacks here take no action, so anything shown must reach the screen through the
        // view model state the bindings read.
        viewModel.requestHeaderData(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });

        viewModel.requestListData(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The left and right header blocks open the same fund page, on tab 0 and 1 respectively,
        // and log that same index as "type".
        if (view.getId() == R.id.ll_left || view.getId() == R.id.ll_right) {
            HGTFundHomeAct.start(getEMActivity(), view.getId() == R.id.ll_left ? 0 : 1);

            AnalysisUtil.addEventRecord(EventId.getInstance().Market_HK_HGT_ClickFund, PageId.getInstance().Market_HK_HGT, AnalysisUtil.getJsonString("type", view.getId() == R.id.ll_left ? "0" : "1"));
        }
    }

    @Override
    protected void onInitView() {
    }

    @Override
    public void initViews() {
        // Must come first: initRecyclerView uses pageBinding, and the header inflated next is
        // needed by onInitData.
        pageBinding = inflateBinding(R.layout.page_hgt);

        initRecyclerView();
        initHeader();

        setBarId(R.id.tb_hgt);

        // Shown only once for the given key.
        MarketBoardUtil.showHkTipOnce(getEMActivity(), "keyHkHgtSgtHint");
    }

    @Override
    protected void onInitData() {
        viewModel = new HgtViewModel();

        // The header binds straight to the view model's fields, so later changes to them show
        // without further calls here.
        headerBinding.setIndexList(viewModel.indexList);
        headerBinding.setLimit(viewModel.limit);
        headerBinding.setBalance(viewModel.balance);
        headerBinding.setVolume(viewModel.volume);
        headerBinding.setAmount(viewModel.amount);
        headerBinding.setViewModel(new GoodsClickListener() {
            @Override
            public void onGoodsClick(View view, Goods item) {
                if (item == null)
                    return;

                AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods, PageId.getInstance().Market_HK_HGT, AnalysisUtil.getJsonString("goodsId", item.getGoodsId()));
                // Opens the quote page on the whole index list, positioned at the tapped entry.
                QuoteHomeAct.startAtIndex(getContext(), GoodsUtil.getGoodsIdList(viewModel.indexList), GoodsUtil.getGoodsPos(viewModel.indexList, item));
            }
        });

        // Adding the header shifts every data row down by one adapter position.
        viewModel.getAdapter().addHeaderView(headerBinding.getRoot());

        // Must follow addHeaderView so the decoration gets the real header count for mapping its
        // positions to data indices.
        pinnedDecoration.setDataPositionOffset(viewModel.getAdapter().getHeaderLayoutCount());

        pageBinding.setViewModel(viewModel);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> tasks = new ArrayList<>();

        // The view model is the only request task for this page.
        tasks.add(viewModel);

        return tasks;
    }

    /**
     * Turns a group title into a list page request. The first and second group names each get
     * their own field id, and only the second opens as a kline list. The third name launches
     * AhPage instead and returns, and any other title falls through with an empty title and an
     * empty field id. Every list request sorts descending on field 85.
     */
    private void loadGroupList(String title) {

        byte[] filedId = new byte[0];
        boolean isKline = false;

        if (title.equals(HgtViewModel.GROUP_NAMES[0])) {
            title = HgtViewModel.GROUP_NAMES[0];
            filedId = MarketBoardUtil.buildFieldId(0, 262144L);
            isKline = false;
        } else if (title.equals(HgtViewModel.GROUP_NAMES[1])) {
            title = HgtViewModel.GROUP_NAMES[1];
            filedId = MarketBoardUtil.buildFieldId(5, 8L);
            isKline = true;
        } else if (title.equals(HgtViewModel.GROUP_NAMES[2])) {
            // No list request is built for this group, so return before reaching ListMoreHomePage.
            launchPage(new PageRequest(this, AhPage.class));
            return;
        } else {
            title = "";
        }

        RequestOption.RequestSort sort = new RequestOption.RequestSort();
        sort.ascending = false;
        sort.sortField = 85;

        RequestOption requestOption = new RequestOption(20, 1, filedId, 0, null, sort);
        SortDisplayOption displayOption = new SortDisplayOption(85, 2, 3);

        if (isKline) {
            requestOption.pageSize = 20;
        }

        ListMoreHomePage.start(this, title, requestOption, displayOption, isKline);

    }

    private void initHeader() {
        headerBinding = DataBindingUtil.inflate(getEMActivity().getLayoutInflater(), R.layout.header_hgt, null, false);
        headerBinding.leftLayout.setOnClickListener(this);
        headerBinding.rightLayout.setOnClickListener(this);

    }

    private void initRecyclerView() {
        pageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));

        // Receives clicks only on child ids that convert registered through addOnClickListener on
        // each row.
        pageBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes the adapter's data list directly, and toggleGroup adds the
                // header count back itself.
                GoodsExpandableItem _item = (GoodsExpandableItem) adapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.ll_item_root: {

                        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods, PageId.getInstance().Market_HK_HGT, AnalysisUtil.getJsonString("goodsId", _item.getGoods().getGoodsId()));
                        // The same position is used against viewModel.goodsItems, so that list must
                        // stay index-aligned with the adapter data.
                        QuoteHomeAct.startAtIndex(getContext(), GoodsUtil.getGoodsList(viewModel.goodsItems, position), GoodsUtil.getGoodsPos(viewModel.goodsItems, position));
                        break;
                    }
                    case R.id.iv_section_more: {

                        loadGroupList(_item.getTitle());
                        break;
                    }
                    case R.id.rl_section_root: {
                        // Logs the state the group is about to take (the negated current one),
                        // then passes the current state to toggleGroup.
                        AnalysisUtil.addEventRecord(EventId.getInstance().Market_SwitchGroupStatus, PageId.getInstance().Market_HK_HGT, AnalysisUtil.getJsonString("expand", !_item.isExpanded(), "name", _item.getTitle()));
                        ((HgtAdapter) adapter).toggleGroup(position, _item.isExpanded());
                        break;
                    }
                }
            }
        });

        // The pinned copy of a header is drawn by the decoration and is not a real row, so clicks
        // on it come here instead of the item listener. Only header rows pin, so there is no
        // goods-row case.
        OnHeaderClickAdapter headerClickListener = new OnHeaderClickAdapter() {
            @Override
            public void onHeaderClick(View view, int viewId, int position) {
                HgtAdapter _adapter = viewModel.getAdapter();

                // Uses the position as a data index, relying on the data position offset set in
                // onInitData.
                GoodsExpandableItem _item = (GoodsExpandableItem) _adapter.getData().get(position);

                switch (viewId) {
                    case R.id.iv_section_more: {
                        loadGroupList(_item.getTitle());
                        break;
                    }
                    case R.id.rl_section_root: {
                        AnalysisUtil.addEventRecord(EventId.getInstance().Market_SwitchGroupStatus, PageId.getInstance().Market_HK_HGT, AnalysisUtil.getJsonString("expand", !_item.isExpanded(), "name", _item.getTitle()));
                        _adapter.toggleGroup(position, _item.isExpanded());
                        break;
                    }
                }
            }
        };

        //add decoration
        pinnedDecoration = new PinnedHeaderItemDecoration.Builder(0)
                .setDividerId(0)
                .enableDivider(false)
                .setClickIds(R.id.iv_section_more, R.id.rl_section_root)
                .disableHeaderClick(false)
                .setHeaderClickListener(headerClickListener)
                .create();

        pageBinding.recyclerView.addItemDecoration(pinnedDecoration);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Fetches data again on every resume, not only on first display.
        onRefresh();
    }

    @Override
    public boolean configureBar(Bar bar, BarItemCollector collector) {

        // Bar item ids 0 to 3 set here are the ids onBarMenuSelected switches on; id 1, the title,
        // has no action.
        View view_back = LayoutInflater.from(getContext()).inflate(R.layout.view_back, null);
        BarItem item_back = new ViewBarItem(0, view_back);
        item_back.setAlign(TitleBar.Align.LEFT);
        collector.add(item_back);

        BarItem item_title = new TextBarItem(1, ResUtil.getRString(R.string.hgt_subject));
        item_title.setAlign(TitleBar.Align.CENTER);
        collector.add(item_title);

        // Kept in a field so the refresh icon can be rotated when the item is tapped.
        refreshBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_refresh, null, false);
        BarItem item_refresh = new ViewBarItem(2, refreshBinding.getRoot());
        item_refresh.setAlign(TitleBar.Align.RIGHT);
        collector.add(item_refresh);

        View view_search = LayoutInflater.from(getContext()).inflate(R.layout.view_search, null);
        BarItem item_f10 = new ViewBarItem(3, view_search);
        item_f10.setAlign(TitleBar.Align.RIGHT);
        collector.add(item_f10);

        return true;
    }

    @Override
    public void onBarMenuSelected(BarItem item) {
        int id = item.getId();
        if (id == 0) {
            // The back item either pops this page or exits.
            popOrExit();
        } else if (id == 2) {

            AnalysisUtil.addEventRecord(EventId.getInstance().Market_HKRefresh, PageId.getInstance().Market_HK_HGT, null);

            if (refreshBinding != null) {
                // The icon spins as feedback while onRefresh fires the requests.
                MarketBoardUtil.startRotateAnimation(refreshBinding.ivRefresh);
            }
            onRefresh();
        } else if (id == 3) {
            // Opens the search screen through the app's scheme router.
            SchemeRouter.openUrl("ycstock://search");
        }
    }

    @Override
    protected void recordPageAnalysis(long cost) {
        super.recordPageAnalysis(cost);
        // Records the page load cost under this page's id, in addition to whatever the superclass
        // records.
        AnalysisUtil.addPageRecord(cost, PageId.getInstance().Market_HK_HGT, null);
    }
}
