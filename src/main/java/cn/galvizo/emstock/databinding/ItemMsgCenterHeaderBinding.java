/*
 * Gives a typed handle for inflating or binding the item_msg_center_header layout. It declares no
 * variable and no view fields, so the item reaches the concrete class only through setVariable.
 * Each inflate overload ends in inflateInternal with this layout's id, and bind wraps an existing
 * root view.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemMsgCenterHeaderBinding extends ViewDataBinding {
    /**
     * The subclass in this document passes 0 for _localFieldCount because it observes no fields.
     */
    protected ItemMsgCenterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMsgCenterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout params; attachToRoot controls whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgCenterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMsgCenterHeaderBinding>inflateInternal(inflater, R.layout.item_msg_center_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgCenterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMsgCenterHeaderBinding>inflateInternal(inflater, R.layout.item_msg_center_header, null, false, component);
    }

    public static ItemMsgCenterHeaderBinding bind(@NonNull View view) {
        // Returns the existing binding for view, or creates one if the view is this layout's root.
        return DataBindingUtil.<ItemMsgCenterHeaderBinding>bind(view);
    }
}
