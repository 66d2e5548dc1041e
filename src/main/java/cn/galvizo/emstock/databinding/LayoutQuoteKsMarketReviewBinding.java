/*
 * Declares the binding type for a layout with an included multi-title bar and a QuoteKsViewPager,
 * plus a bindable QuoteKsStoryViewModel slot. A generated subclass wires up the views and
 * implements setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsViewPager;
import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel;

public abstract class LayoutQuoteKsMarketReviewBinding extends ViewDataBinding {
    @NonNull
    public final IncludeQuoteKsTitleMultiBinding tabBar;
    @NonNull
    public final QuoteKsViewPager pager;
    /**
     * Holds the view model passed to setViewModel. The subclass reads its title during binding.
     */
    @Bindable
    protected QuoteKsStoryViewModel mViewModel;

    /**
     * The included bar binding is passed in already built, so this type can expose it as a public
     * field.
     */
    protected LayoutQuoteKsMarketReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeQuoteKsTitleMultiBinding tabBar, QuoteKsViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabBar = tabBar;
        this.pager = pager;
    }

    public abstract void setViewModel(@Nullable QuoteKsStoryViewModel viewModel);

}
