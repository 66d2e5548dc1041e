/*
 * Builds the drawable elements of a candlestick chart from a KlineData snapshot and sorts them
 * into three public lists: lstElemK for the price pane, lstElemInd for the main indicator pane and
 * lstElemSubInd for the sub indicator pane. The setters only store configuration, and build()
 * reads all of it in one pass, so they must come first; setBsMask must follow setShowBs because it
 * reads that flag. setSimulateBSData must come after build, since it only reaches the signal
 * element that build creates. build appends to the lists and never clears them.
 */
package cn.galvizo.acg.util;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.SparseArray;

import cn.galvizo.acg.act.multistock.kline.KlineData;
import cn.galvizo.acg.act.quote.ind.IndSeries;
import cn.galvizo.acg.act.quote.ind.IndicatorConfig;
import cn.galvizo.acg.act.quote.xt.y.BandFillDrawer;
import cn.galvizo.acg.act.quote.xt.y.LineSeriesDrawer;
import cn.galvizo.acg.act.quote.xt.y.MinMaxLabelDrawer;
import cn.galvizo.acg.act.quote.xt.y.PriceMarkerDrawer;
import cn.galvizo.acg.act.quote.xt.y.RangeAreaDrawer;
import cn.galvizo.acg.act.quote.xt.y.TradeSignalDrawer;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.widget.chart.signal.BusinessPoint;
import cn.galvizo.ind.Indicator;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;
import cn.galvizo.ycstock.R;

import chart.CoordinateSpec;
import chart.data.ColorValue;
import chart.data.ColoredValue;
import chart.element.BarElement;
import chart.element.ChartElement;
import chart.series.FsSeries;
import chart.element.KlineElement;
import chart.element.PointElement;
import chart.element.StepLineElement;
import chart.format.PriceFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * k线，指标图层元素创建
 */
public class KIndElementCreator {


	/**
	 * k线数据
	 */
	private KlineData kIndData;
	/**
	 * 当前指标缓存
	 */
	private SparseArray<String> currentInd;
	/**
	 * 是否显示交易信号
	 */
	private boolean isShowBs;
	/**
	 * 是否显示 最高最低值标注
	 */
	private boolean isShowMinMax;
	/**
	 * mask
	 */
	private int bsMaskCount;
	/**
	 * 坐标系数
	 */
	private CoordinateSpec kCoorSpec;


	/**
	 * k线组
	 */
	private KlineElement elemKline;
	/**
	 * 上一分割线数据
	 */
	private PriceMarkerDrawer.LabelInfo clData;
	/**
	 * 上一分割线
	 */
	private PriceMarkerDrawer elementCL;
	/**
	 * K线组
	 */
	public List<ChartElement> lstElemK = new ArrayList<ChartElement>();
	/**
	 * 主图指标组
	 */
	public List<ChartElement> lstElemInd = new ArrayList<ChartElement>();

	/**
	 * 副图指标组
	 */
	public List<ChartElement> lstElemSubInd = new ArrayList<ChartElement>();
	/**
	 * Only handed to the MinMaxLabelDrawer that build adds.
	 */
	private PriceFormatter priceFormatter;
	private Context context;
	/**
	 * 是否显示趋势信号（模拟买卖点）
	 */
	private boolean isSHowSimulateBS = true;

	/**
	 * Passed to setShowBackground on shape-19 band elements.
	 */
	private boolean isShowLthyIndBg = false;
	/**
	 * 当前周期下k线的绘制区域
	 */
	private RectF kRect = new RectF();
	/**
	 * 当前周期下主图指标的绘制区域
	 */
	private RectF indRect = new RectF();

	/**
	 * 当前周期下副图指标的绘制区域
	 */
	private RectF subIndRect = new RectF();

	/**
	 * 当前周期下底部时间轴的绘制区域
	 */
	private RectF timeRect = new RectF();

	/**
	 * Created by build when isSHowSimulateBS is set, otherwise null; setSimulateBSData forwards
	 * its data here.
	 */
	private TradeSignalDrawer elementSimulateBS;

	/**
	 * When true, the indicator named under key 2 of currentInd also gets a clone in the sub
	 * indicator group.
	 */
	private boolean isShowSubInd;

	/**
	 * Group tags given to elements through setGroup: price pane, main indicator pane and sub
	 * indicator pane.
	 */
	public static final String GROUP_KPRICE = "kprice";
	public static final String GROUP_IND = "groupind";
	public static final String GROUP_IND_SUB = "groupind_sub";

	/**
	 * When true, build adds a RangeAreaDrawer bound to the candle element.
	 */
	private boolean isShowQK;

	public KIndElementCreator(Context context) {
		super();
		this.context = context;
	}

	/**
	 * 根据绘制类型创建对应的绘制类
	 *
	 * @param shape
	 * @return
	 */
	private ChartElement createElemByShape(int shape) {
		// Maps an IndSeries.count code to a new element; any code not listed returns null, and
		// build then skips that series.
		ChartElement temp = null;
		switch (shape) {
			case 1:// 分时线
				temp = new FsSeries(context);
				break;
			case 2:// 柱状图
				temp = new BarElement(context);
				break;
			case 3:// 点图
			case 4:// 点图 ，有竖线
				temp = new PointElement(context);
				break;
			case 5:
				temp = new StepLineElement(context);
				break;
			case 6:
				temp = new KlineElement(context);
				break;
			case 16:// 柱状图
				temp = new PointElement(context);
				break;
			case 17: {// 左数值轴线
				LineSeriesDrawer line = new LineSeriesDrawer(context);
				line.setUseAltValue(true);
				temp = line;
				break;
			}
			case 18: {// 左数值轴线
				LineSeriesDrawer line = new LineSeriesDrawer(context);
				line.setUseAltValue(false);
				temp = line;
				break;
			}
			case 19:
				temp = new BandFillDrawer(context);
				break;

		}

		return temp;
	}

	/**
	 * Returns without touching the lists when no data is set; otherwise it fills elemKline and
	 * templateKline with the same bar objects, then turns each indicator series into an element.
	 */
	public KIndElementCreator build() {
		if (kIndData == null) {
			return this;
		}
		// 生成k线
		elemKline = new KlineElement(context).setBuyIcon(R.drawable.img_bspoint_b).setSellIcon(
				R.drawable.img_bspoint_s).setIconSize(ResUtil.getRDimensionPixelSize(R.dimen.px32)).setIconOffset(
				ResUtil.getRDimensionPixelSize(R.dimen.px15)).setColors(new int[]{
				ThemeUtil.getTheme().contentLevel1, ThemeUtil.getTheme().contentLevel1,
				ThemeUtil.getTheme().contentLevel5, ThemeUtil.getTheme().contentLevel5,
				ThemeUtil.getTheme().contentLevel3, ThemeUtil.getTheme().contentLevel3});

		// 用于叠加的k线模板
		final ChartElement templateKline = new KlineElement(context).setBuyIcon(R.drawable.img_bspoint_b).setSellIcon(
				R.drawable.img_bspoint_s).setIconSize(ResUtil.getRDimensionPixelSize(R.dimen.px32)).setIconOffset(
				ResUtil.getRDimensionPixelSize(R.dimen.px15)).setColors(new int[]{
				ThemeUtil.getTheme().contentLevel1, ThemeUtil.getTheme().contentLevel1,
				ThemeUtil.getTheme().contentLevel5, ThemeUtil.getTheme().contentLevel5,
				ThemeUtil.getTheme().contentLevel3, ThemeUtil.getTheme().contentLevel3});

		// elemKline goes in first, so later price elements are drawn over it, except shape-19
		// bands, which are inserted at index 0 ahead of it.
		elemKline.setGroup(GROUP_KPRICE);
		elemKline.showBs = isShowBs;
		elemKline.maskCount = bsMaskCount;
		elemKline.coordinate = kCoorSpec;
		lstElemK.add(elemKline);
		// 添加区间斜线

		if (isShowQK) {
			lstElemK.add(new RangeAreaDrawer(context).setData(elemKline));
		}
		// 添加上分割线
		if (clData != null) {
			// elementCL is reset to null when there is no clData, so the getter always reflects
			// the latest build.
			elementCL = new PriceMarkerDrawer(context).setData(elemKline);
			elementCL.coordinate = kCoorSpec;
			elementCL.setGroup(GROUP_KPRICE);
			elementCL.data.add(clData);
			lstElemK.add(elementCL);
		} else {
			elementCL = null;
		}

		// 模拟买卖点
		if (isSHowSimulateBS) {
			elementSimulateBS = new TradeSignalDrawer(context).setData(elemKline);
			elementSimulateBS.setGroup(GROUP_KPRICE);
			elementSimulateBS.coordinate = kCoorSpec;
			lstElemK.add(elementSimulateBS);
		} else {
			elementSimulateBS = null;
		}

		// 股票k线数据添加
		if (kIndData.candles != null && kIndData.candles.size() > 0) {
			// Each KlineBar instance is added to both the visible candle element and the overlay
			// template, so both hold the same bar objects.
			for (int i = 0; i < kIndData.candles.size(); i++) {
				ColumnarAtom p = kIndData.candles.get(i);
				KlineElement.KlineBar pt = new KlineElement.KlineBar();
				{
					pt.high = p.mHigh;
					pt.open = p.mOpen;
					pt.low = p.mLow;
					pt.close = p.mClose;
					pt.bsFlag = p.mBSFlag;
					pt.time = p.mTime;
					// the bar's day yyyyMMdd (minute bars' times are yyyyMMddHHmm)
					pt.date = (int) (p.mTime > 99999999L ? p.mTime / 10000 : p.mTime);
				}

				elemKline.data.add(pt);
				templateKline.data.add(pt);
			}
		}

		// 指标数据添加
		if (kIndData.indicators != null && kIndData.indicators.size() != 0) {
			// The order of elements within each list follows the iteration order of the indicators
			// map.
			for (Map.Entry<String, List<IndSeries>> entry : kIndData.indicators.entrySet()) {
				String indName = entry.getKey();
				List<IndSeries> iValuesList = entry.getValue();


				if (iValuesList == null || iValuesList.size() == 0)
					continue;

				// Counts only FsSeries lines within one indicator, so its lines get palette slots
				// 0, 1, 2 in order; other shapes ask with Integer.MAX_VALUE and fall back to
				// textLevel1 when Integer.MIN_VALUE comes back.
				int colorLineIndex = 0;
				for (int i = 0; i < iValuesList.size(); i++) {
					IndSeries iValues = iValuesList.get(i);
					ChartElement elem = createElemByShape(iValues.count);

					if (elem == null)
						continue;

					elem.coordinate = kCoorSpec;

					int defColor = ThemeUtil.getTheme().textLevel1;

					int indColor;
					if (elem instanceof FsSeries) {//按顺序着色
						indColor = ThemeUtil.getTheme().getIndColor(indName, iValues.text, colorLineIndex);
						colorLineIndex++;
					} else {
						indColor = ThemeUtil.getTheme().getIndColor(indName, iValues.text, Integer.MAX_VALUE);
						if (indColor == Integer.MIN_VALUE) {
							indColor = defColor;
						}
					}
					elem.color = indColor;

					if (!TextUtils.isEmpty(iValues.text)) {
						elem.setName(iValues.text);
					}

					// 主图叠加指标：复制k线模板到对应指标组
					if (iValues.count == 6 && !indName.equals("MA")) {
						for (int index = 0; index < currentInd.size(); index++) {
							int ket = currentInd.keyAt(index);
							boolean b = Indicator.isMasterOverlay(currentInd.valueAt(index));
							if (b) {
								try {

									if (ket == 2) {
										KlineElement copy = (KlineElement) templateKline.clone();
										copy.showBs = false;
										copy.showMarks = false;
										copy.setGroup(GROUP_IND_SUB);
										lstElemSubInd.add(copy);
									} else {
										KlineElement copy = (KlineElement) templateKline.clone();
										copy.showBs = false;
										copy.showMarks = false;
										copy.setGroup(GROUP_IND);
										lstElemInd.add(copy);
									}


								} catch (Exception e) {

								}
							}
						}

						continue;
					}
					// 添加指标数据
					if (iValues.values != null && iValues.values.size() > 0) {
						int color;

						// Each value is coloured from its label when labels has an entry at index
						// j, otherwise from the value itself.
						for (int j = 0; j < iValues.values.size(); j++) {
							float fValue = iValues.values.get(j);
							if (iValues.labels != null && j < iValues.labels.size()) {
								String label = iValues.labels.get(j);
								color = ColorUtils.getColorByZD(ThemeUtil.getTheme(), label);
							} else
								color = ColorUtils.getColorByZD(ThemeUtil.getTheme(), fValue);

							if (elem instanceof PointElement) {
								// Shape 16 stores null for zero so indexes stay aligned with the
								// bars. Positive values use contentLevel1, negative ones
								// contentLevel3, and each value is paired with itself plus 4, e.g.
								// 2.5 gives 2.5 and 6.5.
								if (iValues.count == 16) {
									if (fValue == 0)
										elem.data.add(null);
									else
										elem.data.add(new ColoredValue(fValue > 0 ? ThemeUtil.getTheme().contentLevel1 : ThemeUtil.getTheme().contentLevel3, fValue, fValue + 4));

								} else {
									elem.data.add(new ColoredValue(color, fValue, 0));
								}
							} else if (elem instanceof StepLineElement) {
								elem.data.add(new ColoredValue(color, fValue, 0));
							} else if (elem instanceof BarElement) {
								elem.data.add(new ColorValue(fValue, color));
							} else {
								// Line and band elements take plain floats; a value equal to this
								// constant is stored as null.
								elem.data.add(fValue == -9.223372E18F ? null : fValue);
							}
						}
					}

					// 主图指标
					if (indName.equals("MA")) {
						elem.setGroup(GROUP_KPRICE);
						lstElemK.add(elem);
						continue;
					}

					// The band receives the three rect fields themselves, which setLayerRect only
					// updates in place, so later setLayerRect calls move what the band sees.
					if (iValues.count == 19 && elem instanceof BandFillDrawer) {
						((BandFillDrawer) elem).setUpperBand(kRect);
						((BandFillDrawer) elem).setMidBand(indRect);
						((BandFillDrawer) elem).setLowerBand(subIndRect);
						elem.setShowBackground(isShowLthyIndBg);
						lstElemK.add(0, elem);
						continue;
					}

					ChartElement addSubInd = null;
					// The clone is taken before setRange below, which is why the range is applied
					// to both copies.
					if (isShowSubInd && indName.equals(currentInd.get(2))) {
						try {
							addSubInd = (ChartElement) elem.clone();
							lstElemSubInd.add(addSubInd);
							addSubInd.setGroup(GROUP_IND_SUB);
						} catch (Exception e) {
						}
					}

					// 指标
					if (indName.equals(currentInd.get(1))) {
						elem.setGroup(GROUP_IND);
						lstElemInd.add(elem);
					}

					//指标特殊处理
					if (("强势区间").equals(indName)) {
						// Fixed y ranges for these two named indicators: 0 to 100 and 0 to 1.
						elem.setRange(new float[]{0, 100});
						if (addSubInd != null) addSubInd.setRange(new float[]{0, 100});
					} else if (("深跌").equals(indName)) {
						elem.setRange(new float[]{0, 1});
						if (addSubInd != null) addSubInd.setRange(new float[]{0, 1});
					}
				}

			}

			// Sits inside the indicator branch, so the min and max labels appear only when the
			// indicator map is non-empty.
			if (isShowMinMax) {
				lstElemK.add(new MinMaxLabelDrawer(context).setData(elemKline).setFormatter(priceFormatter));
			}
		}
		return this;
	}

	/**
	 * These getters return null until build has run.
	 */
	public KlineElement getElemKline() {
		return elemKline;
	}

	public PriceMarkerDrawer getElementCL() {
		return elementCL;
	}

	public TradeSignalDrawer getElementSimulateBS() {
		return elementSimulateBS;
	}

	public KIndElementCreator setBsMask(int mask, Goods goods) {
		// isShowBs false gives -1; true with "CPX" permitted gives -1; true without it gives 30.
		// build copies the result into elemKline.maskCount.
		bsMaskCount = isShowBs ? IndicatorConfig.isPermitted("CPX") ? -1 : 30 : -1;
		return this;
	}

	public KIndElementCreator setClData(PriceMarkerDrawer.LabelInfo clData) {
		this.clData = clData;
		return this;
	}

	/**
	 * build reads keys 1 (main indicator) and 2 (sub indicator) and dereferences this for every
	 * non-MA series that is not a band, so it must be set when the data has indicators.
	 */
	public KIndElementCreator setCurrentInd(SparseArray<String> currentInd) {
		this.currentInd = currentInd;
		return this;
	}

	public KIndElementCreator setKIndData(KlineData kIndData) {
		this.kIndData = kIndData;
		return this;
	}

	/**
	 * The values are copied into the existing rects, and a null argument keeps the previous area.
	 */
	public KIndElementCreator setLayerRect(RectF kLayerRect, RectF indLayerRect, RectF subIndRect, RectF timeLayerRect) {
		if (kLayerRect != null) {
			this.kRect.set(kLayerRect);
		}
		if (indLayerRect != null) {
			this.indRect.set(indLayerRect);
		}

		if (subIndRect != null) {
			this.subIndRect.set(subIndRect);
		}
		if (timeLayerRect != null) {
			this.timeRect.set(timeLayerRect);
		}
		return this;
	}

	public KIndElementCreator setPriceFormatter(PriceFormatter priceFormatter) {
		this.priceFormatter = priceFormatter;
		return this;
	}

	public KIndElementCreator setShowBs(boolean isShowBs) {
		this.isShowBs = isShowBs;
		return this;
	}

	public KIndElementCreator setShowLthyIndBg(boolean isShowLthyIndBg) {
		this.isShowLthyIndBg = isShowLthyIndBg;
		return this;
	}

	public KIndElementCreator setShowMinMax(boolean isShowMinMax) {
		this.isShowMinMax = isShowMinMax;
		return this;
	}

	/**
	 * 显示区间斜线
	 *
	 * @param isShowTrade
	 * @return
	 */
	public KIndElementCreator setShowQk(boolean isShowTrade) {
		this.isShowQK = isShowTrade;
		return this;
	}

	/**
	 * 显示模拟买卖点
	 *
	 * @param isShowTrade
	 * @return
	 */
	public KIndElementCreator setShowSimulateBS(boolean isShowTrade) {
		this.isSHowSimulateBS = isShowTrade;
		return this;
	}

	public KIndElementCreator setShowSubInd(boolean isShowSubInd) {
		this.isShowSubInd = isShowSubInd;
		return this;
	}

	/**
	 * 设置模拟数据
	 *
	 * @param dataMap
	 * @return
	 */

	public KIndElementCreator setSimulateBSData(HashMap<Long, List<BusinessPoint>> dataMap) {
		// Does nothing before build or when simulated signals are off, because elementSimulateBS
		// is then null.
		if (elementSimulateBS != null) {
			elementSimulateBS.setSignals(dataMap);
		}
		return this;
	}

	public KIndElementCreator setkCoorSpec(CoordinateSpec kCoorSpec) {
		this.kCoorSpec = kCoorSpec;
		return this;
	}


}
