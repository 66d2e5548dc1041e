/*
 * Connects the item_msg_center_date layout to a MessageCenterAdapter.MessageCenterItem. Unlike the
 * content row it exposes no view fields, so callers reach it only through setItem, getItem and the
 * root view. The inflate overloads all end in inflateInternal with this layout's id, and bind
 * wraps a view that was already inflated from it.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemMsgCenterDateBinding extends ViewDataBinding {
    /**
     * getItem returns this field; the concrete subclass that implements setItem assigns it.
     */
    @Bindable
    protected cn.galvizo.acg.act.message.MessageCenterAdapter.MessageCenterItem item;

    /**
     * Takes no views, because the layout exposes none to callers.
     */
    protected ItemMsgCenterDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable cn.galvizo.acg.act.message.MessageCenterAdapter.MessageCenterItem item);

    @Nullable
    public cn.galvizo.acg.act.message.MessageCenterAdapter.MessageCenterItem getItem() {
        return item;
    }

    @NonNull
    public static ItemMsgCenterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends its layout params, and the view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgCenterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMsgCenterDateBinding>inflateInternal(inflater, R.layout.item_msg_center_date, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgCenterDateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must add the returned root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgCenterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMsgCenterDateBinding>inflateInternal(inflater, R.layout.item_msg_center_date, null, false, component);
    }

    public static ItemMsgCenterDateBinding bind(@NonNull View view) {
        // Reuses a binding already attached to view, or else creates one for this layout's root.
        return DataBindingUtil.<ItemMsgCenterDateBinding>bind(view);
    }
}
