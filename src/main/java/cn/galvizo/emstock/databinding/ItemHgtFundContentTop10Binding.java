/*
 * Declares the views of one row in a top-10 fund-flow list: a DigitalTextView for a value, a title
 * TextView, a divider View and a LinearLayout. It holds HgtFundFlowGoodsItem data in two @Bindable
 * fields, viewModel and mViewModel, and leaves setFundItem for a subclass to implement.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.business.hk.north_south_fund.HgtFundFlowGoodsItem;
import cn.galvizo.acg.widget.DigitalTextView;

import androidx.annotation.Nullable;
public abstract class ItemHgtFundContentTop10Binding extends ViewDataBinding {
  @NonNull
  public final DigitalTextView valueView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View dividerView;

  @Bindable
  protected HgtFundFlowGoodsItem viewModel;

  protected ItemHgtFundContentTop10Binding(Object _bindingComponent, View _root,
      int _localFieldCount, DigitalTextView valueView, LinearLayout listLayout, TextView titleView,
      View dividerView) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.valueView = valueView;
    this.listLayout = listLayout;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }

    /**
     * Has the same type as viewModel; which of the two fields setFundItem writes is up to the
     * subclass.
     */
    @Bindable
    protected cn.galvizo.acg.act.market.business.hk.north_south_fund.HgtFundFlowGoodsItem mViewModel;

    public abstract void setFundItem(@Nullable cn.galvizo.acg.act.market.business.hk.north_south_fund.HgtFundFlowGoodsItem fundItem);
}
