/*
 * Draws an intraday line chart for one Goods as a stack of renderer layers that share one
 * CoordinateSpec. initLayers builds the layers once: the grid, the left price axis, the right
 * percent axis, the bottom time labels and the line layer. layoutLayers sizes them whenever the
 * layout changes, and onDraw paints them in list order. setGoods stores the goods, builds the time
 * labels and calls refreshData. refreshData reads the cached minute and kline MetricStore lists,
 * divides the values by 10000, and installs price, average and JL series with ranges centred on
 * preClose and on zero. The percent axis labels and colors are computed against the midpoint of
 * the "groupfs" range.
 */
package cn.galvizo.acg.act.multistock.fs;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.chart.layer.GridChart;
import app.chart.layer.SessionLabels;
import app.chart.format.TimeFormatter;

import cn.galvizo.acg.act.multistock.MultiStockCache;
import cn.galvizo.acg.act.multistock.metrics.MetricStore;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.QuoteTradeUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

import chart.CoordinateSpec;
import chart.element.ChartElement;
import chart.series.FsSeries;
import chart.layer.AxisLayer;
import chart.render.BaseRenderer;
import chart.layer.ChartView2;
import chart.util.ChartDrawUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiFsView extends View {
    /**
     * onDraw paints these in insertion order, so the grid added first lies beneath the axes and
     * the line layer added last is painted on top.
     */
    private List<BaseRenderer> layers = new ArrayList<>();

    private GridChart candleLayer;
    private AxisLayer priceLayer;
    private AxisLayer percentLayer;
    private SessionLabels volumeLayer;
    private ChartView2 lineLayer;
    /**
     * Every layer shares this object. It carries the visible point count set in refreshData and
     * the per-group ranges that the percent callbacks query with getRange.
     */
    private CoordinateSpec chartStyle = new CoordinateSpec();
    private Goods goods;


    public MultiFsView(Context context) {
        super(context);
        initLayers();
    }

    public MultiFsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayers();
    }

    public MultiFsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayers();
    }

    private void initLayers() {
        // On API level 16 and below the view is switched to a software layer before any layer
        // objects are created.
        if (android.os.Build.VERSION.SDK_INT <= 16) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        // There are five row lines and five column lines, all with the same width and color. Only
        // the last of each differs, with 2 as its third argument.
        List<GridChart.GridLine> rowLines = new ArrayList<>();
        rowLines.add(new GridChart.GridLine(1, ThemeUtil.getTheme().lineLevel2, 1));
        rowLines.add(new GridChart.GridLine(1, ThemeUtil.getTheme().lineLevel2, 1));
        rowLines.add(new GridChart.GridLine(1, ThemeUtil.getTheme().lineLevel2, 1));
        rowLines.add(new GridChart.GridLine(1, ThemeUtil.getTheme().lineLevel2, 1));
        rowLines.add(new GridChart.GridLine(1, ThemeUtil.getTheme().lineLevel2, 2));

        List<GridChart.GridLine> columnLines = new ArrayList<>();
        columnLines.add(new GridChart.GridLine(1, ThemeUtil.getTheme().lineLevel2, 1));
        columnLines.add(new GridChart.GridLine(1, ThemeUtil.getTheme().lineLevel2, 1));
        columnLines.add(new GridChart.GridLine(1, ThemeUtil.getTheme().lineLevel2, 1));
        columnLines.add(new GridChart.GridLine(1, ThemeUtil.getTheme().lineLevel2, 1));
        columnLines.add(new GridChart.GridLine(1, ThemeUtil.getTheme().lineLevel2, 2));

        candleLayer = new GridChart(getContext());
        candleLayer.setRowLines(rowLines);
        candleLayer.setColumnLines(columnLines);
        candleLayer.setCoordinateSpec(chartStyle);
        layers.add(candleLayer);

        priceLayer = new AxisLayer(getContext());
        priceLayer.colors = new int[]{
                ThemeUtil.getTheme().contentLevel1,
                ThemeUtil.getTheme().contentLevel1,
                ThemeUtil.getTheme().textLevel3,
                ThemeUtil.getTheme().contentLevel3,
                ThemeUtil.getTheme().contentLevel3
        };
        priceLayer.setCoordinateSpec(chartStyle);
        // This uses the same group name as the price and average series in refreshData.
        // formatPercentLabel and pickLineColor look up this group's range in chartStyle.
        priceLayer.setGroup("groupfs");
        priceLayer.setLabelFormatter(price -> formatPriceLabel(price));
        layers.add(priceLayer);

        volumeLayer = new SessionLabels(getContext());
        volumeLayer.setCoordinateSpec(chartStyle);
        volumeLayer.setColor(ThemeUtil.getTheme().textLevel2);
        layers.add(volumeLayer);

        percentLayer = new AxisLayer(getContext());
        percentLayer.colors = new int[]{
                ThemeUtil.getTheme().contentLevel1,
                ThemeUtil.getTheme().contentLevel1,
                ThemeUtil.getTheme().textLevel3,
                ThemeUtil.getTheme().contentLevel3,
                ThemeUtil.getTheme().contentLevel3
        };
        percentLayer.setFlags(ChartDrawUtils.RIGHT);
        percentLayer.setCoordinateSpec(chartStyle);
        percentLayer.setGroup("groupfs");
        percentLayer.setLabelFormatter(value -> formatPercentLabel(value));
        // Unlike priceLayer, this axis gets a color provider, so each label is colored by
        // pickLineColor relative to the range midpoint.
        percentLayer.setColorProvider(value -> pickLineColor(value));
        layers.add(percentLayer);

        lineLayer = new ChartView2(getContext());
        lineLayer.setCoordinateSpec(chartStyle);
        layers.add(lineLayer);
    }

    /**
     * Converts the axis float back to the integer unit, times 10000, that DataUtils.formatPrice
     * takes; for example 12.5 becomes 125000. Until setGoods has set goods, it falls back to the
     * float's own string form.
     */
    private String formatPriceLabel(float value) {

        String v = "" + value;
        if (goods != null) {
            long valueL = (long) (value * 10000);
            int exchange = goods.exchange;
            long category = goods.category;
            return DataUtils.formatPrice(valueL, exchange, category);
        }

        return v;
    }

    /**
     * Expresses a value as a percent change from the midpoint of the "groupfs" range. With
     * refreshData's range [9.70, 10.30] the midpoint is 10.00, so 10.30 is labelled "3.00%" and
     * 9.70 is labelled "-3.00%".
     */
    private String formatPercentLabel(float value) {
        float[] bounds = chartStyle.getRange("groupfs");
        float avg = (bounds[0] + bounds[1]) * 0.5f;
        return String.format("%.2f%%", (value - avg) / avg * 100);
    }

    /**
     * Uses the same midpoint as formatPercentLabel. Values above it get contentLevel1, values
     * below it get contentLevel3, and a value exactly on it gets textLevel3.
     */
    private int pickLineColor(float value) {
        float[] bounds = chartStyle.getRange("groupfs");
        float avg = (bounds[0] + bounds[1]) * 0.5f;
        if (value > avg) {
            return ThemeUtil.getTheme().contentLevel1;
        } else if (value < avg) {
            return ThemeUtil.getTheme().contentLevel3;
        } else {
            return ThemeUtil.getTheme().textLevel3;
        }
    }

    /**
     * Rebuilds the three line series from MultiStockCache. It works in the cached values divided
     * by 10000, so a raw 102000 becomes 10.20.
     */
    private void refreshData(Goods goods) {
        // The visible count is set before the early returns below, so it changes even when no
        // series are rebuilt.
        int count = getMaxVisableCount();
        chartStyle.setVisibleCount(count);

        String preClose = goods.getValue(106);
        // Without a preClose value nothing else is touched, and the line layer keeps whatever
        // series it had before.
        if (TextUtils.isEmpty(preClose)) {
            return;
        }

        float close = Float.valueOf(preClose) / 10000f;

        List<MetricStore> list = MultiStockCache.getFsList(goods.getGoodsId());

        List<Float> prices = new ArrayList<>();
        List<Float> avgPrices = new ArrayList<>();
        float deltaFS = 0;
        // deltaFS tracks the largest distance of any price, or any non-zero average, from close.
        // For example, close 10.00 with prices 10.20 and 9.70 gives 0.30. A null entry abandons
        // the whole refresh before any series is replaced.
        for (int i = 0; i < list.size(); i++) {
            MetricStore mc = list.get(i);
            if (mc == null) {
                return;
            }
            float entry;
            entry = mc.getValue(MetricStore.Metric.PRICE) / 10000f;
            deltaFS = Math.max(Math.abs(entry - close), deltaFS);
            prices.add(entry);

            long avg = mc.getValue(MetricStore.Metric.AVG);
            // An average of 0 is stored as null rather than skipped. This keeps avgPrices
            // index-aligned with prices, and it does not widen deltaFS.
            if (avg != 0) {
                entry = avg / 10000f;
                deltaFS = Math.max(Math.abs(entry - close), deltaFS);
                avgPrices.add(entry);
            } else {
                avgPrices.add(null);
            }
        }

        List<MetricStore> klines = MultiStockCache.getKlineList(goods.getGoodsId());
        float deltaJL = 0;
        List<Float> jlValues = new ArrayList<>();
        // JL values come from the kline cache's AMTDIFF metric and are scaled the same way.
        // deltaJL is their largest absolute value, so the JL range is symmetric around zero.
        for (int i = 0; i < klines.size(); i++) {
            MetricStore e = klines.get(i);
            if (e == null) {
                return;
            }
            float entry;
            entry = e.getValue(MetricStore.Metric.AMTDIFF) / 10000f;
            jlValues.add(entry);
            deltaJL = Math.max(Math.abs(entry), deltaJL);
        }

        // This covers an empty or all-zero list, which would otherwise give the range [0, 0]; here
        // the JL range becomes [-1, 1].
        if (deltaJL == 0)
            deltaJL = 1;

        // With no movement from close, the range falls back to plus or minus 5% of close, so close
        // 10.00 gives [9.50, 10.50].
        if (deltaFS == 0) {
            deltaFS = 0.05f * close;
        }

        // price axis is symmetric around the previous close
        float[] valueRange = new float[]{close - deltaFS, close + deltaFS};
        // Old series are cleared first, so repeated setGoods calls replace the lines rather than
        // stacking new ones on top.
        lineLayer.getElements().clear();
        ChartElement priceSeries = new FsSeries(getContext());
        priceSeries.color = ThemeUtil.getTheme().line_minute;
        priceSeries.setGroup("groupfs");
        priceSeries.data.addAll(prices);
        lineLayer.addElement(priceSeries);

        ChartElement avgSeries = new FsSeries(getContext());
        avgSeries.color = ResUtil.getRColor(R.color.line_average);
        avgSeries.setGroup("groupfs");
        avgSeries.data.addAll(avgPrices);
        lineLayer.addElement(avgSeries);

        // JL sits in its own group with a range centred on zero, so it is scaled apart from the
        // price and average series.
        ChartElement jlSeries = new FsSeries(getContext());
        jlSeries.color = ThemeUtil.getTheme().lineAltLevel6;
        jlSeries.setGroup("JL");
        jlSeries.data.addAll(jlValues);
        lineLayer.addElement(jlSeries);

        priceSeries.setRange(valueRange);
        avgSeries.setRange(valueRange);
        jlSeries.setRange(new float[]{-deltaJL, deltaJL});
        invalidate();
    }

    /**
     * Defaults to 240 points when QuoteTradeUtil has no trade info for the exchange and category.
     * It reads the goods field, so setGoods must assign that field before refreshData runs.
     */
    private int getMaxVisableCount() {
        int count = 240;
        QuoteTradeUtil.TradeInfo tradeInfo = QuoteTradeUtil.getTradeInfoBeijing(goods.exchange, goods.category);
        if (tradeInfo != null) {
            count = tradeInfo.minuteCount;
        }
        return count;
    }

    /**
     * Splits the view into a left axis strip and a right axis strip, each 36dp wide, a bottom
     * label band, and the plot area between them. marginRight holds the full measured width. At
     * density 3 with a 1080x600 view, the axis width is 108, the top is 39 and chartBottom is
     * 600-48-2 = 550. The plot then runs from x 108 to 1080 and from y 39 to 550.
     */
    private void layoutLayers() {
        int marginTop = ChartDrawUtils.dp2px(getContext(), 13);
        int marginRight = getMeasuredWidth();
        int marginBottom = ChartDrawUtils.dp2px(getContext(), 16);
        int yAxisWidth = ChartDrawUtils.dp2px(getContext(), 36);
        float chartBottom = getMeasuredHeight() - marginBottom - 2;
        priceLayer.setBounds(0, marginTop, yAxisWidth, chartBottom);
        percentLayer.setBounds(marginRight - yAxisWidth, marginTop, marginRight, chartBottom);
        volumeLayer.setBounds(yAxisWidth, chartBottom, getMeasuredWidth(), getMeasuredHeight());
        // These calls read the bounds set on priceLayer and volumeLayer above, so they must stay
        // after them.
        candleLayer.setBounds(priceLayer.getBounds().right, marginTop, getMeasuredWidth(), volumeLayer.getBounds().top);
        lineLayer.setBounds(priceLayer.getBounds().right, marginTop, getMeasuredWidth(), volumeLayer.getBounds().top);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (BaseRenderer layer : layers) {
            layer.draw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layers are resized only when the view's own bounds changed; otherwise their previous
        // bounds are kept.
        if (changed) {
            layoutLayers();
        }
    }

    /**
     * goods must be non-null. It is stored before refreshData runs, because getMaxVisableCount and
     * formatPriceLabel read the field.
     */
    public void setGoods(Goods goods) {
        this.goods = goods;

        volumeLayer.setLabels(TimeFormatter.buildTimeLabels(goods));
        refreshData(goods);
    }
}
