/*
 * Declares the abstract binding base for a landscape header. It holds two bindable
 * BanKuaiViewModel fields, mViewModel and viewModel, and a bindable GoodsSwitchListener page, and
 * subclasses must implement setPage and setComponent. The constructor passes the local observable
 * count straight to ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;

import androidx.annotation.Nullable;
public abstract class IncludeQuoteHeaderDjiLandscapeBinding extends ViewDataBinding {
  @Bindable
  protected BanKuaiViewModel mViewModel;

  @Bindable
  protected QuoteLandscapePage.GoodsSwitchListener page;

  protected IncludeQuoteHeaderDjiLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    @Bindable
    protected BanKuaiViewModel viewModel;

    public abstract void setPage(@Nullable QuoteLandscapePage.GoodsSwitchListener page);

    public abstract void setComponent(@Nullable BanKuaiViewModel component);
}
