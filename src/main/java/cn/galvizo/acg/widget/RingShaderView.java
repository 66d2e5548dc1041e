/*
 * Draws a stroked circle coloured by a sweep gradient around the view's centre. The gradient is
 * built lazily in onDraw and dropped whenever the colours or the size change, so the next draw
 * builds it again for the current colours and centre.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose colour runs round it from the first of its shader colours to the last: turned, it shows as a
 * spinning loading ring.
 */
public class RingShaderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] shaderColors;

    public RingShaderView(Context context) {
        this(context, null);
    }

    public RingShaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setShaderColor(int[] colors) {
        this.shaderColors = colors;
        // Clearing the shader makes the next onDraw build a gradient from the new colours.
        paint.setShader(null);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paint.setShader(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius leaves a full stroke width of room from the nearer edge. For example, a 40x40
        // view with a 2dp stroke at density 2 gives 20 - 4 = 16. A view too small for the stroke
        // draws nothing.
        float radius = Math.min(cx, cy) - paint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        // A SweepGradient needs at least two colours; with fewer, the ring is drawn in the paint's
        // plain colour.
        if (paint.getShader() == null && shaderColors != null && shaderColors.length > 1) {
            paint.setShader(new SweepGradient(cx, cy, shaderColors, null));
        }
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
