/*
 * Hosts three tabs in a page switcher with a tab indicator and records analytics for this
 * container. A single LongHuListViewModel is created in initViews. Its dateText field is given to
 * each child page, so all tabs write one shared date caption, which this page shows through its
 * bound view model.
 */
package cn.galvizo.acg.act.market.suspensionAnalyze.longhulist;

import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.PageLongHuListHomeBinding;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

public class LongHuListHomePage extends BindingPageImpl {

	private PageLongHuListHomeBinding binding;

	private LongHuListViewModel viewModel;

	public LongHuListHomePage() {

	}

	private String getPageName() {
		return PageId.getInstance().SuspensionInfo_Longhubang;
	}

	@Override
	protected void onInitData() {

		binding.setViewModel(viewModel);
	}

	@Override
	public List<PageRequestHost> getRequestTasks() {
		List<PageRequestHost> list = new ArrayList<>();
		list.add(viewModel);
		return list;
	}

	@Override
	protected void onInitView() {

	}

	@Override
	public void initViews() {
		super.initViews();

		binding = inflateBinding(R.layout.page_long_hu_list_home);

		// Created before initViewPager, which hands viewModel.dateText to every child page.
		viewModel = new LongHuListViewModel();

		initViewPager();

	}

	private void initIndicatorColors() {

		binding.tabIndicator.setIndicatorColor(ThemeUtil.getTheme().c8);
		binding.tabIndicator.setTextColorSelected(ThemeUtil.getTheme().c8);
		binding.tabIndicator.setTextColor(ThemeUtil.getTheme().t1);
		binding.tabIndicator.setUnderlineColor(ThemeUtil.getTheme().l2);
		// Dividers between tabs are transparent, so only the indicator and underline separate the
		// tabs visually.
		binding.tabIndicator.setDividerColor(ResUtil.getRColor(R.color.bg_transparent));
	}

	/**
	 * 初始化ViewPager和指示器
	 */
	private void initViewPager() {

		binding.pageSwitcher.setSwitchable(true);
		// Tab order follows the order of the addPage calls, and animation is turned off for each
		// page.
		binding.pageSwitcher.addPage(new KanDianPage().setDateField(viewModel.dateText).withAnimate(false), "看点");
		binding.pageSwitcher.addPage(new GeGuPage().setDateField(viewModel.dateText).withAnimate(false), "个股");
		binding.pageSwitcher.addPage(new YingYeBuPage().setDateField(viewModel.dateText).withAnimate(false), "营业部");
		applyCallback(binding.pageSwitcher);
		// The indicator is attached only after all pages are added, and styling is applied last.
		binding.tabIndicator.setViewPager(binding.pageSwitcher);

		initIndicatorStyle();
	}

	private void initIndicatorStyle() {
		binding.tabIndicator.setIndicatorTransitionAnimation(true);
		binding.tabIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
		binding.tabIndicator.setIndicatorHeight(ResUtil.getRDimensionPixelSize(R.dimen.indicator_height));
		// Selected and unselected text use the same size, so only the color marks the selected
		// tab.
		binding.tabIndicator.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6));
		binding.tabIndicator.setTextSizeSelected(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6));
		binding.tabIndicator.setUnderlineHeight(ResUtil.getRDimensionPixelSize(R.dimen.line_height));
		initIndicatorColors();
	}

	@Override
	public void onPageResume() {
		super.onPageResume();

	}

	@Override
	protected void recordPageAnalysis(long duration) {
		super.recordPageAnalysis(duration);

		// Records this container page's visible duration under its own page id, separate from the
		// child pages' records.
		AnalysisUtil.addPageRecord(duration, getPageName(), null);
	}
}
