/*
 * Abstract base for one drawable column of a row; CellGroup creates, positions, binds and draws
 * each instance inside its own clip bounds.
 */
package cn.galvizo.hvscroll;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class Cell {

    protected RectF bounds;
    protected RectF cachedBounds;

    private int position;

    public void bindData(Object item, int pos) {
        position = pos;
    }

    public void draw(Canvas canvas) {

    }

    public void setBounds(RectF bounds) {
        this.bounds = bounds;
        // Keeps a separate copy, so in-place edits to bounds leave cachedBounds unchanged until
        // setBounds runs again.
        cachedBounds = new RectF(bounds);
    }
}
