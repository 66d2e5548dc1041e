/*
 * Draws a price line with annotation labels from data cached by goods id. The constructor builds
 * the area series and the annotation layer. loadData turns the cached points into prices, a price
 * range centred on the close price and a time-to-index table. bindPoints then attaches annotations
 * to points with matching times and refreshes. Touches go to the layers first, and the view
 * handles them only when none claims them.
 */
package cn.galvizo.acg.act.tianyan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;

import cn.galvizo.acg.act.multistock.metrics.MetricStore;
import cn.galvizo.acg.act.tianyan.data.GoodsCache;
import cn.galvizo.acg.util.CollectionUtils;
import cn.galvizo.acg.util.ColorUtils;

import chart.CoordinateSpec;
import chart.element.ChartElement;
import chart.series.FsSeries;
import chart.util.ChartDrawUtils;
import chart.layer.ChartView2;

import java.util.ArrayList;
import java.util.List;

public class TrendChartView extends ChartView2 {

    float[] lastPoint;
    private FsSeries areaLayer;
    private List<AnnotationLayer.AnnotationItem> points;
    /**
     * Low and high of the price axis, written in place by loadData; this one array is what both
     * layers were given in setRange.
     */
    private float[] range;
    private AnnotationLayer annotationLayer;
    private boolean showGradient;
    private boolean hasLastPoint;
    /**
     * Point time to {index in the series, price}, used to place annotations.
     */
    private SparseArray<Object[]> indexByTime;

    public TrendChartView(Context context) {
        super(context);
        this.lastPoint = new float[2];
        this.range = new float[2];
        this.showGradient = true;
        this.indexByTime = new SparseArray<>();
        onInit();
    }

    private void drawLastPoint(Canvas canvas) {
        if (!this.hasLastPoint) {
            return;
        }
        // Uses the first element's matrix, which is the area series because initLayers adds it
        // first.
        float[] point = CoordinateSpec.mapPoint(getElements().get(0).matrix, this.lastPoint[0], this.lastPoint[1]);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(-1001355);
        canvas.drawCircle(point[0], point[1], 3.5f, this.paint);
    }

    public void applyTextSize() {
        this.annotationLayer.setTextSize(ChartDrawUtils.dp2px(this.context, 10.0f));
    }

    /**
     * The gradient is set only here; changing showGradient later needs another call, and turning
     * it off leaves a gradient already set in place.
     */
    public void applyGradient() {
        if (this.areaLayer != null) {
            this.areaLayer.color = -14671840;
            if (this.showGradient) {
                this.areaLayer.gradientColors = new int[]{ColorUtils.formatColor(70, -1644826), ColorUtils.formatColor(40, -1644826), ColorUtils.formatColor(20, -1644826)};
                this.areaLayer.gradientPositions = new float[]{0.0f, 0.55f, 0.75f};
                this.areaLayer.updateShader();
            }
        }
    }

    /**
     * Needs the close price stored under key 106. Stored prices are scaled by 10000, so "123400"
     * becomes 12.34. The range is the close price plus or minus the largest deviation: close 12.34
     * with prices 12.00 and 12.80 gives 11.88 to 12.80. A null point ends the method before any
     * layer is updated.
     */
    public void loadData(int goodsId) {
        // There are 240 slots. lastPoint is set only when the data reaches the last slot (index
        // 239); otherwise no last-point dot is drawn.
        this.coordinateSpec.setVisibleCount(240);
        String closePriceStr = GoodsCache.getGoods(goodsId).getValue(106);
        if (!TextUtils.isEmpty(closePriceStr)) {
            float closePrice = Float.valueOf(closePriceStr) / 10000.0f;
            List<MetricStore> list = GoodsCache.getTrendPoints(goodsId);
            float maxDiff = 0.0f;
            this.indexByTime.clear();
            List<Float> myPrices = new ArrayList<>();
            int i = 0;
            while (true) {
                if (i < list.size()) {
                    MetricStore store = list.get(i);
                    if (store == null) {
                        return;
                    }
                    float price = store.getValue(MetricStore.Metric.PRICE) / 10000.0f;
                    this.indexByTime.put((int) store.getValue(MetricStore.Metric.TIME), new Object[]{i, price});
                    maxDiff = Math.max(Math.abs(price - closePrice), maxDiff);
                    myPrices.add(price);
                    if (((float) i) == this.coordinateSpec.getVisibleCount() - 1.0f) {
                        this.lastPoint[0] = this.coordinateSpec.getItemX(i);
                        this.lastPoint[1] = this.coordinateSpec.getY(price);
                    }
                    i++;
                } else {
                    if (maxDiff == 0.0f) {
                        // With no points or a flat line the range falls back to 5% each side, e.g.
                        // close 10 gives 9.5 to 10.5.
                        maxDiff = closePrice * 0.05f;
                    }
                    this.range[0] = closePrice - maxDiff;
                    this.range[1] = closePrice + maxDiff;
                    // True only when there are at least 240 points, the case in which lastPoint
                    // was set.
                    this.hasLastPoint = i >= this.coordinateSpec.getVisibleCount();
                    this.areaLayer.data = myPrices;
                    this.annotationLayer.prices = myPrices;
                    // Rebinds the last annotations so their indexes and prices follow the new
                    // series.
                    bindPoints(this.points);
                    return;
                }
            }
        }
    }

    /**
     * Depends on indexByTime from loadData. Items are updated in place, and those with no point at
     * their time are dropped; empty input keeps the previous annotations and only refreshes.
     */
    public void bindPoints(List<AnnotationLayer.AnnotationItem> inputPoints) {
        if (!CollectionUtils.isEmpty(inputPoints)) {
            this.points = inputPoints;
            List<AnnotationLayer.AnnotationItem> filtered = new ArrayList<>();
            for (AnnotationLayer.AnnotationItem item : inputPoints) {
                Object[] info = this.indexByTime.get(item.time);
                if (info == null) {
                    continue;
                }
                item.index = (Integer) info[0];
                item.price = (Float) info[1];
                filtered.add(item);
            }
            this.annotationLayer.data = filtered;
            this.annotationLayer.setRange(this.range);
        }
        refresh();
    }

    public void initLayers() {
        this.areaLayer = new FsSeries(this.context);
        this.areaLayer.lineWidth = ChartDrawUtils.dp2px(this.context, 1.0f);
        this.areaLayer.setGroup("groupfs");
        applyGradient();
        addElement(this.areaLayer);
        this.annotationLayer = new AnnotationLayer(this.context);
        this.annotationLayer.setGroup("groupfs");
        addElement(this.annotationLayer);
        this.areaLayer.setRange(this.range);
        this.annotationLayer.setRange(this.range);
        applyTextSize();
    }

    public void setShowGradient(boolean showGradient) {
        this.showGradient = showGradient;
    }

    public void onInit() {
        initLayers();
    }

    @Override
    public void drawContent(Canvas canvas) {
        if (!CollectionUtils.isEmpty(getElements())) {
            super.drawContent(canvas);
            drawLastPoint(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The first layer that claims the event stops it from reaching later layers and the view.
        for (ChartElement layer : getElements()) {
            if (layer.onTouch(event)) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

}
