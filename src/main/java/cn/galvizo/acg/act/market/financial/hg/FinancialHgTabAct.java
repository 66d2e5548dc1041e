/*
 * An activity that holds two FinancialHgListPage tabs, neither with its own title bar, under one
 * activity title bar with a back button. initView inflates the layout, registers the title bar and
 * builds the pages. initPages adds the isShanghai false page first and the true page second, links
 * and styles the indicator, then honours an optional "tab" extra. The view-init hooks are empty
 * and getRequestHosts returns null, so the activity loads nothing itself; each page loads through
 * its own view model.
 */
package cn.galvizo.acg.act.market.financial.hg;

import android.view.LayoutInflater;
import android.view.View;

import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.ActFinancialHgTabBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.widget.PageSwitcher;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

import java.util.List;

public class FinancialHgTabAct extends BindingActivityImpl {

    private ActFinancialHgTabBinding binding;

    @Override
    public void initView() {
        super.initView();
        binding = inflateBinding(R.layout.act_financial_hg_tab);
        setTitleBarId(R.id.titlebar);
        initPages();
    }

    private void initPages() {
        PageSwitcher pager = findViewById(R.id.pageswitcher);
        pager.addPage(FinancialHgListPage.createPage(false), "深市(1千起)");
        pager.addPage(FinancialHgListPage.createPage(true), "沪市(10万起)");
        TabPageIndicator indicator = findViewById(R.id.indicator);
        applyPageConfig(pager);
        indicator.setViewPager(pager);
        styleIndicator(indicator);
        // The extra "1" selects the first tab and "2" the second, matching the order the pages
        // were added. Any other value, or no extra, leaves the indicator on its default tab.
        if (getIntent().hasExtra("tab")) {
            String tab = getIntent().getStringExtra("tab");
            if ("1".equals(tab)) {
                indicator.selectTab(0);
            } else if ("2".equals(tab)) {
                indicator.selectTab(1);
            }
        }
    }


    private void styleIndicator(TabPageIndicator indicator) {
        // Selected and normal tabs differ in both colour and text size, and the divider is
        // transparent.
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_NOSAME);
        indicator.setDividerColor(ResUtil.getRColor(R.color.bg_transparent));
        indicator.setIndicatorColor(ThemeUtil.getTheme().c8);
        indicator.setIndicatorHeight(ResUtil.getRDimensionPixelSize(R.dimen.indicator_height));
        indicator.setTextColorSelected(ThemeUtil.getTheme().c8);
        indicator.setTextColor(ThemeUtil.getTheme().t1);
        indicator.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s7));
        indicator.setTextSizeSelected(ResUtil.getRDimensionPixelSize(R.dimen.txt_s8));
        indicator.setUnderlineColor(ThemeUtil.getTheme().l2);
        indicator.setUnderlineHeight(ResUtil.getRDimensionPixelSize(R.dimen.line_height));
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        // No request hosts exist at the activity level; data comes from the pages.
        return null;
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector itemCollector) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        // Id 0 marks the back view, and onTitleBarMenuSelected finishes the activity for it.
        BarItem barItem = new ViewBarItem(0, view);
        barItem.setAlign(TitleBar.Align.LEFT);
        itemCollector.add(barItem);

        BarItem barItem1 = new TextBarItem(1, "逆回购");
        barItem1.setAlign(TitleBar.Align.CENTER);
        itemCollector.add(barItem1);

        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem menuItem) {
        super.onTitleBarMenuSelected(menuItem);
        if (menuItem.getId() == 0) {
            finish();
        }
    }

}
