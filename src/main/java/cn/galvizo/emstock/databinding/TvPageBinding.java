/*
 * Declares the page's views (an included empty-state binding, a pull-to-refresh list and a second
 * RecyclerView) and the TvPageVm variable that TvPageBindingImpl reads to fill them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.tv.vm.TvPageVm;
import cn.galvizo.widget.PullableRecyclerView;

public abstract class TvPageBinding extends ViewDataBinding {
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final PullableRecyclerView pullRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected TvPageVm mViewModel;

  protected TvPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding emptyView, PullableRecyclerView pullRecyclerView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.pullRecyclerView = pullRecyclerView;
    this.recyclerView = recyclerView;
  }

  /**
   * TvPageBindingImpl implements this by storing the model, marking bit 0x8 and requesting a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TvPageVm viewModel);
}
