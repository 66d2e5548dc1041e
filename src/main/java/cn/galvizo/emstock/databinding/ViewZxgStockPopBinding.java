/*
 * Gives typed factories for the view_zxg_stock_pop layout. The inflate overloads without a
 * component fill in the default one and defer to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal.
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

/**
 * Exposes no child views or variables; the layout is reached through getRoot().
 */
public abstract class ViewZxgStockPopBinding extends ViewDataBinding {
    protected ViewZxgStockPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The component passed on is null unless a default was registered with DataBindingUtil.
     */
    @NonNull
    public static ViewZxgStockPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewZxgStockPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewZxgStockPopBinding>inflateInternal(inflater, R.layout.view_zxg_stock_pop, root, attachToRoot, component);
    }

    @NonNull
    public static ViewZxgStockPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. Inflates detached from any parent, so no parent layout params are applied.
     */
    @NonNull
    @Deprecated
    public static ViewZxgStockPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewZxgStockPopBinding>inflateInternal(inflater, R.layout.view_zxg_stock_pop, null, false, component);
    }

    /**
     * Returns a binding already stored on the view, or creates one.
     */
    public static ViewZxgStockPopBinding bind(@NonNull View view) {
        return DataBindingUtil.<ViewZxgStockPopBinding>bind(view);
    }
}
