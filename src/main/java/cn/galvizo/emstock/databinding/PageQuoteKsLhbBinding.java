/*
 * Binds the page_quote_ks_lhb layout to one QuoteKsLhbViewModel and exposes no views of its own.
 * Callers inflate the layout, or bind an existing view through the static methods, then set the
 * model through the abstract setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.quote.component.klinestory.lhb.QuoteKsLhbViewModel;
import cn.galvizo.ycstock.R;

public abstract class PageQuoteKsLhbBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected QuoteKsLhbViewModel viewModel;

    /**
     * Takes no view arguments, since this binding keeps no view fields.
     */
    protected PageQuoteKsLhbBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable QuoteKsLhbViewModel viewModel);

    @Nullable
    public QuoteKsLhbViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PageQuoteKsLhbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsLhbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path resolves to R.layout.page_quote_ks_lhb.
        return ViewDataBinding.<PageQuoteKsLhbBinding>inflateInternal(inflater, R.layout.page_quote_ks_lhb, root, attachToRoot, component);
    }

    @NonNull
    public static PageQuoteKsLhbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsLhbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach; the caller places the view.
        return ViewDataBinding.<PageQuoteKsLhbBinding>inflateInternal(inflater, R.layout.page_quote_ks_lhb, null, false, component);
    }

    public static PageQuoteKsLhbBinding bind(@NonNull View view) {
        // Expects a view inflated from page_quote_ks_lhb.
        return DataBindingUtil.<PageQuoteKsLhbBinding>bind(view);
    }
}
