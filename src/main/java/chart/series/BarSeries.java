package chart.series;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import chart.CoordinateSpec;
import chart.data.ColoredValue;

/**
 * 横条序列：每个数据在纵轴 position（如价格）处画一根从 start 到 end 的横条（如筹码量）。
 * range 是纵轴 position 的范围；横轴从 0 到所有 end 的最大值。
 */
public class BarSeries extends ChartLayer<ColoredValue> {
    private final RectF bar = new RectF();

    public BarSeries(Context context) {
        super(context);
    }

    @Override
    public float[] calculateMinMax(int start, int end) {
        float[] mm = null;
        for (ColoredValue v : data) {
            if (mm == null) {
                mm = new float[]{v.position, v.position};
            } else {
                mm[0] = Math.min(mm[0], v.position);
                mm[1] = Math.max(mm[1], v.position);
            }
        }
        return mm;
    }

    /**
     * 纵轴 position 在 [min, max]，横轴数值在 [0, 最大 end]：点 (position, value) 映射为
     * (x = value 的像素, y = position 的像素)。
     */
    @Override
    public void updateTransform(RectF bounds, CoordinateSpec spec, float min, float max) {
        float maxEnd = 0f;
        for (ColoredValue v : data) {
            maxEnd = Math.max(maxEnd, Math.max(v.end, v.start));
        }
        float sx = maxEnd > 0 ? bounds.width() / maxEnd : 0f;
        float sy = max != min ? bounds.height() / (max - min) : 0f;
        // x' = left + sx * value (input y) ; y' = bottom - sy * (position (input x) - min)
        transform.setValues(new float[]{0, sx, bounds.left, -sy, 0, bounds.bottom + sy * min, 0, 0, 1});
    }

    @Override
    public void draw(Canvas canvas, CoordinateSpec spec, RectF bounds) {
        if (data.isEmpty()) {
            return;
        }
        float half = Math.max(1f, spec.getItemWidth() / 2);
        paint.setStyle(Paint.Style.FILL);
        float[] pts = new float[4];
        for (ColoredValue v : data) {
            pts[0] = v.position;
            pts[1] = v.start;
            pts[2] = v.position;
            pts[3] = v.end;
            transform.mapPoints(pts);
            bar.set(Math.min(pts[0], pts[2]), pts[1] - half, Math.max(pts[0], pts[2]), pts[1] + half);
            paint.setColor(v.color);
            canvas.drawRect(bar, paint);
        }
    }
}
