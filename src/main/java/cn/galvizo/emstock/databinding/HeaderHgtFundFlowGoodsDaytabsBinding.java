package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.business.hk.north_south_fund.FundFlowGoodsViewModel;
import cn.galvizo.acg.widget.AutoShrinkTextView;

/**
 * Holds the day-tab header views. headerTabs is an included tabs layout, so it is exposed as a
 * binding rather than a view.
 */
public abstract class HeaderHgtFundFlowGoodsDaytabsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IncludeHgtFundHeaderTabsBinding headerTabs;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final AutoShrinkTextView textValue;

  @NonNull
  public final View divider;

  @Bindable
  protected FundFlowGoodsViewModel mViewModel;

  @Bindable
  protected String mDateText;

  protected HeaderHgtFundFlowGoodsDaytabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, IncludeHgtFundHeaderTabsBinding headerTabs,
      TextView textDate, TextView textUnit, AutoShrinkTextView textValue, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.headerTabs = headerTabs;
    this.textDate = textDate;
    this.textUnit = textUnit;
    this.textValue = textValue;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable FundFlowGoodsViewModel viewModel);
}
