/*
 * Writes item.moreText into moreText. setVariable stores the item only for the item id, ORs bit 0
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the
 * object's lock, then sets the text. For example, setVariable(80, item) turns the flags from 0
 * into 1, hasPendingBindings reports true, and the next pass reads 1, resets the flags to 0 and
 * fills the text.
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

import cn.galvizo.acg.act.message.MessageCenterAdapter;

/**
 * A message type's "more" row in the message centre: item.moreText (tapping it unfolds the rest).
 */
public class ItemMsgCenterMoreBindingImpl extends ItemMsgCenterMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no includes, and all its views are reached through tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView moreText;
    // variables
    @Nullable
    private MessageCenterAdapter.MessageCenterItem mItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMsgCenterMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the count of tagged views: index 0 is the root LinearLayout and index 1 is
        // moreText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMsgCenterMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.moreText = (TextView) bindings[1];
        this.moreText.setTag(null);
        // Stores the binding on the root view so that DataBindingUtil.bind and getBinding return
        // this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x1 is the only flag bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means setVariable or invalidateAll ran after the last executeBindings.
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
            this.mItem = (MessageCenterAdapter.MessageCenterItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
            return true;
        }
        // An unknown variable id returns false without touching the flags or mItem.
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only forwards to the base class; no LiveData or observable is bound here, so the owner
        // has nothing to drive.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the local field count is 0, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setVariable that races this pass from
            // being dropped; it sets the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageCenterAdapter.MessageCenterItem item = mItem;
        // A null item skips the write, so moreText keeps its previous text.
        if ((dirtyFlags & 0x1L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, item.moreText);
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
