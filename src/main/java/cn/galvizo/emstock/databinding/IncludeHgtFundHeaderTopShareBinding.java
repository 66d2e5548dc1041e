/*
 * Supplies the inflate and bind factories for the include_hgt_fund_header_top_share layout, which
 * exposes no child views or variables. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and those without a component argument use
 * DataBindingUtil's default. bind wraps a view already inflated from the layout.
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

public abstract class IncludeHgtFundHeaderTopShareBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding; the class declares no fields.
     */
    protected IncludeHgtFundHeaderTopShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeHgtFundHeaderTopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; with attachToRoot true the header is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeHgtFundHeaderTopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Parent-aware path shared by the overloads that take a root; the layout id is fixed.
        return ViewDataBinding.<IncludeHgtFundHeaderTopShareBinding>inflateInternal(inflater, R.layout.include_hgt_fund_header_top_share, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeHgtFundHeaderTopShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut without a parent, keeping the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeHgtFundHeaderTopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and without parent layout params; the caller adds the view.
        return ViewDataBinding.<IncludeHgtFundHeaderTopShareBinding>inflateInternal(inflater, R.layout.include_hgt_fund_header_top_share, null, false, component);
    }

    public static IncludeHgtFundHeaderTopShareBinding bind(@NonNull View view) {
        // Returns the view's existing binding, or a new one, for a view of this layout.
        return DataBindingUtil.<IncludeHgtFundHeaderTopShareBinding>bind(view);
    }
}
