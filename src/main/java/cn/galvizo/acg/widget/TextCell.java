/*
 * A chart cell that draws a StaticLayout moved to a given position, with an optional rounded box
 * behind it. After each setter, updateBounds sets left and right to cover both the text's width
 * and the box, so the row's visibility check accounts for both.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.StaticLayout;

/**
 * A text cell: a laid-out text drawn at a position, optionally over a rounded coloured box.
 */
public class TextCell extends ChartCell {

    public final StaticLayout layout;
    private final float radius;
    private Point position = new Point();
    private RectF background;
    private Paint backgroundPaint;

    public TextCell(StaticLayout layout, Context context) {
        this.layout = layout;
        // The box corners are 2dp.
        this.radius = 2 * context.getResources().getDisplayMetrics().density;
        updateBounds();
    }

    public void setPosition(Point position) {
        this.position = position;
        updateBounds();
    }

    public void setBackground(RectF rect, int color) {
        this.background = rect;
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(color);
        updateBounds();
    }

    /**
     * Only the horizontal extent is tracked; position.y and the text's height play no part. For
     * example, text at x 10 with a layout width of 50, over a box from 5 to 70, gives left 5 and
     * right 70.
     */
    private void updateBounds() {
        left = position.x;
        right = position.x + layout.getWidth();
        if (background != null) {
            left = Math.min(left, background.left);
            right = Math.max(right, background.right);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (background != null) {
            canvas.drawRoundRect(background, radius, radius, backgroundPaint);
        }
        // save and restore undo the translate, so cells drawn afterwards on the same canvas are
        // not shifted.
        canvas.save();
        canvas.translate(position.x, position.y);
        layout.draw(canvas);
        canvas.restore();
    }
}
