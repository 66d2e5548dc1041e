// Stand-in for the PhotoDraweeView library (me.relex.photodraweeview), written from this project's callers.
package me.relex.photodraweeview;

import android.view.View;

/** Told about a single tap on a PhotoDraweeView, with the tap's view coordinates. */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
