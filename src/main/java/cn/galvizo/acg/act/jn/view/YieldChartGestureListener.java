/*
 * Connects touch gestures to a YieldChart's crosshair: a drag finds the data index under the
 * finger and passes it with the point to the chart, a single tap clears it, and state, scale and
 * down events are ignored.
 */
package cn.galvizo.acg.act.jn.view;

import android.view.MotionEvent;

import chart.BaseChartView;

import org.jetbrains.annotations.Nullable;

/**
 * 收益率曲线手势监听
 */
public final class YieldChartGestureListener extends BaseChartView.GestureCallback {

    final YieldChart chart;

    YieldChartGestureListener(YieldChart chart) {
        this.chart = chart;
    }

    @Override
    protected void onDrag(float x, float y) {
        float[] xyPoint = {x, y};
        int index = YieldChart.getIndexSeries(chart).findIndex(xyPoint);
        YieldChart.dispatchCrossInfo(chart, index, xyPoint);
        chart.invalidate();
    }

    @Override
    protected void onStateChanged(int newState) {

    }

    @Override
    protected void onScale(float scale) {

    }

    @Override
    protected void onDown(@Nullable MotionEvent e) {

    }

    @Override
    protected void onSingleTap(@Nullable MotionEvent e) {
        // An index of -1 with no point clears the crosshair info.
        chart.notifyCrossInfoChange(-1, null);
        chart.invalidate();
    }
}
