/*
 * Paints the theme background colour onto a FrameLayout root that holds a HorizontalBarChart found
 * by its id. No variables are bound: setVariable accepts any id, and the only work in
 * executeBindings is reading Theme.b1 and setting it as the root background. That work runs only
 * when bit 2, written by invalidateAll, is in the snapshot of mDirtyFlags. onThemeChanged records
 * bit 1, but executeBindings does not test bit 1.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.charts.HorizontalBarChart;

public class PageQuoteKsBkzdBindingImpl extends PageQuoteKsBkzdBinding {

    //===========================================================================
    // ViewDataBinding - 自动生成代码
    //===========================================================================
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    //===========================================================================
    // 节点
    //===========================================================================
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mRootLayout;

    //===========================================================================
    // 构造器
    //===========================================================================
    public PageQuoteKsBkzdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the root layout, and 1 holds the chart placed there by the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewIds));
    }

    private PageQuoteKsBkzdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one listener slot, which onFieldChange routes to onThemeChanged.
        super(bindingComponent, root, 1
                , (HorizontalBarChart) bindings[1]
        );
        mRootLayout = (FrameLayout) bindings[0];
        // Clears the tag the root carried so that mapBindings could find it.
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    //===========================================================================
    // 字段监听
    //===========================================================================
    private boolean onThemeChanged(ObservableField<Theme> field, int fieldId) {
        // Field id 0 is the id an ObservableField value change arrives with. Other ids return
        // false, so no rebind is requested.
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    //===========================================================================
    // 属性设置与重置
    //===========================================================================
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so it replaces any pending bits. Bit 2 is the only bit
            // executeBindings tests.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) observable, fieldId);
        }
        return false;
    }

    //===========================================================================
    // executeBindings()
    //===========================================================================

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so bits set while this pass runs
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // 字段读取 ＋ 算法
        //===========================================================================
        // 布局属性赋值
        //===========================================================================
        int backgroundColor = 0;

        // 主题色
        if ((dirtyFlags & 2L) != 0) {
            // Example: after invalidateAll, dirtyFlags is 2 and 2 & 2 is nonzero, so Theme.b1 is
            // read here and set below as a colour drawable on the root. A snapshot of 1 skips both
            // blocks and leaves the background as it was.
            backgroundColor = Theme.b1;
        }


        // 主题色
        if ((dirtyFlags & 2L) != 0) {
            // 背景色
            {
                Drawable drawable = Converters.convertColorToDrawable(backgroundColor);
                ViewBindingAdapter.setBackground(mRootLayout, drawable);
            }
        }
    }

    static {
        // Places the chart in slot 1, the index the constructor hands to the superclass as the
        // HorizontalBarChart.
        sViewIds.put(R.id.chart, 1);
    }
}
