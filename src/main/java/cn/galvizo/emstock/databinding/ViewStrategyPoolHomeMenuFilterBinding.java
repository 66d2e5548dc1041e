/*
 * Offers inflate and bind factories for view_strategy_pool_home_menu_filter. The shorter inflate
 * overloads fetch the default component and hand off to the deprecated forms, which call
 * ViewDataBinding.inflateInternal with the layout id.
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
 * Exposes no views beyond the root and no variables.
 */
public abstract class ViewStrategyPoolHomeMenuFilterBinding extends ViewDataBinding {
    protected ViewStrategyPoolHomeMenuFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Default-component overload; the component is null unless DataBindingUtil.setDefaultComponent
     * was called.
     */
    @NonNull
    public static ViewStrategyPoolHomeMenuFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewStrategyPoolHomeMenuFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewStrategyPoolHomeMenuFilterBinding>inflateInternal(inflater, R.layout.view_strategy_pool_home_menu_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ViewStrategyPoolHomeMenuFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. A null parent and false mean the root is neither attached nor given layout
     * params from a parent.
     */
    @NonNull
    @Deprecated
    public static ViewStrategyPoolHomeMenuFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewStrategyPoolHomeMenuFilterBinding>inflateInternal(inflater, R.layout.view_strategy_pool_home_menu_filter, null, false, component);
    }

    /**
     * Looks up or creates the binding for a root inflated from this layout.
     */
    public static ViewStrategyPoolHomeMenuFilterBinding bind(@NonNull View view) {
        return DataBindingUtil.<ViewStrategyPoolHomeMenuFilterBinding>bind(view);
    }
}
