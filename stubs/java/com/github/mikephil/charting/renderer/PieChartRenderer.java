// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; written from
// this project's callers (only the parts they use).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the pie's slices, its hole and translucent ring, the slice values and entry labels. */
public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    private final Paint mEntryLabelsPaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setAlpha(105);
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintTransparentCircle() {
        return mTransparentCirclePaint;
    }

    private float sweep(PieData data, PieEntry e) {
        float sum = data.getYValueSum();
        return sum == 0 ? 0 : Math.abs(e.getValue()) / sum * 360f;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        PieDataSet set = data.getDataSet();
        if (set == null || !set.isVisible()) {
            return;
        }
        RectF box = mChart.getCircleBox();
        float angle = mChart.getRotationAngle();
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweep(data, set.getEntryForIndex(i)) * phaseY;
            mRenderPaint.setColor(set.getColor(i));
            c.drawArc(box, angle * phaseX, sweep, true, mRenderPaint);
            angle += sweep;
        }
        // The hole and translucent circle are painted here with the slices, whereas the library
        // paints them, with any centre text, in its separate extras step.
        if (mChart.isDrawHoleEnabled()) {
            float radius = mChart.getRadius();
            float cx = box.centerX();
            float cy = box.centerY();
            if (mChart.getTransparentCircleRadius() > mChart.getHoleRadius()) {
                // A whole translucent disc is drawn under the hole here, whereas the library draws
                // only the ring between the hole radius and the transparent circle radius.
                c.drawCircle(cx, cy, radius * mChart.getTransparentCircleRadius() / 100f, mTransparentCirclePaint);
            }
            if (Color.alpha(mHolePaint.getColor()) > 0) {
                c.drawCircle(cx, cy, radius * mChart.getHoleRadius() / 100f, mHolePaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        PieDataSet set = data.getDataSet();
        if (set == null || !set.isVisible()) {
            return;
        }
        boolean values = set.isDrawValuesEnabled();
        boolean labels = mChart.isDrawEntryLabelsEnabled();
        if (!values && !labels) {
            return;
        }
        applyValueTextStyle(set);
        IValueFormatter formatter = formatterOf(set);
        RectF box = mChart.getCircleBox();
        float radius = mChart.getRadius();
        float inner = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
        float labelRadius = (radius + inner) / 2f;
        float angle = mChart.getRotationAngle();
        float sum = data.getYValueSum();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sweep(data, e) * mAnimator.getPhaseY();
            double middle = Math.toRadians(angle + sweep / 2f);
            float x = (float) (box.centerX() + labelRadius * Math.cos(middle));
            float y = (float) (box.centerY() + labelRadius * Math.sin(middle));
            float value = mChart.isUsePercentValuesEnabled() && sum != 0 ? Math.abs(e.getValue()) / sum * 100f : e.getValue();
            if (values) {
                drawValue(c, formatter.getFormattedValue(value, e, 0, mViewPortHandler), x, y, set.getValueTextColor(i));
            }
            if (labels && e.getLabel() != null) {
                float dy = values ? Utils.getLineHeight(mValuePaint) : 0f;
                c.drawText(e.getLabel(), x, y + dy, mEntryLabelsPaint);
            }
            angle += sweep;
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieData data = mChart.getData();
        PieDataSet set = data.getDataSet();
        if (set == null || !set.isHighlightEnabled()) {
            return;
        }
        RectF box = new RectF(mChart.getCircleBox());
        // The highlighted slice grows by a fixed 6 dp here, instead of by the data set's selection
        // shift that the library uses.
        float grow = Utils.convertDpToPixel(6f);
        box.inset(-grow, -grow);
        for (Highlight h : indices) {
            int index = (int) h.getX();
            if (index < 0 || index >= set.getEntryCount()) {
                continue;
            }
            float angle = mChart.getRotationAngle();
            for (int i = 0; i < index; i++) {
                angle += sweep(data, set.getEntryForIndex(i));
            }
            mRenderPaint.setColor(set.getColor(index));
            c.drawArc(box, angle, sweep(data, set.getEntryForIndex(index)), true, mRenderPaint);
        }
    }
}
