/*
 * Creates bindings for the include_hgt_fund_header_top_buy layout, which exposes no child views
 * and declares no variables. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * this layout id, and the short overloads use DataBindingUtil's default component. bind connects
 * to an already-inflated view of the layout.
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

public abstract class IncludeHgtFundHeaderTopBuyBinding extends ViewDataBinding {
    /**
     * Forwards everything to ViewDataBinding; the class keeps no fields.
     */
    protected IncludeHgtFundHeaderTopBuyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeHgtFundHeaderTopBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; a non-null root lends layout params, and attachToRoot adds
        // the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeHgtFundHeaderTopBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Parent-aware inflation of include_hgt_fund_header_top_buy that every overload with a
        // root reaches.
        return ViewDataBinding.<IncludeHgtFundHeaderTopBuyBinding>inflateInternal(inflater, R.layout.include_hgt_fund_header_top_buy, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeHgtFundHeaderTopBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless shortcut that keeps the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeHgtFundHeaderTopBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the view is neither sized by a parent nor attached.
        return ViewDataBinding.<IncludeHgtFundHeaderTopBuyBinding>inflateInternal(inflater, R.layout.include_hgt_fund_header_top_buy, null, false, component);
    }

    public static IncludeHgtFundHeaderTopBuyBinding bind(@NonNull View view) {
        // Returns the binding registered on the view or creates one for it.
        return DataBindingUtil.<IncludeHgtFundHeaderTopBuyBinding>bind(view);
    }
}
