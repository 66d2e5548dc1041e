/*
 * Static helpers for chart drawing: dp-to-pixel conversion, and placing text, bitmaps or drawables
 * inside a RectF. drawText works out the left edge and the baseline from the flag bits itself.
 * Both image helpers size their target with centered.
 */
package chart.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * 图表绘制的常用方法：dp 换算，在矩形中按对齐标志画文字、图片。
 * 对齐标志：LEFT 0x100000，RIGHT 0x10000，CENTER_HORIZONTAL 0x1000，CENTER_VERTICAL 0x100，BOTTOM 0x10，TOP 0x1；
 * 横向缺省靠左，纵向缺省居中。
 */
public final class ChartDrawUtils {
    public static final int TOP = 0x1;
    public static final int BOTTOM = 0x10;
    public static final int CENTER_VERTICAL = 0x100;
    public static final int CENTER_HORIZONTAL = 0x1000;
    public static final int RIGHT = 0x10000;
    public static final int LEFT = 0x100000;

    private ChartDrawUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before truncating, so positive values round half up: 10 dp at density 2.75 is
        // 27.5 and becomes 28.
        return (int) (dpToPx(context, dp) + 0.5f);
    }

    /**
     * 在 rect 中按 flags 对齐画一行文字；autoFit 时字太宽就缩小字号直到放得下（画完恢复字号）。
     */
    public static void drawText(Canvas canvas, String text, Paint paint, RectF rect, int flags,
            boolean autoFit) {
        if (text == null || rect == null) {
            return;
        }
        float oldSize = paint.getTextSize();
        Paint.Align oldAlign = paint.getTextAlign();
        // Alignment is forced to LEFT so that x is the text's left edge, as computed below. The
        // size and alignment are restored after drawing.
        paint.setTextAlign(Paint.Align.LEFT);
        float width = paint.measureText(text);
        if (autoFit && width > rect.width() && width > 0 && rect.width() > 0) {
            // Shrinks the size in proportion and measures again, because width does not always
            // scale exactly: 120 px of text in a 100 px rect at size 30 gets size 25.
            paint.setTextSize(oldSize * rect.width() / width);
            width = paint.measureText(text);
        }
        float x;
        // CENTER_HORIZONTAL wins over RIGHT. The LEFT bit is never tested, since left is the
        // fallback.
        if ((flags & CENTER_HORIZONTAL) != 0) {
            x = rect.centerX() - width / 2;
        } else if ((flags & RIGHT) != 0) {
            x = rect.right - width;
        } else {
            x = rect.left;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float y;
        if ((flags & CENTER_VERTICAL) != 0) {
            // Ascent is negative, so this centres the glyph box: ascent −20 and descent 5 put the
            // baseline 7.5 px below centerY. TOP puts the ascent line on rect.top, and BOTTOM puts
            // the descent line on rect.bottom.
            y = rect.centerY() - (fm.ascent + fm.descent) / 2;
        } else if ((flags & TOP) != 0) {
            y = rect.top - fm.ascent;
        } else if ((flags & BOTTOM) != 0) {
            y = rect.bottom - fm.descent;
        } else {
            y = rect.centerY() - (fm.ascent + fm.descent) / 2;
        }
        canvas.drawText(text, x, y, paint);
        paint.setTextSize(oldSize);
        paint.setTextAlign(oldAlign);
    }

    /** 把资源图片按 width x height 画在 rect 的中心 */
    public static void drawBitmap(Context context, Canvas canvas, int resId, RectF rect, float width,
            float height) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        // BitmapFactory returns null for resources it cannot decode, such as vector drawables, so
        // those are drawn through drawDrawable.
        if (bitmap == null) {
            drawDrawable(context, canvas, resId, rect, width, height);
            return;
        }
        RectF dst = centered(rect, width, height);
        canvas.drawBitmap(bitmap, null, dst, null);
    }

    /** 把 Drawable 资源按 width x height 画在 rect 的中心 */
    public static void drawDrawable(Context context, Canvas canvas, int resId, RectF rect, float width,
            float height) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return;
        }
        RectF dst = centered(rect, width, height);
        // Bounds are truncated to whole pixels. The image is stretched to width×height whatever
        // its own aspect ratio.
        drawable.setBounds((int) dst.left, (int) dst.top, (int) dst.right, (int) dst.bottom);
        drawable.draw(canvas);
    }

    private static RectF centered(RectF rect, float width, float height) {
        float cx = rect.centerX();
        float cy = rect.centerY();
        return new RectF(cx - width / 2, cy - height / 2, cx + width / 2, cy + height / 2);
    }
}
