// Stand-in for the BubbleView library (com.cpiz.android.bubbleview), written from this project's callers.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout drawn as a bubble (see BubbleStyle) behind its children. */
public class BubbleFrameLayout extends FrameLayout implements BubbleStyle {
    private final BubbleImpl bubble;

    public BubbleFrameLayout(Context context) {
        this(context, null);
    }

    public BubbleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Bubble attributes in attrs are not read here, unlike the library, which styles the
        // bubble from them.
        bubble = new BubbleImpl(this);
        setPadding(getPaddingLeft(), getPaddingTop() + bubble.arrowHeight, getPaddingRight(), getPaddingBottom());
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
