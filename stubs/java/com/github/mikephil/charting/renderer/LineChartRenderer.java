// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; written from
// this project's callers (only the parts they use).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each line data set as a path through its entries, with circles, fill, values and highlight lines. */
public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;
    private final Path mPath = new Path();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** The pixels of the set's entries (interleaved x, y), skipping NaN values. */
    private float[] pixels(ILineDataSet set) {
        // All entries from index 0 up to the animated count are taken, whereas the library limits
        // drawing to the entries inside the visible x range.
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        int n = 0;
        for (int j = 0; j < count; j++) {
            Entry e = set.getEntryForIndex(j);
            if (Float.isNaN(e.getY())) {
                continue;
            }
            pts[n++] = e.getX();
            pts[n++] = e.getY() * mAnimator.getPhaseY();
        }
        float[] used = new float[n];
        System.arraycopy(pts, 0, used, 0, n);
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(used);
        return used;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        for (ILineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        float[] pts = pixels(set);
        if (pts.length < 2) {
            return;
        }
        LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
        mPath.reset();
        // Only straight segments are drawn in this stub; the library also draws stepped and cubic
        // lines, chosen by the data set's line mode.
        mPath.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            mPath.lineTo(pts[i], pts[i + 1]);
        }
        if (line != null && line.isDrawFilledEnabled() && pts.length >= 4) {
            Path fill = new Path(mPath);
            // The fill here always closes at the content bottom, whereas the library closes it at
            // the line position given by the set's fill formatter.
            float bottom = mViewPortHandler.contentBottom();
            fill.lineTo(pts[pts.length - 2], bottom);
            fill.lineTo(pts[0], bottom);
            fill.close();
            int restore = c.save();
            c.clipPath(fill);
            Drawable drawable = line.getFillDrawable();
            if (drawable != null) {
                drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(), (int) bottom);
                drawable.draw(c);
            } else {
                // Without a drawable, the fill uses the line colour at a fixed alpha, while the
                // library uses the set's fill colour and fill alpha.
                c.drawColor((set.getColor() & 0x00ffffff) | 0x55000000);
            }
            c.restoreToCount(restore);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(line != null ? line.getLineWidth() : 2f);
        mRenderPaint.setPathEffect(line != null ? line.getDashPathEffect() : null);
        c.drawPath(mPath, mRenderPaint);
        mRenderPaint.setPathEffect(null);
        if (line != null && line.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < pts.length; i += 2) {
                if (mViewPortHandler.isInBoundsX(pts[i])) {
                    mRenderPaint.setColor(set.getColor(i / 2));
                    // Circles are plain filled dots here; the library can also draw a hole in each
                    // circle in the circle hole colour.
                    c.drawCircle(pts[i], pts[i + 1], line.getCircleRadius(), mRenderPaint);
                }
            }
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        // Unlike the library, this does not check the maximum visible value count, so values are
        // drawn however many entries are shown.
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled() || !set.isVisible()) {
                continue;
            }
            applyValueTextStyle(set);
            IValueFormatter formatter = formatterOf(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float offset = set instanceof LineDataSet && ((LineDataSet) set).isDrawCirclesEnabled()
                    ? ((LineDataSet) set).getCircleRadius() * 1.75f : 8f;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (Float.isNaN(e.getY())) {
                    continue;
                }
                float[] p = {e.getX(), e.getY() * mAnimator.getPhaseY()};
                trans.pointValuesToPixel(p);
                if (mViewPortHandler.isInBoundsX(p[0])) {
                    drawValue(c, formatter.getFormattedValue(e.getY(), e, i, mViewPortHandler), p[0], p[1] - offset,
                            set.getValueTextColor(j));
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        for (Highlight h : indices) {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry found = null;
            for (int j = 0; j < set.getEntryCount(); j++) {
                // This stub needs an exact x match and skips the highlight otherwise, whereas the
                // library takes the entry closest to the highlighted x.
                if (set.getEntryForIndex(j).getX() == h.getX()) {
                    found = set.getEntryForIndex(j);
                    break;
                }
            }
            if (found == null) {
                continue;
            }
            float[] p = {found.getX(), found.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
            h.setDraw(p[0], p[1]);
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            mHighlightPaint.setColor(line != null ? line.getHighLightColor() : 0xffffbb73);
            mHighlightPaint.setStrokeWidth(line != null ? line.getHighlightLineWidth() : 2f);
            if (line == null || line.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (line == null || line.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], mHighlightPaint);
            }
        }
    }
}
