package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Base of the three fund-flow charts (today JL, history JL, today trend) that HGTFundFlowViewPager
 * pages through. Only the page on screen runs: start arms the next draw's animation, stop drops
 * the chart's data and highlight. Summaries go to every page; a chart that shows neither summary
 * ignores it.
 */
public abstract class HGTChartLayout extends FrameLayout {

    public HGTChartLayout(Context context) {
        super(context);
    }

    public HGTChartLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HGTChartLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The chart comes on screen: its next data animates in. */
    public abstract void start();

    /** The chart leaves the screen: its data and highlight are cleared. */
    public abstract void stop();

    /** The page holding the chart is paused. */
    public void pause() {
        stop();
    }

    /** The page holding the chart is resumed. */
    public void resume() {
        start();
    }

    /** 1 northbound, 2 southbound. */
    public abstract void setFundFlowDirection(int direction);

    public void setHistorySummary(String total, String sh, String sz,
                                  String totalColor, String shColor, String szColor) {
    }

    public void setRealtimeSummary(String total, String sh, String sz) {
    }
}
