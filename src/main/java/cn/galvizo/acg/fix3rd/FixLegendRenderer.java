package cn.galvizo.acg.fix3rd;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.LegendRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The charts' legend renderer, fixed so that the legend stays while the data is being reloaded
 * (the library's renderer empties it whenever the chart has no data for a moment).
 */
public class FixLegendRenderer extends LegendRenderer {

    public FixLegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler, legend);
    }

    @Override
    public void computeLegend(ChartData<?> data) {
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        super.computeLegend(data);
    }
}
