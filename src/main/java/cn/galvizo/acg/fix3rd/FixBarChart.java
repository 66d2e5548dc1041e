package cn.galvizo.acg.fix3rd;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * The bar chart of the fund-flow layouts; takes a legend renderer and a marker (setLegendRender,
 * setMarker) from its layout.
 */
public class FixBarChart extends BarChart {

    public FixBarChart(Context context) {
        super(context);
    }

    public FixBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
