/*
 * Shows the AH-share list with a title bar holding back, refresh and search items, plus three
 * sortable column headers, and reloads the list on every resume and refresh. Sort state lives in
 * two fields: sortFieldId picks the column and sortIndex holds the direction from the header bar,
 * and both go to AhViewModel.loadSortedList. The view model owns the list and its adapter and is
 * bound into the layout in onInitData. Tapping a row records an analytics event and opens
 * QuoteHomeAct with the whole list as JSON and the tapped index.
 */
package cn.galvizo.acg.act.market.business.hk.ah;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.navigation.SchemeRouter;
import app.net.request.Envelope;
import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.PageAhBinding;
import cn.galvizo.emstock.databinding.ViewRefreshBinding;
import core.base.lib.app.widget.HeaderFilterBar;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 市场-港股-AH股
 */
public class AhPage extends BindingPageImpl {

	private PageAhBinding mBinding;
	private ViewRefreshBinding refreshBinding;
	private AhViewModel mViewModel;

	/**
	 * This is the initial sort state; initFilterBar applies it to the premium-rate header so that
	 * the header and the first request agree.
	 */
	private int sortIndex = 2;
	private int sortFieldId = 124;//溢价率

	@Override
	public boolean configureBar(Bar bar, BarItemCollector collector) {

		// 标题栏返回按钮
		View vBack = LayoutInflater.from(getContext()).inflate(R.layout.view_back, null);
		// Bar item ids 0 to 3 set here are the ids matched in onBarMenuSelected; the title, id 1,
		// has no case there and falls to default.
		ViewBarItem item = new ViewBarItem(0, vBack);
		item.setAlign(TitleBar.Align.LEFT);
		collector.add(item);
		// 标题
		BarItem bi = new TextBarItem(1, ResUtil.getRString(R.string.ah_stock));
		bi.setAlign(TitleBar.Align.CENTER);
		collector.add(bi);
		// 刷新
		refreshBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_refresh, null, false);
		ViewBarItem item2 = new ViewBarItem(2, refreshBinding.getRoot());
		item2.setAlign(TitleBar.Align.RIGHT);
		collector.add(item2);
		// 搜索
		View vSearch = LayoutInflater.from(getContext()).inflate(R.layout.view_search, null);
		ViewBarItem item3 = new ViewBarItem(3, vSearch);
		item3.setAlign(TitleBar.Align.RIGHT);
		collector.add(item3);

		return true;
	}

	@Override
	public void onBarMenuSelected(BarItem item) {
		switch (item.getId()) {
		case 0:
			popOrExit();
			break;
		case 2:
			AnalysisUtil.addEventRecord(EventId.getInstance().Market_HKRefresh, PageId.getInstance().Market_HK_AH, null);
			// 刷新动画
			if (refreshBinding != null)
				MarketBoardUtil.startRotateAnimation(refreshBinding.refreshIcon);
			onRefresh();
			break;
		case 3:
			// 触发搜索页面
			SchemeRouter.openUrl("ycstock://search");
			break;
		default:
			break;
		}
	}

	@Override
	protected void recordPageAnalysis(long enterTimeMillis) {
		super.recordPageAnalysis(enterTimeMillis);
		AnalysisUtil.addPageRecord(enterTimeMillis, PageId.getInstance().Market_HK_AH, null);
	}

	@Override
	protected void onInitView() {

	}

	@Override
	protected void onInitData() {
		// onRefresh, getRequestTasks and the row click handler all dereference mViewModel, so this
		// must run before any of them.
		mViewModel = new AhViewModel();
		mBinding.setViewModel(mViewModel);
	}

	@Override
	public void onPageResume() {
		super.onPageResume();
		// Reloads on every resume, so returning from the quote page shows fresh data.
		onRefresh();
	}

	@Override
	public List<PageRequestHost> getRequestTasks() {
		List<PageRequestHost> requests = new ArrayList<>();
		requests.add(mViewModel);
		return requests;
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		// All four callbacks are empty, so the page ignores the outcome. Rows change only when the
		// view model replaces goodsList on success, and on error the old rows stay.
		mViewModel.loadSortedList(new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Envelope responseEnvelope) {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onComplete() {

			}
		}, sortIndex, sortFieldId);
	}

	@Override
	public void initViews() {
		// mBinding must exist before initList and initFilterBar, because both read views from it.
		mBinding = inflateBinding(R.layout.page_ah);
		initList();
		initFilterBar();
		setBarId(R.id.tb_ah);
		showHkTip();
	}

	private void initList() {
		mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
		mBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
			@Override
			public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				if (view.getId() == R.id.ll_item_ah) {
					// Returns without action when the list is null or empty, so get(position) is
					// never reached on an empty list.
					if (mViewModel.goodsList == null || mViewModel.goodsList.size() <= 0) return;

					// 记录点击股票的埋点
					String desc = AnalysisUtil.getJsonString(new Object[]{"goodsId",
							mViewModel.goodsList.get(position).getGoods().getGoodsId()});
					AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods, PageId.getInstance().Market_HK_AH, desc);

					// Each goods becomes a five-element array: its values for fields 121, -5 and
					// -11, then the constants 5 and 4L. With 20 rows the JSON holds 20 such arrays
					// in list order, so key_list_index points at the tapped row.
					JSONArray goodsList = new JSONArray();
					for (int i = 0; i < mViewModel.goodsList.size(); i++) {
						Goods goods = mViewModel.goodsList.get(i).getGoods();
						JSONArray goodsItem = new JSONArray();
						goodsItem.add(goods.getValue(121));
						goodsItem.add(goods.getValue(-5));
						goodsItem.add(goods.getValue(-11));
						goodsItem.add(5);
						goodsItem.add(4L);
						goodsList.add(goodsItem);
					}

					Bundle bundle = new Bundle();
					bundle.putString("key_goodslist_json", goodsList.toJSONString());
					bundle.putInt("key_list_index", position);
					Intent intent = new Intent(getContext(), QuoteHomeAct.class);
					intent.putExtras(bundle);
					getContext().startActivity(intent);
				}
			}
		});
	}

	private void initFilterBar() {
		HeaderFilterBar filterBar = new HeaderFilterBar();
		filterBar.setNormalColor(ThemeUtil.getTheme().t3);
		filterBar.setSelectedColor(ThemeUtil.getTheme().t3);
		filterBar.setAscColor(ThemeUtil.getTheme().t3);
		filterBar.setDescColor(ThemeUtil.getTheme().t3);
		filterBar.setArrowColor(ThemeUtil.getTheme().t3);
		filterBar.setAscText("");
		filterBar.setDescText("");
		// All three headers are registered with mode 3, share theme color t3 for every state, and
		// have empty ascending and descending texts.
		filterBar.addItem(mBinding.secondColumnHeader, 3, ResUtil.getRString(R.string.latestPrice));
		filterBar.addItem(mBinding.thirdColumnHeader, 3, ResUtil.getRString(R.string.changeRatio));
		filterBar.addItem(mBinding.fourthColumnHeader, 3, ResUtil.getRString(R.string.premiumRate));
		// The fourth header starts in state sortIndex (2), matching the premium-rate field in
		// sortFieldId.
		filterBar.setSortState(mBinding.fourthColumnHeader, sortIndex);
		filterBar.setOnFilterSelectListener(new HeaderFilterBar.FilterSelectListener() {
			@Override
			public void onFilterSelected(TextView view, int type) {

				// Maps the tapped header to its sort field: 6 for latest price, 85 for change
				// ratio and 124 for premium rate. An unknown id keeps the previous field but still
				// takes the new direction. For example, tapping change ratio with type 1 reloads
				// with sortFieldId 85 and sortIndex 1.
				switch (view.getId()) {
				case R.id.tv_ah_latest_price://按最新价排序
					sortFieldId = 6;
					break;
				case R.id.tv_ah_change_ratio://按涨幅排序
					sortFieldId = 85;
					break;
				case R.id.tv_ah_premium_rate://按溢价率排序
					sortFieldId = 124;
					break;
				default:
					break;
				}
				sortIndex = type;
				onRefresh();
			}
		});

	}

	/**
	 * 展示港股提示
	 */
	private void showHkTip() {
		MarketBoardUtil.showHkTipOnce(getEMActivity(), "keyHkAhHint");
	}
}
