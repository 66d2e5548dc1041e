// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; written from
// this project's callers (only the parts they use).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A bar chart lying on its side: x runs up the chart and the bars grow sideways. This stand-in
 * draws no axis lines or labels for it (the callers turn all axes off).
 */
public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new HorizontalBarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected Transformer createTransformer() {
        return new SidewaysTransformer(mViewPortHandler);
    }

    @Override
    protected void drawAxes(Canvas canvas) {
    }

    @Override
    protected void drawAxisLabels(Canvas canvas) {
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return null;
    }

    /** Maps x onto the vertical (upwards) and y onto the horizontal. */
    private static final class SidewaysTransformer extends Transformer {
        SidewaysTransformer(ViewPortHandler viewPortHandler) {
            super(viewPortHandler);
        }

        @Override
        public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
            float scaleX = deltaX == 0 ? 1 : mViewPortHandler.contentHeight() / deltaX;
            float scaleY = deltaY == 0 ? 1 : mViewPortHandler.contentWidth() / deltaY;
            Matrix swap = new Matrix();
            // px = (y - yMin) * scaleY, py = -(x - xMin) * scaleX
            swap.setValues(new float[]{0f, scaleY, -yChartMin * scaleY, -scaleX, 0f, xChartMin * scaleX, 0f, 0f, 1f});
            mMatrixValueToPx.set(swap);
            prepareMatrixOffset(false);
        }
    }
}
