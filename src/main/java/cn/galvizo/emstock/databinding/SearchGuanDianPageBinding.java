/*
 * Base type for the search page layout binding: it holds the included empty-view binding and the
 * recycler view passed in by a subclass constructor, plus the bindable SearchGDVM that the
 * subclass's setViewModel stores and binds.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchGuanDianPageBinding extends ViewDataBinding {

    @NonNull
    public final cn.galvizo.emstock.databinding.EmptyViewBinding emptyView;
    @NonNull
    public final cn.galvizo.widget.PullableRecyclerView recyclerView;
    @Bindable
    protected cn.galvizo.acg.act.search.vm.SearchGDVM mViewModel;

    protected SearchGuanDianPageBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.galvizo.emstock.databinding.EmptyViewBinding emptyView, cn.galvizo.widget.PullableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the model, which may be null, and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.search.vm.SearchGDVM viewModel);
}
