// Stand-in for the pulltorefresh library (com.jingchen.pulltorefresh), written from this project's
// callers.
package com.jingchen.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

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

    @Override
    public boolean b() {
        return getAdapter() != null && getAdapter().getItemCount() > 0 && !canScrollVertically(1);
    }

    @Override
    public boolean c() {
        return !canScrollVertically(-1);
    }
}
