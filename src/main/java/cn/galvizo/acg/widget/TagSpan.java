/*
 * Replaces a range of text with a tag: a rounded rectangle in backgroundColor with the text drawn
 * over it at a fixed textSize. getSize stores textWidth, the measured text plus paddingLeft on
 * both sides, and draw uses it as the rectangle's width, so measuring must come before drawing.
 * Unlike a copied paint, the Paint passed in is changed in place, keeping the tag's size and
 * color.
 */
package cn.galvizo.acg.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class TagSpan extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;
    private int cornerRadius;
    private int textSize;
    private int paddingLeft;
    private int paddingVertical;
    private int textWidth;

    public TagSpan(int backgroundColor, int textColor, int textSize, int cornerRadius, int paddingLeft, int paddingVertical) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.cornerRadius = cornerRadius;
        this.paddingLeft = paddingLeft;
        this.paddingVertical = paddingVertical;
    }

    private void drawBackground(Canvas canvas, float x, int y, Paint paint) {
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        float strokeWidth = paint.getStrokeWidth();
        // The top reaches 2 times paddingVertical above the ascent and the bottom stops at the
        // descent. Example: baseline y=50, ascent -20, descent 5, paddingVertical 2 gives a
        // rectangle from 26 to 55.
        RectF rect = new RectF(x + strokeWidth + 0.5f, fm.ascent + y - paddingVertical * 2,
                x + textWidth + strokeWidth + 0.5f, y + fm.descent);

        // draw rounded rectangle
        canvas.drawRoundRect(rect, this.cornerRadius, this.cornerRadius, paint);
    }

    private void drawText(Canvas canvas, CharSequence text, int start, int end, float x, int y, Paint paint) {
        paint.setTextSize(textSize);
        paint.setColor(this.textColor);
        paint.setAntiAlias(true);
        // The baseline is raised by paddingVertical, placing the text in the upper part of the
        // rectangle, which is also extended upward.
        canvas.drawText(text, start, end, x + paddingLeft, y - paddingVertical, paint);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Background first so the text lands on top; drawBackground also sets the tag text size
        // before reading font metrics.
        drawBackground(canvas, x, y, paint);
        drawText(canvas, text, start, end, x, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.setTextSize(textSize);
        // Must use the same textSize as drawing, or the rectangle width would not match the drawn
        // text.
        textWidth = (int) paint.measureText(charSequence, start, end) + 2 * paddingLeft;
        return textWidth;
    }
}
