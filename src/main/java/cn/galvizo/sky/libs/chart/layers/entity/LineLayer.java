/*
 * Holds numbered line series and draws the visible window of each as a polyline or smoothed curve,
 * with optional dots, area fill, a full-width level line and a zero line. Series are stored by key
 * but painted by their order value. Points map to the centres of visibleCount equal slots starting
 * at startIndex, and values map linearly between the minValue and maxValue given to setValueRange.
 * computeRange supplies the data extent a parent can feed back into setValueRange. Press,
 * long-press and move events turn an x position into a point index and pass it to the drag and
 * touch listeners, redrawing when they report a change.
 */
package cn.galvizo.sky.libs.chart.layers.entity;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import cn.galvizo.sky.libs.chart.layers.container.ChartLayer;

/**
 * 折线图层：若干条序列（按编号存放），每条是一列点；第 i 个点画在第 i 个位置上，
 * 宽度按 visibleCount 个位置均分。数值按 setRange 给出的范围映射到高度。
 */
public class LineLayer extends ChartLayer {

    /** 折线上的一个点：数值和附带的数据（如时间） */
    public static class LinePoint {
        /**
         * NaN marks a missing value: it is left out of the range and of drawing, and the line
         * joins its neighbours across it.
         */
        public float value;
        public Object tag;

        public LinePoint(float value) {
            this.value = value;
        }

        public LinePoint(float value, Object tag) {
            this.value = value;
            this.tag = tag;
        }
    }

    /** 线的样式：颜色、线宽，可在线下填充渐变 */
    public static class LineStyle {
        public int color;
        public float width;
        public boolean fill;
        /**
         * Two colours for the top and bottom of the content area, used only when fill is on.
         */
        public int[] gradientColors;

        public LineStyle(int color, float width) {
            this.color = color;
            this.width = width;
        }

        /**
         * Returns this so the setters can be chained onto the constructor.
         */
        public LineStyle setFill(boolean fill) {
            this.fill = fill;
            return this;
        }

        public LineStyle setGradientColors(int top, int bottom) {
            this.gradientColors = new int[]{top, bottom};
            return this;
        }
    }

    /**
     * 一条序列。order 大的后画（压在上面）；horizontal 时只取最后一个点的值画一条贯穿的水平线，dashed 时画虚线。
     */
    public static class LineSeries {
        private final String name;
        private final int order;
        private final LineStyle style;
        private final List<LinePoint> points = new ArrayList<>();
        private final boolean horizontal;
        /**
         * Both flags are fixed at construction.
         */
        private final boolean dashed;

        public LineSeries(int order, LineStyle style) {
            this(null, order, style, false, false);
        }

        public LineSeries(String name, int order, LineStyle style) {
            this(name, order, style, false, false);
        }

        public LineSeries(int order, LineStyle style, boolean horizontal, boolean dashed) {
            this(null, order, style, horizontal, dashed);
        }

        /**
         * name stays null for the constructors that take none.
         */
        private LineSeries(String name, int order, LineStyle style, boolean horizontal, boolean dashed) {
            this.name = name;
            this.order = order;
            this.style = style;
            this.horizontal = horizontal;
            this.dashed = dashed;
        }

        public String getName() {
            return name;
        }

        public LineStyle getStyle() {
            return style;
        }

        public List<LinePoint> getPoints() {
            return points;
        }
    }

    /**
     * TreeMap keeps keys sorted, so series with equal order draw in key order because the sort in
     * draw is stable. Putting an existing key replaces that series.
     */
    private final Map<Integer, LineSeries> series = new TreeMap<>();
    /**
     * Number of slots across the content width; points at or beyond startIndex+visibleCount are
     * not drawn.
     */
    private int visibleCount = 240;
    private int startIndex = 0;
    /**
     * Set only through setValueRange here; while both are 0 every value maps to mid-height.
     */
    private float maxValue = 0;
    private float minValue = 0;
    private boolean showLine = true;
    private boolean showPoints = false;
    /** 0 时点的半径取线宽的 1.5 倍 */
    private float pointRadius = 0;
    /** 大于 0 时用二次曲线把相邻两点连成平滑线 */
    private int smoothness = 0;
    /** 填充到数值 0 的位置而不是底边 */
    private boolean fillToZero = false;
    private boolean drawZeroLine = false;
    /** 可见范围对 0 对称 */
    private boolean centerAtZero = false;
    /** 叠在别的图层上：不画自己的网格与边框 */
    private boolean overlayMode = false;
    /** 触摸时跟随的序列 */
    private int touchLineIndex = 0;
    /** 分段（如多日分时的每一天）的最后一个点的序号 */
    private final List<Integer> dividers = new ArrayList<>();
    private final Path path = new Path();
    /**
     * One pattern, 8 on and 6 off, shared by all dashed series.
     */
    private final DashPathEffect dash = new DashPathEffect(new float[]{8, 6}, 0);

    /**
     * Replaces any series already under key, together with its points.
     */
    public void setSeries(int key, LineSeries s) {
        series.put(key, s);
    }

    public LineSeries getSeries(int key) {
        return series.get(key);
    }

    public int getSeriesCount() {
        return series.size();
    }

    public boolean hasSeries(int key) {
        return series.containsKey(key);
    }

    /** 清空第 key 条序列的点 */
    public void clearSeries(int key) {
        LineSeries s = series.get(key);
        if (s != null) {
            s.points.clear();
        }
    }

    /** 清空所有序列的点 */
    public void clearPoints() {
        for (LineSeries s : series.values()) {
            s.points.clear();
        }
    }

    /**
     * Points go only to existing series; an unknown key is ignored.
     */
    public void addPoint(int key, LinePoint point) {
        LineSeries s = series.get(key);
        if (s != null) {
            s.points.add(point);
        }
    }

    /** 替换最后一个点；没有点时添加 */
    public void replaceLast(int key, LinePoint point) {
        LineSeries s = series.get(key);
        if (s == null) {
            return;
        }
        if (s.points.isEmpty()) {
            s.points.add(point);
        } else {
            // The list keeps its length, so the x positions of all points stay the same.
            s.points.set(s.points.size() - 1, point);
        }
    }

    public LinePoint getPoint(int key, int index) {
        LineSeries s = series.get(key);
        if (s == null || index < 0 || index >= s.points.size()) {
            return null;
        }
        return s.points.get(index);
    }

    public LinePoint getLastPoint(int key) {
        LineSeries s = series.get(key);
        if (s == null || s.points.isEmpty()) {
            return null;
        }
        return s.points.get(s.points.size() - 1);
    }

    public int getPointCount(int key) {
        LineSeries s = series.get(key);
        return s == null ? 0 : s.points.size();
    }

    /** 各序列中最多的点数 */
    public int getSize() {
        // Series may differ in length. This drives the empty checks in touch handling and the
        // index clamp when no touch series exists.
        int size = 0;
        for (LineSeries s : series.values()) {
            size = Math.max(size, s.points.size());
        }
        return size;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getVisibleCount() {
        return visibleCount;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setPointRadius(float pointRadius) {
        this.pointRadius = pointRadius;
    }

    public void setSmoothness(int smoothness) {
        this.smoothness = smoothness;
    }

    public void setFillToZero(boolean fillToZero) {
        this.fillToZero = fillToZero;
    }

    public void setDrawZeroLine(boolean drawZeroLine) {
        this.drawZeroLine = drawZeroLine;
    }

    public void setCenterAtZero(boolean centerAtZero) {
        this.centerAtZero = centerAtZero;
    }

    public void setOverlayMode(boolean overlayMode) {
        this.overlayMode = overlayMode;
    }

    public void setTouchLineIndex(int touchLineIndex) {
        this.touchLineIndex = touchLineIndex;
    }

    public int getTouchLineIndex() {
        return touchLineIndex;
    }

    /** index 是一段的最后一个点 */
    public void addDivider(int index) {
        dividers.add(index);
    }

    public void clearDividers() {
        dividers.clear();
    }

    /** index 所在的段（0 起） */
    public int getSegmentIndex(int index) {
        // Counts dividers strictly below index. Example: with dividers {9, 19}, index 9 is in
        // segment 0, 10 in 1, and 25 in 2. Divider order does not matter, and a repeated divider
        // counts twice.
        int segment = 0;
        for (Integer d : dividers) {
            if (index > d) {
                segment++;
            }
        }
        return segment;
    }

    /** 内容区在本层中离顶边的距离 */
    public int getTopOffset(RectF csRect) {
        // The int cast drops the fraction toward zero; the result is negative when the content
        // starts above csRect.top.
        return (int) (top + paddingTop - csRect.top);
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public void setShowPoints(boolean showPoints) {
        this.showPoints = showPoints;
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

    /** 所有点（忽略 NaN）的 {min, max}；没有点时为 null */
    @Override
    public float[] computeRange() {
        float[] mm = null;
        for (LineSeries s : series.values()) {
            for (LinePoint p : s.points) {
                // Null points are skipped as well as NaN ones.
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
        }
        // Example: {-3, 5} becomes {-5, 5}, which keeps zero in the middle of the axis.
        if (mm != null && centerAtZero) {
            float m = Math.max(Math.abs(mm[0]), Math.abs(mm[1]));
            mm[0] = -m;
            mm[1] = m;
        }
        // null rather than {0,0} when there is no data; ContainerLayer skips layers that return
        // null.
        return mm;
    }

    private float slotWidth() {
        // A visibleCount of 0 or less counts as one slot. Example: 480 px of content and 240 slots
        // give 2 px per slot.
        int slots = Math.max(1, visibleCount);
        return (right - left - paddingLeft - paddingRight) / slots;
    }

    private float indexToX(int index) {
        // Points sit at slot centres. With 2 px slots, the point at startIndex is 1 px from the
        // content edge and the next is 3 px.
        return left + paddingLeft + slotWidth() * (index - startIndex + 0.5f);
    }

    private float valueToY(float value) {
        float h = bottom - top - paddingTop - paddingBottom;
        // Equal max and min would divide by zero, so every value goes to the vertical middle
        // instead.
        if (maxValue == minValue) {
            return top + paddingTop + h / 2;
        }
        // Linear map with min at the content bottom. Example: min 0, max 100 and 200 px of height
        // put 25 at 50 px above the bottom. Values outside the range land outside the content
        // area.
        return bottom - paddingBottom - (value - minValue) / (maxValue - minValue) * h;
    }

    private int xToIndex(float x) {
        // The int cast truncates toward zero, so an x slightly left of the content start still
        // gives startIndex.
        int index = startIndex + (int) ((x - left - paddingLeft) / slotWidth());
        // The upper bound uses the touch series' length when that series exists, otherwise the
        // longest series; with no points it is 0.
        int last = Math.max(0, (hasSeries(touchLineIndex) ? getPointCount(touchLineIndex) : getSize()) - 1);
        return Math.max(0, Math.min(last, index));
    }

    /** 第 key 条序列第 index 个点的像素位置；没有该点时为 null */
    public PointF getPointPosition(int key, int index) {
        LinePoint p = getPoint(key, index);
        if (p == null) {
            return null;
        }
        // The position is computed even when the index lies outside the visible window.
        return new PointF(indexToX(index), valueToY(p.value));
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        if (!overlayMode) {
            // Overlay mode skips only the frame; clipping still applies.
            drawFrame(canvas);
        }
        int saved = clipIfEnabled(canvas);
        List<LineSeries> ordered = new ArrayList<>(series.values());
        // Sorting a copy leaves the map in key order; the order value only decides which series
        // ends up on top.
        ordered.sort((a, b) -> Integer.compare(a.order, b.order));
        Paint paint = getPaint();
        for (LineSeries s : ordered) {
            if (s.points.isEmpty()) {
                continue;
            }
            // Reset for each series because the fill step sets a gradient shader on the same
            // paint.
            paint.setShader(null);
            paint.setColor(s.style.color);
            paint.setStrokeWidth(s.style.width);
            paint.setPathEffect(s.dashed ? dash : null);
            if (s.horizontal) {
                // Horizontal series ignore the window and use only the final point; a NaN last
                // point draws nothing.
                LinePoint last = s.points.get(s.points.size() - 1);
                if (!Float.isNaN(last.value)) {
                    paint.setStyle(Paint.Style.STROKE);
                    float y = valueToY(last.value);
                    canvas.drawLine(left + paddingLeft, y, right - paddingRight, y, paint);
                }
                continue;
            }
            path.reset();
            boolean started = false;
            float firstX = 0;
            float lastX = 0;
            float lastY = 0;
            // The window end is capped by this series' own length, so shorter series stop early. A
            // visibleCount of 0 or less still allows one point.
            int end = Math.min(s.points.size(), startIndex + Math.max(1, visibleCount));
            for (int i = startIndex; i < end; i++) {
                LinePoint p = s.points.get(i);
                if (p == null || Float.isNaN(p.value)) {
                    continue;
                }
                float x = indexToX(i);
                float y = valueToY(p.value);
                // The first valid point only moves the pen, and firstX records where the fill must
                // return to.
                if (!started) {
                    path.moveTo(x, y);
                    firstX = x;
                    started = true;
                } else if (smoothness > 0) {
                    // With smoothing, the previous point is the control and the midpoint is the
                    // end, so the curve passes through midpoints rather than through the points
                    // themselves.
                    path.quadTo(lastX, lastY, (lastX + x) / 2, (lastY + y) / 2);
                } else {
                    path.lineTo(x, y);
                }
                lastX = x;
                lastY = y;
                if (showPoints) {
                    paint.setStyle(Paint.Style.FILL);
                    // Dots are painted before the line is stroked, so the line lies over them. A
                    // pointRadius of 0 uses 1.5 times the line width, e.g. 3 px for a 2 px line.
                    canvas.drawCircle(x, y, pointRadius > 0 ? pointRadius : s.style.width * 1.5f, paint);
                }
            }
            // A window holding only NaN or null points draws nothing for this series.
            if (!started) {
                continue;
            }
            if (smoothness > 0) {
                // Closes the gap from the last midpoint to the actual last point.
                path.lineTo(lastX, lastY);
            }
            if (showLine) {
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(path, paint);
            }
            if (s.style.fill && fillEnabled) {
                // The base is the zero level when fillToZero is set, otherwise the content bottom.
                // A copy of the line is closed down to it between the first and last drawn x.
                float baseY = fillToZero ? valueToY(0) : bottom - paddingBottom;
                Path fill = new Path(path);
                fill.lineTo(lastX, baseY);
                fill.lineTo(firstX, baseY);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                // The dash is removed so that the series' path effect does not apply to the fill.
                paint.setPathEffect(null);
                if (s.style.gradientColors != null) {
                    // Vertical gradient spanning the content height wherever the line lies; CLAMP
                    // keeps the end colours beyond it.
                    paint.setShader(new LinearGradient(0, top + paddingTop, 0, bottom - paddingBottom,
                            s.style.gradientColors[0], s.style.gradientColors[1], Shader.TileMode.CLAMP));
                }
                canvas.drawPath(fill, paint);
                paint.setShader(null);
            }
        }
        paint.setPathEffect(null);
        // Drawn only when the range straddles zero, so the line falls inside the content area.
        if (drawZeroLine && minValue < 0 && maxValue > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(lineColor);
            paint.setStrokeWidth(lineWidth);
            float y = valueToY(0);
            canvas.drawLine(left + paddingLeft, y, right - paddingRight, y, paint);
        }
        canvas.restoreToCount(saved);
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // Inside the layer, the down event is always claimed, even when no listener is set.
        if (!contains(event.getX(), event.getY())) {
            return false;
        }
        if (dragListener != null) {
            dragListener.onDown(event);
        }
        if (touchListener != null && touchListener.onDown(event)) {
            refresh();
        }
        return true;
    }

    @Override
    public boolean onPress(MotionEvent event) {
        if (!contains(event.getX(), event.getY())) {
            return false;
        }
        // -1 is passed when the layer has no points.
        int index = getSize() > 0 ? xToIndex(event.getX()) : -1;
        // changed is false without a drag listener; the touch listener's result is OR'ed in, so
        // both listeners are notified.
        boolean changed = dragListener != null && dragListener.onSingleTap(index, event);
        if (touchListener != null) {
            changed |= touchListener.onPress(index, event);
        }
        if (changed) {
            refresh();
        }
        // Claims the tap whenever either listener exists, even if neither reported a change.
        return dragListener != null || touchListener != null;
    }

    @Override
    public boolean onLongPress(MotionEvent event) {
        if (!contains(event.getX(), event.getY())) {
            return false;
        }
        int index = getSize() > 0 ? xToIndex(event.getX()) : -1;
        boolean changed = dragListener != null && dragListener.onLongPress(index, event);
        if (touchListener != null) {
            changed |= touchListener.onLongPress(index, event);
        }
        if (changed) {
            refresh();
        }
        // 监听没有接下长按时不占用它：抬起时图表把它当作一次点按
        return changed;
    }

    @Override
    public boolean onMove(MotionEvent event) {
        // Moves are not checked against the layer's bounds; an x outside maps to the nearest valid
        // index through xToIndex.
        if (getSize() == 0) {
            return false;
        }
        int index = xToIndex(event.getX());
        boolean changed = false;
        if (dragListener != null) {
            changed = dragListener.onMove(index, event);
        }
        if (touchListener != null) {
            changed |= touchListener.onMove(index, event);
        }
        if (changed) {
            refresh();
        }
        // As in onPress, the move is claimed whenever either listener exists.
        return dragListener != null || touchListener != null;
    }

    @Override
    public void onUp(MotionEvent event) {
        // Both listeners always hear the up event, with no bounds check, so they can end a drag
        // that left the layer.
        boolean changed = false;
        if (dragListener != null) {
            changed = dragListener.onUp(event);
        }
        if (touchListener != null) {
            changed |= touchListener.onUp(event);
        }
        if (changed) {
            refresh();
        }
    }
}
