// Stand-in for the PhotoDraweeView library (me.relex.photodraweeview), written from this project's callers.
package me.relex.photodraweeview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A Fresco SimpleDraweeView whose image can be zoomed (pinch, or double tap between 1x and 3x)
 * and moved while zoomed. A single tap goes to the OnViewTapListener. update(width, height)
 * is called when a new image is set and resets the zoom.
 */
public class PhotoDraweeView extends SimpleDraweeView {
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 3f;
    private static final float MAX_SCALE = 5f;

    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    private long zoomDuration = 200;
    private OnViewTapListener onViewTapListener;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoDraweeView(Context context) {
        super(context);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(scale < MID_SCALE ? MID_SCALE : MIN_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale <= MIN_SCALE) {
                    return false;
                }
                matrix.postTranslate(-distanceX, -distanceY);
                keepInBounds();
                invalidate();
                return true;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        onViewTapListener = listener;
    }

    /** The zoom controller; here the view zooms itself, so it is its own attacher. */
    public PhotoDraweeView getAttacher() {
        return this;
    }

    /** How long an animated zoom (setScale with animate) takes, in milliseconds. */
    public void setZoomTransitionDuration(long duration) {
        zoomDuration = duration < 0 ? 200 : duration;
    }

    /** Zooms to this scale about the view's centre, animated or at once. */
    public void setScale(float newScale, boolean animate) {
        final float focusX = getWidth() / 2f;
        final float focusY = getHeight() / 2f;
        if (!animate || zoomDuration == 0) {
            zoomTo(newScale, focusX, focusY);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(scale, newScale);
        animator.setDuration(zoomDuration);
        animator.addUpdateListener(animation -> zoomTo((Float) animation.getAnimatedValue(), focusX, focusY));
        animator.start();
    }

    /** A new image of this size is shown: the zoom starts again from 1x. */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        scale = 1f;
        matrix.reset();
        invalidate();
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, newScale));
        float factor = newScale / scale;
        scale = newScale;
        matrix.postScale(factor, factor, focusX, focusY);
        keepInBounds();
        invalidate();
    }

    /** Keeps the zoomed view covering its own bounds. */
    private void keepInBounds() {
        float[] values = new float[9];
        matrix.getValues(values);
        float minX = getWidth() - getWidth() * scale;
        float minY = getHeight() - getHeight() * scale;
        float tx = Math.max(minX, Math.min(0, values[Matrix.MTRANS_X]));
        float ty = Math.max(minY, Math.min(0, values[Matrix.MTRANS_Y]));
        matrix.postTranslate(tx - values[Matrix.MTRANS_X], ty - values[Matrix.MTRANS_Y]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        if (scale > MIN_SCALE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saved = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
