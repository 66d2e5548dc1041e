/*
 * Draws evenly spaced horizontal and vertical grid lines over the renderer's bounds, rows first
 * and then columns, from the lists given to the setters. Each line applies its own color, stroke
 * width and dash style to the shared paint. Null entries in a list are skipped but still take
 * their slot, so the spacing stays based on the full list size.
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

public class GridOverlay extends BaseRenderer {
    /**
     * Holds the style, color and stroke width of one grid line. Style STYLE_DASH selects the
     * dashed effect, and any other value draws a solid line.
     */
    public static class OverlayGridLine {
        public static final int STYLE_DASH = 2;

        public int style;
        public int color;
        public int width;

        public OverlayGridLine(int style, int color, int width) {
            this.style = style;
            this.color = color;
            this.width = width;
        }
    }

    private List<OverlayGridLine> rowLines;
    private List<OverlayGridLine> columnLines;

    private Path path = new Path();
    private final DashPathEffect dashEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1f);

    public GridOverlay(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (!CollectionUtils.isEmpty(rowLines)) {
            int count = rowLines.size();
            // Math.max keeps the divisor at least 1. Four lines over height 300 are placed 100
            // apart, at top, +100, +200 and +300. A single line gets spacing equal to the height
            // and is drawn at the top edge, because i is 0.
            float rowHeight = bounds.height() / Math.max(count - 1, 1);
            OverlayGridLine line;
            for (int i = 0; i < count; i++) {
                line = rowLines.get(i);
                if (line != null) {
                    paint.setColor(line.color);
                    paint.setPathEffect(line.style == OverlayGridLine.STYLE_DASH ? dashEffect : null);
                    paint.setStrokeWidth(line.width);
                    float y = bounds.top + (i * rowHeight);
                    path.reset();
                    path.moveTo(bounds.left, y);
                    path.lineTo(bounds.right, y);
                    canvas.drawPath(path, paint);
                }
            }
        }

        if (!CollectionUtils.isEmpty(columnLines)) {
            int count = columnLines.size();

            float width = bounds.width();
            float colWidth = width / Math.max(count - 1, 1);
            OverlayGridLine vLine;

            for (int i = 0; i < count; i++) {
                vLine = columnLines.get(i);
                if (vLine != null) {
                    paint.setColor(vLine.color);
                    paint.setPathEffect(vLine.style == OverlayGridLine.STYLE_DASH ? dashEffect : null);
                    paint.setStrokeWidth(vLine.width);

                    // Every column, including the last, uses the same step, so with more than one
                    // line the last x equals bounds.right.
                    float x = bounds.left + (i * colWidth);
                    path.reset();
                    path.moveTo(x, bounds.top);
                    path.lineTo(x, bounds.bottom);

                    canvas.drawPath(path, paint);
                }
            }
        }
    }

    public void setRowLines(List<OverlayGridLine> rowLines) {
        this.rowLines = rowLines;
    }

    public void setColumnLines(List<OverlayGridLine> columnLines) {
        this.columnLines = columnLines;
    }
}
