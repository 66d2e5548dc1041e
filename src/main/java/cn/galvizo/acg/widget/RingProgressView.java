/*
 * Draws a stroked arc whose sweep is progress/max of a full turn, starting at the top and going
 * clockwise. max is kept positive, and the ratio is clamped to 0–1 when drawing. startLoading
 * fixes progress at three quarters of max and spins the whole view through setRotation with an
 * endless linear animator. stopLoading, which also runs on detach, cancels the animator and resets
 * the rotation.
 */
package cn.galvizo.acg.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The pull-to-refresh ring: an arc that grows with progress / max while pulling, and turns round
 * while loading.
 */
public class RingProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float max = 1f;
    private float progress = 0f;
    private ValueAnimator spin;

    public RingProgressView(Context context) {
        this(context, null);
    }

    public RingProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setMax(float max) {
        // A zero or negative max falls back to 1, so onDraw never divides by zero.
        this.max = max > 0 ? max : 1f;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setRingProgressColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Shows a three-quarter ring that turns until stopLoading.
     */
    public void startLoading() {
        // Any running spin is cancelled first, so a second call does not leave two animators both
        // setting the rotation.
        stopLoading();
        setProgress(max * 0.75f);
        spin = ValueAnimator.ofFloat(0f, 360f);
        spin.setDuration(800);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        // This rotates the view itself around its pivot, not just the drawn arc.
        spin.addUpdateListener(a -> setRotation((float) a.getAnimatedValue()));
        spin.start();
    }

    public void stopLoading() {
        if (spin != null) {
            spin.cancel();
            spin = null;
        }
        // The rotation is reset even when no spin was running, so the arc always starts again at
        // the top.
        setRotation(0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // An INFINITE animator has no natural end, so it is cancelled here before the view leaves
        // the window.
        stopLoading();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        // The oval is inset by half the stroke width so the whole stroke stays inside the padded
        // area.
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        // For example, progress 30 with max 40 sweeps 270 degrees; progress 50 is clamped to 360,
        // and a negative progress is clamped to 0.
        float sweep = 360f * Math.min(1f, Math.max(0f, progress / max));
        canvas.drawArc(oval, -90f, sweep, false, paint);
    }
}
