/*
 * Replaces a range of text with a rounded-rectangle label, filled or outlined in backgroundColor,
 * with the text drawn inside 5 px smaller than the surrounding text. getSize computes textWidth
 * and draw reuses it for the label box, so draw depends on getSize having measured the same range
 * first, as the text layout does. The width reported back includes 10 px beyond the label box.
 * chooseHeight is empty, so the line height is left as it is.
 */
package cn.galvizo.acg.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import chart.util.ChartDrawUtils;

public class RoundedLabelSpan extends ReplacementSpan implements LineHeightSpan {
    private int backgroundColor;
    private int textColor;
    private int cornerRadius;
    private int textWidth;
    /**
     * Space added on each side of the measured text; the four-argument constructor passes 5.
     */
    private int padding = 5;
    private boolean filled;
    /**
     * Working copy of the caller's paint, so the span's color and size changes never alter the
     * surrounding text.
     */
    Paint paint = new Paint();

    public RoundedLabelSpan(int backgroundColor, boolean filled, int textColor, int cornerRadius) {
        this(backgroundColor, filled, textColor, cornerRadius, 5);
    }

    public RoundedLabelSpan(int backgroundColor, boolean filled, int textColor, int cornerRadius, int padding) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        this.filled = filled;
        this.padding = padding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint fp) {
        paint.set(fp);
        paint.setColor(this.backgroundColor);
        paint.setStyle(filled ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        paint.setStrokeWidth(1.5f);
        paint.setAntiAlias(true);
        float strokeWidth = fp.getStrokeWidth();
        // Each side is pulled in by the incoming paint's stroke width plus half the corner radius,
        // using integer division, then by 1 px more. Example: x=0, textWidth 60, stroke 0, radius
        // 8 gives left 4 and right 56, then 5 to 55 after the inset.
        RectF rect = new RectF(x + strokeWidth + cornerRadius / 2, top + strokeWidth + cornerRadius / 2, x + textWidth - strokeWidth - cornerRadius / 2,
                bottom - strokeWidth - cornerRadius / 2);
        rect.inset(1, 1);

        // draw rounded rectangle
        canvas.drawRoundRect(rect, this.cornerRadius, this.cornerRadius, paint);

        // draw text
        paint.setTextSize(fp.getTextSize() - 5);
        paint.setColor(this.textColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0);
        String str = text.subSequence(start, end).toString();
        // 4352: alignment flags of the text inside rect
        ChartDrawUtils.drawText(canvas, str, paint, rect, 4352, false);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        this.paint.set(paint);
        this.paint.setTextSize(paint.getTextSize() - 5);
        // Example: text measuring 40 px with radius 8 and padding 5 gives 40+16+10 = 66, and 76 is
        // returned.
        this.textWidth = (int) (this.paint.measureText(text, start, end) + 2 * cornerRadius + 2 * padding);
        return textWidth + 10;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {

    }
}
