/*
 * Gives a typed handle for inflating or binding the item_msg_center_more layout. It declares no
 * variable and no public views, so the row's item is passed through setVariable on the concrete
 * class. Two inflate overloads forward to the deprecated ones, which call inflateInternal with
 * this layout's id; bind attaches to a view that is already inflated.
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

public abstract class ItemMsgCenterMoreBinding extends ViewDataBinding {
    /**
     * The subclass shown passes 0 here, since it watches no observable fields.
     */
    protected ItemMsgCenterMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMsgCenterMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params, and attachToRoot decides whether the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgCenterMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMsgCenterMoreBinding>inflateInternal(inflater, R.layout.item_msg_center_more, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgCenterMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgCenterMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMsgCenterMoreBinding>inflateInternal(inflater, R.layout.item_msg_center_more, null, false, component);
    }

    public static ItemMsgCenterMoreBinding bind(@NonNull View view) {
        // Returns the binding already on view or creates one; view must be this layout's root.
        return DataBindingUtil.<ItemMsgCenterMoreBinding>bind(view);
    }
}
