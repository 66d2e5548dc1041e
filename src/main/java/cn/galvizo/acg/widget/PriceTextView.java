/*
 * Draws a price with the digits after the last '.' in their own size and color. onMeasure splits
 * the text into the part up to and including the separator and the rest, sizes the view from the
 * whole text's bounds at the normal size and works out a vertically centered baseline. onDraw then
 * paints the two parts itself on that baseline, the second starting where the first ends. The
 * split and positions live in fields, so onDraw depends on an earlier onMeasure.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.galvizo.emstock.R;

public class PriceTextView extends AppCompatTextView
{
    private final String decimalSeparator = ".";

    /**
     * Captured once at construction from the text size in effect then.
     */
    private float normalTextSize = 0;
    private float decimalTextSize = 0;
    /**
     * 0 means use the current text color.
     */
    private int decimalColor = 0;

    private float baselineY = 0;
    private float decimalX = 0;

    private String integerText;
    private String decimalText;

    private Rect textBounds = new Rect();

    public PriceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        normalTextSize = getTextSize();

        // Example of the default: 40 px text gives 40 − 10 = 30 px for the decimals.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PriceTextView);
        // The decimal size defaults to three quarters of the text size. For the decimal color, 0
        // means follow the current text color.
        decimalTextSize = attributes.getDimension(R.styleable.PriceTextView_decimalTextSize, getTextSize() - getTextSize() / 4);
        decimalColor = attributes.getColor(R.styleable.PriceTextView_decimalColor, 0x0);
        attributes.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Replaces the platform text drawing; the integer part starts at x 0.
        if (integerText != null) {
            getPaint().setTextSize(normalTextSize);
            // Size and color are reset each time because the decimal pass leaves the shared paint
            // in its own state.
            getPaint().setColor(getCurrentTextColor());
            canvas.drawText(integerText, 0, baselineY, getPaint());
        }

        if (decimalText != null) {
            getPaint().setTextSize(decimalTextSize);
            getPaint().setColor(decimalColor == 0 ? getCurrentTextColor() : decimalColor);
            canvas.drawText(decimalText, decimalX, baselineY, getPaint());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        String text = getText().toString();
        if (text != null) {
            if (text.contains(decimalSeparator)) {
                // Splits after the last '.', keeping the dot on the integer side. Example: "12.34"
                // gives "12." and "34", and "1.2.3" gives "1.2." and "3".
                int index = text.lastIndexOf(decimalSeparator) + 1;
                integerText = text.substring(0, index);
                decimalText = text.substring(index, text.length());
            } else {
                integerText = text;
                decimalText = null;
            }

            getPaint().setTextSize(normalTextSize);
            // Bounds of the whole text at the normal size give the wanted width and height.
            getPaint().getTextBounds(text, 0, text.length(), textBounds);
            // The decimal part starts right after the integer part's width at the normal size.
            decimalX = getPaint().measureText(integerText);
        }

        // Only an EXACTLY spec keeps the parent's size; AT_MOST and UNSPECIFIED both take the text
        // bounds plus padding, even beyond an AT_MOST limit.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = getPaddingLeft() + textBounds.width() + getPaddingRight();
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = getPaddingTop() + textBounds.height() + getPaddingBottom();
        }

        setMeasuredDimension(widthSize, heightSize);

        getPaint().setTextSize(normalTextSize);
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Centers the font's top-to-bottom span vertically. Example: height 60, top −40 and bottom
        // 10 give (60 − 10 + 40) / 2 = 45.
        baselineY = (getMeasuredHeight() - metrics.bottom - metrics.top) / 2;
    }

    /**
     * Takes effect on the next draw; 0 goes back to the text color.
     */
    public void setDecimalTextColor(int decimalColor) {
        this.decimalColor = decimalColor;
    }

    public void setDecimalTextSize(float decimalTextSize) {
        this.decimalTextSize = decimalTextSize;
    }
}
