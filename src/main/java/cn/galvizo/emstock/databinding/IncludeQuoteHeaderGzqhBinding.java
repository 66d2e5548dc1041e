/*
 * Abstract binding for a quote header that keeps a QuoteHeadViewModel in two bindable fields and
 * declares setViewModel for subclasses to implement, taking a possibly null model.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;

import androidx.annotation.Nullable;
public abstract class IncludeQuoteHeaderGzqhBinding extends ViewDataBinding {

  @Bindable protected QuoteHeadViewModel mQuoteHeaderData;

  protected IncludeQuoteHeaderGzqhBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }


    @Bindable
    protected QuoteHeadViewModel quoteHeaderData;

    public abstract void setViewModel(@Nullable QuoteHeadViewModel viewModel);
}
