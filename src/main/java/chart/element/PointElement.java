/*
 * Draws a dot in each item's color at its end value, centred on the item. A nonzero start adds a
 * vertical line from start to end. getSelectionPoints widens the range only by end and nonzero
 * start, matching what draw shows.
 */
package chart.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import chart.data.ColoredValue;

/**
 * 点：每项在 end 处画一个圆点；start 不为 0 时再画一条从 start 到 end 的竖线作标记。null 项不画。
 */
public class PointElement extends ChartElement<ColoredValue> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PointElement(Context context) {
        super(context);
    }

    @Override
    public float[] getSelectionPoints() {
        if (coordinate == null) {
            return null;
        }
        float[] mm = null;
        for (int i = coordinate.getStartIndex(); i <= coordinate.getEndIndex(); i++) {
            ColoredValue v = getData(i);
            if (v != null) {
                mm = union(mm, v.end);
                // A start of 0 means no marker line, so it stays out of the range and does not
                // pull the axis toward zero.
                if (v.start != 0) {
                    mm = union(mm, v.start);
                }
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
        // The radius grows with the line width but is never under 2 px. Example: lineWidth 1 gives
        // 2, and lineWidth 4 gives 6.
        float radius = Math.max(lineWidth * 1.5f, 2f);
        for (int i = coordinate.getStartIndex(); i <= coordinate.getEndIndex(); i++) {
            ColoredValue v = getData(i);
            if (v == null || Float.isNaN(v.end)) {
                continue;
            }
            pts[0] = coordinate.getItemX(i);
            pts[1] = coordinate.getY(v.end);
            pts[2] = pts[0];
            // start is mapped even when it is 0. pts[2] and pts[3] are used only if the line is
            // drawn.
            pts[3] = coordinate.getY(v.start);
            matrix.mapPoints(pts);
            paint.setColor(v.color);
            paint.setStrokeWidth(lineWidth);
            if (v.start != 0) {
                canvas.drawLine(pts[2], pts[3], pts[0], pts[1], paint);
            }
            canvas.drawCircle(pts[0], pts[1], radius, paint);
        }
    }
}
