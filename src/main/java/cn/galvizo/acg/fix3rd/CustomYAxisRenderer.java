/*
 * This y-axis renderer draws labels with two optional tweaks set by public flags. arrowEnabled
 * moves the lowest drawn label up and the highest down by a fraction of the text height.
 * zeroLabelEnabled adds a "0" at the pixel height of value zero.
 */
package cn.galvizo.acg.fix3rd;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomYAxisRenderer extends YAxisRenderer {
    public boolean arrowEnabled = false;
    public boolean zeroLabelEnabled = false;

    public CustomYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        float resultOffset = 0.0F;

        // The bottom and top entries are skipped unless the axis enables drawing them.
        int from = !mYAxis.isDrawBottomYLabelEntryEnabled() ? 1 : 0;
        int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : mYAxis.mEntryCount - 1;

        for (int i = from; i < to; ++i) {
            String text = mYAxis.getFormattedLabel(i);
            // 最低和最高刻度的标签向内偏移
            boolean isShow = arrowEnabled;
            if (isShow && i == from) {
                // Example: if the text height is 10, the label moves 4 pixels. When only one label
                // is drawn, this first branch wins.
                resultOffset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5F;
                c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset - resultOffset, mAxisLabelPaint);
            } else if (isShow && i == to - 1) {
                resultOffset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5F;
                c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset + resultOffset, mAxisLabelPaint);
            } else {
                c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
            }
        }

        // 绘制零值标签
        if (zeroLabelEnabled) {
            // The "0" is drawn in addition to the regular labels, at the y pixel for value 0.
            MPPointD p = mTrans.getPixelForValues(0, 0);
            c.drawText("0", fixedPosition, (float) (p.y + offset), mAxisLabelPaint);
        }
    }
}
