/*
 * Declares the binding surface for a footer-bar item: four views (a trend icon, a bar layout, a
 * percent text and a price text) exposed as final fields, plus a GoodsHeaderViewModel held under
 * two bindable fields. Subclasses receive the views through the constructor and implement
 * setQuoteComponent and setViewModel. In ItemQuoteFooterBarDiejiaBindingImpl, setViewModel
 * forwards to setQuoteComponent, so both routes reach the same view updates.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.GoodsHeaderViewModel;
import cn.galvizo.acg.widget.DigitalTextView;

public abstract class ItemQuoteFooterBarDiejiaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView trendIcon;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final DigitalTextView priceText;

  @Bindable
  protected GoodsHeaderViewModel mQuoteComponent;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 4,
   * one slot for each observable it may register.
   */
  protected ItemQuoteFooterBarDiejiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView trendIcon, LinearLayout barLayout, TextView percentText, DigitalTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trendIcon = trendIcon;
    this.barLayout = barLayout;
    this.percentText = percentText;
    this.priceText = priceText;
  }

  public abstract void setQuoteComponent(@Nullable GoodsHeaderViewModel quoteComponent);

    @Bindable
    protected cn.galvizo.acg.act.quote.component.GoodsHeaderViewModel mViewModel;

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.quote.component.GoodsHeaderViewModel viewModel);
}
