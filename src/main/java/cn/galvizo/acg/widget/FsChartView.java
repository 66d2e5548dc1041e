/*
 * Shows one Goods as a chart that fills the whole view by delegating to a single ChartRenderer.
 * The renderer's rect and data are updated on setGoods, refresh and size changes, but only once
 * goods is set and the view has a non-zero size.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.galvizo.acg.share.model.Goods;

public class FsChartView extends View {

    private Goods goods;
    private ChartRenderer chart;

    public FsChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initChart(context);
    }

    public FsChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChart(context);
    }

    private void initChart(Context context) {
        chart = new ChartRenderer(context);
    }

    private void updateChart() {
        // Before goods is set or before the first layout there is nothing to size, so the renderer
        // is left as is.
        if (goods == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        chart.setRect(new RectF(0f, 0f, getWidth(), getHeight()));
        // Index 0 is passed as the data position, whereas FixedHeaderItemView passes the field
        // index.
        chart.setData(goods, 0);
    }

    public void refresh() {
        updateChart();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until goods is set, nothing is drawn.
        if (goods == null) {
            return;
        }
        chart.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        updateChart();
    }

    public void setCenterLineColor(int color) {
        chart.setCenterLineColor(color);
        postInvalidate();
    }

    public void setFixLineColor(int color) {
        // No redraw is requested here, so the new colour shows on the next invalidate, such as
        // from refresh.
        chart.setFixLineColor(color);
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
        refresh();
    }
}
