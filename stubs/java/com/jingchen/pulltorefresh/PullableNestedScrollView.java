// Stand-in for the pulltorefresh library (com.jingchen.pulltorefresh), written from this project's
// callers. The callers use the library's shrunk names, kept here.
package com.jingchen.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that a PullToRefreshLayout may pull down at its top and up at its bottom.
 * It reports scroll changes (c_2.a(view, x, y)) and when scrolling starts (b_2.b()) and stops
 * (b_2.a(), 100 ms after the last change). A pull interceptor may refuse a pull-down.
 */
public class PullableNestedScrollView extends NestedScrollView implements com.jingchen.pulltorefresh.c_2 {
    /** Told when scrolling starts (b) and stops (a). */
    public interface b_2 {
        void a();

        void b();
    }

    /** Told each vertical or horizontal scroll change, with the new scroll x and y. */
    public interface c_2 {
        void a(PullableNestedScrollView scrollView, int x, int y);
    }

    private static final long STOP_DELAY_MS = 100;

    private b_2 onScrollListener;
    private c_2 onVerticalScrollChangedListener;
    private com.jingchen.pulltorefresh.b_2 pullInterceptor;
    private boolean scrolling;
    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            scrolling = false;
            if (onScrollListener != null) {
                onScrollListener.a();
            }
        }
    };

    public PullableNestedScrollView(Context context) {
        super(context);
    }

    public PullableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(b_2 listener) {
        onScrollListener = listener;
    }

    public void setOnVerticalScrollChangedListener(c_2 listener) {
        onVerticalScrollChangedListener = listener;
    }

    /** Asked before a pull-down starts at the top; a() false refuses it. */
    public void setPullInterceptor(com.jingchen.pulltorefresh.b_2 pullInterceptor) {
        this.pullInterceptor = pullInterceptor;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onVerticalScrollChangedListener != null) {
            onVerticalScrollChangedListener.a(this, l, t);
        }
        if (!scrolling) {
            scrolling = true;
            if (onScrollListener != null) {
                onScrollListener.b();
            }
        }
        removeCallbacks(stopCheck);
        postDelayed(stopCheck, STOP_DELAY_MS);
    }

    @Override
    public boolean b() {
        return !canScrollVertically(1);
    }

    @Override
    public boolean c() {
        if (pullInterceptor != null && !pullInterceptor.a()) {
            return false;
        }
        return getScrollY() == 0;
    }
}
