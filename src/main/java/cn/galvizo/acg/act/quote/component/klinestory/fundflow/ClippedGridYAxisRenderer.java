/*
 * Replaces the chart library's Y-axis grid drawing with one horizontal line across the vertical
 * middle of the grid clipping rectangle, wherever the axis entries fall. The path object is reused
 * across draws and reset each time. When the axis is enabled, the base renderer still draws the
 * zero line if that option is set, outside the clip.
 */
package cn.galvizo.acg.act.quote.component.klinestory.fundflow;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ClippedGridYAxisRenderer extends YAxisRenderer {
    private Path gridPath;
    private RectF gridRect;

    public ClippedGridYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
        gridPath = new Path();
    }

    @Override
    public void renderGridLines(Canvas c) {

        if (!mYAxis.isEnabled()) return;

        if (mYAxis.isDrawGridLinesEnabled()) {

            // The canvas state is saved so that restoreToCount undoes the clip below; without it,
            // the clip would stay on the canvas and cut off anything drawn after the grid.
            int clipRestoreCount = c.save();

            gridRect = getGridClippingRect();

            c.clipRect(gridRect);

            getTransformedPositions();

            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());

            gridPath.reset();

            // only a single grid line, through the vertical center of the content area
            gridPath.moveTo(gridRect.left, gridRect.centerY());
            gridPath.lineTo(gridRect.right, gridRect.centerY());

            c.drawPath(gridPath, mGridPaint);

            c.restoreToCount(clipRestoreCount);
        }

        if (mYAxis.isDrawZeroLineEnabled()) drawZeroLine(c);
    }
}
