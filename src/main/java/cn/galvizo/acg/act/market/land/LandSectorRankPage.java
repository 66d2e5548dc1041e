/*
 * Shows a landscape sector page: four tabs above an embedded LandSectorCategoryPage, which is
 * hosted in a PageShell inside fr_h_scrollrank. initViews creates the tab view model and selects a
 * tab from KEY_SELECT_IDX. It then starts the category page and selects the tab matching the
 * "category" argument, and only after that wires the click handlers. A tab click maps its index to
 * a category code and asks the category page to switch. The highlighted tab changes only if that
 * call returns 0.
 */
package cn.galvizo.acg.act.market.land;

import android.os.Bundle;
import android.view.View;

import cn.galvizo.acg.act.market.land.category.LandSectorCategoryPage;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.uibase.PageShell;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.emstock.databinding.PageMarketSectorRankLandBinding;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 横屏板块
 */
public class LandSectorRankPage extends BindingPageImpl {

    private PageMarketSectorRankLandBinding binding;
    /**
     * Holds selectedIndex for the tab highlight. It is bound to the layout in onInitData and also
     * returned as the page's only request task.
     */
    private IndexViewModel tabState;

    private LandSectorCategoryPage categoryPage;

    @Override
    public void initViews() {
        super.initViews();

        binding = inflateBinding(R.layout.page_market_sector_rank_land);
        tabState = new IndexViewModel();

        // Any index outside 0..3 falls back to 0; for example, 5 becomes 0. initCategoryPage runs
        // afterwards and overrides this value whenever the category argument is one of the four
        // tab codes.
        int selectIdx = getArguments().getInt("KEY_SELECT_IDX", 0);
        if (selectIdx < 0 || selectIdx >= 4)
            selectIdx = 0;
        tabState.selectedIndex.set(selectIdx);

        // Must run after tabState is created, because it may set tabState's selection. It runs
        // before the click handlers are wired, so selectTab normally finds categoryPage already
        // set.
        initCategoryPage();
        bindClickListeners();
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void onInitData() {
        //绑定 tabState
        binding.setViewModel(tabState);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // An anonymous ArrayList subclass whose initializer adds tabState as the only element.
        return new ArrayList<PageRequestHost>() {
            {
                add(tabState);
            }
        };
    }

    private void bindClickListeners() {
        binding.ivLandClose.setOnClickListener(this::onPortraitClick);

        binding.tab0Layout.setOnClickListener(this::onFirstTabClick);
        binding.tab1Layout.setOnClickListener(this::onSecondTabClick);
        binding.tab2Layout.setOnClickListener(this::onThirdTabClick);
        binding.tab3Layout.setOnClickListener(this::onFourthTabClick);
    }

    private void onPortraitClick(View v) {
        // Leaves the page first and then records the click event for this page.
        popOrExit();
        AnalysisUtil.addEventRecord(EventId.getInstance().LandMarket_Sector_Home_ClickPortrait, PageId.getInstance().LandMarket_Sector_Home, null);
    }

    private void onFirstTabClick(View v) {
        selectTab(0);
    }

    private void onSecondTabClick(View v) {
        selectTab(1);

    }

    private void onThirdTabClick(View v) {
        selectTab(2);
    }

    private void onFourthTabClick(View v) {
        selectTab(3);
    }

    private void selectTab(int idx) {
        // Tab-to-category mapping: 0→7, 1→2, 2→1, 3→4. It is the reverse of the mapping in
        // initCategoryPage, so both must change together. The initial 7 is kept for any index
        // outside 0..3.
        long nCat = 7;
        switch (idx) {
            case 0:
                nCat = 7;
                break;
            case 1:
                nCat = 2;
                break;
            case 2:
                nCat = 1;
                break;
            case 3:
                nCat = 4;
                break;
            default:
                break;
        }

        if (categoryPage != null) {
            // Any result other than 0 leaves the previously highlighted tab selected, so the
            // highlight only follows a category switch that reported 0.
            int ret = categoryPage.switchCategory(nCat);
            if (ret == 0) {
                tabState.selectedIndex.set(idx);
            }
        }
    }

    private void initCategoryPage() {
        // Bundle.getLong yields 0 when the key is absent. Since 0 matches none of the four codes
        // below, the tab chosen from KEY_SELECT_IDX then stays selected.
        long category = getArguments().getLong("category");

        // The same category value is given both to newInstance and to the request's argument
        // bundle.
        categoryPage = LandSectorCategoryPage.newInstance(category);

        PageShell pageShell = new PageShell();
        PageRequest request = new PageRequest(null, categoryPage);

        Bundle bd = new Bundle();
        bd.putLong("category", category);
        request.setArgs(bd);

        pageShell.setShellPage(request);
        startPage(R.id.fr_h_scrollrank, pageShell, false);

        // Reverse of the mapping in selectTab: 7→tab 0, 2→tab 1, 1→tab 2, 4→tab 3. Any other value
        // leaves the current selection.
        if (category == 7)
            tabState.selectedIndex.set(0);

        else if (category == 2)
            tabState.selectedIndex.set(1);

        else if (category == 1)
            tabState.selectedIndex.set(2);

        else if (category == 4)
            tabState.selectedIndex.set(3);
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
    }

    @Override
    protected void recordPageAnalysis(long enterId) {
        super.recordPageAnalysis(enterId);
        // Records the page entry under the landscape sector page id after the base class's own
        // recording.
        AnalysisUtil.addPageRecord(enterId, PageId.getInstance().LandMarket_Sector_Home, null);
    }

}
