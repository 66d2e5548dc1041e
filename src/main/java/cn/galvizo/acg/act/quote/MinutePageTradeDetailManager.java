/*
 * Drives the intraday quote page's trade panels: order-book depth lists, a tick-by-tick detail
 * list, an order-matrix view and a big-order list, all backed by lists and observable flags on
 * QuoteViewModel. setGoods should come before setBinding, because building the empty views and
 * logging analytics read goods; setBinding then wires tabs, layouts and scroll listeners, and
 * updateLayoutHeights sizes adapter rows from screen dimensions. New data arrives through
 * onTradeDetailReceived, addTradeItems, onZlddReceived and bindMatrixList, which refresh the
 * view-model lists and tape rows. Scroll-state callbacks record whether the user is scrolling,
 * post delayed Handler messages that snap lists back after ten seconds, and load more data at list
 * ends. Click and touch handlers switch between the depth and detail tabs or open the matrix,
 * big-order, tick-detail or Level-2 browser pages.
 */
package cn.galvizo.acg.act.quote;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.request.Envelope;

import cn.galvizo.acg.act.browser.BrowserAct;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.BubbleTextPopup;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.AppUtil;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.EMNestRecyclerView;
import cn.galvizo.emstock.databinding.EmptyViewMinuteDetailBinding;
import cn.galvizo.emstock.databinding.EmptyViewMinuteFiveLevBinding;
import cn.galvizo.emstock.databinding.EmptyViewMinuteTenLevBinding;
import cn.galvizo.emstock.databinding.EmptyViewMinuteThreeLevBinding;
import cn.galvizo.emstock.databinding.EmptyViewMinuteZlddBinding;
import cn.galvizo.emstock.databinding.PageMinuteBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import nano.MatrixDataResponse;

public class MinutePageTradeDetailManager extends RecyclerView.OnScrollListener implements View.OnClickListener, View.OnTouchListener
{

	/**
	 * Unit suffix appended to formatted volumes in the matrix tape rows.
	 */
	private final String handUnit = "手";
	private final String handOrderUnit = "手/单";
    /**
     * Used as pageSize * 5, so each trimmed list is capped at 100 entries.
     */
    private final int pageSize = 20;
    /**
     * Divisor for row heights: matrix rows use flatHeight / 10 when ten-level data is off, and
     * trade rows use pageHeight / 20.
     */
    private final int tenLevelCount = 10;
	/**
	 * Trade direction codes compared with MatrixData.getTradeDirection(); the sell side is passed
	 * on internally as -1 rather than directionSell.
	 */
	private final int directionBuy = 1;
	private final int directionSell = 2;
	private final int directionNeutral = 3;
	private BindingPageImpl page;
	private PageMinuteBinding binding;
	private QuoteViewModel viewModel;
	/**
	 * Stays null until setGoods; price and volume formatting and analytics dereference it.
	 */
	private Goods goods = null;
	/**
	 * Timestamp parsed from the last depth envelope's message; it is sent with the next depth
	 * request, and resetData sets it back to 0.
	 */
	private long lastTime = 0L;

	/**
	 * True while either depth list is not idle; it blocks the auto scroll-to-top and, in the SZ
	 * branch, blocks depth refreshes.
	 */
	private boolean tradeListScrolling = false;
	private LinearLayout fiveLevelLayout = null;
	/**
	 * Message codes: 1 snaps the detail list to the bottom, 2 the depth lists to the top, 3 the
	 * big-order lists to the top.
	 */
	private Handler scrollHandler;
	private boolean detailListScrolling = false;
	private View detailLayout = null;

	private EMNestRecyclerView detailList = null;
	private TextView fiveTradeTab = null;
	private TextView detailTradeTab = null;
	/**
	 * Touch-down coordinates and a tap flag, shared by all lists that use this as their touch
	 * listener.
	 */
	private int touchDownX = 0;
	private int touchDownY = 0;
	private boolean touchIsClick = false;
	private TradeDetailListener listener;

	/**
	 * Guards initMatrixViews so the count-view lists are filled only once; a second run would
	 * double them to 64 entries each.
	 */
	private boolean matrixInitialized = false;
	private boolean zlddInitialized;
	private TapeRow sellTapeRow;
	private TapeRow buyTapeRow;
	/**
	 * Filled by initMatrixViews with 32 cells per side (8 borders of 4 cells); empty before then.
	 */
	private List<TextView> sellCountViews = new ArrayList<>();
	private List<TextView> buyCountViews = new ArrayList<>();
	private TextView sellAvgDanView;
	private TextView buyAvgDanView;
	private BubbleTextPopup tipPopup;
	private String pageId = "";

	/**
	 * Latest level-1 price and volume from the depth feed, recorded by updateLatestVolume.
	 */
	private int lastSellPrice;
	private long lastSellVolume;
	private int lastBuyPrice;
	private long lastBuyVolume;
	/**
	 * Price and volume last shown in the matrix tape rows, recorded by bindMatrixData; both pairs
	 * are compared so the larger volume wins at a matching price.
	 */
	private int sellPrice;
	private long sellVolume;
	private int buyPrice;
	private long buyVolume;

	/**
	 * Callbacks to the owner: fetch older ticks, and start feeds once the matrix or big-order view
	 * opens.
	 */
	public interface TradeDetailListener
	{
		void onLoadMore();

		void onMatrixShown();

		void onZlddShown();
	}

	public MinutePageTradeDetailManager(BindingPageImpl page, QuoteViewModel viewModel)
	{
		// Built without a Looper argument, so it binds to the constructing thread's looper and
		// runs the snap-back scrolls on that thread.
		scrollHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				if (msg.what == 1)
				{
					scrollDetailListToBottom();
				} else if (msg.what == 2)
				{
					scrollFiveListToTop();
				} else if (msg.what == 3)
				{
					scrollZlddToTop();
				}

			}
		};
		this.page = page;
		this.viewModel = viewModel;
		// Fixed at construction for the Level-2 page logs; getPageId recomputes the current
		// orientation on each call instead.
		this.pageId = viewModel.isTrendVisible.get() ? PageId.getInstance().Goods_Landscape : PageId.getInstance().Goods_Portrait;
	}

	private void loadMoreDetail()
	{
		// Asks for older ticks only when the list already has some and fewer than 100; e.g. 60
		// items calls onLoadMore, while 100 or an empty list does nothing.
		if (viewModel.tickList != null && viewModel.tickList.size() > 0)
		{
			if (viewModel.tickList.size() >= 100)
			{
				return;
			}

			if (100 - viewModel.tickList.size() <= 0)
			{
				return;
			}

			if (listener != null)
			{
				listener.onLoadMore();
			}
		}
	}

	private void setMatrixOpen(boolean open)
	{
		// Runs before matrixOpen is set, because showFiveLevel returns early once the matrix is
		// open; opening therefore first forces the depth tab.
		if (open)
		{
			showFiveLevel(true);
		}
		viewModel.matrixOpen.set(open);
		// Heights are recomputed because flatHeight in updateLayoutHeights only drops the button
		// height while the matrix is closed.
		updateLayoutHeights();
		AnalysisUtil.addEventRecord(EventId.getInstance().Goods_Martrix, getPageId(), AnalysisUtil.getJsonString("open", open, "goodsId", goods.getGoodsId()));
	}

	private void scrollFiveListToTop()
	{
		// No snap while the user is dragging or the depth tab is hidden; position 0 of the
		// reversed sell list sits at its bottom, next to the buy list.
		if (tradeListScrolling)
		{
			return;
		}
		// 如果五档界面未显示，不自动滚动
		if (fiveLevelLayout.getVisibility() == View.GONE)
		{
			return;
		}
		binding.nestRecyclerSecond.setSelection(0);
		binding.nestRecycler.setSelection(0);
	}

	private void scrollDetailListToBottom()
	{
		// The count check keeps setSelection from receiving -1 when the list is empty.
		if (detailListScrolling)
		{
			return;
		}
		// 明细界面未显示，不自动滚动
		if (detailLayout.getVisibility() == View.GONE)
		{
			return;
		}
		if ((detailList != null) && (detailList.getCount() > 0))
		{
			detailList.setSelection(detailList.getCount() - 1);
		}
	}

	private void scrollZlddToTop()
	{
		// Only runs while the big-order panel is open and neither list is being scrolled.
		if (zlddScrolling)
		{
			return;
		}
		// 如果已经关闭，不自动滚动
		if (!viewModel.zlddOpen.get())
		{
			return;
		}
		binding.nestRecyclerFourth.setSelection(0);
		binding.nestRecyclerFifth.setSelection(0);
	}

	private void openLevel2Page(int position)
	{
		// In landscape the orientation is toggled first when the host is a QuoteHomeAct, before
		// the browser page opens.
		if (viewModel.isTrendVisible.get())
		{
			EMActivity activity = page.getEMActivity();
			if (activity instanceof QuoteHomeAct)
			{
				((QuoteHomeAct) activity).toggleOrientation();
			}
		}
		// Guests and signed-in users get different pages; the log records the button (0 matrix, 1
		// big orders, 2 tick detail) and type 1 for guests or 2 for users.
		if (User.getInstance().isGuest())
		{
			BrowserAct.startWithPageId(page.getEMActivity(), "https://static.example/level2/index?token={token}", pageId);
			AnalysisUtil.addEventRecord(EventId.getInstance().Goods_ClickBtnsL2State, pageId, AnalysisUtil.getJsonString("btn", position, "type", 1));
		} else
		{
			BrowserAct.startWithPageId(page.getEMActivity(), "https://static.example/sharel2/index?token={token}", pageId);
			AnalysisUtil.addEventRecord(EventId.getInstance().Goods_ClickBtnsL2State, pageId, AnalysisUtil.getJsonString("btn", position, "type", 2));
		}
	}

	// requestType: 1 为买盘，-1 为卖盘
	private void bindMatrixData(int requestType, MatrixDataResponse.MatrixData_Response.MatrixData data, int lastClose, TapeRow tapeRow, List<TextView> countViews, TextView avgViewText, boolean borderColor)
	{
		// Fills one side of the matrix: tape row price, volume and order count, the grid of top-50
		// order volumes, and the average volume per order; any target that is null or empty is
		// skipped.
		if (data == null)
		{
			return;
		}
		if (tapeRow != null)
		{
			// A non-positive price shows "--" in the neutral colour; otherwise the colour comes
			// from comparing the price with lastClose.
			if (data.getPrice() <= 0)
			{
				tapeRow.price.setText("--");
				tapeRow.price.setTextColor(ThemeUtil.getTheme().textLevel1);
			} else
			{
				tapeRow.price.setText(DataUtils.formatPrice(String.valueOf(data.getPrice()), goods.exchange, goods.category));
				tapeRow.price.setTextColor(ColorUtils.getColorByLastClose(ThemeUtil.getTheme(), data.getPrice(), lastClose));
			}

			// When the price equals the latest depth price, the larger volume is shown, because
			// the depth feed may be newer; e.g. matrix 300 and depth 450 at the same price shows
			// 450.
			long max_volume = data.getVolume();
			if ((requestType == -1) && (data.getPrice() == lastSellPrice))
			{
				// 卖盘盘口与最新卖盘比较
				max_volume = Math.max(max_volume, lastSellVolume);
			} else if ((requestType == directionBuy) && (data.getPrice() == lastBuyPrice))
			{
				// 买盘盘口与最新买盘比较
				max_volume = Math.max(max_volume, lastBuyVolume);
			}
			// Remembered so updateLatestVolume can later compare fresh depth volumes against what
			// is on screen.
			if (requestType == -1)
			{
				sellPrice = data.getPrice();
				sellVolume = max_volume;
			} else if (requestType == directionBuy)
			{
				buyPrice = data.getPrice();
				buyVolume = max_volume;
			}
			// The test uses the matrix's own volume, so a zero there shows "--" even when
			// max_volume is positive from the depth feed.
			if (data.getVolume() <= 0)
			{
				tapeRow.volume.setText("--");
			} else
			{
				tapeRow.volume.setText(DataUtils.formatVolumeForDetail(max_volume, goods.exchange, goods.category) + handUnit);
			}
			if (data.getTotalOrderNum() <= 0)
			{
				tapeRow.count.setText("--");
			} else
			{
				tapeRow.count.setText(String.valueOf(data.getTotalOrderNum()));
			}
		}

		if (countViews != null && countViews.size() > 0)
		{
			int pos;

			// Every cell is cleared first so cells left over from a longer earlier list go blank.
			for (pos = 0; pos < countViews.size(); pos++)
			{
				countViews.get(pos).setText("");
			}
			int limit = 0;
			// With more volumes than cells, the last cell shows "..." and only size - 1 are
			// filled; e.g. 32 cells and 50 volumes fill 31 values, while 20 volumes fill 20 cells
			// and leave 12 blank.
			if (data.top50OrderVol.length <= countViews.size())
			{
				limit = data.top50OrderVol.length;
			} else
			{
				limit = countViews.size() - 1;
				countViews.get(countViews.size() - 1).setText("...");
				countViews.get(countViews.size() - 1).setTextColor(ThemeUtil.getTheme().textLevel1);
			}
			for (pos = 0; pos < limit; pos++)
			{
				// The sell side passes borderColor true and gets contentLevel3; the buy side gets
				// contentLevel1.
				countViews.get(pos).setTextColor(borderColor ? ThemeUtil.getTheme().contentLevel3 : ThemeUtil.getTheme().contentLevel1);
				if (pos == 0)
				{
					// Only the first, largest-listed volume is underlined through HTML markup.
					countViews.get(pos).setText(Html.fromHtml("<u>" + DataUtils.formatVolume(data.top50OrderVol[pos], goods.exchange, goods.category) + "</u>"));
				} else
				{
					countViews.get(pos).setText(DataUtils.formatVolume(data.top50OrderVol[pos], goods.exchange, goods.category));
				}
			}
		}
		if (avgViewText != null)
		{
			// The average divides the converted volume by the order count and formats it with
			// mDecimalFormat1_max; a zero order count is left to formatDivider.
			String avgString = DataUtils.formatDivider(DataUtils.getVolumeValue(data.getVolume(), goods.exchange, goods.category), data.getTotalOrderNum(), DataUtils.mDecimalFormat1_max);

			avgViewText.setText(avgString + "手/单");
		}
	}

	private void updateLatestVolume(int requestType, TapeRow tapeRow, int price, long volume)
	{
		// Records the newest level-1 quote for the side, then fetches what the matrix last showed
		// for that side so the two can be compared.
		int matched_price = 0;
		long matched_volume = 0;
		if (requestType == directionBuy)
		{
			lastBuyPrice = price;
			lastBuyVolume = volume;
			matched_price = buyPrice;
			matched_volume = buyVolume;
		} else if (requestType == -1)
		{
			lastSellPrice = price;
			lastSellVolume = volume;
			matched_price = sellPrice;
			matched_volume = sellVolume;
		}

		// The latest values are kept even while the matrix is closed, so the next bindMatrixData
		// can still use them.
		if (!viewModel.matrixOpen.get())
		{
			return;
		}
		// Overwrites the tape row at once only for the same price with a larger volume; e.g. shown
		// 1000/300 and depth 1000/450 becomes 450, while depth 1001/500 is left alone.
		if (price > 0 && price == matched_price && volume > matched_volume)
		{
			tapeRow.volume.setText(DataUtils.formatVolumeForDetail(volume, goods.exchange, goods.category) + handUnit);
		}
	}

	private void showFiveLevel(boolean show)
	{
		// No tab switch happens while the matrix is open, so the depth view stays shown beneath
		// it.
		if (viewModel.matrixOpen.get())
		{
			return;
		}
		String option;
		// Shows one panel, hides the other, swaps the highlighted tab colour, and snaps the
		// visible list to its resting place before logging the tab label.
		if (show)
		{
			// 盘口显示
			fiveLevelLayout.setVisibility(View.VISIBLE);
			detailLayout.setVisibility(View.GONE);
			fiveTradeTab.setTextColor(ThemeUtil.getTheme().contentLevel1);
			detailTradeTab.setTextColor(ThemeUtil.getTheme().textLevel1);
			scrollFiveListToTop();
			option = fiveTradeTab.getText().toString();
		} else
		{
			// 明细显示
			fiveLevelLayout.setVisibility(View.GONE);
			detailLayout.setVisibility(View.VISIBLE);
			fiveTradeTab.setTextColor(ThemeUtil.getTheme().textLevel1);
			detailTradeTab.setTextColor(ThemeUtil.getTheme().contentLevel1);
			scrollDetailListToBottom();
			option = detailTradeTab.getText().toString();
		}
		AnalysisUtil.addEventRecord(EventId.getInstance().Goods_SwitchFiveDetail, getPageId(), AnalysisUtil.getJsonString("goodsId", goods.getGoodsId(), "name", option));
	}

	private void initTipPopup()
	{
		// Built lazily on the first tap of the tip icon and reused afterwards.
		tipPopup =
				new BubbleTextPopup(page.getContext())
						.setText(ResUtil.getRString(R.string.quote_zldd_sell_total_tip))
						.setPadding(ResUtil.dip2px(17.0F))
						.setAnimationStyle(ResUtil.dip2px(30.0F))
						.setEnterAnimation(ResUtil.dip2px(30.0F));
	}

	private View createEmptyDetailView()
	{
		EmptyViewMinuteDetailBinding b = DataBindingUtil.inflate(LayoutInflater.from(page.getEMActivity()), R.layout.empty_view_minute_detail, null, false);
		return b.getRoot();
	}

	private View createEmptyLevelView(boolean isBuy)
	{
		// Placeholder choice: the all-A flag gives the ten-level layout, XSB goods the three-level
		// layout, and anything else the five-level layout.
		if (viewModel.isAllAEnabled.get())
		{
			EmptyViewMinuteTenLevBinding b = DataBindingUtil.inflate(LayoutInflater.from(page.getEMActivity()), R.layout.empty_view_minute_ten_lev, null, false);
			b.setIsBuy(isBuy);
			return b.getRoot();
		} else if (DataUtils.isXSB(goods.exchange, goods.category))
		{
			EmptyViewMinuteThreeLevBinding b = DataBindingUtil.inflate(LayoutInflater.from(page.getEMActivity()), R.layout.empty_view_minute_three_lev, null, false);
			b.setIsBuy(isBuy);
			return b.getRoot();
		} else
		{
			EmptyViewMinuteFiveLevBinding b = DataBindingUtil.inflate(LayoutInflater.from(page.getEMActivity()), R.layout.empty_view_minute_five_lev, null, false);
			b.setIsBuy(isBuy);
			return b.getRoot();
		}
	}

	private String getPageId()
	{
		// Read on every analytics call, so a rotation after construction is reflected here but not
		// in the pageId field.
		return viewModel.isTrendVisible.get() ? PageId.getInstance().Goods_Landscape : PageId.getInstance().Goods_Portrait;
	}

	private View createEmptyZlddView(boolean isSell)
	{
		EmptyViewMinuteZlddBinding b = DataBindingUtil.inflate(LayoutInflater.from(page.getEMActivity()), R.layout.empty_view_minute_zldd, null, false);
		b.setIsSell(isSell);
		return b.getRoot();
	}

	private void initFiveLevelViews()
	{
		// This object is the single click handler; onClick dispatches on view id.
		binding.ivMatrixClose.setOnClickListener(this);
		binding.ivMatrixShow.setOnClickListener(this);
		binding.tvZlddShow.setOnClickListener(this);
		binding.ivZlddClose.setOnClickListener(this);
		fiveTradeTab = (TextView) page.findView(R.id.fiveTradView);
		detailTradeTab = (TextView) page.findView(R.id.detailTradView);
		fiveTradeTab.setText(viewModel.getMarketDepthLabel());
		fiveTradeTab.setTextColor(ThemeUtil.getTheme().contentLevel1);
		detailTradeTab.setTextColor(ThemeUtil.getTheme().textLevel1);
		fiveTradeTab.setOnClickListener(this);
		detailTradeTab.setOnClickListener(this);
		binding.tvTickDetail.setOnClickListener(this);
		// Needs binding already assigned, since updateLayoutHeights resizes the header includes on
		// it.
		updateLayoutHeights();
	}

	private void setupListScrolling()
	{
		// Empty views are rebuilt on each call, so a change in market flags picks the matching
		// level layout.
		viewModel.buyAdapter.setEmptyView(createEmptyLevelView(true));
		viewModel.sellAdapter.setEmptyView(createEmptyLevelView(false));
		if (viewModel.isSZAllAEnabled.get())
		{
			// Removing before adding keeps exactly one registration when resetData calls this
			// again.
			binding.nestRecyclerSecond.removeOnScrollListener(this);
			binding.nestRecycler.removeOnScrollListener(this);
			binding.nestRecyclerSecond.addOnScrollListener(this);
			binding.nestRecycler.addOnScrollListener(this);
		} else
		{
			// Without the SZ flag the depth lists do not take part in nested scrolling and show no
			// scroll bars.
			binding.nestRecyclerSecond.setNestedScrollingEnabled(false);
			binding.nestRecycler.setNestedScrollingEnabled(false);
			binding.nestRecyclerSecond.setVerticalScrollBarEnabled(false);
			binding.nestRecycler.setVerticalScrollBarEnabled(false);
		}

		// The custom scroll hook is set only in portrait with the SZ flag on.
		if (!viewModel.isTrendVisible.get() && viewModel.isSZAllAEnabled.get())
		{
			binding.nestRecyclerSecond.setMyOnScrollListener(this);
			binding.nestRecycler.setMyOnScrollListener(this);
		}
	}

	private void initMatrixViews()
	{
		// Runs only after the first matrix open, not at setBinding, so matrix views may be null
		// until then.
		if (matrixInitialized)
			return;
		matrixInitialized = true;
		View matrix = page.findView(R.id.include_matrix);
		View sale = matrix.findViewById(R.id.minute_item_sale1);
		TextView name = (TextView) sale.findViewById(R.id.trading_tape_item_name);
		name.setText("卖1");
		TextView price = (TextView) sale.findViewById(R.id.trading_tape_item_price);
		TextView volume = (TextView) sale.findViewById(R.id.trading_tape_item_volume);
		TextView dan = (TextView) sale.findViewById(R.id.trading_tape_item_count);
		sellTapeRow = new TapeRow(sale, name, price, volume, dan);
		View buy = matrix.findViewById(R.id.minute_item_buy1);
		TextView buyName = (TextView) buy.findViewById(R.id.trading_tape_item_name);
		buyName.setText("买1");
		TextView buyPrice = (TextView) buy.findViewById(R.id.trading_tape_item_price);
		TextView buyVolume = (TextView) buy.findViewById(R.id.trading_tape_item_volume);
		TextView buyDan = (TextView) buy.findViewById(R.id.trading_tape_item_count);
		buyTapeRow = new TapeRow(buy, buyName, buyPrice, buyVolume, buyDan);
		// Border views are looked up by generated names with suffixes 1 to 8, each holding four
		// count cells appended in order.
		for (int i = 1; i <= 8; i++)
		{
			View sale_border = matrix.findViewById(ResUtil.getResIdByStr("id", "sale_count", i));
			TextView count1 = (TextView) sale_border.findViewById(R.id.tv_count1);
			TextView count2 = (TextView) sale_border.findViewById(R.id.tv_count2);
			TextView count3 = (TextView) sale_border.findViewById(R.id.tv_count3);
			TextView count4 = (TextView) sale_border.findViewById(R.id.tv_count4);
			sellCountViews.add(count1);
			sellCountViews.add(count2);
			sellCountViews.add(count3);
			sellCountViews.add(count4);
		}
		for (int i = 1; i <= 8; i++)
		{
			View buy_border = matrix.findViewById(ResUtil.getResIdByStr("id", "buy_count", i));
			TextView count1 = (TextView) buy_border.findViewById(R.id.tv_count1);
			TextView count2 = (TextView) buy_border.findViewById(R.id.tv_count2);
			TextView count3 = (TextView) buy_border.findViewById(R.id.tv_count3);
			TextView count4 = (TextView) buy_border.findViewById(R.id.tv_count4);
			buyCountViews.add(count1);
			buyCountViews.add(count2);
			buyCountViews.add(count3);
			buyCountViews.add(count4);
		}
		sellAvgDanView = (TextView) matrix.findViewById(R.id.tv_sale_avg_dan);
		buyAvgDanView = (TextView) matrix.findViewById(R.id.tv_buy_avg_dan);
	}

	/**
	 * The sell-side list is laid out reversed, so its first item sits at its bottom edge next to
	 * the buy list. isAtTop tells whether the first item is in place in either layout, so the idle
	 * check tests isAtTop for both lists.
	 */
	private void initFiveLevelList()
	{
		// The depth tab starts visible and the detail tab hidden; the sell list gets a
		// reverse-laid-out vertical manager.
		fiveLevelLayout.setVisibility(View.VISIBLE);
		fiveLevelLayout.setOnClickListener(this);
		binding.nestRecyclerSecond.setLayoutManager(new LinearLayoutManager(page.getEMActivity(), LinearLayoutManager.VERTICAL, true));
		binding.nestRecyclerSecond.setReverseLayout(true);
		binding.nestRecyclerSecond.setOnTouchListener(this);
		binding.nestRecycler.setLayoutManager(new LinearLayoutManager(page.getEMActivity()));
		binding.nestRecycler.setOnTouchListener(this);
		setupListScrolling();
	}

	private void initDetailList()
	{
		// The detail list always gets the scroll listener (for snap-back and load-more); the
		// custom hook is added only in portrait.
		detailLayout.setVisibility(View.GONE);
		detailLayout.setOnClickListener(this);
		detailList.setLayoutManager(new LinearLayoutManager(page.getEMActivity()));
		detailList.addOnScrollListener(this);
		detailList.setOnTouchListener(this);
		if (!viewModel.isTrendVisible.get())
		{
			detailList.setMyOnScrollListener(this);
		}
		viewModel.tickAdapter.setEmptyView(createEmptyDetailView());
	}

	private void initZlddList()
	{
		// Runs once, on the first open of the big-order panel; the sell list is reversed like the
		// sell depth list.
		if (zlddInitialized)
			return;
		zlddInitialized = true;
		binding.nestRecyclerFifth.setLayoutManager(new LinearLayoutManager(page.getEMActivity(), LinearLayoutManager.VERTICAL, true));
		binding.nestRecyclerFifth.setReverseLayout(true);
		binding.nestRecyclerFifth.addOnScrollListener(this);
		binding.ivZlddSellTotalTip.setOnClickListener(this);
		viewModel.sellOrderAdapter.setEmptyView(createEmptyZlddView(true));

		binding.nestRecyclerFourth.setLayoutManager(new LinearLayoutManager(page.getEMActivity()));
		binding.nestRecyclerFourth.addOnScrollListener(this);
		viewModel.buyOrderAdapter.setEmptyView(createEmptyZlddView(false));

		if (!viewModel.isTrendVisible.get())
		{
			binding.nestRecyclerFifth.setMyOnScrollListener(this);
			binding.nestRecyclerFourth.setMyOnScrollListener(this);
		}
	}

	private void trimTradeList(List<TickItem> items)
	{
		// Keeps the newest 100 ticks at the end by dropping the oldest from the front; e.g. 130
		// items lose the first 30.
		if (items.size() > pageSize * 5)
		{
			items.subList(0, items.size() - pageSize * 5).clear();
		}
	}

	private void trimTradeLists()
	{
		// Big-order lists keep their first 100 and drop the tail, because newer pages are inserted
		// at index 0 in onZlddReceived.
		if (viewModel.sellOrders.size() > pageSize * 5)
		{
			viewModel.sellOrders.subList(pageSize * 5, viewModel.sellOrders.size()).clear();
		}
		if (viewModel.buyOrders.size() > pageSize * 5)
		{
			viewModel.buyOrders.subList(pageSize * 5, viewModel.buyOrders.size()).clear();
		}
	}

	private void loadTradeDetail()
	{
		// Sends lastTime with the request; each result goes to onTradeDetailReceived, and errors
		// are ignored.
		viewModel.loadBuySellingLevel2(new Observer<Envelope>()
		{

			@Override
			public void onSubscribe(Disposable d)
			{

			}

			@Override
			public void onNext(Envelope envelope)
			{
				onTradeDetailReceived(envelope);
			}

			@Override
			public void onError(Throwable e)
			{

			}

			@Override
			public void onComplete()
			{

			}
		}, getLastTime(), true);
	}

	public void clearTradeData()
	{
		// Clears ticks and matrix text only; tape rows and depth lists keep their content.
		if (viewModel.tickList != null)
		{
			viewModel.tickList.clear();
		}
		if (sellAvgDanView != null)
		{
			sellAvgDanView.setText("");
		}
		if (buyAvgDanView != null)
		{
			buyAvgDanView.setText("");
		}
		int i = 0;
		if (sellCountViews != null)
		{
			for (i = 0; i < sellCountViews.size(); i++)
			{
				sellCountViews.get(i).setText("");
			}
		}
		if (buyCountViews != null)
		{
			for (i = 0; i < buyCountViews.size(); i++)
			{
				buyCountViews.get(i).setText("");
			}
		}
	}

	public void setGoods(Goods goodsSharing)
	{
		this.goods = goodsSharing;
	}

	public void setListener(TradeDetailListener listener)
	{
		this.listener = listener;
	}

	public void bindMatrixList(MatrixDataResponse.MatrixData_Response.MatrixData[] dataList, int lastClose)
	{
		// Routes each entry by direction, sell entries under code -1; null entries and other
		// directions, neutral included, are skipped.
		if (dataList != null && dataList.length > 0)
		{
			for (int i = 0; i < dataList.length; i++)
			{
				if (dataList[i] != null)
				{
					if (dataList[i].getTradeDirection() == directionBuy)
					{
						bindMatrixData(directionBuy, dataList[i], lastClose, buyTapeRow, buyCountViews, buyAvgDanView, false);
					} else if (dataList[i].getTradeDirection() == directionSell)
					{
						bindMatrixData(-1, dataList[i], lastClose, sellTapeRow, sellCountViews, sellAvgDanView, true);
					}
				}
			}
		}
	}

	public long getLastTime()
	{
		return lastTime;
	}

	public void setBinding(PageMinuteBinding binding)
	{
		// The three view fields are cached first because the init methods that follow read them.
		this.binding = binding;
		fiveLevelLayout = binding.containerLayout;
		detailLayout = binding.layoutFourth;
		detailList = binding.nestRecyclerThird;
		initFiveLevelViews();
		initFiveLevelList();
		initDetailList();
	}

	public void updateLayoutHeights()
	{
		// Without a view model there is nothing to size.
		if (viewModel == null)
		{
			return;
		}
		int pageHeight;
		int footerHeight = 0;
		// Landscape subtracts the header from the screen width and a fixed footer; portrait uses
		// the chart height and subtracts the info bar only while minute detail is shown.
		if (viewModel.isTrendVisible.get())
		{
			//横屏
			pageHeight = DataModule.SCREEN_WIDTH - ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_header_h);
			footerHeight = ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_footer_h);
		} else
		{
			//竖屏
			pageHeight = AppUtil.getQuotePortChartHeight();
			if (viewModel.showMinuteDetail.get())
			{
				footerHeight = ResUtil.getRDimensionPixelSize(R.dimen.quote_minute_info_bar_h);
			}
		}
		pageHeight = pageHeight - footerHeight - ResUtil.getRDimensionPixelSize(R.dimen.quote_minute_padding);
		// With the matrix closed, the button row's height is taken from the space the lists share.
		float flatHeight = viewModel.matrixOpen.get() ? pageHeight : (pageHeight - ResUtil.getRDimensionPixelSize(R.dimen.quote_traddetail_btn_h));
		int matrixListItemH;
		// Row height example: pageHeight 800 and button 40 give flatHeight 760, so all-A rows are
		// 760/20 = 38 (760/22 ≈ 35 with the SZ flag), otherwise 760/10 = 76.
		if (viewModel.isAllAEnabled.get())
		{
			matrixListItemH = Math.round(flatHeight / (viewModel.isSZAllAEnabled.get() ? 22 : 20));
		} else
		{
			matrixListItemH = Math.round(flatHeight / tenLevelCount);
		}

		// Integer division by 20; e.g. pageHeight 800 gives 40 for the big-order rows.
		int tradeListItemH = pageHeight / (tenLevelCount * 2);
		tradeListItemH = Math.round(tradeListItemH);

		viewModel.buyAdapter.tenLevel = viewModel.isAllAEnabled.get();
		viewModel.buyAdapter.itemHeight = matrixListItemH;

		viewModel.sellAdapter.tenLevel = viewModel.isAllAEnabled.get();
		viewModel.sellAdapter.itemHeight = matrixListItemH;

		// Tick rows share flatHeight, less the tick-detail button when all-A is on, across 10
		// rows.
		viewModel.tickAdapter.itemHeight = Math.round(
				(flatHeight - (viewModel.isAllAEnabled.get() ? ResUtil.getRDimension(R.dimen.quote_tick_detail_btn) : 0.0F))
						/
						tenLevelCount);


		// Adapters are refreshed so rows already bound pick up the new heights.
		viewModel.buyAdapter.notifyDataSetChanged();
		viewModel.sellAdapter.notifyDataSetChanged();
		viewModel.tickAdapter.notifyDataSetChanged();

		// The buy/sell header includes take the matrix row height so they line up with the depth
		// rows.
		View secondItemBsHeader = binding.secondBsHeaderInclude.getRoot();
		ViewGroup.LayoutParams layoutParams = secondItemBsHeader.getLayoutParams();
		layoutParams.height = matrixListItemH;
		secondItemBsHeader.setLayoutParams(layoutParams);

		View itemBsHeader = binding.bsHeaderInclude.getRoot();
		layoutParams = itemBsHeader.getLayoutParams();
		layoutParams.height = matrixListItemH;
		itemBsHeader.setLayoutParams(layoutParams);
		// Big-order adapters only receive the height here; their rows update on the next bind.
		if (viewModel.sellOrderAdapter != null)
		{
			viewModel.sellOrderAdapter.itemHeight = tradeListItemH;
		}
		if (viewModel.buyOrderAdapter != null)
		{
			viewModel.buyOrderAdapter.itemHeight = tradeListItemH;
		}
	}

	public void resetData()
	{
		// The depth tab label is refreshed because the level count may differ for new goods.
		fiveTradeTab.setText(viewModel.getMarketDepthLabel());
		updateLayoutHeights();
		// The next depth request sends 0, and both depth lists start empty.
		lastTime = 0L;
		viewModel.buyLevels.clear();
		viewModel.sellLevels.clear();
		// Re-run so empty views and scroll listeners match the current market flags.
		setupListScrolling();
	}

	@Override
	public void onClick(View v)
	{
		// Matrix, big-order and tick-detail buttons open the in-app view when all-A is enabled,
		// and otherwise fall back to the Level-2 browser page.
		if (v.getId() == R.id.iv_matrix_close)
		{
			setMatrixOpen(false);
		} else if (v.getId() == R.id.iv_matrix_show)
		{
			if (viewModel.isAllAEnabled.get())
			{
				setMatrixOpen(true);
				// Views are bound after setMatrixOpen, and the listener then starts the matrix
				// feed that bindMatrixList consumes.
				initMatrixViews();
				if (listener != null)
				{
					listener.onMatrixShown();
				}
			} else
			{
				openLevel2Page(0);
			}
		} else if (v.getId() == R.id.buySellLayout || v.getId() == R.id.detailTradView)
		{
			showFiveLevel(false);
		} else if (v.getId() == R.id.tickTradeListViewLayout || v.getId() == R.id.fiveTradView)
		{
			showFiveLevel(true);
		} else if (v.getId() == R.id.tv_zldd_show)
		{
			if (viewModel.isAllAEnabled.get())
			{
				// Views are set up before the flag opens so the lists have layout managers when
				// they become visible.
				initZlddList();
				viewModel.zlddOpen.set(true);
				scrollZlddToTop();
				if (listener != null)
				{
					listener.onZlddShown();
				}
				AnalysisUtil.addEventRecord(EventId.getInstance().Goods_ZLDD, getPageId(), AnalysisUtil.getJsonString("open", true, "goodsId", goods.getGoodsId()));
			} else
			{
				openLevel2Page(1);
			}
		} else if (v.getId() == R.id.iv_zldd_close)
		{
			viewModel.zlddOpen.set(false);
			AnalysisUtil.addEventRecord(EventId.getInstance().Goods_ZLDD, getPageId(), AnalysisUtil.getJsonString("open", false, "goodsId", goods.getGoodsId()));
		} else if (v.getId() == R.id.iv_zldd_sell_total_tip)
		{
			if (tipPopup == null)
			{
				initTipPopup();
			}
			tipPopup.show(v);
		} else if (v.getId() == R.id.tv_tick_detail)
		{
			if (viewModel.isAllAEnabled.get())
			{
				TickDetailAty.launch(page.getEMActivity(), goods);
			} else
			{
				openLevel2Page(2);
			}
		}
	}

	private boolean zlddScrolling;

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState)
	{
		super.onScrollStateChanged(recyclerView, newState);

		if (recyclerView == null)
		{
			return;
		}
		if (recyclerView == detailList)
		{
			EMNestRecyclerView list = (EMNestRecyclerView) recyclerView;
			if (newState == RecyclerView.SCROLL_STATE_IDLE)
			{
				detailListScrolling = false;
				// 如果列表没有滚动到最下面
				if (!list.isAtBottom())
				{
					// 启动延迟滚动到最下面
					scrollHandler.removeMessages(1);
					scrollHandler.sendEmptyMessageDelayed(1, 10 * 1000);
				}

				// Reaching the first row asks for older ticks, which addTradeItems then prepends.
				if (list.getFirstVisiblePosition() == 0)
				{
					loadMoreDetail();
				}
			} else
			{
				detailListScrolling = true;
			}
		} else if (recyclerView == binding.nestRecyclerSecond || recyclerView == binding.nestRecycler)
		{
			EMNestRecyclerView list = (EMNestRecyclerView) recyclerView;
			if (newState == RecyclerView.SCROLL_STATE_IDLE)
			{
				tradeListScrolling = false;
				// Both depth lists share message 2, so settling either restarts one timer that
				// resets both.
				if (recyclerView == binding.nestRecyclerSecond && !list.isAtTop())
				{
					// 启动延迟滚动到最上面
					scrollHandler.removeMessages(2);
					scrollHandler.sendEmptyMessageDelayed(2, 10 * 1000);
				} else if (recyclerView == binding.nestRecycler && !list.isAtTop())
				{
					// 启动延迟滚动到最上面
					scrollHandler.removeMessages(2);
					scrollHandler.sendEmptyMessageDelayed(2, 10 * 1000);
				}

				// Reaching the last row triggers a depth request with the current lastTime.
				if (list.getLastVisiblePosition() == list.getCount() - 1)
				{
					loadTradeDetail();
				}
			} else
			{
				tradeListScrolling = true;
			}
		} else if (recyclerView == binding.nestRecyclerFourth || recyclerView == binding.nestRecyclerFifth)
		{
			EMNestRecyclerView list = (EMNestRecyclerView) recyclerView;
			if (newState == RecyclerView.SCROLL_STATE_IDLE)
			{
				zlddScrolling = false;
				// Both big-order lists share message 3 in the same way; they have no load-more
				// trigger.
				if (recyclerView == binding.nestRecyclerFourth && !list.isAtTop())
				{
					scrollHandler.removeMessages(3);
					scrollHandler.sendEmptyMessageDelayed(3, 10 * 1000);
				} else if (recyclerView == binding.nestRecyclerFifth && !list.isAtTop())
				{
					scrollHandler.removeMessages(3);
					scrollHandler.sendEmptyMessageDelayed(3, 10 * 1000);
				}
			} else
			{
				zlddScrolling = true;
			}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// A tap is a down-up pair with less than 20 px of movement in both axes during moves.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			touchDownX = (int) event.getX();
			touchDownY = (int) event.getY();
			touchIsClick = true;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE)
		{
			if ((Math.abs(event.getX() - touchDownX) >= 20) || (Math.abs(event.getY() - touchDownY) >= 20))
			{
				touchIsClick = false;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP)
		{
			if (touchIsClick)
			{
				if ((Math.abs(event.getX() - touchDownX) < 20) || (Math.abs(event.getY() - touchDownY) < 20))
				{
					// A tap on either depth list shows the detail panel; a tap on the tick list
					// shows the depth panel.
					if (v.getId() == R.id.sellRecyclerView || v.getId() == R.id.buyRecyclerView)
					{
						showFiveLevel(false);
					} else if (v.getId() == R.id.tickTradeRecyclerView)
					{
						showFiveLevel(true);
					}
				}
			}
			touchIsClick = false;
			touchDownX = 0;
			touchDownY = 0;
		}

		// Returning false leaves the event to the list, so scrolling still works.
		return false;
	}

	public boolean isFiveListIdle()
	{
		boolean topList1 = binding.nestRecyclerSecond.isAtTop();
		boolean topList2 = binding.nestRecycler.isAtTop();
		return topList1 && topList2 && !tradeListScrolling;
	}

	public boolean isZlddListIdle()
	{
		// Idle means both big-order lists are at position 0 and not being dragged.
		boolean topList1 = binding.nestRecyclerFifth.isAtTop();
		boolean topList2 = binding.nestRecyclerFourth.isAtTop();
		return topList1 && topList2 && !zlddScrolling;
	}

	/**
	 * The payload must be an array of two lists: index 0 holds sell levels (kept in buyLevels, which
	 * sellAdapter shows) and index 1 holds buy levels. Any other shape, a non-zero code or a null payload is ignored.
	 */
	public void onTradeDetailReceived(Envelope envelope)
	{
		// Envelopes with a non-zero code or a null payload are dropped before the cast.
		if (envelope.code == 0 && envelope.payload != null)
		{
			ArrayList<BsMultiLevItem>[] marketDepth = (ArrayList<BsMultiLevItem>[]) envelope.payload;
			if (marketDepth == null || marketDepth.length != 2)
			{
				return;
			}
			BsMultiLevItem buyLevelField = null;
			BsMultiLevItem sellLevelField = null;
			// With the SZ flag, the whole refresh, lastTime included, is skipped while the user
			// drags a depth list, so the list does not jump.
			if (viewModel.isSZAllAEnabled.get())
			{

				if (!tradeListScrolling)
				{
					lastTime = DataUtils.convertToLong(envelope.message);
					viewModel.buyLevels.clear();
					if (Util.isNotEmpty(marketDepth[0]))
					{
						// More than 10 entries means the last one is a summary field, kept out of
						// the list and labelled with its level plus a suffix; e.g. 11 entries give
						// 10 rows plus the field.
						if (marketDepth[0].size() > 10)
						{
							viewModel.buyLevels.addAll(marketDepth[0].subList(0, marketDepth[0].size() - 1));
							buyLevelField = marketDepth[0].get(marketDepth[0].size() - 1);
							if (buyLevelField != null)
							{
								buyLevelField.label = buyLevelField.level + "档";
							}
							viewModel.buyLevelField.set(buyLevelField);
						} else
						{
							viewModel.buyLevels.addAll(marketDepth[0]);
							viewModel.buyLevelField.set(null);
						}
					} else
					{
						viewModel.buyLevelField.set(null);
					}

					viewModel.sellLevels.clear();
					if (Util.isNotEmpty(marketDepth[1]))
					{
						if (marketDepth[1].size() > 10)
						{
							viewModel.sellLevels.addAll(marketDepth[1].subList(0, marketDepth[1].size() - 1));
							sellLevelField = marketDepth[1].get(marketDepth[1].size() - 1);
							if (sellLevelField != null)
							{
								sellLevelField.label = sellLevelField.level + "档";
							}
							viewModel.sellLevelField.set(sellLevelField);
						} else
						{
							viewModel.sellLevels.addAll(marketDepth[1]);
							viewModel.sellLevelField.set(null);
						}
					} else
					{
						viewModel.sellLevelField.set(null);
					}
				}
			} else
			{
				// Without the SZ flag, both lists are replaced outright even during a drag, and no
				// summary field is split off.
				viewModel.buyLevels.clear();
				viewModel.buyLevels.addAll(marketDepth[0]);
				viewModel.sellLevels.clear();
				viewModel.sellLevels.addAll(marketDepth[1]);
				lastTime = DataUtils.convertToLong(envelope.message);
			}

			// Each side's first entry feeds updateLatestVolume; index 0 is the sell side, hence
			// code -1 with the sell tape row.
			if (Util.isNotEmpty(marketDepth[0]))
			{
				updateLatestVolume(-1, sellTapeRow, marketDepth[0].get(0).price, marketDepth[0].get(0).volume);
			}
			if (Util.isNotEmpty(marketDepth[1]))
			{
				updateLatestVolume(directionBuy, buyTapeRow, marketDepth[1].get(0).price, marketDepth[1].get(0).volume);
			}
		}
	}

	public void addTradeItems(List<TickItem> tickItems, boolean append)
	{
		// Older ticks go to the front, and selecting tickItems.size() keeps the previously first
		// row in view; e.g. 20 prepended selects position 20.
		if (append)
		{
			viewModel.tickList.addAll(0, tickItems);
			detailList.setSelection(tickItems.size());
		} else
		{
			// Computed before addAll changes the count: follow new ticks when the detail panel is
			// hidden, the list shows nothing (-1), or the last row is already visible.
			boolean shouldScrollToBottom = detailLayout.getVisibility() == View.GONE || detailList.getLastVisiblePosition() == -1 || detailList.getLastVisiblePosition() == detailList.getCount() - 1;
			viewModel.tickList.addAll(tickItems);
			if (shouldScrollToBottom)
			{
				// Trimming happens only while following, so a user reading older ticks does not
				// lose them.
				trimTradeList(viewModel.tickList);
			}
			if (shouldScrollToBottom)
			{
				scrollDetailListToBottom();
			}
		}
	}

	public void onZlddReceived(Envelope envelope)
	{
		// 当页面不显示，或者处于主动滚动时，不予处理
		if (!viewModel.zlddOpen.get() || tradeListScrolling)
		{
			return;
		}
		// Any other payload shape ends in a ClassCastException at the cast below, as it is not
		// checked here.
		if (envelope.code != 0 || envelope.payload == null)
		{
			return;
		}
		QuoteViewModel.BigOrderSummary bigOrderSummary = (QuoteViewModel.BigOrderSummary) envelope.payload;
		// Checked before the lists change: true when either list is empty (-1) or showing its
		// first row.
		boolean shouldScrollToBottom = binding.nestRecyclerFifth.getFirstVisiblePosition() == -1 || binding.nestRecyclerFifth.getFirstVisiblePosition() == 0 || binding.nestRecyclerFourth.getFirstVisiblePosition() == -1 || binding.nestRecyclerFourth.getFirstVisiblePosition() == 0;
		if (Util.isNotEmpty(bigOrderSummary.sellTotal))
		{
			viewModel.sellTotalText.set(bigOrderSummary.sellTotal);
		}
		if (Util.isNotEmpty(bigOrderSummary.sellOrderList))
		{
			// Index 0 replaces the list, an index equal to the view model's first index prepends
			// an older page, and any other index is ignored.
			if (bigOrderSummary.sellIndex == 0)
			{
				viewModel.sellOrders.clear();
				viewModel.sellOrders.addAll(bigOrderSummary.sellOrderList);
			} else if (bigOrderSummary.sellIndex == viewModel.getFirstSellOrderIndex())
			{
				viewModel.sellOrders.addAll(0, bigOrderSummary.sellOrderList);
			}
		}
		if (Util.isNotEmpty(bigOrderSummary.buyTotal))
		{
			viewModel.buyTotalText.set(bigOrderSummary.buyTotal);
		}
		if (Util.isNotEmpty(bigOrderSummary.buyOrderList))
		{
			if (bigOrderSummary.buyIndex == 0)
			{
				viewModel.buyOrders.clear();
				viewModel.buyOrders.addAll(bigOrderSummary.buyOrderList);
			} else if (bigOrderSummary.buyIndex == viewModel.getFirstBuyOrderIndex())
			{
				viewModel.buyOrders.addAll(0, bigOrderSummary.buyOrderList);
			}
		}

		// Trimming to 100 happens only when a list is at its start, so rows a user has scrolled to
		// are kept.
		if (shouldScrollToBottom)
		{
			trimTradeLists();
		}
	}
}
