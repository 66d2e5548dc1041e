/*
 * Binding for the item_yyb_filter_pop layout. It declares no bindable variables and only exposes a
 * TextView by id as a public final field that callers reach directly. Its static factories inflate
 * the layout, with or without a parent and with DataBindingUtil's default component when none is
 * passed, or attach to a view already inflated from it.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import cn.galvizo.ycstock.R;

public abstract class ItemYybFilterPopBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected ItemYybFilterPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static ItemYybFilterPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemYybFilterPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemYybFilterPopBinding>inflateInternal(inflater, R.layout.item_yyb_filter_pop, root, attachToRoot, component);
    }

    @NonNull
    public static ItemYybFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemYybFilterPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<ItemYybFilterPopBinding>inflateInternal(inflater, R.layout.item_yyb_filter_pop, null, false, component);
    }

    public static ItemYybFilterPopBinding bind(@NonNull View view) {
        // Attaches to an existing view of this layout instead of inflating one.
        return DataBindingUtil.<ItemYybFilterPopBinding>bind(view);
    }
}
