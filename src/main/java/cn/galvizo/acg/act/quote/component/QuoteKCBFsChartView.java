/*
 * Draws an intraday price line over per-minute volume bars, with a price axis on the left, a
 * percent axis on the right and a fixed two-label time row between them. The constructor inflates
 * the layout and builds every layer once. After that, each updateMinuteData call either rebuilds
 * the series or patches their tail, then resizes every axis. The caller's MinuteTrendViewModel
 * carries two things across calls: lastTime, which tells a fresh load from an incremental batch,
 * and ratio, the base price the ranges centre on. The series are capped at 25 points, matching the
 * visible count of both layers.
 */
package cn.galvizo.acg.act.quote.component;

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

import nano.MinuteDataResponse;

public class QuoteKCBFsChartView extends FrameLayout {
	private ViewFsChartBinding binding;
	private cn.galvizo.sky.libs.chart.ChartView chart;

	private AxisValueLayer percentAxis;
	private TouchAxisValueLayer priceAxis;

	private LineLayer minuteLine;
	private TouchAxisValueLayer volumeAxis;
	private AxisValueLayer volumeYAxis;
	private ColumnarLayer volumeLayer;
	private ContainerLayer volumeContainer;

	private AxisLabelLayer timeLayer;

	/**
	 * Shared number format used by the left price-axis formatter.
	 */
	private DecimalFormat decimalFormat = DataUtils.mDecimalFormat2;

	/**
	 * Starts at 0 and is set to viewModel.ratio at the end of each update. The volume colour
	 * provider uses it as the comparison price for bar 0.
	 */
	private float lastClose = 0;

	public QuoteKCBFsChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public QuoteKCBFsChartView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(@NonNull Context context) {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_fs_chart, this, true);

		chart = binding.chartView;
		initLayers();
	}

	/**
	 * Builds three layer blocks and adds them to the chart in this order: price/percent group,
	 * time labels, volume group. Fixed colours read from getTheme() here are captured once. The
	 * colour providers call getTheme() again each time they paint.
	 */
	private void initLayers() {
		percentAxis = new AxisValueLayer();
		percentAxis.setBorderWidth(0);
		percentAxis.setColor(getTheme().t3);
		percentAxis.setCount(3);
		// Range stays 0..0 until updateMinuteData sets it to (ratio, -ratio).
		percentAxis.setRange(0, 0);
		percentAxis.setAlign(Paint.Align.RIGHT);
		percentAxis.setSampleText("-99.99%");
		percentAxis.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
		percentAxis.setPadding(0, 5, 10, 5);
		percentAxis.setColorProvider(new ChartLayer.ColorProvider() {
			@Override
			public void applyColor(Paint paint, int i) {
				// Label 0 and label 2 of the three labels get c1 and c3; any other index, here
				// only 1, gets t3.
				if (i == 0) {
					paint.setColor(getTheme().c1);
				} else if (i == 2) {
					paint.setColor(getTheme().c3);
				} else {
					paint.setColor(getTheme().t3);
				}
			}
		});
		percentAxis.setFormatter(new AxisValueLayer.ValueFormatter() {
			@Override
			public String format(float value) {
				// Values here are fractions of the base price, such as the 0.05 computed for a ±5%
				// range.
				return DataUtils.formatFloat2Percent(value);
			}
		});

		priceAxis = new TouchAxisValueLayer();
		priceAxis.setColor(getTheme().t3);
		priceAxis.setCount(3);
		priceAxis.setBorderWidth(0);
		priceAxis.setRange(0, 0);
		priceAxis.setAlign(Paint.Align.LEFT);
		priceAxis.setSampleText("99999.99");
		priceAxis.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
		priceAxis.setPadding(10, 5, 0, 5);
		priceAxis.setColorProvider(new ChartLayer.ColorProvider() {
			@Override
			public void applyColor(Paint paint, int i) {
				if (i == 0) {
					paint.setColor(getTheme().c1);
				} else if (i == 2) {
					paint.setColor(getTheme().c3);
				} else {
					paint.setColor(getTheme().t3);
				}
			}
		});
		priceAxis.setFormatter(new AxisValueLayer.ValueFormatter() {
			@Override
			public String format(float v) {

				return decimalFormat.format(v);
			}
		});

		minuteLine = new LineLayer();
		minuteLine.setPadding(0, 10, 0, 1);
		minuteLine.setShowBorder(true);
		minuteLine.setBorderColor(getTheme().l2);
		minuteLine.setShowVerticalGrid(false);
		minuteLine.setHorizontalGridCount(2);
		minuteLine.setGridColor(getTheme().l3);
		minuteLine.setShowHorizontalGrid(false);
		minuteLine.setBorderWidth(1);
		// 25 visible points matches the 25-point cap in updateMinuteData and the volume layer's
		// visible count.
		minuteLine.setVisibleCount(25);
		minuteLine.setHorizontalGridCount(1);
		minuteLine.setPadding(0, 10, 0, 10);
		minuteLine.setBorderSides(29);
		LineLayer.LineStyle minuteLineStyle = new LineLayer.LineStyle(getTheme().line_minute, ResUtil.dip2px(1));
		// Series id 1 is the id that every getPoint, addPoint and replaceLast call in this class
		// uses.
		minuteLine.setSeries(1, new LineLayer.LineSeries(2, minuteLineStyle));

		GroupLayerOverlap_count3 group = new GroupLayerOverlap_count3();
		group.setLeftAxis(priceAxis);
		group.setMainLayer(minuteLine);
		group.setRightAxis(percentAxis);
		group.setMinHeight(200);

		chart.addLayer(group);

		timeLayer = new AxisLabelLayer();
		timeLayer.setColor(getTheme().t3);
		// The time row has only these two fixed labels; nothing updates them later.
		timeLayer.addLabel("15:05");
		timeLayer.addLabel("15:30");
		timeLayer.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
		timeLayer.setPadding(10, 4, 10, 4);
		timeLayer.setShowBorder(true);
		timeLayer.setBorderWidth(1);
		timeLayer.setBorderColor(getTheme().l2);
		timeLayer.setBorderSides(5);
		timeLayer.setTextMargin(ResUtil.dip2px(10));
		chart.addLayer(timeLayer);

		volumeLayer = new ColumnarLayer();
		volumeLayer.setVisibleCount(25);
		volumeLayer.setBarSpacing(ResUtil.dip2px(1));
		volumeLayer.setColorProvider(new ChartLayer.ColorProvider() {
			@Override
			public void applyColor(Paint paint, int i) {
				int color = 0;
				// A bar whose atom has mClose of 0 keeps color 0, which is a fully transparent
				// ARGB value on Android.
				if (volumeLayer.getAtom(i).mClose != 0) {
					float pcj = minuteLine.getPoint(1, i).value;

					int zdf = 0;

					// 与前一分钟价格（首个点与昨收）比较决定涨跌颜色，平盘按涨处理
					zdf = FontUtils.getColorByPrice((i > 0 ? minuteLine.getPoint(1, i - 1).value : lastClose), pcj);
					if (zdf == 0) zdf = 1;

					// The rise/fall code is passed as a string, so 1 becomes "1".
					color = (ColorUtils.getColorByZD(getTheme(), String.valueOf(zdf)));
				}
				paint.setColor(color);
			}
		});

		volumeAxis = new TouchAxisValueLayer();
		volumeAxis.setColor(getTheme().t3);
		volumeAxis.setCount(1);
		volumeAxis.setRange(0, 0);
		volumeAxis.setAlign(Paint.Align.LEFT);
		volumeAxis.setPadding(10, 5, 0, 5);
		volumeAxis.setSampleText("99999.99");
		volumeAxis.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
		volumeAxis.setShowTouchValue(false);
		volumeAxis.setFormatter(new AxisValueLayer.ValueFormatter() {
			@Override
			public String format(float v) {
				// Every value on this axis prints as the fixed volume caption instead of a number.
				return "成交量";
			}
		});

		volumeYAxis = new AxisValueLayer();
		volumeYAxis.setBorderWidth(1);
		volumeYAxis.setColor(getTheme().t3);
		// Labels are off, so this right-hand slot of the volume group shows no values.
		volumeYAxis.setShowLabels(false);

		volumeContainer = new ContainerLayer();
		volumeContainer.setPadding(0, 3, 0, 1);
		volumeContainer.addLayer(volumeLayer);
		volumeContainer.setShowVerticalGrid(false);
		volumeContainer.setShowHorizontalGrid(false);
		volumeContainer.setShowBorder(true);
		volumeContainer.setBorderColor(getTheme().l2);
		volumeContainer.setBorderWidth(1);
		volumeContainer.setBorderSides(29);

		GroupLayerOverlap_count3 volumeGroup = new GroupLayerOverlap_count3();
		volumeGroup.setLeftAxis(volumeAxis);
		volumeGroup.setMainLayer(volumeContainer);
		volumeGroup.setRightAxis(volumeYAxis);
		volumeGroup.setMinHeight(87);

		chart.addLayer(volumeGroup);
	}

	private BindingActivityImpl getAct() {
		// Throws ClassCastException if the view's context is not a BindingActivityImpl.
		return (BindingActivityImpl) getContext();
	}

	private Theme getTheme() {
		return ThemeUtil.getTheme();
	}

	/**
	 * Takes a batch of minute points plus the shared view model and updates both series in step,
	 * so point i and bar i always describe the same minute. A null array throws on pts.length.
	 */
	public void updateMinuteData(MinuteDataResponse.MinuteData_Response.MinuteLine.MinutePoint[] pts, MinuteTrendViewModel viewModel) {
		int size = pts.length;

		if (size <= 0) return;

		// A lastTime of 0 or less means a fresh load, so both series are emptied first. If
		// clearing throws, the whole update is abandoned.
		if (viewModel.lastTime <= 0) {
			try {
				minuteLine.clearPoints();
				volumeLayer.clearAtoms();
			} catch (Exception e) {
				return;
			}
		}

		// Once more than 25 points are held, the batch is ignored and lastTime is left unchanged.
		if (minuteLine.getPointCount(1) > 25) return;

		//生成增量数据
		int lastTime = viewModel.lastTime;
		int count = 0;
		while (count < size) {
			MinuteDataResponse.MinuteData_Response.MinuteLine.MinutePoint point = pts[count];
			// Prices arrive scaled by 10000, so 123400 becomes 12.34.
			float price = point.getPrice() / 10000f;
			int time = point.getTime();
			long volume = point.getVolume();

			// In an incremental batch, the first point must be the same minute as lastTime; it
			// replaces the last point and bar in place. If the times differ, the batch is dropped
			// without touching lastTime. For example, lastTime 1501 with a batch [1501, 1502]
			// replaces 1501, appends 1502 and leaves lastTime at 1502.
			if (viewModel.lastTime > 0 && count == 0) {
				if (point.getTime() != viewModel.lastTime) return;

				minuteLine.replaceLast(1, new LineLayer.LinePoint(price, time));

				ColumnarAtom atom = new ColumnarAtom(volume);
				volumeLayer.replaceLast(atom);
			} else {
				// Stops at 25 points. lastTime then holds the time of the last point actually
				// consumed.
				if (minuteLine.getSize() >= 25) break;

				minuteLine.addPoint(1, new LineLayer.LinePoint(price, time));

				ColumnarAtom atom = new ColumnarAtom(volume);
				volumeLayer.addAtom(atom);
			}
			lastTime = time;
			count++;
		}
		viewModel.lastTime = lastTime;

		// If this returns null, min and max stay 0 and the percent axis keeps its default of ±0.1.
		float[] minMax = minuteLine.computeRange();

		float ratio = 0.1f;

		float min = 0;
		float max = 0;

		if (minMax != null) {
			min = minMax[0];
			max = minMax[1];

			try {
				// Values 4 and 5 of the goods are parsed as integers scaled by 10000 and only ever
				// widen the range. A missing goods or a parse failure is logged and the line's own
				// range is kept.
				float riseMax = Integer.parseInt(viewModel.goods.get().getValue(4)) / 10000f;
				float riseMin = Integer.parseInt(viewModel.goods.get().getValue(5)) / 10000f;

				min = Math.min(min, riseMin);
				max = Math.max(max, riseMax);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (min == viewModel.ratio && max == viewModel.ratio) {
				// When everything equals the base price, the range is ±10%. For a ratio of 10 that
				// gives 9..11, which agrees with the default percent range of ±0.1.
				min = viewModel.ratio * 0.9f;
				max = viewModel.ratio * 1.1f;
			} else {
				// 以基准价为中心取上下对称的范围
				float compareCloseValue_H = Math.abs(max - viewModel.ratio);
				float compareCloseValue_L = Math.abs(min - viewModel.ratio);

				// Worked example: ratio 10, min 9.6, max 10.5 gives H 0.5 and L 0.4. The larger
				// distance, 0.5, gives a price range of 9.5..10.5.
				float templateMinMax = ((compareCloseValue_H > compareCloseValue_L) ? compareCloseValue_H : compareCloseValue_L);

				min = viewModel.ratio - templateMinMax;
				max = viewModel.ratio + templateMinMax;

				BigDecimal diff = new BigDecimal(templateMinMax);
				// Continuing that example, 0.5 / 10 rounds half-up to 4 places as 0.05, so the
				// percent axis spans ±5%. When ratio is 0 or less, the percent range stays 0.1
				// even though the price range is centred.
				if (viewModel.ratio > 0) ratio = diff.divide(new BigDecimal(viewModel.ratio), 4, BigDecimal.ROUND_HALF_UP).floatValue();
			}
		}

		// Both ranges are passed top-first (max, min), so the price axis and the line share the
		// same vertical scale.
		priceAxis.setRange(max, min);
		percentAxis.setRange(ratio, -ratio);
		minuteLine.setRange(max, min);
		volumeLayer.computeRange();
		// Stored before the redraw so the colour provider compares the first bar against the
		// current base price.
		lastClose = viewModel.ratio;

		chart.refresh();
		// postInvalidate also works when the update arrives off the UI thread.
		chart.postInvalidate();
	}
}
