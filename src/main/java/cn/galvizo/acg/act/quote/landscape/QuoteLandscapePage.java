/*
 * Shows one security's quote in landscape: a header with live values, a tab bar of chart types,
 * and a frame holding one child chart page per chart class. initViews reads the current goods and
 * its index from the hosting QuoteHomeAct and creates the binding, so it must run before
 * onInitData. onInitData wires listeners and calls setGoodsAndRefresh, which picks a tab set from
 * the goods type, builds the child pages and starts them. A tab selection runs switchPage, which
 * stores the chart type in the static QuoteHomeAct.chartType and retunes the shared KPage or
 * CNRatePage. Switching to the previous or next goods stores a new index on the host and asks
 * QuoteLandscapePageWrapper to launch a fresh page.
 */
package cn.galvizo.acg.act.quote.landscape;

import android.os.Handler;
import android.view.View;

import chart.CoordinateSpec;

import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.act.quote.BasisPage;
import cn.galvizo.acg.act.quote.CN5DayMinutePage;
import cn.galvizo.acg.act.quote.CNRatePage;
import cn.galvizo.acg.act.quote.MinuteInfoListener;
import cn.galvizo.acg.act.quote.MinutePage;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.act.quote.component.ChartTabs;
import cn.galvizo.acg.act.quote.ind.GroupInd;
import cn.galvizo.acg.act.quote.ind.QuoteLandIndsPop;
import cn.galvizo.acg.act.quote.xt.CoreFunViewModel;
import cn.galvizo.acg.act.quote.xt.KPage;
import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.PositionEvent;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.QuoteUtil;
import cn.galvizo.acg.util.RxJavaUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar2;
import cn.galvizo.emstock.databinding.PageQuoteLandscapeBinding;
import cn.galvizo.ycstock.R;

import com.trello.rxlifecycle3.android.FragmentEvent;

import app.logging.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportFragment;

import razerdp.basepopup.BasePopupWindow;

public class QuoteLandscapePage extends BindingPageImpl {

    /**
     * Created in initViews; every other method dereferences it.
     */
    private PageQuoteLandscapeBinding binding;

    private LandscapeViewModel viewModel;
    /**
     * Shared with KPage through setChartStore and listed as a request task; its configStore scroll
     * state and selection drive the cmLayout summary and the header crosshair.
     */
    public CoreFunViewModel chartStore;

    /**
     * Position in the host's goods array; prev and next wrap around at both ends.
     */
    private int currentGoodsIndex;
    /**
     * Time in milliseconds of the last prev or next switch, used for a 400 ms debounce.
     */
    private long lastSwitchTime = 0;

    /**
     * Child chart pages in tab order, at most one per class; setupPages clears and rebuilds the
     * list.
     */
    private List<BindingPageImpl> pages = new ArrayList<>();

    /**
     * Shared by MinutePage and CN5DayMinutePage: onHide turns off the header crosshair, and onInfo
     * fills it with the values under the crosshair.
     */
    private MinuteInfoListener pageCallback = new MinuteInfoListener() {
        @Override
        public void onHide() {
            binding.quoteHeader.disableCrossAim();
        }

        @Override
        public void onInfo(String time, String price, String change, String rate, String avgPrice, String volume, String preClose) {
            // A clone is edited so the header's current goods keeps its live values; only price,
            // average price and volume are written, and time, change, rate and preClose are not
            // used.
            Goods goodsClone = binding.quoteHeader.getCurrentGoods().clone();
            goodsClone.setValue(6, price);
            goodsClone.setValue(84, avgPrice);
            goodsClone.setValue(85, volume);
            binding.quoteHeader.enableCrossAim(goodsClone);
        }
    };

    @Override
    public void initViews() {
        super.initViews();
        binding = (PageQuoteLandscapeBinding) inflateBinding(R.layout.page_quote_landscape);
        binding.chartBar.tabBar.setIsLand(true);
        // Existing models are kept if the page is initialised again.
        if (viewModel == null) viewModel = new LandscapeViewModel();
        if (chartStore == null) chartStore = new CoreFunViewModel();

        // The context must be a QuoteHomeAct, otherwise this cast throws.
        currentGoodsIndex = ((QuoteHomeAct) getContext()).getListIndex();
        viewModel.goods.set(((QuoteHomeAct) getContext()).getGoods(currentGoodsIndex));

    }

    @Override
    protected void onInitView() {

    }


    @Override
    protected void onInitData() {
        if (viewModel == null) viewModel = new LandscapeViewModel();

        // True only when the host has a goods array with more than one entry.
        viewModel.isLoading.set(((QuoteHomeAct) getContext()).getGoodsArray() != null && ((QuoteHomeAct) getContext()).getGoodsArray().size() > 1);
        binding.setViewModel(viewModel);

        initListeners();

        // Uses the goods that initViews read from the host.
        setGoodsAndRefresh(viewModel.goods.get());
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> tasks = new ArrayList<>();
        tasks.add(viewModel);
        tasks.add(chartStore);
        return tasks;
    }

    @Override
    public void onRefreshData(boolean homePageResume) {
        super.onRefreshData(homePageResume);
        // Without goods there is nothing to request.
        if (viewModel.goods.get() == null) return;

        Logger.debug("onPageResume requestTrend");
        // On a home-page resume the request is posted to the current thread's looper with no
        // delay, so it runs after the current pass; on other refreshes it runs at once, and only
        // for non-HK goods.
        if (homePageResume) {
            new Handler().postDelayed(this::requestTrend, 0);
        } else {
            if (!DataUtils.isHK(viewModel.goods.get().exchange, viewModel.goods.get().category)) {
                requestTrend();
            }
        }
    }

    /**
     * Binds the goods to the view model and the header, then rebuilds the chart pages; setupPages
     * and the page builders read viewModel.goods.
     */
    public void setGoodsAndRefresh(Goods goods) {
        viewModel.bindGoods(goods);

        binding.quoteHeader.setGoods(goods);

        setupPages();

        // 港股提示
        if (GoodsUtil.isHK(goods.getExchange())) {
            MarketBoardUtil.showHkTipOnce(getEMActivity(), "keyHkQuoteHint");
        }
    }

    /**
     * Fills the tab bar from the resolved spec and selects the static chart type, then builds the
     * pages in tab order, each parent item before its sub items, and starts them with the page
     * that matches the selected tab showing.
     */
    private void setupPages() {
        ExtendedTabBar2 tabSpec = resolveTabType(viewModel.goods.get());
        binding.chartBar.tabBar.setData(tabSpec);
        binding.chartBar.tabBar.selectTab(QuoteHomeAct.chartType);

        pages.clear();
        if (tabSpec.items != null) {
            for (int i = 0; i < tabSpec.items.length; i++) {
                ChartTabs.TabItem item = (ChartTabs.TabItem) tabSpec.items[i];
                // The add methods skip a class already in the list, so tabs sharing a class share
                // one page; for example, items Minute, 5-day and a K item with two K sub items
                // give pages [MinutePage, CN5DayMinutePage, KPage].
                addPageByClass(item.pageClass);
                if (item.subItems != null) {
                    for (ExtendedTabBar2.TabItem child : item.subItems) {
                        addPageByClass(((ChartTabs.TabItem) child).pageClass);
                    }
                }
            }
        }

        // The selected tab's page class decides which page is shown first.
        int initialIndex = QuoteUtil.getPageIndex(binding.chartBar.tabBar.getCurTabItem().pageClass, pages);
        startPages(R.id.chart_frame, pages.toArray(new BindingPageImpl[0]), initialIndex);
    }

    /**
     * A null class, or one outside these five, adds no page.
     */
    private void addPageByClass(Class<? extends BindingPageImpl> cls) {
        if (cls == null) return;
        if (MinutePage.class.equals(cls)) addMinutePage();
        else if (CN5DayMinutePage.class.equals(cls)) addCN5DayMinutePage();
        else if (KPage.class.equals(cls)) addKPage();
        else if (CNRatePage.class.equals(cls)) addCNRatePage();
        else if (BasisPage.class.equals(cls)) addBasisPage();
    }

    private void addMinutePage() {
        // Each add method checks for an existing instance first, so one page object serves every
        // tab of its class.
        if (QuoteUtil.isPageListContains(MinutePage.class, pages)) return;
        MinutePage page = new MinutePage();
        page.setLandscape(true);
        page.setGoods(viewModel.goods.get());
        // Lets the minute chart drive the header crosshair.
        page.setMinuteListener(pageCallback);
        pages.add(page);
    }

    private void addCN5DayMinutePage() {
        if (QuoteUtil.isPageListContains(CN5DayMinutePage.class, pages)) return;
        CN5DayMinutePage page = new CN5DayMinutePage();
        page.setGoods(viewModel.goods.get());
        page.setAutoRefresh(true);
        page.setMinuteListener(pageCallback);
        pages.add(page);
    }

    private void addKPage() {
        if (QuoteUtil.isPageListContains(KPage.class, pages)) return;
        KPage page = new KPage();
        // The K page works on the same chartStore that feeds the cmLayout summary.
        page.setChartStore(chartStore);
        page.setGoods(viewModel.goods.get());
        page.setLandQuotePage(true);
        pages.add(page);
    }

    private void addCNRatePage() {
        if (QuoteUtil.isPageListContains(CNRatePage.class, pages)) return;
        CNRatePage page = new CNRatePage();
        page.setGoods(viewModel.goods.get());
        page.setHighlighted(true);
        pages.add(page);
    }

    private void addBasisPage() {
        if (QuoteUtil.isPageListContains(BasisPage.class, pages)) return;
        BasisPage page = new BasisPage();
        page.setGoods(viewModel.goods.get());
        page.setLandscape(true);
        pages.add(page);
    }

    /**
     * Shows the page for the tapped tab. The chart type is stored first because updateKPage and
     * updateRatePage compare their page against QuoteHomeAct.chartType. Nothing happens while the
     * page list is empty.
     */
    private void switchPage(ChartTabs.TabItem item) {
        if (Util.isEmpty(pages)) return;

        QuoteHomeAct.setChartType(item.value);

        boolean isKPage = isKPageTab(item);
        // The summary is hidden on every switch, and the indicator control is shown only for the K
        // tab.
        viewModel.showSummary.set(false);
        viewModel.showIndicator.set(isKPage);

        // Looks the page up by the tab's class, so several period tabs resolve to the same KPage.
        SupportFragment page = pages.get(QuoteUtil.getPageIndex(item.pageClass, pages));
        if (page instanceof KPage) {
            updateKPage((KPage) page);
        } else if (page instanceof CNRatePage) {
            updateRatePage((CNRatePage) page);
        }
        // Only a page that is not already visible is switched to, which avoids redundant show/hide
        // work.
        if (!page.isSupportVisible()) {
            showHideFragment(page);
        }

        // Posts the new chart type on the event bus.
        EventBus.getInstance().post(new PositionEvent(QuoteHomeAct.chartType));
        updateChoumaState(item);
    }

    private boolean isKPageTab(ChartTabs.TabItem item) {
        return item.pageClass.equals(KPage.class);
    }

    /**
     * The chart toggle is shown only on the K tab for goods that DataUtils.isSupportCm accepts;
     * showDetail survives only while that holds, so leaving the K tab turns it off and coming back
     * leaves it off.
     */
    private void updateChoumaState(ChartTabs.TabItem item) {
        boolean isK = item.pageClass.equals(KPage.class)
                && viewModel.goods.get() != null
                && DataUtils.isSupportCm(viewModel.goods.get().exchange, viewModel.goods.get().category);
        viewModel.showChart.set(isK);
        viewModel.showDetail.set(isK && viewModel.showDetail.get());
    }

    /**
     * Chooses the tab spec. Three index goods, matched by id, always get the basis set before the
     * quote type is consulted. Type 4 depends on isFJA; types 10 and 11 get the five-day set only
     * for HK indexes and fullTabSetAlt otherwise. Unlisted types fall back to the five-day set.
     */
    private ChartTabs resolveTabType(Goods goods) {
        int goodsId = goods.getGoodsId();

        if (GoodsUtil.isSZ50(goodsId) || GoodsUtil.isHS300(goodsId) || GoodsUtil.isZZ500(goodsId)) {
            return ChartTabs.basisWeeklyTabSet;
        }

        switch (DataUtils.getQuoteType(goods.exchange, goods.category)) {
            case 1:
            case 2:
            case 3:
            case 7:
            case 8:
            case 9:
            case 15:
                return ChartTabs.fiveDayTabSet;
            case 4:
                return DataUtils.isFJA(goods.exchange, goods.category) ? ChartTabs.discountWeeklyTabSet : ChartTabs.premiumWeeklyTabSet;
            case 5:
                return ChartTabs.premiumWeeklyTabSet;
            case 6:
                return ChartTabs.discountWeeklyTabSet;
            case 10:
            case 11:
                return DataUtils.isHK_INDEX(goods.exchange, goods.category) ? ChartTabs.fiveDayTabSet : ChartTabs.fullTabSetAlt;
            case 12:
                return ChartTabs.basisWeeklyTabSet;
            case 13:
                return ChartTabs.shortTabSet;
            case 14:
                return ChartTabs.extendedTabSet;
            default:
                return ChartTabs.fiveDayTabSet;
        }
    }

    /**
     * Asks the header to request its crosshair data.
     */
    public void requestTrend() {
        binding.quoteHeader.requestCrossAimData();
    }

    @Override
    protected void recordPageAnalysis(long stayTime) {
        super.recordPageAnalysis(stayTime);
        // Stay time is recorded against the landscape page id with the current goods id.
        AnalysisUtil.addPageRecord(stayTime,
                PageId.getInstance().Goods_Landscape,
                AnalysisUtil.getJsonString("goodsId", viewModel.goods.get().getGoodsId()));
    }

    @Override
    public void onPagePause() {

        binding.chartBar.tabBar.onPageHide();
        // The header is detached from the chart store's selected goods before the base pause runs;
        // onPageResume reattaches it.
        binding.quoteHeader.unbindCrossAim(chartStore.configStore.selectedGoods);
        super.onPagePause();

    }

    @Override
    public void onPageResume() {
        binding.chartBar.tabBar.onPageShow();
        binding.quoteHeader.resume();
        super.onPageResume();

        // Reattaches the header crosshair to the K chart selection after the base resume.
        binding.quoteHeader.setKPageCrossAimData(chartStore.configStore.selectedGoods);

        // Scroll-state changes update the cmLayout summary only while showDetail is on.
        // throttleLast emits at most the latest state per 60 ms window, on the main thread. The
        // subscription ends at PAUSE, so each resume creates exactly one new subscription.
        RxJavaUtil.toRxFlowableField(chartStore.configStore.scrollState)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .filter(this::isChoumaShown)
                .throttleLast(60, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onKDataUpdate);

        // The default refresh starts only when this page is visible and not already refreshing.
        if (isSupportVisible() && !refreshing)

        {
            startDefaultRefresh();
        }
    }

    @Override
    public void onPageDestroy() {
        binding.chartBar.tabBar.onDestroy();
        binding.quoteHeader.release();
        super.onPageDestroy();
    }

    /**
     * Ignores the emitted state and gates on the detail panel flag alone.
     */
    private boolean isChoumaShown(CoordinateSpec state) throws Exception {
        return viewModel.showDetail.get();
    }

    private void onKDataUpdate(CoordinateSpec state) throws Exception {
        updateChartData();
    }

    /**
     * Passes the kprice range to cmLayout, then refreshes the summary at the selected candle or,
     * when none is selected (-1), at the visible end index. An end of -1 means the last atom, and
     * the result is clamped to [0, size-1]: with 120 atoms an end of -1 or 150 both give 119. With
     * no atoms the clamp gives -1. Any exception is swallowed, so the layout may stay partly
     * updated.
     */
    public void updateChartData() {
        try {
            binding.cmLayout.setKMinMax(chartStore.configStore.scrollState.get().getRange("kprice"));
            if (chartStore.configStore.selectedIndex.get() == -1) {
                int lastIndex = chartStore.configStore.scrollState.get().getEndIndex();
                if (lastIndex == -1) lastIndex = chartStore.configStore.atoms.size() - 1;
                lastIndex = Math.max(0, lastIndex);
                lastIndex = Math.min(chartStore.configStore.atoms.size() - 1, lastIndex);
                binding.cmLayout.refreshSummary(viewModel.goods.get(), chartStore.configStore.atoms, lastIndex);
            } else {
                binding.cmLayout.refreshSummary(viewModel.goods.get(), chartStore.configStore.atoms, chartStore.configStore.selectedIndex.get());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A chart type change resets the rate page's tab; only a visible rate page is refreshed
     * immediately.
     */
    public void updateRatePage(CNRatePage page) {
        if (pages == null) {
            return;
        }
        if (page.getQuoteType() != QuoteHomeAct.chartType) {
            page.setQuoteType(QuoteHomeAct.chartType);
            page.resetTab();
        }

        if (page.isSupportVisible()) {
            page.onRefresh();
        }
    }

    /**
     * When the K page shows a different chart type, its pending requests are cleared before the
     * new type is applied, so responses for the old type are not applied.
     */
    public void updateKPage(KPage page) {
        if (pages == null) {
            return;
        }

        if (page.getPageStatus() != QuoteHomeAct.chartType) {
            page.clearRequests();
            page.applyStatus(QuoteHomeAct.chartType);
        }
    }

    private void initListeners() {
        // One listener instance serves both the page binding and the header.
        GoodsSwitchListener switchListener = new GoodsSwitchListener() {
            @Override
            public void onGoodsRefresh(View v) {
                // Toggles the current goods in the view model's optional list.
                viewModel.toggleOptional(viewModel.goods.get());
            }

            @Override
            public void onPrevGoods(View v) {
                // Presses within 400 ms of the last switch are ignored; the absolute value also
                // covers a clock that moved backwards.
                if (Math.abs(System.currentTimeMillis() - lastSwitchTime) < 400)
                    return;
                // Pending view model requests for the old goods are cancelled before the index
                // moves.
                viewModel.cancelAll();
                lastSwitchTime = System.currentTimeMillis();
                currentGoodsIndex--;
                QuoteHomeAct quoteHomeAct = (QuoteHomeAct) getContext();
                // Wraps to the end: with 5 goods, index 0 becomes -1 and then 4.
                if (currentGoodsIndex < 0) currentGoodsIndex = quoteHomeAct.getGoodsArray().size() - 1;
                quoteHomeAct.setListIndex(currentGoodsIndex);
                AnalysisUtil.addEventRecord(EventId.getInstance().Goods_SwitchGoods,
                        PageId.getInstance().Goods_Landscape,
                        AnalysisUtil.getJsonString("goodsId", quoteHomeAct.getGoods(currentGoodsIndex).getGoodsId()));
                ((QuoteLandscapePageWrapper) getParentFragmentPage()).showLandscape();
            }

            @Override
            public void onNextGoods(View v) {
                if (Math.abs(System.currentTimeMillis() - lastSwitchTime) < 400)
                    return;
                viewModel.cancelAll();
                lastSwitchTime = System.currentTimeMillis();
                currentGoodsIndex++;
                QuoteHomeAct quoteHomeAct = (QuoteHomeAct) getContext();
                // Wraps to the start: with 5 goods, index 4 becomes 5 and then 0.
                if (currentGoodsIndex > quoteHomeAct.getGoodsArray().size() - 1) currentGoodsIndex = 0;
                quoteHomeAct.setListIndex(currentGoodsIndex);
                AnalysisUtil.addEventRecord(EventId.getInstance().Goods_SwitchGoods,
                        PageId.getInstance().Goods_Landscape,
                        AnalysisUtil.getJsonString("goodsId", quoteHomeAct.getGoods(currentGoodsIndex).getGoodsId()));
                ((QuoteLandscapePageWrapper) getParentFragmentPage()).showLandscape();
            }
        };

        binding.setEventHandler(switchListener);
        binding.quoteHeader.setEventHandler(switchListener);
        Util.singleClick(binding.btnClose, this::onCloseClick);

        binding.chartBar.btnInd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisUtil.addEventRecord(EventId.getInstance().Goods_SwitchLandscapeKLineIndButton,
                        PageId.getInstance().Goods_Landscape,
                        AnalysisUtil.getJsonString("open", true));
                // The summary is shown while the indicator popup is open; onDismiss hides it
                // again.
                viewModel.showSummary.set(true);
                QuoteLandIndsPop pop = new QuoteLandIndsPop(
                        getEMActivity(),
                        viewModel.goods.get(),
                        UserSetting.checkedIndList,
                        viewModel.selectedIndex.get() >= 0 ? "" : UserSetting.curKlineInd,
                        UserSetting.isShowBS(),
                        viewModel
                        );
                // Only the first KPage in the list is handled, because the loop breaks after it.
                // If it accepts the indicator, "CPX" updates the CPX mark from the BS setting; any
                // other name clears the group selection, is marked and is saved as type 1. If the
                // page rejects it, the popup closes.
                pop.getIndListView().setOnIndChangedListener(s ->
                {
                    if (pages == null) {
                        return;
                    }
                    for (BindingPageImpl kPage : pages) {
                        if (!(kPage instanceof KPage)) {
                            continue;
                        }
                        if (((KPage) kPage).trySelectIndicator(1, s)) {
                            if ("CPX".equals(s)) {
                                pop.getIndListView().setCPXSelect(UserSetting.isShowBS());
                            } else {
                                viewModel.selectedIndex.set(-1);
                                pop.getIndListView().setIndSelect(s);

                                UserSetting.saveCurIndByType(1, s, false);
                            }
                        } else {
                            pop.dismiss();
                        }
                        break;
                    }
                });

                // A quick group sets both indicators on the first KPage. Default groups use
                // inds[0] as type 1 and inds[1] as type 2; other groups swap them, so for inds [A,
                // B] a non-default group saves B as type 1 and A as type 2. Settings are saved
                // only if the page accepts the pair.
                pop.setOnItemClickListener((v2, pos) ->
                {
                    GroupInd group = viewModel.groupInds.get(pos);
                    AnalysisUtil.addEventRecord(EventId.getInstance().Goods_ClickQuickInds,
                            PageId.getInstance().Goods_Landscape,
                            AnalysisUtil.getJsonString("name", group.name));
                    pop.getIndListView().setIndSelect("");
                    viewModel.selectedIndex.set(pos);

                    if (pages == null) {
                        return;
                    }

                    for (BindingPageImpl kPage : pages) {
                        if (!(kPage instanceof KPage)) {
                            continue;
                        }
                        int index = viewModel.defaultGroups.contains(group) ? 0 : 1;
                        if (((KPage) kPage).selectIndicatorPair(group.inds[index], group.inds[1 - index])) {
                            UserSetting.saveCurIndByType(1, group.inds[index], false);
                            UserSetting.saveCurIndByType(2, group.inds[1 - index], false);
                            break;
                        }
                        break;
                    }
                });
                pop.setOnDismissListener(new BasePopupWindow.OnDismissListener()
                {
                    @Override
                    public void onDismiss() {
                        viewModel.showSummary.set(false);
                    }
                });
                pop.setPopupGravity(49);
                pop.setBackgroundColor(0);
                pop.showPopupWindow(binding.chartBar.indAnchor);
            }
        });

        // The analytics event is recorded only when the listener's third argument is true; the
        // page switch always happens.
        binding.chartBar.tabBar.setOnTabSelectedListener((tab, tabIndex, goods) -> {
            if (goods) {
                AnalysisUtil.addEventRecord(
                        EventId.getInstance().Goods_SwitchPeriod,
                        PageId.getInstance().Goods_Landscape,
                        AnalysisUtil.getJsonString("name", tab.title));
            }
            onTabSelected(tab, tabIndex, goods);
        });
        Util.singleClick(binding.chartBar.btnChouma, this::onChoumaToggle);
    }

    private void onTabSelected(ExtendedTabBar2.TabItem item, int tabIndex, boolean goods) {
        switchPage((ChartTabs.TabItem) item);
    }

    /**
     * Flips the detail panel and, when goods are present, records the new state as 1 or 0.
     */
    private void onChoumaToggle(View v) {
        viewModel.showDetail.set(!viewModel.showDetail.get());
        if (viewModel.goods.get() != null) {
            AnalysisUtil.addEventRecord(EventId.getInstance().Goods_ShowChouma,
                    PageId.getInstance().Goods_Landscape,
                    AnalysisUtil.getJsonString("goodsId", viewModel.goods.get().getGoodsId(), "type", viewModel.showDetail.get() ? 1 : 0));
        }
    }

    /**
     * If the activity was entered directly in landscape it is finished; otherwise the orientation
     * is toggled back.
     */
    private void onCloseClick(View v) {
        QuoteHomeAct activity = (QuoteHomeAct) getEMActivity();
        if (activity.enterLandscape) {
            finishActivity();
        } else {
            activity.toggleOrientation();
        }
        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_ClikCloseLandBtn,
                PageId.getInstance().Goods_Landscape, null);
    }

    /**
     * Behaves like the close button and always consumes the back press.
     */
    @Override
    public boolean onBackPressedSupport() {
        QuoteHomeAct activity = (QuoteHomeAct) getEMActivity();
        if (activity.enterLandscape) {
            finishActivity();
        } else {
            activity.toggleOrientation();
        }
        return true;
    }

    /**
     * Implemented once in initListeners and handed to both the page binding and the header.
     */
    public interface GoodsSwitchListener {
        void onGoodsRefresh(View v);

        void onPrevGoods(View v);

        void onNextGoods(View v);
    }
}
