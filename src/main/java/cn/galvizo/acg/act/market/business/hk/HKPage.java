/*
 * Hosts the HK market screen: a RecyclerView of collapsible ranking sections under a header of
 * index quotes, plus a title bar with back, refresh and search. initViews builds the list, its
 * pinned section headers and the header binding. onInitData then creates HKViewModel, binds the
 * header to its goodsList, adds the header view to the adapter and offsets the pinned decoration
 * by it. Data is loaded 800 ms after onInitView, on every resume and on the refresh button, each
 * time through viewModel.load, whose results reach the screen through the view model's observable
 * lists.
 */
package cn.galvizo.acg.act.market.business.hk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.request.Envelope;
import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.act.market.GoodsClickListener;
import cn.galvizo.acg.act.market.MarketHomePage;
import cn.galvizo.acg.act.market.business.hk.ah.AhPage;
import cn.galvizo.acg.act.market.business.hk.hgt.HgtPage;
import cn.galvizo.acg.act.market.business.hk.north_south_fund.HGTFundHomeAct;
import cn.galvizo.acg.act.market.business.hk.sgt.SgtPage;
import cn.galvizo.acg.act.market.listmore.ListMoreHomePage;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.act.market.listmore.SortDisplayOption;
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
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.databinding.HeaderHkBinding;
import cn.galvizo.emstock.databinding.PageHkBinding;
import cn.galvizo.emstock.databinding.ViewRefreshBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Hk页面
 */

public class HKPage extends BindingPageImpl {
    private HKViewModel viewModel;

    private PageHkBinding pageBinding;
    private HeaderHkBinding headerBinding;

    private ViewRefreshBinding refreshBinding;

    /**
     * Draws type-0 section rows pinned at the top while scrolling and forwards taps on their click
     * ids; onInitData tells it how many header views come before the data.
     */
    private PinnedHeaderItemDecoration pinnedDecoration;

    @Override
    public void initViews() {
        pageBinding = inflateBinding(R.layout.page_hk);
        initRecycler();
        bindHeaderClicks();
    }

    private void initRecycler() {
        pageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        // position is used as an index into adapter.getData(), and the same index goes to
        // toggleExpand, which adds the header view count itself.
        pageBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsExpandableItem item = (GoodsExpandableItem) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_item_root:
                        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods, PageId.getInstance().Market_HK,
                            AnalysisUtil.getJsonString("goodsId", item.getGoods().getGoodsId()));
                        // Opens the quote screen with a goods list and a start index that
                        // GoodsUtil derives from viewModel.items and this position.
                        QuoteHomeAct.startAtIndex(getContext(),
                                GoodsUtil.getGoodsList(viewModel.items, position),
                                GoodsUtil.getGoodsPos(viewModel.items, position));
                        break;

                    case R.id.iv_section_more:
                        openListMore(item.getTitle());
                        break;

                    case R.id.rl_section_root:
                        //记录
                        AnalysisUtil.addEventRecord(EventId.getInstance().Market_SwitchGroupStatus, PageId.getInstance().Market_HK,
                            AnalysisUtil.getJsonString("expand", !item.isExpanded(), "name", item.getTitle()));
                        ((HKAdapter) adapter).toggleExpand(position, item.isExpanded());
                        break;
                }
            }
        });
        // Taps on the pinned header arrive through the decoration instead of the item listener
        // above, so the toggle and list-more actions are repeated here.
        OnHeaderClickAdapter mHeaderClickAdapter = new OnHeaderClickAdapter() {
            @Override
            public void onHeaderClick(View view, int id, int headerPosition) {
                HKAdapter mAdapter = viewModel.adapter.get();
                // headerPosition indexes getData directly, relying on the offset given by
                // setDataPositionOffset in onInitData.
                GoodsExpandableItem item = (GoodsExpandableItem) mAdapter.getData().get(headerPosition);
                switch (id) {
                    case R.id.rl_section_root:
                        //记录
                        AnalysisUtil.addEventRecord(EventId.getInstance().Market_SwitchGroupStatus, PageId.getInstance().Market_HK,
                            AnalysisUtil.getJsonString("expand", !item.isExpanded(), "name", item.getTitle()));
                        mAdapter.toggleExpand(headerPosition, item.isExpanded());
                        break;
                    case R.id.iv_section_more:
                        openListMore(item.getTitle());
                        break;
                }
            }
        };
        // section headers (item type 0) are pinned
        pinnedDecoration = new PinnedHeaderItemDecoration.Builder(0)
                .setDividerId(0)
                .enableDivider(false)
                .setClickIds(R.id.iv_section_more, R.id.rl_section_root)
                .disableHeaderClick(false)
                .setHeaderClickListener(mHeaderClickAdapter)
                .create();
        pageBinding.recyclerView.addItemDecoration(pinnedDecoration);

    }

    private void openHgtPage(View view) {
        ActivityShell.startPage(getEMActivity(), HgtPage.class, null);
    }

    private void openSgtPage(View view) {
        ActivityShell.startPage(getEMActivity(), SgtPage.class, null);
    }

    private void openFundHome(View view) {
        HGTFundHomeAct.start(getEMActivity(), 0);
    }

    /**
     * Runs on the main thread 800 ms after onInitView and only triggers a refresh.
     */
    private void delayedRefresh() {
        onRefresh();
    }

    /**
     * Picks the ranking request by matching the section title against HKViewModel.SECTION_NAMES,
     * using the same class type arguments as that section's request in HKViewModel.buildRequest.
     * Index 1 opens AhPage through the market home page and returns early, and a title that
     * matches none of the four leaves the request array empty.
     */
    private void openListMore(String title) {
        boolean isHK = false;
        byte[] sortedListRequests = {};
        if (title.equals(HKViewModel.SECTION_NAMES[0])) {
            sortedListRequests = MarketBoardUtil.buildSortedListRequest(5, 1L);
            isHK = true;
        } else if (title.equals(HKViewModel.SECTION_NAMES[1])) {
            PageRequest request = new PageRequest(this, AhPage.class);
            Page page = getMarketPage();
            // AhPage is launched only when the fragment found is a MarketHomePage; otherwise the
            // tap does nothing.
            if (page instanceof MarketHomePage) {
                page.launchPage(request);
            }
            return;
        } else if (title.equals(HKViewModel.SECTION_NAMES[2])) {
            sortedListRequests = MarketBoardUtil.buildSortedListRequest(0, 262144L);
        } else if (title.equals(HKViewModel.SECTION_NAMES[3])) {
            sortedListRequests = MarketBoardUtil.buildSortedListRequest(1, 134217728L);
        }

        // The list is requested 20 rows per page, sorted descending on field 85, and the same
        // field goes to the display options.
        RequestOption.RequestSort requestSort = new RequestOption.RequestSort();
        requestSort.ascending = false;
        requestSort.sortField = 85;
        RequestOption option = new RequestOption(20, 1, sortedListRequests,
                0, null, requestSort);
        SortDisplayOption sortDisplayOption = new SortDisplayOption(
                85, 2, 3);
        // Only the first section sets isHK, which also travels to ListMoreHomePage under keyIsHK.
        if (isHK) {
            option.pageSize = 20;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_request_option", option);
        bundle.putString("key_title_name", title);
        bundle.putParcelable("key_sortdisplay_option", sortDisplayOption);
        bundle.putBoolean("keyIsHK", isHK);
        ActivityShell.startPage(getEMActivity(), ListMoreHomePage.class, bundle);
    }

    /**
     * Walks from the activity's fragment manager to the PageShell fragment by tag, then to
     * MarketHomePage in that fragment's child manager; when that tag is not found there,
     * findFragmentByTag yields null and so does this method.
     */
    private Page getMarketPage() {
        FragmentManager fragmentManager = getEMActivity().getSupportFragmentManager();

        Fragment shellFragment = fragmentManager.findFragmentByTag("cn.galvizo.acg.uibase.PageShell");
        fragmentManager = shellFragment.getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("cn.galvizo.acg.act.market.MarketHomePage");
        return (Page) fragment;
    }

    private void bindHeaderClicks() {
        // Inflated with no parent; the view is attached later, when onInitData adds it as the
        // adapter's header view.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_hk, null, false);
        headerBinding.priceView.setOnClickListener(this::openHgtPage);
        headerBinding.changeView.setOnClickListener(this::openSgtPage);
        headerBinding.nameView.setOnClickListener(this::openFundHome);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Reloads each time the page comes back to the front.
        onRefresh();
    }

    @Override
    protected void onInitData() {
        // This must run after initViews, since it uses headerBinding and pinnedDecoration created
        // there; adapter is the one HKViewModel.onInit builds.
        viewModel = new HKViewModel();
        headerBinding.setGoodsList(viewModel.goodsList);
        headerBinding.setMarketInfo(new GoodsClickListener() {
            @Override
            public void onGoodsClick(View view, Goods goods) {
                // Taps that carry no goods are ignored.
                if (goods == null) return;
                AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods, PageId.getInstance().Market_HK,
                    AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
                QuoteHomeAct.startAtIndex(getContext(), GoodsUtil.getGoodsIdList(viewModel.goodsList),
                        GoodsUtil.getGoodsPos(viewModel.goodsList, goods));
            }
        });
        viewModel.adapter.get().addHeaderView(headerBinding.getRoot());
        // Header views come before data rows in adapter positions, so the decoration is given
        // their count to map pinned rows back to data indexes.
        pinnedDecoration.setDataPositionOffset(viewModel.adapter.get().getHeaderLayoutCount());
        pageBinding.setViewModel(viewModel);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> result = new ArrayList<>();
        // The view model is this page's only request host.
        result.add(viewModel);
        return result;
    }

    @Override
    protected void onInitView() {
        // The first load is scheduled on the main thread after 800 ms instead of running at once.
        AndroidSchedulers.mainThread().scheduleDirect(this::delayedRefresh, 800, TimeUnit.MILLISECONDS);
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        if (headerBinding != null) {
            // Rebinds the header so its theme-dependent bindings are evaluated again.
            headerBinding.invalidateAll();
        }

        if (viewModel != null && viewModel.adapter != null) {
            // notifyChange on the adapter field makes the bindings that observe it run again.
            viewModel.adapter.notifyChange();
        }

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The callbacks are empty because finishLoad in the view model applies the data to the
        // observable lists before the observer sees anything.
        viewModel.load(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope value) {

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
    protected void recordPageAnalysis(long stayMillis) {
        super.recordPageAnalysis(stayMillis);
        AnalysisUtil.addPageRecord(stayMillis, PageId.getInstance().Market_HK, null);
    }

    @Override
    public boolean configureBar(Bar bar, BarItemCollector collector) {
        // Bar item ids 0 to 3 (back, title, refresh, search) are the ids onBarMenuSelected
        // switches on; the title, id 1, has no action.
        View backView = LayoutInflater.from(getContext()).inflate(R.layout.view_back, null);
        ViewBarItem backItem = new ViewBarItem(0, backView);
        backItem.setAlign(TitleBar.Align.LEFT);
        collector.add(backItem);

        BarItem titleItem = new TextBarItem(1, ResUtil.getRString(R.string.business_tab_hshare));
        titleItem.setAlign(TitleBar.Align.CENTER);
        collector.add(titleItem);

        refreshBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_refresh, null, false);
        BarItem refreshItem = new ViewBarItem(2, refreshBinding.getRoot());
        refreshItem.setAlign(TitleBar.Align.RIGHT);
        collector.add(refreshItem);

        View searchView = LayoutInflater.from(getContext()).inflate(R.layout.view_search, null);
        BarItem searchItem = new ViewBarItem(3, searchView);
        searchItem.setAlign(TitleBar.Align.RIGHT);
        collector.add(searchItem);

        return true;
    }

    @Override
    public void onBarMenuSelected(BarItem item) {
        super.onBarMenuSelected(item);
        int barId = item.getId();
        switch (barId) {
            // back
            case 0:
                // Acts only while the inherited resumeCount is 0; back and search set it to -1
                // first, so further bar taps are ignored while it stays there.
                if (resumeCount == 0) {
                    resumeCount = -1;
                    popOrExit();
                }
                break;
            // refresh
            case 2:
                // Refresh leaves resumeCount at 0, so it can be tapped again; the icon spins only
                // if configureBar has already built refreshBinding.
                if (resumeCount == 0) {
                    AnalysisUtil.addEventRecord(EventId.getInstance().Market_HKRefresh, PageId.getInstance().Market_HK, null);
                    if (refreshBinding != null) {
                        MarketBoardUtil.startRotateAnimation(refreshBinding.refreshIcon);
                    }
                    onRefresh();
                }
                break;
            // search
            case 3:
                if (resumeCount == 0) {
                    resumeCount = -1;
                    SchemeRouter.openUrl("ycstock://search");
                }
                break;
        }
    }
}
