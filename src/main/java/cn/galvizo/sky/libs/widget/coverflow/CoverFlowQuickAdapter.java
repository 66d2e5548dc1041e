/*
 * A BaseQuickAdapter base class that pads the first and last items so they can scroll into the
 * center of the RecyclerView. Subclasses supply the item width. If a subclass overrides convert,
 * it must call super to keep the margins.
 */
package cn.galvizo.sky.libs.widget.coverflow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class CoverFlowQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public CoverFlowQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Returns 0 when the context is not an Activity; an edge margin then works out to minus half
     * the item width.
     */
    private int getScreenWidth(Context context) {
        if (context instanceof Activity) {
            Point size = new Point();
            Activity activity = (Activity) context;
            activity.getWindowManager().getDefaultDisplay().getSize(size);
            return size.x;
        } else {
            return 0;
        }
    }

    /**
     * Sets layout params only when a margin changes, which avoids a layout request on every bind.
     */
    private void applyMargins(View child, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        if (lp.leftMargin != left || lp.topMargin != top || lp.rightMargin != right || lp.bottomMargin != bottom) {
            lp.setMargins(left, top, right, bottom);
            child.setLayoutParams(lp);
        }
    }

    /**
     * Prefers the measured RecyclerView width and falls back to the screen width before layout or
     * when the RecyclerView is not set.
     */
    protected int getRecyclerWidth(Context context) {
        if (getRecyclerView() == null) {
            return getScreenWidth(context);
        }

        return getRecyclerView().getWidth() > 0 ? getRecyclerView().getWidth() : getScreenWidth(context);
    }

    @Override
    protected void convert(K helper, T item) {
        int itemWidth = getItemWidth(helper);
        // Example: width 1080 and item 600 give position 0 a left margin of 540 - 300 = 240. A
        // single item gets both edge margins. Middle items get 0, which resets recycled holders
        // that were once at an edge.
        int left = helper.getAdapterPosition() == 0 ? getRecyclerWidth(helper.itemView.getContext()) / 2 - itemWidth / 2 : 0;
        int right = helper.getAdapterPosition() == getItemCount() - 1 ? getRecyclerWidth(helper.itemView.getContext()) / 2 - itemWidth / 2 : 0;
        applyMargins(helper.itemView, left, 0, right, 0);
    }

    protected abstract int getItemWidth(K holder);
}
