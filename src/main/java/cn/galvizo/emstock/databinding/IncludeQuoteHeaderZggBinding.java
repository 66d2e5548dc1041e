/*
 * Declares the bindable state of another quote header layout: a QuoteHeadViewModel in mComponent,
 * plus an alias field mQuoteComponent whose abstract setter the implementing binding must supply.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;

import androidx.annotation.Nullable;
public abstract class IncludeQuoteHeaderZggBinding extends ViewDataBinding {

  @Bindable
  protected QuoteHeadViewModel mComponent;

  protected IncludeQuoteHeaderZggBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }


    @Bindable
    protected cn.galvizo.acg.act.quote.component.QuoteHeadViewModel mQuoteComponent;

    public abstract void setQuoteComponent(@Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel quoteComponent);
}
