/*
 * Fills horizontal strips wherever consecutive visible values are non-zero, one strip per band.
 * draw walks the visible index range and opens a run at the first non-zero value. It closes the
 * run at a zero, at an index outside the data, or at the last visible index, and addBandSegment
 * turns each closed run into rectangles in the shared path. All three band rects must be set
 * before draw paints anything.
 */
package cn.galvizo.acg.act.quote.xt.y;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import chart.CoordinateSpec;
import chart.element.ChartElement;

public class BandFillDrawer extends ChartElement<Float> {
    public Path path = new Path();
    public Paint paint;
    public int strokeWidth;

    private RectF upperBand;
    private RectF midBand;
    private RectF lowerBand;

    public BandFillDrawer(Context context) {
        super(context);
        this.paint  = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        this.strokeWidth = 1;
        this.paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Adds one rectangle per non-empty band, from the already mapped left x to the mapped right
     * edge of item endIndex. Band top and bottom are used as given, without the matrix, and inset
     * by 2 on each side, so a band 10 high yields a strip 6 high.
     */
    private void addBandSegment(float left, int endIndex) {
        float right = coordinate.getItemRight(endIndex);
        float rX = CoordinateSpec.mapPoint(matrix, right, 0)[0];
        if (!upperBand.isEmpty()) {
            path.addRect(left, upperBand.top + 2, rX, upperBand.bottom - 2, Path.Direction.CCW);
        }

        if (!midBand.isEmpty()) {
            path.addRect(left, midBand.top + 2, rX, midBand.bottom - 2, Path.Direction.CCW);
        }

        if (!lowerBand.isEmpty()) {
            path.addRect(left, lowerBand.top + 2, rX, lowerBand.bottom - 2, Path.Direction.CCW);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (upperBand == null || midBand == null || lowerBand == null) {
            return;
        }
        this.paint.setColor(color);
        this.paint.setStrokeWidth((float) this.strokeWidth);
        this.path.reset();
        // Float.MAX_VALUE marks that no run is open; otherwise it holds the mapped left x of the
        // run's first item.
        float startX = Float.MAX_VALUE;

        for (int i = coordinate.getStartIndex(); i <= coordinate.getEndIndex(); ++i) {
            // An index outside dataList is skipped, and a run still open there is closed at the
            // previous item.
            if (i < 0 || i > data.size() - 1) {
                if (startX != Float.MAX_VALUE) {
                    addBandSegment(startX, i - 1);
                    startX = Float.MAX_VALUE;
                }
                continue;
            }

            // Example with values [0, 3, 5, 0, 2] over indices 0 to 4: the run 1..2 closes at
            // index 3, and the run at 4 closes at once because 4 is the last visible index.
            if (data.get(i).equals(0f)) {
                if (startX == Float.MAX_VALUE) {
                    continue;
                }

                addBandSegment(startX, i - 1);
                startX = Float.MAX_VALUE;
            } else {
                if (startX == Float.MAX_VALUE) {
                    float l = coordinate.getItemLeft(i);
                    float[] p = CoordinateSpec.mapPoint(matrix, l, 0.0F);
                    startX = p[0];
                }

                if (i != coordinate.getEndIndex()) {
                    continue;
                }

                addBandSegment(startX, i);
            }
        }

        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public float[] getSelectionPoints() {
        return new float[]{0, 1};
    }

    @Override
    public void clearPath() {
        super.clearPath();
        this.path.reset();
    }

    /**
     * Each setter stores its own copy, so later changes to the caller's rect do not move the band.
     */
    public void setMidBand(RectF rect) {
        this.midBand = new RectF(rect);
    }

    public void setUpperBand(RectF rect) {
        this.upperBand = new RectF(rect);
    }

    public void setLowerBand(RectF rect) {
        this.lowerBand = new RectF(rect);
    }
}
