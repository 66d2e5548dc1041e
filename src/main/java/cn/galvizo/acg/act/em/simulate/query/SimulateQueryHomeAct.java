/*
 * Runs the query screen for simulated trading and chooses its pages from the "business_type"
 * extra, which defaults to 2 when absent. readIntent runs after the layout is inflated, because
 * both setup paths look up the indicator and page switcher by id. Type 3 gets one transfer-flow
 * list with the tab indicator hidden. Every other value gets two tabs, entrust (type 2) then deal
 * (type 1), and an analytics event fires on each tab switch. The title bar has a back item with id
 * 0, which finishes the activity, and a centre title taken from mType when the bar is configured.
 */
package cn.galvizo.acg.act.em.simulate.query;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.sky.libs.act.EMActivity;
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

public class SimulateQueryHomeAct extends BindingActivityImpl {

    /**
     * Query type for the screen: 3 selects the single transfer-flow list, and any other value
     * selects the two-tab layout. It stays 2 when the intent carries no "business_type" extra.
     */
    private int mType = 2;

    @Override
    protected void initViews() {

    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // Inflation has to come before readIntent, since setupSingleList and setupTabs call
        // findViewById for the indicator and page switcher.
        inflateBinding(R.layout.aty_simulate_query_home);
        setTitleBarId(R.id.titlebar);

        // readIntent both sets mType and builds the pages, so it runs last in initView.
        readIntent();
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        // The back view is inflated without a parent and wrapped as item id 0, the id
        // onTitleBarMenuSelected matches to close the screen.
        View back = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem item = new ViewBarItem(0, back);
        item.setAlign(TitleBar.Align.LEFT);
        collector.add(item);

        // The centre title uses id 1, which onTitleBarMenuSelected ignores.
        item = new TextBarItem(1, getTitleText());
        item.setAlign(TitleBar.Align.CENTER);
        collector.add(item);

        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        // Only id 0, the back item, does anything; all other ids, including the title, fall
        // through to default.
        int id = item.getId();
        switch (id) {
            case 0:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void recordPageAnalysis(long mEnterTime) {
        super.recordPageAnalysis(mEnterTime);
    }

    private String getTitleText() {
        String str = "";
        // Types 1 and 2 share "查询" and type 3 gives "转账流水"; any other value leaves the title
        // empty.
        switch (mType) {
            case 1:
            case 2:
                str = "查询";
                break;
            case 3:
                str = "转账流水";
                break;
            default:
                str = "";
                break;
        }

        return str;
    }

    private void readIntent() {
        Bundle bundle = getIntent().getExtras();
        // The containsKey check keeps the default of 2, because Bundle.getInt would return 0 for a
        // missing key.
        if (bundle != null && bundle.containsKey("business_type")) {
            mType = bundle.getInt("business_type");
        }

        // Only 3 takes the single-list path; 1, 2 and unknown values all build the entrust/deal
        // tabs.
        if (mType == 3) { //转账流水
            setupSingleList();
        } else {
            setupTabs();
        }
    }

    /**
     * Each page receives its type under the same "business_type" key, which
     * SimulateQueryListPage.setArguments reads back.
     */
    private SimulateQueryListPage createListPage(int businessType) {
        SimulateQueryListPage page = new SimulateQueryListPage();

        Bundle bundle = new Bundle();
        bundle.putInt("business_type", businessType);
        page.setArguments(bundle);

        return page;
    }

    private void setupSingleList() {
        // With only one page, the tab indicator would have nothing to switch, so it is hidden.
        findViewById(R.id.indicator).setVisibility(View.GONE);
        PageSwitcher pager = findViewById(R.id.pageswitcher);

        pager.addPage(createListPage(mType), "交易流水");

        applyPageConfig(pager);
    }

    private void setupTabs() {
        findViewById(R.id.indicator).setVisibility(View.VISIBLE);
        String[] titles = new String[]{"委托", "成交"};
        PageSwitcher pager = findViewById(R.id.pageswitcher);
        TabPageIndicator indicator = findViewById(R.id.indicator);

        // Tab order is fixed: position 0 is type 2 (entrust) and position 1 is type 1 (deal).
        // onPageSelected below relies on this order for its labels.
        pager.addPage(createListPage(2), titles[0]);
        pager.addPage(createListPage(1), titles[1]);

        applyPageConfig(pager);

        // The indicator is attached only after both pages are added, so it can build one tab per
        // page title.
        indicator.setViewPager(pager);

        styleIndicator(indicator);

        pager.setOnPageSwitchListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                String type;
                // The label follows the tab order above: position 0 gives "Entrust", and any other
                // position, e.g. 1, gives "Deal".
                if (0 == position) {
                    type = "Entrust";
                } else {
                    type = "Deal";
                }
                AnalysisUtil.addEventRecord(EventId.getInstance().SimulateTrade_Query,
                        PageId.getInstance().SimulateTrade_Query, AnalysisUtil.getJsonString("type",
                                type));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void styleIndicator(TabPageIndicator indicator) {
        // Colours come from the current theme and sizes from dimension resources; the selected tab
        // uses a larger text size and its own colour.
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_NOSAME);
        indicator.setBackgroundColor(ThemeUtil.getTheme().b3);
        indicator.setDividerColor(ResUtil.getRColor(R.color.bg_transparent));
        indicator.setIndicatorColor(ThemeUtil.getTheme().c8);
        indicator.setIndicatorHeight(ResUtil.getRDimensionPixelSize(R.dimen.indicator_height));
        indicator.setTextColorSelected(ThemeUtil.getTheme().c5);
        indicator.setTextColor(ThemeUtil.getTheme().t1);
        indicator.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6));
        indicator.setTextSizeSelected(ResUtil.getRDimensionPixelSize(R.dimen.txt_s7));
        indicator.setUnderlineColor(ThemeUtil.getTheme().l2);
        indicator.setUnderlineHeight(ResUtil.getRDimensionPixelSize(R.dimen.line_height));
    }

    /**
     * Entry point for other screens; the type is stored under the key that readIntent reads.
     */
    public static void start(EMActivity activity, int businessType) {
        Bundle bundle = new Bundle();
        bundle.putInt("business_type", businessType);

        Intent intent = new Intent(activity, SimulateQueryHomeAct.class);
        intent.putExtras(bundle);
        activity.startIntent(intent);
    }
}
