/*
 * Shows a web page of answers for option stocks, chosen through a horizontal tab strip of goods
 * and a pop-up four-column "more" grid with a top overlay. Picking a tab or a grid item selects a
 * goods; loadStockPage loads the web view for one goods id or, for an id not above 0, for all
 * goods in the "default" option list. A goods id received through receiveData is picked up on the
 * next resume and then cleared; otherwise the resume reloads the last selection. The web view
 * follows the page's resume, pause and destroy.
 */
package cn.galvizo.acg.act.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageOptionAnswerBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class OptionAnswerPage extends BindingPageImpl  {
	/**
	 * Bundle key under which callers pass the goods id to preselect.
	 */
	public static String SELECT_GOODS_ID_KEY = "select_goodsid_default";
	private PageOptionAnswerBinding binding;
	private OptionAnswerViewModel viewModel;

	/**
	 * Set by receiveData and consumed on the next onPageResume; 0 means none.
	 */
	private int pendingGoodsId = 0;
	/**
	 * Comma-joined ids of the default list, built on first need and reused while non-empty.
	 */
	private String goodsIds = "";

	/**
	 * Last id passed to loadStockPage; starting at -1 makes the first plain resume load all goods.
	 */
	private int selectedGoodsId = -1;


	@Override
	protected void onInitView() {
	}

	@Override
	protected void onInitData() {
		binding.setAnswerModel(viewModel);
	}

	@Override
	public List<PageRequestHost> getRequestTasks() {
		List<PageRequestHost> list = new ArrayList<>();
		list.add(viewModel);
		return list;
	}

	@Override
	public void initViews() {
		super.initViews();
		setBackgroundColor(-2);
		binding = (PageOptionAnswerBinding) inflateBinding(R.layout.page_option_answer);
		binding.webView.setCanChangeHeightByJs(false);
		viewModel = new OptionAnswerViewModel();
		initLists();
		initListeners();
		viewModel.answerTabAdapter.notifyDataSetChanged();
		viewModel.moreAdapter.notifyDataSetChanged();
	}

	private void onTabSelected(OptionAnswerTabAdapter.OptionAnswerTabItem answerTabItem) {
		// A tab pick also closes the grid panel if it is open.
		if (binding.recyclerViewFirst.isShown()){
			hidePanel();
		}
		selectGoods(answerTabItem.goods);
	}

	private void onMoreClick(View view) {
		if (binding.recyclerViewFirst.isShown()){
			hidePanel();
		} else {
			showPanel();
			AnalysisUtil.addEventRecord(EventId.getInstance().Message_Answer_PopMoreItems, getPageId(), "");
		}
	}

	private void onCloseClick(View view) {
		hidePanel();
	}

	private void onGoodsItemClick(BaseQuickAdapter adapter, View view, int position) {
		Goods goods = OptionAnswerPage.this.viewModel.moreAdapter.getItem(position);
		// addGoods returns the strip index of the chosen goods, used to scroll the tab strip to
		// it.
		int index = OptionAnswerPage.this.viewModel.addGoods(goods);
		binding.recyclerViewSecond.scrollToPosition(index);
		hidePanel();
	}

	private void initListeners() {
		viewModel.answerTabAdapter.setSelectListener(this::onTabSelected);
		binding.titleText.setOnClickListener(this::onMoreClick);
		Util.singleClick(binding.topView, this::onCloseClick);
		this.viewModel.moreAdapter.setOnItemClickListener(this::onGoodsItemClick);
	}

	private String getPageId(){
		return PageId.getInstance().Message_Answer;
	}

	private void initLists() {
		// tab strip
		binding.recyclerViewSecond.setLayoutManager(new LinearLayoutManager(getEMActivity(), RecyclerView.HORIZONTAL, false));
		viewModel.answerTabAdapter.bindToRecyclerView(binding.recyclerViewSecond);
		// more
		binding.recyclerViewFirst.setLayoutManager(new GridLayoutManager(getEMActivity(), 4));
		viewModel.moreAdapter.bindToRecyclerView(binding.recyclerViewFirst);
	}

	private void showPanel(){
		binding.recyclerViewFirst.setVisibility(View.VISIBLE);
		binding.topView.setVisibility(View.VISIBLE);
	}

	private void hidePanel() {
		// INVISIBLE keeps the views' layout space, and isShown reports false for them afterwards,
		// which is how the other handlers tell the panel is closed.
		binding.recyclerViewFirst.setVisibility(View.INVISIBLE);
		binding.topView.setVisibility(View.INVISIBLE);
	}

	@Override
	public boolean onBackPressedSupport() {
		// Back first closes an open panel and consumes the press; only with the panel closed does
		// the base handle it.
		if (binding.recyclerViewFirst.isShown()) {
			hidePanel();
			return true;
		}
		return super.onBackPressedSupport();
	}

	@Override
	public void onPageResume() {
		super.onPageResume();
		binding.webView.onResume();
		// hasGoods follows whether the default option list has any entries.
		viewModel.hasGoods.set(Util.isNotEmpty(OptionSelectionManager.getInstance().getGoodsList("default")));
		// a goods id passed in by the caller takes precedence
		if (pendingGoodsId > 0) {
			Goods goods = null;
			// The pending id only takes effect if viewModel.goodsList holds a goods with that id;
			// otherwise it is dropped.
			for (Goods g : viewModel.goodsList) {
				if (g.getGoodsId() == pendingGoodsId) {
					goods = g;
					break;
				}
			}
			if (goods != null) {
				int index = OptionAnswerPage.this.viewModel.addGoods(goods);
				binding.recyclerViewSecond.scrollToPosition(index);
			}
			// 重置
			pendingGoodsId = 0;
		} else {
			// 加载上次选择的
			loadStockPage(selectedGoodsId);
		}
	}

	@Override
	protected void receiveData(Bundle bundle) {
		super.receiveData(bundle);
		if (bundle != null && bundle.containsKey(SELECT_GOODS_ID_KEY)) {
			pendingGoodsId = bundle.getInt(SELECT_GOODS_ID_KEY);
		}
	}

	@Override
	public void onPagePause() {
		super.onPagePause();
		binding.webView.onPause();
	}

	@Override
	public void onPageDestroy() {
		binding.webView.destroyView();
		super.onPageDestroy();
	}

	/**
	 * Loads the stock page for one goods id, or for all option goods when the id is not positive.
	 */
	private void loadStockPage(int stockId) {
		// Guards a call made before initViews has inflated the binding.
		if (binding == null){
			return;
		}
		selectedGoodsId = stockId;
		String url;
		// A positive id fills the template's {stockid} placeholder with that single id.
		if (stockId > 0) {
			url = "https://static.stocks.example/html/app/live/stock/?stockid={stockid}&token={token}"
					.replace("{stockid}", String.valueOf(stockId));
		}  else {
			// load all
			if (Util.isEmpty(goodsIds)) {
				List<Goods> list = OptionSelectionManager.getInstance().getGoodsList("default");
				StringBuffer sb = new StringBuffer();
				// The separator is skipped after the last element, so ids 1, 2, 3 give "1,2,3"; an
				// empty list leaves goodsIds empty, and it is rebuilt on the next call.
				for (int i = 0; i < list.size(); i++) {
					sb.append(list.get(i).getGoodsId());
					if (i != list.size() - 1) {
						sb.append(",");
					}
				}
				goodsIds = sb.toString();
			}
			url = "https://static.stocks.example/html/app/live/stock/?stockid={stockid}&token={token}"
					.replace("{stockid}", goodsIds);
		}
		binding.webView.loadUrl(url);
	}

	private void selectGoods(@Nullable Goods goods){
		if (goods == null){
			return;
		}
		loadStockPage(goods.getGoodsId());
		// The selection is logged with its goods id.
		AnalysisUtil.addEventRecord(EventId.getInstance().Message_Answer_ClickGoods, getPageId(), AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
	}
}
