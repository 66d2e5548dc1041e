/*
 * Typed binding for the fund-flow section of the story layout. It holds the included title bar
 * binding, a QuoteKsViewPager and a bindable QuoteKsStoryViewModel. The story binding's
 * executeBindings passes its own model to setViewModel here, so this section shares the story's
 * model. Static factories inflate R.layout.layout_quote_ks_fund_flow or bind to an existing root.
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
import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel;
import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsViewPager;
import cn.galvizo.ycstock.R;

public abstract class LayoutQuoteKsFundFlowBinding extends ViewDataBinding {
    @NonNull
    public final IncludeQuoteKsTitleMultiBinding tabBar;

    @NonNull
    public final QuoteKsViewPager pager;

    /**
     * Null until the parent story binding first pushes its model. It stays null when that model is
     * null.
     */
    @Bindable
    protected QuoteKsStoryViewModel mViewModel;

    protected LayoutQuoteKsFundFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeQuoteKsTitleMultiBinding tabBar
        , QuoteKsViewPager pager) {
        // Stores the already resolved title bar binding and pager; nothing is inflated here.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabBar = tabBar;
        this.pager = pager;
    }

    public abstract void setViewModel(@Nullable QuoteKsStoryViewModel viewModel);

    @Nullable
    public QuoteKsStoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutQuoteKsFundFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuoteKsFundFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuoteKsFundFlowBinding>inflateInternal(inflater, R.layout.layout_quote_ks_fund_flow, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutQuoteKsFundFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuoteKsFundFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuoteKsFundFlowBinding>inflateInternal(inflater, R.layout.layout_quote_ks_fund_flow, null, false, component);
    }

    /**
     * The view passed in should be the root of a fund-flow section layout.
     */
    public static LayoutQuoteKsFundFlowBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutQuoteKsFundFlowBinding>bind(view);
    }
}
