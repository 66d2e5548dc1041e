/*
 * Chart tab bar that finds and selects tabs by chart type code, and falls back to other codes when
 * the requested tab is absent. Both lookup paths build probe TabItems that carry only a chart
 * type, so a match depends on how the tab data compares items. When no candidate matches,
 * selectTab still notifies the selection listener so callers learn which tab stays current.
 */
package cn.galvizo.acg.act.quote.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar;
import cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar2;

/**
 * 行情分时k线tab栏
 */
public class QuoteChartTabBar extends ExtendedTabBar {
    public QuoteChartTabBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean hasOnClickListeners() {
        return super.hasOnClickListeners();
    }

    /**
     * Returns null when the bar has no data. Otherwise it finds the stored item equal to a probe
     * built from chartType and casts it to ChartTabs.TabItem.
     */
    private ChartTabs.TabItem findTabItem(int chartType) {
        ExtendedTabBar2 itemData = viewModel.data.get();
        if (itemData == null) return null;
        ExtendedTabBar2.TabItem tabItem = itemData.getItem(itemData.indexOf(new ChartTabs.TabItem("", chartType, null)));
        return tabItem != null ? (ChartTabs.TabItem) tabItem : null;
    }

    /**
     * In portrait the plain lookup result is returned, and it may be null. In landscape, a missing
     * -200 tries 10000 and then -1, and any other missing type tries -1 only.
     */
    public ChartTabs.TabItem findTabItemOrFallback(int chartType, boolean isLand) {
        ChartTabs.TabItem mainItem = findTabItem(chartType);
        // 横屏时找不到对应tab则依次回退
        if (isLand) {
            if (mainItem == null && chartType == -200) {
                mainItem = findTabItem(10000);
            }
            if (mainItem == null) {
                mainItem = findTabItem(-1);
            }
        }
        return mainItem;
    }

    public void setIsLand(boolean isLand){
        // The view model keeps orientation as an int: 1 for landscape, 0 otherwise.
        viewModel.isLand.set(isLand ? 1:0);
    }

    @Override
    public ChartTabs.TabItem getCurTabItem() {
        return (ChartTabs.TabItem) super.getCurTabItem();
    }

    public void selectDefaultTab() {
        selectTab(QuoteHomeAct.chartType);
    }

    /**
     * Unlike findTabItemOrFallback, these fallbacks apply in both orientations. With no data the
     * call returns without notifying anyone.
     */
    public void selectTab(int chartType) {
        if (getData() == null) return;
        ChartTabs.TabItem targetTabItem = new ChartTabs.TabItem("", chartType, null);
        // 目标tab不存在时依次尝试备选tab
        ChartTabs.TabItem firstFallbackTabItem = new ChartTabs.TabItem("", -1, null);
        ChartTabs.TabItem secondFallbackTabItem = null;
        if (chartType == -200) {
            firstFallbackTabItem = new ChartTabs.TabItem("", 10000, null);
            secondFallbackTabItem = new ChartTabs.TabItem("", -1, null);
        }

        boolean isFound = selectItemWithFallback(targetTabItem, firstFallbackTabItem, secondFallbackTabItem);

        // This branch runs only when no candidate matched. The listener receives the tab and index
        // that remain selected, with false as its third argument.
        if (!isFound && getOnTabSelectedListener() != null) {
            getOnTabSelectedListener().onTabSelected(getCurTabItem(), viewModel.selectedIndex.get(), false);
        }
    }

    public void onDestroy(){
    }

    public void onPageShow() {}

    public void onPageHide() {}
}
