/*
 * Draws time labels along a horizontal axis by splitting the renderer's bounds into equal cells,
 * one per label, and drawing each label in its cell through ChartDrawUtils.drawText. cellWidth is
 * recomputed whenever the bounds or the label array change.
 */
package cn.galvizo.acg.act.jn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;

import chart.render.BaseRenderer;
import chart.util.ChartDrawUtils;

// 横坐标
public class TimeAxisRenderer extends BaseRenderer {
    private float labelTextSize;
    private int labelColor = 0xffffffff;
    /**
     * The spaces inside two of the default labels are drawn as part of the text.
     */
    private String[] labels = {"9:30",
            "11:30 ",
            " 13:00",
            "15:00"};
    private int labelCount = 4;
    private float cellWidth;
    private final RectF cellRect = new RectF();

    public TimeAxisRenderer(Context context) {
        super(context);
        paint.setAntiAlias(true);
        paint.setColor(labelColor);
        labelTextSize = ChartDrawUtils.dpToPx(context, 12);
    }

    public void setLabelTextSize(float labelTextSize) {
        this.labelTextSize = labelTextSize;
    }

    public TimeAxisRenderer setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        paint.setColor(labelColor);
        return this;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
        this.labelCount = labels.length;
        // This uses the bounds held at call time, and onBoundsChanged recomputes the width if they
        // change later. Example: a 400px wide axis with 4 labels gives cells 100px wide.
        this.cellWidth = bounds.width() / labelCount;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    @Override
    public void drawLabels(Canvas canvas) {
        // Text size is applied at draw time, so setLabelTextSize needs no paint update, unlike
        // setLabelColor.
        paint.setTextSize(labelTextSize);
        for (int i = 0, count = labelCount; i < count; i++) {
            cellRect.left = bounds.left + i * cellWidth;
            cellRect.top = bounds.top;
            cellRect.right = cellRect.left + cellWidth;
            cellRect.bottom = bounds.bottom;
            // 首个与末个标签使用与中间标签不同的对齐标志
            int horizontal = (i == 0) ? 1048576 :
                    ((i == count - 1) ? 65536 : 4352);
            ChartDrawUtils.drawText(canvas, labels[i], paint, cellRect, horizontal, true);
        }
    }

    @Override
    protected void onBoundsChanged(RectF bounds) {
        super.onBoundsChanged(bounds);
        cellWidth = bounds.width() / labelCount;
    }

    /**
     * drawLabels reads labels[i] for each index below this count, so the count must not exceed the
     * array length; cellWidth is refreshed only by onBoundsChanged or setLabels.
     */
    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }
}
