/*
 * Draws one filled rectangle per visible item, from its value to zero, in that item's own color.
 * getSelectionPoints folds each visible value and 0 into the range. draw maps each bar's two
 * opposite corners through the element's matrix before painting.
 */
package chart.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import chart.data.ColorValue;

/**
 * 竖柱（如 MACD 柱）：每项一根从 0 到数值的柱子，颜色各自带着。
 */
public class BarElement extends ChartElement<ColorValue> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BarElement(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public float[] getSelectionPoints() {
        if (coordinate == null) {
            return null;
        }
        float[] mm = null;
        for (int i = coordinate.getStartIndex(); i <= coordinate.getEndIndex(); i++) {
            ColorValue v = getData(i);
            if (v != null) {
                mm = union(mm, v.value);
                // Adding 0 keeps the baseline inside the range, so all-positive data still shows
                // bars rising from zero.
                mm = union(mm, 0f);
            }
        }
        return mm;
    }

    @Override
    public void draw(Canvas canvas) {
        if (coordinate == null) {
            return;
        }
        float[] pts = new float[4];
        for (int i = coordinate.getStartIndex(); i <= coordinate.getEndIndex(); i++) {
            ColorValue v = getData(i);
            if (v == null || Float.isNaN(v.value)) {
                continue;
            }
            pts[0] = coordinate.getItemLeft(i);
            pts[1] = coordinate.getY(v.value);
            pts[2] = coordinate.getItemRight(i);
            pts[3] = coordinate.getY(0f);
            matrix.mapPoints(pts);
            // min and max order the corners whatever way the matrix maps y. Right and bottom are
            // kept at least 1 pixel past left and top, so zero-height or very thin bars still
            // show.
            rect.set(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]),
                    Math.max(pts[2], pts[0] + 1), Math.max(Math.max(pts[1], pts[3]), Math.min(pts[1], pts[3]) + 1));
            paint.setColor(v.color);
            canvas.drawRect(rect, paint);
        }
    }
}
