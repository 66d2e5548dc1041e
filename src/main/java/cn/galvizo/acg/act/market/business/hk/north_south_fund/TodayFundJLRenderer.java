/*
 * Extends the line renderer so a highlight also puts a coloured dot on each line at the
 * highlighted minute. The dot sits at that line's own value.
 */
package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Line renderer of the today fund-flow charts: besides the highlight line it marks the value of
 * every line at the highlighted minute with a dot in that line's colour.
 */
public class TodayFundJLRenderer extends LineChartRenderer {
    /**
     * One paint is shared by all dots, and its colour is reset before each circle.
     */
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TodayFundJLRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        // The base highlight lines are drawn first, so the dots land on top of them.
        super.drawHighlighted(c, indices);
        if (indices == null || indices.length == 0) {
            return;
        }
        // Only the first highlight's x is used, even when several are passed.
        float x = indices[0].getX();
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                // This is an exact float match, so a set with no entry at this x gets no dot.
                if (e.getX() != x) {
                    continue;
                }
                // The y value is scaled by the animation phase, so dots follow the lines as they
                // grow. For example, y 200 at phase 0.5 is drawn at 100.
                float[] p = {e.getX(), e.getY() * mAnimator.getPhaseY()};
                mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
                // A set that is not a LineDataSet gets a fixed grey dot.
                dotPaint.setColor(set instanceof LineDataSet ? ((LineDataSet) set).getColor() : 0xff999999);
                c.drawCircle(p[0], p[1], 6f, dotPaint);
                // Each set gets at most one dot, from its first entry at x.
                break;
            }
        }
    }
}
