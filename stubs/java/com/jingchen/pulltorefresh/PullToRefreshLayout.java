// Stand-in for the pulltorefresh library (com.jingchen.pulltorefresh), written from this project's
// callers. The callers use the library's shrunk names, kept here: d_2 is the pull listener
// (a = refresh, b = load more), z(int) ends a refresh and A(int) ends a load-more (0 = success).
package com.jingchen.pulltorefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A layout around one content view (its child in XML) with a header above it and a load-more
 * view below it. Dragging down while the content is at its top (c_2.c(), else the content cannot
 * scroll up) pulls the header in; letting go past the header's height starts a refresh
 * (d_2.a) until z(int) is called. Dragging up at the bottom (c_2.b()) does the same for
 * load-more (d_2.b, ended by A(int)). With no pull listener nothing would end either, so no pull
 * starts.
 */
public class PullToRefreshLayout extends ViewGroup {
    /** Told when the user asks for a refresh (a) or for more (b). */
    public interface d_2 {
        void a(PullToRefreshLayout layout);

        void b(PullToRefreshLayout layout);
    }

    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    private static final int INIT = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int RELEASE_TO_LOAD = 3;
    private static final int LOADING = 4;
    private static final int DONE = 5;

    private static final float RESISTANCE = 2f;
    private static final long FINISH_DELAY_MS = 300;

    private d_2 onPullListener;
    private View headerView;
    private View loadMoreView;
    private View contentView;
    private boolean pullDownEnable = true;
    private boolean pullUpEnable = true;
    private boolean moveForHorizontal = false;
    /** False: a finished refresh does not show its result on the header (OptionNewsPage). */
    private boolean showRefreshResultState = true;

    private int state = INIT;
    /** Offset of the content: positive while pulled down, negative while pulled up. */
    private float offset;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean horizontalGesture;
    /** A child asked (requestDisallowInterceptTouchEvent) to keep this gesture: no pull takes it. */
    private boolean childKeepsGesture;
    private final int touchSlop;
    private ValueAnimator animator;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPullListener(d_2 listener) {
        onPullListener = listener;
    }

    public void setPullDownEnable(boolean enable) {
        pullDownEnable = enable;
    }

    public void setPullUpEnable(boolean enable) {
        pullUpEnable = enable;
    }

    /** When true, mostly horizontal drags are left to the content and never pull. */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    public void setCustomHeaderView(View view) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCustomLoadmoreView(View view) {
        if (loadMoreView != null) {
            removeView(loadMoreView);
        }
        loadMoreView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setShowRefreshSuccresState(boolean show) {
        showRefreshResultState = show;
    }

    /** Ends the refresh: result 0 = succeeded. The header goes back after a short pause. */
    public void z(int result) {
        if (showRefreshResultState && headerView instanceof a) {
            ((a) headerView).e(result == SUCCEED);
        }
        if (state != REFRESHING && offset <= 0) {
            return;
        }
        state = DONE;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animateTo(0);
            }
        }, FINISH_DELAY_MS);
    }

    /** Ends the load-more: result 0 = succeeded. The load-more view goes back. */
    public void A(int result) {
        if (state != LOADING && offset >= 0) {
            return;
        }
        state = DONE;
        animateTo(0);
    }

    // ----- views -----

    private View headerView() {
        if (headerView == null) {
            setCustomHeaderView(plainText("Pull to refresh"));
        }
        return headerView;
    }

    private View loadMoreView() {
        if (loadMoreView == null) {
            setCustomLoadmoreView(plainText("Loading..."));
        }
        return loadMoreView;
    }

    private TextView plainText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        return view;
    }

    private View content() {
        if (contentView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerView && child != loadMoreView) {
                    contentView = child;
                    break;
                }
            }
        }
        return contentView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content();
        headerView();
        loadMoreView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View content = content();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED && content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
        }
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                child.measure(exactWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                child.measure(exactWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int top = Math.round(offset);
        View content = content();
        if (content != null) {
            content.layout(0, top, width, top + content.getMeasuredHeight());
        }
        if (headerView != null) {
            headerView.layout(0, top - headerView.getMeasuredHeight(), width, top);
        }
        if (loadMoreView != null) {
            int bottom = top + (b - t);
            loadMoreView.layout(0, bottom, width, bottom + loadMoreView.getMeasuredHeight());
        }
    }

    // ----- pulling -----

    private boolean canPullDown() {
        View content = content();
        if (onPullListener == null || !pullDownEnable || content == null) {
            return false;
        }
        if (content instanceof c_2) {
            return ((c_2) content).c();
        }
        return !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = content();
        if (onPullListener == null || !pullUpEnable || content == null) {
            return false;
        }
        if (content instanceof c_2) {
            return ((c_2) content).b();
        }
        return !content.canScrollVertically(1);
    }

    private int refreshDistance() {
        int h = headerView().getMeasuredHeight();
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private int loadMoreDistance() {
        int h = loadMoreView().getMeasuredHeight();
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                horizontalGesture = false;
                childKeepsGesture = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                float step = (ev.getY() - lastY) / RESISTANCE;
                lastY = ev.getY();
                if (!dragging && !horizontalGesture && !childKeepsGesture) {
                    if (moveForHorizontal && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        horizontalGesture = true;
                    } else if (Math.abs(dy) > touchSlop && state == INIT
                            && ((dy > 0 && canPullDown()) || (dy < 0 && canPullUp()))) {
                        dragging = true;
                        cancelAnimation();
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        step = 0;
                    }
                }
                if (dragging) {
                    float old = offset;
                    offset += step;
                    if (old > 0 && offset < 0 || old < 0 && offset > 0) {
                        offset = 0;
                    }
                    if (old > 0 && !pullDownEnable || old < 0 && !pullUpEnable) {
                        offset = 0;
                    }
                    onOffsetChanged(ev.getY());
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        childKeepsGesture = disallow;
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    private void onOffsetChanged(float fingerY) {
        if (offset > 0) {
            int distance = refreshDistance();
            if (headerView instanceof a) {
                ((a) headerView).d(Math.min(1f, offset / distance), Math.round(offset), Math.round(fingerY));
            }
            int newState = offset >= distance ? RELEASE_TO_REFRESH : INIT;
            if (newState != state) {
                state = newState;
                if (headerView instanceof a) {
                    if (state == RELEASE_TO_REFRESH) {
                        ((a) headerView).a();
                    } else {
                        ((a) headerView).b();
                    }
                }
            }
        } else if (offset < 0) {
            state = -offset >= loadMoreDistance() ? RELEASE_TO_LOAD : INIT;
        } else {
            state = INIT;
        }
        requestLayout();
    }

    private void release() {
        if (state == RELEASE_TO_REFRESH) {
            state = REFRESHING;
            if (headerView instanceof a) {
                ((a) headerView).c();
            }
            animateTo(refreshDistance());
            if (onPullListener != null) {
                onPullListener.a(this);
            }
        } else if (state == RELEASE_TO_LOAD) {
            state = LOADING;
            animateTo(-loadMoreDistance());
            if (onPullListener != null) {
                onPullListener.b(this);
            }
        } else {
            animateTo(0);
        }
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void animateTo(final float target) {
        cancelAnimation();
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                requestLayout();
                if (offset == 0 && target == 0 && state == DONE) {
                    state = INIT;
                    if (headerView instanceof a) {
                        ((a) headerView).b();
                    }
                }
            }
        });
        animator.start();
    }
}
