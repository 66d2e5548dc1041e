/*
 * Draws two bar series against a value axis over a grid, plus two dashed price lines whose labels
 * sit in a strip on the right. setData turns the PV_S, PV_B and PV_J arrays into the two series
 * and a value range, which the axis and both series share. onLayout sizes the layers, and onDraw
 * paints the background, then each layer in list order, then the price lines on top. setAvePrice
 * and setCurrentPrice only store values, which appear on the next onDraw. That draw maps them
 * through upSeries, so their position depends on the range set by setData.
 */
package cn.galvizo.acg.act.quote.cmfb.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import app.chart.layer.GridChart;

import chart.CoordinateSpec;
import chart.data.ColoredValue;
import chart.render.BaseRenderer;
import chart.layer.ChartView2;
import chart.series.BarSeries;
import chart.util.ChartDrawUtils;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import app.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CmfbView extends View {
    /**
     * Layers are drawn in the order init adds them: the grid, then the bar chart, then the axis.
     */
    private List<BaseRenderer> layers = new ArrayList<>();
    private CoordinateSpec coordinateSpec = new CoordinateSpec().setItemWidth(10);
    private ChartView2 chartView;
    private BarSeries upSeries;
    private BarSeries downSeries;
    private CmfbAxisLayer axisLayer;
    private GridChart gridChart;
    private Paint paint = new Paint();
    private Path path = new Path();

    private int lineWidth;
    private int leftMargin;
    private int rightMargin;
    private int labelGap;

    /**
     * Dash pattern of 5px on and 5px off, used for the price lines; the phase of 1 shifts the
     * start of the pattern by one pixel.
     */
    DashPathEffect dashEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
    private double avePrice;
    private double currentPrice;

    private int textHeight;
    /**
     * Index 0 is the average cost line and index 1 the current price line; setPriceLine refills
     * both on every onDraw.
     */
    private PriceLine[] lines = {new PriceLine(), new PriceLine()};

    /**
     * One dashed price line and its label. y is the line's position on screen, and rect is the
     * label box in the right strip, rebuilt from y on each draw and then moved to avoid overlap.
     */
    class PriceLine {
        int color;
        String text;
        double value;
        float y;
        RectF rect = new RectF();
    }

    public CmfbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CmfbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Height of each price label box; subclasses may override it, and init caches the result in
     * textHeight.
     */
    protected int getTextHeight() {
        return ResUtil.getRDimensionPixelSize(R.dimen.px60);
    }

    protected void init() {
        Context context = getContext();
        chartView = new ChartView2(context);
        coordinateSpec.setItemGap(ChartDrawUtils.dp2px(getContext(), 1));
        chartView.setCoordinateSpec(coordinateSpec);

        lineWidth = ResUtil.getRDimensionPixelSize(R.dimen.px1);
        // 设置表格线
        List<GridChart.GridLine> rows = new ArrayList<>();
        rows.add(new GridChart.GridLine(1, ThemeUtil.getTheme().l2, lineWidth));
        rows.add(new GridChart.GridLine(1, ThemeUtil.getTheme().l2, lineWidth));

        List<GridChart.GridLine> cols = new ArrayList<>();
        cols.add(new GridChart.GridLine(1, ThemeUtil.getTheme().l2, lineWidth));
        cols.add(new GridChart.GridLine(1, ThemeUtil.getTheme().l2, lineWidth));
        cols.add(new GridChart.GridLine(1, ThemeUtil.getTheme().l2, lineWidth));
        cols.add(new GridChart.GridLine(1, ThemeUtil.getTheme().l2, lineWidth));
        cols.add(new GridChart.GridLine(1, ThemeUtil.getTheme().l2, lineWidth));

        gridChart = new GridChart(getContext());
        gridChart.setRowLines(rows);
        gridChart.setColumnLines(cols);
        layers.add(gridChart);

        upSeries = new BarSeries(getContext());
        downSeries = new BarSeries(getContext());
        chartView.addElement(upSeries);
        chartView.addElement(downSeries);

        layers.add(chartView);

        axisLayer = new CmfbAxisLayer(getContext());
        axisLayer.setColorMapper((v) -> ThemeUtil.getTheme().t3);
        // Axis values are stored at 1000 times the number shown, so a stored 12340 prints as
        // 12.34.
        axisLayer.setFormatter((v) -> String.format("%.2f", v / 1000));
        axisLayer.setDivisions(getYXisRowsCount());
        layers.add(axisLayer);

        rightMargin = ResUtil.getRDimensionPixelSize(R.dimen.px111);
        textHeight = getTextHeight();
        leftMargin = ResUtil.getRDimensionPixelSize(R.dimen.px81);
        labelGap = ResUtil.getRDimensionPixelSize(R.dimen.px9);

    }

    /**
     * Number of axis divisions given to the axis layer in init; subclasses may override it.
     */
    protected int getYXisRowsCount() {
        return 9;
    }

    float[] range = new float[2];

    /**
     * Clears both series and refills them from the PV_S, PV_B and PV_J arrays, walking from the
     * last index to the first, so the series hold the input in reverse order. PV_B and PV_J must
     * be at least as long as PV_S. A null map returns before the axis, the ranges and the refresh
     * are updated. A map missing any of the arrays leaves both series empty and the range at its
     * start values.
     */
    public void setData(Map<String, double[]> map) {
        upSeries.data.clear();
        downSeries.data.clear();
        coordinateSpec.setVisibleCount(100);

        range[0] = Float.MAX_VALUE;
        range[1] = Float.MIN_VALUE;

        if (map == null) {
            return;
        }
        double[] pvs = map.get("PV_S");
        double[] pvb = map.get("PV_B");
        double[] pvj = map.get("PV_J");

        if (Util.isNotEmpty(pvs) && Util.isNotEmpty(pvb) && Util.isNotEmpty(pvj)) {
            for (int i = pvs.length - 1; i >= 0; i--) {
                // Each up entry carries PV_S plus PV_B together with PV_B, and each down entry
                // carries PV_B with 0, both at PV_J; with PV_S 3 and PV_B 2 the up entry gets 5
                // and 2, and the down entry 2 and 0.
                upSeries.data.add(new ColoredValue(ThemeUtil.getTheme().c3, (float) pvs[i] + (float) pvb[i], (float) pvb[i], (float) pvj[i]));
                downSeries.data.add(new ColoredValue(ThemeUtil.getTheme().c1, (float) pvb[i], 0f, (float) pvj[i]));

                // Only PV_J sets the range, so the axis and both series span from the smallest to
                // the largest PV_J.
                range[0] = Math.min(range[0], (float) pvj[i]);
                range[1] = Math.max(range[1], (float) pvj[i]);
            }
        }

        Logger.debug("cmfbm", String.format("data size:%s,%s,%s", upSeries.data.size(), range[0], range[1]));

        axisLayer.setValues(range);
        // Each series gets its own new array holding the range, not the shared range field.
        upSeries.setRange(new float[]{range[0], range[1]});
        downSeries.setRange(new float[]{range[0], range[1]});

        chartView.refresh();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ThemeUtil.getTheme().b1);
        canvas.drawRect(gridChart.getBounds(), paint);

        for (BaseRenderer l : layers) {
            l.draw(canvas);
        }

        // Recomputed on every draw so the lines follow the latest layout and range. currentPrice
        // is divided by 10000 while avePrice is used as given, so a currentPrice of 123400 is
        // shown as 12.34.
        setPriceLine(ResUtil.getRColor(R.color.sp7), avePrice, "(平均成本)", 0);
        setPriceLine(ResUtil.getRColor(R.color.sp10), currentPrice / 10000, "(当前股价)", 1);

        drawPriceLines(canvas);
    }

    private void drawPriceLines(Canvas canvas) {
        // The paint is shared with onDraw, so the dash effect set here stays on it after this
        // method returns.
        paint.setPathEffect(dashEffect);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s3));
        for (PriceLine line : lines) {
            paint.setColor(line.color);
            paint.setStrokeWidth(lineWidth);
            path.reset();
            // Each line runs across the chart area only, from leftMargin to where the right label
            // strip starts.
            path.moveTo(leftMargin, line.y);
            path.lineTo(getMeasuredWidth() - rightMargin, line.y);
            canvas.drawPath(path, paint);
        }

        for (int i = 0; i < lines.length; i++) {
            // A label box whose line lies inside the view is shifted up or down to fit within the
            // view's height; a box for a line outside the view is left where it is.
            if (lines[i].y < 0 || lines[i].y > getMeasuredHeight()) {
            } else {
                if (lines[i].rect.top < 0) {
                    lines[i].rect.offset(0, -lines[i].rect.top);
                }
                if (lines[i].rect.bottom > getMeasuredHeight()) {
                    lines[i].rect.offset(0, getMeasuredHeight() - lines[i].rect.bottom);
                }
            }
        }


        // intersect overwrites tempRect, so the first box is copied into it to leave lines[0].rect
        // unchanged.
        tempRect.set(lines[0].rect);
        if (tempRect.intersect(lines[1].rect)) {
            // 有重叠的情况，处理
            int index0 = 0;
            int index1 = 1;

            if (lines[0].y >= lines[1].y) {
                index0 = 1;
                index1 = 0;
            }

            //处理,让index1 在更下方
            if (getMeasuredHeight() - lines[index0].rect.bottom > textHeight) {
                // 可以往下挪
                lines[index1].rect.bottom = lines[index0].rect.bottom + textHeight;
                lines[index1].rect.top = lines[index0].rect.bottom;

            } else {
                // 往上挪
                lines[index0].rect.top = lines[index1].rect.top - textHeight;
                lines[index0].rect.bottom = lines[index1].rect.top;
            }
        }

        // 画价格标签文本
        int padding = ChartDrawUtils.dp2px(getContext(), 3);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s3));
        for (PriceLine line : lines) {
            paint.setColor(line.color);
            line.rect.top += padding;
            line.rect.bottom -= padding;

            paint.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s3));
            paint.setTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));
            // The value and the caption go into the same box with different alignment flags: the
            // value in a separate typeface at txt_s3, the caption in the default typeface at
            // txt_s2.
            ChartDrawUtils.drawText(canvas, String.format("%.2f", line.value), paint, line.rect, 1048577, false);
            paint.setTypeface(Typeface.DEFAULT);
            paint.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
            ChartDrawUtils.drawText(canvas, line.text, paint, line.rect, 1048592, true);
        }
    }

    /**
     * Fills in one price line. The value is scaled by 1000 to axis units and mapped through
     * upSeries to get y. The label box spans the right strip, from the width minus rightMargin to
     * the view's edge, and is textHeight tall and centred on y.
     */
    private void setPriceLine(int color, double value, String text, int index) {
        lines[index].color = color;
        lines[index].text = text;
        lines[index].value = value;
        float[] points = new float[]{(float) (value * 1000), 0};
        float[] newPoints = upSeries.mapPoints(points);
        lines[index].y = newPoints[1];
        lines[index].rect.left = getMeasuredWidth() - rightMargin;
        lines[index].rect.top = lines[index].y - textHeight / 2;
        lines[index].rect.right = getMeasuredWidth();
        lines[index].rect.bottom = lines[index].y + textHeight / 2;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Layers are given new bounds only when the view's size or position changed.
        if (changed) {
            layoutLayers();
        }
    }

    private RectF tempRect = new RectF();

    private void layoutLayers() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // The axis fills the left margin minus labelGap, and the bar chart fills the area between
        // the two margins; the grid copies the chart's bounds, and all of them span the full
        // height.
        axisLayer.setBounds(0, 0f, leftMargin - labelGap, height);
        chartView.setBounds(leftMargin, 0f, width - rightMargin, height);

        gridChart.setBounds(chartView.getBounds());
    }


    public void setAvePrice(double avePrice) {
        this.avePrice = avePrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }
}
