/*
 * Shows the user's default option list as two swipeable pages, intraday charts and K-line charts.
 * A two-button segment in the title bar stays in step with the pager: tapping a button moves the
 * pager, and swiping checks the matching button. The start extra "indexmulti" picks the first tab,
 * and each onResume shows that tab again. Each onResume also collects the HK goods in the list,
 * which decides whether the status text, divider and refresh button are shown. Refresh drops those
 * goods from MultiStockCache and asks the current page to reload. Pages can mirror their scroll
 * onto the other page through syncScrollToOtherPage.
 */
package cn.galvizo.acg.act.multistock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.act.multistock.callbacks.ScrollListener;
import cn.galvizo.acg.act.multistock.frags.FragRefreshListener;
import cn.galvizo.acg.act.multistock.frags.MultiFsFrag;
import cn.galvizo.acg.act.multistock.frags.MultiKFrag;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ActivityMultistockBinding;
import cn.galvizo.emstock.databinding.SegmentTwoBinding;
import cn.galvizo.emstock.databinding.ViewRefreshBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.ycstock.R;

import app.navigation.SchemeRouter;
import app.logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class MultiStockActivity extends BindingActivityImpl {
    private ActivityMultistockBinding binding;
    private SegmentTwoBinding segmentBinding;
    private ViewRefreshBinding refreshBinding;
    /**
     * Index of the shown page: 0 is intraday and 1 is K-line. It is set from the start extra, by
     * switchTab and by restoreTab, and onDestroy saves it.
     */
    private int currentTab;
    /**
     * Ids of goods in the default list that DataUtils.isHK accepts. The list is rebuilt on every
     * onResume, and the refresh action removes only these ids from MultiStockCache.
     */
    private List<Integer> hkGoodsIds = new ArrayList<>();
    /**
     * Static, so the one-second guard in start applies across all callers and instances in the
     * process.
     */
    private static long lastClickTime;
    private RadioButton[] tabButtons;

    private void initSegment() {
        segmentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.segment_two, null, false);
        segmentBinding.rbLeft.setText("分时同列");
        segmentBinding.rbRight.setText("K线同列");

        // Array position matches the tab index: 0 is the left button, 1 is the right button.
        tabButtons = new RadioButton[]{
                segmentBinding.rbLeft, segmentBinding.rbRight
        };
        tabButtons[0].setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getRDimensionPixelSize(R.dimen.txt_s7));
        tabButtons[1].setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getRDimensionPixelSize(R.dimen.txt_s7));

        // Maps the checked button to a tab index and moves the pager with switchTab, which also
        // updates currentTab.
        segmentBinding.segmentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_left:
                        switchTab(0);
                        break;
                    case R.id.rb_right:
                        switchTab(1);
                        break;
                }
            }
        });
    }

    private void initViewPager() {
        binding.pageSwitcher.setOnPageSwitchListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page back to its button: position 1 checks the right button and any
                // other position checks the left one. When this changes the checked button, the
                // group listener runs switchTab, so currentTab also follows swipes.
                int id;
                if (position == 1)
                    id = R.id.rb_right;
                else
                    id = R.id.rb_left;
                segmentBinding.segmentGroup.check(id);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.pageSwitcher.setSwitchable(true);

        // The order of addPage sets the page indexes. Intraday is page 0 and K-line is page 1,
        // matching the tab numbers that getPage, switchTab and syncScrollToOtherPage use.
        binding.pageSwitcher.addPage(MultiFsFrag.newInstance().setThemeListening(true), "分时");
        binding.pageSwitcher.addPage(MultiKFrag.newInstance().setThemeListening(true), "k线");
        applyPageConfig(binding.pageSwitcher);
    }

    private void switchTab(int tab) {
        binding.pageSwitcher.setCurrentItem(tab);
        currentTab = tab;
    }

    public static void start(Context context,int tab) {
        //一秒内重复启动则忽略
        long nowTime = System.currentTimeMillis();
        // Drops a call made less than 1000 ms after the last accepted one. For example, calls at
        // 5000 and 5600 ms start the activity once. Math.abs also drops a call when the clock has
        // moved back by less than a second.
        if (Math.abs(nowTime - lastClickTime) < 1000) {
            return;
        }
        lastClickTime = nowTime;
        Bundle bundle = new Bundle();
        bundle.putInt("indexmulti", tab);
        Intent intent = new Intent(context, MultiStockActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void clearCache() {
        MultiStockCache.removeFromCaches(hkGoodsIds);
    }


    //把滚动同步到另一页
    public void syncScrollToOtherPage(BindingPageImpl bindingPage, int position, float offset) {
        // Picks the page that is not shown: with currentTab 0 it takes page 1, and with any other
        // value it takes page 0.
        Page page = getPage(currentTab == 0 ? 1 : 0);
        // The check against bindingPage stops a page from receiving its own scroll back. Pages
        // that do not implement ScrollListener are skipped.
        if (page instanceof ScrollListener && page != bindingPage) {
            ((ScrollListener) page).scrollToPosition(position, offset);
        }
    }


    @Override
    public void initView() {
        // The binding must exist before initSegment and initViewPager run, and initViewPager's
        // page listener uses segmentBinding, so initSegment runs first.
        binding = (ActivityMultistockBinding) inflateBinding(R.layout.activity_multistock);
        setTitleBarId(R.id.titlebar);
        initSegment();
        initViewPager();
    }


    public Page getPage(int index) {
        return binding.pageSwitcher.getPageAt(index);
    }

    /**
     * Checking a button fires the group listener only when the selection changes, and that
     * listener moves the pager. A tab other than 0 or 1 checks no button but is still stored in
     * currentTab.
     */
    public void restoreTab(int tab) {
        switch (tab) {
            case 0:
                segmentBinding.segmentGroup.check(R.id.rb_left);
                break;
            case 1:
                segmentBinding.segmentGroup.check(R.id.rb_right);
                break;
        }
        currentTab = tab;
    }

    @Override
    public void receiveData(Intent intent) {
        super.receiveData(intent);
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // When the key is absent, currentTab keeps its value, which starts at 0.
                if (bundle.containsKey("indexmulti")) {
                    int tab = bundle.getInt("indexmulti");
                    currentTab = tab;
                }
            }
        }
    }


    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        View v = LayoutInflater.from(MultiStockActivity.this).inflate(R.layout.view_back, null);
        BarItem barItem = new ViewBarItem(0, v);
        barItem.setAlign(TitleBar.Align.LEFT);
        collector.add(barItem);

        BarItem tabBar = new ViewBarItem(1, segmentBinding.getRoot());
        tabBar.setAlign(TitleBar.Align.CENTER);
        collector.add(tabBar);

        // refreshBinding is created only here, and onResume uses it without a null check, so this
        // method must run before the first onResume.
        refreshBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_refresh, null, false);
        BarItem refreshItem = new ViewBarItem(2, refreshBinding.getRoot());
        refreshItem.setAlign(TitleBar.Align.RIGHT);
        collector.add(refreshItem);

        View search = LayoutInflater.from(MultiStockActivity.this).inflate(R.layout.view_search, null);
        BarItem barItem3 = new ViewBarItem(3, search);
        barItem3.setAlign(TitleBar.Align.RIGHT);
        collector.add(barItem3);

        return true;

    }

    @Override
    public void onTitleBarMenuSelected(BarItem barItem) {
        switch (barItem.getId()) {
            case 0:
                finish();
                break;
            case 2:
                if (refreshBinding != null) {
                    MarketBoardUtil.startRotateAnimation(refreshBinding.refreshView);
                    // The cache is cleared before the page refresh, so the reload does not find
                    // the old HK entries in MultiStockCache.
                    clearCache();
                    Page page = getPage(currentTab);
                    if (page instanceof FragRefreshListener) {
                        ((FragRefreshListener) page).refreshOnResume();
                    }
                }
                break;
            case 3: {
                SchemeRouter.openUrl("ycstock://search");
                break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stores the last tab under "key_enter_tab_index_multistock" through the DB helper.
        Util.getDBHelper().setInt("key_enter_tab_index_multistock", currentTab);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug("multistock Activity onResume");
        // Cleared first so that ids from earlier resumes do not pile up when the list changes.
        hkGoodsIds.clear();
        //查看有无港股通
        List<Goods> goodsList = OptionSelectionManager.getInstance().getGoodsList("default");

        for (Goods goods : goodsList) {
            if (DataUtils.isHK(goods.getExchange(), goods.category)) {
                hkGoodsIds.add(goods.getGoodsId());
            }
        }

        // Example: with three goods and none of them HK, the status text is gone, the divider is
        // visible and refresh is gone. With an empty list the divider is also gone. With one HK
        // goods, the status text and refresh are visible and the divider is gone.
        binding.statusText.setVisibility(hkGoodsIds.size() > 0 ? View.VISIBLE : View.GONE);
        binding.divider.setVisibility(hkGoodsIds.size() <= 0 && goodsList.size() != 0 ? View.VISIBLE : View.GONE);
        refreshBinding.getRoot().setVisibility(hkGoodsIds.size() <= 0 ? View.GONE : View.VISIBLE);

        // Applies currentTab again each time the activity resumes, which covers the tab chosen by
        // the start extra on the first resume.
        restoreTab(currentTab);
    }

    @Override
    protected void recordPageAnalysis(long duration) {
        super.recordPageAnalysis(duration);
        // Adds the time spent on this screen as a page record under the Optional_MultiStocks page
        // id.
        AnalysisUtil.addPageRecord(duration, PageId.getInstance().Optional_MultiStocks, null);
    }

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
}
