/*
 * Draws one dashed line through the middle of the view. The line is vertical when the view is at
 * least as tall as it is wide, and horizontal otherwise. The dash pattern is set once, while the
 * colour is read from the current theme on every draw, so a theme change shows on the next redraw.
 */
package cn.galvizo.acg.act.tianyan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import cn.galvizo.acg.util.ThemeUtil;

/**
 * A dashed line along the view's longer side (the time line beside each day of the fengkou full
 * view), in the theme's line colour.
 */
public class DashView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is at least one pixel, or one dp on denser screens.
        paint.setStrokeWidth(Math.max(1f, density));
        // Dashes and gaps are 3 dp each, scaled by density.
        paint.setPathEffect(new DashPathEffect(new float[]{3 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(ThemeUtil.getTheme().l2);
        path.reset();
        // A square view counts as vertical and gets a vertical line.
        if (getHeight() >= getWidth()) {
            path.moveTo(getWidth() / 2f, 0);
            path.lineTo(getWidth() / 2f, getHeight());
        } else {
            path.moveTo(0, getHeight() / 2f);
            path.lineTo(getWidth(), getHeight() / 2f);
        }
        canvas.drawPath(path, paint);
    }
}
