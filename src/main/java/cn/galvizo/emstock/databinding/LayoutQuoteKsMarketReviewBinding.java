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
    public final IncludeQuoteKsTitleMultiBinding titleBinding;
    @NonNull
    public final QuoteKsViewPager viewPager;
    @Bindable
    protected QuoteKsStoryViewModel mViewModel;

    protected LayoutQuoteKsMarketReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeQuoteKsTitleMultiBinding titleBinding, QuoteKsViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable QuoteKsStoryViewModel viewModel);

}
