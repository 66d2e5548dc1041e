/*
 * Paints a cross-hair from state set through setters: the point, the price text and the time text.
 * Once a point is set, the vertical line spans the full bounds height whatever y is. The
 * horizontal line, dot and price label appear only when y lies within priceRange. The time label
 * is centred between priceBottom and timeAxisBottom. drawLabel uses the one inherited paint for
 * background, border and text, restyling it for each pass.
 */
package chart.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import chart.render.BaseRenderer;
import chart.util.ChartDrawUtils;

/**
 * 十字线：在十字点处画贯穿区域的竖线与横线（只在 priceRange 的纵向范围内），
 * 交点画一个圆点；横线左端写价格文字，竖线下方（priceBottom 到 timeAxisBottom 之间）写时间文字，
 * 文字带底色。十字点为 null 时不画。
 */
public class CrossLayer extends BaseRenderer {
    public int horizontalLineColor = 0xFF888888;
    public int verticalLineColor = 0xFF888888;
    public int pointColor = 0xFF888888;
    public int labelTextColor = 0xFFFFFFFF;
    public float labelTextSize = 24f;
    public int labelBgColor = 0xFF333333;
    /**
     * Used as the border color of the price label box, not for its text.
     */
    public int priceLabelColor = 0xFF333333;
    public int timeLabelColor = 0xFF333333;
    public float timeLabelTextSize = 24f;
    /** 价格区的底边 */
    public float priceBottom;
    /** 时间轴的底边 */
    public float timeAxisBottom;
    /** 横线可出现的纵向范围 {top, bottom} */
    public float[] priceRange;

    private float[] crossPoint;
    private String priceText;
    private String timeText;
    private final RectF rect = new RectF();

    public CrossLayer(Context context) {
        super(context);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    /** 十字点 {x, y}；null 时不画 */
    public void setCrossPoint(float[] crossPoint) {
        // The array is copied, so later changes to the caller's array do not move the cross.
        this.crossPoint = crossPoint == null ? null : crossPoint.clone();
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
    }

    @Override
    public void drawContent(Canvas canvas) {
        if (crossPoint == null) {
            return;
        }
        float x = crossPoint[0];
        float y = crossPoint[1];
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(verticalLineColor);
        canvas.drawLine(x, bounds.top, x, bounds.bottom, paint);
        // A null priceRange means no limit. The check is inclusive and treats priceRange[0] as the
        // upper pixel edge.
        boolean inPrice = priceRange == null || (y >= priceRange[0] && y <= priceRange[1]);
        if (inPrice) {
            paint.setColor(horizontalLineColor);
            canvas.drawLine(bounds.left, y, bounds.right, y, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(pointColor);
            canvas.drawCircle(x, y, 4, paint);
            if (priceText != null) {
                drawLabel(canvas, priceText, labelTextSize, priceLabelColor, bounds.left, y, false);
            }
        }
        // The time label needs a band of positive height between priceBottom and timeAxisBottom.
        if (timeText != null && timeAxisBottom > priceBottom) {
            paint.setTextSize(timeLabelTextSize);
            // The width uses the same 8 px padding as drawLabel, so the clamp matches the drawn
            // box.
            float w = paint.measureText(timeText) + 8;
            // Centres the label on x, then keeps it inside bounds. Example: bounds 0 to 300 and
            // width 60 give left 0 for x 10, and left 240 for x 290.
            float left = Math.max(bounds.left, Math.min(bounds.right - w, x - w / 2));
            drawLabel(canvas, timeText, timeLabelTextSize, timeLabelColor, left,
                    (priceBottom + timeAxisBottom) / 2, true);
        }
    }

    private void drawLabel(Canvas canvas, String text, float textSize, int borderColor, float left,
            float centerY, boolean time) {
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The box adds 4 px of height and 8 px of width around the text.
        float h = fm.descent - fm.ascent + 4;
        float w = paint.measureText(text) + 8;
        rect.set(left, centerY - h / 2, left + w, centerY + h / 2);
        if (!time) {
            // A price label near the top is pushed down so its box never starts above bounds.top;
            // time labels are not shifted.
            rect.offset(0, Math.max(0, bounds.top - rect.top));
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(labelBgColor);
        canvas.drawRect(rect, paint);
        // The border is stroked at the width of 1 that drawContent set.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        canvas.drawRect(rect, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(labelTextColor);
        ChartDrawUtils.drawText(canvas, text, paint, rect,
                ChartDrawUtils.CENTER_HORIZONTAL | ChartDrawUtils.CENTER_VERTICAL, false);
    }
}
