/*
 * Holds the bindable QuoteHeadViewModel that IncludeQuoteHeaderShszhgBindingImpl reads when
 * binding views and handling clicks; the constructor only forwards to ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;

public abstract class IncludeQuoteHeaderShszhgBinding extends ViewDataBinding {
  @Bindable
  protected QuoteHeadViewModel quoteComponent;

  protected IncludeQuoteHeaderShszhgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
