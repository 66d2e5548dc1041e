/*
 * Binds a left-side image chat message. The ChatMessageItem supplies the sender avatar and the
 * shown time, static Theme fields supply the image view's overlay, placeholder and failure
 * drawables, and showTime is forwarded to an included chat-time binding. Setters mark dirty bits
 * under the lock and request a rebind. executeBindings takes the bits, runs only the sections
 * whose masks they hit, and then flushes the child binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also act on the child, which keeps parent and child in step.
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

public class ItemKfChatMsgImageLeftBindingImpl extends ItemKfChatMsgImageLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five view slots; the include_chat_time layout sits inside the root (slot 0),
        // and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_chat_time"},
            new int[] {3},
            new int[] {R.layout.include_chat_time});
        sViewsWithIds = new SparseIntArray();
        // layout_msg carries an id rather than a binding expression, so it is found by id and put
        // in slot 4.
        sViewsWithIds.put(R.id.layout_msg, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final IncludeChatTimeBinding mboundView3;

    public ItemKfChatMsgImageLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemKfChatMsgImageLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the avatar, bindings[2] the image and bindings[4] the message container
        // found by id; the 1 reserves observable slot 0 for Theme.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.avatarView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView3 = (IncludeChatTimeBinding) bindings[3];
        // Marks the included binding as a child, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xa, 0x8 and 0xc tests, so the next pass redoes every
                // section.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own dirty bits, so it has to be invalidated separately.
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
        // Pending child bits count too, since executeBindings flushes the child at its end.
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
            // Bit 0x2 hits only mask 0xa, so the avatar and time are rebound while the theme
            // drawables and showTime are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setShowTime(boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            // Bit 0x4 hits only mask 0xc. For example, setShowTime(true) with no other bits set
            // makes the next pass call only mboundView3.setShowTime(true) before it flushes the
            // child.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is a separate ViewDataBinding, so it is given the same owner.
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
            // Taking and clearing the bits under the lock keeps bits that are set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.my.onlineservice.ChatMessageItem item = mItem;
        java.lang.String itemMsgUserIcon = null;
        int colorTheme2imgNoImageWithoutBorder = 0;
        boolean showTime = mShowTime;
        java.lang.String itemMsgGetFormattedTime = null;
        cn.galvizo.emim.pojo.Msg itemMsg = null;
        int colorTheme2imgLoadFailedChat = 0;
        int colorTheme2imgChatMsgImageMaskLeft = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null item, or an item whose msg is null, leaves the icon and time null, and
                // they are still passed to the adapters.
                if (item != null) {
                    // read item.msg
                    itemMsg = item.msg;
                    // read item.getFormattedTime()
                    itemMsgGetFormattedTime = item.getFormattedTime();
                }


                if (itemMsg != null) {
                    // read item.msg.userIcon
                    itemMsgUserIcon = itemMsg.userIcon;
                }
        }
        // The Theme drawable ids are static fields, so they are read only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {



                // read Theme.img_load_failed_chat
                colorTheme2imgLoadFailedChat = Theme.img_load_failed_chat;
                // read Theme.img_no_image_without_border
                colorTheme2imgNoImageWithoutBorder = Theme.img_no_image_without_border;
                // read Theme.img_chat_msg_image_mask_left
                colorTheme2imgChatMsgImageMaskLeft = Theme.img_chat_msg_image_mask_left;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindImageUri(this.avatarView, itemMsgUserIcon);
            this.mboundView3.setTime(itemMsgGetFormattedTime);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindOverlayImage(this.imageView, colorTheme2imgChatMsgImageMaskLeft);
            cn.galvizo.acg.share.binding.BindingAdapters.bindPlaceholderImage(this.imageView, colorTheme2imgNoImageWithoutBorder);
            cn.galvizo.acg.share.binding.BindingAdapters.bindFailureImage(this.imageView, colorTheme2imgLoadFailedChat);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setShowTime(showTime);
        }
        // The child is flushed last so the time and showTime just set on it are applied in this
        // same pass.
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
