package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.databinding.ObservableBoolean;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Touch handling of the today fund-flow charts. A long press turns highlighting on (hasData
 * true): the parent may no longer intercept, and the highlight follows the finger. While it is
 * off, touches go to the chart's own handling (drag). The charts' clearHighlight turns it off.
 */
public class TodayFundJLTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    private final BarLineChartBase chart;
    private final ObservableBoolean hasData;
    /** A highlight moves only once the finger has moved this far (px) since the last one. */
    private final float dragTriggerDistance;
    private final GestureDetector gestureDetector;
    private float lastX;

    /**
     * touchMatrix is the chart's own pan matrix: the chart pans itself while highlighting is off.
     */
    public TodayFundJLTouchListener(BarLineChartBase chart, Matrix touchMatrix, float dragTriggerDistance,
                                    ObservableBoolean hasData) {
        this.chart = chart;
        this.dragTriggerDistance = dragTriggerDistance;
        this.hasData = hasData;
        this.gestureDetector = new GestureDetector(chart.getContext(), this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        if (!hasData.get()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - lastX) >= dragTriggerDistance) {
            highlightAt(event);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        hasData.set(true);
        for (Object set : chart.getData().getDataSets()) {
            ((IDataSet<?>) set).setHighlightEnabled(true);
        }
        chart.setHighlightPerDragEnabled(true);
        ViewParent parent = chart.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        highlightAt(e);
    }

    private void highlightAt(MotionEvent e) {
        lastX = e.getX();
        Highlight h = chart.getHighlightByTouchPoint(e.getX(), e.getY());
        if (h != null) {
            chart.highlightValue(h);
        }
    }
}
