/*
 * Declares the course search page binding: the included empty view binding and the pullable
 * recycler view, both fixed at construction, plus a bindable view model set through the abstract
 * setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.search.vm.SearchCourseVM;
import cn.galvizo.widget.PullableRecyclerView;

public abstract class SearchCoursePageBinding extends ViewDataBinding {

    @NonNull
    public final EmptyViewBinding emptyView;
    @NonNull
    public final PullableRecyclerView recyclerView;
    @Bindable
    protected SearchCourseVM viewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes the observable slots; the
     * implementation passes 3.
     */
    protected SearchCoursePageBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , EmptyViewBinding emptyView
            , PullableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SearchCourseVM vm);
}
