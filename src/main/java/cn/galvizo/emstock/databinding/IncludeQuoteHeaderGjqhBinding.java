/*
 * Declares the bindable inputs of the Gjqh quote header binding: two QuoteHeadViewModel fields,
 * mComponent and mQuoteHeaderData. Only mQuoteHeaderData has an abstract setter, which subclasses
 * must implement; no setter is declared here for mComponent.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;

import androidx.annotation.Nullable;
public abstract class IncludeQuoteHeaderGjqhBinding extends ViewDataBinding {
    @Bindable
    protected QuoteHeadViewModel mComponent;

    protected IncludeQuoteHeaderGjqhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected cn.galvizo.acg.act.quote.component.QuoteHeadViewModel mQuoteHeaderData;

    public abstract void setQuoteHeaderData(@Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel quoteHeaderData);
}
