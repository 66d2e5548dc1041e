/*
 * Drives the horizontal scroll shared by a table's rows. Touch events arrive first through
 * onInterceptTouch, which decides on ACTION_MOVE whether the gesture is horizontal. They then go
 * through onTouch, which drags, then flings or springs back on release. Every offset passes
 * through applyScroll, which notifies each ScrollListener in scrollViews and invalidates the host.
 * The host's computeScroll keeps pulling scroller positions until the animation ends, then snaps
 * to the nearest body cell edge. updateScrollRange must run before dragging so that maxScroll
 * holds a real value.
 */
package cn.galvizo.hvscroll.scroll;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import cn.galvizo.hvscroll.CellSpec;
import cn.galvizo.hvscroll.DpUtil;
import cn.galvizo.hvscroll.ScrollInfo;
import cn.galvizo.hvscroll.ScrollListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScrollHelper {

    private final int STATE_IDLE = 0;
    private final int STATE_PENDING = 1;
    private final int STATE_SCROLLING = 2;

    private View host;
    /**
     * Views told of each new offset; only ScrollListener entries react.
     */
    public List<View> scrollViews = new ArrayList<>();
    private int state;
    private float lastX;
    /**
     * Read by TableRecyclerView; reset to 0 after a drag ends, and computeScroll treats 0 as no
     * drag in progress.
     */
    public float downX;
    private float downY;
    private int touchSlop;
    private float maxScroll;
    /**
     * Offset last passed to applyScroll; drag, fling and spring-back start from it.
     */
    private int scrollX;
    private VelocityTracker velocityTracker;
    public OverScroller scroller;
    private int overScrollLength;
    /**
     * Content coordinate under the finger at ACTION_DOWN, equal to downX plus scrollX.
     */
    private float dragOrigin;
    private boolean overScrolled;

    private ScrollInfo scrollInfo = new ScrollInfo();
    private boolean edgeLocked;

    public ScrollHelper(View host) {
        this.host = host;
        initState();
    }

    private void applyScroll(int scrollX) {
        this.scrollX = scrollX;
        for (int i = 0; i < scrollViews.size(); i++) {
            View view = scrollViews.get(i);
            if (view instanceof ScrollListener) {
                ((ScrollListener) view).onScroll(scrollX);
            }
        }
        // Invalidating makes the host draw again, which calls computeScroll and continues any
        // running animation.
        host.invalidate();
    }

    private void initState() {
        touchSlop = ViewConfiguration.get(host.getContext()).getScaledTouchSlop();
        scroller = new OverScroller(host.getContext(), new DecelerateInterpolator(0.5f));
        // 40 dp after DpUtil's screen-width scaling; setOverScrollLength may replace it.
        overScrollLength = DpUtil.dpToPx(host.getContext(), 40);
    }

    /**
     * Starts an animated move from position to the nearer edge of the body cell that contains it,
     * using the same arithmetic as getSnapDelta.
     */
    public void snapToCell(int position) {

        List<CellSpec> cells = scrollInfo.bodyCells;

        if (cells == null) {
            return;
        }
        int cellTotal = 0;
        int lastTotal = 0;
        for (int i = 0; i < cells.size(); i++) {
            CellSpec spec = cells.get(i);
            cellTotal += spec.width;
            if (position > lastTotal && position < cellTotal) {
                if (Math.abs(position - lastTotal) > Math.abs(position - cellTotal)) {
                    scroller.startScroll(position, 0, cellTotal - position, 0);
                } else {
                    scroller.startScroll(position, 0, lastTotal - position, 0);
                }
                break;
            }
            lastTotal = cellTotal;
        }

    }

    public void updateScrollRange(int width) {
        int headerWidth = 0;
        int bodyWidth = 0;

        for (Iterator<CellSpec> it = scrollInfo.headerCells.iterator(); it.hasNext(); ){
            CellSpec cell = it.next();
            headerWidth +=cell.width;
        }
        for (Iterator<CellSpec> it = scrollInfo.bodyCells.iterator(); it.hasNext(); ){
            CellSpec cell = it.next();
            bodyWidth+=cell.width;
        }

        // Example: body 800, header 100 and width 400 leave 300 px for the body, so maxScroll is
        // 500. It goes negative when the body fits, and fling and springBack clamp it at 0.
        maxScroll = bodyWidth - (width - headerWidth);
        scrollInfo.maxScroll = maxScroll;
        scrollInfo.headerWidth = headerWidth;
    }

    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            applyScroll(scroller.getCurrX());
        }
        // After a fling or spring-back finishes with no drag in progress, snapToCell may start a
        // further animation; a position already on a cell edge starts nothing.
        if (scroller.isFinished() && downX == 0) {
            snapToCell(scroller.getCurrX());
        }
    }

    /**
     * Recurses through the whole subtree, adding every ScrollListener and handing it the shared
     * ScrollInfo.
     */
    public void registerScrollViews(View view) {
        if (view instanceof ScrollListener) {
            scrollViews.add(view);
            ((ScrollListener) view).setScrollInfos(scrollInfo);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                registerScrollViews(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Walks the cumulative body widths to find the cell that strictly contains position, then
     * returns the distance to its nearer edge, or to the left edge on a tie. Example: with widths
     * 100 and 150 and position 180, |180-100| = 80 is greater than |180-250| = 70, so it returns
     * 70. Positions on a boundary, at or below 0, or past the total return 0.
     */
    public int getSnapDelta(int position) {
        List<CellSpec> cells = scrollInfo.bodyCells;

        if (cells == null) {
            return 0;
        }
        int cellTotal = 0;
        int lastTotal = 0;
        for (int i = 0; i < cells.size(); i++) {
            CellSpec spec = cells.get(i);
            cellTotal += spec.width;
            if (position > lastTotal && position < cellTotal) {
                if (Math.abs(position - lastTotal) > Math.abs(position - cellTotal)) {
                    return cellTotal - position;
                } else {
                    return lastTotal - position;
                }
            }
            lastTotal = cellTotal;
        }
        return 0;
    }


    public ScrollInfo getScrollInfo() {
        return scrollInfo;
    }

    public boolean isAtLeftEdge() {
        // True while the last move's X lies within the header width, measured from the host's left
        // edge.
        return lastX <= scrollInfo.headerWidth;
    }

    public boolean onInterceptTouch(MotionEvent event) {
        boolean intercept = true;
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                state = STATE_IDLE;
                // A touch during a fling jumps to the snapped position of the current offset and
                // stops the animation, so a new drag starts from a cell edge.
                if (!scroller.isFinished()) {
                    int startX = scroller.getCurrX();
                    applyScroll(startX + getSnapDelta(startX));
                    scroller.abortAnimation();
                }
                downX = event.getX();
                downY = event.getY();
                dragOrigin = downX + scrollX;
                break;
            case MotionEvent.ACTION_MOVE:
                lastX = event.getX();
                // With edgeLocked set, a finger over the header cancels horizontal handling and
                // lets the parent intercept again.
                if (edgeLocked && isAtLeftEdge()) {
                    state = STATE_IDLE;
                    host.getParent().requestDisallowInterceptTouchEvent(false);
                } else if (state == STATE_IDLE) {
                    float y = event.getY();
                    float x = event.getX();
                    float yDiff = Math.abs(downY - y);
                    float xDiff = Math.abs(downX - x);
                    // The gesture counts as horizontal only when X movement beats Y movement and
                    // exceeds the touch slop; e.g. with slop 16, xDiff 20 and yDiff 5 start
                    // scrolling.
                    if (xDiff > yDiff && xDiff > touchSlop) {
                        state = STATE_SCROLLING;
                        host.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
        }
        // Returning false while idle leaves the gesture to RecyclerView; true is returned from the
        // first horizontal move onward.
        if (state == STATE_IDLE) {
            intercept = false;
        }
        return intercept;
    }

    public boolean onTouch(MotionEvent event) {
        boolean result = false;
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (state == STATE_SCROLLING) {
                    // The drag follows the finger from dragOrigin: dragOrigin 400 with the finger
                    // at 250 gives 150, clamped to [-overScrollLength, maxScroll +
                    // overScrollLength].
                    int newScroll = (int) Math.min(Math.max((int) (dragOrigin - event.getX()), -overScrollLength), maxScroll + overScrollLength);
                    host.getParent().requestDisallowInterceptTouchEvent(true);
                    applyScroll(newScroll);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (state == STATE_SCROLLING) {
                    VelocityTracker tracker = velocityTracker;
                    // A unit of 1000 gives pixels per second, as fling expects.
                    tracker.computeCurrentVelocity(1000);
                    int xVelocity = (int) tracker.getXVelocity();
                    int startX = scrollX;
                    // If released beyond an end, the offset springs back into [0, maxScroll]
                    // instead of flinging.
                    if (startX < 0 || startX > maxScroll) {
                        overScrolled = true;
                    }
                    if (scroller != null && !overScrolled) {
                        // Velocity is negated because moving the finger left increases scrollX;
                        // the fling may overshoot either end by overScrollLength.
                        scroller.fling(startX, 0, -xVelocity, 0, 0, (int) Math.max(0, maxScroll), 0, 0, overScrollLength, overScrollLength);
                        host.invalidate();
                    } else {
                        scroller.springBack(startX, 0, 0, (int) Math.max(0, maxScroll), 0, 0);
                        host.invalidate();
                    }
                    overScrolled = false;
                    // Zeroing downX marks the drag as over for computeScroll's snap check.
                    downX = downY = 0;
                    velocityTracker.clear();
                    state = STATE_IDLE;
                    host.getParent().requestDisallowInterceptTouchEvent(false);
                }
        }
        // Events are consumed only while a horizontal drag is active.
        if (state == STATE_SCROLLING) {
            result = true;
        }
        return result;
    }

    public void setOverScrollLength(int length) {
        this.overScrollLength = length;
    }

    public void setEdgeLocked(boolean locked) {
        this.edgeLocked = locked;
    }
}
