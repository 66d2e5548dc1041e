/*
 * Declares the abstract binding for a screen made of an included empty-state binding, a pullable
 * recycler view and a title bar, held as public final fields set once in the constructor.
 * Subclasses implement setViewModel and read the bound ZuHeDtVm from mViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.jn.vm.ZuHeDtVm;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.widget.PullableRecyclerView;

public abstract class ZuHeDtAtyBinding extends ViewDataBinding {
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final PullableRecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected ZuHeDtVm mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable slots the
   * subclass may register.
   */
  protected ZuHeDtAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding emptyView, PullableRecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable ZuHeDtVm viewModel);
}
