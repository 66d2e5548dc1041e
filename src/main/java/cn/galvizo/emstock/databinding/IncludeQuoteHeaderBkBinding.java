/*
 * Declares an abstract binding for a quote header that holds two bindable QuoteHeadViewModel
 * references, quoteComponent and mComponent, for subclasses to fill. It requires subclasses to
 * supply setComponent.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;

import androidx.annotation.Nullable;
public abstract class IncludeQuoteHeaderBkBinding extends ViewDataBinding {
  @Bindable
  protected QuoteHeadViewModel quoteComponent;

  protected IncludeQuoteHeaderBkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    @Bindable
    protected QuoteHeadViewModel mComponent;

    public abstract void setComponent(@Nullable QuoteHeadViewModel component);
}
