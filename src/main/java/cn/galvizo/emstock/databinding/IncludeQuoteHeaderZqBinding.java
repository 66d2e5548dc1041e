/*
 * Declares the abstract binding for a quote header layout that holds two QuoteHeadViewModel
 * variables, mQuoteComponent and mHeaderModel. It requires subclasses to implement setHeaderModel,
 * and its constructor only passes its arguments to ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;

import androidx.annotation.Nullable;
public abstract class IncludeQuoteHeaderZqBinding extends ViewDataBinding {
  @Bindable
  protected QuoteHeadViewModel mQuoteComponent;

  protected IncludeQuoteHeaderZqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    @Bindable
    protected QuoteHeadViewModel mHeaderModel;

    public abstract void setHeaderModel(@Nullable QuoteHeadViewModel headerModel);
}
