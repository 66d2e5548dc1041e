/*
 * Keeps MarkerView's layout inflation and changes only the offset.
 */
package cn.galvizo.acg.fix3rd;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A chart's marker, centred above the highlighted value.
 */
public class ChartMarker extends MarkerView {

    public ChartMarker(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public MPPointF getOffset() {
        // A 100 x 40 marker gets (-50, -40), which puts its bottom-centre on the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
