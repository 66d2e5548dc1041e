/*
 * Draws a landscape bar chart as a stack of renderer layers: a ChartView2 holding two BarSeries,
 * with a CmfbAxisLayer over its right edge. updateData rebuilds both series from the "PV_S",
 * "PV_B" and "PV_J" arrays in reverse order. It multiplies the given range by 1000 and passes it
 * to the axis and both series. The axis formatter divides by 1000 again, so labels show the
 * original range with two decimals. onLayout positions the layers when the size changes, and
 * onDraw draws them in list order, so the axis is painted over the chart.
 */
package cn.galvizo.acg.act.quote.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.galvizo.acg.act.quote.cmfb.chart.CmfbAxisLayer;
import cn.galvizo.acg.act.quote.xt.view.KLineView;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import chart.CoordinateSpec;
import chart.data.ColoredValue;
import chart.series.BarSeries;
import chart.render.BaseRenderer;
import chart.layer.ChartView2;
import chart.util.ChartDrawUtils;
import app.chart.layer.GridChart.GridLine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 横屏图表
 */

public class CmfbLandView extends View {
    public CmfbLandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CmfbLandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Drawn in insertion order: the main chart first, then the axis on top.
     */
    private List<BaseRenderer> layers = new ArrayList<>();
    private ChartView2 mainChart;

    private BarSeries stackedBarLayer;
    private BarSeries barLayer;

    private CmfbAxisLayer axisLayer;

    /**
     * Shared with mainChart through setCoordinateSpec. Items are 10 wide with a 1dp gap, and
     * updateData sets the visible count to 100.
     */
    private CoordinateSpec chartConfig = new CoordinateSpec().setItemWidth(10);

    /**
     * The axis takes the rightmost axisWidth pixels, overlapping the chart, which spans the full
     * width.
     */
    private int axisWidth;

    private Paint fillPaint;
    private int lineWidth;

    private void init() {

        fillPaint = new Paint();

        Context context = getContext();
        mainChart = new ChartView2(context);
        chartConfig.setItemGap(ChartDrawUtils.dp2px(getContext(), 1));

        mainChart.setCoordinateSpec(chartConfig);

        List<GridLine> rowLines = new ArrayList<>();
        ThemeUtil.getTheme();
        rowLines.add(new GridLine(1, Theme.l2, lineWidth));
        ThemeUtil.getTheme();
        rowLines.add(new GridLine(1, Theme.l2, lineWidth));


        List<GridLine> columnLines = new ArrayList<>();
        ThemeUtil.getTheme();
        columnLines.add(new GridLine(1, Theme.l2, lineWidth));
        ThemeUtil.getTheme();
        columnLines.add(new GridLine(1, Theme.l2, lineWidth));
        ThemeUtil.getTheme();
        columnLines.add(new GridLine(1, Theme.l2, lineWidth));
        ThemeUtil.getTheme();
        columnLines.add(new GridLine(1, Theme.l2, lineWidth));
        ThemeUtil.getTheme();
        columnLines.add(new GridLine(1, Theme.l2, lineWidth));

        // 柱状
        stackedBarLayer = new BarSeries(getContext());

        // fill
        barLayer = new BarSeries(getContext());

        mainChart.addElement(stackedBarLayer);
        mainChart.addElement(barLayer);

        layers.add(mainChart);

        // setTextSize returns the layer itself, which allows the chained call.
        axisLayer = new CmfbAxisLayer(getContext())
                .setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s3));
        axisLayer.setPaddingTop(ResUtil.dip2px(KLineView.labelPaddingDip));
        axisLayer.setPaddingBottom(ResUtil.dip2px(KLineView.labelPaddingDip));

        // Every value is coloured with the theme's t1, regardless of the value.
        axisLayer.setColorMapper(v -> {
            ThemeUtil.getTheme();
            return Theme.t1;
        });
        // Undoes the x1000 scaling from updateData: a range top of 12.5 becomes 12500 and is shown
        // as "12.50". The decimal separator follows the default locale.
        axisLayer.setFormatter((v) -> {
            return String.format("%.2f", v / 1000);
        });
        // Set before the first setBounds, so the axis row spacing is based on 4 divisions.
        axisLayer.setDivisions(4);
        layers.add(axisLayer);

        axisWidth = ResUtil.getRDimensionPixelSize(R.dimen.px60);

        lineWidth = ResUtil.getRDimensionPixelSize(R.dimen.px2);

    }

    private void layoutLayers() {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        // For a width of 1000 and an axisWidth of 60, the axis covers x 940 to 1000.
        axisLayer.setBounds(w - axisWidth, 0, w, h);

        mainChart.setBounds(0, 0, w, h);
    }

    public void updateData(Map<String, double[]> seriesMap, float[] range) {
        // 添加到layer
        stackedBarLayer.data.clear();
        barLayer.data.clear();

        chartConfig.setVisibleCount(100);

        if (seriesMap == null) {
            return;
        }

        double[] ma60 = seriesMap.get("PV_S");
        double[] curve = seriesMap.get("PV_B");
        double[] diff = seriesMap.get("PV_J");

        // All three arrays must be non-empty. They are indexed from ma60's last element down, so
        // curve and diff must be at least as long as ma60, and range must hold two values.
        if (Util.isNotEmpty(ma60) && Util.isNotEmpty(curve) && Util.isNotEmpty(diff)) {
            for (int i = ma60.length - 1; i >= 0; i--) {
                ThemeUtil.getTheme();
                // For S = 2 and B = 3, the stacked bar gets 5 and 3, while the plain bar gets 3
                // and 0; both carry J as their last value.
                stackedBarLayer.data.add(new ColoredValue(Theme.c3, (float) ma60[i] + (float) curve[i], (float) curve[i], (float) diff[i]));

                ThemeUtil.getTheme();
                barLayer.data.add(new ColoredValue(Theme.c1, (float) curve[i], 0, (float) diff[i]));
            }

            // For a range of {1.2, 3.4}, this yields {1200, 3400}.
            float[] scaledRange = {range[0] * 1000, range[1] * 1000};

            axisLayer.setValues(scaledRange);

            // Each series gets its own array, so the two do not share one range instance.
            stackedBarLayer.setRange(new float[]{scaledRange[0], scaledRange[1]});
            barLayer.setRange(new float[]{scaledRange[0], scaledRange[1]});

            mainChart.refresh();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        fillPaint.setStyle(Paint.Style.FILL);
        ThemeUtil.getTheme();
        fillPaint.setColor(Theme.b6);

        // Each layer draws itself within the bounds it was given in layoutLayers.
        for (BaseRenderer r : this.layers) {
            r.draw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Layers are repositioned only when the view's size or position actually changed.
        if (changed) {
            layoutLayers();
        }
    }
}
