/*
 * Abstract binding for the landscape quote header that holds a BanKuaiViewModel and a
 * GoodsSwitchListener as bindable state, which the subclass sets and binds.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener;

public abstract class IncludeQuoteHeaderGjqhLandscapeBinding extends ViewDataBinding {

  @Bindable protected BanKuaiViewModel mQuoteData;
  @Bindable protected GoodsSwitchListener mPageData;

  protected IncludeQuoteHeaderGjqhLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
