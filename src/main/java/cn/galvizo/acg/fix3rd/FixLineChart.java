package cn.galvizo.acg.fix3rd;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The line chart of the fund-flow layouts; takes a legend renderer and a marker (setLegendRender,
 * setMarker) from its layout.
 */
public class FixLineChart extends LineChart {

    public FixLineChart(Context context) {
        super(context);
    }

    public FixLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
