package cn.galvizo.sky.libs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A quote list whose rows have a fixed left part (name, code) and cells that scroll sideways all together with
 * the header's column tabs ({@link BaseListAdapter}). A sideways drag scrolls them; where the drag comes to rest
 * is told to an {@link AlignSideCallback}, each offset to a {@link HorizontalScrollListener}. Reaching the end of
 * the list asks an {@link OnLoadMoreListener} for more, until the page says there is none.
 */
public class FixedHeaderListview extends ListView implements AbsListView.OnScrollListener {

    public interface AlignSideCallback {
        /** The cells rest at their start. */
        void onAlignLeft();

        /** The cells rest between their start and their end. */
        void onAlignCenter();

        /** The cells rest at their end. */
        void onAlignRight();
    }

    public interface HorizontalScrollListener {
        void onHorizontalScroll(int scrollX);
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    private AlignSideCallback alignSideCallback;
    private HorizontalScrollListener horizontalScrollListener;
    private OnLoadMoreListener onLoadMoreListener;
    private AbsListView.OnScrollListener fixedScrollListener;

    private boolean enableLoadMore = true;
    private boolean loadingMore = false;
    private boolean hasMore = true;
    /**
     * The load-more label, the list's footer: it reads 加载中... while more is loading. Being a footer, it also puts
     * the rows' adapter in a HeaderViewListAdapter, the form in which the bound list data notifies it.
     */
    private final TextView loadMoreLabel;
    /** Whether a sideways drag that starts on the fixed part scrolls the cells too. */
    private boolean fixedSideEnableScroll = true;

    private final int touchSlop;
    private float downX, downY;
    private float xLastMove;
    private int downScrollX;
    private boolean draggingSideways;
    private boolean dragAllowed;

    public FixedHeaderListview(Context context) {
        this(context, null);
    }

    public FixedHeaderListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnScrollListener(this);
        loadMoreLabel = new TextView(context);
        loadMoreLabel.setGravity(Gravity.CENTER);
        addFooterView(loadMoreLabel, null, false);
    }

    private void setLoadingMore(boolean loading) {
        loadingMore = loading;
        loadMoreLabel.setText(loading ? "加载中..." : "");
    }

    private BaseListAdapter getRowAdapter() {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof BaseListAdapter ? (BaseListAdapter) adapter : null;
    }

    private int leftOnScreen() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return location[0];
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackSideways(ev);
        if (draggingSideways) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackSideways(ev);
        if (draggingSideways) {
            if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                draggingSideways = false;
                notifyAlignSide();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Follows a drag; once it turns out sideways, scrolls the cells with it. */
    private void trackSideways(MotionEvent ev) {
        BaseListAdapter adapter = getRowAdapter();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                xLastMove = ev.getRawX();
                draggingSideways = false;
                downScrollX = adapter == null ? 0 : adapter.getScrollX();
                dragAllowed = adapter != null
                        && (fixedSideEnableScroll || downX >= adapter.getScrollingLeft(leftOnScreen()));
                break;
            case MotionEvent.ACTION_MOVE:
                xLastMove = ev.getRawX();
                float dx = ev.getX() - downX;
                if (!draggingSideways && dragAllowed
                        && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    draggingSideways = true;
                    // a pager around the list must not take the drag as a page switch
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // the rows under the finger must not stay pressed
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (draggingSideways && adapter != null) {
                    int max = adapter.getMaxScrollX(getWidth(), leftOnScreen());
                    int x = Math.max(0, Math.min(max, (int) (downScrollX - dx)));
                    if (x != adapter.getScrollX()) {
                        adapter.scrollHorizontallyTo(x);
                        if (horizontalScrollListener != null) {
                            horizontalScrollListener.onHorizontalScroll(x);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    private void notifyAlignSide() {
        BaseListAdapter adapter = getRowAdapter();
        if (alignSideCallback == null || adapter == null) {
            return;
        }
        int x = adapter.getScrollX();
        int max = adapter.getMaxScrollX(getWidth(), leftOnScreen());
        if (x <= 0) {
            alignSideCallback.onAlignLeft();
        } else if (x >= max) {
            alignSideCallback.onAlignRight();
        } else {
            alignSideCallback.onAlignCenter();
        }
    }

    /** The screen x of the last touch (a long-press popup points at it). */
    public float getXLastMove() {
        return xLastMove;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (fixedScrollListener != null) {
            fixedScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (fixedScrollListener != null) {
            fixedScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        if (enableLoadMore && hasMore && !loadingMore && onLoadMoreListener != null && totalItemCount > 0
                && visibleItemCount < totalItemCount && firstVisibleItem + visibleItemCount >= totalItemCount) {
            setLoadingMore(true);
            onLoadMoreListener.onLoadMoreRequested();
        }
    }

    /** The list's own scroll listener drives the load-more; others listen through here. */
    public void setOnFixedScrollListener(AbsListView.OnScrollListener listener) {
        fixedScrollListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setAlignSideCallback(AlignSideCallback callback) {
        alignSideCallback = callback;
    }

    public void setHorizontalScrollListener(HorizontalScrollListener listener) {
        horizontalScrollListener = listener;
    }

    public void setFixdSideEnableScroll(boolean enable) {
        fixedSideEnableScroll = enable;
    }

    public void setLoadMoreLabelColor(int color) {
        loadMoreLabel.setTextColor(color);
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    /** A load came back; the next time the end is reached asks again. */
    public void loadMoreComplete() {
        setLoadingMore(false);
    }

    /** A load failed; reaching the end again retries. */
    public void loadMoreFailed() {
        setLoadingMore(false);
    }

    /** A load came back, telling whether there is more to load. */
    public void finishLoadMore(boolean hasMore) {
        setLoadingMore(false);
        this.hasMore = hasMore;
    }

    /** The list starts over (new sort, new data): loading more is possible again. */
    public void resetLoadMore() {
        setLoadingMore(false);
        hasMore = true;
    }
}
