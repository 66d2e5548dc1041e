/*
 * Declares the view handles and bindable variables for a chat message row with an avatar image, a
 * text view and the frame around it. The views are public final fields for callers, and the chat
 * item and show-time flag are stored here but written only through the subclass setters.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.my.onlineservice.ChatMessageItem;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemKfChatMsgTextRightBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final FrameLayout contentLayout;

    // variables
    @Bindable
    protected ChatMessageItem viewModel;

    @Bindable
    protected boolean showChatTime;

    /**
     * Subclasses pass the root, the number of observed local fields and the three views already
     * found in the inflated hierarchy, in this parameter order; each view field is assigned once,
     * here.
     */
    protected ItemKfChatMsgTextRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            SimpleDraweeView avatar, TextView contentText, FrameLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.contentText = contentText;
        this.contentLayout = contentLayout;
    }

}
