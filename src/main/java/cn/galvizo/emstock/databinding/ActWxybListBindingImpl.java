/*
 * Applies theme colors to a list screen's container and title bar. The container and title bar are
 * found through their tags, while the pull-to-refresh layout and recycler view are found by id
 * through viewIdToIndex. A 64-bit dirtyFlags field, guarded by synchronized(this), records what
 * needs rebinding: a change to the observed theme field sets bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears the flags, then reads the static Theme colors and
 * pushes them into the views.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class ActWxybListBindingImpl extends ActWxybListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex = new android.util.SparseIntArray();

    static {
        // Slots 2 and 3 are reached by view id and slots 0 and 1 by tag, so mapBindings is asked
        // for four slots.
        viewIdToIndex.put(R.id.ptr_layout, 2);
        viewIdToIndex.put(R.id.recyclerView, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;

    /**
     * The constructor's invalidateAll overwrites this all-ones starting value with 0x2.
     */
    private long dirtyFlags = -1L;
    public ActWxybListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }
    private ActWxybListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jingchen.pulltorefresh.PullToRefreshLayout) bindings[2]
            , (com.jingchen.pulltorefresh.PullableRecyclerView) bindings[3]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        // Tagged views have their tags cleared once mapped, and the id-mapped views in slots 2 and
        // 3 are left as they are.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a full invalidation replaces any pending
                // partial bits with the single bit that executeBindings acts on.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, and changes reported for any other
                // local id return false.
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> theme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Records the theme change as bit 0x1, and returning true tells the base class
                    // the change was taken.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means invalidations that arrive while views
            // are being updated are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int mThemeBackgroundLevel1 = 0;
        int mThemeLineLevel2 = 0;
        int mThemeNav1 = 0;
        int mThemeTextLevel1 = 0;

        // theme colors are static fields of Theme
        if ((dirtyFlags & 0x2L) != 0) {
            mThemeTextLevel1 = Theme.t1;
            mThemeBackgroundLevel1 = Theme.b1;
            mThemeLineLevel2 = Theme.l2;
            mThemeNav1 = Theme.nav_1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Converters wraps each int color as a drawable before it is set as a background,
            // while the title bar's text and bottom-line setters take the raw ints.
            ViewBindingAdapter.setBackground(this.containerLayout, Converters.convertColorToDrawable(mThemeBackgroundLevel1));
            this.titleBar.setTitle_txt_color(mThemeTextLevel1);
            this.titleBar.setTitle_bottom_color(mThemeLineLevel2);
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(mThemeNav1));
        }
    }
}
