package chart.series;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import chart.CoordinateSpec;

/**
 * 图表中的一个数据序列。数据坐标经 transform 映射成像素；transform 由所在的 ChartView2 按区域、
 * 坐标规格和数值范围（自设的 range，或同组序列合并的范围）算出。
 */
public abstract class ChartLayer<T> {
    protected final Context context;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final List<T> data = new ArrayList<>();
    public int color = 0xFF000000;
    public float lineWidth = 1f;
    /** 数据坐标到像素 */
    public Matrix transform = new Matrix();

    protected String group;
    protected float[] range;

    public ChartLayer(Context context) {
        this.context = context;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getGroup() {
        return group;
    }

    public void setRange(float min, float max) {
        this.range = new float[]{min, max};
    }

    public void setRange(float[] range) {
        this.range = range == null ? null : new float[]{range[0], range[1]};
    }

    /** 自设的范围；没有时为 null */
    public float[] getRange() {
        return range;
    }

    public void reset() {
        data.clear();
        range = null;
    }

    /** [start, end) 内数据的 {min, max}；没有数据时为 null */
    public abstract float[] calculateMinMax(int start, int end);

    /** 算出 transform：区域 bounds，横轴 slots 个位置，纵轴 [min, max] */
    public void updateTransform(RectF bounds, CoordinateSpec spec, float min, float max) {
        transform = CoordinateSpec.buildMatrix(bounds.left, bounds.top, bounds.right, bounds.bottom,
                spec.getSlotCount(), min, max);
    }

    public abstract void draw(Canvas canvas, CoordinateSpec spec, RectF bounds);

    /** 把数据坐标点（x, y 成对）映射成像素，返回新数组 */
    public float[] mapPoints(float[] points) {
        float[] out = points.clone();
        transform.mapPoints(out);
        return out;
    }
}
