/*
 * Draws a line series over the visible items, optionally with a gradient fill beneath it.
 * getSelectionPoints builds the path that draw uses from the coordinate's item x and value y,
 * records the first and last drawn x, and returns the values it saw. draw maps the path with
 * matrix, strokes and fills it, and maps it back with invertMatrix. indexAt uses the same matrix
 * to snap a touch point onto the item under it.
 */
package chart.series;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import chart.CoordinateSpec;
import chart.element.ChartElement;

/**
 * 折线（分时线、均线、指标线）：可见范围内每项一个点，画在该项中心，null 与 NaN 处断开。
 * 给了 gradientColors 时，折线下方到区域底边用自上而下的渐变填充（gradientPositions 为各色位置，可为 null）。
 */
public class FsSeries extends ChartElement<Float> {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int[] gradientColors;
    public float[] gradientPositions;
    private Shader shader;
    private float shaderHeight;
    private float shaderTop;
    /** 可见数据中首、末两点的横坐标（数据坐标），没有点时为 NaN */
    private float firstX = Float.NaN;
    private float lastX = Float.NaN;

    public FsSeries(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public FsSeries setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    /** 按当前的渐变色与区域重建填充的渐变 */
    public void updateShader() {
        // LinearGradient needs at least two colors, so with fewer the shader stays null and no
        // fill is drawn. Caching top and height lets draw rebuild the gradient only when the
        // region moves or resizes.
        shader = gradientColors == null || gradientColors.length < 2 ? null
                : new LinearGradient(0, bounds.top, 0, bounds.bottom, gradientColors, gradientPositions,
                        Shader.TileMode.CLAMP);
        shaderHeight = bounds.height();
        shaderTop = bounds.top;
        fillPaint.setShader(shader);
    }

    @Override
    public float[] getSelectionPoints() {
        path.reset();
        firstX = Float.NaN;
        lastX = Float.NaN;
        if (coordinate == null) {
            return null;
        }
        float[] mm = null;
        boolean connected = false;
        for (int i = coordinate.getStartIndex(); i <= coordinate.getEndIndex(); i++) {
            Float v = getData(i);
            // A null or NaN value ends the current stretch, so the next valid point starts a new
            // subpath with moveTo instead of joining across the gap.
            if (v == null || v.isNaN()) {
                connected = false;
                continue;
            }
            float x = coordinate.getItemX(i);
            float y = coordinate.getY(v);
            if (connected) {
                path.lineTo(x, y);
            } else {
                path.moveTo(x, y);
                connected = true;
            }
            if (Float.isNaN(firstX)) {
                firstX = x;
            }
            lastX = x;
            mm = union(mm, v);
        }
        return mm;
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setColor(color);
        paint.setStrokeWidth(lineWidth);
        // The path is kept in pre-matrix coordinates and is mapped to pixels only while drawing.
        // It is mapped back at the end so that repeated draws do not stack the transform.
        path.transform(matrix);
        if (gradientColors != null && !Float.isNaN(firstX)) {
            if (shader == null || shaderHeight != bounds.height() || shaderTop != bounds.top) {
                updateShader();
            }
            if (shader != null) {
                // The fill works on a copy so the stroked path is not extended. It runs from the
                // last point down to the bottom edge, across to the first point's x, and then
                // closes.
                Path fill = new Path(path);
                fill.lineTo(CoordinateSpec.mapPoint(matrix, lastX, 0)[0], bounds.bottom);
                fill.lineTo(CoordinateSpec.mapPoint(matrix, firstX, 0)[0], bounds.bottom);
                fill.close();
                canvas.drawPath(fill, fillPaint);
            }
        }
        canvas.drawPath(path, paint);
        path.transform(invertMatrix);
    }

    @Override
    public void clearPath() {
        path.reset();
    }

    /**
     * 像素点 out 所对的数据序号（限在可见范围内）；out 改写为该数据点的像素位置。没有数据时返回 -1。
     */
    public int indexAt(float[] out) {
        if (coordinate == null || data.isEmpty() || coordinate.getEndIndex() < 0) {
            return -1;
        }
        float[] p = CoordinateSpec.invertPoint(matrix, out[0], out[1]);
        // Example: with item width 10, an inverted x of 37 gives index 3. The index is then
        // clamped into the visible range and the data size, and a null value is placed at the y
        // for 0.
        int index = (int) Math.floor(p[0] / coordinate.getItemWidth());
        index = Math.max(coordinate.getStartIndex(), Math.min(coordinate.getEndIndex(), index));
        index = Math.min(index, data.size() - 1);
        Float v = getData(index);
        float[] mapped = CoordinateSpec.mapPoint(matrix, coordinate.getItemX(index),
                coordinate.getY(v == null ? 0f : v));
        out[0] = mapped[0];
        out[1] = mapped[1];
        return index;
    }
}
