// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; written from
// this project's callers (only the parts they use).
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

/** Base of the chart painters: they draw into the view port's content rectangle. */
public abstract class Renderer {
    protected ViewPortHandler mViewPortHandler;

    public Renderer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }
}
