// Stand-in for the Gensee video SDK (com.gensee, not served by any registry): plays nothing; reports its states to the listeners as callers expect.
package com.gensee.view;

import android.content.Context;
import android.view.View;

/** The player's video surface; shows nothing here. */
public class GSVideoViewEx extends View {
    public GSVideoViewEx(Context context) {
        super(context);
    }
}
