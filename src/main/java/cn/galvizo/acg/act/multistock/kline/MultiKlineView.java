/*
 * Draws a candle chart for one goods from the KlineData cached in MultiStockCache, using a stack
 * of renderer layers that share one CoordinateSpec. initLayers creates the grid, an element layer
 * for chart elements, the left price axis and the bottom time labels. layoutLayers positions them,
 * and onDraw paints them in list order. setGoods reads the cache and has KIndElementCreator turn
 * the data into chart elements. It then refreshes the visible count and the label layer's period,
 * goods and candles. Axis labels are formatted, and colored against the goods' field 106.
 */
package cn.galvizo.acg.act.multistock.kline;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.chart.layer.GridChart;
import app.chart.layer.TimeAxisLabels;

import cn.galvizo.acg.act.multistock.MultiStockCache;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.KIndElementCreator;
import cn.galvizo.acg.util.ThemeUtil;

import chart.CoordinateSpec;
import chart.layer.AxisLayer;
import chart.render.BaseRenderer;
import chart.layer.ChartView2;
import chart.util.ChartDrawUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiKlineView extends View {
    /**
     * Painted in insertion order, so the grid lies under the elements and the axis and time labels
     * are drawn over them.
     */
    private List<BaseRenderer> layers = new ArrayList<>();
    private GridChart candleLayer;
    private AxisLayer priceAxisLayer;
    private ChartView2 timeLayer;
    private TimeAxisLabels crosshairLayer;

    /**
     * Starts with the visible count cached at construction. setGoods reads the count again, so a
     * later change in MultiStockCache takes effect on the next setGoods call.
     */
    private CoordinateSpec chartStyle = new CoordinateSpec()
            .setVisibleCount(MultiStockCache.getVisibleKlineCount())
            .setItemGap(2);

    private Goods goods;

    public MultiKlineView(Context context) {
        super(context);
        initLayers();
    }

    public MultiKlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayers();
    }

    public MultiKlineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayers();
    }

    private void initLayers() {
        if (android.os.Build.VERSION.SDK_INT <= 16) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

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

        timeLayer = new ChartView2(getContext());
        timeLayer.setCoordinateSpec(chartStyle);
        layers.add(timeLayer);

        priceAxisLayer = new AxisLayer(getContext());
        priceAxisLayer.colors = new int[]{
                ThemeUtil.getTheme().contentLevel1,
                ThemeUtil.getTheme().contentLevel1,
                ThemeUtil.getTheme().textLevel3,
                ThemeUtil.getTheme().contentLevel3,
                ThemeUtil.getTheme().contentLevel3
        };
        priceAxisLayer.setCoordinateSpec(chartStyle);
        priceAxisLayer.setGroup("kprice");
        priceAxisLayer.setLabelFormatter(value -> formatPriceLabel(value));
        priceAxisLayer.setColorProvider(value -> pickLineColor(value));
        layers.add(priceAxisLayer);

        crosshairLayer = new TimeAxisLabels(getContext());
        crosshairLayer.setCoordinateSpec(chartStyle);
        crosshairLayer.setType(MultiStockCache.getDataPeriod());
        layers.add(crosshairLayer);
    }

    /**
     * Uses the same conversion as the intraday view: 12.5 goes to DataUtils.formatPrice as 125000,
     * and with no goods the float's own string form is used.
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

    // colors the label by comparing it with field 106 of the goods
    private int pickLineColor(float value) {
        // Values above the field get contentLevel1, values below it get contentLevel3, and an
        // equal value gets textLevel3. With no goods, the neutral textLevel3 is returned.
        if (goods != null) {
            double market = DataUtils.convertToDouble(DataUtils.formatPrice(goods, 106));
            if (value > market) {
                return ThemeUtil.getTheme().contentLevel1;
            } else if (value < market) {
                return ThemeUtil.getTheme().contentLevel3;
            } else {
                return ThemeUtil.getTheme().textLevel3;
            }
        }

        return ThemeUtil.getTheme().textLevel3;
    }

    /**
     * There is no right axis, so the element layer and the grid run from the 36dp left axis to the
     * full width. The time labels fill the band from chartBottom to the bottom edge.
     * crosshairLayer must get its bounds before the two calls that read its top.
     */
    private void layoutLayers() {
        int paddingTop = ChartDrawUtils.dp2px(getContext(), 13);
        int paddingRight = getMeasuredWidth();
        int paddingBottom = ChartDrawUtils.dp2px(getContext(), 16);
        int yAxisWidth = ChartDrawUtils.dp2px(getContext(), 36);
        float chartBottom = getMeasuredHeight() - paddingBottom - 2;
        priceAxisLayer.setBounds(0, paddingTop, yAxisWidth, chartBottom);
        crosshairLayer.setBounds(yAxisWidth, chartBottom, getMeasuredWidth(), getMeasuredHeight());
        timeLayer.setBounds(priceAxisLayer.getBounds().right, paddingTop, getMeasuredWidth(), crosshairLayer.getBounds().top);
        candleLayer.setBounds(priceAxisLayer.getBounds().right, paddingTop, getMeasuredWidth(), crosshairLayer.getBounds().top);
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
        // Bounds are recomputed only when the view's own bounds changed.
        if (changed) {
            layoutLayers();
        }
    }

    /**
     * Stores goods even when nothing is cached, so the axis callbacks use it on the next draw. It
     * then returns before touching the layers, and the previous elements stay shown. Call it after
     * the container's callback reports the goods id, when the cache already holds the new data.
     */
    public void setGoods(Goods goods) {
        this.goods = goods;

        KlineData klineData = MultiStockCache.getKlineInfo(goods.getGoodsId());
        if (klineData == null) {
            return;
        }

        // Buy/sell marks are included only when Auth.checkPermission("2") returns true, and
        // sub-indicators are switched off in this call.
        KIndElementCreator creator = new KIndElementCreator(getContext())
                .setKIndData(klineData)
                .setShowBs(Auth.checkPermission("2"))
                .setShowSubInd(false)
                .build();

        // Elements are cleared first, so switching goods replaces the previous chart instead of
        // drawing onto it.
        timeLayer.getElements().clear();
        timeLayer.addElements(creator.lstElemK);
        chartStyle.setVisibleCount(MultiStockCache.getVisibleKlineCount());
        crosshairLayer.setType(MultiStockCache.getDataPeriod());
        crosshairLayer.setGoods(goods);
        crosshairLayer.setAtoms(klineData.candles);
        invalidate();

    }
}
