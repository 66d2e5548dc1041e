/*
 * Runs the simulated A-share trading form. The user picks a security through an in-page search
 * keyboard, enters a price, a count or an amount, reads a five-level order book and submits a buy
 * or sell order through SimulateTransactionViewModel. initViews wires the listeners and the
 * debounced text watchers. onInitData reads the arguments, applies the goods and resets the unit
 * to shares. onRefresh loads market data, then the tape, then fills in a default price. Price
 * edits re-query the operable limits and refresh the quantity hints, while count and amount edits
 * recompute each other. Submission goes through validation and an optional confirmation, and a
 * half-report confirmation resubmits with a flag set. The code shares priceType (0 limit, 1 fixed,
 * 20 market), buySell (0 to 3), and two unit flags: isLotUnit for the count field and
 * lotUnitSelected for the hint lines.
 */
package cn.galvizo.acg.act.em.simulate.transaction;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.datepicker.ButtonListener;
import app.datepicker.CustomAlertDialog;
import app.datepicker.DialogHelper;
import app.net.request.ApiException;
import app.net.request.Envelope;
import app.race.zone.ZoneManager;

import cn.galvizo.acg.act.em.simulate.home.SimulateAct;
import cn.galvizo.acg.act.em.simulate.home.SimulateHintDialog;
import cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsAct;
import cn.galvizo.acg.act.quote.BsMultiLevItem;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.act.quote.TapeRow;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.simulate.SimulateUtil;
import cn.galvizo.acg.helper.data.SearchHistory;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.InputMethodUtil;
import cn.galvizo.acg.util.KeyboardUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.SearchGoodsUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TradeKeyboardUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageSimulateAgTransationsBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nano.StockOperableLimitsResponse;

/**
 * 模拟交易-A股交易
 */
public class SimulateAGTransactionsPage extends BindingPageImpl implements View.OnTouchListener,
		View.OnClickListener {

	/**
	 * Inflated in initViews; every view access in this class goes through it, so no handler or
	 * query callback may run before initViews has assigned it.
	 */
	private PageSimulateAgTransationsBinding binding;
	//viewmodel
	private SimulateTransactionViewModel viewModel;

	/**
	 * Search keyboard, created lazily by getKeyboard on the first search touch; stays null until
	 * then, which is why hideNumberKeyboard checks for null.
	 */
	private KeyboardUtil keyboard;
	/**
	 * Price/count keyboard, created lazily by getTradeKeyboard; null until a price, count or
	 * amount field is first touched.
	 */
	private TradeKeyboardUtil tradeKeyboard;

	/**
	 * Created once in showLimitHint and reused; only its message changes between shows.
	 */
	private SimulateHintDialog tipDialog;

	// 标题
	private TextBarItem titleItem;

	private final int typeOne = 1;
	private final int typeTwo = 2;
	private final int typeThree = 3;
	// 5档
	private final int levelCount = 5;

	// true-显示模拟首页
	private boolean showTitleRightItem = false;
	// 最大可买/可卖、持股、委托、成交数量的显示格式
	private String sellCountFormat = "%s&nbsp;<font color=\"%s\">%s</font>&nbsp;";
	/**
	 * Takes two arguments, the colour hex and the value; the unit suffix is appended after
	 * String.format, outside the HTML template.
	 */
	private String holdCountFormat = "当前持股数&nbsp;<font color=\"%s\">%s</font>&nbsp;";
	private String entrustCountFormat = "当日委托&nbsp;<font color=\"%s\">%s</font>&nbsp;";
	private String dealCountFormat = "当日成交&nbsp;<font color=\"%s\">%s</font>&nbsp;";
	// 系统提示弹窗
	private CustomAlertDialog messageDialog;
	// 盘口卖五档、买五档
	private List<TapeRow> sellRows = new ArrayList<>();
	/**
	 * Filled by initTapeViews with levelCount rows in level order, so index 0 is level 1;
	 * getCurrentPrice reads index 0, and get(0) on an empty list would throw, so initTapeViews
	 * must run before any refresh.
	 */
	private List<TapeRow> buyRows = new ArrayList<>();

	/**
	 * Set by setAmountText just before a programmatic setText so the debounced amount watcher
	 * drops that one emission instead of calling updateCount again, which would otherwise bounce
	 * amount and count off each other.
	 */
	private boolean skipAmountWatch;
	/**
	 * Counterpart for the count field, set by setCountText; setCountValue does not set it, so
	 * counts written there still reach the watcher and run updateAmount.
	 */
	private boolean skipCountWatch;

	/***
	 * 数量输入是否以手为单位
	 */
	private boolean isLotUnit;
	/**
	 * flag 手单位
	 */
	private boolean lotUnitSelected;
	/***
	 * 行情基础数据是否已查询成功
	 */
	private boolean observable;


	/***
	 * 是否显示提示框
	 */
	private boolean hintShown;

	/**
	 * Binds the keyboard to the search input both in the constructor and through setEditText; its
	 * function-key callback is empty, so only the character keys have an effect.
	 */
	private KeyboardUtil getKeyboard() {
		if (keyboard == null) {
			// init keyboard
			keyboard = new KeyboardUtil(getRootView(), getEMActivity(), binding.includeSearch.searchInput);
			keyboard.setEditText(binding.includeSearch.searchInput);
			keyboard.setOnkeyboardListener(new KeyboardUtil.KeyboardListener() {
				@Override
				public void onFuncKeyClick(int code, String str) {

				}
			});
		}
		return keyboard;
	}

	/**
	 * The key labels are only written here on creation; after that, resetSimulateType rewrites
	 * them when the direction changes, and it checks for null because the keyboard may not exist
	 * yet.
	 */
	private TradeKeyboardUtil getTradeKeyboard() {

		if (tradeKeyboard == null) {
			tradeKeyboard = new TradeKeyboardUtil(getRootView());
			binding.keyboardPrice.tvBuySell.setText(SimulateUtil.getTransactionTypeName(viewModel.buySell.get(), false));
			binding.keyboardCount.tvBuySell.setText(SimulateUtil.getTransactionTypeName(viewModel.buySell.get(), false));
			// 交易键盘功能键监听
			tradeKeyboard.setOnkeyboardListener(new TradeKeyboardUtil.KeyboardListener() {
				@Override
				public void onFuncKeyClick(int code, String str) {
					// The confirm keys pass their own id on so trackBuySellClick can tell which
					// keyboard submitted; the position keys reuse the same handler as the page
					// buttons and log with true, meaning keyboard.
					switch (code) {
						case R.id.tv_price_buy_sell: // 确定（价格键盘）
						case R.id.tv_count_buy_sell: // 确定（仓位键盘）
							validateAndSubmit(code);
							break;
						case R.id.tv_key_cw_all: // 满仓
						case R.id.tv_key_cw_41: // 4分之1
						case R.id.tv_key_cw_31: // 3分之1
						case R.id.tv_key_cw_21: // 半仓
							onPositionClick(code);
							trackPositionsClick(true);
							break;
					}
				}
			});
		}
		return tradeKeyboard;
	}

	/**
	 * Bar item ids 0 (back), 1 (title) and 2 (home) are the ids matched in onBarMenuSelected; the
	 * title reads viewModel.buySell, so it depends on the view model having been created in
	 * onInitData.
	 */
	@Override
	public boolean configureBar(Bar bar, BarItemCollector items) {
		// 左边返回
		ViewBarItem b = new ViewBarItem(0,
				LayoutInflater.from(this.getContext()).inflate(R.layout.view_back, null));
		b.setAlign(TitleBar.Align.LEFT);
		items.add(b);

		titleItem = new TextBarItem(1,
				SimulateUtil.getSimulateTradeActTitle(viewModel.buySell.get(), false));
		titleItem.setAlign(TitleBar.Align.CENTER);
		items.add(titleItem);

		// 右边首页
		if (showTitleRightItem){
			ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()),
					R.layout.include_layout_titlebar_item_txt, null, false);
			View view = dataBinding.getRoot();
			((TextView) view.findViewById(R.id.tv_titlebar_text)).setText("模拟首页");
			b = new ViewBarItem(2, view);
			b.setAlign(TitleBar.Align.RIGHT);
			items.add(b);
		}
		return true;
	}

	@Override
	public void onBarMenuSelected(BarItem menu) {
		switch (menu.getId()) {
			case 0: // 返回
				handleBackAction();
				break;
			case 2: // 模拟首页

				SimulateAct.start(getEMActivity());
				break;
		}
	}

	/**
	 * Each call does one step: it hides the trade keyboard, or else the search keyboard; only if
	 * neither was open does it leave the search state (isRefreshing, which startSearchInput sets)
	 * or finally pop the page. For example, with search and its keyboard open, three presses hide
	 * the keyboard, close the search, then exit.
	 */
	private void handleBackAction() {
		boolean returnstate = true;
		// 隐藏键盘
		if (hideTradeKeyboard()) {
			returnstate = true;
		} else if (hideNumberKeyboard()) {
			returnstate = true;
		} else {
			returnstate = false;
		}
		if (!returnstate) {
			if (viewModel.isRefreshing.get()) {
				viewModel.isRefreshing.set(false);
				return;
			}
			popOrExit();
		}
	}

	/**
	 * Always returns true, because handleBackAction decides itself whether the page closes.
	 */
	@Override
	public boolean onBackPressedSupport() {
		handleBackAction();
		return true;
	}

	/**
	 * 隐藏已显示的键盘，有键盘被隐藏时返回true
	 */
	private boolean hasOpenKeyboard() {
		// The trade keyboard is tried first and the method returns as soon as one keyboard was
		// hidden, so at most one keyboard closes per call.
		if (hideTradeKeyboard()) {
			return true;
		}
		if (hideNumberKeyboard()) {
			return true;
		}
		return false;
	}

	private boolean hideNumberKeyboard() {
		// Needs the null check because the search keyboard only exists once getKeyboard has been
		// called.
		if (keyboard != null && keyboard.isKeyboardShow()) {
			keyboard.hideKeyboard();
			return true;
		}
		return false;
	}

	private boolean hideTradeKeyboard() {
		if (tradeKeyboard != null && tradeKeyboard.isKeyboardShow()) {
			tradeKeyboard.hideKeyboard();
			return true;
		}
		return false;
	}


	/**
	 * Simple class name of the opening screen, taken from KEY_FROM in onInitData;
	 * recordPageAnalysis compares it against three known class names.
	 */
	private String sourcePage;

	@Override
	protected void recordPageAnalysis(long start) {
		super.recordPageAnalysis(start);
		JSONObject obj = new JSONObject();
		// When sourcePage matches none of the three names, the record carries no "from" key at
		// all.
		if (QuoteHomeAct.class.getSimpleName().equals(sourcePage)) {
			obj.put("from", PageId.getInstance().Goods_Portrait);
		} else if (SimulateAct.class.getSimpleName().equals(sourcePage)) {
			obj.put("from", PageId.getInstance().SimulateTrade_Home);
		} else if (SimulatePositionsAct.class.getSimpleName().equals(sourcePage)) {
			obj.put("from", PageId.getInstance().SimulateTrade_Position);
		}
		obj.put("type", getTradeTypeCode());
		// Uses the current zone's account id and the view model's goods id, so the record reflects
		// whichever goods is selected when the page analysis is written.
		obj.put("accountId", ZoneManager.findCurrentZone().getAccountId());
		obj.put("goodsId", viewModel.currentGoodsId());
		AnalysisUtil.addPageRecord(start, PageId.getInstance().SimulateTrade_Transaction, obj.toString());
	}

	private String getTradeTypeCode() {
		// Maps buySell 0 to 3 onto analytics codes; any other value yields an empty string.
		if (viewModel.buySell.get() == 0) {
			return "Buy";
		}
		if (viewModel.buySell.get() == 1) {
			return "Sell";
		}
		if (viewModel.buySell.get() == 2) {
			return "JC";
		}
		if (viewModel.buySell.get() == 3) {
			return "BC";
		}
		return "";
	}

	public static void startPage(EMActivity act, Bundle bundle) {
		// Shown in container_root with flags 1 and no animation; the caller's bundle becomes the
		// page arguments read in onInitData.
		PageRequest req = new PageRequest(null, SimulateAGTransactionsPage.class);
		req.setFlags(1);
		req.setArgs(bundle);
		req.setPageAnimate(false);
		act.showPage(R.id.container_root, req, false);
	}

	/***
	 * 交易类型为2或3时重置为0（买入）
	 */
	private void resetSimulateType() {
		// Only directions 2 and 3 fall back to 0; the title, tab strip, keyboard key labels (if
		// the keyboard exists) and submit button are all rewritten so they match the new
		// direction.
		if (viewModel.buySell.get() == 2
				|| viewModel.buySell.get() == 3) {
			viewModel.buySell.set(0);
			titleItem.setText(SimulateUtil.getSimulateTradeActTitle(viewModel.buySell.get(), false));
			binding.tabTradeType.reset();

			if (tradeKeyboard != null) {
				binding.keyboardPrice.tvBuySell.setText(SimulateUtil.getTransactionTypeName(viewModel.buySell.get(), false));
				binding.keyboardCount.tvBuySell.setText(SimulateUtil.getTransactionTypeName(viewModel.buySell.get(), false));
			}
			binding.btnSubmit.setText(SimulateUtil.getSubmitBtnName(viewModel.buySell.get(), false));

		}
	}

	private void syncLotUnit() {
		// Copies the hint unit (lotUnitSelected) into the field unit (isLotUnit); the two differ
		// only after resetLotUnitIfNeeded switched the field to shares, and this undoes that on
		// the next ordinary count write.
		if (isLotUnit != lotUnitSelected) {
			isLotUnit = lotUnitSelected;
			binding.tvUnit.setText(getUnitLabel());
		}
	}

	private void setCountText(String text) {
		// Unit sync comes first so the label matches the text that updateCount or the watcher
		// formatted for the current multiplier.
		syncLotUnit();
		skipCountWatch = true;
		binding.etCount.setText(text);
		// Moves the cursor to the end so further keyboard input appends.
		binding.etCount.setSelection(binding.etCount.getText().toString().length());
	}

	private void setAmountText(String text) {
		skipAmountWatch = true;
		binding.etAmount.setText(text);
		binding.etAmount.setSelection(binding.etAmount.getText().toString().length());
	}

	@Override
	public void onRefresh() {
		// Without selected goods there is nothing to query.
		if (viewModel.goods.get() == null) {
			return;
		}
		// Market data is requested until one response returns code 0; after that, refreshes go
		// straight to the tape. resetForm clears the flag so new goods query again.
		if (!observable) {
			viewModel.queryValueData(new Observer<Envelope>() {
				@Override
				public void onComplete() {

				}

				@Override
				public void onSubscribe(Disposable d) {

				}


				@Override
				public void onNext(Envelope value) {
					// The tape is updated whether the response succeeded, failed or errored, so
					// the order book and the price autofill always get a chance to run.
					if (value.code == 0) {
						observable = true;
					}
					updateTapeRows();
				}

				@Override
				public void onError(Throwable e) {
					updateTapeRows();
				}
			});
		} else {
			updateTapeRows();
		}
	}

	/***
	 * 根据输入的价格 查询可买入 可卖出
	 */
	private void queryOperableLimits(double price) {
		// Goods may have been cleared by resetForm or rejected by setGoods.
		if (viewModel.goods.get() == null) {
			return;
		}

		// The price is the limit or fixed price being considered; 0 is passed for market orders
		// and when sell-side goods are first selected.
		viewModel.queryOperableLimits(new Observer<Envelope>() {

			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Envelope envelope) {
				// On code 0 the quantity lines are redrawn from the view model's fields first,
				// then any exmsg is shown once per goods, then the price band is drawn.
				if (envelope.code == 0) {
					StockOperableLimitsResponse.StockOperableLimits_Response response = (StockOperableLimitsResponse.StockOperableLimits_Response) envelope.payload;
					refreshMaxQuantities();
					if (response != null && Util.isNotEmpty(response.getExmsg())) {
						showLimitHint(response.getExmsg());

					}
					refreshLimitPrices();
				} else {
					// Falls back to a connection message when the server sent no text.
					DialogHelper.showToast(TextUtils.isEmpty(envelope.message) ? "连接失败,请检查您的网络" : envelope.message);
				}
			}

			@Override
			public void onError(Throwable e) {
				DialogHelper.showToast("连接失败,请检查您的网络");
			}


			@Override
			public void onComplete() {
			}
		}, price);
	}


	/***
	 * 委托数量
	 */
	private void refreshMaxQuantities() {
		// Html.fromHtml is needed because the formats carry font colours and &nbsp;. Quantities
		// are held in shares and divided by 100 when lotUnitSelected.
		binding.tvMaxCount.setText(Html.fromHtml(new StringBuilder().append(String.format(sellCountFormat, viewModel.isSell() ? ResUtil.getRString(
				R.string.simulate_trade_max_sell_count) : ResUtil.getRString(
				R.string.simulate_trade_max_buy_count), ColorUtils.getRGBHexStringColor(ThemeUtil.getTheme().contentLevel5),
				viewModel.maxAmount / getLotUnitMultiplier())).append(getUnitSuffix()).toString()));
		// The hold, entrust and deal lines use the same divider and suffix as the max line, so all
		// four switch units together when lotUnitSelected changes.
		binding.tvHoldCount.setText(Html.fromHtml(String.format(
				holdCountFormat, ColorUtils.getRGBHexStringColor(ThemeUtil.getTheme().contentLevel5),
				viewModel.securityAmount / getLotUnitMultiplier()) + getUnitSuffix()));
		binding.tvEntrustCount.setText(Html.fromHtml(String.format(entrustCountFormat, ColorUtils.getRGBHexStringColor(ThemeUtil.getTheme().textLevel1),
				viewModel.todayEntrustAmount / getLotUnitMultiplier()) + getUnitSuffix()));
		binding.tvDealCount.setText(Html.fromHtml(String.format(dealCountFormat, ColorUtils.getRGBHexStringColor(ThemeUtil.getTheme().textLevel1),
				viewModel.todayBusinessAmount / getLotUnitMultiplier()) + getUnitSuffix()));
	}


	/***
	 * 刷新涨停和跌停
	 */
	private void refreshLimitPrices() {
		// 最高价
		binding.tvMaxPrice.setText(viewModel.maxPrice == 0 ? "--" : DataUtils.formatPrice(viewModel.maxPrice,
				viewModel.goods.get().exchange, viewModel.goods.get().category));
		// 最低价
		binding.tvMinPrice.setText(viewModel.minPrice == 0 ? "--" : DataUtils.formatPrice(viewModel.minPrice,
				viewModel.goods.get().exchange, viewModel.goods.get().category));
	}

	/**
	 * 重置五档深度信息display
	 */
	private void resetTapeRows() {
		// The row index is passed so resetRow can put the suspension text on level 1 only.
		for (int i = 0; i < sellRows.size(); i++) {
			resetRow(sellRows.get(i), i);
		}

		for (int i = 0; i < buyRows.size(); i++) {
			resetRow(buyRows.get(i), i);
		}
	}

	/**
	 * 查询并更新五档盘口
	 */
	private void updateTapeRows() {
		// The payload is expected to be a two-element array of level lists, sells first and buys
		// second; any other shape leaves the rows as they were.
		viewModel.queryBuyingSelling(new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Envelope value) {
				if (value.code == 0 && value.payload != null) {
					ArrayList<BsMultiLevItem>[] multi = (ArrayList<BsMultiLevItem>[]) value.payload;
					// 长度2：第一组填充卖档，第二组填充买档
					if (Util.isNotEmpty(multi) && multi.length == 2) {
						fillTapeRows(multi[0], sellRows);
						fillTapeRows(multi[1], buyRows);
					}
				}
				// Runs after success, failure or error, so a default price is still tried when the
				// tape failed, using the goods' own price as the fallback in getCurrentPrice.
				refreshPriceIfNeeded();
			}

			@Override
			public void onError(Throwable e) {
				refreshPriceIfNeeded();
			}

			@Override
			public void onComplete() {
			}
		});
	}


	/**
	 * 价格未自动填充时，以现价填充限价输入框
	 */
	private void refreshPriceIfNeeded() {

		// Goods can be cleared while a tape request is still in flight.
		if (viewModel.goods.get() == null) {
			return;
		}

		// Only until the first price is written: setPriceText sets priceAutoFilled, so later
		// refreshes never overwrite a price the user chose; resetForm clears the flag for the next
		// goods.
		if (!priceAutoFilled) {
			//获取现价
			double price = getCurrentPrice();
			if (price != 0) {
				setPriceText(price);
			}
			// For suspended goods the tape is reset, which shows the suspension text on level 1
			// and dashes elsewhere.
			if (viewModel.goods.get().isSuspension()) {
				resetTapeRows();
			}
		}
	}

	/**
	 * 获取现价
	 * <p>
	 * 卖出时取盘口买1价格，买入时取卖1价格；取不到时使用商品的最新价
	 *
	 * @return
	 */
	private double getCurrentPrice() {
		double price;
		// A seller is offered the best bid (buy level 1) and a buyer the best ask (sell level 1),
		// as the text already drawn in those rows.
		if (viewModel.isSell()) {
			//卖出
			price = DataUtils.convertToDouble(buyRows.get(0).price.getText().toString());
		} else {
			price = DataUtils.convertToDouble(sellRows.get(0).price.getText().toString());
		}

		// When the level-1 text converts to 0, the goods value at index 6 is scaled down by 10000,
		// e.g. 123400 becomes 12.34.
		if (price == 0 && viewModel.goods.get() != null) {
			price = DataUtils.convertToDouble(viewModel.goods.get().getValue(6)) / 10000;
		}
		return price;
	}

	// 填充盘口数据
	private void fillTapeRows(ArrayList<BsMultiLevItem> rows, List<TapeRow> line) {
		// A null list is skipped, and so is a list whose depth differs from the rows built in
		// initTapeViews (levelCount); rows are written from the deepest level up to level 1.
		if (rows == null) {
			return;
		}
		if (line.size() != rows.size()) {
			return;
		}
		for (int i = rows.size() - 1; i >= 0; i--) {
			// Level 1 of a suspended goods shows the suspension text instead of a price.
			if (i == 0 && viewModel.goods.get() != null && viewModel.goods.get().isSuspension()) {
				line.get(i).price.setText("停牌");
			} else if (rows.get(i).price > 0) {
				line.get(i).price.setText(DataUtils.formatPrice(String.valueOf(rows.get(i).price),
						viewModel.goods.get().exchange, viewModel.goods.get().category));
				// The colour comes from comparing the level price with its lastClose, via
				// ColorUtils.
				line.get(i).price.setTextColor(ColorUtils
						.getColorByLastClose(ThemeUtil.getTheme(), rows.get(i).price, rows.get(i).lastClose));
			} else {
				line.get(i).price.setText(ResUtil.getRString(R.string.common_no_data_text));
				line.get(i).price.setTextColor(ThemeUtil.getTheme().textLevel1);
			}
			// 交易量
			if (rows.get(i).volume > 0) {
				line.get(i).count.setText(DataUtils.formatVolumeForDetail(rows.get(i).volume,
						viewModel.goods.get().exchange, viewModel.goods.get().category));
			} else {
				line.get(i).count.setText(ResUtil.getRString(R.string.common_no_data_text));
			}
		}
	}

	@Override
	public void onPageResume() {
		super.onPageResume();
		// Skipped while the inherited refreshing flag is set, so resuming never stacks a second
		// default refresh on one already running.
		if (!refreshing) {
			startDefaultRefresh();
		}
	}

	@Override
	protected void onInitView() {

	}

	@Override
	public List<PageRequestHost> getRequestTasks() {
		// The view model is the page's only request host.
		List<PageRequestHost> list = new ArrayList<>();
		list.add(viewModel);
		return list;
	}

	@Override
	public void onClick(View v) {
		// Dispatches every click registered in initViews and initTapeViews; the tape levels have
		// generated ids, so they are matched last by building their resource ids.
		if (v.getId() == binding.tvLimitPrice.getId()) {
			// 限价委托
			trackEntrustSegment();
			viewModel.priceType.set(0);
			// Switching to limit re-queries the limits for the price already in the limit field;
			// refreshLimitsForPrice ignores values of 0 or below.
			refreshLimitsForPrice(DataUtils.convertToDouble(binding.etLimitPrice.getText().toString()));
			updateAmount();
		} else if (v.getId() == binding.tvMarketPrice.getId()) {
			// 市价委托
			trackEntrustSegment();
			// Market orders query the limits with price 0 and compute the amount from
			// getCurrentPrice.
			viewModel.priceType.set(20);
			if (viewModel.goods.get() != null) {
				queryOperableLimits(0);
			}
			updateAmount();
		} else if (v.getId() == binding.tvFixedPrice.getId()) {
			// 定价委托
			trackEntrustSegment();
			viewModel.priceType.set(1);
			refreshLimitsForPrice(DataUtils.convertToDouble(binding.etFixedPrice.getText().toString()));
			updateAmount();
		} else if (v.getId() == binding.ivPriceMinus.getId()) {
			//价格 - （减号）
			double price = DataUtils.convertToDouble(binding.etLimitPrice.getText().toString());
			// The step grows with the price: 100 ticks at 10,000,000 or more, 10 ticks at 100,000
			// or more, otherwise one tick; e.g. with a 0.01 tick, 10.00 becomes 9.99.
			price -= price >= 10000000 ? viewModel.priceTick * 100
					: price >= 100000 ? viewModel.priceTick * 10 : viewModel.priceTick;
			// Never drops below one tick: with a 0.01 tick, 0.01 would become 0.00 and is clamped
			// back to 0.01.
			price = price < viewModel.priceTick ? viewModel.priceTick : price;
			setPriceText(price);
		} else if (v.getId() == binding.ivPricePlus.getId()) {
			//价格 +（加号）
			double price = DataUtils.convertToDouble(binding.etLimitPrice.getText().toString());
			// At 100,000 or more the price is left unchanged; below that one tick is added, e.g.
			// 10.00 becomes 10.01 with a 0.01 tick.
			price = price >= 100000 ? price : price + viewModel.priceTick;
			setPriceText(price);
		} else if (v.getId() == binding.ivCountMinus.getId()) {
			//数量 - （减号）
			long count = SimulateUtil.getLongValueOfDecimalFormat(binding.etCount.getText().toString())
					* getUnitMultiplier() - viewModel.boardLot;
			// The count is taken in shares (lots times 100), one board lot is removed and the
			// result is floored at 0; e.g. "3" lots with boardLot 100 gives 300 − 100 = 200
			// shares, shown as 2.
			count = count < 0 ? 0 : count;
			setCountValue(count, false);
		} else if (v.getId() == binding.ivCountPlus.getId()) {
			//数量 +（加号）
			long count = SimulateUtil.getLongValueOfDecimalFormat(binding.etCount.getText().toString())
					* getUnitMultiplier() + viewModel.boardLot;
			// Same conversion as minus, plus one board lot, with no upper clamp here;
			// validateAndSubmit caps the total later.
			setCountValue(count, false);
		} else if (v.getId() == binding.tvCwAll.getId()
				|| v.getId() == binding.tvCw21.getId()
				|| v.getId() == binding.tvCw31.getId()
				|| v.getId() == binding.tvCw41.getId())
		{
			// 仓位按钮
			onPositionClick(v.getId());
			// false records the page buttons, as opposed to the keyboard keys.
			trackPositionsClick(false);
		} else if (v.getId() == binding.btnSubmit.getId()) {
			// 确定（界面）
			validateAndSubmit(v.getId());
		} else if (v.getId() == binding.ivPriceRangeTip.getId()) {
			// 上下限说明
			DialogHelper.buildGravityDialog(getEMActivity(), "上下限说明",
					ResUtil.getRString(R.string.simulate_min_max_tip), Gravity.LEFT, "我知道了", null, true);
		} else if (v.getId() == binding.ivFixedPriceTip.getId()) {
			// 定价规则
			DialogHelper.buildGravityDialog(getEMActivity(), null,
					ResUtil.getRString(viewModel.isSell() ? R.string.simulate_fix_price_sell_tip : R.string.simulate_fix_price_buy_tip),
					Gravity.LEFT, "我知道了", null, true);
		} else {
			// 盘口
			for (int i = 1; i <= 5; i++) {
				// Level views are looked up by name with the level number appended, and level i
				// maps to list index i − 1; the loop stops at the first match.
				int resIdBuy = ResUtil.getResIdByStr("id", "minute_item_buy", i);
				int resIdSale = ResUtil.getResIdByStr("id", "minute_item_sale", i);
				if (v.getId() == resIdBuy) {
					trackPriceLevel("买" + i);
					String price = buyRows.get(i - 1).price.getText().toString();
					// Only limit and fixed orders take the clicked price; fillPriceFromTape
					// ignores text that converts to 0.
					fillPriceFromTape(price);
					break;
				} else if (v.getId() == resIdSale) {
					trackPriceLevel("卖" + i);
					String price = sellRows.get(i - 1).price.getText().toString();
					fillPriceFromTape(price);
					break;
				}
			}
		}
	}

	private void trackPriceLevel(String priceLevel) {
		// Logs which level was clicked, e.g. "买1", for the transaction page.
		AnalysisUtil.addEventRecord(EventId.getInstance().SimulateTrade_ClickPriceLevel, PageId.getInstance().SimulateTrade_Transaction,
				AnalysisUtil.getJsonString("priceLevel", priceLevel));
	}

	/***
	 * 限价输入框是否已填充过价格
	 */
	private boolean priceAutoFilled;


	// 计算委托金额
	private void updateAmount() {
		//单价 手数
		String price = null;
		// The price source follows priceType: the limit field for 0, getCurrentPrice for 20, and
		// the fixed field for everything else.
		if (viewModel.priceType.get() == 0) {
			price = binding.etLimitPrice.getText().toString().trim();
		} else if (viewModel.priceType.get() == 20) {
			price = String.valueOf(getCurrentPrice());
		} else {
			price = binding.etFixedPrice.getText().toString().trim();
		}
		String count = binding.etCount.getText().toString().trim();
		// Either value missing clears the amount, through setAmountText so the amount watcher does
		// not react.
		if (Util.isEmpty(price) || Util.isEmpty(count)) {
			setAmountText("");
			return;
		}
		long countValue = SimulateUtil.getLongValueOfDecimalFormat(count);
		// The amount is the count in shares times the price; e.g. "5" in lots at 12.34 gives 5 ×
		// 100 × 12.34 = 6170.
		setAmountText(SimulateUtil.formatTransactionsAmount((countValue * getUnitMultiplier()) * DataUtils.convertToDouble(price), isLotUnit));
	}

	private String getUnitLabel() {
		// Follows isLotUnit, the unit of the count field, while getUnitSuffix follows
		// lotUnitSelected, the unit of the hint lines.
		return isLotUnit ? "手" : "股";
	}

	private void setPriceText(double price) {
		// Writes only the limit field; no skip flag is set, so the limit watcher runs afterwards
		// and re-queries the limits and the amount.
		String priceText = formatPrice(price);
		binding.etLimitPrice.setText(priceText);
		binding.etLimitPrice.setSelection(priceText.length());
		binding.etLimitPrice.setCursorVisible(true);
		// Marks the default price as done, which stops refreshPriceIfNeeded from replacing it.
		priceAutoFilled = true;
	}

	private void refreshLimitsForPrice(double price) {
		// 价格无效时不查询
		if (price <= 0) {
			return;
		}
		queryOperableLimits(price);
	}

	private void confirmAndSubmit(String price, int count) {
		// The key includes the user id, so the skip-confirmation choice is per user; with nothing
		// stored it reads false and the dialog is shown.
		boolean isShow = Util.getDBHelper().getBoolean("key_simulate_ag_trade_is_show_check_dia" + User.getInstance().getUid(), false);
		if (!isShow) {
			// 提交前显示确认弹框
			SimulateAgTradeCheckDialog simulateAgTradeCheckDialog = new SimulateAgTradeCheckDialog(getEMActivity(), new ButtonListener() {
				@Override
				public void onPositive() {
					// Confirming submits with isHalfReportFund false; cancelling does nothing and
					// leaves the form as it is.
					submitOrder(price, count, false);
				}


				@Override
				public void onNegative() {

				}
			});

			// The dialog gets direction, code, name, price type, price text, share count and the
			// current unit so it can render the order as entered.
			simulateAgTradeCheckDialog.bind(viewModel.buySell.get(), viewModel.goods.get().getCode(), viewModel.goods.get().getName(), viewModel.priceType.get(),
					price, count, isLotUnit);
			simulateAgTradeCheckDialog.show();

		} else {
			submitOrder(price, count, false);
		}
	}

	private void trackBuySellClick(int code) {
		String btnName = null;

		// An unmatched code leaves btnName null in the event.
		if (code == binding.btnSubmit.getId()) {
			btnName = "页面按钮";
		} else if (code == R.id.tv_price_buy_sell) {
			btnName = "价格键盘";
		} else if (code == R.id.tv_count_buy_sell) {
			btnName = "仓位键盘";
		}

		AnalysisUtil.addEventRecord(EventId.getInstance().SimulateTrade_ClickBuySell, PageId.getInstance().SimulateTrade_Transaction,
				AnalysisUtil.getJsonString("btn", btnName,
						"type", SimulateUtil.getTransactionTypeName(viewModel.buySell.get(), false),
						"goodsId", viewModel.currentGoodsId()));
	}

	/***
	 * 按仓位计算并设置数量
	 *
	 * @param clickId
	 */
	private void onPositionClick(int clickId) {
		// Page buttons and keyboard keys share each case through fall-through; calcMaxVolume
		// receives 1, 4, 3 or 2 for full, 1/4, 1/3 and half.
		switch (clickId) {
			case R.id.tv_cw_all:
				//满仓
			case R.id.tv_key_cw_all:
				//满仓
				resetLotUnitIfNeeded();
				// Full position passes true so setCountValue skips syncLotUnit, keeping the share
				// unit that resetLotUnitIfNeeded may have just chosen.
				setCountValue(viewModel.calcMaxVolume(1), true);
				break;
			case R.id.tv_cw_41:
				//1/4仓
			case R.id.tv_key_cw_41:
				//1/4仓
				setCountValue(viewModel.calcMaxVolume(4), false);
				break;
			case R.id.tv_cw_31:
				//1/3仓
			case R.id.tv_key_cw_31:
				//1/3仓
				setCountValue(viewModel.calcMaxVolume(3), false);
				break;
			case R.id.tv_cw_21:
				//1/2仓
			case R.id.tv_key_cw_21:
				//1/2仓
				setCountValue(viewModel.calcMaxVolume(2), false);
				break;
		}
	}

	private void resetLotUnitIfNeeded() {
		// Only when selling in lots with a maxAmount that is not a whole number of lots, e.g. 250:
		// shown in lots it would become 2 and drop 50 shares, so the field switches to shares
		// while lotUnitSelected stays as it was.
		if (viewModel.isSell()) {
			if (viewModel.maxAmount % 100 != 0 && isLotUnit) {
				isLotUnit = false;
				binding.tvUnit.setText(getUnitLabel());
			}
		}
	}

	private void setCountValue(long count, boolean formatDecimal) {
		// For fractional positions the field unit is first realigned with the hint unit.
		if (!formatDecimal) {
			syncLotUnit();
		}
		// The count arrives in shares and is divided by the multiplier with long division, so the
		// remainder is lost, e.g. 250 shares in lots gives 2.
		String countValue = SimulateUtil.formatTransactionsCount(count / getUnitMultiplier());
		binding.etCount.setText(countValue);
		binding.etCount.setSelection(countValue.length());
		binding.etCount.setCursorVisible(true);
	}

	//手数的 乘数
	private int getUnitMultiplier() {
		// Converts the count field's value to shares: 100 when entering lots, 1 when entering
		// shares.
		return isLotUnit ? 100 : 1;
	}

	private int getLotUnitMultiplier() {
		// Divider for the hint lines, tied to lotUnitSelected rather than the count field's unit.
		return lotUnitSelected ? 100 : 1;
	}

	private String getUnitSuffix() {
		return lotUnitSelected ? "手" : "股";
	}


	/***
	 * 根据输入的金额和价格计算数量
	 */
	private void updateCount() {
		double price = 0;
		// Holds the amount text; it is read before the branch so limit and fixed orders can clear
		// the count when it is empty.
		String prefrence = binding.etAmount.getText().toString().trim();
		if (viewModel.priceType.get() == 0) {
			String priceText = binding.etLimitPrice.getText().toString();
			if (Util.isEmpty(prefrence) || Util.isEmpty(priceText)) {
				setCountText("");
				return;
			}
			price = DataUtils.convertToDouble(priceText);
		} else if (viewModel.priceType.get() == 20) {
			// For market orders the price comes from the tape or goods and there is no
			// empty-amount check here.
			price = getCurrentPrice();
		} else {
			String priceText = binding.etFixedPrice.getText().toString();
			if (Util.isEmpty(prefrence) || Util.isEmpty(priceText)) {
				setCountText("");
				return;
			}
			price = DataUtils.convertToDouble(priceText);
		}
		// Without a usable price the count is left untouched rather than cleared.
		if (price <= 0) {
			return;
		}
		// The amount is divided by the price, truncated to whole shares, then divided into the
		// field unit; e.g. 10000 at 12.34 gives 810 shares, or 8 lots.
		long count = (long) (SimulateUtil.getLongValueOfDecimalFormat(prefrence) / price) / getUnitMultiplier();
		setCountText(SimulateUtil.formatTransactionsCount(count));
	}

	/***
	 * 确认 交易前的一些初步校验
	 *
	 * @param code
	 */
	private void validateAndSubmit(int code) {
		// Checks run in order: goods chosen, not suspended, price for limit and fixed orders,
		// positive count, total size; the first failure shows a toast and stops.
		if (viewModel.goods.get() == null) {
			DialogHelper.showToast(ResUtil.getRString(R.string.simulate_trade_tip_input_code));
			return;
		}
		if (viewModel.goods.get().isSuspension()) {
			DialogHelper.showToast(ResUtil.getRString(R.string.simulate_trade_tip_goods_suspension));
			return;
		}
		// 限价、定价委托需校验价格
		String price = null;
		if (viewModel.priceType.get() == 0
				|| viewModel.priceType.get() == 1) {
			// For market orders price stays null and is passed on as null.
			price = (viewModel.priceType.get() == 0
					? binding.etLimitPrice : binding.etFixedPrice).getText().toString();
			if (TextUtils.isEmpty(price)) {
				// 请输入价格
				DialogHelper.showToast(viewModel.isSell() ? ResUtil.getRString(R.string.simulate_trade_tip_input_sell_price)
						: ResUtil.getRString(R.string.simulate_trade_tip_input_buy_price));
				return;
			}
			double convertPrice = DataUtils.convertToDouble(price);
			// Accepts prices above 0 up to and including 10000.
			if (convertPrice <= 0
					|| convertPrice > 10000) {
				DialogHelper.showToast(ResUtil.getRString(R.string.simulate_trade_tip_input_price_invalde));
				return;
			}
		}
		String count = binding.etCount.getText().toString();
		if (TextUtils.isEmpty(count)
				|| SimulateUtil.getLongValueOfDecimalFormat(count) <= 0) {
			// 请输入数量
			DialogHelper.showToast(viewModel.isSell() ? ResUtil.getRString(R.string.simulate_trade_tip_input_sell_count)
					: ResUtil.getRString(R.string.simulate_trade_tip_input_buy_count));
			return;
		}

		// Converted to shares, e.g. "3" lots gives 300.
		long countValue = SimulateUtil.getLongValueOfDecimalFormat(count) * getUnitMultiplier();

		// 判断数量是否超过20亿
		boolean isMore = countValue > 2000000000;
		if (isMore) {
			DialogHelper.showToast("交易数量不能超过20亿");
			return;
		}

		// 埋点
		trackBuySellClick(code);
		confirmAndSubmit(price, (int) countValue);

	}

	/***
	 * 点击盘口价格后填充价格输入框
	 *
	 * @param value
	 */
	private void fillPriceFromTape(String value) {
		// Market orders ignore clicked levels; only limit and fixed fields are filled.
		double dp = DataUtils.convertToDouble(value);
		if (dp != 0) {
			if (viewModel.priceType.get() == 0) {
				setPriceText(dp);
			}
			if (viewModel.priceType.get() == 1) {
				String t = formatPrice(dp);
				// The fixed field is written directly and does not set priceAutoFilled, which only
				// tracks the limit field.
				binding.etFixedPrice.setText(t);
				binding.etFixedPrice.setSelection(t.length());
				binding.etFixedPrice.setCursorVisible(true);
			}
		}
	}

	private String formatPrice(double price) {
		String value = null;
		// With goods selected the precision follows their exchange and category; otherwise
		// DataUtils.mDecimalFormat2 is used.
		if (viewModel.goods.get() != null) {
			value = DataUtils.formatPrice(price, viewModel.goods.get().exchange, viewModel.goods.get().category);
		} else {
			value = DataUtils.mDecimalFormat2.format(price);
		}
		// Output is capped at trade_price_len characters by cutting off the end.
		if (value.length() <= ResUtil.getRInteger(R.integer.trade_price_len)) {
			return value;
		} else {
			return value.substring(0, ResUtil.getRInteger(R.integer.trade_price_len));
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Always returns true, consuming the touch; the fields are driven by the in-page keyboards
		// opened through showKeyboardFor.
		if (v.getId() == binding.tvGoodsSearch.getId()) {
			// 启动键盘搜索
			startSearchInput();
		} else if (v.getId() == binding.etLimitPrice.getId()) {
			// 显示键盘_限价型
			showKeyboardFor(binding.etLimitPrice, 1);
			binding.etLimitPrice.setCursorVisible(true);
		} else if (v.getId() == binding.etCount.getId()) {
			// 显示键盘_数量
			showKeyboardFor(binding.etCount, 2);
			binding.etCount.setCursorVisible(true);
		} else if (v.getId() == binding.includeSearch.searchInput.getId()) {
			// The search input opens the search keyboard (mode 3), while the price, amount and
			// market-price fields all use the price layout (mode 1).
			showKeyboardFor(binding.includeSearch.searchInput, 3);
		} else if (v.getId() == binding.etAmount.getId()) {
			//金额框
			showKeyboardFor(binding.etAmount, 1);
			binding.etAmount.setCursorVisible(true);
		} else if (v.getId() == binding.etMarketPrice.getId()) {
			showKeyboardFor(binding.etMarketPrice, 1);
			binding.etMarketPrice.setCursorVisible(true);
		} else if (v.getId() == binding.etFixedPrice.getId()) {
			// 显示键盘_定价型
			showKeyboardFor(binding.etFixedPrice, 1);
			binding.etFixedPrice.setCursorVisible(true);
		}
		return true;
	}

	/***
	 * 展示键盘
	 *
	 * @param view
	 * @param action 1-价格键盘 2-数量键盘 3-搜索键盘
	 */
	private void showKeyboardFor(EditText view, int action) {
		// The system soft keyboard is closed first so it never shows at the same time as the
		// in-page keyboards.
		InputMethodUtil.closeSoftKeyBoard(getEMActivity());
		view.requestFocus();
		view.requestFocusFromTouch();
		view.setCursorVisible(true);
		// 显示键盘
		if (action == 1) {
			// Price and count modes hide the search keyboard and point the trade keyboard at the
			// touched field before choosing its layout.
			hideNumberKeyboard();
			getTradeKeyboard().setEditText(view);
			getTradeKeyboard().showKeyboardPrice();
		} else if (action == 2) {
			hideNumberKeyboard();
			getTradeKeyboard().setEditText(view);
			getTradeKeyboard().showKeyboardCount();
		} else if (action == 3) {
			// Search mode hides the trade keyboard and, if the search keyboard is hidden, opens
			// the layout stored under key_last_keyboard_type: 0 (the default) for the standard
			// one, 1 for English, and any other value opens nothing.
			hideTradeKeyboard();
			if (!getKeyboard().isKeyboardShow()) {
				int type = Util.getDBHelper().getInt("key_last_keyboard_type", 0);
				if (type == 0) {
					getKeyboard().showKeyboard();
				} else if (1 == type) {
					getKeyboard().showKeyboardEnglish();
				}
			}

		}
	}

	/***
	 * 系统提示弹窗
	 *
	 * @param message
	 * @param tip
	 */
	private void showMessage(String message, String tip) {
		// One dialog is created lazily and reused; each call only replaces its message and tip.
		if (messageDialog == null) {
			messageDialog = new CustomAlertDialog(getEMActivity(), null);
			messageDialog.setTitle(ResUtil.getRString(R.string.common_dialog_system));
			messageDialog.setButtonTexts(ResUtil.getRString(R.string.common_dialog_ok), null);
		}
		messageDialog.setMessageAndTip(message, tip);
		messageDialog.show();

	}

	/***
	 * 限制弹窗
	 *
	 * @param message
	 */
	private void showLimitHint(String message) {
		// Shown at most once per goods, because resetForm clears hintShown.
		if (hintShown) {
			return;
		}

		// 限制规则弹窗信息
		if (tipDialog == null) {
			tipDialog = new SimulateHintDialog(getEMActivity());
			tipDialog.setTitle(ResUtil.getRString(R.string.allotment_hint));
		}
		tipDialog.setMessage(message);
		// When the dialog is already visible its message is updated in place, and neither
		// hintShown nor the analytics event is recorded.
		if (tipDialog.isShowing()) {
			return;
		}
		tipDialog.show();
		hintShown = true;
		AnalysisUtil.addEventRecord(EventId.getInstance().SimulateTrade_Transaction_PG_Dialog,
				PageId.getInstance().SimulateTrade_Transaction,
				AnalysisUtil.getJsonString("goodsId", viewModel.currentGoodsId()));
	}


	private void startSearchInput() {
		// Listener wiring is done once, guarded inside initListeners, then the page enters the
		// search state with an empty query and the search keyboard open.
		initListeners();
		viewModel.isRefreshing.set(true);
		binding.includeSearch.searchInput.setText("");
		showKeyboardFor(binding.includeSearch.searchInput, 3);
	}


	/**
	 * 提交买卖委托请求
	 *
	 * @param price
	 * @param amount
	 * @param isHalfReportFund
	 */
	private void submitOrder(String price, int amount, boolean isHalfReportFund) {
		// The loading dialog is dismissed in onNext, onError and onComplete, so it closes on every
		// outcome.
		DialogHelper.showLoadingWithMessage(getEMActivity(), ResUtil.getRString(R.string.msg_loading_submit), null);
		viewModel.submitOrder(new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Envelope value) {
				DialogHelper.dismissLoading();
				// On success the view model and form are reset, which also clears the selected
				// goods, and the Long payload is appended to the success text.
				if (value.code == 0) {
					viewModel.reset();
					resetForm(false);
					String msg = ResUtil.getRString(R.string.simulate_trade_tip_enstrust_send_succ) + ((Long) value.payload).longValue();
					showMessage(msg, value.message);
				} else if (value.code == SimulateTransactionViewModel.invalidValue && !TextUtils.isEmpty(value.message)) {
					showOrderConfirm(value.message);
				} else {
					showMessage(TextUtils.isEmpty(value.message) ? "提交失败" : value.message, null);
				}
			}

			@Override
			public void onError(Throwable e) {
				DialogHelper.dismissLoading();
				// The ApiException code -100002 gets the network message; every other error gets
				// the generic failure text.
				if(e != null && e instanceof ApiException && ((ApiException)e).getCode() == -100002) {
					showMessage(ResUtil.getRString(R.string.msg_net_error_check), null);
				} else {
					showMessage("提交失败", null);
				}
			}

			@Override
			public void onComplete() {
				DialogHelper.dismissLoading();
			}
		}, price, amount, isHalfReportFund);
	}

	/**
	 * 模拟交易委托【减半申报】二次确认
	 */
	private void showOrderConfirm(String msg) {
		// A new dialog is created for each confirmation; confirming resubmits with
		// isHalfReportFund true.
		CustomAlertDialog customAlertDialog = new CustomAlertDialog(getEMActivity(), new ButtonListener() {
			@Override
			public void onPositive() {
					// The price and count are re-read from the current fields, not taken from the
					// first attempt; price is null for market orders.
					String price = viewModel.priceType.get() == 0 ? binding.etLimitPrice.getText().toString() :
							viewModel.priceType.get() == 1 ? binding.etFixedPrice.getText().toString() :
									null;
				int count = (int) (SimulateUtil.getLongValueOfDecimalFormat(binding.etCount.getText().toString()) * getUnitMultiplier());
				submitOrder(price, count, true);
			}

			@Override
			public void onNegative() {

			}
		});
		customAlertDialog.setTitle(ResUtil.getRString(R.string.common_dialog_system));
		customAlertDialog.setButtonTexts(ResUtil.getRString(R.string.common_dialog_ok), ResUtil.getRString(R.string.common_dialog_cancel));
		customAlertDialog.setMessageAndTip(msg, null);
		customAlertDialog.show();
	}


	/***
	 * 重置表单
	 */
	private void resetForm(boolean hasGoodsName) {
		// Clearing these flags lets the next goods show its limit hint, re-query market data and
		// get a default price again.
		hintShown = false;
		observable = false;
		priceAutoFilled = false;
		// 重置买卖方向
		resetSimulateType();
		// Clearing the goods first means refreshHintTexts and resetTapeRows below render the
		// empty, no-goods state.
		setGoods(null);
		// 重置 数据
		viewModel.reset();
		binding.includeSearch.searchInput.setText("");
		binding.etLimitPrice.setText("");
		binding.etCount.setText("");
		binding.etAmount.setText("");
		refreshHintTexts();
		resetTapeRows();
	}

	private void refreshHintTexts() {
		// Renders the no-data text in every quantity line so no numbers from earlier goods remain.
		binding.tvMaxCount.setText(Html.fromHtml(new StringBuilder().append(String.format(sellCountFormat, viewModel.isSell() ? ResUtil.getRString(
				R.string.simulate_trade_max_sell_count) : ResUtil.getRString(
				R.string.simulate_trade_max_buy_count), ColorUtils.getRGBHexStringColor(ThemeUtil.getTheme().contentLevel5),
				ResUtil.getRString(R.string.common_no_data_text))).append(getUnitSuffix()).toString()));


		// Sellers see only the max-count line; hold, entrust and deal lines are hidden for them.
		binding.tvHoldCount.setVisibility(viewModel.isSell() ? View.GONE : View.VISIBLE);
		binding.tvEntrustCount.setVisibility(viewModel.isSell() ? View.GONE : View.VISIBLE);
		binding.tvDealCount.setVisibility(viewModel.isSell() ? View.GONE : View.VISIBLE);

		binding.tvHoldCount.setText(Html.fromHtml(String.format(
				holdCountFormat, ColorUtils.getRGBHexStringColor(ThemeUtil.getTheme().contentLevel5),
				ResUtil.getRString(R.string.common_no_data_text)) + getUnitSuffix()));

		binding.tvEntrustCount.setText(Html.fromHtml(String.format(entrustCountFormat, ColorUtils.getRGBHexStringColor(ThemeUtil.getTheme().textLevel1),
				ResUtil.getRString(R.string.common_no_data_text)) + getUnitSuffix()));
		binding.tvDealCount.setText(Html.fromHtml(String.format(dealCountFormat, ColorUtils.getRGBHexStringColor(ThemeUtil.getTheme().textLevel1),
				ResUtil.getRString(R.string.common_no_data_text)) + getUnitSuffix()));
	}


	// 搜索监听是否已初始化
	private boolean titleBarInitialized;

	/**
	 * The flag keeps the subscriptions and listeners from being attached more than once across
	 * repeated search opens.
	 */
	private void initListeners() {
		if (titleBarInitialized) {
			return;
		}

		// The search query fires 300 ms after typing stops; the debounce emits off the main
		// thread, so observeOn brings the search back to it before touching views.
		RxTextView.textChanges(binding.includeSearch.searchInput)
				// 延迟0.3s，防抖
				.debounce(300, TimeUnit.MILLISECONDS)
				// 在主线程响应
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<CharSequence>() {
					@Override
					public void onNext(CharSequence value) {
						searchGoods();
					}
				});

		binding.includeSearch.resultList.setLayoutManager(new LinearLayoutManager(getEMActivity()));
		// Dragging the result list hides whichever keyboard is open; returning false lets the list
		// still scroll.
		binding.includeSearch.resultList.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_MOVE:
						// 列表滑动时隐藏键盘
						hasOpenKeyboard();
						break;
					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_UP:
						break;
				}
				return false;
			}
		});

		viewModel.searchPageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				if (view.getId() == R.id.ll_item_root) {
					// Clicks beyond the current result list are ignored.
					if (position >= viewModel.searchGoodsList.size()) {
						return;
					}
					// 选中搜索框的股票，填充，并刷新
					Goods goods = viewModel.searchGoodsList.get(position);
					// 判断是否为股通
					if (DataUtils.isHGAll(goods.exchange, goods.category)) {
						// HG-category goods (DataUtils.isHGAll) go to SimulateHGTransactionsPage;
						// the page's own argument bundle is changed in place to carry type 1 and
						// the goods.
						Bundle bundle = getArguments();
						bundle.putInt(SimulateTransactionsAct.KEY_TRANSACTIONS_TYPE, 1);
						bundle.putParcelable(SimulateTransactionsAct.KEY_GOODS, goods);
						SimulateHGTransactionsPage.start(getEMActivity(), bundle);
					} else {
						// Other goods replace the current ones: form reset, goods applied, search
						// state left, then market data and tape refreshed.
						viewModel.reset();
						resetForm(true);
						setGoods(goods);
						resetInputState();
						onRefresh();
					}
					// History and the analytics event are recorded for both branches.
					recordGoodsClick(goods.getGoodsId());
					AnalysisUtil.addEventRecord(EventId.getInstance().SimulateTradeSearch_SearchGoods, PageId.getInstance().SimulateTrade_Transaction,
							AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
				}
			}
		});

		binding.includeSearch.cancelText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The cancel text calls clearSearchHistory on the view model.
				viewModel.clearSearchHistory();
			}
		});
		titleBarInitialized = true;
	}


	private void setGoods(Goods data) {
		// Only goods accepted by SimulateUtil.isAAndETFLOF are kept; any other goods show an
		// invalid-goods message naming them and leave no goods selected.
		if (data != null) {
			if (SimulateUtil.isAAndETFLOF(data)) {
				viewModel.goods.set(data);
				// Loads the goods' entrusts, and for sells fetches the sellable limits with price
				// 0 right away.
				loadHoldings();
				if (viewModel.isSell()) {
					queryOperableLimits(0);
				}
			} else {
				showMessage(data.getName() + " (" +
						data.getCode() + ")" + "\n" +
						ResUtil.getRString(R.string.simulate_trade_tip_goods_invalid), null);
				viewModel.goods.set(null);
			}
		} else {
			viewModel.goods.set(null);
		}
	}

	private void recordGoodsClick(int goodsId) {
		// The in-memory adapter history is updated at once, while SearchHistory.addHistory runs on
		// an io thread.
		viewModel.searchPageAdapter.addHistory(goodsId);
		// 插入搜索记录
		Observable.just(goodsId).subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io()).subscribe(new BaseObserver<Integer>() {
			@Override
			public void onNext(Integer value) {
				SearchHistory.addHistory(value);
			}
		});
	}

	private void searchGoods() {
		// Normalises the query: trimmed, lower-cased, with ASCII and full-width spaces and hyphens
		// removed, e.g. " 600-000 " becomes "600000".
		String key = binding.includeSearch.searchInput.getText().toString().trim()
				.toLowerCase().replaceAll(" ", "").replaceAll("　", "")
				.replaceAll("-", "").replaceAll("－", "");
		viewModel.searchGoods(key, new Observer<SearchGoodsUtil.SearchResult>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(SearchGoodsUtil.SearchResult value) {

			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
			}

			@Override
			public void onComplete() {
				// 滑动到顶部
				binding.includeSearch.resultList.scrollToPosition(0);
			}
		});
		// Scrolls to the top right away and again in onComplete, so both the current and the
		// finished results start at the first row.
		binding.includeSearch.resultList.scrollToPosition(0);
	}


	private void trackPositionsClick(boolean code) {
		AnalysisUtil.addEventRecord(EventId.getInstance().SimulateTrade_ClickPositions,
				PageId.getInstance().SimulateTrade_Transaction,
				AnalysisUtil.getJsonString("btn", code ? "仓位键盘":"页面按钮"));
	}

	private void trackEntrustSegment() {
		String text = null;
		// Any priceType other than 20 or 1 is logged as a limit order.
		if (viewModel.priceType.get() == 20) {
			text = "市价委托";
		} else if (viewModel.priceType.get() == 1) {
			text = "定价委托";
		} else {
			text = "限价委托";
		}

		AnalysisUtil.addEventRecord(EventId.getInstance().SimulateTrade_ClickEntrustSegment,
				PageId.getInstance().SimulateTrade_Transaction,
				AnalysisUtil.getJsonString("type", text));
	}


	// 查询成功后重置数量单位
	private void loadGoodsInfo() {
		// When checkFundsSufficient returns code 0 with a payload, both units are forced back to
		// shares.
		viewModel.checkFundsSufficient(new BaseObserver<Envelope>() {
			@Override
			public void onNext(Envelope value) {
				if (value.code == 0 && value.payload != null) {
					setLotUnit(false);
				}
			}

		});
	}

	private void loadHoldings() {
		// Appends the returned list to queryInfoList for the current goods id; nothing here clears
		// that list first.
		viewModel.queryEntrusts(new BaseObserver<Envelope>() {
			@Override
			public void onNext(Envelope value) {
				if (value.code == 0 && value.payload != null) {
					List list = (List) (value.payload);
					viewModel.queryInfoList.addAll(list);
				}
			}
		}, viewModel.currentGoodsId());
	}

	private void setLotUnit(boolean lot) {
		//1手=100股,如果是任意数量则是1股
		isLotUnit = lot;
		lotUnitSelected = lot;
		binding.tvUnit.setText(getUnitLabel());
		if (viewModel.goods.get() != null) {
			refreshMaxQuantities();
		} else {
			refreshHintTexts();
		}
	}

	private void resetInputState() {
		// Leaving the search state hides only the search keyboard and clears isRefreshing.
		hideNumberKeyboard();
		viewModel.isRefreshing.set(false);
	}

	/****************************五档信息****************************/

	private void initTapeViews() {
		// Fresh lists each call, so repeat calls do not add duplicate rows.
		buyRows = new ArrayList<>();
		sellRows = new ArrayList<>();

		int id_t;
		int id_tv;
		int id_tvCount;
		//卖
		for (int i = 1; i <= levelCount; i++) {
			// Each row view is found by its generated level id and registered with this page's
			// onClick, which fills the price when a level is clicked.
			id_t = ResUtil.getResIdByStr("id", "minute_item_sale", i);
			View vRoot = (View) findView(id_t);
			vRoot.setOnClickListener(this);
			TextView name = vRoot.findViewById(R.id.trading_tape_item_name);
			name.setText("卖" + i);
			id_tv = R.id.trading_tape_item_price;
			TextView tv = vRoot.findViewById(id_tv);
			id_tvCount = R.id.trading_tape_item_count;
			TextView tvCount = vRoot.findViewById(id_tvCount);
			TapeRow row = new TapeRow(vRoot, name, tv, tvCount);
			sellRows.add(row);
		}

		//买
		for (int i = 1; i <= levelCount; i++) {
			id_t = ResUtil.getResIdByStr("id", "minute_item_buy", i);
			View vRoot = (View) findView(id_t);
			vRoot.setOnClickListener(this);
			TextView name = vRoot.findViewById(R.id.trading_tape_item_name);
			name.setText("买" + i);
			id_tv = R.id.trading_tape_item_price;
			TextView tv = vRoot.findViewById(id_tv);
			id_tvCount = R.id.trading_tape_item_count;
			TextView tvCount = vRoot.findViewById(id_tvCount);
			TapeRow row = new TapeRow(vRoot, name, tv, tvCount);
			buyRows.add(row);
		}

	}

	/*重置5档行情展示*/
	private void resetRow(TapeRow row, int index) {
		if (row == null) {
			return;
		}

		if (row.price != null) {
			// The extra null checks let this run before any goods has been set.
			if (index == 0 && viewModel.goods != null && viewModel.goods.get() != null && viewModel.goods.get().isSuspension()) {
				row.price.setText("停牌");
			} else {
				row.price.setText("--");
			}
			row.price.setTextColor(ThemeUtil.getTheme().textLevel1);
		}
		if (row.count != null) {
			row.count.setText("--");
		}
	}


	@Override
	protected void onInitData() {
		// The view model is created only once, so repeat init calls keep its state.
		if (viewModel == null) {
			viewModel = new SimulateTransactionViewModel();
		}

		Bundle mArgs = getArguments();
		if (null != mArgs) {
			// The arguments give the home-shortcut flag, the source page and the trade direction,
			// and may carry goods.
			showTitleRightItem = mArgs.getBoolean(SimulateTransactionsAct.KEY_FROM_QUOTE);
			sourcePage = mArgs.getString(SimulateTransactionsAct.KEY_FROM);
			viewModel.buySell.set(mArgs.getInt(SimulateTransactionsAct.KEY_TRANSACTIONS_TYPE));
			if (mArgs.containsKey(SimulateTransactionsAct.KEY_GOODS)) {
				Goods data = mArgs.getParcelable(SimulateTransactionsAct.KEY_GOODS);
				// Goods missing a name or code, or with exchange −1 or category 0, are reloaded by
				// id from the local stock database before setGoods.
				if (!TextUtils.isEmpty(data.getName()) && !TextUtils.isEmpty(data.getCode())
						&& data.getExchange() != -1 && data.getCategory() != 0) {
					setGoods(data);
				} else {
					data = StockDbManager.getInstance().getStockDb().findByGoodId(data.getGoodsId());
					setGoods(data);
				}
			}
		}
		// Placeholders, button text and amount label are set before setViewModel, and the unit is
		// then reset to shares before loadGoodsInfo asks the server.
		refreshHintTexts();
		binding.btnSubmit.setText(SimulateUtil.getSubmitBtnName(viewModel.buySell.get(), false));
		binding.tvAmountLabel.setText(viewModel.isSell() ? "卖出金额" : "购买金额");
		binding.setViewModel(viewModel);
		setLotUnit(false);
		loadGoodsInfo();
	}

	@Override
	public void initViews() {
		super.initViews();
		// Everything below needs the binding, so inflation must come first.
		binding = inflateBinding(R.layout.page_simulate_ag_transations);
		setBarId(R.id.titlebar);
		binding.tvGoodsSearch.setOnTouchListener(this);
		binding.etLimitPrice.setOnTouchListener(this);
		binding.etCount.setOnTouchListener(this);
		binding.etAmount.setOnTouchListener(this);
		binding.etMarketPrice.setOnTouchListener(this);
		binding.etFixedPrice.setOnTouchListener(this);
		binding.tvLimitPrice.setOnClickListener(this);
		binding.tvMarketPrice.setOnClickListener(this);
		binding.tvFixedPrice.setOnClickListener(this);
		binding.ivPriceRangeTip.setOnClickListener(this);

		binding.ivPriceMinus.setOnClickListener(this);
		binding.ivPricePlus.setOnClickListener(this);
		binding.ivCountMinus.setOnClickListener(this);
		binding.ivCountPlus.setOnClickListener(this);

		binding.tvCwAll.setOnClickListener(this);
		binding.tvCw21.setOnClickListener(this);
		binding.tvCw31.setOnClickListener(this);
		binding.tvCw41.setOnClickListener(this);

		binding.btnSubmit.setOnClickListener(this);
		binding.ivFixedPriceTip.setOnClickListener(this);

		// Cursors stay hidden until onTouch or showKeyboardFor makes them visible.
		binding.etLimitPrice.setCursorVisible(false);
		binding.etCount.setCursorVisible(false);

		//-----处理价格（限价）-----//
		RxTextView.textChanges(binding.etLimitPrice)
				// 延迟0.3s，防抖
				.debounce(300, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<CharSequence>() {
					@Override
					public void onNext(CharSequence value) {
						// Limit price edits, debounced 300 ms, re-query the limits only when goods
						// are selected, but the amount is always recomputed.
						if (viewModel.goods.get() != null) {
							refreshLimitsForPrice(DataUtils.convertToDouble(binding.etLimitPrice.getText().toString()));
						}
						updateAmount();
					}
				});
		//-----处理定价-----//
		RxTextView.textChanges(binding.etFixedPrice)
				.doOnNext(v -> binding.ivFixedPriceTip.setVisibility(Util.isEmpty(binding.etFixedPrice.getText().toString()) ? View.VISIBLE : View.INVISIBLE))
				// 延迟0.3s，防抖
				.debounce(300, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<CharSequence>() {
					@Override
					public void onNext(CharSequence value) {
						if (viewModel.goods.get() != null) {
							refreshLimitsForPrice(DataUtils.convertToDouble(binding.etFixedPrice.getText().toString()));
						}
						updateAmount();
					}
				});


		//---------金额-----------//
		RxTextView.textChanges(binding.etAmount)
				// 防抖
				.debounce(50, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<CharSequence>() {
					@Override
					public void onNext(CharSequence value) {
						// Drops the single emission caused by setAmountText and clears the flag
						// again.
						if (skipAmountWatch) {
							skipAmountWatch = false;
							return;
						}
						String amount = value.toString();
						if (Util.isNotEmpty(amount)) {
							// Reformats user input; when the text changes, setAmountText sets the
							// skip flag so the rewrite is not handled twice, then updateCount runs
							// on the original value.
							String fmt = SimulateUtil.formatTransactionsAmount(SimulateUtil.getLongValueOfDecimalFormat(amount), true);
							if (!amount.equals(fmt)) {
								setAmountText(fmt);
							}
						}
						updateCount();
					}
				});

		//-----数量-----//
		RxTextView.textChanges(binding.etCount)
				// 防抖
				.debounce(50, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<CharSequence>() {
					@Override
					public void onNext(CharSequence value) {
						// Drops the single emission caused by setCountText.
						if (skipCountWatch) {
							skipCountWatch = false;
							return;
						}
						String count = value.toString();
						// 格式化股票数量
						if (Util.isNotEmpty(count)) {
							// A count whose formatted form differs is rewritten through
							// setCountText, then the amount follows the current count.
							String fmt = SimulateUtil.formatTransactionsCount(SimulateUtil.getLongValueOfDecimalFormat(count));
							if (!count.equals(fmt)) {
								setCountText(fmt);
							}
						}

						updateAmount();
					}
				});

		//股票搜索框触摸
		binding.includeSearch.searchInput.setOnTouchListener(this);
		binding.rvList.setLayoutManager(new LinearLayoutManager(getEMActivity()));
		// Runs last, after the binding exists, so the tape rows are in place before any refresh or
		// getCurrentPrice reads them.
		initTapeViews();
	}

}
