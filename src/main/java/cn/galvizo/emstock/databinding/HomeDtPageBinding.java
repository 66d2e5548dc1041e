/*
 * Abstract binding for the DT page layout: it exposes the included empty view's binding and the
 * PullableRecyclerView as public final fields and keeps the bound DTVm for subclasses.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.home.vm.DTVm;
import cn.galvizo.widget.PullableRecyclerView;

public abstract class HomeDtPageBinding extends ViewDataBinding {
  @Bindable
    protected DTVm mViewModel;

  protected HomeDtPageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EmptyViewBinding emptyView, PullableRecyclerView recyclerView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;

    }
    @NonNull
    public final EmptyViewBinding emptyView;
    @NonNull
    public final PullableRecyclerView recyclerView;

    /**
     * The subclass stores the model, sets its dirty bit, notifies property 172 and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable DTVm viewModel);
}
