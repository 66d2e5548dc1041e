/*
 * Declares the page binding's two views, a PullableRecyclerView and an included EmptyViewBinding,
 * both assigned once by the constructor, and leaves storing the view model to subclasses through
 * setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.manager.vm.GuanDianVM;
import cn.galvizo.widget.PullableRecyclerView;

public abstract class GuanDianPageBinding extends ViewDataBinding {
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final PullableRecyclerView recyclerView;

  @Bindable
  protected GuanDianVM viewModel;

  protected GuanDianPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding emptyView, PullableRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  /**
   * GuanDianPageBindingImpl implements this under variable id 172 by storing the model and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable GuanDianVM viewModel);
}
