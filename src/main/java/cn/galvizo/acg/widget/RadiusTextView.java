package cn.galvizo.acg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text in a rounded outline (a label or a small button). The outline's colour is set with
 * {@link #setStrokeColor(int)}; until then it takes the text's colour. {@link #setSolidColor(int)}
 * fills the rounded shape (a filled button).
 */
public class RadiusTextView extends AppCompatTextView {

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Integer strokeColor;
    private final Paint solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Integer solidColor;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    public void setSolidColor(int color) {
        solidColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokePaint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float radius = Math.min(rect.height() / 2, 4 * getResources().getDisplayMetrics().density);
        if (solidColor != null) {
            solidPaint.setColor(solidColor);
            canvas.drawRoundRect(rect, radius, radius, solidPaint);
        }
        strokePaint.setColor(strokeColor != null ? strokeColor : (solidColor != null ? solidColor : getCurrentTextColor()));
        canvas.drawRoundRect(rect, radius, radius, strokePaint);
        super.onDraw(canvas);
    }
}
