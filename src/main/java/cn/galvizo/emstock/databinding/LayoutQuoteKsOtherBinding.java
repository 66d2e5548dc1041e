/*
 * Declares the binding type for a layout with a QuoteKsViewPager and a SegmentGroup holding left,
 * center and right RadioButtons, plus a bindable QuoteKsStoryViewModel slot. A subclass supplies
 * the views and implements setViewModel.
 */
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
    public final QuoteKsViewPager pager;
    @NonNull
    public final RadioButton rbCenter;
    @NonNull
    public final RadioButton rbLeft;
    @NonNull
    public final RadioButton rbRight;
    @NonNull
    public final SegmentGroup rgTabs;
    /**
     * Unlike the sibling bindings, this field is named viewModel without the m prefix. Subclasses
     * must read it by this name.
     */
    @Bindable
    protected QuoteKsStoryViewModel viewModel;

    /**
     * The views are passed in already cast by the subclass's mapping step and are only stored
     * here.
     */
    protected LayoutQuoteKsOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, QuoteKsViewPager pager, RadioButton rbCenter, RadioButton rbLeft, RadioButton rbRight, SegmentGroup rgTabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.rbCenter = rbCenter;
        this.rbLeft = rbLeft;
        this.rbRight = rbRight;
        this.rgTabs = rgTabs;
    }

    public abstract void setViewModel(@Nullable QuoteKsStoryViewModel viewModel);

}
