/*
 * Shows one fund view whose content is fixed by the key_fund_type argument, stored as the view
 * model's selected position. Type 0 gets five ranking sub-pages behind a tab indicator, plus
 * historyLayout. Type 1 gets a single sub-page with switching off and the indicator hidden, plus
 * fundFlowPager. initViews must set the position before anything reads it, and every lifecycle
 * method afterwards branches on it. onPageResume and the host's refresh item both reach onRefresh,
 * which resubscribes fundFlowPager for type 1 or loads the summary and turnover history into
 * historyLayout for type 0.
 */
package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageHgtFundBinding;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 北上/南下资金页面
 */
public class HGTFundPage extends BindingPageImpl {
    private PageHgtFundBinding binding;
    private NorthSouthFundVm viewModel;

    /**
     * For type 1 the value passed to fundFlowPager works out to 2, since the position is 1 inside
     * this branch; otherwise historyLayout gets direction 1.
     */
    private void updateFundFlowDirection() {
        if (viewModel.getSelectedPosition().get() == 1) {
            binding.fundFlowPager.setFundFlowDirection(viewModel.getSelectedPosition().get() == 0 ? 1 : 2);
        } else {
            binding.historyLayout.setFundFlowDirection(1);
        }
    }

    /**
     * Reads colours from ThemeUtil.getTheme() at call time; the divider gets a transparent colour.
     */
    private void applyIndicatorTheme() {
        TabPageIndicator indicator = binding.tabIndicator;
        indicator.setIndicatorColor(ThemeUtil.getTheme().c5);
        indicator.setTextColorSelected(ThemeUtil.getTheme().c5);
        indicator.setTextColor(ThemeUtil.getTheme().t1);
        indicator.setUnderlineColor(ThemeUtil.getTheme().l2);
        indicator.setDividerColor(ResUtil.getRColor(R.color.bg_transparent));
    }

    private void setupIndicator() {
        TabPageIndicator indicator = binding.tabIndicator;
        indicator.setIndicatorTransitionAnimation(true);
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        indicator.setIndicatorHeight(ResUtil.getRDimensionPixelSize(R.dimen.indicator_height));
        // Selected and unselected text share txt_s7, so a selected tab differs only in colour, c5
        // against t1.
        indicator.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s7));
        indicator.setTextSizeSelected(ResUtil.getRDimensionPixelSize(R.dimen.txt_s7));
        indicator.setUnderlineHeight(ResUtil.getRDimensionPixelSize(R.dimen.line_height));
        applyIndicatorTheme();
    }

    @Override
    protected void onInitView() {

    }

    /**
     * One id serves both the page record and the sub-tab change event.
     */
    private String getPageId() {
        return PageId.getInstance().Market_HK_HSGFund;
    }

    /**
     * The indicator is hidden for type 1, so a requested index is ignored there.
     */
    public void scrollToTab(int index) {
        if (binding.tabIndicator.getVisibility() == View.VISIBLE) {
            binding.tabIndicator.setCurrentTab(index);
        }
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        // Pauses only the view that this type's layout uses, mirroring onPageResume.
        if (viewModel.getSelectedPosition().get() == 1) {
            binding.fundFlowPager.stopCurrentChart();
        } else {
            binding.historyLayout.pause();
        }
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        if (viewModel.getSelectedPosition().get() == 1) {
            binding.fundFlowPager.startCurrentChart();
        } else {
            binding.historyLayout.resume();
        }
        // Type 1 refreshes on every resume; type 0 starts the default refresh only when refreshing
        // is false.
        if (1 == viewModel.getSelectedPosition().get()) {
            onRefresh();
        } else if (!refreshing) {
            startDefaultRefresh();
        }
    }

    /**
     * 记录页面访问日志
     */
    @Override
    protected void recordPageAnalysis(long tis) {
        super.recordPageAnalysis(tis);
        AnalysisUtil.addPageRecord(
                tis,
                getPageId(), AnalysisUtil.getJsonString("type", String.valueOf(viewModel.getSelectedPosition().get())));
    }

    /**
     * 绑定ViewModel
     */
    @Override
    protected void onInitData() {
        binding.setViewModel(viewModel);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> tasks = new ArrayList<>();
        // The view model is the only request host for this page.
        tasks.add(viewModel);
        return tasks;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (viewModel.getSelectedPosition().get() == 1) {
            binding.fundFlowPager.subscribe(); // 刷新南下资金
        }
        if (viewModel.getSelectedPosition().get() == 0) {
            // Both loads start together; only the turnover result updates views here, through this
            // page's observer.
            viewModel.loadNorthSummary(new SimpleObserver<>());
            viewModel.loadHistoryTurnover(new BaseObserver<Envelope>() {
                @Override
                public void onNext(Envelope envelope) {
                    // A null envelope or a non-zero code leaves the chart and summary as they
                    // were.
                    if (envelope == null || envelope.code != 0) {
                        return;
                    }
                    // The six summary values are read from the view model after the turnover load:
                    // first the current, 5-day and 10-day amounts, then their display texts.
                    binding.historyLayout.setData(viewModel.getTurnoverLines());
                    binding.historyLayout.setHistorySummary(
                            viewModel.getCurrentNetPurchased().get(),
                            viewModel.getNetPurchased5Days().get(),
                            viewModel.getNetPurchased10Days().get(),
                            viewModel.getCurrentNetPurchasedText().get(),
                            viewModel.getNetPurchased5DaysText().get(),
                            viewModel.getNetPurchased10DaysText().get());
                }
            });
        }
    }

    @Override
    public void initViews() {
        binding = inflateBinding(R.layout.page_hgt_fund);
        Bundle arguments = getArguments();
        // The view model gets the raw arguments, then its selected position is set from
        // key_fund_type; without that key it keeps whatever the view model set.
        viewModel = new NorthSouthFundVm(arguments);
        if (arguments != null && arguments.containsKey("key_fund_type")) {
            viewModel.getSelectedPosition().set(arguments.getInt("key_fund_type"));
        }
        updateFundFlowDirection();
        if (viewModel.getSelectedPosition().get() == 0) {
            // Each sub-page gets the fund type and a list code; the codes 5, 2, 3, 4, 1 follow tab
            // order, so a key_tab_index of 1 opens the code-2 page.
            binding.pageSwitcher.addPage(HGTFundFlowGoodsPage.newInstance(viewModel.getSelectedPosition().get(), 5), "净买行业");
            binding.pageSwitcher.addPage(HGTFundFlowGoodsPage.newInstance(viewModel.getSelectedPosition().get(), 2), "净买榜");
            binding.pageSwitcher.addPage(HGTFundFlowGoodsPage.newInstance(viewModel.getSelectedPosition().get(), 3), "净卖榜");
            binding.pageSwitcher.addPage(HGTFundFlowGoodsPage.newInstance(viewModel.getSelectedPosition().get(), 4), "持股榜");
            binding.pageSwitcher.addPage(HGTFundFlowGoodsPage.newInstance(viewModel.getSelectedPosition().get(), 1), "活跃股");
        } else {
            binding.pageSwitcher.addPage(HGTFundFlowGoodsPage.newInstance(viewModel.getSelectedPosition().get(), 1), "活跃股");
            binding.pageSwitcher.setSwitchable(false);
            binding.tabIndicator.setVisibility(View.GONE);
        }
        // The indicator is bound only after all pages are added, and setupIndicator styles it
        // after binding.
        applyCallback(binding.pageSwitcher);
        binding.tabIndicator.setViewPager(binding.pageSwitcher);
        binding.pageSwitcher.setOnPageSwitchListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int index) {
                AnalysisUtil.addEventRecord(
                        EventId.getInstance().Market_HK_HSGFund_ChangeBottomTab,
                        getPageId(),
                        AnalysisUtil.getJsonString("index", index));
            }
        });
        setupIndicator();
        if(getArguments()!=null && getArguments().containsKey("key_tab_index")) {
            scrollToTab(getArguments().getInt("key_tab_index"));
        }
        Util.singleClick(binding.actionButton, (view) -> {
        });
    }
}
