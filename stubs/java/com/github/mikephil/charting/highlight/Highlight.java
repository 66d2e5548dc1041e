// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; written from
// this project's callers (only the parts they use).
package com.github.mikephil.charting.highlight;

/** A selected entry: its x and y, which data set it is in, and where it is drawn. */
public class Highlight {
    private final float mX;
    private float mY = Float.NaN;
    private final int mDataSetIndex;
    private float mDrawX;
    private float mDrawY;

    public Highlight(float x, int dataSetIndex) {
        mX = x;
        mDataSetIndex = dataSetIndex;
    }

    public Highlight(float x, float y, int dataSetIndex) {
        this(x, dataSetIndex);
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public void setDraw(float x, float y) {
        mDrawX = x;
        mDrawY = y;
    }

    public float getDrawX() {
        return mDrawX;
    }

    public float getDrawY() {
        return mDrawY;
    }
}
