package cn.galvizo.sky.libs.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cn.galvizo.acg.widget.FixedHeaderItemView;

/**
 * Adapter of a {@link FixedHeaderListview}: each row has a fixed left part and a {@link FixedHeaderItemView} whose
 * cells scroll sideways, together with the header's tab row ({@link #setHeaderContainer}). A subclass calls
 * {@link #initItemView} on each row it inflates; the list then scrolls every such row and the header as one.
 */
public abstract class BaseListAdapter extends BaseAdapter {

    /** The size the subclass's caller gives: a cell's width, which the header's tabs take too. */
    protected int itemSize;
    /** The style of the rows, kept for the subclass (StrategyDetailAdapter). */
    private int style;

    private final List<WeakReference<View>> scrollingViews = new ArrayList<>();
    private ViewGroup headerContainer;
    private int scrollX;

    public BaseListAdapter(int itemSize) {
        this.itemSize = itemSize;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }

    /**
     * Prepares a newly inflated row: its scrolling cells skip the first {@code fixedCellCount} fields (those the
     * fixed part shows), and the row joins the sideways scroll at the current offset.
     */
    protected void initItemView(int fixedCellCount, ViewGroup itemView) {
        List<FixedHeaderItemView> found = new ArrayList<>();
        findScrollingViews(itemView, found);
        for (FixedHeaderItemView view : found) {
            view.setFixedCellCount(fixedCellCount);
            view.scrollTo(scrollX, 0);
            scrollingViews.add(new WeakReference<>(view));
        }
    }

    private static void findScrollingViews(View view, List<FixedHeaderItemView> found) {
        if (view instanceof FixedHeaderItemView) {
            found.add((FixedHeaderItemView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findScrollingViews(group.getChildAt(i), found);
            }
        }
    }

    /** The header's row of column tabs, scrolled with the rows. */
    public void setHeaderContainer(ViewGroup header) {
        setHeaderContainer(header, 0);
    }

    /**
     * @param firstColumn the field index of the container's first tab (the columns before it are in the fixed part);
     *                    the whole container scrolls, so the tabs keep their places relative to the rows' cells
     */
    public void setHeaderContainer(ViewGroup header, int firstColumn) {
        headerContainer = header;
        if (header != null) {
            header.scrollTo(scrollX, 0);
            // a finger's swipe on the header (a scroll view) takes the rows' cells with it
            header.setOnScrollChangeListener((v, x, y, oldX, oldY) -> scrollHorizontallyTo(x));
            // each tab (a child of the header's row of tabs) is as wide as a row's cell, the size the caller gives (known
            // once the start has measured the screen)
            ViewGroup tabs = header;
            while (tabs.getChildCount() == 1 && tabs.getChildAt(0) instanceof ViewGroup) {
                tabs = (ViewGroup) tabs.getChildAt(0);
            }
            if (itemSize > 0 && tabs instanceof LinearLayout && ((LinearLayout) tabs).getOrientation() == LinearLayout.HORIZONTAL) {
                for (int i = 0; i < tabs.getChildCount(); i++) {
                    tabs.getChildAt(i).getLayoutParams().width = itemSize;
                }
            }
        }
    }

    public int getScrollX() {
        return scrollX;
    }

    /** Scrolls the header and every row's cells to {@code x}. */
    public void scrollHorizontallyTo(int x) {
        scrollX = x;
        if (headerContainer != null) {
            headerContainer.scrollTo(x, 0);
        }
        for (Iterator<WeakReference<View>> it = scrollingViews.iterator(); it.hasNext(); ) {
            View view = it.next().get();
            if (view == null) {
                it.remove();
            } else {
                view.scrollTo(x, 0);
            }
        }
    }

    /**
     * How far the content can scroll: the header's tabs beyond its shown width, or a row's cells beyond the list's width
     * (a row's cell view is as wide as all its fields, the fixed ones too, which the row's fixed part shows).
     */
    public int getMaxScrollX(int listWidth, int listLeftOnScreen) {
        int max = 0;
        if (headerContainer != null) {
            int content = 0;
            for (int i = 0; i < headerContainer.getChildCount(); i++) {
                View child = headerContainer.getChildAt(i);
                if (child.getVisibility() != View.GONE) {
                    content += child.getWidth();
                }
            }
            Rect shown = new Rect();   // the part of the header that its parents show (a tab row inside a scroll view)
            headerContainer.getLocalVisibleRect(shown);
            max = Math.max(max, content - shown.width());
        }
        for (WeakReference<View> ref : scrollingViews) {
            View view = ref.get();
            if (view != null && view.getWidth() > 0) {
                max = Math.max(max, view.getMeasuredWidth() - listWidth + view.getPaddingRight());
                break;
            }
        }
        return Math.max(0, max);
    }

    /** The x, within the list, where the scrolling part of the rows begins; 0 before any row is laid out. */
    public int getScrollingLeft(int listLeftOnScreen) {
        for (WeakReference<View> ref : scrollingViews) {
            View view = ref.get();
            if (view != null && view.isAttachedToWindow()) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                return location[0] - listLeftOnScreen;
            }
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
