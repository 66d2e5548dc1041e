/*
 * Binds a ZXTJ row by handing the item's BindDataProvider to BindAdapters.bindRecyclerView for the
 * single RecyclerView. Only the item affects the views. Position and listener are stored but
 * trigger no rebind, and with no observable fields onFieldChange always reports no change. setItem
 * or invalidateAll sets a dirty bit, and executeBindings takes and clears the bits before
 * rebinding the list.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.main.pojo.ZXTJ;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;

public class JnZxtjItemBindingImpl extends JnZxtjItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null, so both views, the root in slot 0 and the RecyclerView in slot 1, are found through
     * binding tags by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 is the item and 0x8 is invalidate all; bits 0x2 and 0x4 are never set. The value
     * starts at -1 until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public JnZxtjItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private JnZxtjItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone makes executeBindings rebind the RecyclerView on the next pass.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 80, 111 and 113 go to the typed setters; a null position fails on unboxing, and
        // unknown ids return false.
        if (80 == variableId) {
            setItem((ZXTJ) variable);
        } else if (111 == variableId) {
            setPosition((Integer) variable);
        } else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ZXTJ item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Stores the value only, with no dirty bit, notify or rebind; executeBindings never reads it.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Like setPosition, stores the listener without any rebind.
     */
    public void setListener(@Nullable BindDataProvider listener) {
        this.listener = listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZXTJ item = this.item;
        BindDataProvider itemProvider = null;

        // 0x9 is the item bit or the invalidate bit. A null item gives a null provider, which is
        // still passed to bindRecyclerView.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.provider
                itemProvider = item.getProvider();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindAdapters.bindRecyclerView(this.recyclerView, itemProvider);
        }
    }
}
