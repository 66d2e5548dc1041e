/*
 * Shows a market board page: a header with summary figures and a sector list sits above an
 * expandable section list, under a title bar with back, refresh and search items. initViews
 * inflates the page, sets up row clicks and pinned section headers, and inflates the header.
 * onInitData then creates the view model, binds the header to its fields and attaches the header
 * to the view model's adapter. It relies on headerBinding and headerDecoration, so it must follow
 * initViews. onRefresh runs on each resume and on the refresh item. Section taps toggle expansion,
 * open a quote page, or open a longer list through openListMore.
 */
package cn.galvizo.acg.act.market.business.hk.sgt;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.navigation.SchemeRouter;
import app.net.request.Envelope;

import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.act.market.business.hk.ah.AhPage;
import cn.galvizo.acg.act.market.business.hk.north_south_fund.HGTFundHomeAct;
import cn.galvizo.acg.act.market.listmore.ListMoreHomePage;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.act.market.listmore.SortDisplayOption;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.databinding.HeaderSgtBinding;
import cn.galvizo.emstock.databinding.PageSgtBinding;
import cn.galvizo.emstock.databinding.ViewRefreshBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SgtPage extends BindingPageImpl implements View.OnClickListener {
	/**
	 * These ids tie the bar items built in configureBar to onBarMenuSelected; ID_TITLE has no case
	 * there, so taps on the title do nothing.
	 */
	private static final int ID_BACK = 0;
	private static final int ID_TITLE = 1;
	private static final int ID_REFRESH = 2;
	private static final int ID_SEARCH = 3;

	private PageSgtBinding pageBinding;

	private HeaderSgtBinding headerBinding;

	/**
	 * Created in onInitData; the click handlers and onRefresh dereference it, so they assume
	 * onInitData has already run.
	 */
	private SgtViewModel viewModel;

	/**
	 * Built in initList; onInitData later tells it how many header views come before the data
	 * rows.
	 */
	private PinnedHeaderItemDecoration headerDecoration;

	/**
	 * Set only when configureBar runs, hence the null check before its icon is animated.
	 */
	private ViewRefreshBinding refreshBinding;

	@Override
	protected void onInitView() {
	}

	@Override
	public void initViews() {
		pageBinding = inflateBinding(R.layout.page_sgt);

		initList();
		initHeader();

		setBarId(R.id.tb_sgt);

		MarketBoardUtil.showHkTipOnce(getEMActivity(), "keyHkHgtSgtHint");
	}

	private void initList() {
		pageBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getEMActivity()));
		// Taps on child views inside rows. The more icon opens the long list for that section. An
		// item row logs the goods id and opens the quote page. A section row logs the new state
		// and toggles expansion.
		pageBinding.recyclerview.addOnItemTouchListener(
				new OnItemChildClickListener() {
					@Override
					public void onSimpleItemChildClick(
							BaseQuickAdapter adapter, View view, int position) {
						GoodsExpandableItem item =
								(GoodsExpandableItem) adapter.getData().get(position);
						switch (view.getId()) {
							case R.id.iv_section_more:
								openListMore(item.getTitle());
								break;
							case R.id.ll_item_root:
								AnalysisUtil.addEventRecord(
										EventId.getInstance().Goods_OpenGoods,
										PageId.getInstance().Market_HK_SGT,
										AnalysisUtil.getJsonString(
												"goodsId", item.getGoods().getGoodsId()));
								// The goods list and the start position are both derived from
								// viewModel.items with the same tapped position, so the quote page
								// opens on the goods that was tapped.
								QuoteHomeAct.startAtIndex(
										getContext(),
										GoodsUtil.getGoodsList(viewModel.items, position),
										GoodsUtil.getGoodsPos(viewModel.items, position));
								break;
							case R.id.rl_section_root:
								// The logged expand value is the state after the toggle, hence the
								// negation; setSectionExpanded receives the current state and
								// flips it.
								AnalysisUtil.addEventRecord(
										EventId.getInstance().Market_SwitchGroupStatus,
										PageId.getInstance().Market_HK_SGT,
										AnalysisUtil.getJsonString(
												"expand",
												!item.isExpanded(),
												"name",
												item.getTitle()));
								((SgtAdapter) adapter)
										.setSectionExpanded(position, item.isExpanded());
								break;
						}
					}
				});

		// Clicks on the pinned header arrive here rather than through the child-click listener.
		// The two section ids get the same handling as above; there is no item-row case.
		OnHeaderClickAdapter headerClickListener =
				new OnHeaderClickAdapter() {
					@Override
					public void onHeaderClick(View view, int id, final int position) {
						// This callback has no adapter parameter, so the adapter is taken from the
						// view model.
						SgtAdapter adapter = viewModel.getAdapter();
						GoodsExpandableItem item =
								(GoodsExpandableItem) adapter.getData().get(position);
						switch (id) {
							case R.id.iv_section_more:
								openListMore(item.getTitle());
								break;
							case R.id.rl_section_root:
								AnalysisUtil.addEventRecord(
										EventId.getInstance().Market_SwitchGroupStatus,
										PageId.getInstance().Market_HK_SGT,
										AnalysisUtil.getJsonString(
												"expand",
												!item.isExpanded(),
												"name",
												item.getTitle()));
								adapter.setSectionExpanded(position, item.isExpanded());
								break;
						}
					}
				};
		// Builder(0) pins rows of type 0, the section rows in SgtAdapter; only the two ids given
		// to setClickIds report header clicks.
		headerDecoration =
				new PinnedHeaderItemDecoration.Builder(0)
						.setDividerId(0)
						.enableDivider(false)
						.setClickIds(R.id.iv_section_more, R.id.rl_section_root)
						.disableHeaderClick(false)
						.setHeaderClickListener(headerClickListener)
						.create();
		pageBinding.recyclerview.addItemDecoration(headerDecoration);
	}

	private void initHeader() {
		// Inflated with no parent; onInitData attaches it as the adapter's header view.
		headerBinding = DataBindingUtil.inflate(getEMActivity().getLayoutInflater(), R.layout.header_sgt, null, false);

		// Both layouts share this page as their listener, but onClick acts only when the clicked
		// id is ll_left or ll_right.
		headerBinding.topLayout.setOnClickListener(this);
		headerBinding.bottomLayout.setOnClickListener(this);
	}

	@Override
	public void onPageResume() {
		super.onPageResume();
		// Every resume reloads the header and list data.
		onRefresh();
	}

	@Override
	protected void recordPageAnalysis(long openTime) {
		super.recordPageAnalysis(openTime);
		AnalysisUtil.addPageRecord(openTime, PageId.getInstance().Market_HK_SGT, null);
	}

	@Override
	protected void onInitData() {
		viewModel = new SgtViewModel();

		headerBinding.setSectorList(viewModel.sectorList);
		headerBinding.setHoldings(viewModel.holdings);
		headerBinding.setVolume(viewModel.volume);
		headerBinding.setAmount(viewModel.amount);
		headerBinding.setTurnover(viewModel.turnover);

		// Sector taps: a null goods is ignored. Otherwise the tap is logged and the quote page
		// opens on the sector list's goods ids, starting at the tapped goods.
		headerBinding.setViewModel((view, goods) -> {
			if (goods == null) return;

			AnalysisUtil.addEventRecord(
					EventId.getInstance().Goods_OpenGoods,
					PageId.getInstance().Market_HK_SGT,
					AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
			QuoteHomeAct.startAtIndex(
					getContext(),
					GoodsUtil.getGoodsIdList(viewModel.sectorList),
					GoodsUtil.getGoodsPos(viewModel.sectorList, goods));
		});

		// The header must be added before the next line reads getHeaderLayoutCount, or the offset
		// would leave the header view out and pinned positions would be off by one.
		viewModel.getAdapter().addHeaderView(headerBinding.getRoot());

		headerDecoration.setDataPositionOffset(viewModel.getAdapter().getHeaderLayoutCount());

		pageBinding.setViewModel(viewModel);
	}

	@Override
	public List<PageRequestHost> getRequestTasks() {
		List<PageRequestHost> requestTasks = new ArrayList<>();
		// The view model is the page's only request host.
		requestTasks.add(viewModel);
		return requestTasks;
	}

	@Override
	public void applyTheme() {
		super.applyTheme();
		// Rebinds every header expression so that values depending on the theme are read again.
		headerBinding.invalidateAll();
	}

	@Override
	public void onRefresh() {
		super.onRefresh();

		// Header and list data are requested separately, each with its own observer.
		viewModel.subscribeHeader(
				new Observer<Envelope>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(Envelope envelope) {
					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onComplete() {
					}
				});
		viewModel.subscribeList(
				new Observer<Envelope>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(Envelope envelope) {
					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onComplete() {
					}
				});
	}

	/**
	 * Maps a section title to a list screen. sectionKeys[0] and sectionKeys[1] each build a
	 * sorted-list request body and open ListMoreHomePage, and the second sets isExponent to true.
	 * sectionKeys[2] opens AhPage and returns early. Any other title goes on with an empty title
	 * and an empty body.
	 */
	private void openListMore(String title) {
		String listTitle = "";
		byte[] requestBody = new byte[0];
		int displayFieldExtra = 0;
		boolean isExponent = false;
		if (title.equals(SgtViewModel.sectionKeys[0])) {
			listTitle = SgtViewModel.sectionKeys[0];
			requestBody =
					MarketBoardUtil.buildSortedListRequest(
							1, 134217728L);
			isExponent = false;
		} else if (title.equals(SgtViewModel.sectionKeys[1])) {
			listTitle = SgtViewModel.sectionKeys[1];
			requestBody =
					MarketBoardUtil.buildSortedListRequest(
							5, 16L);
			isExponent = true;
		} else if (title.equals(SgtViewModel.sectionKeys[2])) {
			launchPage(new PageRequest(this, AhPage.class));
			return;
		}

		// Both lists start sorted descending on field 85, the same field that is passed first to
		// SortDisplayOption.
		RequestOption.RequestSort defaultSort = new RequestOption.RequestSort();
		defaultSort.ascending = false;
		defaultSort.sortField = 85;

		RequestOption requestOption =
				new RequestOption(
						20, 1, requestBody, displayFieldExtra, null, defaultSort);

		SortDisplayOption sortDisplayOption =
				new SortDisplayOption(85, 2, 3);

		if (isExponent)
			requestOption.pageSize = 20;
		ListMoreHomePage.start(
				this, listTitle, requestOption, sortDisplayOption, isExponent);
	}

	@Override
	public boolean configureBar(Bar bar, BarItemCollector collector) {
		// Items are added left to right: back on the left, the title in the centre, then refresh
		// before search on the right.
		ViewBarItem back =
				new ViewBarItem(
						ID_BACK,
						LayoutInflater.from(getContext()).inflate(R.layout.view_back, null));
		back.setAlign(TitleBar.Align.LEFT);
		collector.add(back);

		TextBarItem title = new TextBarItem(ID_TITLE, ResUtil.getRString(R.string.sgt_subject));
		title.setAlign(TitleBar.Align.CENTER);
		collector.add(title);

		// The refresh view is inflated through data binding and kept, so onBarMenuSelected can
		// reach its icon to rotate it.
		refreshBinding =
				DataBindingUtil.inflate(
						LayoutInflater.from(getContext()), R.layout.view_refresh, null, false);
		ViewBarItem refresh = new ViewBarItem(ID_REFRESH, refreshBinding.getRoot());
		refresh.setAlign(TitleBar.Align.RIGHT);
		collector.add(refresh);

		ViewBarItem search =
				new ViewBarItem(
						ID_SEARCH,
						LayoutInflater.from(getContext()).inflate(R.layout.view_search, null));
		search.setAlign(TitleBar.Align.RIGHT);
		collector.add(search);

		return true;
	}

	@Override
	public void onBarMenuSelected(BarItem item) {
		switch (item.getId()) {
			case ID_BACK:
				popOrExit();
				break;
			// Refresh logs the tap, spins the icon only if the bar has been built, and then
			// reloads both requests.
			case ID_REFRESH:
				AnalysisUtil.addEventRecord(
						EventId.getInstance().Market_HKRefresh,
						PageId.getInstance().Market_HK_SGT,
						null);
				if (refreshBinding != null) {
					MarketBoardUtil.startRotateAnimation(refreshBinding.refreshIcon);
				}
				onRefresh();
				break;
			case ID_SEARCH:
				SchemeRouter.openUrl("ycstock://search");
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ll_left || v.getId() == R.id.ll_right) {
			// ll_left opens the fund home with 0 and ll_right with 1, and the same value is logged
			// as the text "0" or "1" under type.
			HGTFundHomeAct.start(getEMActivity(), v.getId() == R.id.ll_left ? 0 : 1);
			AnalysisUtil.addEventRecord(
					EventId.getInstance().Market_HK_SGT_ClickFund,
					PageId.getInstance().Market_HK_SGT,
					AnalysisUtil.getJsonString("type", v.getId() == R.id.ll_left ? "0" : "1"));
		}
	}
}
