/*
 * Declares the page layout's included empty view binding and pull list, plus a ManagerJNVM
 * variable whose setter subclasses implement.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.manager.vm.ManagerJNVM;
import cn.galvizo.widget.PullableRecyclerView;

public abstract class ManagerJnPageBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EmptyViewBinding emptyView;
  @NonNull
  public final PullableRecyclerView recyclerView;
  // variables
  @Bindable
  protected ManagerJNVM mViewModel;

  protected ManagerJnPageBinding(Object _bindingComponent, View _root, int _localFieldCount
    , EmptyViewBinding emptyView
    , PullableRecyclerView recyclerView
  ) {
    // Both view references are final and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ManagerJNVM ViewModel);
}
