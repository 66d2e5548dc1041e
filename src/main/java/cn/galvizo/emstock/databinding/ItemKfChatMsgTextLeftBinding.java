/*
 * Abstract binding for a left-side text chat message. It exposes the avatar and content text views
 * and holds the item and showTime variables that the generated subclass binds.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemKfChatMsgTextLeftBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarView;
    @NonNull
    public final android.widget.TextView contentText;
    @Bindable
    protected cn.galvizo.acg.act.my.onlineservice.ChatMessageItem mItem;
    @Bindable
    protected boolean mShowTime;

    /**
     * The views arrive from the subclass's mapped array and are kept as final fields.
     */
    protected ItemKfChatMsgTextLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView avatarView
        , android.widget.TextView contentText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.contentText = contentText;
    }
}
