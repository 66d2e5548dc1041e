/*
 * Declares the abstract binding base holding a bindable QuoteHeadViewModel, which
 * IncludeQuoteHeaderDjiBindingImpl sets through setViewModel and reads during binding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;

public abstract class IncludeQuoteHeaderDjiBinding extends ViewDataBinding {
  @Bindable
  protected QuoteHeadViewModel mViewModel;

  protected IncludeQuoteHeaderDjiBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
