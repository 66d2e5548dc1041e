/*
 * Draws one circle per value inside the content box that ChartLayer provides, with optional
 * joining lines and a translucent area down to the baseline. computeRange reports the lowest and
 * highest non-NaN value, the caller hands a range back through setValueRange, and getPointAt maps
 * each item to pixels from that range and from the slot layout that fixedCount, slotCentred and
 * visibleCount choose. draw walks the items twice through getPointAt: first to build the fill
 * path, then to draw lines and circles over it.
 */
package cn.galvizo.sky.libs.chart.layers.entity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import cn.galvizo.sky.libs.chart.layers.container.ChartLayer;

/**
 * 点图层：每个数据一个圆点，可用线依次连起。fixedCount 时 visibleCount 个点首末落在两端、其间均分
 * （同 ColumnarLayer 的柱心；slotCentred 时按 visibleCount 个位置均分，点在位置中心），否则按现有点数均分。
 * 数值按 setRange 给出的范围映射到高度；NaN 的点不画。
 */
public class PointLayer extends ChartLayer {

    /**
     * One value to plot; a NaN value leaves a gap in both the points and the lines.
     */
    public static class PointItem {
        public float value;
        /** 这个点的半径；NaN 时用图层的 pointRadius */
        public float radius = Float.NaN;
        /** 圆点描边的宽度；NaN 或 0 时不描边 */
        public float strokeWidth = Float.NaN;

        public PointItem(float value) {
            this.value = value;
        }

        public PointItem(float value, float radius, float strokeWidth) {
            this.value = value;
            this.radius = radius;
            this.strokeWidth = strokeWidth;
        }
    }

    /** 一个点的画法：color 描边，fillColor 填充 */
    public static class PointStyle {
        public int color;
        public int fillColor;
        public float radius;
        public float strokeWidth;
    }

    /**
     * Called for each drawn point after the defaults are filled in, so it can change colour,
     * radius or outline per index.
     */
    public interface PointStyleListener {
        void applyStyle(PointStyle style, int index);
    }

    protected final List<PointItem> points = new ArrayList<>();
    private int visibleCount = 0;
    private boolean fixedCount = false;
    private boolean slotCentred = false;
    private boolean drawLine = false;
    private float pointRadius = 4f;
    private boolean showPoints = true;
    /** 点下方区域的填充透明度（0 到 255）；0 不填充 */
    private int fillAlpha = 0;
    private float maxValue;
    private float minValue;
    /** 点的横向位置两端在内容区内再留出的像素 */
    private int leftSpace;
    private int rightSpace;
    private PointStyleListener pointStyleListener;

    public void setLeftSpace(int leftSpace) {
        this.leftSpace = leftSpace;
    }

    public void setRightSpace(int rightSpace) {
        this.rightSpace = rightSpace;
    }

    public void setPointStyleListener(PointStyleListener pointStyleListener) {
        this.pointStyleListener = pointStyleListener;
    }

    public void setFixedCount(boolean fixedCount) {
        this.fixedCount = fixedCount;
    }

    /** fixedCount 时各点也落在其位置的中心（同 LineLayer） */
    public void setSlotCentred(boolean slotCentred) {
        this.slotCentred = slotCentred;
    }

    public void setDrawLine(boolean drawLine) {
        this.drawLine = drawLine;
    }

    public void setPointRadius(float pointRadius) {
        this.pointRadius = pointRadius;
    }

    public void setShowPoints(boolean showPoints) {
        this.showPoints = showPoints;
    }

    public void setFillAlpha(int fillAlpha) {
        this.fillAlpha = fillAlpha;
    }

    public void clearPoints() {
        points.clear();
    }

    public void addPoint(PointItem item) {
        points.add(item);
    }

    /** 在 index 处插入一组点 */
    public void addPoints(int index, List<PointItem> items) {
        // The index is clamped to 0..size, so -3 inserts at the front and 99 with 5 items appends
        // at the end.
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
        // Arguments arrive maximum first; getPointAt maps minValue to the content bottom and
        // maxValue to the content top.
        this.maxValue = max;
        this.minValue = min;
    }

    @Override
    public float[] computeRange() {
        // Stays null when the list is empty or every value is null or NaN; otherwise index 0 holds
        // the minimum and index 1 the maximum.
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
        // The number of horizontal positions is visibleCount when fixedCount is set and
        // visibleCount is positive, otherwise the item count, and never below 1, so the divisions
        // in getPointAt cannot hit zero.
        return Math.max(1, fixedCount && visibleCount > 0 ? visibleCount : points.size());
    }

    /** 第 index 个点的像素位置；没有该点时为 null */
    public PointF getPointAt(int index) {
        PointItem p = getItem(index);
        if (p == null) {
            return null;
        }
        float w = right - left - paddingLeft - paddingRight - leftSpace - rightSpace;
        // Edge-aligned example: w = 300 and visibleCount = 4 give x offsets 0, 100, 200 and 300;
        // slot-centred or non-fixed with 3 slots gives 300 / 3 × (i + 0.5) = 50, 150 and 250.
        float x = left + paddingLeft + leftSpace + (fixedCount && !slotCentred
                ? w * index / Math.max(1, slots() - 1) : w / slots() * (index + 0.5f));
        float h = bottom - top - paddingTop - paddingBottom;
        // Equal bounds, including both still at 0 before setValueRange, put every point at
        // mid-height instead of dividing by zero; otherwise, with range 0..10 and h = 200, value 5
        // sits 100 pixels above the content bottom.
        float y = maxValue == minValue ? top + paddingTop + h / 2
                : bottom - paddingBottom - (p.value - minValue) / (maxValue - minValue) * h;
        return new PointF(x, y);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        drawFrame(canvas);
        Paint paint = getPaint();
        PointF prev = null;
        // With fixedCount, items past visibleCount are not drawn; otherwise this equals the item
        // count, and 0 for an empty list.
        int count = Math.min(points.size(), slots());
        if (fillEnabled && fillAlpha > 0) {
            Path fill = new Path();
            float first = 0;
            float last = 0;
            boolean started = false;
            for (int i = 0; i < count; i++) {
                // Null and NaN items are skipped without breaking the path, so the fill bridges a
                // gap with a straight edge while the lines below break at it.
                PointF p = points.get(i) == null || Float.isNaN(points.get(i).value) ? null : getPointAt(i);
                if (p == null) {
                    continue;
                }
                if (!started) {
                    fill.moveTo(p.x, p.y);
                    first = p.x;
                    started = true;
                } else {
                    fill.lineTo(p.x, p.y);
                }
                last = p.x;
            }
            if (started) {
                // Closes the shape along the content bottom, from the last drawn x back to the
                // first.
                fill.lineTo(last, bottom - paddingBottom);
                fill.lineTo(first, bottom - paddingBottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                paint.setAlpha(fillAlpha);
                canvas.drawPath(fill, paint);
            }
        }
        for (int i = 0; i < count; i++) {
            PointF p = points.get(i) == null || Float.isNaN(points.get(i).value) ? null : getPointAt(i);
            if (p == null) {
                // Clearing prev stops a line from being drawn across a missing value.
                prev = null;
                continue;
            }
            if (drawLine && prev != null) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(lineWidth);
                // setColor also resets the alpha that the fill step set with setAlpha.
                paint.setColor(color);
                canvas.drawLine(prev.x, prev.y, p.x, p.y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            // colorProvider may recolour per index; its result becomes both the outline colour and
            // the fill colour handed to the listener.
            if (colorProvider != null) {
                colorProvider.applyColor(paint, i);
            }
            if (showPoints) {
                PointItem item = points.get(i);
                PointStyle style = new PointStyle();
                style.color = paint.getColor();
                style.fillColor = paint.getColor();
                // A NaN radius or stroke width on the item falls back to pointRadius and to no
                // outline; a zero or negative stroke width from the listener also skips the
                // outline.
                style.radius = Float.isNaN(item.radius) ? pointRadius : item.radius;
                style.strokeWidth = Float.isNaN(item.strokeWidth) ? 0 : item.strokeWidth;
                if (pointStyleListener != null) {
                    pointStyleListener.applyStyle(style, i);
                }
                paint.setColor(style.fillColor);
                canvas.drawCircle(p.x, p.y, style.radius, paint);
                if (style.strokeWidth > 0) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(style.strokeWidth);
                    paint.setColor(style.color);
                    // The outline is a second circle of the same radius drawn over the fill, so
                    // half of the stroke lies outside the dot.
                    canvas.drawCircle(p.x, p.y, style.radius, paint);
                }
            }
            prev = p;
        }
    }
}
