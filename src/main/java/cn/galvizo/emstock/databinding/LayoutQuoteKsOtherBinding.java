package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsViewPager;
import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel;
import cn.galvizo.acg.widget.SegmentGroup;

public abstract class LayoutQuoteKsOtherBinding extends ViewDataBinding {
    @NonNull
    public final QuoteKsViewPager viewPager;
    @NonNull
    public final RadioButton radioButtonOne;
    @NonNull
    public final RadioButton radioButtonTwo;
    @NonNull
    public final RadioButton radioButtonThree;
    @NonNull
    public final SegmentGroup segmentGroup;
    @Bindable
    protected QuoteKsStoryViewModel viewModel;

    protected LayoutQuoteKsOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, QuoteKsViewPager viewPager, RadioButton radioButtonOne, RadioButton radioButtonTwo, RadioButton radioButtonThree, SegmentGroup segmentGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.radioButtonThree = radioButtonThree;
        this.segmentGroup = segmentGroup;
    }

    /**
     * Implementations store the model and schedule a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable QuoteKsStoryViewModel viewModel);

}
