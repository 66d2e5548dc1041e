package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;

/**
 * Bindable view model and goods-switch listener for the landscape Shanghai/Shenzhen header;
 * subclasses assign them through setters.
 */
public abstract class IncludeQuoteHeaderShszhgLandscapeBinding extends ViewDataBinding {
  @Bindable
  protected BanKuaiViewModel viewModel;

  @Bindable
  protected QuoteLandscapePage.GoodsSwitchListener listener;

  protected IncludeQuoteHeaderShszhgLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
