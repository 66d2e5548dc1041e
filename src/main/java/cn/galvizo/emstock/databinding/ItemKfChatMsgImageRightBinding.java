/*
 * Abstract binding for a right-side image chat message. It holds the avatar, image,
 * message-container and bubble views plus the item and showTime variables. The generated subclass
 * passes these views in from its mapped array and switches the bubble's visibility according to
 * the item's send state.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemKfChatMsgImageRightBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    @NonNull
    public final android.widget.FrameLayout msgLayout;
    @NonNull
    public final android.widget.FrameLayout bubbleLayout;
    @Bindable
    protected cn.galvizo.acg.act.my.onlineservice.ChatMessageItem mItem;
    @Bindable
    protected boolean mShowTime;

    /**
     * The views are fixed at construction and exposed as final fields, so callers reach them
     * directly.
     */
    protected ItemKfChatMsgImageRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView avatarView
        , com.facebook.drawee.view.SimpleDraweeView imageView
        , android.widget.FrameLayout msgLayout
        , android.widget.FrameLayout bubbleLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.msgLayout = msgLayout;
        this.bubbleLayout = bubbleLayout;
    }
}
