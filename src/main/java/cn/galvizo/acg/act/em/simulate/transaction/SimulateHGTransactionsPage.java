/*
 * Runs a simulated order-entry page for goods that DataUtils.isHGAll accepts. A
 * SimulateTransactionViewModel performs the requests and holds the observable state. The page
 * arguments choose the goods and the trade direction. onRefresh then loads the operable limits
 * (sell side only), value data and five lend and five borrow tape levels, and the first loaded
 * level fills the price once. Price and count are typed through custom keyboards, their debounced
 * edits recompute expected income minus commission, and tapping a tape row copies its price.
 * Submitting validates the fields, may ask for confirmation, sends the order and resets the page
 * on success, while a search panel switches goods or hands share and fund goods to
 * SimulateAGTransactionsPage.
 */
package cn.galvizo.acg.act.em.simulate.transaction;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.race.zone.ZoneManager;
import app.datepicker.ButtonListener;
import app.datepicker.CustomAlertDialog;
import app.datepicker.DialogHelper;
import app.net.request.ApiException;
import app.net.request.Envelope;

import cn.galvizo.acg.act.em.simulate.home.SimulateAct;
import cn.galvizo.acg.act.em.simulate.home.SimulateHintDialog;
import cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsAct;
import cn.galvizo.acg.act.quote.BsMultiLevItem;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.act.quote.TapeRow;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.simulate.SimulateUtil;
import cn.galvizo.acg.helper.BubbleTextPopup;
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
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.InputMethodUtil;
import cn.galvizo.acg.util.KeyboardUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.SearchGoodsUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TradeKeyboardUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageSimulateHgTransationsBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.page.PageRequest;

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
 * The page is its own touch and click listener and dispatches each event by comparing view ids.
 * Touches go to the goods row, the price, count and search fields. Clicks go to the steppers,
 * quantity presets, submit, the income tip and the tape rows.
 */
public class SimulateHGTransactionsPage extends BindingPageImpl
		implements View.OnTouchListener, View.OnClickListener {

	private PageSimulateHgTransationsBinding binding;

	private SimulateTransactionViewModel viewModel;

	/**
	 * Price and count keyboard, created on first use by getTradeKeyboard. It stays null until
	 * then, which hideTradeKeyboard checks before touching it.
	 */
	private TradeKeyboardUtil tradeKeyboard;

	/**
	 * Created when the first allotment message arrives and reused after that; only its message
	 * changes between shows.
	 */
	private SimulateHintDialog allotmentDialog;

	/**
	 * Search keyboard, created lazily by getEnglishKeyboard when the search input first needs it.
	 */
	private KeyboardUtil englishKeyboard;

	/**
	 * A single tip dialog, built on the first showTip call and reused for every later tip.
	 */
	private CustomAlertDialog tipDialog;

	/**
	 * Keyboard kinds passed to showKeyboardFor: 1 for price, 2 for count, 3 for search. kindFive
	 * is the number of tape levels per side that onClick scans.
	 */
	private final int kindOne = 1;
	private final int kindTwo = 2;
	private final int kindThree = 3;
	private final int kindFive = 5;

	/**
	 * Set when the allotment dialog is shown, so it appears once per goods; resetPage clears it.
	 */
	private boolean allotmentHintShown = false;

	/**
	 * Taken from the KEY_FROM_QUOTE argument; when true, configureBar adds the right-hand home
	 * item.
	 */
	private boolean showHomeButton = false;

	/**
	 * True once operable limits return code 0. Until then getAmountText shows the no-data text and
	 * loadOperableLimits keeps requesting.
	 */
	private boolean limitsLoaded;

	/**
	 * True after the value query returns code 0, so later refreshes go straight to loadHoldings.
	 */
	private boolean holdingsLoaded = false;

	/**
	 * Every setPriceText call sets this, whether the price came from the user or from
	 * autoFillPrice. As a result autoFillPrice fills the price at most once per goods and does not
	 * overwrite a price already chosen.
	 */
	private boolean priceAutoFilled = false;

	/**
	 * Guards bindListeners so the search subscriptions and adapter listener are attached once.
	 */
	private boolean listenersBound = false;

	/**
	 * Simple class name of the opening page, mapped to a page id in recordPageAnalysis.
	 */
	private String fromPageName;

	/**
	 * HTML templates filled by String.format with a theme colour and a value, then rendered
	 * through Html.fromHtml by showLimits and showEmptyValues.
	 */
	private String capitalOccupyTemplate = "资金占用&nbsp;<font color=\"%s\">%s</font>&nbsp;天";

	private String borrowableTemplate = "可借&nbsp;<font color=\"%s\">%s</font>&nbsp;元";

	/**
	 * Each list holds five rows after initTapeRows runs, and index 0 is level 1. Lend rows come
	 * from the minute_item_sale views and borrow rows from the minute_item_buy views.
	 */
	private List<TapeRow> lendRows = new ArrayList<>();
	private List<TapeRow> borrowRows = new ArrayList<>();

	/**
	 * Reads the page arguments into the view model and binds it. It uses binding, which initViews
	 * creates, so initViews must have run first.
	 */
	@Override
	protected void onInitData() {
		if (viewModel == null) {
			viewModel = new SimulateTransactionViewModel();
		}
		Bundle bundle = getArguments();
		if (bundle != null) {
			showHomeButton = bundle.getBoolean(SimulateTransactionsAct.KEY_FROM_QUOTE);
			fromPageName = bundle.getString(SimulateTransactionsAct.KEY_FROM);
			viewModel.buySell.set(bundle.getInt(SimulateTransactionsAct.KEY_TRANSACTIONS_TYPE));
			if (bundle.containsKey(SimulateTransactionsAct.KEY_GOODS)) {
				Goods goods = bundle.getParcelable(SimulateTransactionsAct.KEY_GOODS);
				// Goods that arrive with an empty name or code, exchange -1 or category 0 count as
				// incomplete. For these the record is looked up again by id in the local stock
				// database, and the looked-up record is passed to setGoods instead.
				if (TextUtils.isEmpty(goods.getName()) || TextUtils.isEmpty(goods.getCode())
						|| goods.getExchange() == -1 || goods.getCategory() == 0) {
					Goods stockGoods = StockDbManager.getInstance().getStockDb()
							.findByGoodId(goods.getGoodsId());
					setGoods(stockGoods);
				} else {
					setGoods(goods);
				}
			}
		}
		binding.setViewModel(viewModel);
	}

	/**
	 * The view model is the page's single request task handed to the base page.
	 */
	@Override
	public List<PageRequestHost> getRequestTasks() {
		List<PageRequestHost> list = new ArrayList<>();
		list.add(viewModel);
		return list;
	}

	/**
	 * Inflates the layout, registers the page as listener, shows placeholder values and builds the
	 * tape rows. Price and count fields hide their cursor until a touch opens a keyboard.
	 */
	@Override
	public void initViews() {
		super.initViews();

		binding = inflateBinding(
				cn.galvizo.ycstock.R.layout.page_simulate_hg_transations);

		setBarId(cn.galvizo.ycstock.R.id.titlebar);

		binding.llGoodsSearch.setOnTouchListener(this);
		binding.etPrice.setOnTouchListener(this);
		binding.etCount.setOnTouchListener(this);

		binding.ivPriceMinus.setOnClickListener(this);
		binding.ivPricePlus.setOnClickListener(this);
		binding.ivCountMinus.setOnClickListener(this);
		binding.ivCountPlus.setOnClickListener(this);
		binding.tvCwAll.setOnClickListener(this);
		binding.tvCw21.setOnClickListener(this);
		binding.tvCw31.setOnClickListener(this);
		binding.tvCw41.setOnClickListener(this);
		binding.tvSubmit.setOnClickListener(this);
		binding.ivIncomeTip.setOnClickListener(this);

		showEmptyValues();

		//禁用光标
		binding.etPrice.setCursorVisible(false);
		binding.etCount.setCursorVisible(false);

		// Price edits are debounced by 300 ms and handled on the main thread. Without goods there
		// is no amount to compute.
		RxTextView.textChanges(binding.etPrice)
				.debounce(300, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<CharSequence>() {
					@Override
					public void onNext(CharSequence charSequence) {
						if (viewModel.goods.get() == null) {
							return;
						}
						refreshAmount();
					}
				});

		RxTextView.textChanges(binding.etCount)
				.debounce(300, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<CharSequence>() {
					@Override
					public void onNext(CharSequence charSequence) {
						// The reformat below calls setText, which fires textChanges again. That
						// echo is already formatted, so it is not set again and the field is not
						// reformatted in an endless loop.
						String rawCount = charSequence.toString();
						if (Util.isNotEmpty(rawCount)) {
							String formattedCount = SimulateUtil.formatTransactionsCount(SimulateUtil.getLongValueOfDecimalFormat(rawCount));
							if (!formattedCount.equals(rawCount)) {
								binding.etCount.setText(formattedCount);
								// setText does not keep the caret in place, so it is moved to the
								// end of the reformatted count.
								binding.etCount.setSelection(binding.etCount.getText().toString().length());
							}
						}
						if (viewModel.goods.get() == null) {
							return;
						}
						refreshAmount();
					}
				});

		binding.layoutSearch.searchInput.setOnTouchListener(this);

		initTapeRows();

	}

	/**
	 * Finds the five lend views and five borrow views by resource name plus level index. Each view
	 * gets the page as click listener and a label such as 借出1 or 借入3, and is wrapped in a TapeRow
	 * holding its price and count text views.
	 */
	private void initTapeRows() {
		lendRows = new ArrayList<>();
		borrowRows = new ArrayList<>();

		int id = 0;
		for (int i = 1; i <= 5; i++) {
			id = ResUtil.getResIdByStr("id", "minute_item_sale", i);
			View v = findView(id);
			v.setOnClickListener(this);
			TextView name = v.findViewById(cn.galvizo.ycstock.R.id.trading_tape_item_name);
			name.setText("借出" + i);
			TextView price = v.findViewById(cn.galvizo.ycstock.R.id.trading_tape_item_price);
			TextView count = v.findViewById(cn.galvizo.ycstock.R.id.trading_tape_item_count);
			TapeRow row = new TapeRow(v, name, price, count);
			lendRows.add(row);
		}

		for (int i = 1; i <= 5; i++) {
			id = ResUtil.getResIdByStr("id", "minute_item_buy", i);
			View v = findView(id);
			v.setOnClickListener(this);
			TextView name = v.findViewById(cn.galvizo.ycstock.R.id.trading_tape_item_name);
			name.setText("借入" + i);
			TextView price = v.findViewById(cn.galvizo.ycstock.R.id.trading_tape_item_price);
			TextView count = v.findViewById(cn.galvizo.ycstock.R.id.trading_tape_item_count);
			TapeRow row = new TapeRow(v, name, price, count);
			borrowRows.add(row);
		}


	}

	/**
	 * Requests data on every resume unless the inherited refreshing flag shows a refresh already
	 * running.
	 */
	@Override
	public void onPageResume() {
		super.onPageResume();

		if (!refreshing) {
			startDefaultRefresh();
		}

	}

	@Override
	protected void onInitView() {

	}

	/**
	 * Reports the stay time with the source page, the direction code, the current zone's account
	 * and the goods id. When fromPageName matches none of the three pages, the "from" key is left
	 * out.
	 */
	@Override
	protected void recordPageAnalysis(long stayTime) {
		super.recordPageAnalysis(stayTime);
		JSONObject json = new JSONObject();
		if (QuoteHomeAct.class.getSimpleName().equals(fromPageName)) {
			json.put("from", PageId.getInstance().Goods_Portrait);
		} else if (SimulateAct.class.getSimpleName().equals(fromPageName)) {
			json.put("from", PageId.getInstance().SimulateTrade_Home);
		} else if (SimulatePositionsAct.class.getSimpleName().equals(fromPageName)) {
			json.put("from", PageId.getInstance().SimulateTrade_Position);
		}
		json.put("type", getTransactionTypeCode());
		json.put("accountId", ZoneManager.findCurrentZone().getAccountId());
		json.put("goodsId", viewModel.currentGoodsId());
		AnalysisUtil.addPageRecord(stayTime, PageId.getInstance().SimulateTrade_Transaction,
				json.toString());
	}

	/**
	 * Always consumes the back press and lets handleBack decide between hiding a keyboard, closing
	 * search or leaving.
	 */
	@Override
	public boolean onBackPressedSupport() {
		handleBack();
		return true;
	}

	/**
	 * Bar item ids matter to onBarMenuSelected: 0 is the back view, 1 the direction title and 2
	 * the home text. Item 2 is added only when showHomeButton is set.
	 */
	@Override
	public boolean configureBar(Bar bar, BarItemCollector collector) {

		View v = LayoutInflater.from(getContext()).inflate(cn.galvizo.ycstock.R.layout.view_back,
				null);
		BarItem item = new ViewBarItem(0, v);
		item.setAlign(TitleBar.Align.LEFT);
		collector.add(item);

		item = new TextBarItem(1, SimulateUtil
				.getSimulateTradeActTitle(viewModel.buySell.get(), true));
		item.setAlign(TitleBar.Align.CENTER);
		collector.add(item);

		if (showHomeButton) {
			ViewDataBinding titleBinding = DataBindingUtil
					.inflate(LayoutInflater.from(getContext()),
							cn.galvizo.ycstock.R.layout.include_layout_titlebar_item_txt, null,
							false);
			v = titleBinding.getRoot();
			((TextView) v.findViewById(cn.galvizo.ycstock.R.id.tv_titlebar_text)).setText("模拟首页");
			item = new ViewBarItem(2, v);
			item.setAlign(TitleBar.Align.RIGHT);
			collector.add(item);
		}
		return true;
	}

	/**
	 * Only ids 0 and 2 react; the title item 1 does nothing.
	 */
	@Override
	public void onBarMenuSelected(BarItem item) {
		int id = item.getId();

		switch (id) {
			case 0:
				handleBack();
				break;
			case 2:
				SimulateAct.start(getEMActivity());
				break;
			default:
				break;
		}
	}

	/**
	 * 页面请求数据.
	 */
	@Override
	public void onRefresh() {
		// Nothing loads until goods are set. Both branches end in loadHoldings, and so does a
		// failed or non-zero value reply, so the tape still loads; holdingsLoaded only skips the
		// value query after its first successful reply.
		if (viewModel.goods.get() == null) {
			return;
		}
		if (viewModel.isSell()) {
			loadOperableLimits();
		}
		if (!holdingsLoaded) {
			viewModel.queryValueData(new Observer<Envelope>() {
				@Override
				public void onSubscribe(Disposable d) {
				}

				@Override
				public void onNext(Envelope envelope) {
					if (envelope.code == 0) {
						holdingsLoaded = true;
					}
					loadHoldings();
				}

				@Override
				public void onError(Throwable e) {
					loadHoldings();
				}

				@Override
				public void onComplete() {

				}
			});
		} else {
			loadHoldings();
		}
	}

	/**
	 * Dispatches by view id. The steppers, presets, submit and income tip are checked first; any
	 * other id is looked for among the tape rows.
	 */
	@Override
	public void onClick(View v) {
		int id;
		if (v.getId() == binding.ivPriceMinus.getId()) {
			String priceStr = binding.etPrice.getText().toString();
			if (priceStr.length() <= 0) {
				return;
			}
			double price = DataUtils.convertToDouble(priceStr);
			float priceTick;
			// The step grows with the price. With a tick of 0.005, 2.000 becomes 1.995, while
			// 200000 steps by 0.05 to 199999.95. The result never drops below one tick, so a price
			// of 0.005 stays at 0.005.
			if (price >= 10000000) {
				priceTick = 100 * viewModel.priceTick;
			} else if (price >= 100000) {
				priceTick = 10 * viewModel.priceTick;
			} else {
				priceTick = viewModel.priceTick;
			}
			price -= priceTick;
			if (price < viewModel.priceTick) {
				price = viewModel.priceTick;
			}
			setPriceText(price);
		} else if (v.getId() == binding.ivPricePlus.getId()) {
			String priceStr = binding.etPrice.getText().toString();
			if (priceStr.length() <= 0) {
				return;
			}
			double price = DataUtils.convertToDouble(priceStr);
			// Plus adds one tick only below 100000. At or above that, the price is written back
			// through setPriceText unchanged apart from formatting.
			if (price < 100000) {
				price += viewModel.priceTick;
			}
			setPriceText(price);
		} else if (v.getId() == binding.ivCountMinus.getId()) {
			// Minus subtracts one board lot and clamps at zero. With a lot of 1000, 1500 gives 500
			// and 500 gives 0. Plus has no upper clamp; submitOrder enforces the limit.
			long vol = SimulateUtil.getLongValueOfDecimalFormat(binding.etCount.getText().toString())
					- viewModel.boardLot;
			vol = vol < 0 ? 0 : vol;
			setCountText(vol);
		} else if (v.getId() == binding.ivCountPlus.getId()) {
			setCountText(SimulateUtil.getLongValueOfDecimalFormat(binding.etCount.getText().toString())
					+ viewModel.boardLot);
		} else if (v.getId() == binding.tvCwAll.getId() || v.getId() == binding.tvCw21.getId()
				|| v.getId() == binding.tvCw31.getId() || v.getId() == binding.tvCw41.getId()) {
			selectQuantityPreset(v.getId());
			trackPositionsClick(false);
		} else if (v.getId() == binding.tvSubmit.getId()) {
			submitOrder(v.getId());
		} else if (v.getId() == binding.ivIncomeTip.getId()) {
			// Shows a bubble with expected income in theme colour c1 and the commission, computed
			// from the current fields, and records the event.
			Object[] params = new Object[3];
			params[0] = ColorUtils.getRGBHexStringColor(ThemeUtil.getTheme().c1);
			params[1] = SimulateUtil
					.formatTransactionsAmount(calcInterest(), false);
			params[2] = SimulateUtil.formatTransactionsAmount(calcCommission(), false);
			String msg = String
					.format("预期收益：<font color=\"%s\">%s</font><br/>手续费：&nbsp;&nbsp;&nbsp;%s",
							params);
			BubbleTextPopup btpop = new BubbleTextPopup(v.getContext());
			btpop.setTextSize(ResUtil.getRDimensionPixelSize(cn.galvizo.ycstock.R.dimen.txt_s4))
					.setText(Html.fromHtml(msg))
					.setOffset(0, 0).setRelativeAlignment(2)
					.setPadding(ResUtil.dip2px(7.0F)).show(v);
			AnalysisUtil.addEventRecord(EventId.getInstance().SimulaeTrade_Transacton_NHG_SY_Dialog,
					PageId.getInstance().SimulateTrade_Transaction,
					AnalysisUtil.getJsonString("goodsId", viewModel.currentGoodsId()));
		} else {
			// Compares against both sides at each level from 1 to 5. Borrow ids map to borrowRows
			// and sale ids to lendRows, and the matched row's displayed price is copied into the
			// price field.
			for (int i = 1; i <= kindFive; i++) {
				id = ResUtil.getResIdByStr("id", "minute_item_buy", i);
				int resIdSale = ResUtil.getResIdByStr("id", "minute_item_sale", i);
				if (v.getId() == id) {
					trackPriceLevelClick("借入" + i);
					String value = borrowRows.get(i - 1).price.getText().toString();
					fillPriceFromTape(value);
					break;
				}
				if (v.getId() == resIdSale) {
					trackPriceLevelClick("借出" + i);
					String value = lendRows.get(i - 1).price.getText().toString();
					fillPriceFromTape(value);
					break;
				}
			}
		}

	}

	/**
	 * Returning true consumes every touch, so the fields' own touch handling does not run and
	 * input goes through the custom keyboards. The handler runs for each MotionEvent of a gesture,
	 * including down, move and up.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		if (v.getId() == binding.llGoodsSearch.getId()) {
			beginPriceInput();
		} else if (v.getId() == binding.etPrice.getId()) {
			showKeyboardFor(binding.etPrice, kindOne);
			binding.etPrice.setCursorVisible(true);
		} else if (v.getId() == binding.etCount.getId()) {
			showKeyboardFor(binding.etCount, kindTwo);
			binding.etCount.setCursorVisible(true);
		} else if (v.getId() == binding.layoutSearch.searchInput.getId()) {
			showKeyboardFor(binding.layoutSearch.searchInput, kindThree);
		}
		return true;
	}

	/**
	 * One back press undoes one layer. First a visible keyboard is hidden. Next the isRefreshing
	 * state that beginPriceInput sets is cleared. Only then is the page popped or exited.
	 */
	private void handleBack() {

		if (hideAllKeyboards()) {
			return;
		}

		if (viewModel.isRefreshing.get()) {
			viewModel.isRefreshing.set(false);
			return;
		}

		popOrExit();
	}

	/**
	 * Opens the page into container_root with flags 1, the given arguments and no page animation.
	 */
	public static void start(EMActivity from, Bundle data) {
		PageRequest request = new PageRequest(null, SimulateHGTransactionsPage.class);
		request.setFlags(1);
		request.setArgs(data);
		request.setPageAnimate(false);
		from.showPage(cn.galvizo.ycstock.R.id.container_root, request, false);
	}

	private void loadOperableLimits() {

		if (viewModel.goods.get() == null) {
			return;
		}
		// Limits load once per goods; resetPage clears limitsLoaded so a new goods loads again.
		// Errors and a non-zero code show a toast; onRefresh requests again until they load.
		if (limitsLoaded) {
			return;
		}

		// The trailing 1.0 is passed through to the view model as given.
		viewModel.queryOperableLimits(new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Envelope envelope) {
				if (envelope.code == 0) {
					limitsLoaded = true;

					// The payload is read as the limits response. showLimits ignores a null
					// response, and a non-empty exmsg raises the allotment dialog.
					StockOperableLimitsResponse.StockOperableLimits_Response response = (StockOperableLimitsResponse.StockOperableLimits_Response) envelope.payload;
					showLimits(response);

					if (response != null && Util.isNotEmpty(response.getExmsg())) {
						showAllotmentDialog(response.getExmsg());
					}
				} else {
					DialogHelper.showToast(TextUtils.isEmpty(envelope.message) ?
							"连接失败,请检查您的网络" : envelope.message);
				}

			}

			@Override
			public void onError(Throwable e) {
				DialogHelper.showToast("连接失败,请检查您的网络");
			}

			@Override
			public void onComplete() {

			}
		}, 1.0);
	}

	/**
	 * Shows a loading dialog and sends the order. Success resets the page and shows the order
	 * number. An invalidValue reply with a message asks to resubmit with force set, and anything
	 * else shows a failure tip.
	 */
	private void submitEntrust(String price, int unit, boolean force) {
		int lot = viewModel.unitLot;
		if (lot == 0) {
			lot = 1;
		}
		// The count is sent in units of unitLot, with 0 treated as 1. For example, 100000 with
		// unitLot 1000 sends 100, and integer division drops any remainder.
		final int finalUnit = unit / lot;

		DialogHelper.showLoadingWithMessage(getEMActivity(),
				ResUtil.getRString(cn.galvizo.ycstock.R.string.msg_loading_submit), null);

		viewModel.submitOrder(new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(Envelope envelope) {
				DialogHelper.dismissLoading();

				if (envelope.code == 0) { //成功
					viewModel.addToDefaultGroup();
					resetPage();
					// The payload is cast to long and appended to the success text as the order
					// number; envelope.message goes into the dialog's tip slot.
					showTip(ResUtil.getRString(
							cn.galvizo.ycstock.R.string.simulate_trade_tip_enstrust_send_succ)
							+ (long) envelope.payload, envelope.message);
				} else if (envelope.code == SimulateTransactionViewModel.invalidValue
						&& !TextUtils.isEmpty(envelope.message)) {
					showConfirmDialog(envelope.message);
				} else {
					showTip(
							TextUtils.isEmpty(envelope.message) ? "提交失败" : envelope.message,
							null);
				}
			}

			@Override
			public void onError(Throwable e) {
				DialogHelper.dismissLoading();
				if (e != null && e instanceof ApiException) {
					ApiException apiException = (ApiException) e;
					// ApiException code -100002 shows the network-error text. Every other error
					// falls through to the generic failure tip.
					if (apiException.getCode() == -100002) {
						showTip(ResUtil
								.getRString(cn.galvizo.ycstock.R.string.msg_net_error_check), null);
						return;
					}
				}
				showTip("提交失败", null);
			}

			@Override
			public void onComplete() {
				// Loading is dismissed in onNext, onError and onComplete, so whichever arrives
				// first closes it.
				DialogHelper.dismissLoading();
			}
		}, price, finalUnit, force);
	}

	private void loadHoldings() {
		viewModel.queryBuyingSelling(new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(Envelope envelope) {
				if (envelope.code == 0) {
					Object obj = envelope.payload;
					if (obj != null) {
						// The payload is expected as a two-element array: [0] fills the lend rows
						// and [1] the borrow rows. Any other length is ignored.
						ArrayList<BsMultiLevItem>[] result = (ArrayList<BsMultiLevItem>[]) obj;
						if (Util.isNotEmpty(result) && result.length == 2) {
							ArrayList<BsMultiLevItem> lendList = result[0];
							ArrayList<BsMultiLevItem> borrowList = result[1];

							updateTapeRows(lendList, lendRows);
							updateTapeRows(borrowList, borrowRows);
						}
					}
				}
				// autoFillPrice runs after every reply, failed ones included, so the goods-value
				// fallback can still fill an empty price.
				autoFillPrice();
			}

			@Override
			public void onError(Throwable e) {
				autoFillPrice();
			}

			@Override
			public void onComplete() {
			}
		});
	}

	/**
	 * Labels the submit source as page button, price keyboard or count keyboard. Any other id
	 * leaves the label null.
	 */
	private void trackBuySellClick(int viewId) {
		String tag = null;
		if (viewId == binding.tvSubmit.getId()) {
			tag = "页面按钮";
		} else if (viewId == cn.galvizo.ycstock.R.id.tv_price_buy_sell) {
			tag = "价格键盘";
		} else if (viewId == cn.galvizo.ycstock.R.id.tv_count_buy_sell) {
			tag = "仓位键盘";
		}

		AnalysisUtil.addEventRecord(
				EventId.getInstance().SimulateTrade_ClickBuySell,
				PageId.getInstance().SimulateTrade_Transaction,
				AnalysisUtil.getJsonString(
						"btn", tag,
						"type", SimulateUtil.getTransactionTypeName(viewModel.buySell.get(), true),
						"goodsId", viewModel.currentGoodsId()));
	}

	/**
	 * 仓位键入时数量覆盖
	 */
	private void selectQuantityPreset(int viewId) {
		// Page buttons and keyboard keys share each case. They pass 2, 3, 4 or 1 to calcMaxVolume
		// and write the result as the count; an unmatched id changes nothing.
		switch (viewId) {
			case cn.galvizo.ycstock.R.id.tv_key_cw_21:
			case cn.galvizo.ycstock.R.id.tv_cw_21:
				setCountText(viewModel.calcMaxVolume(2));
				break;
			case cn.galvizo.ycstock.R.id.tv_key_cw_31:
			case cn.galvizo.ycstock.R.id.tv_cw_31:
				setCountText(viewModel.calcMaxVolume(3));
				break;
			case cn.galvizo.ycstock.R.id.tv_key_cw_41:
			case cn.galvizo.ycstock.R.id.tv_cw_41:
				setCountText(viewModel.calcMaxVolume(4));
				break;
			case cn.galvizo.ycstock.R.id.tv_key_cw_all:
			case cn.galvizo.ycstock.R.id.tv_cw_all:
				setCountText(viewModel.calcMaxVolume(1));
				break;
		}
	}

	/**
	 * Formats the count, puts the caret at its end and shows the cursor. The count textChanges
	 * subscriber sees the text already formatted and does not set it again.
	 */
	private void setCountText(long count) {
		String countStr = SimulateUtil.formatTransactionsCount(count);
		binding.etCount.setText(countStr);
		binding.etCount.setSelection(countStr.length());
		binding.etCount.setCursorVisible(true);
	}

	/**
	 * Only goods accepted by DataUtils.isHGAll are kept. Others show a tip naming the goods and
	 * its code and leave goods null, which blocks refresh and submit. Sell direction loads limits
	 * straight away.
	 */
	private void setGoods(Goods g) {
		if (g != null) {
			if (DataUtils.isHGAll(g.exchange, g.category)) {
				viewModel.goods.set(g);
				if (viewModel.isSell()) {
					loadOperableLimits();
				}
			} else {
				showTip(g.getName() + " (" + g.getCode() + ")\n" +
						ResUtil.getRString(cn.galvizo.ycstock.R.string.simulate_trade_tip_goods_invalid), null);
				viewModel.goods.set(null);
			}
		} else {
			viewModel.goods.set(null);
		}
	}

	/**
	 * The borrowable line reads viewModel.maxAmount rather than a response field. Settlement and
	 * buyback dates are shown as month-day with "-".
	 */
	private void showLimits(StockOperableLimitsResponse.StockOperableLimits_Response response) {
		if (response == null) {
			return;
		}
		binding.tvBorrowable.setText(Html.fromHtml(
				String.format(borrowableTemplate,
						ColorUtils.getRGBHexStringColor(ThemeUtil.getTheme().c5),
						SimulateUtil.formatTransactionsCount(viewModel.maxAmount))));
		if (response.reverserepo != null) {
			// limitsLoaded is set before showLimits runs, so this refresh replaces the no-data
			// amount with a figure.
			refreshAmount();
			binding.tvOccupyDays.setText(Html.fromHtml(
					String.format(capitalOccupyTemplate,
							ColorUtils.getRGBHexStringColor(ThemeUtil.getTheme().c5),
							response.reverserepo.getOccupydays())));
			binding.tvFirstSettleDate.setText(DateUtils.formatDateM_D(
					String.valueOf(response.reverserepo.getFirstsettledat()), "-"));
			binding.tvLastSettleDate.setText(DateUtils.formatDateM_D(
					String.valueOf(response.reverserepo.getLastsettledate()), "-"));
			binding.tvLastBuybackDate.setText(DateUtils.formatDateM_D(
					String.valueOf(response.reverserepo.getLastbuybackdate()), "-"));
		}
	}

	/**
	 * Formats the price for the goods' exchange and category and cuts it to trade_price_len
	 * characters. With a length of 6, "123.4567" would become "123.45". Goods must be non-null
	 * here.
	 */
	private void setPriceText(double price) {
		String priceStr = DataUtils
				.formatPrice(price, viewModel.goods.get().exchange,
						viewModel.goods.get().category);
		if (priceStr.length() > ResUtil
				.getRInteger(cn.galvizo.ycstock.R.integer.trade_price_len)) {
			priceStr = priceStr.substring(0, ResUtil
					.getRInteger(cn.galvizo.ycstock.R.integer.trade_price_len));
		}
		binding.etPrice.setText(priceStr);
		binding.etPrice.setSelection(priceStr.length());
		binding.etPrice.setCursorVisible(true);
		priceAutoFilled = true;
	}

	/**
	 * Text that converts to 0 leaves the price field unchanged.
	 */
	private void fillPriceFromTape(String raw) {
		double rawPrice = DataUtils.convertToDouble(raw);
		if (rawPrice != 0) {
			setPriceText(rawPrice);
		}
	}

	/**
	 * Rows are updated only when the list has as many items as rows, five for each side. A price
	 * or volume of zero or less shows the no-data text.
	 */
	private void updateTapeRows(ArrayList<BsMultiLevItem> items, List<TapeRow> rows) {
		if (items == null) {
			return;
		}

		if (rows.size() == items.size()) {
			for (int i = items.size() - 1; i >= 0; i--) {
				// 只有第一档可能停牌
				if (i == 0 && viewModel.goods.get() != null && viewModel.goods.get()
						.isSuspension()) {
					rows.get(i).price.setText("停牌");
				} else {
					if (items.get(i).price <= 0) {
						rows.get(i).price
								.setText(ResUtil.getRString(cn.galvizo.ycstock.R.string.common_no_data_text));
						rows.get(i).price.setTextColor(ThemeUtil.getTheme().t1);
					} else {
						rows.get(i).price.setText(DataUtils.formatPrice(
								String.valueOf(items.get(i).price),
								viewModel.goods.get().exchange,
								viewModel.goods.get().category));
						// The colour comes from comparing the level price with its lastClose.
						rows.get(i).price.setTextColor(ColorUtils
								.getColorByLastClose(ThemeUtil.getTheme(), items.get(i).price,
										items.get(i).lastClose));
					}

				}

				if (items.get(i).volume <= 0) {
					rows.get(i).count
							.setText(ResUtil.getRString(cn.galvizo.ycstock.R.string.common_no_data_text));
				} else {
					rows.get(i).count.setText(DataUtils.formatVolumeForDetail(items.get(i).volume,
							viewModel.goods.get().exchange, viewModel.goods.get().category));
				}
			}
		}
	}

	/**
	 * Sell takes the first borrow price and buy takes the first lend price. Both read the text
	 * currently shown in the tape.
	 */
	private void autoFillPrice() {
		if (viewModel.goods.get() == null || priceAutoFilled) {
			return;
		}
		double price;
		if (viewModel.isSell()) {
			//当前是卖出，使用借入第1档价格
			price = DataUtils.convertToDouble(borrowRows.get(0).price.getText().toString());
		} else {
			//当前是买入，使用借出第1档价格
			price = DataUtils.convertToDouble(lendRows.get(0).price.getText().toString());
		}
		if (price == 0) {
			// When the tape gives 0, the goods value at index 6 divided by 10000 is used. If that
			// is also 0, the price stays empty.
			price = DataUtils.convertToDouble(viewModel.goods.get().getValue(6))
					/ 10000.0;
		}
		if (price != 0) {
			setPriceText(price);
		}

		// For suspended goods the rows are reset, so level 1 shows 停牌 and the other levels show
		// "--".
		if (viewModel.goods.get().isSuspension()) {
			resetRows();
		}
	}

	private void refreshAmount() {
		binding.tvAmount.setText(getAmountText());
	}

	/**
	 * The adapter history updates at once. The persistent SearchHistory write runs on the io
	 * scheduler.
	 */
	private void recordSearchedGoods(int goodsId) {
		viewModel.searchPageAdapter.addHistory(goodsId);
		Observable.just(goodsId)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribe(new BaseObserver<Integer>() {
					@Override
					public void onNext(Integer integer) {
						SearchHistory.addHistory(integer);
					}
				});
	}

	private void trackPositionsClick(boolean fromKeyboard) {
		AnalysisUtil.addEventRecord(
				EventId.getInstance().SimulateTrade_ClickPositions,
				PageId.getInstance().SimulateTrade_Transaction,
				AnalysisUtil.getJsonString(
						"btn", fromKeyboard ? "仓位键盘" : "页面按钮"));
	}

	private void trackPriceLevelClick(String level) {
		AnalysisUtil.addEventRecord(
				EventId.getInstance().SimulateTrade_ClickPriceLevel,
				PageId.getInstance().SimulateTrade_Transaction,
				AnalysisUtil.getJsonString(
						"priceLevel", level
				));
	}

	/**
	 * Normalises the key before searching: trim, lower-case, and strip ASCII spaces, ideographic
	 * spaces (U+3000), hyphens and full-width hyphens (U+FF0D), so "600 - 1" becomes "6001". The
	 * result list is scrolled to the top both at once and when the search completes.
	 */
	private void searchGoods() {
		String key = binding.layoutSearch.searchInput.getText().toString().trim()
				.toLowerCase()
				.replaceAll(" ", "")
				.replaceAll("\u3000", "")
				.replaceAll("-", "")
				.replaceAll("\uff0d", "");
		viewModel.searchGoods(key, new Observer<SearchGoodsUtil.SearchResult>() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(SearchGoodsUtil.SearchResult searchResult) {
			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
			}

			@Override
			public void onComplete() {
				binding.layoutSearch.resultList.scrollToPosition(0);
			}
		});
		binding.layoutSearch.resultList.scrollToPosition(0);
	}

	/**
	 * Commission is count × reverseRepoRate. A count of 100000 at a rate of 0.00001 gives 1.0.
	 */
	private float calcCommission() {
		return SimulateUtil.getLongValueOfDecimalFormat(binding.etCount.getText().toString()) * 1F
				* viewModel.reverseRepoRate;
	}

	/**
	 * Built on first use and bound to the search input. Function keys are ignored.
	 */
	private KeyboardUtil getEnglishKeyboard() {
		if (englishKeyboard == null) {
			englishKeyboard = new KeyboardUtil(getRootView(), getEMActivity(), binding.layoutSearch.searchInput);
			englishKeyboard.setEditText(binding.layoutSearch.searchInput);
			englishKeyboard.setOnkeyboardListener(new KeyboardUtil.KeyboardListener() {
				@Override
				public void onFuncKeyClick(int keyCode, String key) {
				}
			});
		}
		return englishKeyboard;
	}


	/**
	 * The result is expected income minus commission. With the examples in calcInterest and
	 * calcCommission that is 38.36 − 1.00 = 37.36; before the limits load it is the no-data text.
	 */
	private String getAmountText() {
		if (!limitsLoaded) {
			return ResUtil.getRString(cn.galvizo.ycstock.R.string.common_no_data_text);
		}
		float income = calcInterest();
		float commission = calcCommission();
		return SimulateUtil.formatTransactionsAmount(income - commission, false);
	}

	/**
	 * Created once. The direction labels on both keyboards are set only here, from buySell at
	 * creation time. Buy/sell keys submit, and the four preset keys fill the count the same way as
	 * the page buttons do.
	 */
	private TradeKeyboardUtil getTradeKeyboard() {
		if (tradeKeyboard == null) {
			tradeKeyboard = new TradeKeyboardUtil(getRootView());

			TextView priceTv = binding.layoutKeyboardPrice.tvBuySell;
			TextView countTv = binding.layoutKeyboardCount.tvBuySell;
			priceTv.setText(
					SimulateUtil.getTransactionTypeName(viewModel.buySell.get(), true));
			countTv.setText(
					SimulateUtil.getTransactionTypeName(viewModel.buySell.get(), true));

			tradeKeyboard.setOnkeyboardListener(new TradeKeyboardUtil.KeyboardListener() {
				@Override
				public void onFuncKeyClick(int keyCode, String key) {
					if (keyCode == cn.galvizo.ycstock.R.id.tv_count_buy_sell
							|| keyCode == cn.galvizo.ycstock.R.id.tv_price_buy_sell) {
						submitOrder(keyCode);
					} else if (keyCode == cn.galvizo.ycstock.R.id.tv_key_cw_21
							|| keyCode == cn.galvizo.ycstock.R.id.tv_key_cw_31
							|| keyCode == cn.galvizo.ycstock.R.id.tv_key_cw_41
							|| keyCode == cn.galvizo.ycstock.R.id.tv_key_cw_all) {
						selectQuantityPreset(keyCode);
						trackPositionsClick(true);
					}
				}
			});
		}
		return tradeKeyboard;
	}


	/**
	 * Maps buySell 0 to 3 to the analytics codes Buy, Sell, JC and BC; any other value gives an
	 * empty string.
	 */
	private String getTransactionTypeCode() {
		if (viewModel.buySell.get() == 0) {
			return "Buy";
		} else if (viewModel.buySell.get() == 1) {
			return "Sell";
		} else if (viewModel.buySell.get() == 2) {
			return "JC";
		} else if (viewModel.buySell.get() == 3) {
			return "BC";
		} else {
			return "";
		}
	}

	/**
	 * Interest is count × (price / 100) × reverseRepoDays / 365. A count of 100000 at a price of
	 * 2.0 over 7 days gives 100000 × 0.02 × 7 / 365 ≈ 38.36.
	 */
	private float calcInterest() {
		return (float) (SimulateUtil.getLongValueOfDecimalFormat(binding.etCount.getText().toString()) * 1F
				* (DataUtils.convertToDouble(binding.etPrice.getText().toString()) / 100)
				* viewModel.reverseRepoDays / 365.0);
	}

	/**
	 * 隐藏所有
	 */
	private boolean hideAllKeyboards() {
		// Stops at the first keyboard it hides, trade keyboard first, and reports whether one was
		// hidden. handleBack uses that result so one press hides one keyboard.
		if (hideTradeKeyboard()) {
			return true;
		}
		if (hideEnglishKeyboard()) {
			return true;
		}
		return false;
	}

	private boolean hideEnglishKeyboard() {
		if (englishKeyboard != null && englishKeyboard.isKeyboardShow()) {
			englishKeyboard.hideKeyboard();
			return true;
		}
		return false;
	}

	/**
	 * Leaves the search: hides its keyboard and clears the isRefreshing state that beginPriceInput
	 * set.
	 */
	private void hideInputKeyboards() {
		hideEnglishKeyboard();
		viewModel.isRefreshing.set(false);
	}

	/**
	 * 隐藏交易键盘(买卖/数量)
	 */
	private boolean hideTradeKeyboard() {
		// Returns true only if the keyboard existed and was visible.
		if (tradeKeyboard != null && tradeKeyboard.isKeyboardShow()) {
			tradeKeyboard.hideKeyboard();
			return true;
		}
		return false;
	}

	/**
	 * Attached on the first beginPriceInput. A debounced search input drives searchGoods, a drag
	 * on the results hides keyboards, and tapping a result switches goods.
	 */
	private void bindListeners() {
		if (listenersBound) {
			return;
		}
		RxTextView.textChanges(binding.layoutSearch.searchInput)
				.debounce(300, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<CharSequence>() {
					@Override
					public void onNext(CharSequence charSequence) {
						searchGoods();
					}
				});
		binding.layoutSearch.resultList.setLayoutManager(new LinearLayoutManager(getEMActivity()));
		binding.layoutSearch.resultList.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false lets the list keep scrolling after the keyboards hide.
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					hideAllKeyboards();
				}
				return false;
			}
		});
		viewModel.searchPageAdapter
				.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
					@Override
					public void onItemChildClick(BaseQuickAdapter adapter, View view,
							int position) {
						if (view.getId() == cn.galvizo.ycstock.R.id.ll_item_root) {
							Goods goods = viewModel.searchGoodsList.get(position);
							// Share and fund goods open SimulateAGTransactionsPage. That page
							// receives this page's own argument bundle, rewritten with the chosen
							// goods and the static transaction type.
							if (SimulateUtil.isAAndETFLOF(goods)) {
								Bundle data = getArguments();
								data.putInt(
										SimulateTransactionsAct.KEY_TRANSACTIONS_TYPE,
										SimulateTransactionsAct.transactionsType);
								data.putParcelable(SimulateTransactionsAct.KEY_GOODS, goods);
								SimulateAGTransactionsPage.startPage(getEMActivity(), data);
							} else {
								// Pending requests are cancelled and the page is reset before the
								// new goods are set. This way the old limits, flags and tape
								// values cannot carry over into the refresh.
								viewModel.cancelTag();
								resetPage();
								setGoods(goods);
								hideInputKeyboards();
								onRefresh();
							}
							recordSearchedGoods(goods.getGoodsId());
							AnalysisUtil.addEventRecord(
									EventId.getInstance().SimulateTradeSearch_SearchGoods,
									PageId.getInstance().SimulateTrade_Transaction,
									AnalysisUtil.getJsonString(
											"goodsId", goods.getGoodsId()));
						}
					}
				});
		binding.layoutSearch.cancelText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewModel.clearSearchHistory();
			}
		});
		listenersBound = true;
	}

	/**
	 * Clears every per-goods flag, so limits, value data, the auto price and the allotment hint
	 * all load again. It also empties the fields and restores placeholders.
	 */
	private void resetPage() {
		allotmentHintShown = false;
		limitsLoaded = false;
		holdingsLoaded = false;
		priceAutoFilled = false;
		// goods are cleared before resetRows, so no level shows 停牌 after a reset.
		setGoods(null);
		viewModel.reset();
		binding.layoutSearch.searchInput.setText("");
		binding.etPrice.setText("");
		binding.etCount.setText("");
		showEmptyValues();
		resetRows();
	}

	private void resetRows() {
		for (int i = 0; i < lendRows.size(); i++) {
			resetRow(lendRows.get(i), i);
		}

		for (int j = 0; j < borrowRows.size(); j++) {
			resetRow(borrowRows.get(j), j);
		}
	}

	/**
	 * 重置借入借出行.
	 */
	private void resetRow(TapeRow row, int position) {
		// Level 0 shows 停牌 for suspended goods; other levels, or goods that are not suspended,
		// show "--" in theme colour t1.
		if (row == null) {
			return;
		}
		if (row.price != null) {
			if (position == 0 && viewModel.goods != null && viewModel.goods.get() != null
					&& viewModel.goods.get().isSuspension()) {
				row.price.setText("停牌");
			} else {
				row.price.setText("--");
			}
			row.price.setTextColor(ThemeUtil.getTheme().t1);
		}
		if (row.count != null) {
			row.count.setText("--");
		}
	}

	/**
	 * Puts the no-data text into the amount, borrowable, occupy-days and three date fields.
	 */
	private void showEmptyValues() {
		binding.tvAmount.setText(ResUtil.getRString(cn.galvizo.ycstock.R.string.common_no_data_text));
		binding.tvBorrowable.setText(Html.fromHtml(
				String.format(borrowableTemplate,
						ColorUtils.getRGBHexStringColor(ThemeUtil.getTheme().c5),
						ResUtil.getRString(cn.galvizo.ycstock.R.string.common_no_data_text))));
		binding.tvOccupyDays.setText(Html.fromHtml(
				String.format(capitalOccupyTemplate,
						ColorUtils.getRGBHexStringColor(ThemeUtil.getTheme().c5),
						ResUtil.getRString(cn.galvizo.ycstock.R.string.common_no_data_text))));
		binding.tvFirstSettleDate.setText(ResUtil.getRString(cn.galvizo.ycstock.R.string.common_no_data_text));
		binding.tvLastSettleDate.setText(ResUtil.getRString(cn.galvizo.ycstock.R.string.common_no_data_text));
		binding.tvLastBuybackDate.setText(ResUtil.getRString(cn.galvizo.ycstock.R.string.common_no_data_text));
	}

	private void confirmAndSubmit(final String price, final int count) {
		// The skip preference is kept per user id. When it is stored as true the order goes
		// straight out; otherwise the check dialog shows the code, name, price and count and
		// submits on confirm.
		String not_show_dalog_key = "key_simulate_g_trade_is_show_check_dia"
				+ User.getInstance().getUid();
		boolean not_show_dalog = Util.getDBHelper()
				.getBoolean(not_show_dalog_key, false);
		if (not_show_dalog) {
			submitEntrust(price, count, false);
		} else {
			SimulateHgTradeCheckDialog hgTradeCheckDialog = new SimulateHgTradeCheckDialog(
					getEMActivity(), new ButtonListener() {
				@Override
				public void onPositive() {
					submitEntrust(price, count, false);
				}

				@Override
				public void onNegative() {
				}
			});
			hgTradeCheckDialog
					.bind(viewModel.goods.get().getCode(), viewModel.goods.get().getName(), price,
							count);
			hgTradeCheckDialog.show();
		}
	}

	/**
	 * Checks run in order and stop at the first failure: goods set, not suspended, a price in (0,
	 * 10000] when priceType is 0, a positive count, a multiple of boardLot, and at most two
	 * billion. For other price types the price stays null.
	 */
	private void submitOrder(int buyOrSellViewId) {

		if (viewModel.goods.get() == null) {
			DialogHelper.showToast(
					ResUtil.getRString(cn.galvizo.ycstock.R.string.simulate_trade_tip_input_code));
			return;
		}

		if (viewModel.goods.get().isSuspension()) {
			DialogHelper.showToast(ResUtil
					.getRString(cn.galvizo.ycstock.R.string.simulate_trade_tip_goods_suspension));
			return;
		}

		String price = null;
		if (viewModel.priceType.get() == 0) {
			price = binding.etPrice.getText().toString();
			if (TextUtils.isEmpty(price)) {
				String tip = viewModel.isSell() ?
						ResUtil.getRString(cn.galvizo.ycstock.R.string.simulate_trade_tip_input_sell_price) :
						ResUtil.getRString(cn.galvizo.ycstock.R.string.simulate_trade_tip_input_buy_price);
				DialogHelper.showToast(tip);
				return;
			}
			double value = DataUtils.convertToDouble(price);
			if (value <= 0 || value > 10000) {
				DialogHelper.showToast(ResUtil
						.getRString(cn.galvizo.ycstock.R.string.simulate_trade_tip_input_price_invalde));
				return;
			}
		}

		long vol = SimulateUtil.getLongValueOfDecimalFormat(binding.etCount.getText().toString());

		if (vol <= 0) {
			String tip = viewModel.isSell() ?
					ResUtil.getRString(cn.galvizo.ycstock.R.string.simulate_trade_tip_input_sell_count) :
					ResUtil.getRString(cn.galvizo.ycstock.R.string.simulate_trade_tip_input_buy_count);
			DialogHelper.showToast(tip);
			return;
		}

		int boardLot = viewModel.boardLot;
		// With a board lot of 1000, 1500 is rejected and 2000 passes. A lot of 0 or less skips
		// this check.
		if (boardLot > 0 && vol % boardLot != 0) {
			DialogHelper.showToast("交易数量必须是逆回购最小单位的"
					+ "（" + SimulateUtil.formatTransactionsCount(viewModel.boardLot) + "元）的整数倍");
			return;
		}

		// The cap keeps the later int cast exact, since two billion is below the int maximum of
		// 2147483647.
		if (vol > 2000000000L) {
			DialogHelper.showToast("交易数量不能超过20亿");
			return;
		}

		trackBuySellClick(buyOrSellViewId);

		confirmAndSubmit(price, (int) vol);
	}


	/**
	 * 是否要模拟交易确认弹窗的dialog
	 */
	private void showConfirmDialog(String message) {
		// Confirming resubmits with force true, re-reading the price and count from the fields at
		// that moment.
		CustomAlertDialog dialog = new CustomAlertDialog(getEMActivity(),
				new ButtonListener() {

					@Override
					public void onPositive() {
						String price = viewModel.priceType.get() == 0 ?
								binding.etPrice.getText().toString() :
								null;
						submitEntrust(price,
								(int) SimulateUtil.getLongValueOfDecimalFormat(
										binding.etCount.getText().toString()),
								true);
					}

					@Override
					public void onNegative() {
					}
				});
		dialog.setTitle(
				ResUtil.getRString(cn.galvizo.ycstock.R.string.common_dialog_system));
		dialog.setButtonTexts(
				ResUtil.getRString(cn.galvizo.ycstock.R.string.common_dialog_ok),
				ResUtil.getRString(cn.galvizo.ycstock.R.string.common_dialog_cancel));
		dialog.setMessageAndTip(message, null);
		dialog.show();
	}

	/**
	 * 显示输入键盘
	 *
	 * @param editText 编辑框
	 * @param keyboard 键盘类型
	 */
	private void showKeyboardFor(EditText editText, int keyboard) {
		// Closes the system soft keyboard, focuses the field and then shows the matching custom
		// keyboard, hiding the other kind first.
		InputMethodUtil.closeSoftKeyBoard(getEMActivity());
		editText.requestFocus();
		editText.requestFocusFromTouch();
		editText.setCursorVisible(true);

		if (keyboard == kindOne) {
			hideEnglishKeyboard();
			getTradeKeyboard().setEditText(editText);
			getTradeKeyboard().showKeyboardPrice();
		} else if (keyboard == kindTwo) {
			hideEnglishKeyboard();
			getTradeKeyboard().setEditText(editText);
			getTradeKeyboard().showKeyboardCount();
		} else if (keyboard == kindThree) {
			hideTradeKeyboard();
			if (!getEnglishKeyboard().isKeyboardShow()) {

				// The stored keyboard type chooses the search layout: 0 shows the default one and
				// 1 the English one. Other values show nothing.
				int type = Util.getDBHelper()
						.getInt("key_last_keyboard_type",
								0);
				if (type == 0) {
					getEnglishKeyboard().showKeyboard();
				} else if (1 == type) {
					getEnglishKeyboard().showKeyboardEnglish();
				}

			}
		}
	}

	/**
	 * orderNumber is passed as the dialog's tip text and may be null.
	 */
	private void showTip(String tip, String orderNumber) {
		if (tipDialog == null) {
			tipDialog = new CustomAlertDialog(getEMActivity(), null);
			tipDialog.setTitle(
					ResUtil.getRString(cn.galvizo.ycstock.R.string.common_dialog_system));
			tipDialog.setButtonTexts(
					ResUtil.getRString(cn.galvizo.ycstock.R.string.common_dialog_ok), null);
		}
		tipDialog.setMessageAndTip(tip, orderNumber);
		tipDialog.show();
	}

	/**
	 * The message is updated even when the dialog is already open. The flag and the event are set
	 * only when it newly shows.
	 */
	private void showAllotmentDialog(String msg) {
		if (allotmentHintShown) {
			return;
		}

		if (allotmentDialog == null) {
			allotmentDialog = new SimulateHintDialog(getEMActivity());
			allotmentDialog.setTitle(ResUtil.getRString(
					cn.galvizo.ycstock.R.string.allotment_hint));
		}
		allotmentDialog.setMessage(msg);

		if (!allotmentDialog.isShowing()) {
			allotmentDialog.show();
			allotmentHintShown = true;
			AnalysisUtil.addEventRecord(EventId.getInstance().SimulateTrade_Transaction_PG_Dialog,
					PageId.getInstance().SimulateTrade_Transaction,
					AnalysisUtil
							.getJsonString("goodsId", viewModel.currentGoodsId()));
		}
	}

	/**
	 * Opens the search panel: binds the search listeners once, sets isRefreshing so handleBack
	 * closes the panel, clears the old key and shows the search keyboard.
	 */
	private void beginPriceInput() {
		bindListeners();
		viewModel.isRefreshing.set(true);
		binding.layoutSearch.searchInput.setText("");
		showKeyboardFor(binding.layoutSearch.searchInput, kindThree);
	}
}
