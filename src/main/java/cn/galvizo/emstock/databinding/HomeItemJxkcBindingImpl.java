/*
 * Binds a JXKC home row by reading item.data.provider and passing it to
 * BindAdapters.bindRecyclerView on the row's RecyclerView. setItem sets bit 0x1 and requests a
 * rebind, invalidateAll sets 0x8, and executeBindings acts only when a bit of mask 0x9 is present.
 * Listener and position are stored without any rebind, and no observable field is registered.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.act.main.pojo.HomeItem;
import cn.galvizo.acg.act.main.pojo.JXKC;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;

public class HomeItemJxkcBindingImpl extends HomeItemJxkcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeItemJxkcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0: this binding registers no observables, which matches the empty switch
     * in onFieldChange.
     */
    private HomeItemJxkcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR, replaces any pending item bit with 0x8, which still selects the full
        // rebind because mask 0x9 includes it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 80, 113 and 111 route to setItem, setListener and setPosition; any other id returns
        // false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (80 == variableId) {
            setItem((HomeItem<JXKC>) variable);
        }
        else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        }
        else if (111 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * notifyPropertyChanged(80) informs property-change callbacks registered on this binding,
     * separately from the rebind request.
     */
    public  void setItem(@Nullable HomeItem<JXKC> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public  void setListener(@Nullable cn.galvizo.bind.BindDataProvider Listener) {
        this.mListener = Listener;
    }
    public  void setPosition(int Position) {
        this.mPosition = Position;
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
        HomeItem<JXKC> Item = mItem;
        JXKC data = null;
        BindDataProvider provider = null;

        // Example: setItem(x) with x.getData() returning null gives dirtyFlags 0x1, so data and
        // provider stay null and bindRecyclerView receives null.
        if ((dirtyFlags & 0x9L) != 0) {
                // read item.data
                if (Item != null) {
                    data = Item.getData();
                }
                // read item.data.provider
                if (data != null) {
                    provider = data.getProvider();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindAdapters.bindRecyclerView(this.recyclerView, provider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
