/*
 * Abstract binding for the info page layout, holding the included empty-view binding, the
 * pull-enabled list and a GoodsValueHelper view model; the subclass implements setViewModel and
 * the binding logic.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.vm.GoodsValueHelper;
import cn.galvizo.widget.PullableRecyclerView;

public abstract class PageInfoYcBinding extends ViewDataBinding {
    @NonNull
    public final EmptyViewBinding emptyView;
    @NonNull
    public final PullableRecyclerView recyclerView;
    @Bindable
    protected GoodsValueHelper mViewModel;

    protected PageInfoYcBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmptyViewBinding emptyView
            , PullableRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    /**
     * Takes a nullable model; the implementation marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable GoodsValueHelper viewModel);
}
