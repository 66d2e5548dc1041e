/*
 * Draws horizontal bar chart values like the library renderer, but recolors percentage labels by
 * sign. Every other label keeps the color the chart passed in.
 */
package cn.galvizo.acg.act.quote.component.klinestory.marketreview;

import android.graphics.Canvas;

import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 定制颜色
 */
public class PercentColorBarRenderer extends HorizontalBarChartRenderer {

    public PercentColorBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawValue(Canvas c, String valueText, float x, float y, int color) {

        // Only text containing a percent sign is recolored. "-3.2%" starts with a minus and gets
        // `contentLevel3`; "1.5%" gets `contentLevel1`. A label without "%" keeps its color.
        if (Util.isNotEmpty(valueText) && valueText.contains("%")) {
            color = valueText.startsWith("-") ? ThemeUtil.getTheme().contentLevel3 : ThemeUtil.getTheme().contentLevel1;
        }

        super.drawValue(c, valueText, x, y, color);
    }

}
