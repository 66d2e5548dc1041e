/*
 * Holds the views of the strategy stock pool page and its bindable StockPoolViewModel. A generated
 * subclass fills these fields from its bindings array and implements the model setter. The fields
 * are final and assigned once in the constructor, so callers can read them directly after
 * inflation.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.value.detail.stockpool.StockPoolViewModel;
import cn.galvizo.acg.widget.PullableFixedHeaderListView;

import com.jingchen.pulltorefresh.PullToRefreshLayout;

public abstract class PageStrategyStockPoolBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingStockPoolViewBinding emptyLoadingView;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final PullableFixedHeaderListView stockListView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final RelativeLayout columnHeaderLayout;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * Protected and bindable, so the subclass's setter can store the model and notify observers of
   * it.
   */
  @Bindable
  protected StockPoolViewModel mStockPoolModel;

  /**
   * Stores each view as passed, with no lookup or check here, so the subclass must pass them in
   * the declared order.
   */
  protected PageStrategyStockPoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLoadingStockPoolViewBinding emptyLoadingView, ImageView imageViewLeft,
      ImageView secondIcon, ImageView imageViewRight, ConstraintLayout headerLayout,
      PullableFixedHeaderListView stockListView, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout thirdRow, RelativeLayout columnHeaderLayout, PullToRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView tvEmpty, TextView secondLabel, TextView thirdLabel) {
    // The local field count sizes the per-observable listener slots of ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLoadingView = emptyLoadingView;
    this.imageViewLeft = imageViewLeft;
    this.secondIcon = secondIcon;
    this.imageViewRight = imageViewRight;
    this.headerLayout = headerLayout;
    this.stockListView = stockListView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.columnHeaderLayout = columnHeaderLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  /**
   * Abstract; the work of setting the model lies in the generated subclass.
   */
  public abstract void setStockPoolModel(@Nullable StockPoolViewModel mStockPoolModel);
}
