/*
 * Declares the bindable variables of a quote header layout, all typed QuoteHeadViewModel:
 * mComponent plus four alternative names, each with an abstract setter that the implementing
 * binding supplies. Host layouts that pass the header its model under different variable names can
 * therefore share one binding type.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;

public abstract class IncludeQuoteHeaderZdBinding extends ViewDataBinding {

  @Bindable
  protected QuoteHeadViewModel mComponent;

  /**
   * The local field count passed on is the number of observable slots that the implementation
   * registers.
   */
  protected IncludeQuoteHeaderZdBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setComponent(@Nullable QuoteHeadViewModel Component);


    @Bindable
    protected cn.galvizo.acg.act.quote.component.QuoteHeadViewModel mHeaderModel;

    public abstract void setHeaderModel(@Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel headerModel);

    @Bindable
    protected cn.galvizo.acg.act.quote.component.QuoteHeadViewModel mQuoteComponent;

    public abstract void setQuoteComponent(@Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel quoteComponent);

    @Bindable
    protected cn.galvizo.acg.act.quote.component.QuoteHeadViewModel mQuoteHeaderData;

    public abstract void setQuoteHeaderData(@Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel quoteHeaderData);

    @Bindable
    protected cn.galvizo.acg.act.quote.component.QuoteHeadViewModel mViewModel;

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel viewModel);
}
