/*
 * Offers inflate and bind entry points for the include_hgt_fund_header_top10 layout, which exposes
 * no views and no variables. All inflate overloads reach ViewDataBinding.inflateInternal with that
 * layout id, and the overloads without a component use DataBindingUtil's default. Callers mainly
 * use the returned binding to get its root view.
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

public abstract class IncludeHgtFundHeaderTop10Binding extends ViewDataBinding {
    /**
     * Only hands the component, root and local field count on to ViewDataBinding; there are no
     * fields to store.
     */
    protected IncludeHgtFundHeaderTop10Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeHgtFundHeaderTop10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form; attachToRoot true adds the header to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeHgtFundHeaderTop10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared parent-aware path, always inflating include_hgt_fund_header_top10.
        return ViewDataBinding.<IncludeHgtFundHeaderTop10Binding>inflateInternal(inflater, R.layout.include_hgt_fund_header_top10, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeHgtFundHeaderTop10Binding inflate(@NonNull LayoutInflater inflater) {
        // Parentless convenience form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeHgtFundHeaderTop10Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must add the returned root view itself.
        return ViewDataBinding.<IncludeHgtFundHeaderTop10Binding>inflateInternal(inflater, R.layout.include_hgt_fund_header_top10, null, false, component);
    }

    public static IncludeHgtFundHeaderTop10Binding bind(@NonNull View view) {
        // Gives back the binding already on the view, or creates one, for a view inflated from
        // this layout.
        return DataBindingUtil.<IncludeHgtFundHeaderTop10Binding>bind(view);
    }
}
