/*
 * Abstract binding base for a quote header layout. It holds the QuoteHeadViewModel variable and
 * passes the observable slot count on to ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;

public abstract class IncludeQuoteHeaderWhBinding extends ViewDataBinding {
  @Bindable
  protected QuoteHeadViewModel mQuoteComponent;

  protected IncludeQuoteHeaderWhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
