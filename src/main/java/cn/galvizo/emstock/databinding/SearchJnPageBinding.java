/*
 * Declares the binding for a search results page: an included EmptyViewBinding and a
 * PullableRecyclerView, both located by the subclass and stored once by the constructor. It also
 * holds a SearchJNVM view model whose setter the subclass implements.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.search.vm.SearchJNVM;
import cn.galvizo.widget.PullableRecyclerView;

public abstract class SearchJnPageBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected SearchJNVM mViewModel;

  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final PullableRecyclerView recyclerView;

  protected SearchJnPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding emptyView, PullableRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  /**
   * SearchJnPageBindingImpl implements this by setting dirty bit 0x8 and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable SearchJNVM viewModel);
}
