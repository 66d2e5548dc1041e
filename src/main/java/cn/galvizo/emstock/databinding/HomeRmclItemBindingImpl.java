/*
 * Concrete binding for the home_rmcl_item row. The constructor maps the root LinearLayout and the
 * RecyclerView, then schedules a first bind. setVariable accepts only the TableConstants item id:
 * it stores the HomeItem, sets bit 0x1 and requests a rebind. executeBindings then gives the
 * provider of the item's ZXTJ data to the RecyclerView. One dirty bit, 0x1, serves for both the
 * initial bind and item changes.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import android.widget.LinearLayout;

public class HomeRmclItemBindingImpl extends HomeRmclItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeRmclItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the RecyclerView from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeRmclItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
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
                // The same 0x1 bit as an item change, so a first bind with no item set binds
                // nothing.
                mDirtyFlags = 0x1L;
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
        if (cn.galvizo.tableview.TableConstants.item == variableId) {
            // The raw HomeItem is stored without checking what its data is; executeBindings does
            // that check.
            this.item = (cn.galvizo.acg.act.main.pojo.HomeItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Schedules executeBindings to run later rather than binding immediately.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the feed row: a HomeItem whose data is the recommended packages (ZXTJ)
    @Nullable
    private cn.galvizo.acg.act.main.pojo.HomeItem item;


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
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
        // The list shows the row's packages.
        if ((dirtyFlags & 0x1L) != 0 && item != null && item.getData() instanceof cn.galvizo.acg.act.main.pojo.ZXTJ) {
            // If the item is null or its data is not a ZXTJ, the RecyclerView keeps whatever it
            // was bound to before.
            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.recyclerView, ((cn.galvizo.acg.act.main.pojo.ZXTJ) item.getData()).getProvider());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
