/*
 * Binds a left-side text chat message. The item supplies the avatar, display text and shown time,
 * static Theme fields supply the text bubble's background and text colour, and showTime is
 * forwarded to an included chat-time binding. Setters and the Theme observable mark dirty bits
 * under the lock and request a rebind. executeBindings takes the bits, runs the sections whose
 * masks they hit and then flushes the child binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the child.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class ItemKfChatMsgTextLeftBindingImpl extends ItemKfChatMsgTextLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root in 0, the avatar in 1, the content text in 2 and the
        // include_chat_time binding in 3. No view is found by id alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_chat_time"},
            new int[] {3},
            new int[] {R.layout.include_chat_time});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final IncludeChatTimeBinding mboundView3;

    public ItemKfChatMsgTextLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemKfChatMsgTextLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for Theme.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.contentText.setTag(null);
        this.mboundView3 = (IncludeChatTimeBinding) bindings[3];
        // Marks the include as a child, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xa, 0xc and 0x8 tests, so the next pass redoes everything.
                mDirtyFlags = 0x8L;
        }
        // The child keeps separate dirty bits and must be invalidated on its own.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child bits count as pending, since executeBindings flushes the child.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids of "item" and "showTime"
        if (99 == variableId) {
            setItem((cn.galvizo.acg.act.my.onlineservice.ChatMessageItem) variable);
        }
        else if (139 == variableId) {
            setShowTime((boolean) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.galvizo.acg.act.my.onlineservice.ChatMessageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 hits only mask 0xa, so the avatar, text and time are rebound while the
            // background, colour and showTime are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setShowTime(boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            // Bit 0x4 hits only mask 0xc, so a showTime change updates only the child.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is a separate ViewDataBinding and is given the same owner.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeFieldChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeFieldChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.my.onlineservice.ChatMessageItem item = mItem;
        java.lang.String itemMsgUserIcon = null;
        java.lang.String itemGetDisplayText = null;
        boolean showTime = mShowTime;
        int colorTheme2imgChatPopLeft = 0;
        java.lang.String itemMsgGetFormattedTime = null;
        cn.galvizo.emim.pojo.Msg itemMsg = null;
        int colorTheme2textLevel1 = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null item, or a null msg, leaves the icon, text and time null, and they are
                // still passed to the adapters.
                if (item != null) {
                    // read item.msg
                    itemMsg = item.msg;
                    // read item.getDisplayText()
                    itemGetDisplayText = item.getDisplayText();
                    // read item.getFormattedTime()
                    itemMsgGetFormattedTime = item.getFormattedTime();
                }


                if (itemMsg != null) {
                    // read item.msg.userIcon
                    itemMsgUserIcon = itemMsg.userIcon;
                }
        }
        // The Theme values are static fields, so they are read only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {



                // read Theme.img_chat_pop_left
                colorTheme2imgChatPopLeft = Theme.img_chat_pop_left;
                // read Theme.t1
                colorTheme2textLevel1 = Theme.t1;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindImageUri(this.avatarView, itemMsgUserIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemGetDisplayText);
            this.mboundView3.setTime(itemMsgGetFormattedTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setShowTime(showTime);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // img_chat_pop_left is used here as a drawable resource id for the text view's
            // background.
            this.contentText.setBackgroundResource(colorTheme2imgChatPopLeft);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.contentText, colorTheme2textLevel1);
        }
        // The child is flushed last so the time and showTime set above are applied in this pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): item
        flag 2 (0x4L): showTime
        flag 3 (0x8L): null
    flag mapping end*/
}
