/*
 * Provides inflate and bind entry points for the include_hgt_fund_header_top_sell layout, which
 * exposes no views and no variables. All inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id, and the component-free overloads fill in DataBindingUtil's default
 * component. The binding is mostly a way to obtain the inflated root.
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

public abstract class IncludeHgtFundHeaderTopSellBinding extends ViewDataBinding {
    /**
     * Passes component, root and local field count to ViewDataBinding; this class holds nothing
     * itself.
     */
    protected IncludeHgtFundHeaderTopSellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeHgtFundHeaderTopSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component filled in; attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeHgtFundHeaderTopSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Common parent-aware path, always using include_hgt_fund_header_top_sell.
        return ViewDataBinding.<IncludeHgtFundHeaderTopSellBinding>inflateInternal(inflater, R.layout.include_hgt_fund_header_top_sell, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeHgtFundHeaderTopSellBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless shortcut with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeHgtFundHeaderTopSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No root and no attach; the caller is responsible for placing the view.
        return ViewDataBinding.<IncludeHgtFundHeaderTopSellBinding>inflateInternal(inflater, R.layout.include_hgt_fund_header_top_sell, null, false, component);
    }

    public static IncludeHgtFundHeaderTopSellBinding bind(@NonNull View view) {
        // Finds the binding already on the view or creates one, so bind does not duplicate
        // bindings.
        return DataBindingUtil.<IncludeHgtFundHeaderTopSellBinding>bind(view);
    }
}
