/*
 * Makes smoothScrollToPosition stop the target item with its start edge adjustOffset pixels from
 * the list's start edge. It does this by replacing the scroller's fit calculation, whatever the
 * snap preference or where the item starts.
 */
package cn.galvizo.acg.widget.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 平滑滚动到指定项时, 将该项停在距起始边adjustOffset像素处
 */
public class AdjustLinearLayoutManager extends LinearLayoutManager {

    private int adjustOffset;

    public AdjustLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setAdjustOffset(int adjustOffset) {
        this.adjustOffset = adjustOffset;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Worked example: boxStart 0, adjustOffset 20, viewStart 300 gives -280, moving
                // the item from 300 to 20. snapPreference and the end edges are ignored.
                return boxStart + adjustOffset - viewStart;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
