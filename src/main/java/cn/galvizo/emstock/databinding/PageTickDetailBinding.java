/*
 * Declares the binding for a tick-detail page: it exposes the refresh layout, list and title bar
 * views, and holds a TickDetailViewModel set through setTickDetail.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.TickDetailViewModel;
import cn.galvizo.sky.libs.bar.TitleBar;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableRecyclerView;

public abstract class PageTickDetailBinding extends ViewDataBinding {

  @NonNull public final PullToRefreshLayout refreshLayout;

  @NonNull public final PullableRecyclerView recyclerView;

  @NonNull public final TitleBar titleBar;

  @Bindable protected TickDetailViewModel tickDetail;

  /**
   * localFieldCount tells the base class how many observables a subclass may register. The three
   * views are stored as given.
   */
  protected PageTickDetailBinding(Object bindingComponent, View root, int localFieldCount, PullToRefreshLayout refreshLayout, PullableRecyclerView recyclerView, TitleBar titleBar) {
      super(bindingComponent, root, localFieldCount);
      this.refreshLayout = refreshLayout;
      this.recyclerView = recyclerView;
      this.titleBar = titleBar;
  }

  public abstract void setTickDetail(@Nullable TickDetailViewModel tickDetail);
}
