/*
 * This MPAndroidChart x-axis renderer overrides label and limit-line drawing. drawLabels converts
 * entry values to pixels and can shift the first and last labels inward. It also moves rotated
 * labels sideways by half their width times the cosine of the angle. renderLimitLines draws each
 * enabled line inside a clip and then draws its label after restoring the canvas.
 * renderLimitLineLabel centres AlignedLimitLine labels above or below the content area and places
 * other labels at one of four corners.
 */
package cn.galvizo.acg.fix3rd;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * X轴坐标渲染器
 * 更改： 参考线可自定义标签位置，目前只支持居中顶部和底部
 */

public class CustomXAxisRenderer extends XAxisRenderer {
    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {

        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        // The array holds interleaved x,y pairs. Only the even x slots are filled, and the y slots
        // stay 0 and are ignored.
        float[] positions = new float[mXAxis.mEntryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {

            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        // The values are converted to pixel coordinates in place.
        mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];

            // Labels whose x falls outside the content area horizontally are skipped.
            if (mViewPortHandler.isInBoundsX(x)) {

                IAxisValueFormatter formatter = mXAxis.getValueFormatter();

                AxisBase axis = mXAxis;
                // The label text always comes from mEntries, even when the position came from
                // mCenteredEntries.
                final String label = formatter.getFormattedValue(axis.mEntries[i / 2], axis);

                float labelOffset = 0.0F;

                float labelWidth = Utils.calcTextWidth(mAxisLabelPaint, label);

                // avoid clipping of the last
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    int mEntryCount = mXAxis.mEntryCount;
                    // This branch applies only to the last entry, and only when there is more than
                    // one entry. A single entry falls to the i == 0 branch instead.
                    if (i / 2 == mEntryCount - 1 && mEntryCount > 1) {

                        // Example: with offsetRight 20, a label width of 60 exceeds 40. If x is
                        // 700 on a chart 720 wide, 760 > 720, so x moves to 670.
                        if (labelWidth > mViewPortHandler.offsetRight() * 2 //当标签较长时，考虑了标签放置效果，注意左右偏移量一致的前提下有效
                                && x + labelWidth > mViewPortHandler.getChartWidth()) {   //标签末端超出图表宽度时左移
                            x -= labelWidth / 2;
                        }
                    } else if (i == 0) { // avoid clipping of the first
                        float w = labelWidth;
                        x += w / 2;
                    }
                }
                float abW = labelWidth / 2;
                // Empty labels have zero width and get no rotation shift.
                if (abW > 0) {
                    if (labelRotationAngleDegrees < 0 && labelRotationAngleDegrees >= -90f) {
                        // Degrees are converted to radians. For width 40 at -45°, the offset is
                        // 20·cos(45°) ≈ 14.1, moving x left. Positive angles move x right, and 0°
                        // or angles beyond ±90° cause no shift.
                        float abS = (float) ((Math.abs(labelRotationAngleDegrees) / 180f) * Math.PI);
                        labelOffset = (float) (abW * Math.cos(abS));
                        x -= labelOffset;
                    } else if (labelRotationAngleDegrees > 0 && labelRotationAngleDegrees <= 90f) {
                        float abS = (float) ((Math.abs(labelRotationAngleDegrees) / 180f) * Math.PI);
                        labelOffset = (float) (abW * Math.cos(abS));
                        x += labelOffset;
                    }
                }

                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
            }
        }
    }


    @Override
    public void renderLimitLineLabel(Canvas c, LimitLine limitLine, float[] position, float yOffset) {

        String label = limitLine.getLabel();

        // if drawing the limit-value label is enabled
        if (label != null && !label.equals("")) {

            // A new anti-aliased paint is built on every call from the limit line's own text
            // settings.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setPathEffect(null);
            paint.setColor(limitLine.getTextColor());
            paint.setTextSize(limitLine.getTextSize());
            paint.setTypeface(limitLine.getTypeface());

            // The horizontal gap includes the line width, so the text clears the stroke.
            final float xOffset = limitLine.getLineWidth() + limitLine.getXOffset();
            final float yOffsetPix = limitLine.getYOffset();

            // 竖线文字label位置调整
            if (limitLine instanceof AlignedLimitLine) {

                AlignedLimitLine.LabelAlignment align = ((AlignedLimitLine) limitLine).getLabelAlignment();

                // CENTER_TOP puts the baseline above contentTop by the line's y offset plus the
                // text height. That uses the line's own offset, not the yOffset parameter.
                if (align == AlignedLimitLine.LabelAlignment.CENTER_TOP) {
                    final float labelLineHeight = Utils.calcTextHeight(paint, label);
                    paint.setTextAlign(Paint.Align.CENTER);
                    c.drawText(label,
                            position[0] + xOffset,
                            mViewPortHandler.contentTop() - yOffsetPix - labelLineHeight,
                            paint);
                } else if (align == AlignedLimitLine.LabelAlignment.CENTER_BOTTOM) {
                    // CENTER_BOTTOM centres the text at x minus the gap, with the baseline below
                    // contentBottom.
                    final float labelLineHeight = Utils.calcTextHeight(paint, label);
                    paint.setTextAlign(Paint.Align.CENTER);
                    c.drawText(label,
                            position[0] - xOffset,
                            mViewPortHandler.contentBottom() + yOffsetPix + labelLineHeight,
                            paint);
                }
            } else {

                // The corner positions use the yOffset parameter, which renderLimitLines passes as
                // 2 plus the line's y offset.
                if (limitLine.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP) {

                    final float labelLineHeight = Utils.calcTextHeight(paint, label);
                    paint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label,
                            position[0] + xOffset,
                            mViewPortHandler.contentTop() + yOffset + labelLineHeight,
                            paint);
                } else if (limitLine.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {

                    paint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label,
                            position[0] + xOffset,
                            mViewPortHandler.contentBottom() - yOffset,
                            paint);
                } else if (limitLine.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP) {

                    paint.setTextAlign(Paint.Align.RIGHT);
                    final float labelLineHeight = Utils.calcTextHeight(paint, label);
                    c.drawText(label,
                            position[0] - xOffset,
                            mViewPortHandler.contentTop() + yOffset + labelLineHeight,
                            paint);
                } else {
                    // This branch handles LEFT_BOTTOM and any other remaining position.
                    paint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label,
                            position[0] - xOffset,
                            mViewPortHandler.contentBottom() - yOffset,
                            paint);
                }
            }
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {

        List<LimitLine> limitLines = mXAxis.getLimitLines();
        if (limitLines == null || limitLines.size() <= 0)
            return;

        // The inherited buffer is reused, and only its first two slots matter.
        float[] pts = mRenderLimitLinesBuffer;
        pts[0] = 0;
        pts[1] = 0;

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            // The canvas is saved and clipped for each line and restored before the label is
            // drawn. That lets the label be drawn outside the content rect, such as above
            // contentTop.
            int clipRestoreCount = c.save();
            mLimitLineClippingRect.set(mViewPortHandler.getContentRect());
            // The clip is widened by the line width on both sides, so a line at the content edge
            // is not cut in half.
            mLimitLineClippingRect.inset(-l.getLineWidth(), 0.0F);
            c.clipRect(mLimitLineClippingRect);

            // Only the x pixel of the limit value is used, and y is a dummy.
            pts[0] = l.getLimit();
            pts[1] = 0;
            mTrans.pointValuesToPixel(pts);

            renderLimitLineLine(c, l, pts);

            c.restoreToCount(clipRestoreCount);

            renderLimitLineLabel(c, l, pts, 2f + l.getYOffset());

        }
    }


}
