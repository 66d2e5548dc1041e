/*
 * Shows one strategy's detail as tabbed pages. A stock pool page always comes first, and the
 * strategy id chooses the remaining tabs. initViews inflates the binding, builds a
 * StrategyDetailViewModel from the arguments and sets up the pager and indicator. onInitData binds
 * the model to the layout, and getRequestTasks hands the model over as the page's request host.
 * Each onPageResume reloads the detail, pushes any changed URLs into the web pages and keeps the
 * static defaultPoolId on a pool the strategy actually has. Without authorization, the learn
 * button and every tab but the first open the model's no-auth URL, and a reload returns the pager
 * to the stock pool page.
 */
package cn.galvizo.acg.act.value.detail;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.net.request.Envelope;

import cn.galvizo.acg.act.browser.GeneralWebPage;
import cn.galvizo.acg.act.main.home.strategy.pojo.StockPoolInfo;
import cn.galvizo.acg.act.main.home.strategy.pojo.StrategyGroupInfo;
import cn.galvizo.acg.act.value.detail.stockpool.StrategyStockPoolPage;
import cn.galvizo.acg.act.value.detail.zhanfa.ZhanFaPage;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.advert.AdTracker;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageStrategyDetailBinding;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 策略详情
 *
 */
public class StrategyDetailPage extends BindingPageImpl implements View.OnClickListener {

    private StrategyDetailViewModel model;
    private PageStrategyDetailBinding binding;

    private StrategyStockPoolPage stockPoolPage;
    private GeneralWebPage webPage;
    private GeneralWebPage studyWebPage;
    //默认展示的股票池id
    public static int defaultPoolId = 80034;

    @Override
    protected void onInitView() {

    }

    private String getPageId() {
        return PageId.getInstance().Tactics_StrategyGroup_DetailHome;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    private void setupViewPager() {
        // Strategy 70037 gets two pages: the stock pool and the study page. Strategies 70022 and
        // 70033 get three: the stock pool, the study page and the web page. Every other strategy
        // gets the stock pool, the web page and a ZhanFaPage. The chosen tab-name array must have
        // at least as many entries as pages.
        final Page[] pageList = new Page[isPool70037() ? 2 : 3];
        String[] tabNames;
        stockPoolPage = StrategyStockPoolPage.newInstance(model.getStrategyId());
        // The pending pool id is passed to the stock pool page only when the model holds one.
        if (model.poolId != null) {
            stockPoolPage.setPendingPoolId(model.poolId);
        }
        // Web pages start with empty URLs; refreshData sets their real URLs once the detail loads.
        webPage = GeneralWebPage.newPageWithArgs("", "");


        pageList[0] = stockPoolPage;
        if (isPool70037()) {
            tabNames = model.tabNamesPool;
            studyWebPage = GeneralWebPage.newPage("", "");
            pageList[1] = studyWebPage;
        } else if (isPool70022() || isPool70033()) {
            tabNames = model.tabNamesWithAnalysis;
            studyWebPage = GeneralWebPage.newPage("", "");
            pageList[1] = studyWebPage;
            pageList[2] = webPage;
        } else {
            tabNames = model.tabNames;
            pageList[1] = webPage;
            pageList[2] = ZhanFaPage.newInstance(model.getStrategyId(), hasValueStrategy());
        }
        binding.pageSwitcher.setSwitchable(true);
        for (int i = 0, len = pageList.length; i < len; i++) {
            binding.pageSwitcher.addPage(pageList[i], tabNames[i]);
        }
        applyCallback(binding.pageSwitcher);
        // While unauthorized, clicking any tab other than the first opens the no-auth URL and the
        // listener returns false. The first tab is always allowed.
        binding.tabIndicator.setOnTabClickListener((indicator, oldPosition, position) -> {
            if (!model.authed.get()) {
                if (position != 0) {
                    openStrategyUrl();
                    return false;
                }
            }
            return true;
        });
        binding.tabIndicator.setViewPager(binding.pageSwitcher);
        binding.pageSwitcher.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Writes the tab back to the home activity, which passes it as tab_index to the
                // page it builds on the next switch.
                if (position >= 0 && position < pageList.length) {
                    StrategyDetailHomeAct.tabIndex = position;
                    if (pageList[position].equals(studyWebPage)) {
                        // The study page loads the distribution URL for defaultPoolId only when
                        // that URL is non-empty and differs from the one already shown, so
                        // re-selecting the tab does not reload it.
                        if (Util.isNotEmpty(model.getPoolFenBuUrl(model.groupInfoField.get(), defaultPoolId))
                                && !model.getPoolFenBuUrl(model.groupInfoField.get(), defaultPoolId).equals(studyWebPage.getUrl())) {
                            studyWebPage.setUrl(model.getPoolFenBuUrl(model.groupInfoField.get(), defaultPoolId));
                        }

                    }
                    AnalysisUtil.addEventRecord(EventId.getInstance().Tactics_StrategyGroup_DetailHome_ClickTab, getPageId(),
                            AnalysisUtil.getJsonString("strategyId", model.getStrategyId(),
                                    "index", position));
                }
            }
        });


    }

    private void applyIndicatorTheme() {
        binding.tabIndicator.setIndicatorColor(ThemeUtil.getTheme().c5);
        binding.tabIndicator.setTextColorSelected(ThemeUtil.getTheme().c5);
        binding.tabIndicator.setTextColor(ThemeUtil.getTheme().t1);
        binding.tabIndicator.setUnderlineColor(ThemeUtil.getTheme().l2);
        binding.tabIndicator.setDividerColor(ResUtil.getRColor(R.color.bg_transparent));
    }


    /**
     * The pager must exist before the indicator is set up and a tab is selected. Tab 0 is shown by
     * default, so only a non-zero tab is selected explicitly.
     */
    private void initPageViews() {
        binding.headerBinding.btnLearn.setOnClickListener(this::onLearnClick);


        setupViewPager();
        setupIndicator();
        if (model.tabIndex != 0) {
            binding.tabIndicator.selectTab(model.tabIndex);
        }
    }

    private boolean isPool70033() {
        return model.getStrategyId() == 70033;
    }

    private boolean isPool70037() {
        return model.getStrategyId() == 70037;
    }

    private boolean isPool70022() {
        return model.getStrategyId() == 70022;
    }

    /**
     * Reads the strategy passed in the arguments, not the loaded detail, because it runs while the
     * pages are built.
     */
    private boolean hasValueStrategy() {
        StrategyGroupInfo info = model.strategyInfo;
        return info != null && info.isValue();
    }

    private void onLearnClick(View v) {
        if (!model.authed.get()) {
            openStrategyUrl();
            return;
        }
        // Does nothing until the detail has loaded, since the learn URL comes from the loaded
        // info.
        if (model.groupInfoField.get() != null) {
            LinkRouter.openRoute(getEMActivity(), model.groupInfoField.get().studyUrl, getPageId());

            AnalysisUtil.addEventRecord(EventId.getInstance().Tactics_StrategyGroup_ClickLearn, getPageId(),
                    AnalysisUtil.getJsonString("strategyId", model.getStrategyId()));

        }
    }

    private void openStrategyUrl() {
        // Prefers the loaded detail and falls back to the strategy from the arguments.
        StrategyGroupInfo info = model.groupInfoField.get() == null ? model.strategyInfo : model.groupInfoField.get();
        if (info != null && Util.isNotEmpty(model.getNoAuthUrl())) {
            // Tracking parameters built from "xgcl" and the strategy id are added only when a
            // strategy and a non-empty no-auth URL both exist. Otherwise the no-auth URL is opened
            // as it is.
            String jumpUrl = AdTracker.appendSourcePath(AdTracker.joinParams(true, "xgcl", info.strategyId), model.getNoAuthUrl());
            LinkRouter.openRoute(getEMActivity(), jumpUrl, getPageId());
        } else {
            LinkRouter.openRoute(getEMActivity(), model.getNoAuthUrl(), getPageId());
        }
    }

    private void setupIndicator() {
        binding.tabIndicator.setIndicatorTransitionAnimation(true);
        binding.tabIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        binding.tabIndicator.setIndicatorHeight(ResUtil.getRDimensionPixelSize(R.dimen.indicator_height));
        binding.tabIndicator.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6));
        binding.tabIndicator.setTextSizeSelected(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6));
        binding.tabIndicator.setUnderlineHeight(ResUtil.getRDimensionPixelSize(R.dimen.line_height));
        applyIndicatorTheme();
    }

    /**
     * Snapshots the previous detail, pool id and auth state before loading, so the callback can
     * tell what changed.
     */
    private void refreshData() {
        final StrategyGroupInfo old = model.groupInfoField.get();
        final int oldPoolId = defaultPoolId;
        final boolean oldAuthed = model.authed.get();
        model.loadDetail(new BaseObserver<Envelope>() {
            @Override
            public void onNext(Envelope envelope) {
                if (envelope.code == 0 && model.groupInfoField.get() != null) {
                    boolean isDifferentAuth = model.authed.get() != oldAuthed;
                    if (stockPoolPage != null) {
                        stockPoolPage.setStrategyInfo(model.groupInfoField.get());
                    }
                    String jpUrl = model.getJpUrl(model.groupInfoField.get());
                    // The web URL is set only on the first load, after an auth change, or when the
                    // URL differs from the previous one, which avoids reloading an unchanged page.
                    if (webPage != null && jpUrl != null && (old == null || isDifferentAuth || !jpUrl.equals(model.getJpUrl(old)))) {
                        webPage.setUrl(jpUrl);
                    }
                    // Keeps defaultPoolId if the strategy has that pool, otherwise switches to the
                    // first pool's id. For example, with pools 1 and 2 and a default not among
                    // them, it becomes 1. An empty pool list leaves it unchanged.
                    boolean getMapSource = false;
                    if (Util.isNotEmpty(model.groupInfoField.get().stockPoolList)) {
                        for (StockPoolInfo poolInfo : model.groupInfoField.get().stockPoolList) {
                            if (defaultPoolId == poolInfo.stockPoolId) {
                                getMapSource = true;
                                break;
                            }
                        }
                        if (!getMapSource) {
                            defaultPoolId = model.groupInfoField.get().stockPoolList.get(0).stockPoolId;
                        }
                    }
                    String fenBuUrl = model.getPoolFenBuUrl(model.groupInfoField.get(), defaultPoolId);
                    // Compares against the old URL built with the old pool id, so a pool id change
                    // alone also reloads the study page.
                    if (studyWebPage != null && fenBuUrl != null && (old == null || isDifferentAuth || !fenBuUrl.equals(model.getPoolFenBuUrl(old, oldPoolId)))) {
                        studyWebPage.setUrl(fenBuUrl);
                    }
                    //没有权限且当前不在选股池时，切回选股池
                    if (!model.authed.get() && !(binding.pageSwitcher.getCurrentPage() instanceof StrategyStockPoolPage)) {
                        boolean switched = false;
                        // Either way the pager goes to item 0, scrolling smoothly when a stock
                        // pool page is found and jumping without animation otherwise.
                        for (int i = 0, len = binding.pageSwitcher.getChildCount(); i < len; i++) {
                            if (binding.pageSwitcher.getPage(i) instanceof StrategyStockPoolPage) {
                                binding.pageSwitcher.setCurrentItem(0);
                                switched = true;
                                break;
                            }
                        }

                        if (!switched) {
                            binding.pageSwitcher.setCurrentItem(0, false);
                        }
                        // Passes the auth state, which is false here, so switching stays off while
                        // unauthorized.
                        binding.pageSwitcher.setSwitchable(model.authed.get());
                    }
                }
            }
        });
    }

    @Override
    public void onPageResume() {
        super.onResume();
        // 回来重新拉detail数据
        refreshData();
    }

    @Override
    protected void recordPageAnalysis(long durition) {
        super.recordPageAnalysis(durition);
        // Records the time spent on the page together with the strategy id.
        AnalysisUtil.addPageRecord(durition, getPageId(), AnalysisUtil.getJsonString("strategyId", model.getStrategyId()));
    }

    @Override
    public void initViews() {
        super.initViews();
        // The binding and model must exist before initPageViews, which reads both.
        binding = inflateBinding(R.layout.page_strategy_detail);
        model = new StrategyDetailViewModel(getArguments());

        initPageViews();
    }

    @Override
    protected void onInitData() {
        binding.setDetailModel(model);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> list = new ArrayList<>(1);
        list.add(model);
        return list;
    }
}
