/*
 * Splits the bounds into equal-width cells, one per label, and draws each label inside its cell,
 * alternating the alignment flag passed to ChartDrawUtils.drawText. The cell width is recomputed
 * from the label count whenever the labels or the bounds change, and it stays 0 until one of those
 * happens.
 */
package app.chart.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import chart.render.BaseRenderer;
import chart.util.ChartDrawUtils;

public class SessionLabels extends BaseRenderer {

    private int color = Color.WHITE;

    private float textSize;

    private String[] labels = new String[]{"9:30", "11:30 ", " 13:00", "15:00"};

    private int count = labels.length;

    private float colWidth;

    private final RectF rect = new RectF();

    public SessionLabels(Context context) {
        super(context);
        paint.setAntiAlias(true);
        paint.setColor(color);
        textSize = ChartDrawUtils.dpToPx(context, 12f);
    }

    public void setLabels(String[] labels){
        this.labels = labels;
        this.count = labels.length;
        // This uses the current bounds, so labels set before the bounds are known get a width that
        // onBoundsChanged later replaces.
        this.colWidth = bounds.width() / count;
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setTextSize(textSize);

        for (int i = 0; i < count; i++) {
            rect.left = bounds.left + i * colWidth;
            rect.top = bounds.top;
            rect.right = rect.left + colWidth;
            rect.bottom = bounds.bottom;
            // Even indices get LEFT and odd ones RIGHT. With four labels over width 400, the cells
            // start at 0, 100, 200 and 300.
            int dir = (i%2==0)?ChartDrawUtils.LEFT:ChartDrawUtils.RIGHT;
            ChartDrawUtils.drawText(canvas, labels[i], paint, rect, dir, true);
        }

    }


    @Override
    public void onBoundsChanged(RectF bounds) {
        super.onBoundsChanged(bounds);
        this.colWidth = bounds.width() / count;
    }

    public SessionLabels setColor(int color) {
        this.color = color;
        paint.setColor(this.color);
        return this;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
