// Stand-in for the Gensee video SDK (com.gensee, not served by any registry): plays nothing; reports its states to the listeners as callers expect.
package com.gensee.common;

import android.content.Context;

public final class GenseeConfig {
    private static int[] drawables = new int[0];

    public static void initDrawable(Context context, int[] ids) {
        drawables = ids == null ? new int[0] : ids.clone();
    }

    public static int[] getDrawables() {
        return drawables.clone();
    }
}
