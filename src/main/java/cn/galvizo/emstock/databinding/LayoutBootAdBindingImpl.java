/*
 * Binds a boot advertisement layout whose root FrameLayout takes its background colour from the
 * theme; the other four views are only found and handed to the base class. invalidateAll and the
 * theme handler each set a bit in mDirtyFlags, and executeBindings takes and clears the bits under
 * the lock, then reapplies the Theme.b1 colour when either bit is set. No variable is stored.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class LayoutBootAdBindingImpl extends LayoutBootAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The half and full ad views and the countdown text are found by id in slots 1 to 4; slot
        // 0 is the root.
        sViewsWithIds.put(R.id.ll_half_ad, 1);
        sViewsWithIds.put(R.id.iv_half_ad, 2);
        sViewsWithIds.put(R.id.iv_full_ad, 3);
        sViewsWithIds.put(R.id.tv_count_down, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public LayoutBootAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBootAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local observable slot count, the single theme slot routed by onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            );
        // The root is kept privately so executeBindings can set its background.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; executeBindings also acts on the theme bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since executeBindings reads no
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observable changed
    private boolean onThemeChanged(ObservableField<Theme> theme, int fieldId) {
        // Only whole-object changes set bit 0x1 and request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during the pass go to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int thmB1ObInteger = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Theme.b1 is read only when a bit is set; otherwise the 0 default is never applied.
            thmB1ObInteger = Theme.b1;
        }

        // The background is reapplied on a full invalidate or when the theme bit 0x1 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(thmB1ObInteger));
        }
    }
    /**
     * All ones at start keeps hasPendingBindings true until invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
