/*
 * Draws three price lines (current price, main cost and average cost) over a grid, with a value
 * axis, a row of bottom labels and a crosshair on long press. Touch events go to a BaseChartView
 * that shares the CoordinateSpec. Its long-press and touch-end callbacks update the cross layer
 * and redraw the view. When hasPermission is set, onDraw ends by labelling the last value of each
 * line in a right-hand column. That column is split into fixed-height slots: buildSlots creates
 * them on layout, and resetSlots frees them before each draw.
 */
package cn.galvizo.acg.act.quote.cmfb.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.chart.layer.GridChart;

import chart.BaseChartView;
import chart.CoordinateSpec;
import chart.render.BaseRenderer;
import chart.layer.ChartView2;
import chart.series.FsSeries;
import chart.util.ChartDrawUtils;

import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import nano.CandleStickNewResponse;

public class ZlfbView extends View {

    private List<BaseRenderer> layers = new ArrayList<>();
    private Paint paint = new Paint();
    private CoordinateSpec coordinateSpec = new CoordinateSpec();
    private ChartView2 chartView;
    private FsSeries currentPriceSeries;
    private FsSeries avgCostSeries;
    private FsSeries mainCostSeries;
    private CmfbAxisLayer axisLayer;
    private GridChart gridChart;
    private CmfbCrossLayer crossLayer;
    private BottomLabelLayer bottomLabels;
    /**
     * Read at the same index as the series data when the crosshair shows a date.
     */
    private CandleStickNewResponse.CandleStickNew_Response.CandleStick[] candles;
    private BaseChartView baseView;
    private OnDataChangeListener dataListener;
    private OnJqzlcbChangeListener jqzlcbListener;

    private int leftWidth;
    private int rightWidth;
    private int labelGap;

    private boolean hasPermission;

    /**
     * Each color is used for the line, its right-side label and its crosshair row.
     */
    public final int colorCurrentPrice = ResUtil.getRColor(R.color.sp10);
    public final int colorAvgPrice = ResUtil.getRColor(R.color.sp7);
    public final int colorMainCost = ResUtil.getRColor(R.color.sp12);

    /**
     * Label slots in the right strip, each mapped to whether a label has taken it in the current
     * draw.
     */
    private HashMap<RectF, Boolean> slots = new HashMap<>();

    public interface OnDataChangeListener {
    }

    public interface OnJqzlcbChangeListener {
    }

    public ZlfbView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZlfbView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private int rowHeight;

    private void init() {
        List<GridChart.GridLine> rows = new ArrayList<>();
        rows.add(new GridChart.GridLine(1, ThemeUtil.getTheme().l2, 1));
        rows.add(new GridChart.GridLine(1, ThemeUtil.getTheme().l2, 1));

        List<GridChart.GridLine> cols = new ArrayList<>();
        cols.add(new GridChart.GridLine(1, ThemeUtil.getTheme().l2, 1));
        cols.add(new GridChart.GridLine(1, ThemeUtil.getTheme().l2, 1));
        cols.add(new GridChart.GridLine(1, ThemeUtil.getTheme().l2, 1));
        cols.add(new GridChart.GridLine(1, ThemeUtil.getTheme().l2, 1));
        cols.add(new GridChart.GridLine(1, ThemeUtil.getTheme().l2, 1));

        gridChart = new GridChart(getContext());
        gridChart.setRowLines(rows);
        gridChart.setColumnLines(cols);
        layers.add(gridChart);

        // 创建各种series放入chartview
        chartView = new ChartView2(getContext());
        chartView.setCoordinateSpec(coordinateSpec);

        // 当前价
        currentPriceSeries = new FsSeries(getContext());
        currentPriceSeries.color = colorCurrentPrice;
        currentPriceSeries.lineWidth = ResUtil.dip2px(1.5f);

        // 主力成本
        mainCostSeries = new FsSeries(getContext());
        mainCostSeries.color = colorMainCost;
        mainCostSeries.lineWidth = ResUtil.dip2px(1.5f);

        //平均成本
        avgCostSeries = new FsSeries(getContext());
        avgCostSeries.color = colorAvgPrice;
        avgCostSeries.lineWidth = ResUtil.dip2px(1.5f);

        chartView.addElement(currentPriceSeries);
        chartView.addElement(mainCostSeries);
        chartView.addElement(avgCostSeries);

        layers.add(chartView);

        // 坐标系
        axisLayer = new CmfbAxisLayer(getContext());
        // Axis text uses a fixed grey, and values are shown divided by 1000.
        axisLayer.setColorMapper((v) -> 0xFF8E8E8E);
        axisLayer.setFormatter((v) -> String.format("%.2f", v / 1000));
        axisLayer.setDivisions(9);
        axisLayer.setCoordinateSpec(coordinateSpec);
        layers.add(axisLayer);

        rightWidth = ResUtil.getRDimensionPixelSize(R.dimen.px110);
        // Height of one label slot; buildSlots fits as many whole rows as the view's height
        // allows.
        rowHeight = ResUtil.dip2px(30);
        leftWidth = ResUtil.getRDimensionPixelSize(R.dimen.px80);
        labelGap = ResUtil.dip2px(4.8f);

        // X轴的Label
        bottomLabels = new BottomLabelLayer(getContext());
        layers.add(bottomLabels);

        // 十字线
        crossLayer = new CmfbCrossLayer(getContext());
        crossLayer.setDrawFlags(16);
        layers.add(crossLayer);

        // BaseChartView
        baseView = new BaseChartView(this);
        baseView.setCoordinateSpec(coordinateSpec);
        // Sixty items fill the chart's width at a time.
        coordinateSpec.setVisibleCount(60);
        baseView.setGestureCallback(new BaseChartView.GestureCallback() {
            @Override
            public void onLongPress(float x, float y) {
                float[] out = new float[]{x, y};
                // A negative index means the press hit no data point, so the crosshair is left
                // unchanged.
                int index = currentPriceSeries.indexAt(out);
                if (index < 0) {
                    return;
                }
                updateCrosshair(out, index);
                invalidate();
            }

            @Override
            public void onTouchEnd(MotionEvent event) {
                // Ending the touch passes index -1, which clears the cross point and all of its
                // labels.
                updateCrosshair(null, -1);
                invalidate();
            }

            protected void onIndexChanged(int index) {
            }

            protected void onScrollBy(float distanceX) {
            }

            protected void onTouchDown(MotionEvent event) {
            }
        });
    }

    /**
     * Draws the label for the last point of series. The value's screen y is found from the series
     * matrix, the nearest free slot is claimed, and the value divided by 1000 and the caption are
     * drawn into that slot. An empty series draws nothing and claims no slot.
     */
    private void drawLabel(Canvas canvas, FsSeries series, String text, int color) {

        if (Util.isEmpty(series.data))
            return;

        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s3));

        int index = series.data.size() - 1;
        float value = series.data.get(index);

        float y = CoordinateSpec.mapPoint(series.matrix, coordinateSpec.getItemX(index), coordinateSpec.getY(value))[1];

        // 找最近的坑
        RectF slot = new RectF(slotFor(y));

        labelPadding = ResUtil.dip2px(3);
        slot.top += labelPadding;
        slot.bottom -= labelPadding;

        ChartDrawUtils.drawText(canvas, String.format("%.2f", value / 1000), paint, slot, 1052673, false);
        ChartDrawUtils.drawText(canvas, text, paint, slot, 1052688, true);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 给背景上色
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ThemeUtil.getTheme().b1);

        canvas.drawRect(gridChart.getBounds(), paint);

        for (BaseRenderer l : layers) {
            l.draw(canvas);
        }

        // The labels are drawn in a fixed order, so the current price gets first pick of the
        // nearest slot, then the average cost, then the main cost.
        if (hasPermission) {
            resetSlots();
            // 画标签
            drawLabel(canvas, currentPriceSeries, "(当前股价)", colorCurrentPrice);
            drawLabel(canvas, avgCostSeries, "(成交均价)", colorAvgPrice);
            drawLabel(canvas, mainCostSeries, "(主力成本)", colorMainCost);
        }
    }

    private void resetSlots() {
        for (RectF s : slots.keySet()) {
            slots.put(s, false);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            layoutLayers();
            buildSlots();
        }
    }

    private void layoutLayers() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // A strip px36 high at the bottom is kept for bottomLabels, and the grid reaches px3 below
        // the chart into that strip.
        int labelsHeight = ResUtil.getRDimensionPixelSize(R.dimen.px36);

        axisLayer.setBounds(0, 0, leftWidth - labelGap, height - labelsHeight);
        chartView.setBounds(leftWidth, 0f, width - rightWidth, height - labelsHeight);
        gridChart.setBounds(leftWidth, 0f, width - rightWidth, height - labelsHeight + ResUtil.getRDimensionPixelSize(R.dimen.px3));
        bottomLabels.setBounds(leftWidth, height - labelsHeight, width - rightWidth, height);
        crossLayer.setBounds(chartView.getBounds());
    }

    private int labelPadding;

    float[] points = new float[2];

    /**
     * With index -1, all four labels stay null and the cross point is cleared. Otherwise the date
     * of candles[index] is reformatted from yyyyMMdd to yy-MM-dd, and the three values at index
     * are shown divided by 1000. The color list matches the label list entry by entry.
     */
    private void updateCrosshair(float[] in, int index) {
        String time = null;
        String currentPriceLabel = null;
        String mainCostLabel = null;
        String avgCostLabel = null;

        if (index != -1) {
            time = DateUtils.convert(candles[index].getDatetime() + "", "yyyyMMdd", "yy-MM-dd");
            currentPriceLabel = String.format("■当前股价: %.2f", currentPriceSeries.data.get(index) / 1000);
            mainCostLabel = String.format("■主力成本: %.2f", mainCostSeries.data.get(index) / 1000);
            avgCostLabel = String.format("■平均成本: %.2f", avgCostSeries.data.get(index) / 1000);
        }

        crossLayer.setCrossPoint(index == -1 ? null : in)
                .setColors(Arrays.asList(ThemeUtil.getTheme().t1, colorCurrentPrice, colorMainCost, colorAvgPrice))
                .setLabels(Arrays.asList(time, currentPriceLabel, mainCostLabel, avgCostLabel));

    }

    /**
     * Rebuilds the slots as whole rows of rowHeight down the right strip, and a remainder shorter
     * than a row gets no slot; for example, a height of 400 with a rowHeight of 90 gives 4 slots,
     * from 0..90 to 270..360.
     */
    private void buildSlots() {
        slots.clear();
        // 根据高度计算所有的label空间, 存入HashMap
        int height = getMeasuredHeight() / rowHeight;
        int width = getMeasuredWidth();
        for (int i = 0; i < height; i++) {
            slots.put(new RectF(width - rightWidth, i * rowHeight, width, (i + 1) * rowHeight), false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true, so the view keeps receiving the rest of each gesture, which
        // baseView interprets.
        baseView.onTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Passes the framework's scroll update on to baseView.
        baseView.computeScroll();
    }


    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }


    // 搜索区域
    private RectF slotFor(float y) {
        // 找最近的坑
        List<RectF> tmp = new ArrayList<>(slots.keySet());
        // Sorts all slots by the distance from their centre to y, then returns the first free one
        // and marks it taken; if none is free, the nearest is returned again. The comparator
        // truncates the float difference to int, so distances less than a pixel apart compare
        // equal. For example, slots centred at 45, 135 and 225 with y at 120 sort as 135, 45, 225.
        final float ty = y;
        Collections.sort(tmp, (RectF r1, RectF r2) -> (int) (Math.abs(r1.centerY() - ty) - Math.abs(r2.centerY() - ty)));

        // 都被占用时重用最近的那个
        for (RectF key : tmp) {
            Boolean v = slots.get(key);
            if (v == null || !v) {
                slots.put(key, true);
                return key;
            }
        }

        return tmp.get(0);
    }

    public void setOnDataChangeListener(OnDataChangeListener l) {
        dataListener = l;
    }

    public void setOnJQZLCBChangeListener(OnJqzlcbChangeListener l) {
        jqzlcbListener = l;
    }

}
