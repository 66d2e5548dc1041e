/*
 * Declares the binding base for a page with a pull-to-refresh layout, a pullable recycler view and
 * an empty-state text, plus a bindable SimulateHomeViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.em.simulate.home.SimulateHomeViewModel;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableRecyclerView;

public abstract class PageSimulateHomeBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected SimulateHomeViewModel mViewModel;

  // views
  @NonNull
  public final PullableRecyclerView recyclerView;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final PullToRefreshLayout refreshLayout;


  /**
   * Receives the already-located views from a subclass and stores them in final fields;
   * localFieldCount goes to ViewDataBinding unchanged.
   */
  protected PageSimulateHomeBinding(Object bindingComponent, View root, int localFieldCount
      , PullToRefreshLayout refreshLayout
      , PullableRecyclerView recyclerView
      , TextView emptyText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
  /**
   * Subclasses store the model, which may be null, and schedule their own rebind.
   */
  public abstract void setViewModel(@Nullable SimulateHomeViewModel ViewModel);
}
