/*
 * Writes item.name into nameText. setVariable accepts only the item id: it stores the item, sets
 * bit 0 of mDirtyFlags and asks for a rebind. executeBindings then swaps the flags out under the
 * object's lock and writes the text outside it. The lock guards only mDirtyFlags, so marking and
 * clearing the flags cannot interleave, but the view write itself happens after the lock is
 * released.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.message.MessageCenterAdapter;

/**
 * A message type's header in the message centre: item.name (tapping it opens the type's list).
 */
public class ItemMsgCenterHeaderBindingImpl extends ItemMsgCenterHeaderBinding {

    /**
     * There are no included layouts and no views found by id alone; every view comes from the
     * tag-indexed bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView nameText;
    // variables
    @Nullable
    private MessageCenterAdapter.MessageCenterItem mItem;

    public ItemMsgCenterHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views: index 0 is the root LinearLayout and index 1 is
        // nameText. The casts in the next constructor depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMsgCenterHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        // Stores this binding on the root so that DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Schedules a first pass; while mItem is still null that pass leaves the view as it was
        // inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from setVariable or invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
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
        // Any other id is refused and the flags are left alone, so the caller learns that the
        // variable is not part of this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setVariable that arrives
            // during the pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageCenterAdapter.MessageCenterItem item = mItem;
        // If the item is null the write is skipped, and nameText keeps the text it last showed,
        // for example from a recycled row.
        if ((dirtyFlags & 0x1L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, item.name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item, full rebind
    flag mapping end*/
    //end
}
