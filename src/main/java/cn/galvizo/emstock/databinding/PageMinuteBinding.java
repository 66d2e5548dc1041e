/*
 * Declares the abstract binding for the minute quote page. It holds one final reference per view,
 * panel and included-layout binding, all passed in by a layout-specific subclass, plus the
 * bindable QuoteViewModel that setPageModel supplies. The fields let callers reach the page's
 * views without looking them up by id. Nothing here evaluates expressions or schedules rebinds;
 * that work belongs to the subclass through the ViewDataBinding base.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.QuoteViewModel;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.EMNestRecyclerView;
import cn.galvizo.sky.libs.chart.AimView;
import cn.galvizo.sky.libs.chart.ChartView;

public abstract class PageMinuteBinding extends ViewDataBinding {

  /**
   * Every field is final and assigned once in the constructor, so the same view objects stay
   * attached to this binding for its whole life.
   */
  @NonNull
  public final TextView tvLabelTag;
    /**
     * This field and the other Binding-typed fields are child bindings of included layouts, not
     * views; the included views are reached through them.
     */
    @NonNull
    public final IncludeTradeDetailBtnBinding tradeDetailBtnInclude;
    @NonNull
  public final ItemBsMultiLevHeaderBinding bsHeaderInclude;
  @NonNull
  public final EMNestRecyclerView nestRecycler;
  @NonNull
  public final LinearLayout containerLayout;
  @NonNull
  public final View dividerBsList;
  /**
   * Another included-layout binding; its views are reached through it, not through fields of this
   * class.
   */
  @NonNull
  public final IncludeLayoutMinuteMatrixBinding minuteMatrixInclude;
  @NonNull
  public final ImageView iconHeader;
  @NonNull
  public final ImageView ivBsRetract;
  @NonNull
  public final ImageView ivBsUnfold;
  @NonNull
  public final ImageView ivZlddClose;
  @NonNull
  public final ImageView ivZlddTip;
  @NonNull
  public final FrameLayout frameContainer;
  @NonNull
  public final TextView tvActionFirst;
  @NonNull
  public final TextView tvActionSecond;
  @NonNull
  public final TextView tvLabelFirst;
  @NonNull
  public final LinearLayout layoutFirst;
  @NonNull
  public final LinearLayout layoutSecond;
  @NonNull
  public final LinearLayout layoutThird;
  @NonNull
  public final AimView aimView;
  @NonNull
  public final ChartView chartView;
  @NonNull
  public final TextView tvLabelSecond;
  @NonNull
  public final RelativeLayout panelFirst;
  @NonNull
  public final RelativeLayout panelSecond;
  @NonNull
  public final RelativeLayout panelThird;
  /**
   * A second, separate instance of the same header binding type as bsHeaderInclude, one per
   * included header.
   */
  @NonNull
  public final ItemBsMultiLevHeaderBinding secondBsHeaderInclude;
  @NonNull
  public final EMNestRecyclerView nestRecyclerSecond;
  @NonNull
  public final LinearLayout layoutFourth;
  @NonNull
  public final EMNestRecyclerView nestRecyclerThird;
  @NonNull
  public final RelativeLayout layoutTradeDetail;
  @NonNull
  public final TextView labelFourth;
  @NonNull
  public final TextView tvMessage;
  @NonNull
  public final TextView tvBsHint;
  @NonNull
  public final TextView labelSeventh;
  @NonNull
  public final DigitalTextView digitalZlddPrimary;
  @NonNull
  public final TextView tvBsMore;
  @NonNull
  public final View dividerSecond;
  @NonNull
  public final View dividerThird;
  @NonNull
  public final View dividerFourth;
  @NonNull
  public final EMNestRecyclerView nestRecyclerFourth;
  @NonNull
  public final EMNestRecyclerView nestRecyclerFifth;

  // The trade-detail panel's switches that MinutePageTradeDetailManager reads.
  @NonNull public final ImageView ivMatrixClose;
  @NonNull public final ImageView ivMatrixShow;
  @NonNull public final TextView tvZlddShow;
  @NonNull public final TextView tvTickDetail;
  @NonNull public final ImageView ivZlddSellTotalTip;
  @Bindable
  protected QuoteViewModel mPageModel;

  /**
   * Arguments are assigned strictly by position. Many share a type (TextView, ImageView,
   * EMNestRecyclerView, LinearLayout), so a subclass passing them in another order would still
   * compile but wire the wrong views.
   */
  protected PageMinuteBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvLabelTag
      , IncludeTradeDetailBtnBinding tradeDetailBtnInclude
      , ItemBsMultiLevHeaderBinding bsHeaderInclude
      , EMNestRecyclerView nestRecycler
      , LinearLayout containerLayout
      , View dividerBsList
      , IncludeLayoutMinuteMatrixBinding minuteMatrixInclude
      , ImageView iconHeader
      , ImageView ivBsRetract
      , ImageView ivBsUnfold
      , ImageView ivZlddClose
      , ImageView ivZlddTip
      , FrameLayout frameContainer
      , TextView tvActionFirst
      , TextView tvActionSecond
      , TextView tvLabelFirst
      , LinearLayout layoutFirst
      , LinearLayout layoutSecond
      , LinearLayout layoutThird
      , AimView aimView
      , ChartView chartView
      , TextView tvLabelSecond
      , RelativeLayout panelFirst
      , RelativeLayout panelSecond
      , RelativeLayout panelThird
      , ItemBsMultiLevHeaderBinding secondBsHeaderInclude
      , EMNestRecyclerView nestRecyclerSecond
      , LinearLayout layoutFourth
      , EMNestRecyclerView nestRecyclerThird
      , RelativeLayout layoutTradeDetail
      , TextView labelFourth
      , TextView tvMessage
      , TextView tvBsHint
      , TextView labelSeventh
      , DigitalTextView digitalZlddPrimary
      , TextView tvBsMore
      , View dividerSecond
      , View dividerThird
      , View dividerFourth
      , EMNestRecyclerView nestRecyclerFourth
      , EMNestRecyclerView nestRecyclerFifth
      , ImageView ivMatrixClose, ImageView ivMatrixShow, TextView tvZlddShow, TextView tvTickDetail
      , ImageView ivZlddSellTotalTip
      ) {
    // The local field count sizes the base class's table of observable slots, which
    // updateRegistration calls index by slot number.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelTag = tvLabelTag;
    this.tradeDetailBtnInclude = tradeDetailBtnInclude;
    this.bsHeaderInclude = bsHeaderInclude;
    this.nestRecycler = nestRecycler;
    this.containerLayout = containerLayout;
    this.dividerBsList = dividerBsList;
    this.minuteMatrixInclude = minuteMatrixInclude;
    this.iconHeader = iconHeader;
    this.ivBsRetract = ivBsRetract;
    this.ivBsUnfold = ivBsUnfold;
    this.ivZlddClose = ivZlddClose;
    this.ivZlddTip = ivZlddTip;
    this.frameContainer = frameContainer;
    this.tvActionFirst = tvActionFirst;
    this.tvActionSecond = tvActionSecond;
    this.tvLabelFirst = tvLabelFirst;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.aimView = aimView;
    this.chartView = chartView;
    this.tvLabelSecond = tvLabelSecond;
    this.panelFirst = panelFirst;
    this.panelSecond = panelSecond;
    this.panelThird = panelThird;
    this.secondBsHeaderInclude = secondBsHeaderInclude;
    this.nestRecyclerSecond = nestRecyclerSecond;
    this.layoutFourth = layoutFourth;
    this.nestRecyclerThird = nestRecyclerThird;
    this.layoutTradeDetail = layoutTradeDetail;
    this.labelFourth = labelFourth;
    this.tvMessage = tvMessage;
    this.tvBsHint = tvBsHint;
    this.labelSeventh = labelSeventh;
    this.digitalZlddPrimary = digitalZlddPrimary;
    this.tvBsMore = tvBsMore;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.dividerFourth = dividerFourth;
    this.nestRecyclerFourth = nestRecyclerFourth;
    this.nestRecyclerFifth = nestRecyclerFifth;
    this.ivMatrixClose = ivMatrixClose;
    this.ivMatrixShow = ivMatrixShow;
    this.tvZlddShow = tvZlddShow;
    this.tvTickDetail = tvTickDetail;
    this.ivZlddSellTotalTip = ivZlddSellTotalTip;
  }

  public abstract void setPageModel(@Nullable QuoteViewModel pageModel);
}
