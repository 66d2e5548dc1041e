/*
 * Draws a pin marker with a text box and a close icon on each visible bar of a KlineElement whose
 * date matches the first LabelInfo. For every match, draw places a circle just beyond the bar's
 * low or high, a stem leading away from the bar, an image box at the stem's end, and a close icon
 * on the box's far edge. Up or down and left or right are chosen from where the bar sits against
 * the center of the bounds. labelRect and closeRect are reused for every match and every frame.
 */
package cn.galvizo.acg.act.quote.xt.y;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import chart.CoordinateSpec;
import chart.element.ChartElement;
import chart.element.KlineElement;
import chart.util.ChartDrawUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.ycstock.R;

public class PriceMarkerDrawer extends ChartElement<PriceMarkerDrawer.LabelInfo> {

    private Paint paint = new Paint();
    private RectF labelRect = new RectF();
    private RectF closeRect = new RectF();

    private float strokeWidth;
    private int circleRadius;
    private int stemLength;
    private int boxWidth;
    private int boxHeight;
    private int closeIconSize;
    private int textSize;

    private KlineElement kline;

    public PriceMarkerDrawer(Context context) {
        super(context);
        initDimens();
    }

    private void initDimens() {
        circleRadius = ResUtil.getRDimensionPixelSize(R.dimen.px5);
        stemLength = ResUtil.getRDimensionPixelSize(R.dimen.px59);
        boxWidth = ResUtil.getRDimensionPixelSize(R.dimen.px140);
        boxHeight = ResUtil.getRDimensionPixelSize(R.dimen.px40);
        closeIconSize = ResUtil.getRDimensionPixelSize(R.dimen.px20);
        strokeWidth = ResUtil.dip2px(1);
        textSize = ResUtil.getRDimensionPixelSize(R.dimen.txt_s2);
    }

    @Override
    public void draw(Canvas canvas) {
        // Only the first data entry is drawn; with none, nothing is drawn. When one is present,
        // setData must already have been called, because the kline is read without a null check.
        LabelInfo label = getData(0);
        if (label == null) {
            return;
        }

        for (int index = coordinate.getStartIndex(); index <= coordinate.getEndIndex(); index++) {
            KlineElement.KlineBar bar = kline.getData(index);
            if (bar == null) {
                continue;
            }
            // Bars are matched by comparing bar.date with label.seriesKey, and every match in the
            // visible range gets its own marker.
            if (bar.date != label.seriesKey) {
                continue;
            }
            float x = (coordinate.getItemLeft(index) + coordinate.getItemRight(index)) / 2;

            float high = coordinate.getY(bar.high);
            float low = coordinate.getY(bar.low);
            float[] highPoint = CoordinateSpec.mapPoint(matrix, x, high);
            float[] lowPoint = CoordinateSpec.mapPoint(matrix, x, low);

            // A bar whose mapped midpoint lies above the center gets its marker below the low; any
            // other bar gets it above the high. py sits two radii beyond that price.
            boolean drawingUp = (highPoint[1] + lowPoint[1]) / 2 < bounds.centerY();
            float px = lowPoint[0];
            boolean onLeft = px < bounds.centerX();

            float py = drawingUp ? lowPoint[1] + circleRadius * 2 : highPoint[1] - circleRadius * 2;

            // draw circle
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(ResUtil.getRColor(R.color.sp6));
            canvas.drawCircle(px, py, circleRadius, paint);

            // draw lines
            canvas.drawLine(px, py, px, drawingUp ? py + stemLength : py - stemLength, paint);

            // draw labels
            labelRect.set(px - (onLeft ? strokeWidth * 2 : boxWidth), drawingUp ? py + stemLength : py - stemLength - boxHeight, px + (onLeft ? boxWidth : strokeWidth * 2), drawingUp ? py + stemLength + boxHeight : py - stemLength + 2);

            // draw close button
            closeRect.set(px - boxWidth / 2f, (drawingUp ? labelRect.bottom : labelRect.top) - closeIconSize / 2f, px + boxWidth / 2f, (drawingUp ? labelRect.bottom : labelRect.top) + closeIconSize / 2f);

            // labelRect starts 2 stroke widths past the stem on the near side and extends boxWidth
            // away from the center. Example with px 100, py 300, stroke 1, box 140 by 40 and stem
            // 60, on the left and drawing up: the box spans 98 to 240 across and 360 to 400 down.
            // closeRect is boxWidth wide around px and centered on the box's far edge.
            ChartDrawUtils.drawBitmap(context, canvas, onLeft ? R.mipmap.ic_quote_cl_left : R.mipmap.ic_quote_cl_right, labelRect, boxWidth, boxHeight);

            // draw label text
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            // Color and stroke width are changed here for the text, so the next match sets them
            // again before it draws its circle.
            paint.setStrokeWidth(1);
            ChartDrawUtils.drawText(canvas, label.text, paint, labelRect, 4352, true);

            // draw close icon
            ChartDrawUtils.drawBitmap(context, canvas, R.mipmap.ic_quote_cl_close, closeRect, closeIconSize, closeIconSize);
        }
    }

    /**
     * Returns the shared rect itself, which holds the box of the last marker drawn, or an older
     * value when the last frame drew none.
     */
    public RectF getLabelRect() {
        return labelRect;
    }

    public PriceMarkerDrawer setData(KlineElement data) {
        this.kline = data;
        return this;
    }

    @Override
    public float[] getSelectionPoints() {
        return null;
    }

    public static class LabelInfo {

        public int seriesKey;

        public int colorIndex;

        public String text;

        public LabelInfo(int colorIndex, String text, int seriesKey) {
            this.colorIndex = colorIndex;
            this.text = text;
            this.seriesKey = seriesKey;
        }
    }
}
