// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; written from
// this project's callers (only the parts they use).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/** Draws the legend: a colour square and the label of each labelled data set, in one row or column. */
public class LegendRenderer extends Renderer {
    protected Legend mLegend;
    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;
    private final List<String> labels = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);
        mLegend = legend;
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
    }

    /** Collects the labelled data sets of the data. */
    public void computeLegend(ChartData<?> data) {
        labels.clear();
        colors.clear();
        if (data == null) {
            return;
        }
        // One square per data set with a non-empty label, in its first colour; MPAndroidChart
        // instead lists each pie slice with its own label and colour, and gives a data set of
        // several colours one square per colour.
        for (IDataSet<?> set : data.getDataSets()) {
            String label = set.getLabel();
            if (label != null && !label.isEmpty()) {
                labels.add(label);
                colors.add(set.getColor());
            }
        }
    }

    private void applyStyle() {
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
    }

    /** Height the legend takes below or above the chart. */
    public float getRequiredHeight() {
        if (!mLegend.isEnabled() || labels.isEmpty()) {
            return 0f;
        }
        applyStyle();
        float line = Math.max(Utils.getLineHeight(mLegendLabelPaint), mLegend.getFormSize());
        int rows = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL ? labels.size() : 1;
        return rows * line + (rows - 1) * mLegend.getYEntrySpace() + mLegend.getYOffset() * 2f;
    }

    /** Room the legend takes above the content (when aligned to the top and not drawn inside). */
    public float getTopSpace() {
        return !mLegend.isDrawInsideEnabled() && mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? getRequiredHeight() : 0f;
    }

    /** Room the legend takes below the content (when aligned to the bottom and not drawn inside). */
    public float getBottomSpace() {
        return !mLegend.isDrawInsideEnabled() && mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM
                ? getRequiredHeight() : 0f;
    }

    public void renderLegend(Canvas c) {
        if (!mLegend.isEnabled() || labels.isEmpty()) {
            return;
        }
        applyStyle();
        float form = mLegend.getFormSize();
        float space = mLegend.getXEntrySpace();
        float lineHeight = Math.max(Utils.getLineHeight(mLegendLabelPaint), form);
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float totalWidth = 0f;
        float maxWidth = 0f;
        for (String label : labels) {
            float w = form + space / 2 + mLegendLabelPaint.measureText(label);
            totalWidth += w + space;
            maxWidth = Math.max(maxWidth, w);
        }
        float blockWidth = vertical ? maxWidth : totalWidth - space;
        float blockHeight = getRequiredHeight() - mLegend.getYOffset() * 2f;
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (mViewPortHandler.getChartWidth() - blockWidth) / 2f;
                break;
            case RIGHT:
                x = mViewPortHandler.getChartWidth() - mLegend.getXOffset() - blockWidth;
                break;
            default:
                x = mLegend.getXOffset();
                break;
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = mLegend.getYOffset();
                break;
            case CENTER:
                y = (mViewPortHandler.getChartHeight() - blockHeight) / 2f;
                break;
            default:
                y = mViewPortHandler.getChartHeight() - mLegend.getYOffset() - blockHeight;
                break;
        }
        Paint.FontMetrics fm = mLegendLabelPaint.getFontMetrics();
        float startX = x;
        for (int i = 0; i < labels.size(); i++) {
            float top = y + (lineHeight - form) / 2f;
            mLegendFormPaint.setColor(colors.get(i));
            // Always a filled square here, whereas MPAndroidChart draws whatever form the legend
            // is set to, a square only by default.
            c.drawRect(x, top, x + form, top + form, mLegendFormPaint);
            float baseline = y + (lineHeight - (fm.descent - fm.ascent)) / 2f - fm.ascent;
            c.drawText(labels.get(i), x + form + space / 2, baseline, mLegendLabelPaint);
            if (vertical) {
                y += lineHeight + mLegend.getYEntrySpace();
                x = startX;
            } else {
                x += form + space / 2 + mLegendLabelPaint.measureText(labels.get(i)) + space;
            }
        }
    }
}
