/*
 * Binds a NavItem to one navigation row: the TextView shows item.name, its selected state follows
 * item.isSelect, and a click on the root row passes the view, item and position to the event
 * handler. Only setItem sets a dirty bit and schedules a rebind; position and handler are just
 * stored and read when a click arrives. executeBindings takes and clears the bits under the lock,
 * then writes to the views, attaching the click listener only on a full rebind.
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
import android.widget.TextView;

public class SearchNavItemBindingImpl extends SearchNavItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-mapped views; both views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private cn.galvizo.pojo.NavItem mItem;
    private int mPosition;
    @Nullable
    private cn.galvizo.bind.BindDataProvider mEventHandler;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public SearchNavItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchNavItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View callbackArg_0) {
                _internalCallbackOnClick(1, callbackArg_0);
            }
        };
        // mCallback1 must be set before this, since the pass it schedules attaches it under the
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the full-rebind bit; the 0x3 mask in executeBindings also matches it, so
                // text and selection are rewritten even if no item was ever set.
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
        if (80 == variableId) {
            setItem((cn.galvizo.pojo.NavItem) variable);
        }
        else if (111 == variableId) {
            // The cast unboxes the value: null for id 111 throws a NullPointerException rather
            // than returning false.
            setPosition((int) variable);
        }
        else if (113 == variableId) {
            setEventHandler((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.galvizo.pojo.NavItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        // No dirty bit and no rebind, here or in setEventHandler: both values are only read inside
        // the click callback.
        this.mPosition = Position;
    }

    public void setEventHandler(@Nullable cn.galvizo.bind.BindDataProvider EventHandler) {
        this.mEventHandler = EventHandler;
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
        cn.galvizo.pojo.NavItem item = mItem;
        java.lang.String itemName = null;
        boolean itemIsSelect = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.name, item.isSelect
                itemName = item.name;
                // Only 1 counts as selected: isSelect 1 gives true, while 0 or 2 give false. A
                // null item leaves the name null and the row unselected.
                itemIsSelect = item.isSelect == 1;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            this.mboundView1.setSelected(itemIsSelect);
        }
        // Set only on a full rebind: a later setItem raises 0x2 alone and keeps the listener
        // already attached.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // eventHandler.onEvent(view, item, position): the screen turns to the tab at position
        cn.galvizo.pojo.NavItem item = mItem;
        // Read at click time, so the click reports the latest item and position even if no rebind
        // has run since they were set.
        int position = mPosition;
        cn.galvizo.bind.BindDataProvider eventHandler = mEventHandler;
        // With no handler the click is ignored; a null item is passed on as is.
        if (eventHandler != null) {
            eventHandler.onEvent(callbackArg_0, item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): item
    flag mapping end*/
    //end
}
