/*
 * Adjusts the drawing offset one axis at a time. A start before 0 is pushed to 0. Otherwise, when
 * the chart is known, an end past its width or height is pulled back.
 */
package cn.galvizo.acg.fix3rd;

import android.content.Context;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A marker kept inside its chart: near an edge it is moved in, so that it is never cut off.
 */
public class FixMarkerView extends ChartMarker {

    public FixMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        if (posX + offset.x < 0) {
            offset.x = -posX;
        } else if (chart != null && posX + width + offset.x > chart.getWidth()) {
            // For example, posX 300, width 120 and offset.x -60 on a chart 320 wide end at 360,
            // past 320, so offset.x becomes 320 - 300 - 120 = -100.
            offset.x = chart.getWidth() - posX - width;
        }
        if (posY + offset.y < 0) {
            offset.y = -posY;
        } else if (chart != null && posY + height + offset.y > chart.getHeight()) {
            offset.y = chart.getHeight() - posY - height;
        }
        return offset;
    }
}
