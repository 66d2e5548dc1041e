// Stand-in for the pulltorefresh library (com.jingchen.pulltorefresh), written from this project's
// callers.
package com.jingchen.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that a PullToRefreshLayout may pull down at its top and up at its bottom. */
public class PullableRecyclerView extends RecyclerView implements c_2 {
    public PullableRecyclerView(Context context) {
        super(context);
    }

    public PullableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Adapter position of the first visible row (a LinearLayoutManager's), or NO_POSITION. */
    public int getFirstVisibleItemPosition() {
        LayoutManager manager = getLayoutManager();
        return manager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) manager).findFirstVisibleItemPosition() : NO_POSITION;
    }

    /** Adapter position of the last visible row (a LinearLayoutManager's), or NO_POSITION. */
    public int getLastVisibleItemPosition() {
        LayoutManager manager = getLayoutManager();
        return manager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) manager).findLastVisibleItemPosition() : NO_POSITION;
    }

    @Override
    public boolean b() {
        return getAdapter() != null && getAdapter().getItemCount() > 0 && !canScrollVertically(1);
    }

    @Override
    public boolean c() {
        return atTop(this);
    }

    /**
     * True when the list shows its first row at its top edge (or has no rows). canScrollVertically(-1)
     * is not asked: a first row of no height (a hidden header) leaves it true at the top.
     */
    static boolean atTop(RecyclerView view) {
        View first = view.getChildAt(0);
        return first == null || view.getChildAdapterPosition(first) == 0 && first.getTop() >= view.getPaddingTop();
    }
}
