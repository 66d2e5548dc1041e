package cn.galvizo.acg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import cn.galvizo.acg.act.multistock.MultiStockCache;
import cn.galvizo.acg.act.multistock.metrics.MetricStore;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;

import java.util.List;

/**
 * Draws a goods' minute-price snapshot (the trend list LandTrendRefresher caches in
 * MultiStockCache) inside a rect: a dashed centre line at the previous close (field 106), the
 * fixed top and bottom lines, and the price line coloured by rise or fall against that close.
 */
public class ChartRenderer extends ChartCell {

    private final float density;
    private RectF rect = new RectF();
    private Goods goods;
    private int centerLineColor = Theme.l3;
    private int fixLineColor = Theme.l2;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChartRenderer(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setRect(RectF rect) {
        this.rect = rect;
        left = rect.left;
        right = rect.right;
    }

    /**
     * The field index is the cell's column; the drawing depends on the goods alone.
     */
    public void setData(Goods goods, int index) {
        this.goods = goods;
    }

    public void setCenterLineColor(int color) {
        this.centerLineColor = color;
    }

    public void setFixLineColor(int color) {
        this.fixLineColor = color;
    }

    @Override
    public void draw(Canvas canvas) {
        linePaint.setPathEffect(null);
        linePaint.setStrokeWidth(1);
        linePaint.setColor(fixLineColor);
        canvas.drawLine(rect.left, rect.top, rect.right, rect.top, linePaint);
        canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, linePaint);

        float centerY = rect.centerY();
        linePaint.setColor(centerLineColor);
        linePaint.setPathEffect(new DashPathEffect(new float[]{3 * density, 2 * density}, 0));
        canvas.drawLine(rect.left, centerY, rect.right, centerY, linePaint);
        linePaint.setPathEffect(null);

        if (goods == null) {
            return;
        }
        List<MetricStore> points = MultiStockCache.getFsList(goods.getGoodsId());
        if (points.isEmpty()) {
            return;
        }
        long preClose = DataUtils.convertToLong(goods.getValue(106));
        if (preClose <= 0) {
            preClose = points.get(0).getValue(MetricStore.Metric.PRICE);
        }
        // The previous close sits on the centre line; the largest distance from it fills half the
        // height.
        long maxDiff = 1;
        for (MetricStore point : points) {
            maxDiff = Math.max(maxDiff, Math.abs(point.getValue(MetricStore.Metric.PRICE) - preClose));
        }
        float halfHeight = rect.height() / 2f;
        float step = points.size() > 1 ? rect.width() / (points.size() - 1) : 0;
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            long diff = points.get(i).getValue(MetricStore.Metric.PRICE) - preClose;
            float x = rect.left + step * i;
            float y = centerY - diff * halfHeight / maxDiff;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        long last = points.get(points.size() - 1).getValue(MetricStore.Metric.PRICE);
        linePaint.setColor(last > preClose ? Theme.c1 : last < preClose ? Theme.c3 : Theme.t3);
        linePaint.setStrokeWidth(density);
        canvas.drawPath(path, linePaint);
    }
}
