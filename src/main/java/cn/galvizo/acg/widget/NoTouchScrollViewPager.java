/*
 * Both touch hooks return false, so the pager never intercepts or consumes a touch. Its children
 * still receive their events, and the page changes only when code asks for it.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that a finger cannot swipe: pages change only through setCurrentItem.
 */
public class NoTouchScrollViewPager extends ViewPager {

    public NoTouchScrollViewPager(Context context) {
        super(context);
    }

    public NoTouchScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
