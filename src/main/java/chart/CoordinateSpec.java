package chart;

import android.graphics.Matrix;

import java.util.HashMap;
import java.util.Map;

/**
 * 图表的坐标规格：数据个数、每项宽度与间隔、可见个数与缩放，以及按分组记下的数值范围。
 * 数据坐标 (getX(index), getY(value)) 经各序列的 Matrix 映射成像素（mapPoint / invertPoint）。
 */
public class CoordinateSpec {
    /** 数据总数 */
    public int count;
    /** 横向缩放 */
    public float scale = 1f;
    /** 横向平移的下限（像素，通常为负） */
    public float minOffset;

    private float itemWidth = 1f;
    private float itemGap;
    private float minItemWidth = 1f;
    private float maxItemWidth = Float.MAX_VALUE;
    private float minScale = 0f;
    private int visibleCount;
    private int maxCount;
    /** 从最右端向左滚过的项数 */
    private int scrollItems;

    private final Map<String, float[]> ranges = new HashMap<>();

    public CoordinateSpec setItemWidth(float itemWidth) {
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

    public float getItemGap() {
        return itemGap;
    }

    public CoordinateSpec setMinItemWidth(float minItemWidth) {
        this.minItemWidth = minItemWidth;
        return this;
    }

    public CoordinateSpec setMaxItemWidth(float maxItemWidth) {
        this.maxItemWidth = maxItemWidth;
        return this;
    }

    public CoordinateSpec setScale(float scale) {
        this.scale = Math.max(minScale, scale);
        return this;
    }

    public CoordinateSpec setMinScale(float minScale) {
        this.minScale = minScale;
        if (scale < minScale) {
            scale = minScale;
        }
        return this;
    }

    /** 数据总数 */
    public CoordinateSpec setItemCount(int count) {
        this.count = count;
        return this;
    }

    /** 横轴按 maxCount 个位置分配（如分时图固定 240 个点），0 表示按数据个数 */
    public CoordinateSpec setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public CoordinateSpec setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        return this;
    }

    public int getVisibleCount() {
        return visibleCount > 0 ? visibleCount : Math.max(count, maxCount);
    }

    /** 横轴上的位置数：maxCount、可见个数、数据个数中起作用的那个 */
    public int getSlotCount() {
        if (maxCount > 0) {
            return maxCount;
        }
        return Math.max(1, visibleCount > 0 ? visibleCount : count);
    }

    public void setScrollItems(int scrollItems) {
        this.scrollItems = Math.max(0, scrollItems);
    }

    /** 第一个可见数据的序号：靠右显示最新的数据，向左滚 scrollItems 项 */
    public int getStartIndex() {
        int visible = getVisibleCount();
        int start = count - visible - scrollItems;
        return Math.max(0, start);
    }

    /** 最后一个可见数据的序号 */
    public int getEndIndex() {
        return Math.max(0, Math.min(count, getStartIndex() + getVisibleCount()) - 1);
    }

    /** 第 index 项中心在数据坐标中的 x（每项占 1） */
    public float getX(int index) {
        return index + 0.5f;
    }

    /** 数值在数据坐标中的 y */
    public float getY(float value) {
        return value;
    }

    /** 分组的数值范围 {min, max}；没有时为 {0, 0} */
    public float[] getRange(String group) {
        float[] range = ranges.get(group);
        return range == null ? new float[]{0f, 0f} : range;
    }

    public void setRange(String group, float min, float max) {
        ranges.put(group, new float[]{min, max});
    }

    /** 把 {min, max} 并入分组的范围 */
    public void unionRange(String group, float min, float max) {
        float[] range = ranges.get(group);
        if (range == null) {
            ranges.put(group, new float[]{min, max});
        } else {
            range[0] = Math.min(range[0], min);
            range[1] = Math.max(range[1], max);
        }
    }

    public void clearRanges() {
        ranges.clear();
    }

    /**
     * 数据坐标到像素的矩阵：x 从 [0, slots] 到 [left, right]，y 从 [min, max] 到 [bottom, top]。
     */
    public static Matrix buildMatrix(float left, float top, float right, float bottom, float slots,
            float min, float max) {
        Matrix matrix = new Matrix();
        float sx = slots > 0 ? (right - left) / slots : 1f;
        float sy = max != min ? (bottom - top) / (max - min) : 0f;
        // x' = left + sx * x ; y' = bottom - sy * (y - min)
        matrix.setValues(new float[]{sx, 0, left, 0, -sy, bottom + sy * min, 0, 0, 1});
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
        if (matrix != null && matrix.invert(inverse)) {
            inverse.mapPoints(pts);
        }
        return pts;
    }
}
