/*
 * Drives a screen made of a root LinearLayout, a TitleBar and a RecyclerView. A full refresh
 * paints the list background and the title bar's text, bottom-line and background colors from
 * static Theme values. Any pass with the full-refresh or visibility bit shows or hides the title
 * bar from mTitleVisible. Setters and the observer callback only set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits and
 * touches only the views they select. The bits are 0x4 for a full refresh, 0x2 for title
 * visibility and 0x1 for a theme field change.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.sky.libs.bar.TitleBar;

public class PageFinancialHgListBindingImpl extends PageFinancialHgListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public PageFinancialHgListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three view slots: 0 is the root, 1 the title bar and 2 the recycler view, with
        // no included layouts and no views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageFinancialHgListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which onFieldChange treats as the theme field.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (TitleBar) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the theme colors and the initial
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet;
        // 143 is the binding id of the title visibility variable
        if (143 == variableId) {
            // The cast unboxes the argument, so a null or non-Boolean variable throws here instead
            // of making the method return false.
            setTitleVisible((Boolean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleVisible(boolean titleVisible) {
        this.mTitleVisible = titleVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTheme((ObservableField) object, fieldId);
    }

    private boolean onChangeTheme(ObservableField<Theme> theme, int fieldId) {
        // Field id 0 is what ObservableField reports when its whole value is set, so only that
        // case marks the theme bit.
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
            // Reading and clearing under the same lock means a change that arrives mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean titleVisible = mTitleVisible;
        int titleVisibility = 0;
        int themeT1;
        int themeB2;
        int themeL2;
        int themeNav1;
        if ((dirtyFlags & 0x4L) != 0) {
            themeT1 = Theme.t1;
            themeB2 = Theme.b2;
            themeL2 = Theme.l2;
            themeNav1 = Theme.nav_1;
        } else {
            themeT1 = 0;
            themeB2 = 0;
            themeL2 = 0;
            themeNav1 = 0;
        }
        // Example: after setTitleVisible(false) the flags are 0x2, so 0x2 & 0x4 is zero and the
        // colors are skipped, while 0x2 & 0x6 is nonzero and the title bar gets GONE; with true
        // the visibility stays 0, which is View.VISIBLE.
        long visibleFlags = dirtyFlags & 0x6L;
        if (visibleFlags != 0) {
            if (visibleFlags != 0) {
                dirtyFlags |= titleVisible ? 0x10L : 0x8L;
            }
            if (!titleVisible) {
                titleVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapter.setBackground(recyclerView, Converters.convertColorToDrawable(themeB2));
            titleBar.setTitle_txt_color(themeT1);
            titleBar.setTitle_bottom_color(themeL2);
            ViewBindingAdapter.setBackground(titleBar, Converters.convertColorToDrawable(themeNav1));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            titleBar.setVisibility(titleVisibility);
        }
    }


    @Override
    public void setShowTitleBar(boolean showTitleBar) {
        this.mShowTitleBar = showTitleBar;
        super.requestRebind();
    }

}
