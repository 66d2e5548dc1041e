package cn.galvizo.acg.act.market;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.market.business.BusinessPage;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.emstock.databinding.PageMarketBinding;
import cn.galvizo.emstock.databinding.ViewRefreshBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import java.util.List;

/**
 * The market tab (MainAct tab 0, inside a PageShell): a title bar over BusinessPage and its five
 * tabs. Lists and sub pages opened from the tabs are launched from this page. The refresh item
 * shows only while the HK tab is on screen (BusinessPage tells it through VisibilityListener).
 */
public class MarketHomePage extends BindingPageImpl implements VisibilityListener {
	private PageMarketBinding binding;
	private BusinessPage businessPage;
	private ViewRefreshBinding refreshBinding;

	@Override
	public void initViews() {
		binding = inflateBinding(R.layout.page_market);
		businessPage = new BusinessPage();
		businessPage.setVisibilityListener(this);
		startPage(R.id.pageswitcher, businessPage, false);
		setBarId(R.id.titlebar);
	}

	@Override
	public boolean configureBar(Bar bar, BarItemCollector c) {
		// Item ids 1 to 3 are the cases handled in onBarMenuSelected.
		BarItem title = new TextBarItem(1, "行情");
		title.setAlign(TitleBar.Align.CENTER);
		c.add(title);

		refreshBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_refresh, null, false);
		// Hidden until the HK tab is shown.
		refreshBinding.getRoot().setVisibility(View.GONE);
		BarItem refreshItem = new ViewBarItem(2, refreshBinding.getRoot());
		refreshItem.setAlign(TitleBar.Align.RIGHT);
		c.add(refreshItem);

		View searchView = LayoutInflater.from(getContext()).inflate(R.layout.view_search, null);
		BarItem searchItem = new ViewBarItem(3, searchView);
		searchItem.setAlign(TitleBar.Align.RIGHT);
		c.add(searchItem);
		return true;
	}

	@Override
	public void onBarMenuSelected(BarItem menu) {
		super.onBarMenuSelected(menu);
		switch (menu.getId()) {
			case 2:
				AnalysisUtil.addEventRecord(EventId.getInstance().Market_HKRefresh, PageId.getInstance().Market_Home, null);
				MarketBoardUtil.startRotateAnimation(refreshBinding.refreshIcon);
				businessPage.refreshHkPage();
				break;
			case 3:
				SchemeRouter.openUrl("ycstock://search");
				break;
			default:
				break;
		}
	}

	@Override
	public void onVisible() {
		if (refreshBinding != null) {
			refreshBinding.getRoot().setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onHidden() {
		if (refreshBinding != null) {
			refreshBinding.getRoot().setVisibility(View.GONE);
		}
	}

	@Override
	protected void onInitView() {
	}

	@Override
	protected void onInitData() {
	}

	/**
	 * The tabs run their own requests.
	 */
	@Override
	public List<PageRequestHost> getRequestTasks() {
		return null;
	}
}
