/*
 * Shows either a loading message or a no-data message in a single TextView, chosen from the
 * loading and emptyModel variables. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings reads both values once any bit is set and picks the string
 * resource. There are no observed fields, so only a setter call or invalidateAll changes the text.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.BR;
import cn.galvizo.ycstock.R;
import android.widget.LinearLayout;

public class LayoutListEmptyBindingImpl extends LayoutListEmptyBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutListEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root LinearLayout and the TextView, both found by their binding tags
        // because no id table is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tags mapBindings relied on, leaving them free for other use.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; on its own it passes the 0x7 test in
                // executeBindings, so the text is chosen again.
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
        boolean variableSet = true;
        // Only BR.loading is handled here; any other id returns false and stores nothing.
        if (BR.loading == variableId) {
            setLoading((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable Object Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Sets bit 0x1; notifyPropertyChanged then tells callbacks registered on this binding
            // that BR.loading changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setEmptyModel(@Nullable Object EmptyModel) {
        this.mEmptyModel = EmptyModel;
        synchronized(this) {
            // Bit 0x2 also lies inside the 0x7 mask, so a new emptyModel re-chooses the text on
            // the next pass.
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
        // There are no observed fields, so every change id returns false and schedules nothing.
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
        // either variable is true while the list loads (营业部 hands loading, 个股 its emptyModel)
        if ((dirtyFlags & 0x7L) != 0) {
            // Boolean.TRUE.equals is true only for a Boolean true; null, false or any other object
            // counts as not loading. Example: loading null with emptyModel Boolean.TRUE gives
            // msg_loading, and both null gives msg_no_data.
            boolean loading = Boolean.TRUE.equals(mLoading) || Boolean.TRUE.equals(mEmptyModel);
            // The string is looked up from the TextView's own resources, so it follows that view's
            // configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(loading ? R.string.msg_loading : R.string.msg_no_data));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): emptyModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
