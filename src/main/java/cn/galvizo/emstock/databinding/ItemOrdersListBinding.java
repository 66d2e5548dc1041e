/*
 * Base binding for an order row that exposes five views (root layout, price text, countdown timer,
 * status button, status text) and one bindable OrderInfo. The generated subclass fills them from
 * the order and theme. The constructor hands the binding component, root and listener count to
 * ViewDataBinding before storing the views.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.advisor.OrderInfo;
import cn.galvizo.acg.widget.CountDownTimerView;
import cn.galvizo.acg.widget.PriceTextView;
import cn.galvizo.acg.widget.RadiusTextView;

public abstract class ItemOrdersListBinding extends ViewDataBinding {
  @NonNull
  public final CountDownTimerView countDownView;

  @NonNull
  public final RadiusTextView statusButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final PriceTextView priceText;

  /**
   * mOrderInfo is written by the subclass's setOrderInfo, which also marks it dirty so the next
   * pass refreshes every order-driven view.
   */
  @Bindable
  protected OrderInfo mOrderInfo;

  protected ItemOrdersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, PriceTextView priceText, CountDownTimerView countDownView,
      RadiusTextView statusButton, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.priceText = priceText;
    this.countDownView = countDownView;
    this.statusButton = statusButton;
    this.statusText = statusText;
  }
}
