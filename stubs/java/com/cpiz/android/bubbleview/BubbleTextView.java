// Stand-in for the BubbleView library (com.cpiz.android.bubbleview), written from this project's callers.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView drawn as a bubble (see BubbleStyle) behind its text. */
public class BubbleTextView extends TextView implements BubbleStyle {
    private final BubbleImpl bubble;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bubble = new BubbleImpl(this);
        super.setPaddingRelative(getPaddingStart(), getPaddingTop() + bubble.arrowHeight, getPaddingEnd(), getPaddingBottom());
    }

    /** The top padding is kept clear of the arrow. */
    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top + (bubble == null ? 0 : bubble.arrowHeight), end, bottom);
    }

    @Override
    public void setFillColor(int color) {
        bubble.setFillColor(color);
    }

    @Override
    public void setArrowPosPolicy(ArrowPosPolicy policy) {
        bubble.policy = policy;
        invalidate();
    }

    @Override
    public void setArrowPosDelta(float delta) {
        bubble.arrowPosDelta = delta;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bubble.draw(canvas);
        super.onDraw(canvas);
    }
}
