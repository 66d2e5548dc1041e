/*
 * Builds a closed area path under a series line in getSelectionPoints and paints it in draw.
 * getSelectionPoints must run before draw, since draw only maps and paints whatever path was last
 * built. The path is kept in unmapped chart coordinates: draw maps it with matrix, paints it, and
 * maps it back with invertMatrix for the next frame.
 */
package cn.galvizo.acg.act.quote.xt.y;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import chart.element.ChartElement;

/**
 * Fills the area between the series line and the baseline of its value range.
 */
public class LineSeriesDrawer extends ChartElement<Float> {

    public Path path = new Path();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public int strokeWidth = 1;
    public float baseline = Float.MAX_VALUE;
    private boolean useAltValue;
    private RectF clipRect;

    public LineSeriesDrawer(Context context) {
        super(context);
    }

    @Override
    public void setBounds(RectF bounds) {
        // Once getSelectionPoints has captured clipRect, every later bounds update is replaced by
        // that first captured rect.
        if (clipRect == null)
            super.setBounds(bounds);
        else
            super.setBounds(clipRect);
    }

    @Override
    public void draw(Canvas canvas) {
        path.transform(matrix);
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawPath(path, paint);
        path.transform(invertMatrix);
    }

    @Override
    public float[] getSelectionPoints() {
        float[] yrange = coordinate.getRange(getGroup());
        // The baseline is the y of the range's first value, or of its second when useAltValue is
        // set.
        baseline = coordinate.getY(useAltValue ? yrange[1] : yrange[0]);
        path.reset();
        float start = 0;
        float end = 0;
        for (int i = coordinate.getStartIndex(); i <= coordinate.getEndIndex(); ++i) {
            float l = coordinate.getItemLeft(i);
            float x = coordinate.getItemRight(i);
            float mid = (l + x) / 2.0f;
            // the first point sits on the item's left edge, the last on its right edge, the rest in the middle
            if (i == coordinate.getStartIndex()) {
                start = l;
            } else {
                l = mid;
            }
            if (i == coordinate.getEndIndex()) {
                end = x;
            } else {
                x = l;
            }
            Float value = getData(i);
            // Null or NaN values add no point, so the line runs straight across the gap to the
            // next valid value.
            if (value == null || value.isNaN())
                continue;
            float h = coordinate.getY(value);
            if (path.isEmpty()) {
                path.moveTo(x, h);
            } else {
                path.lineTo(x, h);
            }
        }
        // The outline drops from the last item's right edge to the baseline and returns to the
        // first item's left edge, so the fill spans the whole visible range.
        path.lineTo(end, baseline);
        path.lineTo(start, baseline);
        path.close();//直线连接

        if (clipRect == null) {
            clipRect = new RectF(bounds);
        }

        // Always returns null; the call matters for its effects on path, baseline and clipRect.
        return null;
    }

    @Override
    public void clearPath() {
        super.clearPath();
        path.reset();
    }

    public void setUseAltValue(boolean altValue) {
        useAltValue = altValue;
    }
}
