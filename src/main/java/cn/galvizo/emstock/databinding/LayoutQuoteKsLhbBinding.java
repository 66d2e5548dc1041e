/*
 * Declares the binding type for a layout with a CircleIndicator and a QuoteKsViewPager, plus a
 * bindable QuoteKsStoryViewModel slot. A generated subclass fills the views in and implements
 * setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsViewPager;
import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel;
import cn.galvizo.acg.widget.CircleIndicator;

public abstract class LayoutQuoteKsLhbBinding extends ViewDataBinding {
    @NonNull
    public final CircleIndicator pageIndicator;
    @NonNull
    public final QuoteKsViewPager pager;
    /**
     * Holds the view model last given to setViewModel. The subclass reads its observable fields
     * when it binds.
     */
    @Bindable
    protected QuoteKsStoryViewModel mViewModel;

    /**
     * The local field count tells the base class how many observables the subclass may register.
     */
    protected LayoutQuoteKsLhbBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleIndicator pageIndicator, QuoteKsViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.pager = pager;
    }

    public abstract void setViewModel(@Nullable QuoteKsStoryViewModel viewModel);

}
