// Stand-in for the BubbleView library (com.cpiz.android.bubbleview), written from this project's callers.
package com.cpiz.android.bubbleview;

/** A view drawn as a filled bubble with an arrow on its top edge. */
public interface BubbleStyle {
    /** Where the arrow sits: under the target's centre, or arrowPosDelta px from the bubble's start. */
    enum ArrowPosPolicy {
        TargetCenter,
        SelfBegin
    }

    void setFillColor(int color);

    void setArrowPosPolicy(ArrowPosPolicy policy);

    void setArrowPosDelta(float delta);
}
