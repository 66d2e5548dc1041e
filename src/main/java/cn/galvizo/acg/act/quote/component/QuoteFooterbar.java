/*
 * Builds and runs the action bar at the foot of a stock quote page: a row of buttons chosen from a
 * fixed table of item arrays, keyed by a bar type. getBarItems picks that type from the stock's
 * market and from barState, which bind sets first and applyShareState later changes from simulated
 * position data through setState and rebuildBar. Each button's click goes to onBarItemClick by
 * item type, and the trade button opens ItemPop, whose rows route back into onBarItemClick. The
 * index button opens a full-screen PopupWindow that holds a QuoteStockPopPage. bind or init must
 * run before the refresh methods, and release disposes the event subscriptions that bind starts.
 */
package cn.galvizo.acg.act.quote.component;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.race.zone.ZoneManager;
import app.datepicker.DialogHelper;
import app.navigation.SchemeRouter;
import app.net.request.Envelope;

import cn.galvizo.acg.act.alert.AlertSetAct;
import cn.galvizo.acg.act.em.simulate.revoke.SimulateRevokeListAct;
import cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionsAct;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.act.quote.xt.CoreFunViewModel;
import cn.galvizo.acg.data.SimulateInfo;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.webapi.ad.AdvertisementsInfo;
import cn.galvizo.acg.helper.AlarmCache;
import cn.galvizo.acg.helper.advert.AdCache;
import cn.galvizo.acg.helper.advert.AdTracker;
import cn.galvizo.acg.helper.event.ActionEvent;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.PriceEvent;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.chart.QuoteStockPopPage;
import cn.galvizo.emstock.databinding.ItemQuoteFooterBarAdBinding;
import cn.galvizo.emstock.databinding.ItemQuoteFooterBarAlertBinding;
import cn.galvizo.emstock.databinding.ItemQuoteFooterBarBinding;
import cn.galvizo.emstock.databinding.ItemQuoteFooterBarDiejiaBinding;
import cn.galvizo.emstock.databinding.ItemQuoteFooterBarDividerBinding;
import cn.galvizo.emstock.databinding.ItemQuoteFooterBarOptionBinding;
import cn.galvizo.emstock.databinding.ItemQuoteFooterBarRightIconBinding;
import cn.galvizo.emstock.databinding.ItemQuoteFooterbarPopBinding;
import cn.galvizo.emstock.databinding.LayoutQuoteFooterbarBinding;
import cn.galvizo.emstock.databinding.PopQuoteFooterbarItemsBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.ycstock.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import nano.SecuShareResponse.SecuShare_Response.SecuShare;

import razerdp.basepopup.BasePopupWindow;

/**
 * The ITEM_ constants below are single shared instances, and the table rows in the constructor
 * reuse them.
 */
public class QuoteFooterbar extends FrameLayout
{
	/**
	 * Public mutable fields on a shared instance: a change here shows in every table row that
	 * lists it.
	 */
	private final static FooterItem ITEM_DAPAN = new FooterItem(FooterItem.TYPE_INDEX);
	private final static FooterItem ITEM_OPTION = new FooterItem(FooterItem.TYPE_OPTION);

	private final static FooterItem ITEM_ALERT = new FooterItem(FooterItem.TYPE_ALERT, "预警");
	private final static FooterItem ITEM_BUY = new FooterItem(FooterItem.TYPE_BUY, "买入");
	private final static FooterItem ITEM_SELL = new FooterItem(FooterItem.TYPE_SELL, "卖出");
	private final static FooterItem ITEM_REVOKE = new FooterItem(FooterItem.TYPE_REVOKE, "撤单");
	private final static FooterItem ITEM_ADD = new FooterItem(FooterItem.TYPE_ADD, "加仓");
	private final static FooterItem ITEM_REPLENISH = new FooterItem(FooterItem.TYPE_REPLENISH, "补仓");
	private final static FooterItem ITEM_LEND = new FooterItem(FooterItem.TYPE_LEND, "借出");

	private final static FooterItem ITEM_QUICK_BUY = new FooterItem(FooterItem.TYPE_QUICK_BUY, "快买");
	private final static FooterItem ITEM_QUICK_SELL = new FooterItem(FooterItem.TYPE_QUICK_SELL, "快卖");
	private final static FooterItem ITEM_ASK = new FooterItem(FooterItem.TYPE_ASK, "问股");
	private final static FooterItem ITEM_DIAGNOSE = new FooterItem(FooterItem.TYPE_DIAGNOSE, "诊股");

	/**
	 * type picks both the layout inflated in addBarItem and the action in onBarItemClick; title is
	 * the label; subItems is set only on TYPE_TRADE items and fills ItemPop.
	 */
	private static class FooterItem
	{
		public final static int TYPE_INDEX = 1;
		public final static int TYPE_TRADE = 2;
		public final static int TYPE_ALERT = 3;
		public final static int TYPE_OPTION = 4;
		public final static int TYPE_BUY = 5;
		public final static int TYPE_SELL = 6;
		public final static int TYPE_REVOKE = 7;
		public final static int TYPE_ADD = 8;
		public final static int TYPE_REPLENISH = 9;
		public final static int TYPE_LEND = 10; // 借出
		/**
		 * TYPE_AD items are built fresh in the table, not shared, and addBarItem swaps them for an
		 * option button when no ad is cached.
		 */
		public final static int TYPE_AD = 11;
		public final static int TYPE_QUICK_BUY = 12;
		public final static int TYPE_QUICK_SELL = 13;
		public final static int TYPE_ASK = 14;
		public final static int TYPE_DIAGNOSE = 15;

		public int type;
		public String title;
		/**
		 * Stays null for items made with the one- or two-argument constructors.
		 */
		public FooterItem[] subItems;

		public FooterItem(int type)
		{
			this.type = type;
		}

		public FooterItem(int type, String title)
		{
			this.type = type;
			this.title = title;
		}

		public FooterItem(int type, String title, FooterItem[] subItems)
		{
			this.type = type;
			this.title = title;
			this.subItems = subItems;
		}
	}

	/**
	 * The stock the trade, alert, option and diagnose buttons act on; null until bind, and
	 * getBarItems returns an empty array while it is null.
	 */
	private Goods goods;

	/**
	 * Position-state key set by bind (init passes -1001) and by setState; getBarItems uses it only
	 * for A-share or LOF/ETF goods, and the value 0 forces their default row instead.
	 */
	private int barState;
	/**
	 * Keys: -100 and -101 are fixed rows for A-share default and HK goods, 1 to 15 match
	 * DataUtils.getQuoteType results, and -1001 to -1011 are position states.
	 */
	private final SparseArray<FooterItem[]> barItemsByType = new SparseArray<>();

	private LayoutQuoteFooterbarBinding footerBinding;
	private GoodsHeaderViewModel viewModel;

	/**
	 * Created once in initPopup and kept, so its goods list and listeners outlive each popup show.
	 */
	private QuoteStockPopPage stockPopPage;
	private PopupWindow popupWindow;

	/**
	 * Passed to stockPopPage.createView when the popup is first built.
	 */
	private BindingPageImpl page;
	/**
	 * True after a successful position fetch in refreshQuote; trade clicks and loadPosInfo clear
	 * it so the next refreshQuote fetches positions again.
	 */
	private boolean posLoaded;
	/**
	 * Trend icon of the index button, turned to 180 degrees while the popup is open and back to 0
	 * on dismiss; reassigned on each rebuild.
	 */
	private View arrowView;

	/**
	 * First cached ad of each slot, stored when its button is built and read again on click and in
	 * getADDisplayRecord.
	 */
	private AdvertisementsInfo adInfo;
	private AdvertisementsInfo wenguInfo;

	/**
	 * Fills the item table and creates viewModel and alertEnabled; the bar stays empty until bind
	 * calls rebuildBar.
	 */
	public QuoteFooterbar(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);

		// -100 is the A-share row used while barState is 0; -101 is used for every HK stock
		// whatever the position state.
		barItemsByType.put(-100, new FooterItem[]{ITEM_DAPAN, ITEM_OPTION});
		barItemsByType.put(-101, new FooterItem[]{ITEM_ALERT, ITEM_OPTION});

		// 按行情类型
		barItemsByType.put(1, new FooterItem[]{ITEM_OPTION});
		// Quote type 2 shows a single ad button.
		barItemsByType.put(2, new FooterItem[]{new FooterItem(FooterItem.TYPE_AD)});
		barItemsByType.put(3, new FooterItem[]{ITEM_ALERT, ITEM_OPTION});
		barItemsByType.put(4, new FooterItem[]{ITEM_OPTION});
		barItemsByType.put(5, new FooterItem[]{ITEM_OPTION});
		barItemsByType.put(6, new FooterItem[]{ITEM_OPTION});
		barItemsByType.put(7, new FooterItem[]{ITEM_OPTION});
		barItemsByType.put(8, new FooterItem[]{ITEM_OPTION});
		barItemsByType.put(9, new FooterItem[]{ITEM_LEND, ITEM_OPTION});
		barItemsByType.put(10, new FooterItem[]{ITEM_OPTION});
		barItemsByType.put(11, new FooterItem[]{ITEM_OPTION});
		barItemsByType.put(12, new FooterItem[]{ITEM_OPTION});
		barItemsByType.put(13, new FooterItem[]{ITEM_OPTION});
		barItemsByType.put(14, new FooterItem[]{ITEM_OPTION});
		barItemsByType.put(15, new FooterItem[]{ITEM_OPTION});

		// 持仓情况
		barItemsByType.put(-1001, new FooterItem[]{ITEM_DAPAN, ITEM_DIAGNOSE, ITEM_ASK, ITEM_ALERT, ITEM_BUY, ITEM_OPTION});
		// -1001 is the start state from init with nothing held and nothing to cancel; -1002 has
		// orders to cancel but no holding, so the trade menu offers buy and revoke.
		barItemsByType.put(-1002, new FooterItem[]{ITEM_DAPAN, ITEM_DIAGNOSE, ITEM_ASK, ITEM_ALERT, new FooterItem(FooterItem.TYPE_TRADE, "交易", new FooterItem[]{ITEM_BUY, ITEM_REVOKE})});

		// Holdings with a sellable amount and no cancelable orders: -1003 when price is at or
		// above cost (add), -1004 when below (replenish).
		barItemsByType.put(-1003, new FooterItem[]{ITEM_DAPAN, ITEM_DIAGNOSE, ITEM_ASK, ITEM_ALERT, new FooterItem(FooterItem.TYPE_TRADE, "交易", new FooterItem[]{ITEM_ADD, ITEM_SELL})});
		barItemsByType.put(-1004, new FooterItem[]{ITEM_DAPAN, ITEM_DIAGNOSE, ITEM_ASK, ITEM_ALERT, new FooterItem(FooterItem.TYPE_TRADE, "交易", new FooterItem[]{ITEM_REPLENISH, ITEM_SELL})});

		// Same split as -1003/-1004 but with cancelable orders, so revoke joins the menu.
		barItemsByType.put(-1005, new FooterItem[]{ITEM_DAPAN, ITEM_DIAGNOSE, ITEM_ASK, ITEM_ALERT, new FooterItem(FooterItem.TYPE_TRADE, "交易", new FooterItem[]{ITEM_ADD, ITEM_REVOKE, ITEM_SELL})});
		barItemsByType.put(-1006, new FooterItem[]{ITEM_DAPAN, ITEM_DIAGNOSE, ITEM_ASK, ITEM_ALERT, new FooterItem(FooterItem.TYPE_TRADE, "交易", new FooterItem[]{ITEM_REPLENISH, ITEM_REVOKE, ITEM_SELL})});
		// Holdings with nothing usable and nothing to cancel: only add or replenish, no sell.
		barItemsByType.put(-1007, new FooterItem[]{ITEM_DAPAN, ITEM_DIAGNOSE, ITEM_ASK, ITEM_ALERT, ITEM_ADD});
		barItemsByType.put(-1008, new FooterItem[]{ITEM_DAPAN, ITEM_DIAGNOSE, ITEM_ASK, ITEM_ALERT, ITEM_REPLENISH});
		// Nothing usable but orders to cancel: add or replenish plus revoke.
		barItemsByType.put(-1009, new FooterItem[]{ITEM_DAPAN, ITEM_DIAGNOSE, ITEM_ASK, ITEM_ALERT, new FooterItem(FooterItem.TYPE_TRADE, "交易", new FooterItem[]{ITEM_ADD, ITEM_REVOKE})});
		barItemsByType.put(-1010, new FooterItem[]{ITEM_DAPAN, ITEM_DIAGNOSE, ITEM_ASK, ITEM_ALERT, new FooterItem(FooterItem.TYPE_TRADE, "交易", new FooterItem[]{ITEM_REPLENISH, ITEM_REVOKE})});

		// applyShareState never yields -1011, so this row is reached only by passing it to bind;
		// its quick-buy and quick-sell clicks do nothing.
		barItemsByType.put(-1011, new FooterItem[]{ITEM_DAPAN, ITEM_DIAGNOSE, ITEM_ASK, ITEM_ALERT, new FooterItem(FooterItem.TYPE_TRADE, "交易", new FooterItem[]{ITEM_QUICK_BUY, ITEM_QUICK_SELL}), ITEM_OPTION});

		viewModel = new GoodsHeaderViewModel();

		alertEnabled = new ObservableBoolean(false);

		initBinding(context);
	}

	private void initBinding(Context context)
	{
		// Inflated and attached to this view; itemContainer is the row that rebuildBar fills.
		footerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_quote_footerbar, this, true);
		footerBinding.setViewModel(viewModel);
		// A clickable view consumes its touches, so taps on gaps in the bar do not fall through to
		// views beneath it.
		setClickable(true);
	}

	/**
	 * Clears the row and adds items in table order, flagging the final one so no divider follows
	 * it.
	 */
	private void rebuildBar()
	{
		FooterItem[] barItems = getBarItems();
		footerBinding.itemContainer.removeAllViews();

		for (int i = 0; i < barItems.length; i++)
		{
			addBarItem(barItems[i], i == barItems.length - 1);
		}
	}

	/**
	 * Choice of key, for example: HK goods give -101; goods neither A-share nor LOF/ETF give
	 * getQuoteType; A-share with barState 0 gives -100; A-share with barState -1003 gives -1003.
	 */
	private FooterItem[] getBarItems()
	{
		if (goods == null)
		{
			return new FooterItem[]{};
		}

		int barType;
		if (DataUtils.isHK(goods.exchange, goods.category))
		{
			barType = -101;
		}
		else if ((!DataUtils.isA(goods.exchange, goods.category) && !DataUtils.isLOFAndETFAll(goods.exchange, goods.category)) || barState == 0)
		{
			if (DataUtils.isA(goods.exchange, goods.category))
			{
				barType = -100;
			}
			else
			{
				barType = DataUtils.getQuoteType(goods.exchange, goods.category);
			}
		}
		else
		{
			barType = barState;
		}

		return barItemsByType.get(barType);
	}

	/**
	 * Observable flag bound into the alert button; refreshAlertState writes it, and the bound view
	 * follows each change.
	 */
	public ObservableBoolean alertEnabled;

	/**
	 * Inflates the view for one item and adds it with a click listener and, unless lastItem, a
	 * trailing divider; cases that leave itemView null add nothing.
	 */
	private void addBarItem(FooterItem item, boolean lastItem)
	{
		View itemView = null;

		LayoutInflater inflater = LayoutInflater.from(getContext());
		switch (item.type)
		{
		case FooterItem.TYPE_ALERT:
			// Alert buttons appear only for HK, A-share and BK goods.
			if (isAlertSupported(goods))
			{
				ItemQuoteFooterBarAlertBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_quote_footer_bar_alert, null, false);
				// Set before binding so the first draw already shows whether this stock has an
				// alarm.
				refreshAlertState();
				binding.setTitle(item.title);
				binding.setAlertEnabled(alertEnabled);
				itemView = binding.getRoot();
			}
			break;

		case FooterItem.TYPE_DIAGNOSE:
		case FooterItem.TYPE_TRADE:
		case FooterItem.TYPE_QUICK_BUY:
		case FooterItem.TYPE_QUICK_SELL:
		case FooterItem.TYPE_BUY:
		case FooterItem.TYPE_SELL:
		case FooterItem.TYPE_ADD:
		case FooterItem.TYPE_REVOKE:
		case FooterItem.TYPE_LEND:
		case FooterItem.TYPE_REPLENISH:
			ItemQuoteFooterBarBinding binding1 = DataBindingUtil.inflate(inflater, R.layout.item_quote_footer_bar, null, false);
			binding1.setTitle(item.title);
			itemView = binding1.getRoot();
			break;

		case FooterItem.TYPE_INDEX:
			ItemQuoteFooterBarDiejiaBinding diejiaBinding = DataBindingUtil.inflate(inflater, R.layout.item_quote_footer_bar_diejia, null, false);
			diejiaBinding.setViewModel(viewModel);
			itemView = diejiaBinding.getRoot();
			arrowView = diejiaBinding.trendIcon;
			break;

		case FooterItem.TYPE_OPTION:
			ItemQuoteFooterBarOptionBinding optionBinding = DataBindingUtil.inflate(inflater, R.layout.item_quote_footer_bar_option, null, false);
			// Bound to viewModel.optional, so toggleOptional updates the button without a rebuild.
			optionBinding.setSelected(viewModel.optional);
			itemView = optionBinding.getRoot();
			break;
		case FooterItem.TYPE_AD:
			// With no cached ad, the recursive call adds an option button with the same lastItem
			// flag, including its divider, so this call returns at once.
			List<AdvertisementsInfo> listAds = AdCache.getAds("dpzsgg");
			if (Util.isEmpty(listAds))
			{
				// 广告为空的情况，补充一个 "自选"
				addBarItem(new FooterItem(FooterItem.TYPE_OPTION), lastItem);
				return;
			}
			adInfo = listAds.get(0);

			ItemQuoteFooterBarAdBinding adBinding = DataBindingUtil.inflate(inflater, R.layout.item_quote_footer_bar_ad, null, false);
			adBinding.setImageUrl(adInfo.imageUrl);
			itemView = adBinding.getRoot();
			break;
		case FooterItem.TYPE_ASK:
			// With no cached ad for this slot the ask button is left out entirely.
			List<AdvertisementsInfo> askAds = AdCache.getAds("ggxfwglj");
			if (Util.isEmpty(askAds))
			{
				return;
			}
			wenguInfo = askAds.get(0);

			ItemQuoteFooterBarRightIconBinding askBinding = DataBindingUtil.inflate(inflater, R.layout.item_quote_footer_bar_right_icon, null, false);

			askBinding.setTitle(item.title);
			ThemeUtil.getTheme();
			askBinding.setIcon(ThemeUtil.getDrawble(Theme.img_icon_wg));
			itemView = askBinding.getRoot();
			break;
		}

		if (itemView != null)
		{
			// Weight 1 with full width gives every item an equal share of the row, while dividers
			// only take their own width.
			LinearLayout.LayoutParams pl = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
			footerBinding.itemContainer.addView(itemView, pl);

			// The listener captures this item, so the dispatch uses its type and subItems.
			itemView.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					onBarItemClick(view, item);
				}
			});

			if (!lastItem)
			{
				LinearLayout.LayoutParams divideParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
				ItemQuoteFooterBarDividerBinding divider = ItemQuoteFooterBarDividerBinding.inflate(inflater);
				footerBinding.itemContainer.addView(divider.getRoot(), divideParams);
			}
		}
	}

	/**
	 * Handles taps from both the bar buttons and the ItemPop rows; view is the tapped view, used
	 * to size and anchor the trade menu.
	 */
	private void onBarItemClick(View view, FooterItem item)
	{
		switch (item.type)
		{
		case FooterItem.TYPE_INDEX:
			boolean first = false;
			// initPopup runs only while popupWindow is null, so first is true on the first tap
			// only, when the page was just created and its data need not be refreshed again.
			if (popupWindow == null)
			{
				first = initPopup();
			}

			// Assumes the hosting context is a BindingActivityImpl and covers its content view.
			popupWindow.showAtLocation(((BindingActivityImpl) getContext()).getContentView(), Gravity.NO_GRAVITY, 0, 0);
			if (arrowView != null)
			{
				arrowView.setRotation(180);
			}

			if (!first) stockPopPage.refreshData();

			break;

		case FooterItem.TYPE_OPTION:
			viewModel.toggleOptional(goods);
			break;

		// Trade actions: guests go to login; others log the event, clear posLoaded so positions
		// reload after the trade, and open the transaction screen with mode 0 for buy.
		case FooterItem.TYPE_BUY:
			if (User.getInstance().isGuest())
			{
				goLogin();
			}
			else
			{
				recordTrade("买入");
				posLoaded = false;
				SimulateTransactionsAct.startFromQuote(getContext(), 0, goods);
			}
			break;

		case FooterItem.TYPE_SELL:
			if (User.getInstance().isGuest())
			{
				goLogin();
			}
			else
			{
				recordTrade("卖出");
				posLoaded = false;
				// Mode 1 for sell; lend below also passes 1.
				SimulateTransactionsAct.startFromQuote(getContext(), 1, goods);
			}
			break;

		case FooterItem.TYPE_ADD:
			if (User.getInstance().isGuest())
			{
				goLogin();
			}
			else
			{
				recordTrade("加仓");
				posLoaded = false;
				// Mode 2 for add, and 3 for replenish below.
				SimulateTransactionsAct.startFromQuote(getContext(), 2, goods);
			}
			break;

		case FooterItem.TYPE_REPLENISH:
			if (User.getInstance().isGuest())
			{
				goLogin();
			}
			else
			{
				recordTrade("补仓");
				posLoaded = false;
				SimulateTransactionsAct.startFromQuote(getContext(), 3, goods);
			}
			break;

		case FooterItem.TYPE_LEND:
			if (User.getInstance().isGuest())
			{
				goLogin();
			}
			else
			{
				recordTrade("借出");
				posLoaded = false;
				SimulateTransactionsAct.startFromQuote(getContext(), 1, goods);
			}
			break;

		case FooterItem.TYPE_REVOKE:
			if (User.getInstance().isGuest())
			{
				goLogin();
			}
			else
			{
				recordTrade("撤单");
				posLoaded = false;
				Intent intent = new Intent(getContext(), SimulateRevokeListAct.class);
				getContext().startActivity(intent);
			}
			break;

		// Opens the sub-item menu above the tapped button, matched to its width, with a
		// transparent background.
		case FooterItem.TYPE_TRADE:
			ItemPop pop = new ItemPop(getContext(), item.subItems);
			pop.setPopupGravity(Gravity.TOP)
					.setBackgroundColor(0)
					.setWidth(view.getWidth())
					.showPopupWindow(view);
			break;
		case FooterItem.TYPE_ALERT:
			// Without a login only a toast shows; a guest gets a toast and the login route; others
			// open alert setup.
			if (!User.getInstance().isLogin())
			{
				DialogHelper.showToastResource(R.string.login_invalide_no_operate);
			}
			else if (User.getInstance().isGuest())
			{
				DialogHelper.showToast("请先登录，再设置预警");
				goLogin();
			}
			else
			{
				// Assumes the context is QuoteHomeAct and takes the goods id from that activity's
				// current list entry, not from this.goods.
				QuoteHomeAct act = (QuoteHomeAct) getContext();
				AlertSetAct.start(getContext(), act.getGoods(act.getListIndex()).getGoodsId());
				AnalysisUtil.addEventRecord(EventId.getInstance().Goods_FooterbarClickAlert, PageId.getInstance().Goods_Portrait, AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
			}
			break;

		case FooterItem.TYPE_AD:

			// adInfo was set when this button was built, since the button only exists once an ad
			// was found.
			String u = adInfo.linkUrl;

			// Builds the refer path, appends it to the ad link, uploads it with a timestamp, then
			// routes and logs.
			String referPath = AdTracker.joinParams(true, "dpzsgg", adInfo.id);
			String agent = AdTracker.appendSourcePath(referPath, u);

			AdTracker.uploadPath(referPath, DateUtils.getTimestampFixed());
			LinkRouter.openRoute((EMActivity) getContext(), agent, PageId.getInstance().Goods_Portrait);
			AnalysisUtil.addEventRecord(EventId.getInstance().Goods_FooterbarAd, PageId.getInstance().Goods_Portrait, AnalysisUtil.getJsonString("id", adInfo.id, "url", agent));

			break;
		case FooterItem.TYPE_QUICK_BUY:
		case FooterItem.TYPE_QUICK_SELL:
			// 无操作
			break;
		case FooterItem.TYPE_ASK:
			// Same flow as the ad button, using the ask slot key and wenguInfo.
			String askUrl = wenguInfo.linkUrl;

			String askReferPath = AdTracker.joinParams(true, "ggxfwglj", wenguInfo.id);
			String askAgent = AdTracker.appendSourcePath(askReferPath, askUrl);

			AdTracker.uploadPath(askReferPath, DateUtils.getTimestampFixed());
			LinkRouter.openRoute((EMActivity) getContext(), askAgent, PageId.getInstance().Goods_Portrait);
			AnalysisUtil.addEventRecord(EventId.getInstance().Goods_FooterbarWengu, PageId.getInstance().Goods_Portrait, AnalysisUtil.getJsonString("id", wenguInfo.id, "url", askAgent));

			break;

		case FooterItem.TYPE_DIAGNOSE:
			// Web page keyed by the current goods id, opened with titleStyle 1.
			String url = "https://static.example//html/stock-doctor/?route=detail&stockId=" + goods.getGoodsId();

			SchemeRouter.openRoute("ycstock://web")
					.withParams("url", url)
					.withParams("titleStyle", "1")
					.open();

			break;
		default:
			// Every TYPE_ constant has a case above, so this toast only shows for a type added
			// without one.
			DialogHelper.showToast(getContext().getString(R.string.building_and_comming_soon));
		}
	}

	private void goLogin()
	{
		SchemeRouter.openUrl("ycstock://login");
	}

	/**
	 * Logs a simulated-trade event with the goods id and the action title.
	 */
	private void recordTrade(String title)
	{
		AnalysisUtil.addEventRecord(EventId.getInstance().Goods_SimulateOperate, PageId.getInstance().Goods_Portrait, AnalysisUtil.getJsonString("goodsId", goods.getGoodsId(),"name",title));
	}

	/**
	 * Does nothing before bind sets goods. Refreshes the popup page if it is open, else reloads
	 * the view model's goods, then fetches positions once per posLoaded cycle.
	 */
	public void refreshQuote()
	{
		if (goods == null)
		{
			return;
		}

		if (isPopupShowing())
		{
			stockPopPage.refreshData();
		}
		else
		{
			// The observer ignores the result; the view model's observables carry the update.
			viewModel.loadGoods(new BaseObserver<Goods>()
			{
				@Override
				public void onNext(Goods dynamicgoods)
				{

				}
			});
		}

		if (!posLoaded)
		{
			// 非 A股 不加载持仓
			if (!ZoneManager.isCurrentDefault())
			{
				return;
			}
			if (!DataUtils.isA(goods.getExchange(), goods.getCategory()))
			{
				return;
			}

			// Captured so a reply for a stock that was since replaced by bind does not change the
			// bar.
			final int goodsId = goods.getGoodsId();
			viewModel.loadSimulatePositions(new BaseObserver<Envelope>()
			{
				@Override
				public void onNext(Envelope o)
				{
					if (o.code == 0)
					{
						// Set on any code 0 reply, even with no payload, so a stock with no
						// position is not fetched again until posLoaded is cleared.
						posLoaded = true;
						Object posInfo = o.payload;
						if (posInfo != null)
						{
							SecuShare sharePosInfo = (SecuShare) posInfo;
							// Only positive holdings are cached in SimulateInfo, where loadPosInfo
							// looks them up on a later bind.
							if (sharePosInfo.getUsableamount() + sharePosInfo.getFrozenamount() > 0)
								SimulateInfo.getInstance().addPosInfo(sharePosInfo);
							if (goodsId == goods.getGoodsId()) applyShareState(sharePosInfo);
						}
					}
				}
			}, goodsId);
		}

	}

	/**
	 * Maps a position to a -1001..-1010 key: d is usable plus frozen amount, c usable, a
	 * cancelable, diff price minus diluted cost. For example usable 100, frozen 0, cancelable 0,
	 * price 1050, cost 1000 gives d 100, diff 50, so -1003; at price 950 it gives -1004.
	 */
	private void applyShareState(SecuShare share)
	{
		int diff = share.getNewprice() - share.getDilucostprice();
		int a = share.getCancelableamt();
		int d = share.getUsableamount() + share.getFrozenamount();
		int c = share.getUsableamount();
		int type;

		if (d <= 0)
		{
			type = (a <= 0) ? -1001 : -1002;
		}
		else if (diff >= 0)
		{
			type = (a <= 0) ? (c > 0) ? -1003 : -1007
					: (c > 0 ? -1005 : -1009);
		}
		else
		{
			// Example: usable 0, frozen 100, cancelable 200, price below cost gives -1010.
			type = (a <= 0) ? c > 0 ? -1004 : -1008
					: (c > 0 ? -1006 : -1010);
		}

		setState(type);

	}

	/**
	 * List order: the sector goods first when one is set, then the three fixed indices; does
	 * nothing before the popup page exists.
	 */
	private void refreshStockPopList()
	{
		if (stockPopPage == null) return;
		List<Goods> goodsList = new ArrayList<>();
		if (viewModel.banKuai != null && viewModel.banKuai.get() != null) goodsList.add(viewModel.banKuai.get().toGoods());
		goodsList.add(Goods.GOODS_SH_INDEX);
		goodsList.add(Goods.GOODS_SZ_INDEX);
		goodsList.add(Goods.GOODS_CHUANG_YE_INDEX);
		stockPopPage.setGoodsList(goodsList);
	}

	private boolean isAlertSupported(Goods goods){
		if(goods == null) return false;
		return DataUtils.isHK(goods.exchange,goods.category)
				|| DataUtils.isA(goods.exchange,goods.category)
				|| DataUtils.isBK(goods.exchange,goods.category);
	}

	/**
	 * False for guests and before goods is set; otherwise true when AlarmCache has this goods id.
	 */
	private void refreshAlertState()
	{
		alertEnabled.set(!User.getInstance().isGuest() && goods != null && AlarmCache.containsId(goods.getGoodsId()));
	}

	public boolean isPopupShowing()
	{
		return popupWindow != null && popupWindow.isShowing();
	}

	/**
	 * Clears posLoaded and the previous price subscription; if a cached position exists, each
	 * price event for the current goods sets newprice on it and re-runs applyShareState.
	 */
	private void loadPosInfo()
	{
		posLoaded = false;
		if (posDisposable != null) posDisposable.dispose();
		final SecuShare sharePosInfo = SimulateInfo.getInstance().getPosInfo(goods.getGoodsId());
		if (sharePosInfo == null) return;

		// doOnSubscribe stores the disposable in posDisposable so the next call can drop it, and
		// in the composite so release does too.
		EventBus.getInstance().toObservable(PriceEvent.class)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> trackPosSubscription(disposable))
				.subscribe(new BaseObserver<Object>()
				{
					@Override
					public void onNext(Object o)
					{
						PriceEvent event = (PriceEvent) o;

						if (event != null && event.getGoodsId() == goods.getGoodsId())
						{
							sharePosInfo.setNewprice(event.getPrice());

							applyShareState(sharePosInfo);
						}
					}

				});
	}

	/**
	 * Builds the popup around stockPopPage and returns true only when the page itself was created
	 * in this call.
	 */
	private boolean initPopup()
	{
		boolean refreshed = false;
		if (stockPopPage == null)
		{
			stockPopPage = new QuoteStockPopPage();
			refreshStockPopList();
			stockPopPage.setPageId(PageId.getInstance().Goods_Portrait);
			stockPopPage.setOnCloseClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					dismissPopup();
				}
			});
			stockPopPage.setOnGoodsSelectedListener(new QuoteStockPopPage.OnGoodsSelectedListener()
			{
				@Override
				public void onGoodsSelected(Goods goods)
				{
					// Same id as the shown goods: takes the newer goods object without switching.
					if (goods.getGoodsId() == viewModel.goods.get().getGoodsId())
					{
						viewModel.setGoods(goods);
					}
				}

				@Override
				public void onIndexSelected(Goods goods)
				{
					// Switching to the goods already shown is ignored; otherwise the view model
					// switches and the switch is logged.
					if (goods.getGoodsId() == viewModel.goods.get().getGoodsId()) return;

					viewModel.setGoods(goods);

					AnalysisUtil.addEventRecord(EventId.getInstance().SwitchIndexPannel, PageId.getInstance().Goods_Portrait + ":" + PageId.getInstance().Common_IndexPanel, AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
				}
			});
			stockPopPage.setOnGoodsOpenListener(new QuoteStockPopPage.OnGoodsOpenListener()
			{
				@Override
				public void onGoodsOpen(Goods goods)
				{
					AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods, PageId.getInstance().Goods_Portrait + ":" + PageId.getInstance().Common_IndexPanel, AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
					QuoteHomeAct.start(getContext(), goods);
				}
			});
			refreshed = true;
		}

		// Full-screen window; with clipping off and the LAYOUT_STABLE and LAYOUT_FULLSCREEN flags
		// it can extend past the normal window bounds.
		popupWindow = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		ViewDataBinding dapanBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_pop_quote_dapan, null, false);
		View rootView = dapanBinding.getRoot();

		View contentView = stockPopPage.createView(page, LayoutInflater.from(getContext()), null, null);

		((FrameLayout) rootView.findViewById(R.id.frame_content)).addView(contentView, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			rootView.setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}

		// Taps on the root outside the page close the popup.
		rootView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dismissPopup();
			}
		});

		popupWindow.setTouchable(true);
		// Puts the arrow back however the popup closes, including outside touches.
		popupWindow.setOnDismissListener(() -> {
			if (arrowView != null) arrowView.setRotation(0);
		});
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setContentView(rootView);
		popupWindow.setAnimationStyle(R.style.anim_quote_stock_pop);

		popupWindow.setClippingEnabled(false);

		return refreshed;
	}

	/**
	 * Safe to call before the popup exists; also resets the arrow directly.
	 */
	public void dismissPopup()
	{
		if (popupWindow != null)
		{
			popupWindow.dismiss();
		}
		if (arrowView != null)
		{
			arrowView.setRotation(0);
		}
	}

	/**
	 * Guests, unset goods and unsupported markets get no subscription; otherwise every ActionEvent
	 * recomputes alertEnabled, and alarm ids are loaded if the cache has none.
	 */
	private void subscribeAlertEvents()
	{
		if (User.getInstance().isGuest()) return;
		if (goods == null) return;
		if (!isAlertSupported(goods)) return;

		EventBus.getInstance().toObservable(ActionEvent.class)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(this::trackSubscription)
				.subscribe(new BaseObserver<ActionEvent>()
				{
					@Override
					public void onNext(ActionEvent actionEvent)
					{
						refreshAlertState();
					}
				});

		if (!AlarmCache.isLoaded())
			AlarmCache.refreshAlarmIds();
	}

	/**
	 * Created on first use, cleared and set to null in release, and created again by the next
	 * subscription.
	 */
	private CompositeDisposable disposables;

	/**
	 * Declared with throws Exception to fit as the doOnSubscribe consumer.
	 */
	private void trackSubscription(Disposable d) throws Exception
	{
		addDisposable(d);
	}

	/**
	 * The current price subscription from loadPosInfo, kept apart so only it can be disposed on a
	 * new bind.
	 */
	private Disposable posDisposable;

	private void trackPosSubscription(Disposable d) throws Exception
	{
		posDisposable = d;
		addDisposable(d);
	}

	private void addDisposable(Disposable d)
	{
		if (d == null) return;
		if (disposables == null)
		{
			disposables = new CompositeDisposable();
		}
		disposables.add(d);
	}

	/**
	 * Starts in the -1001 state until a position says otherwise.
	 */
	public void init(BindingPageImpl page, Goods goods)
	{
		bind(page, goods, -1001);
	}

	/**
	 * Order matters: goods and barState must be set before rebuildBar reads them, and loadPosInfo
	 * calls goods.getGoodsId, so goods must be non-null.
	 */
	public void bind(BindingPageImpl page, Goods goods, int barType)
	{
		this.page = page;
		this.goods = goods;
		barState = barType;

		// The view model holds the index goods for the index button and popup, separate from
		// this.goods; a sector set later replaces it.
		viewModel.setGoods(new Goods(1, "上证指数"));

		rebuildBar();

		loadPosInfo();

		subscribeAlertEvents();
	}

	/**
	 * Lists tracking ids of ad and ask buttons in the current row whose ad info has loaded, built
	 * with the false flag where clicks use true.
	 */
	public List<String> getADDisplayRecord()
	{
		List<String> ids = new ArrayList<>();
		FooterItem[] items = getBarItems();
		if (Util.isNotEmpty(items))
		{
			for (FooterItem item : items)
			{
				if (item.type == FooterItem.TYPE_AD && adInfo != null)
				{
					ids.add(AdTracker.joinParams(false, "dpzsgg", adInfo.id));
				}
				if (item.type == FooterItem.TYPE_ASK && wenguInfo != null)
				{
					ids.add(AdTracker.joinParams(false, "ggxfwglj", wenguInfo.id));
				}
			}
		}
		return ids;
	}

	/**
	 * Unhooks the sector callback, clears the view model and disposes every tracked subscription.
	 */
	public void release()
	{
		if (viewModel.banKuai != null) viewModel.banKuai.removeOnPropertyChangedCallback(propertyCallback);
		viewModel.clear();
		if (disposables != null)
		{
			disposables.clear();
			disposables = null;
		}
	}

	public void refresh()
	{
		viewModel.refresh();
	}

	/**
	 * Requires goods to be set; refreshes the option and alert states for the new login.
	 */
	public void onLoginChanged()
	{
		viewModel.refreshOptionalState(goods.getGoodsId());

		refreshAlertState();
	}

	/**
	 * Rebuilds only when the key changes, so repeated price events with the same state do not
	 * re-inflate the row.
	 */
	private void setState(int state)
	{
		if (barState != state)
		{
			barState = state;
			rebuildBar();
		}
	}

	/**
	 * Shares the sector observable from the page view model, shows it at once when it has a value,
	 * and listens for later changes until release.
	 */
	public void setQuotePageVM(CoreFunViewModel quotePageVM)
	{
		viewModel.banKuai = quotePageVM.strategyStore.sectorGoods;

		if (Util.isNotEmpty(viewModel.banKuai) )
		{
			viewModel.setGoods(viewModel.banKuai.get().toGoods());
		}
		viewModel.banKuai.addOnPropertyChangedCallback(propertyCallback);
	}

	/**
	 * lastGoodsId skips repeat notices for the same sector; a new sector that differs from the
	 * shown goods switches the view model and refreshes. The popup list is refreshed on every
	 * notice.
	 */
	private Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback()
	{
		int lastGoodsId = 0;

		@Override
		public void onPropertyChanged(Observable sender, int propertyId)
		{
			if (Util.isNotEmpty(viewModel.banKuai))
			{
				Goods goods = viewModel.banKuai.get().toGoods();

				if (goods.getGoodsId() != lastGoodsId)
				{
					lastGoodsId = goods.getGoodsId();
					if (Util.isEmpty(viewModel.goods) || goods.getGoodsId() != viewModel.goods.get().getGoodsId())
					{
						viewModel.setGoods(goods);
						refreshQuote();
					}

				}
			}
			refreshStockPopList();
		}
	};

	/**
	 * Menu for a TYPE_TRADE item: one row per sub-item, the last marked collapsed, each
	 * single-click routed back to onBarItemClick with the row view.
	 */
	class ItemPop extends BasePopupWindow
	{
		FooterItem[] items;

		public ItemPop(Context context, FooterItem[] items)
		{
			super(context);
			this.items = items;

			setContentView((R.layout.pop_quote_footerbar_items));

			PopQuoteFooterbarItemsBinding binding =
					DataBindingUtil.bind(getContentView());

			if (Util.isNotEmpty(items))
			{
				// init content
				for (int i = 0; i < items.length; i++)
				{
					FooterItem item = items[i];
					ItemQuoteFooterbarPopBinding b =
							ItemQuoteFooterbarPopBinding.inflate(LayoutInflater.from(context));
					b.setCollapsed(i == items.length - 1);
					b.setLabelText(item.title);
					binding.rootLayout.addView(b.getRoot());
					Util.singleClick(b.getRoot(), (v) -> onItemClick(item, v));
				}
			}
		}

		private void onItemClick(FooterItem item, View view)
		{
			onBarItemClick(view, item);
		}
	}
}
