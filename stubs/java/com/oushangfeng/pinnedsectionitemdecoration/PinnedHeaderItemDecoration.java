// Stand-in for the PinnedSectionItemDecoration library (com.oushangfeng.pinnedsectionitemdecoration),
// written from this project's callers.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;

/**
 * Keeps a copy of the last row of the pinned item type above the first visible row drawn at the
 * top of the RecyclerView; the next such row pushes it up. Taps on the pinned copy's click ids
 * (or on the copy itself when no ids are given) go to the OnHeaderClickAdapter unless header
 * clicks are disabled.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    public static class Builder {
        private final int pinnedType;
        private int[] clickIds = new int[0];
        private boolean disableHeaderClick;
        private OnHeaderClickAdapter headerClickListener;

        public Builder(int pinnedType) {
            this.pinnedType = pinnedType;
        }

        /** Dividers are not drawn by this stand-in; the id is accepted for the callers. */
        public Builder setDividerId(int dividerId) {
            return this;
        }

        /**
         * The flag is ignored in this stub, so no divider is ever drawn, unlike the library, which
         * draws a divider under the pinned rows when this is enabled.
         */
        public Builder enableDivider(boolean enable) {
            return this;
        }

        public Builder setClickIds(int... ids) {
            clickIds = ids == null ? new int[0] : ids;
            return this;
        }

        public Builder disableHeaderClick(boolean disable) {
            disableHeaderClick = disable;
            return this;
        }

        public Builder setHeaderClickListener(OnHeaderClickAdapter listener) {
            headerClickListener = listener;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }

    private final int pinnedType;
    private final int[] clickIds;
    private final boolean disableHeaderClick;
    private final OnHeaderClickAdapter headerClickListener;
    private int dataPositionOffset;

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.ViewHolder pinnedHolder;
    private int pinnedPosition = RecyclerView.NO_POSITION;
    private boolean stale = true;
    private final Rect pinnedRect = new Rect();
    private boolean pressedOnHeader;
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            stale = true;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            stale = true;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            stale = true;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            stale = true;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            stale = true;
        }
    };

    private PinnedHeaderItemDecoration(Builder builder) {
        pinnedType = builder.pinnedType;
        clickIds = builder.clickIds;
        disableHeaderClick = builder.disableHeaderClick;
        headerClickListener = builder.headerClickListener;
    }

    /** Rows before the data (adapter header views): subtracted from positions given to the listener. */
    public void setDataPositionOffset(int offset) {
        dataPositionOffset = offset;
    }

    private void attach(RecyclerView parent) {
        if (recyclerView != parent) {
            if (recyclerView != null) {
                recyclerView.removeOnItemTouchListener(this);
            }
            recyclerView = parent;
            parent.addOnItemTouchListener(this);
        }
        RecyclerView.Adapter current = parent.getAdapter();
        if (current != adapter) {
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(dataObserver);
            }
            adapter = current;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(dataObserver);
            }
            pinnedHolder = null;
            stale = true;
        }
    }

    private boolean isPinned(int position) {
        return position >= 0 && position < adapter.getItemCount() && adapter.getItemViewType(position) == pinnedType;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        attach(parent);
        pinnedRect.setEmpty();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPosition = RecyclerView.NO_POSITION;
        for (int p = first; p >= 0; p--) {
            if (isPinned(p)) {
                headerPosition = p;
                break;
            }
        }
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The real row is itself at the top: nothing to draw over it.
        View firstChild = parent.getChildAt(0);
        if (headerPosition == first && firstChild.getTop() >= parent.getPaddingTop()) {
            return;
        }
        if (pinnedHolder == null || pinnedHolder.getItemViewType() != pinnedType) {
            pinnedHolder = adapter.createViewHolder(parent, pinnedType);
            stale = true;
        }
        if (stale || pinnedPosition != headerPosition) {
            adapter.bindViewHolder(pinnedHolder, headerPosition);
            pinnedPosition = headerPosition;
            stale = false;
            View view = pinnedHolder.itemView;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        View view = pinnedHolder.itemView;
        int height = view.getMeasuredHeight();
        int top = parent.getPaddingTop();
        // The next pinned row pushes this one up.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && isPinned(position)) {
                if (child.getTop() < top + height) {
                    top = Math.min(top, child.getTop() - height);
                }
                break;
            }
        }
        int left = parent.getPaddingLeft();
        pinnedRect.set(left, top, left + view.getMeasuredWidth(), top + height);
        c.save();
        c.clipRect(left, parent.getPaddingTop(), left + view.getMeasuredWidth(), top + height);
        c.translate(left, top);
        view.draw(c);
        c.restore();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (disableHeaderClick || pinnedRect.isEmpty() || pinnedHolder == null) {
            return false;
        }
        int x = (int) e.getX();
        int y = (int) e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pressedOnHeader = pinnedRect.contains(x, y);
            return pressedOnHeader;
        }
        return pressedOnHeader;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() != MotionEvent.ACTION_UP) {
            if (e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                pressedOnHeader = false;
            }
            return;
        }
        pressedOnHeader = false;
        int x = (int) e.getX() - pinnedRect.left;
        int y = (int) e.getY() - pinnedRect.top;
        if (!pinnedRect.contains((int) e.getX(), (int) e.getY()) || headerClickListener == null) {
            return;
        }
        View header = pinnedHolder.itemView;
        int position = pinnedPosition - dataPositionOffset;
        if (clickIds.length == 0) {
            headerClickListener.onHeaderClick(header, header.getId(), position);
            return;
        }
        for (int id : clickIds) {
            View target = header.findViewById(id);
            if (target != null && target.getVisibility() == View.VISIBLE && contains(header, target, x, y)) {
                headerClickListener.onHeaderClick(target, id, position);
                return;
            }
        }
    }

    /** Whether the point (in the header's coordinates) falls on target, a descendant of header. */
    private static boolean contains(View header, View target, int x, int y) {
        int left = 0;
        int top = 0;
        View v = target;
        while (v != null && v != header) {
            left += v.getLeft();
            top += v.getTop();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return x >= left && x < left + target.getWidth() && y >= top && y < top + target.getHeight();
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
