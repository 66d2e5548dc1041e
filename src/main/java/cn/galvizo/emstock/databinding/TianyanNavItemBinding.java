/*
 * Typed handle for tianyan_nav_item, one navigation tab. It declares no view fields or bindable
 * variables of its own. Its item, position and provider are set through setVariable on the
 * concrete TianyanNavItemBindingImpl.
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

public abstract class TianyanNavItemBinding extends ViewDataBinding {
    /**
     * No view fields are exposed, so the tab's views are reached only inside the concrete binding.
     */
    protected TianyanNavItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TianyanNavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TianyanNavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.tianyan_nav_item and returns its binding.
        return ViewDataBinding.<TianyanNavItemBinding>inflateInternal(inflater, R.layout.tianyan_nav_item, root, attachToRoot, component);
    }

    @NonNull
    public static TianyanNavItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TianyanNavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TianyanNavItemBinding>inflateInternal(inflater, R.layout.tianyan_nav_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from tianyan_nav_item.
     */
    public static TianyanNavItemBinding bind(@NonNull View view) {
        return DataBindingUtil.<TianyanNavItemBinding>bind(view);
    }
}
