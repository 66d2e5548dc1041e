// Stand-in for the BubbleView library (com.cpiz.android.bubbleview), written from this project's callers.
package com.cpiz.android.bubbleview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/** Draws the bubble of a BubbleStyle view: a rounded rectangle with an arrow on its top edge. */
final class BubbleImpl {
    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    final int arrowHeight;
    private final float arrowWidth;
    private final float radius;
    BubbleStyle.ArrowPosPolicy policy = BubbleStyle.ArrowPosPolicy.TargetCenter;
    float arrowPosDelta;

    BubbleImpl(View view) {
        this.view = view;
        float density = view.getResources().getDisplayMetrics().density;
        arrowHeight = (int) (6 * density);
        arrowWidth = 12 * density;
        radius = 4 * density;
        paint.setColor(0xcc000000);
        paint.setStyle(Paint.Style.FILL);
        view.setWillNotDraw(false);
    }

    void setFillColor(int color) {
        paint.setColor(color);
        view.invalidate();
    }

    void draw(Canvas canvas) {
        int w = view.getWidth();
        int h = view.getHeight();
        rect.set(0, arrowHeight, w, h);
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // In this stub, TargetCenter puts the arrow over the bubble's own centre because no target
        // view is tracked, whereas the library aims TargetCenter at the centre of a target view.
        float center = policy == BubbleStyle.ArrowPosPolicy.SelfBegin ? arrowPosDelta : w / 2f;
        center = Math.max(radius + arrowWidth / 2, Math.min(w - radius - arrowWidth / 2, center));
        path.moveTo(center - arrowWidth / 2, arrowHeight);
        path.lineTo(center, 0);
        path.lineTo(center + arrowWidth / 2, arrowHeight);
        path.close();
        canvas.drawPath(path, paint);
    }
}
