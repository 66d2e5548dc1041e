/*
 * Declares an abstract landscape quote header binding that holds bindable BanKuaiViewModel and
 * GoodsSwitchListener fields and declares setQuotePage and setQuoteComponent for a subclass to
 * implement.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;

import androidx.annotation.Nullable;
public abstract class IncludeQuoteHeaderShszhgLandscapeBinding extends ViewDataBinding {
  @Bindable
  protected BanKuaiViewModel viewModel;

  @Bindable
  protected QuoteLandscapePage.GoodsSwitchListener listener;

  /**
   * localFieldCount is the number of observable slots the subclass registers, passed straight to
   * ViewDataBinding.
   */
  protected IncludeQuoteHeaderShszhgLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    @Bindable
    protected cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener mQuotePage;

    @Bindable
    protected cn.galvizo.acg.act.quote.component.BanKuaiViewModel mQuoteComponent;

    public abstract void setQuotePage(@Nullable cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener quotePage);

    public abstract void setQuoteComponent(@Nullable cn.galvizo.acg.act.quote.component.BanKuaiViewModel quoteComponent);
}
