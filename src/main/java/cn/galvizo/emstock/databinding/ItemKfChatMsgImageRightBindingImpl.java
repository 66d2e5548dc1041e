/*
 * Binds a right-side image chat message and shows its send status. The item supplies the avatar
 * and the shown time, and static Theme fields supply the image's overlay, placeholder and failure
 * drawables. showTime goes to an included chat-time binding, and the item's sendStatus
 * ObservableInt decides which of the bubble, progress bar and status icon are visible. A set() on
 * that ObservableInt raises a dirty bit through onFieldChange, so a status change rebinds without
 * the item being set again. executeBindings takes the bits under the lock, runs the sections they
 * hit and flushes the child last.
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

public class ItemKfChatMsgImageRightBindingImpl extends ItemKfChatMsgImageRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight view slots; the include_chat_time binding goes in slot 6 and the id-only
        // layout_msg in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_chat_time"},
            new int[] {6},
            new int[] {R.layout.include_chat_time});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_msg, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @Nullable
    private final IncludeChatTimeBinding mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemKfChatMsgImageRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemKfChatMsgImageRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for Theme and 1 for item.sendStatus. bindings[5] is
        // the avatar, [4] the image, [7] the message container and [1] the bubble.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.avatarView.setTag(null);
        this.imageView.setTag(null);
        this.bubbleLayout.setTag(null);
        this.mboundView6 = (IncludeChatTimeBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 is the progress bar shown while the send state is 1, and mboundView3 below
        // is the icon shown while it is -1.
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask tested in executeBindings (0x16, 0x14, 0x18 and
                // 0x10), which forces a full pass.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own bits, so it is invalidated separately.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child bits also count, since executeBindings flushes the child.
        if (mboundView6.hasPendingBindings()) {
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
            // Item bit 0x4 hits masks 0x16 and 0x14, so a new item rebinds the avatar and time and
            // also re-registers and re-reads its sendStatus.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setShowTime(boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            // The showTime bit 0x8 hits only mask 0x18, so just the child's showTime is updated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is a separate ViewDataBinding and gets the same owner.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeFieldChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                // Slot 1 is the sendStatus ObservableInt that executeBindings registers.
                return onSendStateChanged((androidx.databinding.ObservableInt) object, fieldId);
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
    private boolean onSendStateChanged(androidx.databinding.ObservableInt SendState, int fieldId) {
        // fieldId 0 means the whole value changed; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 hits only mask 0x16, so the next pass re-reads the state and redoes
                    // the three visibilities while the avatar and time are left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps bits set during this pass,
            // including a send-state change, for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.my.onlineservice.ChatMessageItem item = mItem;
        java.lang.String itemMsgUserIcon = null;
        boolean itemSendStatusSendStateInt0 = false;
        int colorTheme2imgNoImageWithoutBorder = 0;
        int itemSendStatusGetSendState = 0;
        boolean showTime = mShowTime;
        java.lang.String itemMsgGetFormattedTime = null;
        cn.galvizo.emim.pojo.Msg itemMsg = null;
        androidx.databinding.ObservableInt itemSendStatus = null;
        boolean itemSendStatusSendStateInt1 = false;
        int viewVisibleInt1Int8 = 0;
        int colorTheme2imgChatMsgImageMaskRight = 0;
        int viewVisibleInt0Int8 = 0;
        boolean itemSendStatusSendStateInt2 = false;
        int viewInvisibleInt0Int8 = 0;
        int colorTheme2imgLoadFailedChat = 0;

        // 0x16 covers sendStatus, item and full rebind, and the inner 0x14 test narrows it to item
        // or full rebind for the avatar and time reads.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {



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
            if (item != null) {
                // read item.sendStatus
                itemSendStatus = item.sendStatus;
            }

            // Points observable slot 1 at the current item's sendStatus, so that after the item
            // changes, set() calls on the new ObservableInt reach onSendStateChanged; a null item
            // or a null sendStatus passes null here.
            updateRegistration(1, itemSendStatus);


            if (itemSendStatus != null) {
                // read item.sendStatus.get()
                itemSendStatusGetSendState = itemSendStatus.get();
            }


            // read item.sendStatus.get() == 1
            itemSendStatusSendStateInt1 = (itemSendStatusGetSendState) == (1);
            // read item.sendStatus.get() == -1
            itemSendStatusSendStateInt2 = (itemSendStatusGetSendState) == (-1);
            // read item.sendStatus.get() == 2
            itemSendStatusSendStateInt0 = (itemSendStatusGetSendState) == (2);
            if((dirtyFlags & 0x16L) != 0) {
                if(itemSendStatusSendStateInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(itemSendStatusSendStateInt2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(itemSendStatusSendStateInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read item.sendStatus.get() == 1 ? View.VISIBLE : View.GONE
                viewVisibleInt1Int8 = ((itemSendStatusSendStateInt1) ? (View.VISIBLE) : (View.GONE));
                // read item.sendStatus.get() == -1 ? View.VISIBLE : View.GONE
                viewVisibleInt0Int8 = ((itemSendStatusSendStateInt2) ? (View.VISIBLE) : (View.GONE));
                // read item.sendStatus.get() == 2 ? View.GONE : View.VISIBLE
                viewInvisibleInt0Int8 = ((itemSendStatusSendStateInt0) ? (View.GONE) : (View.VISIBLE));
        }
        // The Theme drawable ids are static fields, so they are read only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {



                // read Theme.img_load_failed_chat
                colorTheme2imgLoadFailedChat = Theme.img_load_failed_chat;
                // read Theme.img_no_image_without_border
                colorTheme2imgNoImageWithoutBorder = Theme.img_no_image_without_border;
                // read Theme.img_chat_msg_image_mask_right
                colorTheme2imgChatMsgImageMaskRight = Theme.img_chat_msg_image_mask_right;
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindImageUri(this.avatarView, itemMsgUserIcon);
            this.mboundView6.setTime(itemMsgGetFormattedTime);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView6.setShowTime(showTime);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindOverlayImage(this.imageView, colorTheme2imgChatMsgImageMaskRight);
            cn.galvizo.acg.share.binding.BindingAdapters.bindPlaceholderImage(this.imageView, colorTheme2imgNoImageWithoutBorder);
            cn.galvizo.acg.share.binding.BindingAdapters.bindFailureImage(this.imageView, colorTheme2imgLoadFailedChat);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The visibilities are written only under the same 0x16 mask that computed them, since
            // otherwise their locals would still hold 0, which equals View.VISIBLE.
            this.bubbleLayout.setVisibility(viewInvisibleInt0Int8);
            this.mboundView2.setVisibility(viewVisibleInt1Int8);
            this.mboundView3.setVisibility(viewVisibleInt0Int8);
        }
        // The child is flushed last so the setTime and setShowTime calls above take effect in this
        // pass.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): item.sendStatus
        flag 2 (0x4L): item
        flag 3 (0x8L): showTime
        flag 4 (0x10L): null
    flag mapping end*/
}
