/*
 * Draws a dashed line across the view, horizontally or vertically. It draws one short segment,
 * shifts the canvas by dash plus gap, and repeats until it passes the measured length. Sizes and
 * colour come from styled attributes. onMeasure stores the usable length and makes the thickness
 * equal to the stroke width.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import cn.galvizo.emstock.R;

/**
 * 虚线
 */
public class DashView extends View {
    private float strokeWidth;
    private float dashLength;
    private float gapLength;
    private int lineColor;
    private int orientation;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int viewWidth;
    private int viewHeight;


    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashView);
        // The defaults are raw pixels, not dp, since getDimension returns pixels.
        gapLength = typedArray.getDimension(R.styleable.DashView_dashGapLength, 100);
        strokeWidth = typedArray.getDimension(R.styleable.DashView_dashStrokeWidth, 10);
        dashLength = typedArray.getDimension(R.styleable.DashView_dashLength, 100);
        lineColor = typedArray.getColor(R.styleable.DashView_dashLineColor, 0xFF9E9E9E);
        orientation = typedArray.getInteger(R.styleable.DashView_dashOrientation, 0);//0 水平方向 1 垂直方向
        paint.setColor(lineColor);
        paint.setStrokeWidth(strokeWidth);
        typedArray.recycle();
    }


    public void drawHorizontal(Canvas canvas) {
        canvas.save();
        //绘画水平方向虚线
        float[] pts = new float[]{0, 0, dashLength, 0};
        // Shifting by half the stroke centres the line inside a view whose height is the stroke
        // width.
        canvas.translate(0, strokeWidth / 2);
        float lineLength = 0;
        while (true) {
            // Example: width 300, dash 100 and gap 100 give dashes starting at 0 and 200; the next
            // start, 400, exceeds 300, so the loop ends. A dash starting at exactly the width is
            // still drawn.
            if (lineLength <= viewWidth) {
                canvas.drawLines(pts, paint);
                canvas.translate(dashLength + gapLength, 0);
                lineLength += (dashLength + gapLength);
            } else {
                break;
            }
        }
        // Restoring undoes all the translations, so later drawing starts from the original origin.
        canvas.restore();
    }

    public void drawVertical(Canvas canvas) {
        canvas.save();
        //绘画垂直方向虚线
        float[] pts = new float[]{0, 0, 0, dashLength};
        canvas.translate(strokeWidth / 2, 0);
        float lineLength = 0;
        while (true) {
            if (lineLength <= viewHeight) {
                canvas.drawLines(pts, paint);
                canvas.translate(0, dashLength + gapLength);
                lineLength += (dashLength + gapLength);
            } else {
                break;
            }
        }
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (orientation == 1) {
            drawVertical(canvas);
        } else {
            drawHorizontal(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Spec size minus padding, taken whatever the spec mode is.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        viewHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        if (orientation == 0) {
            // The measured thickness is the stroke width truncated to whole pixels, so 2.6 px
            // gives 2.
            setMeasuredDimension(viewWidth, (int) strokeWidth);
        } else {
            setMeasuredDimension((int) strokeWidth, viewHeight);
        }
    }

    public void setLineColor(@ColorInt int lineColor) {
        this.lineColor = lineColor;
        paint.setColor(lineColor);
        // postInvalidate schedules the redraw on the UI thread and may be called from any thread.
        postInvalidate();
    }
}
