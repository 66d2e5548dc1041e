/*
 * Draws a horizontal bar split into one rectangle per item, each as wide as that item's share of
 * the sum of all values. The pieces run left to right in list order, with a 2dp gap between
 * neighbours, and negative values count as zero. setData copies the items into the view's own
 * list, so adding or removing items in the caller's list has no effect until setData is called
 * again.
 */
package cn.galvizo.acg.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向百分比条：各项按数值占总和的比例，自左向右依次用各自的颜色画一段，段与段之间留一点空隙。
 */
public class HBarPercentChartView extends View {

    /** 条中的一项 */
    public interface BarData {
        float getValue();

        int getColor();
    }

    /** 由若干段累加成的一项：数值为各段之和，颜色取第一段的颜色 */
    public static class SegmentData implements BarData {
        /**
         * Each entry is a float pair holding the value and then the colour; getColor casts the
         * colour back to an int.
         */
        private final List<float[]> segments = new ArrayList<>();

        public void addSegment(float value, int color) {
            segments.add(new float[]{value, color});
        }

        public void clearSegments() {
            segments.clear();
        }

        @Override
        public float getValue() {
            float sum = 0;
            for (float[] s : segments) {
                sum += s[0];
            }
            return sum;
        }

        @Override
        public int getColor() {
            // An item with no segments reports colour 0 and a value of 0.
            return segments.isEmpty() ? 0 : (int) segments.get(0)[1];
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<BarData> data = new ArrayList<>();

    public HBarPercentChartView(Context context) {
        this(context, null);
    }

    public HBarPercentChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setData(List<BarData> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (BarData d : data) {
            total += Math.max(0, d.getValue());
        }
        // Nothing is drawn when the list is empty or every value is zero or negative, which also
        // avoids dividing by zero below.
        if (total <= 0) {
            return;
        }
        float gap = getResources().getDisplayMetrics().density * 2;
        float left = getPaddingLeft();
        // The gaps are taken out first, one fewer than the number of items. For example, 300px,
        // two items and density 2 leave 300 - 4 = 296px to share by value.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - gap * (data.size() - 1);
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        for (BarData d : data) {
            // For example, values 3 and 1 sharing 296px get 222px and 74px.
            float w = width * Math.max(0, d.getValue()) / total;
            paint.setColor(d.getColor());
            canvas.drawRect(left, top, left + w, bottom, paint);
            left += w + gap;
        }
    }
}
