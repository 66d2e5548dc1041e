/*
 * Abstract binding base for a landscape header layout. It holds a
 * QuoteLandscapePage.GoodsSwitchListener and a BanKuaiViewModel as bindable fields, in both
 * mQuote-prefixed and plain pairs, and declares setPage and setComponent for subclasses to
 * implement.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;

import androidx.annotation.Nullable;
public abstract class IncludeQuoteHeaderWhLandscapeBinding extends ViewDataBinding {
  @Bindable
  protected QuoteLandscapePage.GoodsSwitchListener mQuotePage;
  @Bindable
  protected BanKuaiViewModel mQuoteComponent;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its table of
   * observable registrations.
   */
  protected IncludeQuoteHeaderWhLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    @Bindable
    protected cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener mPage;

    @Bindable
    protected cn.galvizo.acg.act.quote.component.BanKuaiViewModel mComponent;

    public abstract void setPage(@Nullable cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener page);

    public abstract void setComponent(@Nullable cn.galvizo.acg.act.quote.component.BanKuaiViewModel component);
}
