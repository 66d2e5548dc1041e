/*
 * Abstract base for the ETF quote header binding, exposing the bindable QuoteHeadViewModel that
 * its implementation reads.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;

public abstract class IncludeQuoteHeaderEtfBinding extends ViewDataBinding {

    /**
     * Written by setComponent in the implementation.
     */
    @Bindable
    protected QuoteHeadViewModel headerComponent;

    protected IncludeQuoteHeaderEtfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
