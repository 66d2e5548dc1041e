/*
 * The host view passes each touch event to onTouchEvent, which feeds the scale detector and then
 * the gesture detector. Drags and pinches move translateX and scaleX through scrollTo, which keeps
 * translateX within [minOffset, 0] and reports each change to the callback. A fling starts the
 * OverScroller, and it only moves while the host's computeScroll calls computeScroll here on every
 * frame. The limits come from the CoordinateSpec set on it; without one, minOffset counts as 0 and
 * the scale is not limited.
 */
package chart;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

/**
 * 给一个图表 View 处理手势并记下横向的平移与缩放：拖动与惯性滚动改变平移（限在 [minOffset, 0]），
 * 双指缩放改变缩放（每项像素宽限在坐标规格的最小、最大宽度之间），长按后的移动继续报告长按位置。
 */
public class BaseChartView {

    public abstract static class GestureCallback {
        public void onDown(MotionEvent event) {
        }

        public void onLongPress(float x, float y) {
        }

        public void onSingleTap(MotionEvent event) {
        }

        /** 缩放变了：参数为总的缩放 */
        public void onScale(float scale) {
        }

        /** 平移变了：参数为平移的像素 */
        public void onScroll(int offset) {
        }

        protected void onTouchEnd(MotionEvent event) {
        }
    }

    public final OverScroller scroller;

    private final View host;
    private final GestureDetector detector;
    private final ScaleGestureDetector scaleDetector;
    private CoordinateSpec coordinateSpec;
    private GestureCallback callback;
    /**
     * Horizontal shift in pixels; scrollTo keeps it at or below 0.
     */
    private float translateX;
    private float scaleX = 1f;
    /**
     * Set by a long press and cleared on ACTION_UP or ACTION_CANCEL; while set, drags and flings
     * are ignored.
     */
    private boolean longPressing;

    public BaseChartView(View host) {
        this.host = host;
        this.scroller = new OverScroller(host.getContext());
        this.detector = new GestureDetector(host.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a fling still running, so a new touch holds the chart where it is.
                scroller.forceFinished(true);
                if (callback != null) {
                    callback.onDown(e);
                }
                // This true is what onTouchEvent returns for ACTION_DOWN, and a host that returns
                // that value needs it to keep getting the gesture's later events.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (callback != null) {
                    callback.onSingleTap(e);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                longPressing = true;
                if (callback != null) {
                    callback.onLongPress(e.getX(), e.getY());
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (longPressing || scaleDetector.isInProgress()) {
                    return false;
                }
                // distanceX is the previous x minus the current x, so a finger moving right by 10
                // px gives -10 and turns translateX from -100 into -110 before scrollTo clamps it.
                scrollTo(translateX + distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (longPressing) {
                    return false;
                }
                int min = coordinateSpec != null ? (int) coordinateSpec.minOffset : 0;
                // Velocity is negated to match onScroll's sign, and the fling is bounded to [min,
                // 0] on x, with y fixed at 0.
                scroller.fling((int) translateX, 0, (int) -velocityX, 0, min, 0, 0, 0);
                // Starts the frames in which the host's computeScroll moves the fling forward.
                BaseChartView.this.host.postInvalidateOnAnimation();
                return true;
            }
        });
        this.scaleDetector = new ScaleGestureDetector(host.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float factor = clampScale(detector.getScaleFactor());
                        // A step clamped back to 1 means the scale is already at a limit, so no
                        // callback or scroll is made.
                        if (factor == 1f) {
                            return true;
                        }
                        scaleX *= factor;
                        if (callback != null) {
                            callback.onScale(scaleX);
                        }
                        // Scaling the shift by the same factor keeps the same items in view: -200
                        // px at factor 1.5 becomes -300 px once items are 1.5 times wider.
                        scrollTo(translateX * factor);
                        return true;
                    }
                });
    }

    public void setCoordinateSpec(CoordinateSpec coordinateSpec) {
        this.coordinateSpec = coordinateSpec;
        if (coordinateSpec != null) {
            // Only the scale is taken from the spec; translateX keeps its value.
            this.scaleX = coordinateSpec.scale;
        }
    }

    public void setGestureCallback(GestureCallback callback) {
        this.callback = callback;
    }

    public float getTranslateX() {
        return translateX;
    }

    public void setTranslateX(float translateX) {
        this.translateX = translateX;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    /**
     * 把缩放的一步 factor 限制住，使每项的像素宽 itemWidth * scaleX * factor 落在坐标规格的
     * [最小宽度, 最大宽度] 内且总缩放不小于最小缩放；返回可用的那一步。
     */
    public float clampScale(float factor) {
        if (coordinateSpec == null || scaleX <= 0) {
            return factor;
        }
        float w = coordinateSpec.getItemWidth();
        // With item width 10, widths limited to [5, 40], min scale 0.3, scaleX 2 and factor 3, the
        // target 6 is clamped to 40 / 10 = 4, so the step returned is 2.
        float target = scaleX * factor;
        float min = Math.max(coordinateSpec.getMinScale(),
                w > 0 ? coordinateSpec.getMinItemWidth() / w : 0f);
        // An item width of 0 sets no upper limit.
        float max = w > 0 ? coordinateSpec.getMaxItemWidth() / w : Float.MAX_VALUE;
        target = Math.max(min, Math.min(max, target));
        return target / scaleX;
    }

    private void scrollTo(float offset) {
        float min = coordinateSpec != null ? coordinateSpec.minOffset : 0f;
        // With minOffset -500, an offset of 30 becomes 0 and -600 becomes -500.
        float clamped = Math.max(min, Math.min(0f, offset));
        // At an edge the clamped value does not change, so a drag there neither notifies nor
        // redraws.
        if (clamped != translateX) {
            translateX = clamped;
            if (callback != null) {
                // The int cast truncates toward zero: -12.7 is reported as -12.
                callback.onScroll((int) translateX);
            }
            host.invalidate();
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector goes first so that isInProgress is current when the gesture
        // detector's onScroll checks it.
        scaleDetector.onTouchEvent(event);
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        // After a long press, moves keep reporting the finger's position as a long press, while
        // onScroll ignores them.
        if (action == MotionEvent.ACTION_MOVE && longPressing && callback != null) {
            callback.onLongPress(event.getX(), event.getY());
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            longPressing = false;
            if (callback != null) {
                callback.onTouchEnd(event);
            }
        }
        return handled;
    }

    /** 由 View.computeScroll 调用：继续惯性滚动或动画滚动 */
    public void computeScroll() {
        // Returns false once the fling has ended, which ends the chain of redraws.
        if (scroller.computeScrollOffset()) {
            float x = scroller.getCurrX();
            // The scroller's position is used without scrollTo, because the fling was already
            // bounded to [minOffset, 0].
            if (x != translateX) {
                translateX = x;
                if (callback != null) {
                    callback.onScroll((int) translateX);
                }
            }
            host.postInvalidateOnAnimation();
        }
    }
}
