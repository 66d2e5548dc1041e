/*
 * A horizontal RecyclerView that hands item scaling, snapping and page-change detection to a
 * CoverFlowHelper built in its constructor. An optional XML attribute can override the helper's
 * minimum item scale. Fling speeds in both directions are clamped before RecyclerView handles
 * them.
 */
package cn.galvizo.sky.libs.widget.coverflow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.emstock.R;

public class CoverFlow extends RecyclerView {

    public interface PageSelectedListener {
        void onPageSelected(int lastPage, int currentPage);
    }

    private CoverFlowHelper helper;

    public CoverFlow(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoverFlow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(context, attrs);
    }

    /**
     * The layout manager and minScale must be set before attachTo, because attachTo posts a scale
     * pass that reads both.
     */
    private void initHelper(Context context, @Nullable AttributeSet attrs) {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        helper = new CoverFlowHelper();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.coverFlow);
            float scale = a.getFloat(R.styleable.coverFlow_coverFlowMinScale, helper.getMinScale());
            helper.setMinScale(scale);
            a.recycle();
        }
        helper.attachTo(this);
    }

    /**
     * Caps the magnitude at 8000 and keeps the sign: 12000 becomes 8000, -9500 becomes -8000, and
     * 0 stays 0.
     */
    private int clampFling(int velocity) {
        if (velocity > 0) {
            return Math.min(velocity, 8000);
        } else {
            return Math.max(velocity, -8000);
        }
    }

    public void updateScales() {
        helper.updateScales();
    }

    /**
     * Scrolls relative to the item now under the center. Nothing happens if no item is centered or
     * pos is already centered.
     */
    public void scrollToItem(final int pos) {
        helper.scrollToPosition(pos);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling(clampFling(velocityX), clampFling(velocityY));
    }

    /**
     * Worked out again from where views sit now, not from the position last reported to the
     * listener.
     */
    public int getCurrentItemPos() {
        return helper.getCurrentPosition();
    }

    public void setOnPageChangeListener(PageSelectedListener listener) {
        helper.setPageListener(listener);
    }
}
