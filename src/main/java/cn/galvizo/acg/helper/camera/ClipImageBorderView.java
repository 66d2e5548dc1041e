/*
 * Draws a dimmed overlay with a clear, white-outlined rectangle of the set clip size centered in
 * the view. onDraw fills four translucent strips around the rectangle, then strokes its outline on
 * top.
 */
package cn.galvizo.acg.helper.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.logging.Logger;

/**
 * 功   能 : This is a view which draws  translucent rectangle area and draw a white frame to identify the crop area
 */
public class ClipImageBorderView extends View {

    /**
     * border width
     */
    private int borderWidth = 1;
    private Paint paint;
    /**
     * Clip size in pixels, 0 until setClipSize runs; setClipSize does not trigger a redraw, so the
     * size should be set before the view is first drawn.
     */
    private int clipWidth, clipHeight;

    public void setClipSize(int w, int h) {
        clipWidth = w;
        clipHeight = h;
        Logger.debug("********************image Clip Image border width:" + w + ",height:" + h);
    }

    public ClipImageBorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The initial 1 is read as dp and replaced by its pixel value, e.g. 3 px at a density of
        // 3.
        borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidth,
                getResources().getDisplayMetrics());

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public ClipImageBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipImageBorderView(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // The clip rectangle is centered: a 1080 by 1500 view with a 1080 by 1080 clip gives
        // horizontal padding 0 and vertical padding 210, so the side strips have zero width and
        // the dark bands cover 0 to 210 and 1290 to 1500.
        int mHorizontalPadding = (width - clipWidth) / 2;
        int mVerticalPadding = (height - clipHeight) / 2;
        Logger.debug("***************image width:" + width + ",height:" + height);
        Logger.debug("***************image mHorizontalPadding:" + mHorizontalPadding + ",mVerticalPadding:" + mVerticalPadding);
        // Alpha 0xaa over black darkens everything outside the clip area while the image below
        // stays visible.
        paint.setColor(0xaa000000);
        paint.setStyle(Paint.Style.FILL);
        // 绘制左边1
        canvas.drawRect(0, 0, mHorizontalPadding, getHeight(), paint);
        // 绘制右边2
        canvas.drawRect(getWidth() - mHorizontalPadding, 0, getWidth(), getHeight(), paint);
        // 绘制上边3
        canvas.drawRect(mHorizontalPadding, 0, getWidth() - mHorizontalPadding, mVerticalPadding, paint);
        // 绘制下边4
        canvas.drawRect(mHorizontalPadding, getHeight() - mVerticalPadding, getWidth() - mHorizontalPadding,
                getHeight(), paint);

        // The outline is drawn last, over the strips, around exactly the clear rectangle.
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(mHorizontalPadding, mVerticalPadding, getWidth() - mHorizontalPadding, getHeight()
                - mVerticalPadding, paint);

    }

}
