/*
 * Turns chart scroll coordinates into listener events. update reports reaching the first bar once
 * per arrival, and reports a low/mid/high position only when it changes. onDrag fires a left or
 * right swipe trigger at most once per gesture and re-arms both once the drag moves more than 110
 * from where the last trigger fired. onDrag also reports the current start index, scroll position
 * and range. reset re-arms the edge and swipe flags.
 */
package cn.galvizo.acg.act.quote.xt.kline;

import chart.CoordinateSpec;

/**
 * 将左右滑动的状态和位置通知到界面
 */
public class SwipeStateTracker {
    private SwipeListener listener;
    private CoordinateSpec model;
    private int anchorX;
    private int lastPosition = SwipeStateTracker.POSITION_MID;
    private boolean atEdge;
    private boolean leftTriggered;
    private boolean rightTriggered;

    public SwipeStateTracker(CoordinateSpec model) {
        this.model = model;
    }

    public void reset() {
        atEdge = false;
        leftTriggered = false;
        rightTriggered = false;
    }

    public void update() {
        // atEdge makes onEdgeReached fire once until the start index leaves 0.
        if (model.getStartIndex() == 0 && model.getRange() > 0) {
            if (!atEdge) {
                if (null != listener)
                    listener.onEdgeReached();
                atEdge = true;
            }
        } else atEdge = false;

        int pos = SwipeStateTracker.POSITION_MID;
        if (model.getOffset() >= model.getMaxOffset())
            pos = SwipeStateTracker.POSITION_HIGH;

        else if (model.getOffset() <= model.minOffset)
            pos = SwipeStateTracker.POSITION_LOW;

        // lastPosition only advances when a listener exists, so a listener added later still gets
        // the next change.
        if (null != listener && lastPosition != pos) {
            listener.onPositionChanged(pos);
            lastPosition = pos;
        }
    }

    public void onDrag(int value) {
        // Left triggers at or below minOffset, right at or above 0. Each records its value as the
        // anchor for re-arming.
        if (!leftTriggered && value <= model.minOffset) {
            leftTriggered = true;
            anchorX = value;
            if (null != listener)
                listener.onSwipeTriggered(0);
        }

        if (!rightTriggered && value >= 0) {
            rightTriggered = true;
            anchorX = value;
            if (null != listener)
                listener.onSwipeTriggered(1);

        }

        // Past 110 units from the anchor, both triggers can fire again.
        if (Math.abs(value - anchorX) > 110) {
            anchorX = 0;
            rightTriggered = false;
            leftTriggered = false;
        }

        if (null != listener)
            listener.onRangeChanged(model.getStartIndex(), (int) model.getScrollPosition(), model.getRange());
    }

    public void setListener(SwipeListener listener) {
        this.listener = listener;
    }

    public interface SwipeListener {
        void onSwipeTriggered(int direction);

        void onPositionChanged(int position);

        void onEdgeReached();

        void onRangeChanged(int index, int scroll, int range);
    }

    public static int POSITION_LOW = -1;
    public static int POSITION_MID = 0;
    public static int POSITION_HIGH = 1;
}
