/*
 * Paints the root FrameLayout with the static backgroundLevel2 color and the PullableRecyclerView
 * with backgroundLevel1. The PullToRefreshLayout is captured for the parent binding but receives
 * no binding. dirtyFlags holds bit 2 for full invalidation and bit 1 for a change in the theme
 * field. executeBindings clears both bits and repaints only when bit 2 is present.
 */
package cn.galvizo.emstock.databinding;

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

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableRecyclerView;

public class PageMessageCenterBindingImpl extends PageMessageCenterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.ptr_layout has an id but no bound expression, so mapBindings places it in slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.ptr_layout, 2);
    }

    public PageMessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for the recycler view and 2 for the id-only
        // pull-to-refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slot 2 as the PullToRefreshLayout and slot 1 as the recycler view, in
        // that argument order; local field count 1 is the theme slot.
        super(bindingComponent, root, 1, (PullToRefreshLayout) bindings[2], (PullableRecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Bit 2 replaces the all-ones startup value, so the first pass applies both backgrounds.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration slot; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onThemeChanged((ObservableField) object, fieldId);
    }

    private boolean onThemeChanged(ObservableField<Theme> ObservableField, int fieldId) {
        // A whole-value change sets bit 1 and returns true, so the base class requests a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables; any id returns true and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        int themeBackgroundLevel1;
        int themeBackgroundLevel2;
        long dirtyFlags;
        // The snapshot and clear happen together under the lock, so concurrent changes are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both colors are static Theme values read only on full invalidation; otherwise they stay
        // 0 and the write below is skipped.
        if ((2 & dirtyFlags) != 0) {
            themeBackgroundLevel2 = Theme.backgroundLevel2;
            themeBackgroundLevel1 = Theme.backgroundLevel1;
        } else {
            themeBackgroundLevel1 = 0;
            themeBackgroundLevel2 = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(themeBackgroundLevel2));
            ViewBindingAdapter.setBackground(this.recyclerView, Converters.convertColorToDrawable(themeBackgroundLevel1));
        }
    }
}
