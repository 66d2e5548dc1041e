/*
 * Draws a step line. Each visible item gets a horizontal segment at its end value across its full
 * slot width, and a riser joins it to the previous segment's right end. prevX and prevY carry the
 * last segment's right end between iterations. A null or NaN item resets them, so no riser crosses
 * a gap.
 */
package chart.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import chart.data.ColoredValue;

/**
 * 阶梯线：每项在 end 处画一段横跨该项的横线，相邻两项之间用竖线连起；每段用该项的颜色。
 */
public class StepLineElement extends ChartElement<ColoredValue> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepLineElement(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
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
        float prevX = Float.NaN;
        float prevY = Float.NaN;
        paint.setStrokeWidth(lineWidth);
        for (int i = coordinate.getStartIndex(); i <= coordinate.getEndIndex(); i++) {
            ColoredValue v = getData(i);
            if (v == null || Float.isNaN(v.end)) {
                // A NaN prevX tells the next valid item to start without a riser.
                prevX = Float.NaN;
                continue;
            }
            // Segments span whole slots, from i to i + 1 times the item width, so neighbouring
            // segments meet end to end. Example: width 10 puts item 3 from x 30 to 40.
            pts[0] = i * coordinate.getItemWidth();
            pts[1] = coordinate.getY(v.end);
            pts[2] = (i + 1) * coordinate.getItemWidth();
            pts[3] = pts[1];
            matrix.mapPoints(pts);
            paint.setColor(v.color);
            if (!Float.isNaN(prevX)) {
                // The riser runs from the previous right end to this segment's left end, in the
                // current item's color.
                canvas.drawLine(prevX, prevY, pts[0], pts[1], paint);
            }
            canvas.drawLine(pts[0], pts[1], pts[2], pts[3], paint);
            prevX = pts[2];
            prevY = pts[3];
        }
    }
}
