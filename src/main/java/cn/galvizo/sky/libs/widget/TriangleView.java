/*
 * Draws a filled triangle inside the padded content area: its base runs along the top padding edge
 * and its tip sits at the bottom center. The paint starts white; setColor changes it and asks for
 * a redraw.
 */
package cn.galvizo.sky.libs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small filled triangle pointing down, as wide and as high as the view (the pointer under the member header's buy
 * button).
 */
public class TriangleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every onDraw so drawing allocates nothing; it is reset first so the previous
     * outline is dropped.
     */
    private final Path path = new Path();

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        path.reset();
        path.moveTo(getPaddingLeft(), getPaddingTop());
        path.lineTo(getPaddingLeft() + w, getPaddingTop());
        // The tip's x is half the content width past the left padding: 20 px wide with left
        // padding 4 gives 14.
        path.lineTo(getPaddingLeft() + w / 2f, getPaddingTop() + h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
