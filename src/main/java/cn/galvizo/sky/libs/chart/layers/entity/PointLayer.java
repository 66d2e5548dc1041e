package cn.galvizo.sky.libs.chart.layers.entity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import cn.galvizo.sky.libs.chart.layers.container.ChartLayer;

/**
 * 点图层：每个数据一个圆点，可用线依次连起。fixedCount 时宽度按 visibleCount 个位置均分，
 * 否则按现有点数均分。数值按 setRange 给出的范围映射到高度；NaN 的点不画。
 */
public class PointLayer extends ChartLayer {

    public static class PointItem {
        public float value;

        public PointItem(float value) {
            this.value = value;
        }
    }

    private final List<PointItem> points = new ArrayList<>();
    private int visibleCount = 0;
    private boolean fixedCount = false;
    private boolean drawLine = false;
    private float pointRadius = 4f;
    private float maxValue;
    private float minValue;

    public void setFixedCount(boolean fixedCount) {
        this.fixedCount = fixedCount;
    }

    public void setDrawLine(boolean drawLine) {
        this.drawLine = drawLine;
    }

    public void setPointRadius(float pointRadius) {
        this.pointRadius = pointRadius;
    }

    public void clearPoints() {
        points.clear();
    }

    public void addPoint(PointItem item) {
        points.add(item);
    }

    /** 在 index 处插入一组点 */
    public void addPoints(int index, List<PointItem> items) {
        points.addAll(Math.max(0, Math.min(index, points.size())), items);
    }

    public PointItem getItem(int index) {
        return index >= 0 && index < points.size() ? points.get(index) : null;
    }

    @Override
    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    @Override
    public void setValueRange(float max, float min) {
        this.maxValue = max;
        this.minValue = min;
    }

    @Override
    public float[] computeRange() {
        float[] mm = null;
        for (PointItem p : points) {
            if (p == null || Float.isNaN(p.value)) {
                continue;
            }
            if (mm == null) {
                mm = new float[]{p.value, p.value};
            } else {
                mm[0] = Math.min(mm[0], p.value);
                mm[1] = Math.max(mm[1], p.value);
            }
        }
        return mm;
    }

    private int slots() {
        return Math.max(1, fixedCount && visibleCount > 0 ? visibleCount : points.size());
    }

    /** 第 index 个点的像素位置；没有该点时为 null */
    public PointF getPointAt(int index) {
        PointItem p = getItem(index);
        if (p == null) {
            return null;
        }
        float slot = (right - left - paddingLeft - paddingRight) / slots();
        float x = left + paddingLeft + slot * (index + 0.5f);
        float h = bottom - top - paddingTop - paddingBottom;
        float y = maxValue == minValue ? top + paddingTop + h / 2
                : bottom - paddingBottom - (p.value - minValue) / (maxValue - minValue) * h;
        return new PointF(x, y);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        Paint paint = getPaint();
        PointF prev = null;
        int count = Math.min(points.size(), slots());
        for (int i = 0; i < count; i++) {
            PointF p = Float.isNaN(points.get(i).value) ? null : getPointAt(i);
            if (p == null) {
                prev = null;
                continue;
            }
            if (drawLine && prev != null) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(lineWidth);
                paint.setColor(color);
                canvas.drawLine(prev.x, prev.y, p.x, p.y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            if (colorProvider != null) {
                colorProvider.applyColor(paint, i);
            }
            canvas.drawCircle(p.x, p.y, pointRadius, paint);
            prev = p;
        }
    }
}
