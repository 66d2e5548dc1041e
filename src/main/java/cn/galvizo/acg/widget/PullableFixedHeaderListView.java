package cn.galvizo.acg.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jingchen.pulltorefresh.c_2;

import cn.galvizo.sky.libs.widget.FixedHeaderListview;

/**
 * A list with a fixed header column that a PullToRefreshLayout may pull down at its top (refresh) and up at its
 * bottom (load more).
 */
public class PullableFixedHeaderListView extends FixedHeaderListview implements c_2 {

    public PullableFixedHeaderListView(Context context) {
        super(context);
    }

    public PullableFixedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scrolled to the bottom, with rows to show. */
    @Override
    public boolean b() {
        return getCount() > 0 && !canScrollVertically(1);
    }

    /** Scrolled to the top. */
    @Override
    public boolean c() {
        return !canScrollVertically(-1);
    }
}
