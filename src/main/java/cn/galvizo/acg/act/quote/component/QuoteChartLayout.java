/*
 * Shows a tab bar of chart types for one security and hosts one page per distinct page class.
 * bindGoods stores the goods and the parent page, picks a tab set with getTabsForGoods, and builds
 * the page list from that set. It then selects the tab matching QuoteHomeAct.chartType and starts
 * the pages in R.id.chart_frame through the parent page. On a tab change, onTabSelected updates
 * the static chartType, posts a PositionEvent, syncs and shows the target page if the type
 * changed, and records an analytics event. Minute pages report cross-hair values through
 * MinuteInfoListener, which are copied into the bound layout state. setQuoteVM must precede
 * bindGoods so the K-line page receives it.
 */
package cn.galvizo.acg.act.quote.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.galvizo.acg.act.quote.BasisPage;
import cn.galvizo.acg.act.quote.CN5DayMinutePage;
import cn.galvizo.acg.act.quote.CNRatePage;
import cn.galvizo.acg.act.quote.MinuteInfoListener;
import cn.galvizo.acg.act.quote.MinutePage;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.act.quote.xt.CoreFunViewModel;
import cn.galvizo.acg.act.quote.xt.KPage;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.PositionEvent;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.QuoteUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar2;
import cn.galvizo.emstock.databinding.IncludeQuoteChartBinding;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

public class QuoteChartLayout extends FrameLayout implements MinuteInfoListener {
    /**
     * Null until bindGoods is called; getTabsForGoods dereferences it.
     */
    private Goods goods;
    private Page parentPage;

    /**
     * Null until createPages runs. It holds at most one page per class, in tab order, and is
     * looked up by class through QuoteUtil.getPageIndex.
     */
    private List<BindingPageImpl> pages;

    private ChartLayoutHolder viewModel;
    private IncludeQuoteChartBinding binding;

    /**
     * Passed to the K-line page when it is created in addKPage.
     */
    private CoreFunViewModel quoteVM;

    public QuoteChartLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public QuoteChartLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    /**
     * Builds a fresh list each time. A tab whose page class is already in the list adds nothing,
     * so several tabs can share one page.
     */
    private void createPages() {
        pages = new ArrayList<>();

        ChartTabs tabs = getTabsForGoods(goods);

        for (int i = 0; i < tabs.items.length; i++) {

            // Every item in a ChartTabs set must be a ChartTabs.TabItem, or this cast throws.
            ChartTabs.TabItem item = (ChartTabs.TabItem) tabs.items[i];

            addPage(item.pageClass);

        }

    }

    /**
     * add a page into list
     *
     * @param page_clazz
     */
    private void addPage(Class<? extends BindingPageImpl> page_clazz) {
        // A null class, or a class not listed below, adds no page.
        if (page_clazz == null)
            return;

        if (MinutePage.class.equals(page_clazz)) {
            addMinutePage();
        } else if (CN5DayMinutePage.class.equals(page_clazz)) {
            addCN5DayPage();
        } else if (KPage.class.equals(page_clazz)) {
            addKPage();
        } else if (CNRatePage.class.equals(page_clazz)) {
            addCNRatePage();
        } else if (BasisPage.class.equals(page_clazz)) {
            addBasisPage();
        }
    }

    /**
     * update tab set & indicator
     */
    private void updateTabs() {

        ChartTabs tabs = getTabsForGoods(goods);

        if (Util.isNotEmpty(tabs.items)) {
            for (int i = 0; i < tabs.items.length; i++) {
                ChartTabs.TabItem item = (ChartTabs.TabItem) tabs.items[i];

                // K线故事入口图标
                if (item.value == -200) {
                    // The -200 tab gets an icon instead of text; onTabSelected also uses that
                    // value to name the analytics event.
                    binding.tabBar.setTabValue(i, R.drawable.selector_icon_k_story);
                }

            }
        }

        binding.tabBar.setData(tabs);
    }

    /**
     * The three index checks come first, so those indices get the basis set whatever their quote
     * type. For type 1, the compact set requires both permission "-1" and an isA match; otherwise
     * the weekly set is used. Unlisted types also fall back to the weekly set.
     */
    private ChartTabs getTabsForGoods(Goods goods) {

        int goodsId = goods.getGoodsId();

        if (GoodsUtil.isSZ50(goodsId) || GoodsUtil.isHS300(goodsId) || GoodsUtil.isZZ500(goodsId)) {
            return ChartTabs.basisTabSet;
        }

        switch (DataUtils.getQuoteType(goods.exchange, goods.category)) {
            case 1:
                if (Auth.checkPermission("-1") && DataUtils.isA(goods.exchange, goods.category))
                    return ChartTabs.compactTabSet;
                return ChartTabs.weeklyTabSet;
            case 2:
            case 3:
            case 7:
            case 8:
            case 9:
            case 15:
                return ChartTabs.weeklyTabSet;
            case 4:
                if (DataUtils.isFJA(goods.exchange, goods.category))
                    return ChartTabs.discountTabSet;
                return ChartTabs.premiumTabSet;
            case 5:
                return ChartTabs.premiumTabSet;
            case 6:
                return ChartTabs.discountTabSet;
            case 10:
            case 11:
                if (DataUtils.isHK_INDEX(goods.exchange, goods.category))
                    return ChartTabs.weeklyTabSet;
                return ChartTabs.fullTabSet;
            case 12:
                return ChartTabs.basisTabSet;
            case 13:
                return ChartTabs.shortTabSet;
            case 14:
                return ChartTabs.shortTabSetAlt;
            default:
                return ChartTabs.weeklyTabSet;
        }
    }

    private void initBinding(@NonNull Context context) {
        // Inflates the layout into this FrameLayout and routes tab selections to onTabSelected.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_chart, this, true);
        viewModel = new ChartLayoutHolder();
        binding.setChartData(viewModel);

        binding.tabBar.setOnTabSelectedListener((tabItem, position, fromUser) -> onTabSelected(tabItem, position, fromUser));
    }

    private void addBasisPage() {
        // Each add method returns early if a page of its class is already in the list, which keeps
        // page classes unique.
        if (QuoteUtil.isPageListContains(BasisPage.class, pages)) {
            return;
        }
        BasisPage basisPage = new BasisPage();
        basisPage.setGoods(goods);
        basisPage.setLandscape(false);
        pages.add(basisPage);
    }

    private void addCN5DayPage() {
        if (QuoteUtil.isPageListContains(CN5DayMinutePage.class, pages)) {
            return;
        }
        CN5DayMinutePage cn5DayMinutePage = new CN5DayMinutePage();
        cn5DayMinutePage.setGoods(goods);
        // Created with auto-refresh off; refreshes come from refreshPages or from page sync.
        cn5DayMinutePage.setAutoRefresh(false);
        // This layout receives the page's minute info through onInfo and onHide.
        cn5DayMinutePage.setMinuteListener(this);
        pages.add(cn5DayMinutePage);
    }

    private void addKPage() {
        if (QuoteUtil.isPageListContains(KPage.class, pages)) {
            return;
        }
        KPage kLinePage = new KPage();
        kLinePage.setChartStore(quoteVM);
        kLinePage.setGoods(goods);
        kLinePage.setLandQuotePage(false);
        pages.add(kLinePage);
    }

    private void addMinutePage() {
        if (QuoteUtil.isPageListContains(MinutePage.class, pages)) {
            return;
        }
        MinutePage minutePage = new MinutePage();
        minutePage.setLandscape(false);
        minutePage.setGoods(goods);
        minutePage.setMinuteListener(this);
        pages.add(minutePage);
    }

    private void addCNRatePage() {
        if (QuoteUtil.isPageListContains(CNRatePage.class, pages)) {
            return;
        }
        CNRatePage cnRatePage = new CNRatePage();
        cnRatePage.setGoods(goods);
        cnRatePage.setHighlighted(false);
        pages.add(cnRatePage);
    }

    private void onTabSelected(ExtendedTabBar2.TabItem item, int position, boolean fromUser) {
        ChartTabs.TabItem tabItem = (ChartTabs.TabItem) item;
        // Compared before setChartType overwrites the static value. Reselecting the current type
        // still posts the event and logs analytics, but skips sync and show.
        boolean needRefresh = (tabItem.value != QuoteHomeAct.chartType);
        QuoteHomeAct.setChartType(tabItem.value);
        EventBus.getInstance().post(new PositionEvent(QuoteHomeAct.chartType));

        if (needRefresh) {

            int pageIndex = QuoteUtil.getPageIndex(tabItem.pageClass, pages);

            // The tab's page class must be in pages, or there is no page to fetch at that index.
            BindingPageImpl page = pages.get(pageIndex);
            if (page instanceof KPage) {
                syncKPage((KPage) page);
            } else if (page instanceof CNRatePage) {
                syncRatePage((CNRatePage) page);
            }

            // status visible
            if (!page.isSupportVisible()) {
                parentPage.showHideFragment(page);
            }
        }

        String name = tabItem.title;
        if (QuoteHomeAct.chartType == -200) {
            // Tab -200 is logged under a fixed name instead of its title.
            name = "K线故事";
        }

        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_SwitchPeriod, PageId.getInstance().Goods_Portrait, AnalysisUtil.getJsonString("name", name));

    }

    @Override
    public void onHide() {
        // Does nothing until a layout state is bound to the holder.
        if (viewModel.layout == null) {
            return;
        }
        viewModel.layout.loading.set(false);
    }

    @Override
    public void onInfo(String time, String price, String change, String rate, String avgPrice, String volume, String preClose) {
        if (viewModel.layout == null) {
            return;
        }
        // loading is set true on each info update and false in onHide. rate and preClose carry the
        // time and the average price, as the QuoteChartState field notes say.
        viewModel.layout.loading.set(true);
        viewModel.layout.rate.set(time);
        viewModel.layout.price.set(price);
        viewModel.layout.change.set(change);
        viewModel.layout.changeRate.set(rate);
        viewModel.layout.preClose.set(avgPrice);
        viewModel.layout.lastClose.set(preClose);
        viewModel.layout.volume.set(volume);

    }

    /**
     * These three methods forward lifecycle events to the tab bar only; the pages are not touched
     * here.
     */
    public void onResumeChart() {
        binding.tabBar.onPageShow();
    }

    public void onPauseChart() {
        binding.tabBar.onPageHide();
    }

    public void onStopChart() {
        binding.tabBar.onDestroy();
    }

    /**
     * 刷新当前页面 (lifecycle事件传递)
     */
    public void refreshPages() {
        // Only pages that are currently visible are refreshed. pages must be non-null, which
        // requires bindGoods to have run first.
        for (BindingPageImpl page : pages) {
            if (page.isSupportVisible()) {
                page.onRefresh();
            }
        }
    }

    public void bindGoods(Goods goods, Page page) {
        this.parentPage = page;
        this.goods = goods;

        // Unlike onInfo and onHide, this assumes the holder already has a layout state.
        viewModel.layout.exchange = goods.exchange;
        viewModel.layout.category = goods.category;

        // 根据产品update material tab
        updateTabs();

        // create pages
        createPages();
        // Falls back to page 0 when the tab bar finds no item for the current chartType.
        int pageIndex = 0;

        ChartTabs.TabItem item = binding.tabBar.findTabItemOrFallback(QuoteHomeAct.chartType, false);
        if (item != null) {
            binding.tabBar.selectItem(item);
            pageIndex = QuoteUtil.getPageIndex(item.pageClass, pages);
        }

        BindingPageImpl pageItem = pages.get(pageIndex);
        // Only a K-line page is synced before the pages start; a rate page is synced only on a
        // later tab change.
        if (pageItem instanceof KPage) {
            syncKPage((KPage) pageItem);
        }

        // load pages
        page.startPages(R.id.chart_frame, pages.toArray(new BindingPageImpl[0]), pageIndex);
    }

    public void setQuoteVM(CoreFunViewModel quoteVM) {
        this.quoteVM = quoteVM;
    }

    /**
     * 费率页面同步
     *
     * @param cnRatePage
     */
    public void syncRatePage(CNRatePage cnRatePage) {
        // Before bindGoods builds the page list, this method does nothing.
        if (pages == null)
            return;

        // The tab is reset only when the page's type differs from the static chartType; a visible
        // page is refreshed in either case.
        if (cnRatePage.getQuoteType() != QuoteHomeAct.chartType) {
            cnRatePage.setQuoteType(QuoteHomeAct.chartType);
            cnRatePage.resetTab();

        }
        if (cnRatePage.isSupportVisible()) {
            cnRatePage.onRefresh();
        }
    }

    /**
     * k线页面同步
     *
     * @param kPage
     */
    public void syncKPage(KPage kPage) {
        // Before bindGoods builds the page list, this method does nothing.
        if (pages == null)
            return;

        // When the type already matches, the chart is left as is. Otherwise applyStatus sets the
        // new type and resets the chart.
        if (kPage.getPageStatus() != QuoteHomeAct.chartType) {
            kPage.applyStatus(QuoteHomeAct.chartType);
        }
    }

    // MinuteLayout Holder
    public static class QuoteChartState {
        /**
         * exchange and category are copied from the goods in bindGoods.
         */
        public int exchange;
        public long category;

        /**
         * Set true by onInfo and false by onHide.
         */
        public ObservableBoolean loading = new ObservableBoolean(false);
        public ObservableField<String> name = new ObservableField<>("");
        public ObservableField<String> code = new ObservableField<>("");
        public ObservableField<String> price = new ObservableField<>("");
        public ObservableField<String> change = new ObservableField<>("");
        public ObservableField<String> changeRate = new ObservableField<>("");
        public ObservableField<String> volume = new ObservableField<>("");
        public ObservableField<String> amount = new ObservableField<>("");
        /** The bar's head text: the cross-hair's time. */
        public ObservableField<String> rate = new ObservableField<>("");
        /** The bar's average price, coloured against lastClose (the previous close). */
        public ObservableField<String> preClose = new ObservableField<>("");
        public ObservableField<String> lastClose = new ObservableField<>("");
    }

}
