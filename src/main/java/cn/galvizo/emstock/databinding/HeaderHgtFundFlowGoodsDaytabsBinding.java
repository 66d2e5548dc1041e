/*
 * Declares the view references and bindable variables of the day-tabs header. A subclass maps the
 * views, passes them to the constructor and implements the abstract setters.
 */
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
 * Holds the day-tab header views. tabs is an included tabs layout, so it is exposed as a
 * binding rather than a view.
 */
public abstract class HeaderHgtFundFlowGoodsDaytabsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final IncludeHgtFundHeaderTabsBinding tabs;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final AutoShrinkTextView textThird;

  @NonNull
  public final View tips;

  /**
   * View model for the header; its setter is abstract, so assigning it works only through a
   * subclass.
   */
  @Bindable
  protected FundFlowGoodsViewModel mViewModel;

  @Bindable
  protected String mDateText;

  protected HeaderHgtFundFlowGoodsDaytabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, IncludeHgtFundHeaderTabsBinding tabs,
      TextView textFirst, TextView textSecond, AutoShrinkTextView textThird, View tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tabs = tabs;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.tips = tips;
  }

  public abstract void setViewModel(@Nullable FundFlowGoodsViewModel viewModel);

    /**
     * A second FundFlowGoodsViewModel field, separate from mViewModel and set through setFundFlow.
     */
    @Bindable
    protected cn.galvizo.acg.act.market.business.hk.north_south_fund.FundFlowGoodsViewModel mFundFlow;

    @Bindable
    protected java.lang.String mKeyword;

    /**
     * The fundFlow and keyword setters are abstract; callers use them rather than writing the
     * protected fields directly.
     */
    public abstract void setFundFlow(@Nullable cn.galvizo.acg.act.market.business.hk.north_south_fund.FundFlowGoodsViewModel fundFlow);

    public abstract void setKeyword(@Nullable java.lang.String keyword);
}
