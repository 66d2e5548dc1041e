package cn.galvizo.acg.widget;

import android.graphics.Canvas;

/**
 * One cell of a FixedHeaderItemView row. left and right are the cell's horizontal extent in the
 * row, which onDraw compares with the scrolled window to skip cells out of sight.
 */
public abstract class ChartCell {

    public float left;
    public float right;

    public abstract void draw(Canvas canvas);
}
