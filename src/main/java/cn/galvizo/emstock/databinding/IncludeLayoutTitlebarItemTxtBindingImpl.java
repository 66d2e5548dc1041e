/*
 * Binds a title-bar item, a root LinearLayout holding one TextView, and colours the text from
 * Theme.t1. The constructor maps two tagged slots, clears their tags and calls invalidateAll,
 * which sets the full-rebind bit and queues a rebind. executeBindings then takes and clears the
 * flags and applies the colour only when that bit is set. onFieldChange records changes to the
 * single observed theme field, and setVariable stores nothing.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class IncludeLayoutTitlebarItemTxtBindingImpl extends IncludeLayoutTitlebarItemTxtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeLayoutTitlebarItemTxtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the TextView passed up as text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeLayoutTitlebarItemTxtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single theme case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit alone; there are no child
                // bindings to invalidate.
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
        // No variables exist for this layout; every id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the theme dirty; returning true asks the
        // base class to schedule a rebind.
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
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives during this pass sets new bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read Theme.t1
        int androidxDatabindingViewDataBindingSafeUnboxMThemeT1 = 0;

        // Only the full-rebind bit re-applies the colour; a theme field change on its own leaves
        // the text colour unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxMThemeT1 = Theme.t1;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            BindAdapters.bindTextColor(this.text, androidxDatabindingViewDataBindingSafeUnboxMThemeT1);
        }
    }
    // bit 0x1L: theme field, bit 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
