/*
 * A RecyclerView nested inside a scrolling parent that keeps the parent from intercepting a touch
 * gesture from its down event until its up or cancel. During a move, when the list is already at
 * the edge in the direction of the finger, the move is not passed to RecyclerView's own handling.
 * Edge checks need a LinearLayoutManager. reverseLayout, set by the caller, swaps which end counts
 * as top or bottom.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EMNestRecyclerView extends RecyclerView {
    /**
     * Y of the previous down or move event, used to tell which way the finger is going.
     */
    private int lastY;
    private boolean reverseLayout;
    /**
     * Separate from RecyclerView's own scroll listeners; it is only called, with the idle state,
     * when pulling down at the top.
     */
    private OnScrollListener scrollListener = null;

    public EMNestRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EMNestRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setParentScrollAble(boolean flag) {
        if (getParent() != null) {
            // The request goes to the direct parent, which passes it on up its own parents.
            getParent().requestDisallowInterceptTouchEvent(!flag);
        }
    }

    //底端是否已经到了最后一个item
    public boolean isAtBottom() {
        boolean isBottom = false;
        // Needs the last item visible and its bottom inside the view's height; getChildAt takes an
        // index among attached children, hence the subtraction. With reverseLayout, the item's top
        // sitting at 0 counts instead.
        if (getLastVisiblePosition() == getCount() - 1) {
            View bottomChildView = getChildAt(getLastVisiblePosition() - getFirstVisiblePosition());
            if (reverseLayout) {
                isBottom = (bottomChildView == null ? 0 : bottomChildView.getTop()) == 0;
            } else {
                isBottom = getHeight() >= (bottomChildView == null ? 0 : bottomChildView.getBottom());
            }
        }
        return isBottom;
    }

    //顶部是否已经到了第一个item
    public boolean isAtTop() {
        boolean isTop = false;
        // With -1, when nothing is visible, the missing child reads as top 0, so the list counts
        // as at the top.
        if (getFirstVisiblePosition() == 0 || getFirstVisiblePosition() == -1) {
            View topChildView = getChildAt(0);
            if (reverseLayout) {
                isTop = getHeight() >= (topChildView == null ? 0 : topChildView.getBottom());
            } else {
                isTop = (topChildView == null ? 0 : topChildView.getTop()) == 0;
            }
        }
        return isTop;
    }

    //子项count
    public int getCount() {
        return getAdapter().getItemCount();
    }

    //子项的第一项的position
    public int getFirstVisiblePosition() {
        // Any other layout manager reports 0 for both positions, so the edge checks treat it as
        // showing only item 0.
        return this.getLayoutManager() instanceof LinearLayoutManager ? ((LinearLayoutManager) this.getLayoutManager()).findFirstVisibleItemPosition() : 0;
    }

    //子项最末项的position
    public int getLastVisiblePosition() {
        return this.getLayoutManager() instanceof LinearLayoutManager ? ((LinearLayoutManager) this.getLayoutManager()).findLastVisibleItemPosition() : 0;
    }

    //决定是否由子view消耗事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                //手指抬起的时候，可以让父布局获取事件。
                setParentScrollAble(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                setParentScrollAble(true);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_DOWN:
                lastY = (int) e.getY();
                //告诉父布局不要拦截事件，事件由子项获取
                setParentScrollAble(false);
                break;
        }
        // The superclass still decides whether this list intercepts.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (getParent() == null) {
            return super.onTouchEvent(e);
        }
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // A larger Y than before means the finger moved down the screen.
            if (lastY < (int) e.getY()) { //手指向下滑动
                if ((reverseLayout && isAtBottom()) || (!reverseLayout && isAtTop())) { //列表是否已经滑动到顶部
                    if (this.scrollListener != null) {
                        //列表已到顶部仍继续下拉时，通知监听器滚动已停止
                        this.scrollListener.onScrollStateChanged(this, SCROLL_STATE_IDLE);
                    }
                    setParentScrollAble(false);
                    // At the edge the move is not passed to super, so this list stops consuming
                    // it. lastY is still updated on this path, and parent interception stays
                    // disallowed in every branch.
                    lastY = (int) e.getY();
                    return false;
                } else {
                    //列表没有滑动到顶部的时候，仍然由子项接收事件。
                    setParentScrollAble(false);
                }
            } else { //手指向上滑动
                if ((reverseLayout && isAtTop()) || (!reverseLayout && isAtBottom())) { //列表是否已经滑动到底部
                    setParentScrollAble(false);
                    lastY = (int) e.getY();
                    return false;
                } else {
                    setParentScrollAble(false);
                }
            }
            lastY = (int) e.getY();
        }
        return super.onTouchEvent(e);
    }

    public void setMyOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
    }

    /**
     * Only jumps to the position, without animation.
     */
    public void setSelection(int position) {
        scrollToPosition(position);
    }


}
