/*
 * Draws a grid across the renderer's bounds. onDraw strokes each row line horizontally from edge
 * to edge, then strokes each column line vertically from top to bottom. Lines are spaced evenly
 * from one edge to the other. Before each line is drawn, it sets its own color, stroke width and
 * dashing on the shared paint.
 */
package app.chart.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import chart.render.BaseRenderer;
import cn.galvizo.acg.util.CollectionUtils;

import java.util.List;

public class GridChart extends BaseRenderer {

    /**
     * 横向格线,个数为rowLines.size()
     */
    private List<GridLine> rowLines;
    /**
     * 纵向格线，个数为columnLines.size()
     */
    private List<GridLine> columnLines;

    Path path = new Path();
    /**
     * This dash pattern of 5-unit dashes and 5-unit gaps is shared by every line whose style is
     * STYLE_DASH; lines with any other style get no path effect.
     */
    private final DashPathEffect dashEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1f);

    public GridChart(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!CollectionUtils.isEmpty(rowLines)) {
            int count = rowLines.size();
            // The height is divided into count-1 gaps so that both edges get a line. With a single
            // line the spacing is 0, and that line lands on the top edge.
            float rowHeight = count > 1 ? bounds.height() / (count - 1) : 0;
            GridLine line;
            for (int i = 0; i < count; i++) {
                line = rowLines.get(i);
                paint.setColor(line.color);
                paint.setPathEffect(line.style == GridLine.STYLE_DASH ? dashEffect : null);
                paint.setStrokeWidth(line.width);
                float y = bounds.top + (i * rowHeight);
                path.reset();
                path.moveTo(bounds.left, y);
                path.lineTo(bounds.right, y);
                canvas.drawPath(path, paint);
            }
        }

        if (!CollectionUtils.isEmpty(columnLines)) {
            int count = columnLines.size();

            float width = bounds.width();
            float colWidth = count > 1 ? width / (count - 1) : 0;
            GridLine vLine;

            for (int i = 0; i < count; i++) {
                vLine = columnLines.get(i);

                paint.setColor(vLine.color);
                paint.setPathEffect(vLine.style == GridLine.STYLE_DASH ? dashEffect : null);
                paint.setStrokeWidth(vLine.width);

                //最后一条的位置往左移一点
                float dis = i == (count - 1) ? (colWidth - 0.2f) : colWidth;
                // Only the last index uses the reduced step, and that step is multiplied by i, so
                // the shift grows with count. For example, width 400 and five lines give colWidth
                // 100, and the last x is left + 4 × 99.8 = left + 399.2.
                float x = bounds.left + (i * dis);
                path.reset();
                path.moveTo(x, bounds.top);
                path.lineTo(x, bounds.bottom);

                canvas.drawPath(path, paint);
            }
        }
    }

    public void setRowLines(List<GridLine> rowLines) {
        this.rowLines = rowLines;
    }

    public void setColumnLines(List<GridLine> columnLines) {
        this.columnLines = columnLines;
    }

    public static class GridLine {
        public static final int STYLE_DASH = 2;

        private int style;
        private int color;
        private int width;

        public GridLine(int style, int color, int width) {
            this.style = style;
            this.color = color;
            this.width = width;
        }
    }


}
