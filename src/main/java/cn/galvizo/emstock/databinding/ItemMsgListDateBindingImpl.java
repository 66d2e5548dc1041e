/*
 * Writes item.dateText into the layout's nameText view. setVariable takes only the item id: it
 * stores the MessageListAdapter.MessageItem2, sets bit 0 and asks for a rebind. executeBindings
 * then takes and clears the flags under the object's lock and sets the text.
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

import cn.galvizo.acg.act.message.MessageListAdapter;

/**
 * A day header of one type's list: item.dateText.
 */
public class ItemMsgListDateBindingImpl extends ItemMsgListDateBinding {

    /**
     * No includes and no id-only views; both views come from the bindings array.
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
    private MessageListAdapter.MessageItem2 mItem;

    public ItemMsgListDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 tagged views: the root LinearLayout at index 0 and nameText at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMsgListDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        // Clears the tag that mapBindings used to find the view.
        this.nameText.setTag(null);
        setRootTag(root);
        // Requests a first pass; while mItem is still null, the view keeps its inflated text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so it is assigned rather than ORed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 80 is the id of item
        if (80 == variableId) {
            this.mItem = (MessageListAdapter.MessageItem2) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
            return true;
        }
        // Unknown ids return false and leave the flags alone.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever rebinds this row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageListAdapter.MessageItem2 item = mItem;
        // If the item is null the write is skipped, and nameText keeps the date it last showed.
        if ((dirtyFlags & 0x1L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, item.dateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item, full rebind
    flag mapping end*/
    //end
}
