package chart.series;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import chart.CoordinateSpec;
import chart.element.ChartElement;

/**
 * 折线（分时线、均线、指标线）：可见范围内每项一个点，画在该项中心，null 与 NaN 处断开。
 */
public class FsSeries extends ChartElement<Float> {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FsSeries(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public float[] getSelectionPoints() {
        path.reset();
        if (coordinate == null) {
            return null;
        }
        float[] mm = null;
        boolean connected = false;
        for (int i = coordinate.getStartIndex(); i <= coordinate.getEndIndex(); i++) {
            Float v = getData(i);
            if (v == null || v.isNaN()) {
                connected = false;
                continue;
            }
            float x = coordinate.getItemX(i);
            float y = coordinate.getY(v);
            if (connected) {
                path.lineTo(x, y);
            } else {
                path.moveTo(x, y);
                connected = true;
            }
            mm = union(mm, v);
        }
        return mm;
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setColor(color);
        paint.setStrokeWidth(lineWidth);
        path.transform(matrix);
        canvas.drawPath(path, paint);
        path.transform(invertMatrix);
    }

    @Override
    public void clearPath() {
        path.reset();
    }

    /**
     * 像素点 out 所对的数据序号（限在可见范围内）；out 改写为该数据点的像素位置。没有数据时返回 -1。
     */
    public int indexAt(float[] out) {
        if (coordinate == null || data.isEmpty() || coordinate.getEndIndex() < 0) {
            return -1;
        }
        float[] p = CoordinateSpec.invertPoint(matrix, out[0], out[1]);
        int index = (int) Math.floor(p[0] / coordinate.getItemWidth());
        index = Math.max(coordinate.getStartIndex(), Math.min(coordinate.getEndIndex(), index));
        index = Math.min(index, data.size() - 1);
        Float v = getData(index);
        float[] mapped = CoordinateSpec.mapPoint(matrix, coordinate.getItemX(index),
                coordinate.getY(v == null ? 0f : v));
        out[0] = mapped[0];
        out[1] = mapped[1];
        return index;
    }
}
