/*
 * Declares the views and the bindable OptionRecordListViewModel for a record list page: a
 * pull-to-refresh layout, a recycler view and a title bar; a subclass supplies setModel and
 * decides when these views are refreshed.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.option.optionrecord.OptionRecordListViewModel;
import cn.galvizo.sky.libs.bar.TitleBar;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableRecyclerView;

public abstract class PageOptionRecordBinding extends ViewDataBinding {

  @NonNull
  public final PullToRefreshLayout pullRefreshLayout;

  @NonNull
  public final PullableRecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected OptionRecordListViewModel model;

  /**
   * Takes the views already located by the subclass and keeps them in final fields; the local
   * field count is passed on to ViewDataBinding unchanged.
   */
  protected PageOptionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshLayout pullRefreshLayout, PullableRecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable OptionRecordListViewModel model);
}
