package chart;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

/**
 * 给一个图表 View 处理手势：按下、长按、拖动（带惯性滚动）、抬起，交给 GestureCallback；
 * 拖动按坐标规格的每项宽度换算成滚过的项数。
 */
public class BaseChartView {

    public abstract static class GestureCallback {
        public void onLongPress(float x, float y) {
        }

        public void onTouchUp(MotionEvent event) {
        }

        protected void onTouchDown(MotionEvent event) {
        }

        protected void onScrollBy(float distanceX) {
        }

        protected void onIndexChanged(int index) {
        }
    }

    private final View host;
    private final GestureDetector detector;
    private final OverScroller scroller;
    private CoordinateSpec coordinateSpec;
    private GestureCallback callback;
    private float scrolled;
    private int lastFlingX;

    public BaseChartView(View host) {
        this.host = host;
        this.scroller = new OverScroller(host.getContext());
        this.detector = new GestureDetector(host.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                if (callback != null) {
                    callback.onTouchDown(e);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (callback != null) {
                    callback.onLongPress(e.getX(), e.getY());
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollBy(distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastFlingX = 0;
                scroller.fling(0, 0, (int) velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                BaseChartView.this.host.postInvalidateOnAnimation();
                return true;
            }
        });
        this.detector.setIsLongpressEnabled(true);
    }

    public void bindCoordinateSpec(CoordinateSpec coordinateSpec) {
        this.coordinateSpec = coordinateSpec;
    }

    public void setGestureCallback(GestureCallback callback) {
        this.callback = callback;
    }

    public boolean handleTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && callback != null) {
            callback.onTouchUp(event);
        }
        return handled;
    }

    /** 由 View.computeScroll 调用：继续惯性滚动 */
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int x = scroller.getCurrX();
            scrollBy(lastFlingX - x);
            lastFlingX = x;
            host.postInvalidateOnAnimation();
        }
    }

    private void scrollBy(float distanceX) {
        if (callback != null) {
            callback.onScrollBy(distanceX);
        }
        if (coordinateSpec == null) {
            return;
        }
        float step = (coordinateSpec.getItemWidth() + coordinateSpec.getItemGap()) * coordinateSpec.scale;
        if (step <= 0) {
            return;
        }
        // 向右拖（distanceX 为负）看更早的数据
        scrolled -= distanceX;
        int items = (int) (scrolled / step);
        if (items != 0) {
            scrolled -= items * step;
            int before = coordinateSpec.getStartIndex();
            int max = Math.max(0, coordinateSpec.count - coordinateSpec.getVisibleCount());
            int now = Math.max(0, Math.min(max, max - before + items));
            coordinateSpec.setScrollItems(now);
            if (callback != null && coordinateSpec.getStartIndex() != before) {
                callback.onIndexChanged(coordinateSpec.getStartIndex());
            }
            host.invalidate();
        }
    }
}
