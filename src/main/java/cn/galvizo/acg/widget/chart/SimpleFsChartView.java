/*
 * Draws an intraday chart in two stacked panes: the upper pane has a minute-price line and an
 * average line between a price axis and a percent axis, and the lower pane has one volume bar per
 * minute. setupLayers builds every layer once when the view is constructed. After that,
 * applyTrendLine feeds trend points from a StockSwitchViewModel into the layers and recomputes the
 * axis ranges. The view shares lastTrendTime with the view model: when it is 0 the chart is
 * rebuilt from scratch, and when it is set the first incoming point replaces the last drawn
 * minute. reset empties both data layers.
 */
package cn.galvizo.acg.widget.chart;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.FontUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.ViewFsChartBinding;
import cn.galvizo.sky.libs.chart.ChartView;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;
import cn.galvizo.sky.libs.chart.layers.container.ChartLayer;
import cn.galvizo.sky.libs.chart.layers.container.ContainerLayer;
import cn.galvizo.sky.libs.chart.layers.container.GroupLayerOverlap_count3;
import cn.galvizo.sky.libs.chart.layers.entity.AxisLabelLayer;
import cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer;
import cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer;
import cn.galvizo.sky.libs.chart.layers.entity.ColumnarLayer;
import cn.galvizo.sky.libs.chart.layers.entity.LineLayer;
import cn.galvizo.sky.libs.chart.layers.entity.TouchAxisValueLayer;
import cn.galvizo.ycstock.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import nano.TrendLineResponse;

/**
 * 分时图：上方为价格/均价线，下方为成交量柱
 */
public class SimpleFsChartView extends FrameLayout {
	/**
	 * Formats the left price-axis labels. It is read inside the formatter callback each time a
	 * label is drawn.
	 */
	private DecimalFormat priceFormat = DataUtils.mDecimalFormat2;

	private ViewFsChartBinding binding;

	private ChartView chart;

	private TouchAxisValueLayer priceAxis;
	private LineLayer priceLine;
	private TouchAxisValueLayer volumeAxis;
	private ColumnarLayer volumeBars;
	private AxisLabelLayer timeAxis;
	private AxisValueLayer percentAxis;
	private AxisValueLayer volumeScale;
	private ContainerLayer volumeGroup;
	/**
	 * Closing price copied from the view model on each applyTrendLine call. The volume color
	 * provider compares the first bar against it, because that bar has no earlier minute.
	 */
	private float lastClose = 0;

	public SimpleFsChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		initBinding(context);
	}

	public SimpleFsChartView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initBinding(context);
	}

	/**
	 * Inflates the layout attached to this view. setupLayers runs only after chart is assigned
	 * from the binding, because every layer is added to it.
	 */
	private void initBinding(@NonNull Context context) {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_fs_chart, this, true);

		chart = binding.chartView;

		setupLayers();
	}

	private BindingActivityImpl getAct() {
		return (BindingActivityImpl) getContext();
	}

	private Theme getTheme() {
		return ThemeUtil.getTheme();
	}

	/**
	 * Builds the price pane first, then the time-label row, then the volume pane, and adds them to
	 * chart in that order. Both value axes start with a 0..0 range until applyTrendLine sets real
	 * bounds.
	 */
	private void setupLayers() {
		percentAxis = new AxisValueLayer();
		percentAxis.setBorderWidth(0);
		percentAxis.setColor(getTheme().t3);
		percentAxis.setCount(3);
		percentAxis.setValueRange(0, 0);
		percentAxis.setAlign(Paint.Align.RIGHT);
		percentAxis.setSampleText("-99.99%");
		percentAxis.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
		percentAxis.setPadding(0, 5, 10, 5);
		// With three labels, the first is painted c1, the third c3, and any other label t3. The
		// price axis below uses the same scheme.
		percentAxis.setColorProvider(new ChartLayer.ColorProvider() {
			@Override
			public void applyColor(Paint paint, int index) {
				if (index == 0) paint.setColor(getTheme().c1);
				else if (index == 2) paint.setColor(getTheme().c3);
				else paint.setColor(getTheme().t3);
			}
		});
		percentAxis.setFormatter(new AxisValueLayer.ValueFormatter() {
			@Override
			public String format(float value) {
				return DataUtils.formatFloat2Percent(value);
			}
		});

		priceAxis = new TouchAxisValueLayer();
		priceAxis.setColor(getTheme().t3);
		priceAxis.setCount(3);
		priceAxis.setBorderWidth(0);
		priceAxis.setValueRange(0, 0);
		priceAxis.setAlign(Paint.Align.LEFT);
		priceAxis.setSampleText("99999.99");
		priceAxis.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
		priceAxis.setPadding(10, 5, 0, 5);
		priceAxis.setColorProvider(new ChartLayer.ColorProvider() {
			@Override
			public void applyColor(Paint paint, int index) {
				if (index == 0) paint.setColor(getTheme().c1);
				else if (index == 2) paint.setColor(getTheme().c3);
				else paint.setColor(getTheme().t3);
			}
		});
		priceAxis.setFormatter(new AxisValueLayer.ValueFormatter() {
			@Override
			public String format(float value) {
				return priceFormat.format(value);
			}
		});

		priceLine = new LineLayer();
		priceLine.setPadding(0, 10, 0, 1);
		priceLine.setShowBorder(true);
		priceLine.setBorderColor(getTheme().l2);
		priceLine.setShowVerticalGrid(false);
		priceLine.setHorizontalGridCount(2);
		priceLine.setGridColor(getTheme().l3);
		priceLine.setShowHorizontalGrid(false);
		priceLine.setBorderWidth(1);
		// Caps the line at 240 entries, the same limit applyTrendLine checks before appending.
		priceLine.setVisibleCount(240);
		priceLine.setTouchLineIndex(1);

		priceLine.setDecimalDigits(3);
		priceLine.setBorderSides(29);
		LineLayer.LineStyle averageStyle = new LineLayer.LineStyle(
				ResUtil.getRColor(R.color.line_average),
				ResUtil.dip2px(1f));
		// Series 0 holds the average line and series 1 the minute price. applyTrendLine, the touch
		// line and the volume colors all rely on this index order.
		priceLine.setSeries(0, new LineLayer.LineSeries(1, averageStyle));
		LineLayer.LineStyle minuteStyle = new LineLayer.LineStyle(
				getTheme().line_minute, ResUtil.dip2px(1f))
				.setFill(false);
		priceLine.setSeries(1, new LineLayer.LineSeries(2, minuteStyle));

		// Places the price line between the left price axis and the right percent axis. The volume
		// pane uses the same grouping with a different weight.
		GroupLayerOverlap_count3 priceOverlape = new GroupLayerOverlap_count3();
		priceOverlape.setLeftAxis(priceAxis);
		priceOverlape.setMainLayer(priceLine);
		priceOverlape.setRightAxis(percentAxis);
		priceOverlape.setWeight(187);
		chart.addLayer(priceOverlape);

		timeAxis = new AxisLabelLayer();
		timeAxis.setColor(getTheme().t3);
		timeAxis.addLabel("9:30");
		timeAxis.addLabel("11:30/13:00");
		timeAxis.addLabel("15:00");
		timeAxis.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
		timeAxis.setPadding(10, 4, 10, 4);
		timeAxis.setShowBorder(true);
		timeAxis.setBorderWidth(1);
		timeAxis.setBorderColor(getTheme().l2);
		timeAxis.setBorderSides(5);
		timeAxis.setMinHeight(ResUtil.dip2px(10));

		chart.addLayer(timeAxis);

		volumeBars = new ColumnarLayer();
		volumeBars.setVisibleCount(240);
		volumeBars.setBarWidth(ResUtil.dip2px(1));
		// Colors each bar by comparing its minute price (series 1) with the previous minute's
		// price, or with lastClose for bar 0. A result of 0 from getColorByPrice is turned into 1
		// before being mapped to a theme color. A bar whose atom has mClose equal to 0 keeps color
		// 0, which is fully transparent ARGB.
		volumeBars.setColorProvider(new ChartLayer.ColorProvider() {
			@Override
			public void applyColor(Paint paint, int index) {
				int color = 0;
				if (volumeBars.getAtom(index).mClose != 0) {
					float price = priceLine.getPoint(1, index).value;
					float previous = (index > 0 ? priceLine.getPoint(1, index - 1).value : lastClose);
					color = FontUtils.getColorByPrice(previous, price);

					if (color == 0) color = 1;
					color = ColorUtils.getColorByZD(getTheme(), color + "");
				}
				paint.setColor(color);
			}
		});

		this.volumeAxis = new TouchAxisValueLayer();
		volumeAxis.setColor(getTheme().t3);
		volumeAxis.setCount(1);
		volumeAxis.setPadding(10, 5, 0, 5);
		volumeAxis.setShowLabels(false);

		volumeScale = new AxisValueLayer();
		volumeScale.setBorderWidth(1);
		volumeScale.setColor(getTheme().t3);
		volumeScale.setShowLabels(false);

		volumeGroup = new ContainerLayer();
		volumeGroup.setPadding(0, 3, 0, 1);
		volumeGroup.addLayer(volumeBars);
		volumeGroup.setShowVerticalGrid(false);
		volumeGroup.setShowHorizontalGrid(false);
		volumeGroup.setShowBorder(true);
		volumeGroup.setBorderColor(getTheme().l2);
		volumeGroup.setBorderWidth(1);
		volumeGroup.setBorderSides(29);

		GroupLayerOverlap_count3 volumeOverlape = new GroupLayerOverlap_count3();
		volumeOverlape.setLeftAxis(volumeAxis);
		volumeOverlape.setMainLayer(volumeGroup);
		volumeOverlape.setRightAxis(volumeScale);
		volumeOverlape.setWeight(62);
		chart.addLayer(volumeOverlape);
	}

	/**
	 * Clears both data layers and asks for a redraw. postInvalidate can be called from outside the
	 * UI thread.
	 */
	public void reset() {
		if (priceLine != null) {
			priceLine.clearPoints();
		}
		if (volumeBars != null) {
			volumeBars.clearAtoms();
		}
		chart.postInvalidate();
	}

	/**
	 * Merges one batch of trend points into the chart and then rescales the axes. An empty batch
	 * changes nothing. When lastTrendTime is 0 the layers are cleared first. Otherwise, the first
	 * point must carry the time already stored in vm.lastTrendTime, or the whole batch is dropped
	 * with no range update. That first point replaces the last drawn minute, and the remaining
	 * points are appended while getSize() is below 240. The time of the last point handled is
	 * written back to vm.lastTrendTime, so the next request asks only for newer data.
	 */
	public void applyTrendLine(TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint[] lines, StockSwitchViewModel vm) {
		float maxPrice = 0.0f;
		float minPrice = 0.0f;

		int linesLen = lines.length;
		if (linesLen <= 0) {
			return;
		}
		lastClose = vm.closePrice;
		int lastTime = vm.lastTrendTime;
		if (vm.lastTrendTime <= 0) {
			// If clearing throws, the batch is abandoned before any point is added.
			try {
				priceLine.clearPoints();
				volumeBars.clearAtoms();
			} catch (Exception e) {
				return;
			}
		}

		if (priceLine.getPointCount(1) > 240) {
			return;
		}
		for (int i = 0; i < linesLen; i++) {
			TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint trendPoint = lines[i];

			// Prices arrive as integers scaled by 10000; for example, 31234567 becomes 3123.4567.
			float price = trendPoint.getPrice() / 10000f;
			float average = trendPoint.getAverage() / 10000f;
			int time = trendPoint.getTime();
			long volume = trendPoint.getVolume();

			if (vm.lastTrendTime > 0 && i == 0) {
				if (trendPoint.getTime() != vm.lastTrendTime) {
					return;
				}
				priceLine.replaceLast(1, new LineLayer.LinePoint(price, time));
				priceLine.replaceLast(0, new LineLayer.LinePoint(average, time));
				volumeBars.replaceLast(new ColumnarAtom(volume));

			} else if (priceLine.getSize() < 240) {
				priceLine.addPoint(1, new LineLayer.LinePoint(price, time));
				priceLine.addPoint(0, new LineLayer.LinePoint(average, time));
				volumeBars.addAtom(new ColumnarAtom(volume));
			} else {
				break;
			}
			lastTime = time;
		}
		vm.lastTrendTime = lastTime;

		// Defaults to 0.1 for the percent axis. It keeps that value when both extremes equal the
		// close or when computeRange returns null; in the null case the price range stays 0..0.
		float range1 = 0.1f;
		float[] minMax = priceLine.computeRange();
		if (minMax != null) {
			// When every point equals the close, the price range is set to ±10% of the close.
			if (minMax[0] == vm.closePrice && minMax[1] == vm.closePrice) {
				maxPrice = vm.closePrice * 1.1f;
				minPrice = vm.closePrice * 0.9f;
			} else {
				// Centers the range on the close using the larger deviation. For example, with a
				// close of 10 and extremes of 9.8 and 10.3, max is 0.3 and min is 0.2. The range
				// becomes 9.7..10.3 and range1 becomes 0.3/10 = 0.03. The BigDecimal division
				// keeps four decimals with rounding mode 4, which is ROUND_HALF_UP.
				float max = Math.abs(minMax[1] - vm.closePrice);
				float min = Math.abs(minMax[0] - vm.closePrice);

				if (max > min) {
					minPrice = vm.closePrice - max;
					maxPrice = vm.closePrice + max;
					BigDecimal bd = new BigDecimal(max);
					if (vm.closePrice > 0) range1 = bd.divide(new BigDecimal(vm.closePrice), 4, 4).floatValue();

				} else {
					minPrice = vm.closePrice - min;
					maxPrice = vm.closePrice + min;
					BigDecimal bd = new BigDecimal(min);
					if (vm.closePrice > 0) range1 = bd.divide(new BigDecimal(vm.closePrice), 4, 4).floatValue();
				}
			}

		}

		// The value ranges are passed as (top, bottom), so the larger bound comes first. The price
		// line uses the same bounds as its axis so that labels and curve line up.
		priceAxis.setValueRange(maxPrice, minPrice);
		percentAxis.setValueRange(range1, -range1);
		priceLine.setValueRange(maxPrice, minPrice);// 改变范围

		volumeBars.computeRange();

		chart.refresh();

		chart.postInvalidate();
	}

	/**
	 * Forwards the tap listener to the same ChartView that chart refers to.
	 */
	public void setonSingleTabListener(ChartView.OnChartSingleTapListener onSingleTabListener) {
		binding.chartView.setOnChartSingleTapListener(onSingleTabListener);
	}
}
