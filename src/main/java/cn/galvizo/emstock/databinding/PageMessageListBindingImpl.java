/*
 * Paints the content FrameLayout with the static backgroundLevel2 color. The pull-to-refresh
 * container and recycler view, both found by id, are passed to the parent binding and not written
 * here. dirtyFlags keeps bit 2 for full invalidation and bit 1 for a change in the theme field.
 * executeBindings snapshots and clears the bits and repaints only on bit 2.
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
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableRecyclerView;

public class PageMessageListBindingImpl extends PageMessageListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout contentLayout;
    private long dirtyFlags;

    static {
        // Both views are id-only: mapBindings puts ptr_layout in slot 2 and recycler_view in slot
        // 3.
        sViewsWithIds.put(R.id.ptr_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public PageMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root LinearLayout, 1 for contentLayout, then the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PageMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the theme slot; the parent takes slot 2 as the
        // PullToRefreshLayout and slot 3 as the recycler view.
        super(bindingComponent, root, 1, (PullToRefreshLayout) bindings[2], (PullableRecyclerView) bindings[3]);
        // The int -1 widens to a long with every bit set, the same value as -1L.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (FrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Bit 2 replaces that startup value, and the first rebind paints contentLayout.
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
        // Only registration slot 0 exists; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onThemeChanged((ObservableField) object, fieldId);
    }

    private boolean onThemeChanged(ObservableField<Theme> ObservableField, int fieldId) {
        // A whole-value change sets bit 1 and returns true so a rebind is requested.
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
        // No variables are held; every id returns true without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taken and cleared under the lock, so changes made while binding wait for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int themeBackgroundLevel2 = 0;
        // The color is read only on full invalidation; the root LinearLayout is given no color
        // here.
        if ((2 & dirtyFlags) != 0) {
            themeBackgroundLevel2 = Theme.backgroundLevel2;
        }
        if ((dirtyFlags & 2) != 0) {
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(themeBackgroundLevel2));
        }
    }
}
