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
    public final CircleIndicator circleIndicator;
    @NonNull
    public final QuoteKsViewPager viewPager;
    @Bindable
    protected QuoteKsStoryViewModel mViewModel;

    protected LayoutQuoteKsLhbBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleIndicator circleIndicator, QuoteKsViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIndicator = circleIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable QuoteKsStoryViewModel viewModel);

}
