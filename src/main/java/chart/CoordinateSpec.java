/*
 * Holds the horizontal layout of a chart together with a {min, max} value range for each named
 * group. Callers set the limits first, since setItemWidth and setScale clamp only against the
 * limits already set. Then they call layoutViewport on each layout, which updates startIndex,
 * endIndex, minOffset and offset and returns the x mapping. buildMatrix combines that mapping with
 * a group's range to make a data-to-pixel matrix, which mapPoint and invertPoint use to turn
 * points into pixels and back. The start and end indices have meaning only after layoutViewport
 * has run.
 */
package chart;

import android.graphics.Matrix;

import java.util.HashMap;
import java.util.Map;

/**
 * 图表的横轴坐标规格与滚动状态，以及按分组记下的数值范围。
 *
 * 数据坐标：第 i 项占 [i * itemWidth, (i + 1) * itemWidth)，两侧各留 itemGap / 2 的空隙；纵向数据坐标就是数值。
 * 像素：每项宽 itemWidth * scale。有 visibleCount 时按它把宽度均分（scale 随之算出），
 * 否则按 scale 排开、可以滚动：offset 为 0 时最新一项靠右，offset 越负越往前（最小到 minOffset）。
 * 图表区域每次排版（layoutViewport）后算出可见的起止序号与映射矩阵。
 */
public class CoordinateSpec {
    /** 数据总数 */
    public int count;
    /** 每项宽度的缩放 */
    public float scale = 1f;
    /** offset 的下限（像素，不大于 0） */
    public float minOffset;

    private float itemWidth = 1f;
    private float itemGap;
    private float minItemWidth = 0f;
    private float maxItemWidth = Float.MAX_VALUE;
    private float minScale = 0f;
    private int visibleCount;
    private float offset;

    private int startIndex;
    /**
     * Until the first layout, -1 makes getVisibleCount give 0 when visibleCount is unset.
     */
    private int endIndex = -1;

    /**
     * Each group name maps to a mutable {min, max} array that unionRange widens in place.
     */
    private final Map<String, float[]> ranges = new HashMap<>();

    public CoordinateSpec setItemWidth(float itemWidth) {
        // Only limits already set are applied; a later setMinItemWidth or setMaxItemWidth does not
        // clamp the current width again.
        this.itemWidth = Math.max(minItemWidth, Math.min(maxItemWidth, itemWidth));
        return this;
    }

    public float getItemWidth() {
        return itemWidth;
    }

    public CoordinateSpec setItemGap(float itemGap) {
        this.itemGap = itemGap;
        return this;
    }

    public CoordinateSpec setMinItemWidth(float minItemWidth) {
        this.minItemWidth = minItemWidth;
        return this;
    }

    public CoordinateSpec setMaxItemWidth(float maxItemWidth) {
        this.maxItemWidth = maxItemWidth;
        return this;
    }

    public float getMinItemWidth() {
        return minItemWidth;
    }

    public float getMaxItemWidth() {
        return maxItemWidth;
    }

    public float getMinScale() {
        return minScale;
    }

    public CoordinateSpec setScale(float scale) {
        // Only a lower bound applies; the upper bound of the item width is checked in
        // BaseChartView.clampScale.
        this.scale = Math.max(minScale, scale);
        return this;
    }

    public float getScale() {
        return scale;
    }

    public CoordinateSpec setMinScale(float minScale) {
        this.minScale = minScale;
        if (scale < minScale) {
            scale = minScale;
        }
        return this;
    }

    /** 横向均分成 visibleCount 个位置（如分时图的 240 分钟）；0 表示按 scale 排开 */
    public CoordinateSpec setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        return this;
    }

    /** 可见的项数 */
    public int getVisibleCount() {
        // Without visibleCount, startIndex 10 and endIndex 29 give 20.
        return visibleCount > 0 ? visibleCount : Math.max(0, endIndex - startIndex + 1);
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public float getOffset() {
        return offset;
    }

    public float getMaxOffset() {
        return 0f;
    }

    /** 向前滚过的像素 */
    public float getScrollPosition() {
        return -offset;
    }

    /** 可以滚动的项数 */
    public int getRange() {
        // With 300 items and 20 visible, 280 items can be scrolled.
        return Math.max(0, count - getVisibleCount());
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public float getItemLeft(int index) {
        // With itemWidth 10 and itemGap 2, item 3 spans 31 to 39.
        return index * itemWidth + itemGap / 2;
    }

    public float getItemRight(int index) {
        return (index + 1) * itemWidth - itemGap / 2;
    }

    /** 第 index 项中心的横向数据坐标 */
    public float getItemX(int index) {
        return (index + 0.5f) * itemWidth;
    }

    /** 横向数据坐标 x 所在的项序号（带小数） */
    public float xToIndex(float x) {
        return x / itemWidth;
    }

    /** 数值的纵向数据坐标 */
    public float getY(float value) {
        return value;
    }

    /**
     * 按区域宽度算出可见的起止序号（及 minOffset），返回横向的像素映射 {每数据单位的像素, 平移}：
     * 像素 x = 数据 x * 前者 + 后者。
     */
    public float[] layoutViewport(float left, float right) {
        float width = right - left;
        float sx;
        if (visibleCount > 0) {
            // Example: width 480, visibleCount 240, itemWidth 1 gives sx 2; with count 300, items
            // 60 to 299 are shown and tx puts item 60 at left; with count 100, items 0 to 99 are
            // shown.
            sx = width / (visibleCount * itemWidth);
            startIndex = Math.max(0, count - visibleCount);
            endIndex = Math.min(count, startIndex + visibleCount) - 1;
            minOffset = 0;
            return new float[]{sx, left - startIndex * itemWidth * sx};
        }
        sx = scale;
        float step = itemWidth * sx;
        float total = count * step;
        float tx;
        // A step of 0 or less is handled here, so the index division below never divides by 0.
        if (total <= width || step <= 0) {
            // 数据排不满时从左边排起
            minOffset = 0;
            offset = 0;
            tx = left;
        } else {
            // Width 400 with 100 items of step 10 gives total 1000 and minOffset -600; offset 0
            // gives tx = right - 1000, which ends the last item at right, while -600 gives tx =
            // left, which starts the first item there.
            minOffset = width - total;
            offset = Math.max(minOffset, Math.min(0, offset));
            tx = right - total - offset;
        }
        if (count == 0 || step <= 0) {
            startIndex = 0;
            endIndex = -1;
        } else {
            // In that example, with left 0 and offset 0, tx is -600, so startIndex is 60 and
            // endIndex is min(99, 100 - 1) = 99.
            startIndex = Math.max(0, (int) Math.floor((left - tx) / step));
            endIndex = Math.min(count - 1, (int) Math.ceil((right - tx) / step) - 1);
        }
        return new float[]{sx, tx};
    }

    /** 分组的数值范围 {min, max}；没有时为 {0, 0} */
    public float[] getRange(String group) {
        float[] range = ranges.get(group);
        // A missing group gets a new zeroed array that is not stored, while a present group
        // returns the stored array itself.
        return range == null ? new float[]{0f, 0f} : range;
    }

    /** 把 {min, max} 并入分组的范围 */
    public void unionRange(String group, float min, float max) {
        float[] range = ranges.get(group);
        if (range == null) {
            // The first union stores min and max as given, without checking that min is not above
            // max.
            ranges.put(group, new float[]{min, max});
        } else {
            range[0] = Math.min(range[0], min);
            range[1] = Math.max(range[1], max);
        }
    }

    /** 清掉分组的范围，准备重新合并 */
    public void clearGroup(String group) {
        ranges.remove(group);
    }

    /**
     * 数据坐标到像素的矩阵：横向按 layoutViewport 的结果，纵向把 [min, max] 映射到 [bottom, top]。
     */
    public static Matrix buildMatrix(float[] xMap, float top, float bottom, float min, float max) {
        Matrix matrix = new Matrix();
        // The y axis is flipped so that min maps to bottom and max to top: with top 0, bottom 200
        // and range [10, 20], sy is 20, ty is 400, and the value 15 lands at 100.
        float sy = max != min ? (bottom - top) / (max - min) : 0f;
        // A flat range (min equals max) puts every value at the vertical middle.
        float ty = max != min ? bottom + sy * min : (top + bottom) / 2;
        // The nine values are the 3x3 affine matrix row by row, so pixel x = data x * xMap[0] +
        // xMap[1].
        matrix.setValues(new float[]{xMap[0], 0, xMap[1], 0, -sy, ty, 0, 0, 1});
        return matrix;
    }

    public static float[] mapPoint(Matrix matrix, float x, float y) {
        float[] pts = new float[]{x, y};
        if (matrix != null) {
            matrix.mapPoints(pts);
        }
        return pts;
    }

    public static float[] invertPoint(Matrix matrix, float x, float y) {
        float[] pts = new float[]{x, y};
        Matrix inverse = new Matrix();
        // A matrix that can't be inverted, such as one built from a flat range where sy is 0,
        // leaves the point unchanged.
        if (matrix != null && matrix.invert(inverse)) {
            inverse.mapPoints(pts);
        }
        return pts;
    }
}
