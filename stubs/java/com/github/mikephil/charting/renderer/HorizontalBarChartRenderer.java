// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; written from
// this project's callers (only the parts they use).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws bars lying along the value axis (the chart's transformer turns x into the vertical), values beside their ends. */
public class HorizontalBarChartRenderer extends BarChartRenderer {
    /**
     * Highlights use the inherited drawHighlighted, so they record the bar's top centre as the
     * draw position, whereas MPAndroidChart's horizontal renderer records the bar's centre y and
     * right end.
     */
    public HorizontalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        float offset = Utils.convertDpToPixel(5f);
        boolean above = mChart.isDrawValueAboveBarEnabled();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled() || !set.isVisible()) {
                continue;
            }
            applyValueTextStyle(set);
            IValueFormatter formatter = formatterOf(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float halfTextHeight = Utils.calcTextHeight(mValuePaint, "10") / 2f;
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            for (int j = 0; j < count; j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (Float.isNaN(e.getY())) {
                    continue;
                }
                RectF bar = barRect(trans, e.getX(), 0f, e.getY(), data.getBarWidth());
                if (!mViewPortHandler.isInBoundsY(bar.centerY())) {
                    continue;
                }
                if (e.isStacked()) {
                    // a stacked entry: each value beside the end of its own segment
                    float positive = 0f, negative = 0f;
                    for (float v : e.getYVals()) {
                        RectF seg = barRect(trans, e.getX(), 0f, v >= 0 ? (positive += v) : (negative += v), data.getBarWidth());
                        String t = formatter.getFormattedValue(v, e, i, mViewPortHandler);
                        float hw = Utils.calcTextWidth(mValuePaint, t) / 2f;
                        drawValue(c, t, v < 0 ? seg.left - offset - hw : seg.right + offset + hw, seg.centerY() + halfTextHeight, set.getValueTextColor(j));
                    }
                    continue;
                }
                String text = formatter.getFormattedValue(e.getY(), e, i, mViewPortHandler);
                float halfWidth = Utils.calcTextWidth(mValuePaint, text) / 2f;
                boolean negative = e.getY() < 0;
                float x;
                if (negative) {
                    x = above ? bar.left - offset - halfWidth : bar.left + offset + halfWidth;
                } else {
                    x = above ? bar.right + offset + halfWidth : bar.right - offset - halfWidth;
                }
                drawValue(c, text, x, bar.centerY() + halfTextHeight, set.getValueTextColor(j));
            }
        }
    }
}
