/*
 * Replaces the chart's x-axis line drawing. The line is placed at the pixel height of value zero,
 * or of the left-axis minimum when that minimum is above zero, and two short ticks mark one third
 * and two thirds of the content width. The left axis is passed in so the baseline follows that
 * axis's range rather than the content bottom.
 */
package cn.galvizo.acg.act.quote.component.klinestory.finance;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * x轴分隔显示
 */
public class DividerXAxisRenderer extends XAxisRenderer {
    /**
     * Supplies the minimum that places the baseline.
     */
    private YAxis leftAxis;
    /**
     * Total tick height in pixels, split evenly above and below the line.
     */
    private int markHeight;
    private Paint markPaint;

    /**
     * markPaint gets only antialiasing and stroke style here; its color and width are copied from
     * the axis-line paint on each draw, so the ticks match the line.
     */
    public DividerXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, YAxis leftAxis, int markHeight) {
        super(viewPortHandler, xAxis, trans);
        this.leftAxis = leftAxis;
        this.markHeight = markHeight;
        markPaint = new Paint();
        markPaint.setAntiAlias(true);
        markPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        // Draws nothing unless the axis and its line are both enabled. If the left-axis minimum is
        // -50, value 0 is used, so negative bars hang below the line; if it is 10, the line sits
        // at value 10, the bottom of the range.
        if (mXAxis.isDrawAxisLineEnabled() && mXAxis.isEnabled()) {
            mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
            mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            mAxisLinePaint.setPathEffect(mXAxis.getAxisLineDashPathEffect());
            // 单独计算x轴位置，不使用viewPortHandler.contentBottom()，避免右轴隐藏以后,与x轴的绘制的坐标不一致
            MPPointD pixels0 = mTrans.getPixelForValues(0f, Math.max(0, leftAxis.mAxisMinimum));
            // x轴
            c.drawLine(mViewPortHandler.contentLeft(), (float) pixels0.y,
                    mViewPortHandler.contentRight(), (float) pixels0.y, mAxisLinePaint);

            markPaint.setColor(mAxisLinePaint.getColor());
            markPaint.setStrokeWidth(mAxisLinePaint.getStrokeWidth());
            // 三等分处的刻度线
            Path p1 = new Path();
            // Example: with contentLeft 0 and contentWidth 300 the ticks fall at x 100 and 200.
            // With markHeight 10 each tick runs from 5 above the baseline to 5 below it.
            // markHeight / 2 is integer division, so an odd 11 also gives 5.
            p1.moveTo(mViewPortHandler.contentLeft() + mViewPortHandler.contentWidth() / 3f, (float) (pixels0.y - markHeight / 2));
            p1.lineTo(mViewPortHandler.contentLeft() + mViewPortHandler.contentWidth() / 3f, (float) (pixels0.y + markHeight / 2));
            Path p2 = new Path();
            p1.moveTo(mViewPortHandler.contentLeft() + (mViewPortHandler.contentWidth() / 3f) * 2, (float) (pixels0.y - markHeight / 2));
            p1.lineTo(mViewPortHandler.contentLeft() + (mViewPortHandler.contentWidth() / 3f) * 2, (float) (pixels0.y + markHeight / 2));

            c.drawPath(p1, markPaint);
            c.drawPath(p2, markPaint);
        }
    }
}
