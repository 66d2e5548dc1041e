/*
 * Declares the bindable QuoteHeadViewModel slot that IncludeQuoteHeaderLofCetBindingImpl fills
 * through setViewModel and reads during its bind pass and its click handling.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;

public abstract class IncludeQuoteHeaderLofCetBinding extends ViewDataBinding {

    @Bindable
    protected QuoteHeadViewModel mViewModel;

    protected IncludeQuoteHeaderLofCetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
