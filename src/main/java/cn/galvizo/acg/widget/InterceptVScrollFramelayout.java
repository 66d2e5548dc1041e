/*
 * Takes vertical drags away from its children and hands them up to its parent. It remembers where
 * each touch went down, and it starts intercepting once a move has gone further vertically than
 * the touch slop and further vertically than sideways. Its own onTouchEvent declines every event,
 * so the gesture it took goes back to the parent. Children are stacked vertically.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 拦截竖直滑动的容器: 竖直方向的拖动不交给子视图(如横向翻页的ViewPager2), 由外层滚动处理; 子视图(K线故事的各段)自上而下排列
 */
public class InterceptVScrollFramelayout extends LinearLayout {

    private final int touchSlop;
    private float downX;
    private float downY;

    public InterceptVScrollFramelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // This is the platform touch slop scaled for the screen; vertical moves up to this many
        // pixels never trigger interception.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // For example, with a slop of 16, a move of dx 5 and dy 20 is intercepted, but dx
                // 30 and dy 20 is not, so sideways swipes still reach the children.
                if (dy > touchSlop && dy > dx) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 拦截后的竖直滑动不在这里消费, 交回给父视图
        return false;
    }
}
