/*
 * Declares the bindable QuoteHeadViewModel variable of a default quote header binding, passing the
 * root view and the observable slot count on to ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;

public abstract class IncludeQuoteHeaderDefaultBinding extends ViewDataBinding {
  @Bindable
  protected QuoteHeadViewModel component;

  protected IncludeQuoteHeaderDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
