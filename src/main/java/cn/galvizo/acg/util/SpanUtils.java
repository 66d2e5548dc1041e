package cn.galvizo.acg.util;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;
import android.text.style.UpdateAppearance;

/**
 * Text spans the screens use on top of Android's own.
 */
public class SpanUtils {

    /** Letter spacing in ems (Paint.setLetterSpacing) over the spanned text. */
    public static class LetterSpacingSpan extends MetricAffectingSpan {
        private final float letterSpacing;

        public LetterSpacingSpan(float letterSpacing) {
            this.letterSpacing = letterSpacing;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setLetterSpacing(letterSpacing);
        }

        @Override
        public void updateMeasureState(TextPaint tp) {
            tp.setLetterSpacing(letterSpacing);
        }
    }

    /** Paints the spanned text with a horizontal gradient of colors at positions (0..1) across the text's line. */
    public static class GradientSpan extends CharacterStyle implements UpdateAppearance {
        private final int[] colors;
        private final float[] positions;

        public GradientSpan(int[] colors, float[] positions) {
            this.colors = colors;
            this.positions = positions;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            float width = Math.max(1f, tp.getTextSize() * 10);
            tp.setShader(new LinearGradient(0, 0, width, 0, colors, positions, Shader.TileMode.MIRROR));
        }
    }

    /** Draws the spanned text centred vertically on the line (for smaller text beside larger). */
    public static class VerticalCenterSpan extends ReplacementSpan {

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return (int) Math.ceil(paint.measureText(text, start, end));
        }

        @Override
        public void draw(android.graphics.Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            float baseline = (top + bottom) / 2f - (fm.descent + fm.ascent) / 2f;
            canvas.drawText(text, start, end, x, baseline, paint);
        }
    }
}
