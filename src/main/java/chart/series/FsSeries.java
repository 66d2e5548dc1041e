package chart.series;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import chart.CoordinateSpec;

/**
 * 分时线：每个数据一个点，依次连成折线。
 */
public class FsSeries extends ChartLayer<Float> {
    private final Path path = new Path();
    private CoordinateSpec spec;

    public FsSeries(Context context) {
        super(context);
    }

    @Override
    public float[] calculateMinMax(int start, int end) {
        float[] mm = null;
        for (int i = Math.max(0, start); i < Math.min(end, data.size()); i++) {
            Float v = data.get(i);
            if (v == null || Float.isNaN(v)) {
                continue;
            }
            if (mm == null) {
                mm = new float[]{v, v};
            } else {
                mm[0] = Math.min(mm[0], v);
                mm[1] = Math.max(mm[1], v);
            }
        }
        return mm;
    }

    @Override
    public void draw(Canvas canvas, CoordinateSpec spec, RectF bounds) {
        this.spec = spec;
        int start = spec.getStartIndex();
        int end = Math.min(data.size(), start + spec.getSlotCount());
        path.reset();
        boolean first = true;
        float[] pt = new float[2];
        for (int i = start; i < end; i++) {
            Float v = data.get(i);
            if (v == null || Float.isNaN(v)) {
                continue;
            }
            pt[0] = spec.getX(i - start);
            pt[1] = spec.getY(v);
            transform.mapPoints(pt);
            if (first) {
                path.moveTo(pt[0], pt[1]);
                first = false;
            } else {
                path.lineTo(pt[0], pt[1]);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(lineWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * 像素点 out 所在的数据序号；out 改写为该数据点的像素位置。没有数据时返回 -1。
     */
    public int indexAt(float[] out) {
        if (data.isEmpty() || spec == null) {
            return -1;
        }
        int start = spec.getStartIndex();
        float[] p = CoordinateSpec.invertPoint(transform, out[0], out[1]);
        int index = start + (int) Math.floor(p[0]);
        index = Math.max(start, Math.min(data.size() - 1, index));
        Float v = data.get(index);
        float[] mapped = CoordinateSpec.mapPoint(transform, spec.getX(index - start),
                spec.getY(v == null ? 0f : v));
        out[0] = mapped[0];
        out[1] = mapped[1];
        return index;
    }
}
