/*
 * Makes items grow toward the center of a RecyclerView and tracks which adapter position sits
 * there. attachTo stores the view, adds a scroll listener, posts a first scale pass and attaches
 * the snap helper. Scroll callbacks rescale every laid-out child. When scrolling goes idle, they
 * set the snap helper's atEdge flag and report a page change. Every method that reads recyclerView
 * assumes attachTo has already run.
 */
package cn.galvizo.sky.libs.widget.coverflow;

import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CoverFlowHelper {

    private CoverFlowLinearSnapHelper snapHelper;

    /**
     * Scale reached one item width away from center. The factor is not capped, so items farther
     * out shrink below this value.
     */
    private float minScale = 0.7f;

    private RecyclerView recyclerView;

    private CoverFlow.PageSelectedListener pageListener;

    /**
     * Last position sent to the listener; it changes only when scrolling goes idle.
     */
    private int currentPosition = 0;

    public CoverFlowHelper() {
        snapHelper = new CoverFlowLinearSnapHelper();
    }

    /**
     * Scans adapter positions in order and returns the first laid-out child whose center lies
     * within half its width of the RecyclerView's center. Example: width 1000 gives center 500; a
     * child of width 300 at x 380 has center 530, distance 30 < 150, so it is chosen. Returns null
     * when no child qualifies.
     */
    private Pair<Integer, View> findCenterItem() {
        int itemCount = recyclerView.getAdapter().getItemCount();
        for (int i = 0; i < itemCount; i++) {
            View child = recyclerView.getLayoutManager().findViewByPosition(i);
            if (child != null) {
                final float centerOfScreen = recyclerView.getWidth() / 2;
                final float childCenterX = child.getX() + child.getWidth() / 2;
                final int distance = (int) Math.abs(childCenterX - centerOfScreen);
                if (distance < child.getWidth() / 2) {
                    return new Pair<>(i, child);
                }
            }
        }
        return null;
    }

    /**
     * Same test as findCenterItem but returns only the position, falling back to 0 when nothing is
     * centered.
     */
    private int findCenterPosition() {
        int itemCount = recyclerView.getAdapter().getItemCount();
        for (int i = 0; i < itemCount; i++) {
            View child = recyclerView.getLayoutManager().findViewByPosition(i);
            if (child != null) {
                final float centerOfScreen = recyclerView.getWidth() / 2;
                final float childCenterX = child.getX() + child.getWidth() / 2;
                final int distance = (int) Math.abs(childCenterX - centerOfScreen);
                if (distance < child.getWidth() / 2) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Posting defers the pass until after the pending layout, so child widths and positions are
     * known.
     */
    private void scheduleScaleUpdate() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                updateScales();
            }
        });
    }

    public void attachTo(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // resting at either end of the list
                    snapHelper.atEdge = !(rv.canScrollHorizontally(-1) && rv.canScrollHorizontally(1));
                    // The listener gets the old and new positions only when they differ.
                    // currentPosition starts at 0, so first settling on position 0 reports
                    // nothing.
                    int currentPos = findCenterPosition();
                    if (currentPosition != currentPos) {
                        if (pageListener != null) {
                            pageListener.onPageSelected(currentPosition, currentPos);
                        }
                        currentPosition = currentPos;
                    }
                } else {
                    // Any non-idle state clears atEdge.
                    snapHelper.atEdge = false;
                }
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateScales();
            }
        });

        // Gives the first frame correct scales before any scroll event arrives.
        scheduleScaleUpdate();

        snapHelper.attachToRecyclerView(recyclerView);
    }

    public int getCurrentPosition() {
        return findCenterPosition();
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * proportion is the distance from center divided by item width, with a floor of 0.0001. For
     * minScale 0.7, width 300 and distance 150, proportion is 0.5 and scale is 1 - 0.3 * 0.5 =
     * 0.85. A perfectly centered child gets 0.99997.
     */
    public void updateScales() {
        int itemCount = recyclerView.getAdapter().getItemCount();
        for (int i = 0; i < itemCount; i++) {
            View child = recyclerView.getLayoutManager().findViewByPosition(i);
            if (child != null) {
                final float centerOfScreen = recyclerView.getWidth() / 2;
                final float childCenterX = child.getX() + child.getWidth() / 2;
                final float distanceToCenter = Math.abs(centerOfScreen - childCenterX);
                float proportion = (float) Math.max(distanceToCenter * 1d / child.getWidth(), 0.0001);
                child.setScaleX(1 + (minScale - 1) * proportion);
                child.setScaleY(1 + (minScale - 1) * proportion);
            }
        }
    }

    /**
     * Estimates the distance as the position difference times the centered child's width, which is
     * exact only when items share that width. Example: center 2, pos 5, width 300 gives
     * smoothScrollBy(900, 0).
     */
    public void scrollToPosition(final int pos) {
        Pair<Integer, View> pair = findCenterItem();
        if (pair == null) {
            return;
        }
        int centerPos = pair.first;
        View child = pair.second;
        if (pos == centerPos) {
            return;
        }
        int distanceX = Math.abs(pos - centerPos) * child.getWidth();
        if (pos > centerPos) {
            recyclerView.smoothScrollBy(distanceX, 0);
        } else {
            recyclerView.smoothScrollBy(-distanceX, 0);
        }
    }

    public void setPageListener(CoverFlow.PageSelectedListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Takes effect on the next updateScales call.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
