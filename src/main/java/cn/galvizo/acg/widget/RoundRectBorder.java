/*
 * Draws a rectangle with four independently rounded corners, filled and optionally outlined, onto
 * a Canvas. Paths are built only in updatePath from the current radii and stroke width, so it must
 * run before the first draw and again after any of those change; draw with unbuilt paths fails on
 * null. Both paints start transparent, so nothing is visible until a color is set.
 */
package cn.galvizo.acg.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.ColorInt;

public class RoundRectBorder {
    private float radiusTopLeft = 0;
    private float radiusTopRight = 0;

    private float radiusBottomLeft = 0;
    private float radiusBottomRight = 0;

    private Paint strokePaint;
    private Paint fillPaint;

    private Path strokePath;
    private Path fillPath;

    public RoundRectBorder() {
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.TRANSPARENT);
        strokePaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.TRANSPARENT);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * Traces the outline clockwise from the end of the top-left corner, each arc inside a square
     * twice its radius. Example: r=100, t=0, top-right radius 10 gives the box (80,0,100,20),
     * swept from -90 (top) through 90 degrees to 0 (right). A radius of 0 gives a zero-size arc,
     * which is a square corner.
     */
    private Path buildRoundRect(float l, float t, float r, float b) {
        Path path = new Path();
        path.moveTo(l + radiusTopLeft, t);
        path.lineTo(r - radiusTopRight, t);
        path.arcTo(new RectF(r - 2 * radiusTopRight, t, r, t + 2 * radiusTopRight), -90, 90);
        path.lineTo(r, b - radiusBottomRight);
        path.arcTo(new RectF(r - 2 * radiusBottomRight, b - 2 * radiusBottomRight, r, b), 0, 90);
        path.lineTo(l + radiusBottomLeft, b);
        path.arcTo(new RectF(l, b - 2 * radiusBottomLeft, l + 2 * radiusBottomLeft, b), 90, 90);
        path.lineTo(l, t + radiusTopLeft);
        path.arcTo(new RectF(l, t, l + 2 * radiusTopLeft, t + 2 * radiusTopLeft), 180, 90);
        path.close();
        return path;
    }

    public void draw(Canvas canvas) {
        canvas.drawPath(fillPath, fillPaint);
        // A Paint stroke width of 0 means a hairline, so the outline is drawn only when a width
        // above 0 has been set.
        if (strokePaint.getStrokeWidth() > 0)
            canvas.drawPath(strokePath, strokePaint);
    }

    public void updatePath(int w, int h) {
        strokePath = new Path();
        float strokeWidth = strokePaint.getStrokeWidth();
        // Inset by half the stroke width so the whole outline stays inside w by h. Example: width
        // 4, w=100, h=50 gives the rectangle (2,2,98,48).
        strokePath = buildRoundRect(strokeWidth / 2, strokeWidth / 2, w - strokeWidth / 2, h - strokeWidth / 2);

        // The fill reuses the same outline, so it reaches the stroke's centerline.
        fillPath = new Path(strokePath);
    }

    public RoundRectBorder setRadiusBottomLeft(float radiusBottomLeft) {
        this.radiusBottomLeft = radiusBottomLeft;
        return this;
    }

    public RoundRectBorder setRadiusBottomRight(float radiusBottomRight) {
        this.radiusBottomRight = radiusBottomRight;
        return this;
    }

    public RoundRectBorder setRadii(float radiusTopLeft, float radiusTopRight, float radiusBottomLeft, float radiusBottomRight) {
        this.radiusTopLeft = radiusTopLeft;
        this.radiusTopRight = radiusTopRight;
        this.radiusBottomLeft = radiusBottomLeft;
        this.radiusBottomRight = radiusBottomRight;
        return this;
    }

    public RoundRectBorder setFillColor(@ColorInt int color) {
        fillPaint.setColor(color);
        return this;
    }

    public RoundRectBorder setStrokeColor(@ColorInt int color) {
        strokePaint.setColor(color);
        return this;
    }

    public RoundRectBorder setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        return this;
    }

    public RoundRectBorder setRadiusTopLeft(float radiusTopLeft) {
        this.radiusTopLeft = radiusTopLeft;
        return this;
    }

    public RoundRectBorder setRadiusTopRight(float radiusTopRight) {
        this.radiusTopRight = radiusTopRight;
        return this;
    }
}
