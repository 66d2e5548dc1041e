/*
 * Draws one horizontal bar per ColoredValue, from start to end along x, at the height of its
 * position along y. setMatrix builds its own affine map from range, the largest start or end, and
 * bounds, and hands it to the base class. draw and mapPoints then run every point through the
 * resulting matrix field.
 */
package chart.series;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import chart.data.ColoredValue;
import chart.element.ChartElement;

/**
 * 横条序列：每个数据在纵轴 position（如价格）处画一根从 start 到 end 的横条（如筹码量）。
 * 纵轴是 setRange 给出的 position 范围，横轴从 0 到所有 end 的最大值；它不按横轴的项排列，
 * 所以不参与分组定范围，映射由自己的范围与区域算出。
 */
public class BarSeries extends ChartElement<ColoredValue> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    public BarSeries(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public float[] getSelectionPoints() {
        return null;
    }

    /**
     * 点 (position, value) 映射为 (x = value 的像素, y = position 的像素)。
     */
    @Override
    public void setMatrix(Matrix ignored) {
        float min = range != null ? range[0] : 0f;
        float max = range != null ? range[1] : 0f;
        float maxEnd = 0f;
        for (ColoredValue v : data) {
            maxEnd = Math.max(maxEnd, Math.max(v.end, v.start));
        }
        float sx = maxEnd > 0 ? bounds.width() / maxEnd : 0f;
        float sy = max != min ? bounds.height() / (max - min) : 0f;
        Matrix m = new Matrix();
        // The matrix swaps the axes: x = left + sx·value and y = bottom − sy·(position − min).
        // Example: bounds 200×100 with bottom 100, range 10..20 and largest end 50 give sx 4 and
        // sy 10, so (15, 25) maps to (100, 50). A missing or zero-width range makes sy 0 and puts
        // every bar on the bottom edge.
        m.setValues(new float[]{0, sx, bounds.left, -sy, 0, bounds.bottom + sy * min, 0, 0, 1});
        super.setMatrix(m);
    }

    /** 把 (position, value) 点对映射成像素，返回新数组 */
    public float[] mapPoints(float[] points) {
        float[] out = points.clone();
        matrix.mapPoints(out);
        return out;
    }

    @Override
    public void draw(Canvas canvas) {
        float half = coordinate != null ? Math.max(1f, coordinate.getItemWidth() / 2) : 1f;
        float[] pts = new float[4];
        for (ColoredValue v : data) {
            pts[0] = v.position;
            pts[1] = v.start;
            pts[2] = v.position;
            pts[3] = v.end;
            matrix.mapPoints(pts);
            // After mapping, pts[1] and pts[3] are both the y of position, while pts[0] and pts[2]
            // are the x of start and end. min/max keep the rect ordered when end lies left of
            // start.
            bar.set(Math.min(pts[0], pts[2]), pts[1] - half, Math.max(pts[0], pts[2]), pts[1] + half);
            paint.setColor(v.color);
            canvas.drawRect(bar, paint);
        }
    }
}
