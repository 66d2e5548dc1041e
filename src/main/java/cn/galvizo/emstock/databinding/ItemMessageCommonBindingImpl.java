/*
 * Shows one message row with two TextViews under a LinearLayout root. setVariable accepts only the
 * item id, keeps the entity in this class's own mItem, sets flag 0x1 and requests a rebind.
 * executeBindings takes and clears the flag under the object lock and copies from the nested
 * message into the views. The same bit serves as the full-rebind flag set by invalidateAll.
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

import cn.galvizo.acg.act.message.MessageAdapter;

/**
 * A message of the message type page: item.message's title and content.
 */
public class ItemMessageCommonBindingImpl extends ItemMessageCommonBinding {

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
    private final TextView titleText;
    @NonNull
    private final TextView contentText;
    // variables
    @Nullable
    private MessageAdapter.MessageItemEntity mItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMessageCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views: the root at 0, the title at 1 and the content at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMessageCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value from the field
                // initializer with 0x1.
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
        // 80 is the id of item
        if (80 == variableId) {
            // A value that is not a MessageItemEntity throws ClassCastException here; null is
            // accepted and stored.
            this.mItem = (MessageAdapter.MessageItemEntity) variable;
            // No property-change notice is sent; only the flag and the rebind request follow.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
            return true;
        }
        // Any other id returns false, so the caller knows nothing was set.
        return false;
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
        // Copy and zero under the lock, so a concurrent setVariable leaves its bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageAdapter.MessageItemEntity item = mItem;
        // Needs the flag, an item and its message. With an item set but item.message null, both
        // TextViews keep their previous text rather than being cleared.
        if ((dirtyFlags & 0x1L) != 0 && item != null && item.message != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, item.message.title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, item.message.content);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item, full rebind
    flag mapping end*/
    //end
}
