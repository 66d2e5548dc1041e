/*
 * Declares the two bindable variables of a landscape quote header binding, a BanKuaiViewModel and
 * a QuoteLandscapePage.GoodsSwitchListener, for a subclass to set and bind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;

public abstract class IncludeQuoteHeaderBkLandscapeBinding extends ViewDataBinding {
  @Bindable
  protected BanKuaiViewModel component;

  @Bindable
  protected QuoteLandscapePage.GoodsSwitchListener pageCallback;

  /**
   * _localFieldCount sizes the observable slots that the subclass may register.
   */
  protected IncludeQuoteHeaderBkLandscapeBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
