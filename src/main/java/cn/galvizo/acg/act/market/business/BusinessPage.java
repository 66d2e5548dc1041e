/*
 * Hosts the market home screen as five swipeable child pages (option, A-share, sector, global,
 * Hong Kong) under a tab indicator bound to the same switcher. initViews inflates the layout and
 * builds the tabs. Tab selection and page resume both cause two side effects: the A-share page at
 * index 1 is told to refresh, and an optional VisibilityListener is told whether the Hong Kong
 * page at index 4 is showing. Indicator colours are set at setup and set again on theme change,
 * and refreshHkPage refreshes the Hong Kong page only while it is the current tab.
 */
package cn.galvizo.acg.act.market.business;

import androidx.viewpager.widget.ViewPager;

import cn.galvizo.acg.act.market.VisibilityListener;
import cn.galvizo.acg.act.market.business.ashare.HuShenPage;
import cn.galvizo.acg.act.market.business.global.GlobalPage;
import cn.galvizo.acg.act.market.business.hk.HKPage;
import cn.galvizo.acg.act.market.business.sector.SectorPage;
import cn.galvizo.acg.act.market.option.OptionPage;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.PageBussinessBinding;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

import java.util.List;

public class BusinessPage extends BindingPageImpl {
    private PageBussinessBinding binding;

    /**
     * Optional; when it is null, tab changes and resume skip the visible and hidden notifications.
     */
    private VisibilityListener visibilityListener;
    /**
     * Kept as a field so refreshHkPage can call it directly instead of looking it up in the
     * switcher.
     */
    private HKPage hkPage;

    private void initIndicator(){
        // 选项卡下标样式
        binding.tabIndicator.setIndicatorTransitionAnimation(true);
        binding.tabIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        binding.tabIndicator.setIndicatorHeight(ResUtil.getRDimensionPixelSize(R.dimen.indicator_height));//指示器高度
        binding.tabIndicator.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6));// 选项卡文字尺寸
        binding.tabIndicator.setTextSizeSelected(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6));
        binding.tabIndicator.setUnderlineHeight(ResUtil.getRDimensionPixelSize(R.dimen.line_height));
        // Colours are kept in a separate method so applyTheme can set them again without redoing
        // the sizes.
        updateIndicatorColors();
    }

    private void updateIndicatorColors() {
        binding.tabIndicator.setIndicatorColor(0xFF046BCC);// 指示器颜色
        binding.tabIndicator.setTextColorSelected(0xFF046BCC);
        // The unselected text and underline colours come from the current theme, while the
        // selected text and indicator colour stay fixed, so a theme switch must call this method
        // again.
        binding.tabIndicator.setTextColor(ThemeUtil.getTheme().t1);
        binding.tabIndicator.setUnderlineColor(ThemeUtil.getTheme().l2);// 选项卡底部颜色
        binding.tabIndicator.setDividerColor(ResUtil.getRColor(R.color.bg_transparent));
    }

    /**
     * 首页Tab
     */
    private void initTabs() {
        // 左右滑动切换
        binding.pageSwitcher.setSwitchable(true);

        // 期权
        binding.pageSwitcher.addPage(new OptionPage().setChildMode(true), ResUtil.getRString(R.string.business_tab_option));
         // A股
        binding.pageSwitcher.addPage(new HuShenPage().setChildMode(true), ResUtil.getRString(R.string.business_tab_ashare));
         // 行业板块
        binding.pageSwitcher.addPage(new SectorPage().setChildMode(true), ResUtil.getRString(R.string.business_tab_bank));
        // 港股
        hkPage = new HKPage();
        // Created here but added after GlobalPage, so the addPage order makes it index 4, the
        // index that the listener logic and refreshHkPage test for.
        hkPage.setChildMode(true);
        // 全球
        binding.pageSwitcher.addPage(new GlobalPage().setChildMode(true), ResUtil.getRString(R.string.business_tab_globalshare));
         // 港股
        binding.pageSwitcher.addPage(hkPage, ResUtil.getRString(R.string.business_tab_hshare));

        // 设置Switcher
        applyCallback(binding.pageSwitcher);

        // The indicator is bound only after all pages are added, so it can build one tab from each
        // page title.
        binding.tabIndicator.setViewPager(binding.pageSwitcher);
        initIndicator();//初始化选项卡下标样式

        binding.pageSwitcher.setOnPageSwitchListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // The A-share tab runs in child mode: this page starts its refresh when it shows.
                if (position == 1) {
                    ((BindingPageImpl) binding.pageSwitcher.getPage(1)).onRefresh();
                }
                // The A-share refresh above runs even when there is no listener, so this early
                // return must stay after it.
                if(visibilityListener == null) return;
                if( position == 4) {
                    visibilityListener.onVisible();
                }
                else {
                    visibilityListener.onHidden();
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Repeats the tab-selection logic on resume, because onPageSelected does not fire when the
        // page returns with the same tab already showing.
        if (binding.pageSwitcher.getCurrentItem() == 1) {
            ((BindingPageImpl) binding.pageSwitcher.getPage(1)).onRefresh();
        }
        if(visibilityListener == null) return;
        if ( binding.pageSwitcher.getCurrentItem() == 4 ) {
            visibilityListener.onVisible();
        } else {
            visibilityListener.onHidden();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    @Override
    protected void recordPageAnalysis(long timeStayed) {
        super.recordPageAnalysis(timeStayed);
        //首页查看上报
        AnalysisUtil.addPageRecord(timeStayed, PageId.getInstance().Market_Home, null);
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        updateIndicatorColors();
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // This page registers no request tasks of its own.
        return null;
    }

    @Override
    public void initViews() {
        binding = inflateBinding(R.layout.page_bussiness);
        // initTabs uses the binding, so inflation must come first.
        initTabs();
    }

    public void refreshHkPage() {
        // Does nothing unless the Hong Kong tab at index 4 is showing, so a hidden tab is not
        // refreshed.
        if (binding.pageSwitcher.getCurrentItem() == 4) {
            hkPage.onRefresh();
        }
    }
}
