/*
 * Landscape page with four tabs: the watch list and three market rank lists. It keeps the Page
 * instances in a fixed array whose index matches IndexViewModel.selectedIndex, and starts them all
 * in fr_h_scrollrank with the selected one shown. Each tab click updates the index and switches
 * the visible page. The starting tab comes from KEY_SELECT_IDX.
 */
package cn.galvizo.acg.act.market.land;

import android.view.View;

import cn.galvizo.acg.act.market.business.ashare.HuShenPage;
import cn.galvizo.acg.act.market.business.more.MoreProductPage;
import cn.galvizo.acg.act.market.listmore.SortTab;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.emstock.databinding.PageMarketRankLandBinding;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

public class LandRankPage extends BindingPageImpl {

	private PageMarketRankLandBinding binding;
	private IndexViewModel viewModel;
	/**
	 * Filled by initTabs: index 0 is the watch list, and indexes 1 to 3 are the lists from
	 * getDefaultList, buildStarBoardList and createChiNextOption.
	 */
	private Page[] pages = new Page[4];

	private void onTab0Click(View v) {
		viewModel.selectedIndex.set(0);
		showHideFragment(pages[0]);
	}

	private void onTab1Click(View v) {
		viewModel.selectedIndex.set(1);
		showHideFragment(pages[1]);
	}

	private void onTab2Click(View v) {
		viewModel.selectedIndex.set(2);
		showHideFragment(pages[2]);
	}

	private void onTab3Click(View v) {
		viewModel.selectedIndex.set(3);
		showHideFragment(pages[3]);
	}

	private void bindClickListeners() {
		// The cells are not mapped in name order: frCloseButton selects tab 0 and frFirstCell tab
		// 3, while frLeftCell calls onPortraitClick.
		binding.frLeftCell.setOnClickListener(v -> onPortraitClick(v));
		binding.frCloseButton.setOnClickListener(v -> onTab0Click(v));
		binding.frSecondCell.setOnClickListener(v -> onTab1Click(v));
		binding.frThirdCell.setOnClickListener(v -> onTab2Click(v));
		binding.frFirstCell.setOnClickListener(v -> onTab3Click(v));
	}

	private void initTabs() {
		pages[0] = new LandOptionPage();
		SortTab defList = HuShenPage.getDefaultList();
		pages[1] = LandTabListPage.newInstance(defList.key,
				defList.requestOption, defList.displayOption, false);
		SortTab starBord = HuShenPage.buildStarBoardList();
		pages[2] = LandTabListPage.newInstance(
				starBord.key, starBord.requestOption, starBord.displayOption, false);
		SortTab chiNext = MoreProductPage.createChiNextOption();
		pages[3] = LandTabListPage.newInstance(
				chiNext.key, chiNext.requestOption, chiNext.displayOption, false);
		// Every page is created before startPages, so each tab click only has to show one page and
		// hide the others.
		startPages(R.id.fr_h_scrollrank, pages, viewModel.selectedIndex.get());
	}

	private void onPortraitClick(View view) {
		// After leaving through popOrExit, the click is logged against the option page when tab 0
		// is selected, and against the Hushen page for any other tab.
		popOrExit();

		if (viewModel.selectedIndex.get() == 0) {
			AnalysisUtil.addEventRecord(EventId.getInstance().LandMarket_Option_Home_ClickPortrait, PageId.getInstance().LandMarket_Option_Home, null);
		} else {
			AnalysisUtil.addEventRecord(EventId.getInstance().LandMarket_Hushen_Home_ClickPortrait, PageId.getInstance().LandMarket_Hushen_Home, null);
		}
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
	protected void onInitData() {
		binding.setViewModel(viewModel);
	}

	@Override
	public List<PageRequestHost> getRequestTasks() {
		return new ArrayList<PageRequestHost>() {
			{
				add(viewModel);
			}
		};
	}

	@Override
	public void initViews() {
		super.initViews();
		binding = inflateBinding(R.layout.page_market_rank_land);
		viewModel = new IndexViewModel();
		// An out-of-range index falls back to 0, so startPages and the tab handlers always get a
		// valid array index.
		int index = getArguments().getInt("KEY_SELECT_IDX", 0);
		if (index < 0 || index >= pages.length) {
			index = 0;
		}
		viewModel.selectedIndex.set(index);
		initTabs();
		bindClickListeners();
	}

	@Override
	protected void onInitView() {

	}

}
