/*
 * Binds a GroupNormal item to the jcgj_normal_group layout by handing the item's provider to
 * BindAdapters.bindRecyclerView for the RecyclerView. The constructor maps the root, tvSm and
 * recyclerView into three slots, clears the root's tag and invalidates everything. setVariable
 * stores the item and sets bit 0x2 before requesting a rebind. executeBindings then takes and
 * clears the flags under the instance lock and binds only when that bit is set and an item is
 * present.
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

public class JcgjNormalGroupBindingImpl extends JcgjNormalGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSm, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public JcgjNormalGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: index 0 for the root, and 1 and 2 for the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private JcgjNormalGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The flags start as all ones, so hasPendingBindings is true from construction
                // until the first executeBindings clears them.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.galvizo.ycstock.BR.item == variableId) {
            // The field is stored and bit 0x2 is set before requestRebind, so the scheduled pass
            // sees the new item. A value that is not a GroupNormal throws at this cast.
            this.item = (cn.galvizo.acg.act.main.home.jcgj.pojo.GroupNormal) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the group row: its tools are the group's own list
    @Nullable
    private cn.galvizo.acg.act.main.home.jcgj.pojo.GroupNormal item;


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
        // Bit 0x2 comes from setVariable, from invalidateAll's 0x3 or from the initial all-ones
        // value. With a null item the RecyclerView is left untouched.
        if ((dirtyFlags & 0x2L) != 0 && item != null) {
            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.recyclerView, item.getProvider());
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
