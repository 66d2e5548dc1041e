/*
 * Binds a row made of a root LinearLayout and one TextView. The TextView shows the name and its
 * selected state follows the checked flag. A click on the TextView hands the clicked view and the
 * stored index to the item event listener. Setters store values in fields of ItemRankSortBinding,
 * set the single dirty bit for name and checked, and ask for a rebind. executeBindings later
 * copies the stored name and checked state onto the TextView. The dirty bits are shared by the
 * setters and executeBindings and are read or written under the instance lock.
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

public class ItemRankSortBindingImpl extends ItemRankSortBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * mapBindings only collects the tagged views.
     */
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
    private final TextView mboundView1;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemRankSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of tagged views. Slot 0 is the root LinearLayout and slot 1 is the
        // TextView, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRankSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind(root) returns it instead of
        // creating another one.
        setRootTag(root);
        // listeners
        mCallback1 = new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View callbackArg_0) {
                _internalCallbackOnClick(1, callbackArg_0);
            }
        };
        // Marks everything dirty, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and it gates attaching the click
                // listener in executeBindings.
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
            // This binding accepts no variable id, so every call reports false.
            variableSet = false;
            return variableSet;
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
        // Takes the flags and clears them under the lock, so a setter that runs during this pass
        // marks the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        boolean checked = mChecked;
        // Only the click listener depends on the dirty bit, while the text and selected state
        // below are written on every pass. Example: after setName("A") the flags are 0x1, so this
        // pass reattaches the same listener and shows A.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        this.mboundView1.setSelected(checked);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // itemEventListener.onEvent(view, index): the page switches to the list at this index
        cn.galvizo.acg.widget.ItemEventListener itemEventListener = mItemEventListener;
        // With no listener set, a click is ignored. sourceId is not read.
        if (itemEventListener != null) {
            itemEventListener.onEvent(callbackArg_0, mIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            // Sets the same bit as setName, because both share flag 0x1. notifyPropertyChanged
            // then tells observers of this binding that checked changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galvizo.emstock.BR.checked);
        super.requestRebind();
    }


    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        super.requestRebind();
    }


    @Override
    public void setIndex(int index) {
        // No dirty bit is needed here, because the index is read only when the click callback
        // runs.
        this.mIndex = index;
        notifyPropertyChanged(cn.galvizo.emstock.BR.index);
        super.requestRebind();
    }


    @Override
    public void setItemEventListener(@androidx.annotation.Nullable cn.galvizo.acg.widget.ItemEventListener itemEventListener) {
        // The listener is also read only at click time, so no dirty bit or notification is set.
        this.mItemEventListener = itemEventListener;
        super.requestRebind();
    }


    @Override
    public void setName(@androidx.annotation.Nullable String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galvizo.emstock.BR.name);
        super.requestRebind();
    }

}
