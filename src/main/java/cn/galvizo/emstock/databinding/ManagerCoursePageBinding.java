/*
 * Abstract binding for the course page: it holds the included empty-state binding, the
 * PullableRecyclerView and a bindable ManagerCourseVM, which concrete subclasses receive through
 * setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ManagerCoursePageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final cn.galvizo.emstock.databinding.EmptyViewBinding emptyView;
    /**
     * The pullable list view, passed in by the subclass.
     */
    @NonNull
    public final cn.galvizo.widget.PullableRecyclerView recyclerView;
    // variables
    @Bindable
    protected cn.galvizo.acg.act.manager.vm.ManagerCourseVM mViewModel;

    protected ManagerCoursePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.emstock.databinding.EmptyViewBinding emptyView
        , cn.galvizo.widget.PullableRecyclerView recyclerView
    ) {
        // The base class receives the observed-field count; the two views are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.manager.vm.ManagerCourseVM ViewModel);
}
