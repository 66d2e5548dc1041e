/*
 * Labels the low and high bars of a KlineElement with a small pointer icon and a boxed price text.
 * For each entry of the kline's minMaxIndices, drawLabels maps the bar's price point with the
 * kline's matrix. It picks a side from where that point falls against the center of the kline's
 * bounds, and lays out the icon and text box away from the center. setData and setFormatter must
 * both be called before a frame is drawn.
 */
package cn.galvizo.acg.act.quote.xt.y;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import chart.CoordinateSpec;
import chart.element.ChartElement;
import chart.element.KlineElement;
import chart.format.PriceFormatter;
import chart.util.ChartDrawUtils;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.ycstock.R;

/**
 * 最大值与最小值文字描述
 */
public class MinMaxLabelDrawer extends ChartElement {

    private RectF labelRect = new RectF();
    private RectF backgroundRect = new RectF();
    private Paint paint = new Paint();
    private KlineElement data;
    private PriceFormatter formatter;

    public MinMaxLabelDrawer setData(KlineElement data) {
        this.data = data;
        return this;
    }

    public MinMaxLabelDrawer setFormatter(PriceFormatter formatter) {
        this.formatter = formatter;
        return this;
    }

    public MinMaxLabelDrawer(Context context) {
        super(context);
        initPaint();
    }

    @Override
    public void draw(Canvas canvas) {
        // Any exception from drawLabels is logged, and the frame is drawn without these labels.
        try {
            drawLabels(canvas);
        } catch (Exception e) {
            Log.e("MinMaxLabelDrawer", "drawLabels failed", e);
        }
    }

    private void drawLabels(Canvas canvas) {
        RectF bounds = data.bounds;
        // Sizes are in dp: the label row is 12 high, the icon 8 high and twice as wide, and 3 of
        // padding is added to the measured text width.
        int labelHeight = ChartDrawUtils.dp2px(context, 12);
        int horizontalPadding = ChartDrawUtils.dp2px(context, 3);
        int iconHeight = ChartDrawUtils.dp2px(context, 8);
        int iconWidth = iconHeight * 2;
        paint.setTextSize(ChartDrawUtils.dp2px(context, 11));
        paint.setColor(0xFF8E8E8E);

        for (int i = 0; i < data.minMaxIndices.length; i++) {
            // The first entry is treated as the low bar and every other entry as a high bar, both
            // for the mapped point and for the formatted text.
            int index = data.minMaxIndices[i];
            KlineElement.KlineBar bar = data.getData(index);

            float x = (coordinate.getItemLeft(index) + coordinate.getItemRight(index)) / 2;

            float[] mappedXY = CoordinateSpec.mapPoint(
                    data.matrix,
                    x,
                    coordinate.getY(i == 0 ? bar.low : bar.high));

            String labelText = " " + formatter.format(i == 0 ? bar.low : bar.high) + " ";

            float labelMinY = mappedXY[1] - labelHeight / 2f;
            float labelMaxY = labelMinY + labelHeight;
            float barWidth = paint.measureText(labelText) + horizontalPadding;

            // Right of center, the icon ends at the point and the box grows leftward from the
            // icon; otherwise both grow rightward. Example at density 1: a point at x 300 with
            // center 200 gives an icon from 284 to 300 and a box ending at 284.
            if (mappedXY[0] > bounds.centerX()) {
                labelRect.set(
                        mappedXY[0] - iconWidth,
                        labelMinY,
                        mappedXY[0],
                        labelMaxY);

                backgroundRect.set(labelRect.left - barWidth, labelMinY, labelRect.left, labelMaxY);
            } else {
                labelRect.set(
                        mappedXY[0],
                        labelMinY,
                        mappedXY[0] + iconWidth,
                        labelMaxY);

                backgroundRect.set(labelRect.right, labelMinY, labelRect.right + barWidth, labelMaxY);
            }

            ChartDrawUtils.drawBitmap(context, canvas, mappedXY[0] > bounds.centerX() ? R.mipmap.ic_minmax_right : R.mipmap.ic_minmax_left, labelRect, iconWidth, iconHeight);

            // The same gray paint first fills the text, then switches to STROKE to outline the box
            // around it.
            paint.setStyle(Paint.Style.FILL_AND_STROKE);

            ChartDrawUtils.drawText(canvas, labelText, paint, backgroundRect, 4352, true);

            paint.setStyle(Paint.Style.STROKE);

            canvas.drawRect(backgroundRect, paint);
        }
    }

    private void initPaint() {
        paint.setTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));
        paint.setAntiAlias(true);
    }

    @Override
    public float[] getSelectionPoints() {
        return null;
    }
}
