// Stand-in for the pulltorefresh library (com.jingchen.pulltorefresh), written from this project's
// callers.
package com.jingchen.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A CoordinatorLayout that a PullToRefreshLayout may pull down when its list (setRecyclerView)
 * is at the top and the interceptor (setPullInterceptor) allows it. It is never pulled up.
 */
public class PullableCoordinatorLayout extends CoordinatorLayout implements c_2 {
    private RecyclerView recyclerView;
    private b_2 pullInterceptor;

    public PullableCoordinatorLayout(Context context) {
        super(context);
    }

    public PullableCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setPullInterceptor(b_2 pullInterceptor) {
        this.pullInterceptor = pullInterceptor;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public boolean c() {
        if (pullInterceptor != null && !pullInterceptor.a()) {
            return false;
        }
        return recyclerView == null || PullableRecyclerView.atTop(recyclerView);
    }
}
