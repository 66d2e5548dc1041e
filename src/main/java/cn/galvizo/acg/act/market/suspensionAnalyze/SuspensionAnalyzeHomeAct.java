/*
 * Hosts up to three market pages in one screen and switches between them with a segmented control
 * in the title bar. initView asks Auth whether each page may be shown, then builds the pages array
 * and the titles list in the same order, so index i in one always matches index i in the other. A
 * "tab" string extra picks the first page through findPageIndex. The segment binding, the buttons
 * array and the title bar item all depend on that titles list. Title bar item 0 is the back
 * button, handled in onTitleBarMenuSelected.
 */
package cn.galvizo.acg.act.market.suspensionAnalyze;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.campusapp.router.annotation.RouterMap;
import cn.galvizo.acg.act.market.suspensionAnalyze.analysis.SuspensionAnalysisPage;
import cn.galvizo.acg.act.market.suspensionAnalyze.dabanshenqi.DabanshenqiPage;
import cn.galvizo.acg.act.market.suspensionAnalyze.longhulist.LongHuListHomePage;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.SegmentThreeBinding;
import cn.galvizo.emstock.databinding.SegmentTwoBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

@RouterMap
public class SuspensionAnalyzeHomeAct extends BindingActivityImpl {
	private Page[] pages;
	private RadioButton[] buttons;
	//标题集合
	private List<String> titles;
	private ViewDataBinding segmentBinding;

	/**
	 * Turns the fixed tab number (0 Dabanshenqi, 1 SuspensionAnalysis, 2 LongHuList) into a
	 * position in pages, because missing pages shift the positions. For example, if only pages 0
	 * and 2 exist, tab 2 gives index 1. An unknown tab, a page that is absent or an empty array
	 * all fall back to 0.
	 */
	private int findPageIndex(int tab) {
		if (Util.isEmpty(pages)) {
			return 0;
		}
		for (int i = 0; i < pages.length; i++) {
			Page page = pages[i];
			if ((tab == 0 && page instanceof DabanshenqiPage) || (tab == 1 && page instanceof SuspensionAnalysisPage) || (tab == 2 && page instanceof LongHuListHomePage)) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * If every flag is false, the method returns before assigning pages, so it stays null and
	 * initView closes the screen, while titles is left empty.
	 */
	private void initPages(boolean hasDabanshenqi,boolean hasPage2,boolean hasPage3) {
		List<Page> list = new ArrayList<>();
		titles = new ArrayList<>();
		if (hasDabanshenqi) {
			Page page = new DabanshenqiPage();
			list.add(page);
			titles.add(" " + ResUtil.getRString(R.string.market_dabanshenqi) + " ");
		}
		if (hasPage2) {
			Page page = new SuspensionAnalysisPage();
			list.add(page);
			titles.add(" 涨停分析 ");
		}
		if (hasPage3) {
			Page page = new LongHuListHomePage();
			list.add(page);
			titles.add("  龙虎榜  ");
		}

		if (Util.isEmpty(list))
			return;
		pages = new Page[list.size()];
		for (int i = 0; i < list.size(); i++) {
			Page page = list.get(i);
			// Animation is turned off for every hosted page.
			page.setAnimate(false);
			pages[i] = page;
		}
	}

	/**
	 * The number of titles picks the layout: with one title no segment is built, so segmentBinding
	 * and buttons stay null and the title bar shows plain text instead. The checked argument is a
	 * position in pages, which is also a button index.
	 */
	private void initSegment(int checked) {
		if (titles.size() < 2) { //只有一个tab  do nothing
			return;
		} else if(titles.size() == 2 ) { //只有两个tab
			segmentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.segment_two, null, false);
			setupTwoSegment(checked);
		} else {
			//有3个tab
			segmentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.segment_three, null, false);
			setupThreeSegment(checked);
		}
	}

	private void setupThreeSegment(int checked) {
		SegmentThreeBinding segmentBinding = (SegmentThreeBinding) this.segmentBinding;
		segmentBinding.rbLeft.setText(titles.get(0));
		segmentBinding.rbCenter.setText(titles.get(1));
		segmentBinding.rbRight.setText(titles.get(2));
		buttons = new RadioButton[3];
		buttons[0] = segmentBinding.rbLeft;
		buttons[1] = segmentBinding.rbCenter;
		buttons[2] = segmentBinding.rbRight;
		// Only the first selected button gets txt_s11 here. After that, selectTab sets the sizes
		// on tab changes.
		buttons[checked].setChecked(true);
		buttons[checked].setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getRDimensionPixelSize(R.dimen.txt_s11));
		// The listener turns each radio button id into a page position in left, center, right
		// order, which matches the titles order.
		segmentBinding.segmentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.rb_left:
						selectTab(0);
						break;

					case R.id.rb_center:
						selectTab(1);
						break;

					case R.id.rb_right:
						selectTab(2);
						break;
				}
			}
		});
	}

	private void setupTwoSegment(int checked) {
		SegmentTwoBinding segmentBinding = (SegmentTwoBinding) this.segmentBinding;
		segmentBinding.rbLeft.setText(titles.get(0));
		segmentBinding.rbRight.setText(titles.get(1));
		buttons = new RadioButton[2];
		buttons[0] = segmentBinding.rbLeft;
		buttons[1] = segmentBinding.rbRight;
		buttons[checked].setChecked(true);
		buttons[checked].setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getRDimensionPixelSize(R.dimen.txt_s11));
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

	/**
	 * index is a position in both buttons and pages. The chosen button gets the txt_s7 size and
	 * the others get txt_s6, then the matching page is shown. It is reached only from the segment
	 * listeners, so buttons is set by then.
	 */
	private void selectTab(int index) {
		for (int i = 0; i < buttons.length; i++) {
			if (i == index) {
				buttons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getRDimensionPixelSize(R.dimen.txt_s7));
			} else {
				buttons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getRDimensionPixelSize(R.dimen.txt_s6));
			}
		}
		showHideFragment(pages[index]);
	}

	@Override
	public void initView() {
		super.initView();
		// The layout must be inflated and the title bar id set before pages are built and shown.
		inflateBinding(R.layout.act_suspension_analyze);

		setTitleBarId(R.id.titlebar);

		boolean hasDabanshenqi = Auth.checkPermission("-1");
		boolean hasPage2 = Auth.checkPermission("-1");
		boolean hasPage3 = Auth.checkPermission("-1");
		initPages(hasDabanshenqi,hasPage2,hasPage3);

		// With no permitted page there is nothing to show, so the activity finishes and skips the
		// rest of the setup.
		if (Util.isEmpty(pages)) {
			this.finish();
			return;
		} else {
			Intent intent = getIntent();
			Bundle bundle = intent.getExtras();
			int tab = 0;
			if (bundle != null && bundle.containsKey("tab")) {
				// The extra is read as a string and parsed as an integer, so it must hold digits.
				// Without it, tab 0 is used.
				tab = Integer.valueOf(bundle.getString("tab"));
			}
			int pageIndex = findPageIndex(tab);
			//显示页面
			showPages(R.id.pageswitcher, pages, pageIndex);

			//设置分段控件
			initSegment(pageIndex);
		}


	}

	@Override
	public boolean configureTitleBar(Bar bar, BarItemCollector barItemCollector) {
		//返回按钮
		View view = LayoutInflater.from(this).inflate(R.layout.view_back, null);
		BarItem barItem = new ViewBarItem(0, view);
		barItem.setAlign(TitleBar.Align.LEFT);
		barItemCollector.add(barItem);

		// This relies on titles having been built by initView before the title bar is configured.
		if (titles.size() == 1) {//只有一个的时候  标题显示为 文字
			TextBarItem titleItem = new TextBarItem(1, titles.get(0));
			titleItem.setAlign(TitleBar.Align.CENTER);
			barItemCollector.add(titleItem);
		} else if (segmentBinding != null) {//有多个的时候   显示分段控件 (none when no page is allowed and the screen is closing)
			barItem = new ViewBarItem(1, segmentBinding.getRoot());
			barItem.setAlign(TitleBar.Align.CENTER);
			barItemCollector.add(barItem);
		}
		return true;
	}

	@Override
	public void onTitleBarMenuSelected(BarItem barItem) {
		switch (barItem.getId()) {
			case 0:
				finish();
				break;
		}
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void onAfterInitViews() {

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void recordPageAnalysis(long time) {
		super.recordPageAnalysis(time);
		// Page time is logged under the Main_StockQuotes page id.
		AnalysisUtil.addPageRecord(time, PageId.getInstance().Main_StockQuotes, null);
	}

	@Override
	public List<PageRequestHost> getRequestHosts() {
		return null;
	}
}
