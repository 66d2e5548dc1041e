/*
 * Base class for one data series. Subclasses walk the visible index span of coordinate, return a
 * {min, max} from getSelectionPoints, and draw through matrix. The host sets coordinate, bounds
 * and matrix before draw. setMatrix keeps invertMatrix in step for pixel-to-data lookups. union
 * grows a range while skipping NaN and infinite values, and setRange overrides the computed range
 * and asks the host to lay out again.
 */
package chart.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import chart.CoordinateSpec;

/**
 * 图表中的一个数据元素（一条线、一组柱、K 线……）。
 *
 * 所在的 ChartView2 每次绘制前先调用 getSelectionPoints：元素按 coordinate 在数据坐标中准备图形，
 * 并返回可见数据的 {min, max}（null 表示不参与定范围）；同组（group）元素的范围合并后，
 * ChartView2 给每个元素算出 matrix（数据坐标到像素）与 invertMatrix，再调用 draw。
 */
public abstract class ChartElement<T> implements Cloneable {
    protected Context context;

    public List<T> data = new ArrayList<>();
    public int color = 0xFF000000;
    public float lineWidth = 1f;
    public CoordinateSpec coordinate;
    /**
     * Maps data coordinates (x from coordinate, y as value) to pixels. Subclasses pass every
     * shape's points through mapPoints on it.
     */
    public Matrix matrix = new Matrix();
    public Matrix invertMatrix = new Matrix();
    public RectF bounds = new RectF();

    protected String group;
    protected String name;
    protected float[] range;
    protected boolean showBackground;
    /** 所在的 ChartView2：范围改了即重排，共用坐标规格的坐标轴读到新范围 */
    public chart.layer.ChartView2 view;

    public ChartElement(Context context) {
        this.context = context;
    }

    public abstract void draw(Canvas canvas);

    /** 准备数据坐标中的图形，返回可见数据的 {min, max}；不参与定范围时为 null */
    public abstract float[] getSelectionPoints();

    /** 清除已准备的图形 */
    public void clearPath() {
    }

    /** 触摸事件；返回 true 表示已处理。缺省不处理 */
    public boolean onTouch(MotionEvent event) {
        return false;
    }

    public void setBounds(RectF bounds) {
        this.bounds.set(bounds);
    }

    /** 第 index 个数据；越界时为 null */
    public T getData(int index) {
        // Lets subclasses loop over the coordinate's span without bounds checks: negative indices
        // and indices at or past data.size() yield null and are skipped.
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getGroup() {
        return group;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** 固定的数值范围 {min, max}：设了之后不按数据算；共用调用方的数组，调用方就地改了即为新范围 */
    public void setRange(float[] range) {
        this.range = range;
        if (view != null) {
            // With no host yet, the range is only stored and is picked up on the host's next
            // layout.
            view.refresh();
        }
    }

    public float[] getRange() {
        return range;
    }

    public void setShowBackground(boolean showBackground) {
        this.showBackground = showBackground;
    }

    /** 由 ChartView2 设定映射 */
    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
        // If the new matrix cannot be inverted, invertMatrix falls back to identity rather than
        // keeping the previous inverse.
        if (!matrix.invert(this.invertMatrix)) {
            this.invertMatrix.reset();
        }
    }

    /** 把一个取值并入 {min, max}（忽略 NaN 与无穷） */
    protected static float[] union(float[] mm, float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return mm;
        }
        // The first finite value starts a fresh {v, v}. Later values grow that array in place, and
        // it is returned. Example: union(null, 3) gives {3, 3}, then union(it, -1) gives {-1, 3}.
        if (mm == null) {
            return new float[]{value, value};
        }
        mm[0] = Math.min(mm[0], value);
        mm[1] = Math.max(mm[1], value);
        return mm;
    }

    /** 复制元素：数据列表与矩阵各自独立，数据项本身共用 */
    @Override
    public Object clone() throws CloneNotSupportedException {
        @SuppressWarnings("unchecked")
        ChartElement<T> copy = (ChartElement<T>) super.clone();
        // The list is copied but its items are shared. range is cloned, so unlike setRange the
        // copy does not follow the caller's array. coordinate and view still point to the same
        // objects.
        copy.data = new ArrayList<>(data);
        copy.matrix = new Matrix(matrix);
        copy.invertMatrix = new Matrix(invertMatrix);
        copy.bounds = new RectF(bounds);
        copy.range = range == null ? null : range.clone();
        return copy;
    }
}
