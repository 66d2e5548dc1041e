/*
 * Draws a column chart on top of ColumnarLayer: each atom's column is stroked or filled according
 * to a layer-wide or per-atom hollow flag, and an optional buy or sell bitmap is placed below the
 * atom's low or above its high. After the base drawing, draw can print the formatted getMaxValue
 * and getMinValue on coloured panels at the top and bottom of the content rect. drawAtom and draw
 * share the base layer's Paint and change its style, text size and colour, so each step sets what
 * it needs before drawing. drawAtom also sets the style back to FILL when it is done.
 */
package cn.galvizo.acg.widget.chart.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;
import cn.galvizo.sky.libs.chart.layers.entity.ColumnarLayer;

/**
 * The bars of the home tab's trend judgement chart: ColumnarLayer's columns, filled or hollow, with each atom's
 * buy/sell flag drawn from the given bitmaps, and the highest and lowest visible values written on a panel at the
 * top and bottom of the layer.
 */
public class VolumeLayer extends ColumnarLayer {

    /**
     * Turns a value into label text; returning null makes drawLabel skip that label, panel
     * included.
     */
    public interface LabelFormatter {
        String format(float value);
    }

    private boolean hollowEnabled;
    private boolean bsFlagVisible;
    private boolean tagVisible;
    private boolean highlightEnabled;
    private boolean showLabels;
    private Bitmap buyBitmap;
    private Bitmap sellBitmap;
    private float labelTextSize = 20;
    private int labelLines = 1;
    private LabelFormatter labelFormatter;
    private int topLabelColor;
    private int bottomLabelColor;
    private int panelColor;

    public void setStrokeWidth(int strokeWidth) {
        setStrokeWidth2(strokeWidth);
    }

    public void setHollowEnabled(boolean hollowEnabled) {
        this.hollowEnabled = hollowEnabled;
    }

    public void setBsFlagVisible(boolean bsFlagVisible) {
        this.bsFlagVisible = bsFlagVisible;
    }

    public void setTagVisible(boolean tagVisible) {
        this.tagVisible = tagVisible;
    }

    public void setBsBitmaps(Bitmap buy, Bitmap sell) {
        buyBitmap = buy;
        sellBitmap = sell;
    }

    /**
     * Touch handling in the base layer is switched together with the highlight flag, so turning
     * highlighting off also stops touch input for this layer.
     */
    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
        setTouchEnabled(highlightEnabled);
    }

    public void setLabelTextSize(float labelTextSize) {
        this.labelTextSize = labelTextSize;
    }

    /**
     * Values below 1 still give one line of height, because draw uses Math.max(labelLines, 1).
     */
    public void setLabelLines(int labelLines) {
        this.labelLines = labelLines;
    }

    public void setLabelFormatter(LabelFormatter labelFormatter) {
        this.labelFormatter = labelFormatter;
    }

    public void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
    }

    public void setTopLabelColor(int topLabelColor) {
        this.topLabelColor = topLabelColor;
    }

    public void setBottomLabelColor(int bottomLabelColor) {
        this.bottomLabelColor = bottomLabelColor;
    }

    public void setPanelColor(int panelColor) {
        this.panelColor = panelColor;
    }

    /** After the atoms changed: the window goes back to the newest atoms. */
    public void notifyDataChanged() {
        // Passes the base layer's own visibleCount back in, so the count stays the same.
        setVisibleCount(visibleCount);
    }

    @Override
    protected void drawAtom(int index, float x, Canvas canvas, ColumnarAtom atom) {
        Paint paint = getPaint();
        // Either flag is enough; the layer-wide flag turns every column into an outline.
        boolean hollow = hollowEnabled || atom.isHollow;
        paint.setStyle(hollow ? Paint.Style.STROKE : Paint.Style.FILL);
        super.drawAtom(index, x, canvas, atom);
        // The paint is shared, so the style is set back to FILL before the bitmap and the labels
        // in draw use it.
        paint.setStyle(Paint.Style.FILL);
        // A flag is drawn only when flags are on, mBSFlag is non-zero, and the atom asks for it or
        // tags are hidden. A positive mBSFlag picks the buy bitmap and a negative one the sell
        // bitmap.
        if (bsFlagVisible && (atom.mIsShowBSFlag || !tagVisible) && atom.mBSFlag != 0) {
            Bitmap flag = atom.mBSFlag > 0 ? buyBitmap : sellBitmap;
            if (flag != null) {
                // A buy bitmap hangs from the low with its top at valueToY(mLow). A sell bitmap
                // sits on the high, lifted by its own height so that its bottom edge is at
                // valueToY(mHigh).
                float y = atom.mBSFlag > 0 ? valueToY(atom.mLow) : valueToY(atom.mHigh) - flag.getHeight();
                // Subtracting half the width centres the bitmap on the column's x.
                canvas.drawBitmap(flag, x - flag.getWidth() / 2f, y, paint);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // With labels off, no formatter or no atoms, only the columns are drawn.
        if (!showLabels || labelFormatter == null || getCount() == 0) {
            return;
        }
        RectF content = getContentRect();
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(labelTextSize);
        // Panel height is 1.2 times the text size per line: size 20 and one line give 24, two
        // lines give 48.
        float lineHeight = labelTextSize * 1.2f * Math.max(labelLines, 1);
        drawLabel(canvas, paint, labelFormatter.format(getMaxValue()), content.left, content.top, lineHeight,
                topLabelColor);
        // The bottom panel starts one panel height above content.bottom, so it ends at the bottom
        // edge.
        drawLabel(canvas, paint, labelFormatter.format(getMinValue()), content.left, content.bottom - lineHeight,
                lineHeight, bottomLabelColor);
    }

    private void drawLabel(Canvas canvas, Paint paint, String text, float x, float y, float height, int color) {
        if (text == null) {
            return;
        }
        paint.setColor(panelColor);
        // The panel is 8 px wider than the text, leaving 4 px on each side; the text starts at x +
        // 4.
        canvas.drawRect(x, y, x + paint.measureText(text) + 8, y + height, paint);
        paint.setColor(color);
        // Baseline worked example: y 0, height 24, text size 20 gives 24 - 2 - 2 = 20, so the text
        // sits roughly centred with a 2 px lift.
        canvas.drawText(text, x + 4, y + height - (height - labelTextSize) / 2 - 2, paint);
    }
}
