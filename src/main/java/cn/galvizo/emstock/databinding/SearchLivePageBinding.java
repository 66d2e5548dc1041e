/*
 * Declares the live search page binding: the bound SearchLiveVm plus the included empty view
 * binding and the pullable recycler view, which the subclass constructor supplies from its mapped
 * views.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.search.vm.SearchLiveVm;
import cn.galvizo.widget.PullableRecyclerView;

public abstract class SearchLivePageBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SearchLiveVm vm;
    // views
    @NonNull
    public final EmptyViewBinding emptyView;
    @NonNull
    public final PullableRecyclerView recyclerView;

    protected SearchLivePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyViewBinding emptyView
        , PullableRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation stores the vm, marks it dirty and schedules a rebind.
     */
    public abstract void setVm(@Nullable SearchLiveVm vm);
}
