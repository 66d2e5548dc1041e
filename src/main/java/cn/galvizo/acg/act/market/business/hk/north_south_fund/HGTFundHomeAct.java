/*
 * Hosts two fund pages, type 0 and type 1, in a page switcher and keeps a two-button segment in
 * the title bar in step with them. initView builds the pages and segment, then wires the switcher
 * listener and picks the start page from the "type" extra, then sets the title bar id. The segment
 * listener moves the switcher through selectTab, and the switcher listener checks the matching
 * button back. Both paths feed updateRefreshVisibility, which shows the right-hand refresh item
 * only on page 1.
 */
package cn.galvizo.acg.act.market.business.hk.north_south_fund;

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

import cn.campusapp.router.annotation.RouterMap;
import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.databinding.PageHgtFundHomeBinding;
import cn.galvizo.emstock.databinding.SegmentTwoBinding;
import cn.galvizo.emstock.databinding.ViewRefreshMarginRightBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.ycstock.R;

import java.util.List;

/**
 * 沪港通资金主页
 */
@RouterMap
public class HGTFundHomeAct extends BindingActivityImpl {
    private PageHgtFundHomeBinding binding = null;
    private ViewRefreshMarginRightBinding viewRefreshBinding;
    private SegmentTwoBinding segmentBinding;
    /**
     * Padded labels shared by the segment buttons, the switcher page titles and the "category"
     * analytics value, so indexes 0 and 1 must match the page order in initPages.
     */
    private String[] tabTitles = {"   北上资金   ", "   南下资金   "};
    private RadioButton[] segmentButtons;

    /**
     * Packs the two arguments HGTFundPage reads in its initViews: key_fund_type picks its content,
     * and key_tab_index is the sub-tab to open.
     */
    private HGTFundPage createFundPage(int fundType, int initialTabIndex) {
        HGTFundPage page = new HGTFundPage();
        Bundle args = new Bundle();
        args.putInt("key_fund_type", fundType);
        args.putInt("key_tab_index", initialTabIndex);
        page.setArguments(args);
        return page;
    }

    private void initSegment() {
        // Inflated without a parent because configureTitleBar later places this root in the title
        // bar as the centre item, so this must run before the bar is configured.
        segmentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.segment_two, null, false);
        segmentBinding.rbLeft.setText(String.format(" %s ", tabTitles[0]));
        segmentBinding.rbRight.setText(String.format(" %s ", tabTitles[1]));
        segmentButtons = new RadioButton[]{segmentBinding.rbLeft, segmentBinding.rbRight};
        //设置segment的字体大小
        segmentButtons[0].setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getRDimensionPixelSize(R.dimen.txt_s7));
        segmentBinding.segmentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_left:
                        selectTab(0);
                        break;
                    case R.id.rb_right:
                        selectTab(1);
                        break;
                }
            }
        });
    }

    private void initPages() {
        // The "tab" extra is a string; a missing, null or non-numeric value leaves 0, since
        // Integer.parseInt throws NumberFormatException on null too. Both pages get the same
        // index, but a page only uses it when its tab indicator is visible.
        int initialTab = 0;
        if (getIntent() != null && getIntent().hasExtra("tab")) {
            try {
                initialTab = Integer.parseInt(getIntent().getStringExtra("tab"));
            } catch (Exception e) {
                initialTab = 0;
            }
        }

        // Page order fixes what an index means everywhere else: 0 is fund type 0, 1 is fund type
        // 1.
        binding.pageswitcher.addPage(createFundPage(0, initialTab), tabTitles[0]);
        binding.pageswitcher.addPage(createFundPage(1, initialTab), tabTitles[1]);

        applyPageConfig(binding.pageswitcher);

        // Still inside initView, so segmentBinding exists before initPageSwitch's listener or the
        // title bar touches it.
        initSegment();
    }

    /**
     * Sets the chosen button to txt_s7 and the others to txt_s6, then moves the switcher only if
     * it is showing another page.
     */
    private void selectTab(int index) {
        for (int i = 0; i < segmentButtons.length; i++) {
            if (i == index) {
                segmentButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getRDimensionPixelSize(R.dimen.txt_s7));
            } else {
                segmentButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getRDimensionPixelSize(R.dimen.txt_s6));
            }
        }
        // Skipping setCurrentItem here also stops the loop onPageSelected → setChecked →
        // onCheckedChanged → selectTab, because the pager is already on that index by then.
        if (binding.pageswitcher.getCurrentItem() != index) {
            binding.pageswitcher.setCurrentItem(index);
        }
    }

    /**
     * type travels as a string because initPageSwitch reads it with getString and parses it;
     * start(ctx, 0) opens page 0, while 1, 2 or -1 all open page 1.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, HGTFundHomeAct.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", type + "");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void initPageSwitch() {
        int type = 0;
        // A missing bundle, a missing key or an unparsable value gives type 0.
        Bundle bundle = getIntent().getExtras();
        // 判断是否存在
        if (bundle != null && bundle.containsKey("type")) {
            try {
                type = Integer.parseInt(bundle.getString("type"));
            } catch (Exception e) {
                type = 0;
            }
        }

        binding.pageswitcher.setOnPageSwitchListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                updateRefreshVisibility(position);
                if (position == 0) {
                    segmentBinding.rbLeft.setChecked(true);
                } else {
                    segmentBinding.rbRight.setChecked(true);
                }
                // position indexes tabTitles, so the switcher must not hold more pages than
                // titles.
                AnalysisUtil.addEventRecord(EventId.getInstance().Market_HK_HGT_ClickFund, PageId.getInstance().Market_HK_HGT, AnalysisUtil.getJsonString("category", tabTitles[position]));
            }
        });

        // updateRefreshVisibility is also called directly because ViewPager reports no
        // onPageSelected when the target equals the current item, as with target 0 at start.
        int target = type == 0 ? 0 : 1;
        binding.pageswitcher.setCurrentItem(target);
        updateRefreshVisibility(target);
    }

    /**
     * viewRefreshBinding is created only in configureTitleBar, so calls before that do nothing;
     * onResume reapplies the state once the bar exists.
     */
    private void updateRefreshVisibility(int index) {
        if (viewRefreshBinding != null) {
            if (index == 1) {
                viewRefreshBinding.getRoot().setVisibility(View.VISIBLE);
            } else {
                viewRefreshBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
    }

    @Override
    public void initView() {
        binding = inflateBinding(R.layout.page_hgt_fund_home);
        initPages();
        initPageSwitch();
        setTitleBarId(R.id.titlebar);
    }

    public Page getPage(int i) {
        return binding.pageswitcher.getPage(i);
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        // Item ids 0, 1 and 2 are what onTitleBarMenuSelected switches on: 0 finishes, 2
        // refreshes, and 1, the segment, has no case.
        View viewLeft = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem itemLeft = new ViewBarItem(0, viewLeft);
        itemLeft.setAlign(TitleBar.Align.LEFT);
        collector.add(itemLeft);

        BarItem itemCenter = new ViewBarItem(1, segmentBinding.getRoot());
        itemCenter.setAlign(TitleBar.Align.CENTER);
        collector.add(itemCenter);

        viewRefreshBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_refresh_margin_right, null, false);
        BarItem itemRight = new ViewBarItem(2, viewRefreshBinding.getRoot());
        itemRight.setAlign(TitleBar.Align.RIGHT);
        collector.add(itemRight);

        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        super.onTitleBarMenuSelected(item);
        switch (item.getId()) {
            case 0:
                this.finish();
                break;
            case 2:
                if (viewRefreshBinding != null) {
                    MarketBoardUtil.startRefreshAnimation(viewRefreshBinding.ivRefresh);
                    // The refresh always targets page 1, the only page on which this item is
                    // shown.
                    Page page = getPage(1);
                    if (page instanceof HGTFundPage) {
                        ((HGTFundPage) page).onRefresh();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void recordPageAnalysis(long tis) {
        super.recordPageAnalysis(tis);
        AnalysisUtil.addPageRecord(
                tis,
                PageId.getInstance().Market_More_XSB, null);
    }

    @Override
    protected void initViews() {
        //do nothing
    }

    @Override
    protected void onAfterInitViews() {
        //do nothing
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateRefreshVisibility(binding.pageswitcher.getCurrentItem());
    }
}
