/*
 * Abstract binding for an order page layout: it exposes the included empty-view binding and the
 * PullableRecyclerView, and keeps the bindable page view model in vm.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.my.orders.vm.OrderPageVM;
import cn.galvizo.widget.PullableRecyclerView;

public abstract class OrderPageBinding extends ViewDataBinding {
    @NonNull
    public final EmptyViewBinding emptyView;
    @NonNull
    public final PullableRecyclerView recyclerView;

    @Bindable
    protected OrderPageVM vm;

    protected OrderPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyViewBinding emptyView
        , PullableRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable OrderPageVM Vm);
}
