/*
 * Feeds a banner item, a HomeItem of ADItem, into the autoScrollVp pager. setItem stores the item
 * and sets flag 0x1, and invalidateAll sets 0x2. Each pass that sees either bit takes the item's
 * data, asks it for its provider and hands that to BindingAdapters.bindPageProvider. The item is a
 * plain variable, not an observable, so changes inside it appear only after setItem or
 * invalidateAll is called again.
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
import cn.galvizo.acg.act.main.pojo.ADItem;
import cn.galvizo.acg.act.main.pojo.HomeItem;
import cn.galvizo.acg.share.binding.BindingAdapters;

public class HomeAdItemBindingImpl extends HomeAdItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the pager's id to slot 1; slot 0 is the root, which accounts for the two slots
        // requested below.
        sViewsWithIds.put(R.id.autoScrollVp, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private HomeItem<ADItem> mItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeAdItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeAdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing inside the item is observed.
        super(bindingComponent, root, 0
            , (cn.galvizo.widget.vp.AutoScrollVP) bindings[1]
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
                // Replaces the all-ones starting value with the full-pass bit only.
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
        // 80 is the same id that setItem sends through notifyPropertyChanged. The cast is
        // unchecked because of erasure: only HomeItem is checked at runtime, so a HomeItem holding
        // other data fails later, where executeBindings reads it as ADItem.
        if (80 == variableId) {
            setItem((HomeItem<ADItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HomeItem<ADItem> Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so an item set right after construction still gets a full
            // pass with flags 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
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
        HomeItem<ADItem> item = mItem;
        // the pager shows the banner's ads through the ad item's own provider
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: if the item is null or getData returns null, the provider is null, and that
            // null is still passed to bindPageProvider rather than the call being skipped.
            ADItem itemData = null;
            if (item != null) {
                itemData = item.getData();
            }
            BindingAdapters.bindPageProvider(this.autoScrollVp, itemData != null ? itemData.getProvider() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
