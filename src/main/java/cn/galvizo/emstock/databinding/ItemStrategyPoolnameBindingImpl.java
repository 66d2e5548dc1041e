/*
 * Concrete binding for the pool-name item, whose root is its only view and is a text view.
 * setPoolName and setIsSelected set dirty bits 0x1 and 0x2. executeBindings then writes the text
 * when the name changed, and the selection state and text color when the selection changed. A full
 * refresh (bit 0x4) does both.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import android.widget.TextView;

public class ItemStrategyPoolnameBindingImpl extends ItemStrategyPoolnameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemStrategyPoolnameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids or includes, so one slot holds the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemStrategyPoolnameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both masks of executeBindings, so a full refresh rewrites both
                // the text and the selection.
                mDirtyFlags = 0x4L;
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
        // Returns false for every id; the two values can only be set through their setters.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    public void setPoolName(@Nullable Object PoolName) {
        this.mPoolName = PoolName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setIsSelected(@Nullable Object IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is the name bit or the full refresh. A pool name that is not a CharSequence
            // throws ClassCastException here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, (CharSequence) mPoolName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Boolean.TRUE.equals also handles null, so an unset value reads as not selected.
            boolean isSelected = Boolean.TRUE.equals(mIsSelected);
            this.mboundView0.setSelected(isSelected);
            // Example: with isSelected TRUE the view is selected and takes color c5; with null or
            // FALSE it is unselected and takes t1. The color is resolved through the view's own
            // resources.
            this.mboundView0.setTextColor(isSelected ? getColorFromResource(this.mboundView0, R.color.c5) : getColorFromResource(this.mboundView0, R.color.t1));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poolName
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
