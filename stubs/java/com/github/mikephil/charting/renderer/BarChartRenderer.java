// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; written from
// this project's callers (only the parts they use).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws bars (a stacked entry as segments, one colour each) and their values. */
public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** The bar of entry e (or of segment from..to of it) in pixels. */
    protected RectF barRect(Transformer trans, float x, float from, float to, float barWidth) {
        float phase = mAnimator.getPhaseY();
        mBarRect.set(x - barWidth / 2f, Math.max(from, to) * phase, x + barWidth / 2f, Math.min(from, to) * phase);
        trans.rectValueToPixel(mBarRect);
        return mBarRect;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set, data.getBarWidth());
            }
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet set, float barWidth) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        for (int j = 0; j < count; j++) {
            BarEntry e = set.getEntryForIndex(j);
            if (e.isStacked()) {
                float positive = 0f;
                float negative = 0f;
                float[] vals = e.getYVals();
                for (int k = 0; k < vals.length; k++) {
                    float v = vals[k];
                    float from = v >= 0 ? positive : negative;
                    float to = from + v;
                    if (v >= 0) {
                        positive = to;
                    } else {
                        negative = to;
                    }
                    mRenderPaint.setColor(set.getColor(k));
                    c.drawRect(barRect(trans, e.getX(), from, to, barWidth), mRenderPaint);
                }
            } else if (!Float.isNaN(e.getY())) {
                mRenderPaint.setColor(set.getColor(j));
                c.drawRect(barRect(trans, e.getX(), 0f, e.getY(), barWidth), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        float offset = Utils.convertDpToPixel(4.5f);
        boolean above = mChart.isDrawValueAboveBarEnabled();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled() || !set.isVisible()) {
                continue;
            }
            applyValueTextStyle(set);
            IValueFormatter formatter = formatterOf(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            for (int j = 0; j < count; j++) {
                BarEntry e = set.getEntryForIndex(j);
                // A stacked entry gets one text for e.getY() at the end of the whole bar here,
                // whereas MPAndroidChart draws each segment's value at its own segment.
                if (Float.isNaN(e.getY())) {
                    continue;
                }
                RectF bar = barRect(trans, e.getX(), 0f, e.getY(), data.getBarWidth());
                if (!mViewPortHandler.isInBoundsX(bar.centerX())) {
                    continue;
                }
                boolean negative = e.getY() < 0;
                float y;
                if (negative) {
                    y = above ? bar.bottom + offset + textHeight : bar.bottom - offset;
                } else {
                    y = above ? bar.top - offset : bar.top + offset + textHeight;
                }
                drawValue(c, formatter.getFormattedValue(e.getY(), e, i, mViewPortHandler), bar.centerX(), y,
                        set.getValueTextColor(j));
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        for (Highlight h : indices) {
            IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (e.getX() == h.getX()) {
                    // Always black here, whereas MPAndroidChart uses the data set's highlight
                    // colour, which is black only by default.
                    mRenderPaint.setColor(0xff000000);
                    mRenderPaint.setAlpha(set.getHighLightAlpha());
                    RectF bar = barRect(mChart.getTransformer(set.getAxisDependency()), e.getX(), 0f, e.getY(), data.getBarWidth());
                    h.setDraw(bar.centerX(), bar.top);
                    c.drawRect(bar, mRenderPaint);
                    mRenderPaint.setAlpha(255);
                    break;
                }
            }
        }
    }
}
