package cn.galvizo.acg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * The coloured head of a dialog (the level-2 offer): a rectangle whose bottom edge bows down in an
 * arc, filled with the shape colour (the theme's rise colour, set by the binding).
 */
public class ArcRectShape extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ArcRectShape(Context context) {
        this(context, null);
    }

    public ArcRectShape(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setShapeColor(@ColorInt int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // The straight sides end a fifth of the height above the bottom; the arc reaches the bottom in the middle.
        float side = h * 0.8f;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, side);
        path.quadTo(w / 2f, h + (h - side), 0, side);
        path.close();
        canvas.drawPath(path, paint);
    }
}
