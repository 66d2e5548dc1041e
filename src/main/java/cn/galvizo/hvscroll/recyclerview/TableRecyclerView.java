/*
 * Vertical list by default that also scrolls every row sideways in step. A ScrollHelper owns the
 * shared ScrollInfo and the logic for horizontal drag, fling and snap. This view feeds it touch
 * events, the measured width and computeScroll calls, and in return gets onScroll, which moves
 * each registered row scroll view. Rows get the ScrollInfo through TableViewBindAdapter, which
 * setAdapter wires up. ScrollListener views inside added children, and a head view found by
 * setHeadId, are registered with the helper.
 */
package cn.galvizo.hvscroll.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.hvscroll.HView;
import cn.galvizo.hvscroll.ReadyListener;
import cn.galvizo.hvscroll.ScrollInfo;
import cn.galvizo.hvscroll.ScrollListener;
import cn.galvizo.hvscroll.scroll.ScrollHelper;

public class TableRecyclerView extends RecyclerView implements ScrollListener {


    private ScrollHelper scrollHelper;
    private View headView;
    /**
     * Last answer from ScrollHelper.onInterceptTouch; it decides whether onTouchEvent routes to
     * the helper or to RecyclerView.
     */
    private boolean intercepting;
    /**
     * Sticky intercept flag for the current gesture, cleared on ACTION_UP or ACTION_CANCEL.
     */
    private boolean touchActive;
    private boolean hScrollEnabled = true;

    private String tag = "trvm";
    /**
     * When false, gestures that start within the header width are not reported as horizontally
     * scrollable, and the helper is edge-locked.
     */
    private boolean leftTriggered=true;

    public TableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Searches the parent's subtree, then each higher ancestor's, until a match is found or a
     * parent is not a View. The view must already have a parent, or the first findViewById call
     * throws NullPointerException.
     */
    private View findViewInParents(int viewId) {
        View view;
        View parentView = (View) getParent();
        do {
            view = parentView.findViewById(viewId);
            if (view != null) {
                break;
            }
            // walk up to the next ancestor view
            ViewParent next = parentView.getParent();
            parentView = next instanceof View ? (View) next : null;
        }
        while (parentView != null);

        return view;
    }


    private void initView() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        scrollHelper = new ScrollHelper(this);
        // Adding itself lets ScrollHelper.applyScroll reach this view's onScroll.
        scrollHelper.scrollViews.add(this);
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (parent == TableRecyclerView.this) {
                    // Only direct children, the row views, are scanned; the scan recurses through
                    // their subtrees for ScrollListener views.
                    scrollHelper.registerScrollViews(child);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
    }

    @Override
    public void setScrollInfos(ScrollInfo scrollInfo) {

    }

    @Override
    public void onScroll(int scrollX) {
        ScrollInfo scrollInfo = scrollHelper.getScrollInfo();
        for (HView view: scrollInfo.scrollViews) {
            view.scrollTo(scrollX, 0);
        }
        // Stored so GoodBindItem.bind can place rows bound later at the same offset.
        scrollInfo.scrollX = scrollX;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (!leftTriggered&&scrollHelper.downX<scrollHelper.getScrollInfo().headerWidth) return false;
        ScrollInfo scrollInfo = scrollHelper.getScrollInfo();
        int scrollX = scrollInfo.scrollX;
        // Example: with maxScroll 500 and scrollX 500, direction 1 gives false and direction -1
        // gives true.
        if (scrollX >= scrollInfo.maxScroll && direction > 0) return false;
        else if (scrollX <= 0 && direction < 0) return false;
        return true;
    }

    @Override
    public void computeScroll() {
        // The framework calls computeScroll while drawing, and applyScroll invalidates, so fling
        // and snap animations advance frame by frame.
        scrollHelper.computeScroll();
    }


    public void notifyHeadIfReady() {
        // Called from both onAttachedToWindow and setHeadId, so whichever comes last fires
        // onReady; headView must implement ReadyListener or the cast throws ClassCastException.
        if (headView != null && isAttachedToWindow()
                && scrollHelper.getScrollInfo().cells.size() > 0) {
            ((ReadyListener) headView).onReady();
        }
    }

    public ScrollHelper getScrollHelper() {
        return scrollHelper;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        notifyHeadIfReady();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!hScrollEnabled) {
            return super.onInterceptTouchEvent(e);
        }
        // super runs first so RecyclerView keeps tracking the gesture. Once either side wants the
        // gesture, touchActive keeps it intercepted until ACTION_UP or ACTION_CANCEL.
        boolean parentIntercept = super.onInterceptTouchEvent(e);
        // Runs on every intercepted event, so the helper sees ACTION_DOWN and the moves that
        // decide direction.
        intercepting = scrollHelper.onInterceptTouch(e);
        if (!touchActive) {
            touchActive = (parentIntercept || intercepting);
        }


        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            touchActive = false;
        }
        return touchActive;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After super sets the measured width, the helper recomputes maxScroll and headerWidth
        // from it.
        scrollHelper.updateScrollRange(getMeasuredWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!hScrollEnabled) {
            return super.onTouchEvent(e);
        }
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            touchActive = false;
        }
        // Once this view intercepts, onInterceptTouchEvent is not called again for that gesture,
        // so intercepting keeps the value from the event that claimed it.
        if (!intercepting) {
            return super.onTouchEvent(e);
        }
        return scrollHelper.onTouch(e);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Shared before super.setAdapter, so view holders created afterwards receive the helper's
        // ScrollInfo.
        if (adapter instanceof TableViewBindAdapter) {
            ((TableViewBindAdapter) adapter).setScrollInfo(scrollHelper.getScrollInfo());
        }
        super.setAdapter(adapter);
    }

    public void setHScrollable(boolean enable) {
        hScrollEnabled = enable;
    }

    public void setHeadId(int id) {
        // Must run after this view is in the hierarchy, since the search starts at its parent.
        headView = findViewInParents(id);
        if (headView == null) {
            return;
        }
        if (headView instanceof ScrollListener) {
            scrollHelper.scrollViews.add(headView);
            ((ScrollListener) headView).setScrollInfos(scrollHelper.getScrollInfo());
        }
        notifyHeadIfReady();
    }

    public void setLeftTriggered(boolean enable){
        leftTriggered=enable;
        // The edge lock makes the helper drop a drag while the finger is within the header width.
        scrollHelper.setEdgeLocked(!leftTriggered);
    }

    public void setOverScrollLength(int length) {
        // Pixel distance a drag may pass either end, also used as the fling overshoot.
        scrollHelper.setOverScrollLength(length);
    }

}
