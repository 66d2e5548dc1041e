/*
 * Base binding for a list page: a title bar, a pullable recycler view and an included empty-state
 * binding, plus a bindable JNVM view model whose setter the implementation class supplies.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.vm.JNVM;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.widget.PullableRecyclerView;

public abstract class JnPageBinding extends ViewDataBinding {
  /**
   * This is the included layout's own binding, so its views are bound through that object rather
   * than through this one.
   */
  @NonNull
  public final EmptyViewBinding emptyView;
  @NonNull
  public final PullableRecyclerView recyclerView;
  @NonNull
  public final TitleBar titleBar;
  @Bindable
  protected JNVM viewModel;

  protected JnPageBinding(Object _bindingComponent, View _root, int _localFieldCount
    , EmptyViewBinding emptyView, PullableRecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

    public abstract void setViewModel(@Nullable JNVM viewModel);
}
