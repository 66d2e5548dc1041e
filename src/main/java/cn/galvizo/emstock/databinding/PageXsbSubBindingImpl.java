/*
 * Concrete binding for page_xsb_sub that feeds its RecyclerView the adapter held by the model.
 * setModel, directly or through setVariable, stores the model, sets dirty bit 0x1 and requests a
 * rebind; executeBindings snapshots and clears the bits and, when the model bit or the full-rebind
 * bit 0x2 is set, hands the adapter to BindingAdapters.bindRecyclerAdapter.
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
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.acg.act.market.business.more.XSBSubModel;
import cn.galvizo.acg.share.binding.BindingAdapters;

public class PageXsbSubBindingImpl extends PageXsbSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is the RecyclerView; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PageXsbSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the tagged root LinearLayout and the RecyclerView found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PageXsbSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x2, so the first pass after construction binds the adapter even
                // before any model is set.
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
        boolean variableSet = true;
        // Any other id returns false; the value is taken as Object without a cast, so no type
        // error can arise here.
        if (BR.model == variableId) {
            setModel((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable Object Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: after invalidateAll (0x2) and setModel the flags are 0x3; one pass clears
            // them and binds once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
        // The page sets its XSBSubModel as "model"; the list shows the model's adapter (made in its onInit).
        if ((dirtyFlags & 0x3L) != 0) {
            // Reached when bit 0x1 or 0x2 is set, per mask 0x3; the instanceof test turns any
            // other type into null instead of failing.
            XSBSubModel model = mModel instanceof XSBSubModel ? (XSBSubModel) mModel : null;
            // Both checks short-circuit: with no model or no adapter holder, null is passed;
            // otherwise the holder's current value from get().
            BindingAdapters.bindRecyclerAdapter(this.recyclerView,
                    model != null && model.adapter != null ? model.adapter.get() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
