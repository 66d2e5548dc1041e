// Stand-in for the BubbleView library (com.cpiz.android.bubbleview), written from this project's callers.
// The callers use the library's shrunk setter names f and g, kept here.
package com.cpiz.android.bubbleview;

/**
 * Where a bubble goes relative to its anchor view: a horizontal and a vertical relation, each
 * one of CENTER (0), BEFORE (1: left of / above), AFTER (2: right of / below), ALIGN_START (3:
 * left or top edges aligned) and ALIGN_END (4: right or bottom edges aligned).
 */
public class RelativePos {
    public static final int CENTER = 0;
    public static final int BEFORE = 1;
    public static final int AFTER = 2;
    public static final int ALIGN_START = 3;
    public static final int ALIGN_END = 4;

    private int horizontalRelate;
    private int verticalRelate;

    public RelativePos(int horizontalRelate, int verticalRelate) {
        this.horizontalRelate = horizontalRelate;
        this.verticalRelate = verticalRelate;
    }

    /** Sets the horizontal relation. */
    public RelativePos f(int horizontalRelate) {
        this.horizontalRelate = horizontalRelate;
        return this;
    }

    /** Sets the vertical relation. */
    public RelativePos g(int verticalRelate) {
        this.verticalRelate = verticalRelate;
        return this;
    }

    public int getHorizontalRelate() {
        return horizontalRelate;
    }

    public int getVerticalRelate() {
        return verticalRelate;
    }
}
