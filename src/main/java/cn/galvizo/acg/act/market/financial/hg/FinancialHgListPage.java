/*
 * Hosts one list page whose data and adapter live in FinancialHgListViewModel. initViews inflates
 * the layout and creates the view model from the page arguments. onInitData then attaches the view
 * model's adapter to the RecyclerView, so the view model's onInit must already have created it.
 * Loads start from onRefresh, and from onPageResume when the page is visible and not already
 * refreshing. The title bar is set up only when the show_titlebar argument is true.
 */
package cn.galvizo.acg.act.market.financial.hg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.databinding.PageFinancialHgListBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class FinancialHgListPage extends BindingPageImpl {

	private PageFinancialHgListBinding binding;
	private FinancialHgListViewModel viewModel;
	private boolean showTitleBar;

	public static FinancialHgListPage createPage(boolean isShanghai) {
		return createPageWithTitleBar(isShanghai, false);
	}

	public static FinancialHgListPage createPageWithTitleBar(boolean isShanghai, boolean showTitleBar) {
		FinancialHgListPage page = new FinancialHgListPage();
		Bundle arguments = new Bundle();
		// Both flags travel as arguments: initViews reads show_titlebar, and the view model's
		// onInit reads is_sh.
		arguments.putBoolean("is_sh", isShanghai);
		arguments.putBoolean("show_titlebar", showTitleBar);
		page.setArguments(arguments);
		return page;
	}

	@Override
	public void onPageResume() {
		super.onPageResume();
		if (!refreshing && getUserVisibleHint()) {
			startDefaultRefresh();
		}
	}

	@Override
	public boolean configureBar(Bar bar, BarItemCollector itemCollector) {
		// The back view gets id 0 so onBarMenuSelected can close the page; the centre title
		// depends on viewModel.isShanghai.
		View view = LayoutInflater.from(getEMActivity()).inflate(R.layout.view_back, null);
		BarItem barItem = new ViewBarItem(0, view);
		barItem.setAlign(TitleBar.Align.LEFT);
		itemCollector.add(barItem);

		BarItem barItem1 = new TextBarItem(1, viewModel.isShanghai ? "上证回购" : "深证回购");
		barItem1.setAlign(TitleBar.Align.CENTER);
		itemCollector.add(barItem1);

		return true;
	}

	@Override
	public void onBarMenuSelected(BarItem menuItem) {
		super.onBarMenuSelected(menuItem);
		if (menuItem.getId() == 0) {
			popOrExit();
		}
	}

	@Override
	protected void onInitView() {

	}

	@Override
	protected void onInitData() {
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
		viewModel.adapter.bindToRecyclerView(binding.recyclerView);
		// Load-more is off because the view model asks for up to 1000 rows in a single request.
		viewModel.adapter.setEnableLoadMore(false);
		FrameLayout footerView = new FrameLayout(getEMActivity());
		// A zero-width frame, 9.6 dp tall, used only as bottom spacing.
		footerView.setLayoutParams(new FrameLayout.LayoutParams(0, ResUtil.dip2px(9.6f)));
		viewModel.adapter.addFooterView(footerView);

		viewModel.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Passes the adapter's whole list with the tapped position rather than just the
				// one goods.
				QuoteHomeAct.startAtIndex(getEMActivity(), viewModel.adapter.getData(), position);
			}
		});

	}

	@Override
	public List<PageRequestHost> getRequestTasks() {
		ArrayList<PageRequestHost> tasks = new ArrayList<>();
		tasks.add(viewModel);
		return tasks;
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		// onNext is empty because fetchInflowList already refills the adapter in doOnNext before
		// the observer sees the list.
		viewModel.fetchInflowList(new BaseObserver<List<Goods>>() {
			@Override
			public void onNext(List<Goods> value) {
			}
		});
	}

	@Override
	public void initViews() {
		super.initViews();
		binding = inflateBinding(R.layout.page_financial_hg_list);
		viewModel = new FinancialHgListViewModel(getArguments());
		showTitleBar = getArguments().getBoolean("show_titlebar", false);
		binding.setShowTitleBar(showTitleBar);
		// The bar id is registered only when the layout shows its own title bar.
		if (showTitleBar) {
			setBarId(R.id.titlebar);
		}
	}

}
