/*
 * Fills one message row from a MessageListAdapter.MessageItem2: the root background, title,
 * content, time, the content's visibility and a text colour chosen by read state. setVariable
 * stores the item only for the item id, sets bit 0 and requests a rebind. executeBindings swaps
 * out the flags under the object's lock and then applies every view in a single pass. A non-null
 * item is needed for anything to change.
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
 * A message row of one type's list: item.title, item.content (gone when empty) and item.date on the
 * item's card piece; title and content in t2 once read (item.isRead), else t1.
 */
public class ItemMsgListContentBindingImpl extends ItemMsgListContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView timeText;
    // variables
    @Nullable
    private MessageListAdapter.MessageItem2 mItem;

    public ItemMsgListContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 tagged views: index 0 is the root, 1 is titleText, 2 is contentText and 3 is timeText.
        // The casts below depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMsgListContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        // Stores the binding on the root so that DataBindingUtil can find it from the view.
        setRootTag(root);
        // Schedules a first pass, which is a no-op while mItem is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so it is assigned directly.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setVariable or invalidateAll and the next executeBindings.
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
        // Other ids are refused, and the flags and mItem are left unchanged.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a later change inside the item, such as to isRead, does not
        // rebind by itself; the colour follows only on the next setVariable or invalidateAll.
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
        // A null item skips the whole block: background, texts, visibility and colours keep
        // whatever they last showed.
        if ((dirtyFlags & 0x1L) != 0 && item != null) {
            // A non-zero value is used as a drawable resource id; zero removes the background, so
            // a reused row does not keep an earlier item's card.
            if (item.background != 0) {
                this.mboundView0.setBackgroundResource(item.background);
            } else {
                this.mboundView0.setBackgroundResource(0);
            }
            // isRead is read once per pass. A read message gets Theme.t2 for both title and
            // content, and any other message gets Theme.t1; timeText is not recoloured.
            int color = item.isRead.get() ? cn.galvizo.acg.helper.theme.Theme.t2 : cn.galvizo.acg.helper.theme.Theme.t1;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, item.title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, item.content);
            // Visibility depends on Util.isNotEmpty(item.content), which is checked after the text
            // has been set.
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.contentText, cn.galvizo.acg.util.Util.isNotEmpty(item.content));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, item.date);
            // Both text views get the same colour value computed above, so title and content
            // always match.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleText, color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.contentText, color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item, full rebind
    flag mapping end*/
    //end
}
