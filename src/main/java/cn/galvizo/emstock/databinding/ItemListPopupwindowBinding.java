/*
 * Binding contract for the item_list_popupwindow layout. It exposes one TextView and declares no
 * bindable variables, so the caller sets all text through the textView field. Instances come from
 * the inflate overloads or from bind on an existing view.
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

public abstract class ItemListPopupwindowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;

    protected ItemListPopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored once at construction; because the field is final, a binding always refers to the
        // same TextView.
        this.textView = textView;
    }

    @NonNull
    public static ItemListPopupwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListPopupwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListPopupwindowBinding>inflateInternal(inflater, R.layout.item_list_popupwindow, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListPopupwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout params until a container adds
        // it.
        return ViewDataBinding.<ItemListPopupwindowBinding>inflateInternal(inflater, R.layout.item_list_popupwindow, null, false, component);
    }

    public static ItemListPopupwindowBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemListPopupwindowBinding>bind(view);
    }
}
