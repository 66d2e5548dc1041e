/*
 * Typed binding for the finance section of the story layout. It holds the included title bar
 * binding and a QuoteKsViewPager, and declares no bindable variable, so nothing but view
 * references lives here. Static factories inflate R.layout.layout_quote_ks_finance or bind to an
 * existing root.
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

public abstract class LayoutQuoteKsFinanceBinding extends ViewDataBinding {
    /**
     * Nested binding of the included multi-tab title bar.
     */
    @NonNull
    public final IncludeQuoteKsTitleMultiBinding tabBar;

    @NonNull
    public final cn.galvizo.acg.act.quote.component.klinestory.QuoteKsViewPager pager;

    /**
     * Receives the title bar binding and pager already resolved from the bindings array, and only
     * stores them.
     */
    protected LayoutQuoteKsFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeQuoteKsTitleMultiBinding tabBar
        , cn.galvizo.acg.act.quote.component.klinestory.QuoteKsViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabBar = tabBar;
        this.pager = pager;
    }

    @NonNull
    public static LayoutQuoteKsFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuoteKsFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuoteKsFinanceBinding>inflateInternal(inflater, R.layout.layout_quote_ks_finance, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutQuoteKsFinanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuoteKsFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuoteKsFinanceBinding>inflateInternal(inflater, R.layout.layout_quote_ks_finance, null, false, component);
    }

    /**
     * The view passed in should be the root of a finance section layout.
     */
    public static LayoutQuoteKsFinanceBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutQuoteKsFinanceBinding>bind(view);
    }
}
