/*
 * Abstract binding for a left-side image chat message. It holds the avatar, image and
 * message-container views and the item and showTime variables, and the generated subclass supplies
 * the views from its mapped array and binds them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemKfChatMsgImageLeftBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    @NonNull
    public final android.widget.FrameLayout msgLayout;
    @Bindable
    protected cn.galvizo.acg.act.my.onlineservice.ChatMessageItem mItem;
    @Bindable
    protected boolean mShowTime;

    /**
     * _localFieldCount is passed on to ViewDataBinding to size the observable slots that the
     * subclass registers.
     */
    protected ItemKfChatMsgImageLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView avatarView
        , com.facebook.drawee.view.SimpleDraweeView imageView
        , android.widget.FrameLayout msgLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.msgLayout = msgLayout;
    }
}
