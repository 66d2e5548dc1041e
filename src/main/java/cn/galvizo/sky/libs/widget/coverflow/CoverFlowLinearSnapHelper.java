package cn.galvizo.sky.libs.widget.coverflow;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the cover flow's item nearest the center to the center, except when the list rests at either end
 * ({@link #atEdge}, kept by CoverFlowHelper): there the first or last item stays where the end put it.
 */
public class CoverFlowLinearSnapHelper extends LinearSnapHelper {

    /** True while the list rests at its start or its end. */
    public boolean atEdge = false;

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (atEdge) {
            return null;
        }
        return super.findSnapView(layoutManager);
    }
}
