/*
 * Draws X-axis labels much like the library's default renderer: entry values are turned into
 * pixels, and labels outside the viewport are skipped. Edge labels are shifted inward so they stay
 * on screen. The first label always moves right by half its width. The last label moves left by
 * half its width only when it is wider than twice the right offset and would run past the chart
 * width.
 */
package cn.galvizo.acg.act.quote.component.klinestory.fundflow;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class EdgeAvoidingXAxisRenderer extends XAxisRenderer {
    public EdgeAvoidingXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        final boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        // Interleaved x,y pairs in the layout pointValuesToPixel expects; only the x slots are
        // filled and read.
        float[] positions = new float[mXAxis.mEntryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];

            if (mViewPortHandler.isInBoundsX(x)) {

                // The text always comes from mEntries, even when centering takes the position from
                // mCenteredEntries.
                String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);

                // avoid clipping of the first and last labels
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {

                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);

                        // Example: an 80 px label at x = 1000 with right offset 30 and chart width
                        // 1050: 80 > 60 and 1080 > 1050, so x becomes 960.
                        if (width > mViewPortHandler.offsetRight() * 2
                                && x + width > mViewPortHandler.getChartWidth())
                            x -= width / 2;

                    } else if (i == 0) {

                        // Also reached when there is only one entry, because the last-label branch
                        // needs more than one; a 60 px label at x = 40 moves to 70.
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                        x += width / 2f;
                    }
                }

                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
            }
        }
    }
}
