/*
 * Shows a sector ranking screen with four SectorCategoryPage children behind a tab indicator, each
 * built with a category code (7, 2, 1, 4) in its "category" argument. Tab 0 is titled hot sector
 * and tabs 1..3 take the three blockTypeNames. initViews inflates the layout, starts the rotation
 * watch, sets the title bar id and builds the tabs. Tab clicks and the "keyPosition" argument both
 * set currentIndex and show the matching page. When the rotation filter passes while resumed, it
 * opens LandRankAct on the current tab's category. The title bar offers back, a title and search.
 */
package cn.galvizo.acg.act.market.business.sector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.market.business.sector.category.SectorCategoryPage;
import cn.galvizo.acg.act.market.land.LandRankAct;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageShell;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.OrientationReset;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.PageSectorRankBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 板块
 */
public class SectorRankPage extends BindingPageImpl {
    private PageSectorRankBinding binding;
    private OrientationReset orientationReset;
    /**
     * Slot order must match the titles array and the category switch in observeRegister.
     */
    private Page[] pages = new Page[4];
    /**
     * Shared by tab clicks, the opening argument and the rotation handler, which maps it to a
     * category.
     */
    private int currentIndex = 0;


    private void applyTabTheme() {
        TabPageIndicator indicator = binding.pageIndicator;
        indicator.setIndicatorColor(ThemeUtil.getTheme().contentLevel8);
        indicator.setTextColorSelected(ThemeUtil.getTheme().contentLevel8);
        indicator.setTextColor(ThemeUtil.getTheme().textLevel1);
        indicator.setUnderlineColor(ThemeUtil.getTheme().lineLevel2);
        indicator.setDividerColor(ResUtil.getRColor(R.color.bg_transparent));
    }

    private void initTabs() {
        // Category codes per tab; the same mapping is repeated in observeRegister.
        pages[0] = createCategoryPage(7L);
        pages[1] = createCategoryPage(2L);
        pages[2] = createCategoryPage(1L);
        pages[3] = createCategoryPage(4L);


        String[] titles = new String[4];
        titles[0] = ResUtil.getRString(R.string.hot_sector);
        titles[1] = SectorViewModel.blockTypeNames[0];
        titles[2] = SectorViewModel.blockTypeNames[1];
        titles[3] = SectorViewModel.blockTypeNames[2];
        // Page 0 is shown first; the keyPosition argument below may switch to another.
        startPages(R.id.pageswitcher, pages, 0);
        binding.pageIndicator.setTabTitles(titles);
        binding.pageIndicator.setOnTabClickListener(new TabPageIndicator.OnTabClickListener() {
            @Override
            public boolean onTabClick(TabPageIndicator tabTextIndicator, int oldPosition, int newPosition) {
                // Out-of-range positions are ignored, yet the click is still reported as handled.
                if (newPosition >= 0 && newPosition < pages.length) {
                    currentIndex = newPosition;
                    Page page = pages[newPosition];
                    showHideFragment(page);
                }
                return true;
            }
        });

        initIndicator();
        // 接收点击消息
        if (getArguments() != null) {
            // If the key is missing, getInt returns 0. Values outside 0..3 reset to 0, so 5 and -1
            // both open the hot-sector tab.
            int currentItem = getArguments().getInt("keyPosition");
            currentItem = currentItem < 0 || currentItem >= pages.length ? 0 : currentItem;
            currentIndex = currentItem;
            showHideFragment(pages[currentItem]);
            // Keeps the indicator in step with the page shown programmatically.
            binding.pageIndicator.setCurrentTab(currentIndex);
        }

    }

    private boolean shouldRefresh(Integer integer) throws Exception {
        // Same filter as SectorPage: 90 and 270 pass, 0 and 180 do not, and only while resumed.
        return resumed && (integer / 90) % 2 == 1;
    }

    private void observeRegister() {
        orientationReset.getRegister().compose(bindUntilEvent(FragmentEvent.DESTROY))
                .debounce(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(integer -> shouldRefresh(integer))
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onNext(Integer o) {
                        // 打开板块
                        long category = 7L;
                        // Any index outside 0..3 keeps the default 7.
                        switch (currentIndex) {

                            case 0:
                                category = 7L;
                                break;
                            case 1:
                                category = 2L;
                                break;
                            case 2:
                                category = 1L;
                                break;
                            case 3:
                                category = 4L;
                                break;
                            default:
                                break;
                        }
                        LandRankAct.startWithCategory(getEMActivity(), category);
                    }
                });
    }

    private void initIndicator() {
        binding.pageIndicator.setIndicatorTransitionAnimation(true);
        binding.pageIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        binding.pageIndicator.setIndicatorHeight(ResUtil.getRDimensionPixelSize(R.dimen.indicator_height));
        binding.pageIndicator.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6));
        binding.pageIndicator.setTextSizeSelected(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6));
        binding.pageIndicator.setUnderlineHeight(ResUtil.getRDimensionPixelSize(R.dimen.line_height));
        applyTabTheme();
    }

    /**
     * Wraps a SectorCategoryPage request in a PageShell, with the category passed as a long
     * argument under "category".
     */
    private Page createCategoryPage(long category) {
        Page page;
        PageShell shellPage = new PageShell();
        PageRequest pageRequest = new PageRequest(null, SectorCategoryPage.class);
        Bundle bundle = new Bundle();
        bundle.putLong("category", category);
        pageRequest.setArgs(bundle);
        shellPage.setShellPage(pageRequest);
        page = shellPage;
        return page;
    }


    @Override
    public void onPagePause() {
        orientationReset.stop();
        super.onPagePause();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        orientationReset.start();
    }

    @Override
    public boolean configureBar(Bar bar, BarItemCollector items) {
        // Bar item ids 0, 1 and 2 are the ones onBarMenuSelected matches.
        View vBack = LayoutInflater.from(getContext()).inflate(R.layout.view_back, null);
        BarItem itemBack = new ViewBarItem(0, vBack);
        itemBack.setAlign(TitleBar.Align.LEFT);
        items.add(itemBack);
        // title
        BarItem item = new TextBarItem(1, ResUtil.getRString(R.string.sector_rank));
        item.setAlign(TitleBar.Align.CENTER);
        items.add(item);
        // 搜索
        View vSearch = LayoutInflater.from(getContext()).inflate(R.layout.view_search, null);
        BarItem itemSearch = new ViewBarItem(2, vSearch);
        itemSearch.setAlign(TitleBar.Align.RIGHT);
        items.add(itemSearch);
        return true;
    }

    @Override
    public void onBarMenuSelected(BarItem item) {
        super.onBarMenuSelected(item);
        // Id 1, the title, has no action.
        switch (item.getId()) {
            case 0:
                popOrExit();
                break;
            // Opens search through the scheme router rather than by starting a page directly.
            case 2:
                // 打开搜索
                SchemeRouter.openUrl("ycstock://search");
                break;
            default:
                break;
        }
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // The tab indicator colors are set by hand, so they have to be reapplied on each theme
        // change.
        applyTabTheme();
    }

    @Override
    public void initViews() {
        binding = inflateBinding(R.layout.page_sector_rank);
        orientationReset = new OrientationReset(getEMActivity());
        // 旋转监听
        observeRegister();
        // Set before initTabs; the bar comes from the page_sector_rank layout inflated above.
        setBarId(R.id.tb_sector_rank);
        initTabs();
    }

    @Override
    protected void onInitData() {
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // Returns null, not an empty list, so this page registers no request tasks.
        return null;
    }

    @Override
    protected void onInitView() {
    }
}
