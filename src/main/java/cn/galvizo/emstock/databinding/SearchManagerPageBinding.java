/*
 * Declares the binding for a manager search page: an included EmptyViewBinding and a
 * PullableRecyclerView, which the subclass locates and the constructor stores. It also holds a
 * SearchManagerVm view model whose setter each subclass implements.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.search.vm.SearchManagerVm;
import cn.galvizo.widget.PullableRecyclerView;

public abstract class SearchManagerPageBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected SearchManagerVm mViewModel;

  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final PullableRecyclerView recyclerView;

  protected SearchManagerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding emptyView, PullableRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass supplies this setter, so how a new view model reaches the views depends on that
   * implementation.
   */
  public abstract void setViewModel(@Nullable SearchManagerVm viewModel);
}
