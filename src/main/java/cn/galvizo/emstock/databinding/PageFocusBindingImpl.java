/*
 * Binds a root LinearLayout holding a TitleBar and a FrameLayout, where only the title bar takes
 * bound values. A full refresh, bit 0x2, sets its text color and background from static Theme
 * values. onChangeTheme records a theme field change in bit 0x1. mDirtyFlags is set under the
 * instance lock and cleared at the start of each executeBindings pass.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

public class PageFocusBindingImpl extends PageFocusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The frame switcher carries no binding expression, so it is found by id and placed in
        // slot 2, which the constructor passes to the base as the FrameLayout.
        sViewsWithIds.put(R.id.frame_switcher, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public PageFocusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root at 0, the title bar at 1 and the frame switcher at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageFocusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matched by onFieldChange as local field 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (TitleBar) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTheme((ObservableField) object, fieldId);
    }

    private boolean onChangeTheme(ObservableField<Theme> theme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock leaves any concurrent change
            // for the next pass.
            mDirtyFlags = 0L;
        }
        int themeT1 = 0;
        // Only the full-refresh bit selects the title bar work; on other passes neither color is
        // read and no view is touched.
        long initFlags = dirtyFlags & 0x2L;
        int themeNav1;
        if (initFlags != 0) {
            themeT1 = Theme.t1;
            themeNav1 = Theme.nav_1;
        } else {
            themeNav1 = 0;
        }
        if (initFlags != 0) {
            titleBar.setTitle_txt_color(themeT1);
            ViewBindingAdapter.setBackground(titleBar, Converters.convertColorToDrawable(themeNav1));
        }
    }

}
