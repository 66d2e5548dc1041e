/*
 * Draws a radio button whose single left or top compound drawable is moved so that it and the
 * label sit together in the centre of the view. Each onDraw re-reads the drawables, text and
 * padding, sets the drawable's bounds, and hands the drawables back before the normal drawing.
 * Other drawable combinations keep their existing bounds.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;

import cn.galvizo.emstock.R;

public class CustomRadioButton extends AppCompatRadioButton {

    private String text;
    private float textWidth;
    private float textHeight;
    private Drawable leftDrawable;
    private Drawable topDrawable;
    private Drawable rightDrawable;
    private Drawable bottomDrawable;
    private int drawablePadding;
    /**
     * Side length for the drawable in pixels, or -1 to use its intrinsic size.
     */
    private int drawableSize;

    public CustomRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
        initView();
    }

    private void initView() {
        // Set after the superclass constructor, so these override the XML values, and the label is
        // centred.
        setClickable(true);
        setFocusable(true);
        setGravity(Gravity.CENTER);
        // onDraw reads the text again, so the centring follows text set later.
        text = getText().toString();
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomRadioButton);
        drawableSize = array.getDimensionPixelSize(R.styleable.CustomRadioButton_radioDrawableSize, -1);
        drawableSize = (drawableSize < 0) ? -1 : drawableSize;
        array.recycle();
    }

    private float measureTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Full font height from ascent to descent, the same whatever characters the text holds.
        return metrics.descent - metrics.ascent;
    }

    private float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }


    @Override
    protected void onDraw(Canvas c) {
        Drawable[] drawables = getCompoundDrawables();
        leftDrawable = drawables[0];
        topDrawable = drawables[1];
        rightDrawable = drawables[2];
        bottomDrawable = drawables[3];
        text = getText().toString();
        textWidth = measureTextWidth(getPaint(), text);
        // An empty label adds no font height to the vertical centring.
        textHeight = TextUtils.isEmpty(text) ? 0 : measureTextHeight(getPaint());
        drawablePadding = getCompoundDrawablePadding();
        // Horizontal case: the drawable's left edge is half the free width. Example: width 200,
        // text 60, drawable 24 and padding 8 give a body of 92, so the bounds run from 54 to 78.
        if (leftDrawable != null && topDrawable == null && rightDrawable == null && bottomDrawable == null) {
            int drawableWidth = drawableSize < 0 ? leftDrawable.getIntrinsicWidth() : drawableSize;
            int drawableHeight = drawableSize < 0 ? leftDrawable.getIntrinsicHeight() : drawableSize;
            float bodyWidth = textWidth + drawableWidth + drawablePadding;
            leftDrawable.setBounds((int) ((getWidth() - bodyWidth) / 2), 0, (int) ((getWidth() - bodyWidth) / 2) + drawableWidth, drawableHeight);
        }
        // Vertical case, the same idea on the height: height 120, drawable 24, text 20 and padding
        // 8 give a body of 52, so the drawable spans 34 to 58.
        if (topDrawable != null && leftDrawable == null && rightDrawable == null && bottomDrawable == null) {
            int drawableWidth = drawableSize < 0 ? topDrawable.getIntrinsicWidth() : drawableSize;
            int drawableHeight = drawableSize < 0 ? topDrawable.getIntrinsicHeight() : drawableSize;
            float bodyHeight = drawableHeight + textHeight + drawablePadding;
            topDrawable.setBounds(0, (int) ((getHeight() - bodyHeight) / 2), drawableWidth, (int) ((getHeight() - bodyHeight) / 2) + drawableHeight);
        }
        // Hands the drawables, with their new bounds, back to the text view before it draws.
        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        super.onDraw(c);
    }
}
