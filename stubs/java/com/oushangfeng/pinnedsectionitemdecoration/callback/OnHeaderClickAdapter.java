// Stand-in for the PinnedSectionItemDecoration library (com.oushangfeng.pinnedsectionitemdecoration),
// written from this project's callers.
package com.oushangfeng.pinnedsectionitemdecoration.callback;

import android.view.View;

/**
 * Told about taps on the pinned header: the tapped view, its id, and the data position of the
 * header row (the adapter position less PinnedHeaderItemDecoration.setDataPositionOffset).
 */
public class OnHeaderClickAdapter {
    public void onHeaderClick(View view, int id, int position) {
    }
}
