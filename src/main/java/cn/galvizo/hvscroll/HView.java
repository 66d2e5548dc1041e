/*
 * FrameLayout with no behaviour of its own; TableRecyclerView.onScroll moves each HView kept in
 * ScrollInfo.scrollViews with scrollTo, so all rows share one horizontal offset.
 */
package cn.galvizo.hvscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HView extends FrameLayout {

    public HView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
