/*
 * Base binding for a list page: it exposes the included empty-state binding and the pullable
 * recycler view and holds two bindable view models, mExtraVm and mVm, of which only setVm is
 * abstract.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.jn.vm.JNExtraVm;
import cn.galvizo.acg.act.jn.vm.JydtVM;
import cn.galvizo.widget.PullableRecyclerView;

public abstract class JydtPageBinding extends ViewDataBinding {
    @Bindable
    protected JNExtraVm mExtraVm;
    @Bindable
    protected JydtVM mVm;

    @NonNull
    public final EmptyViewBinding emptyView;
    @NonNull
    public final PullableRecyclerView recyclerView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers; the
     * two views arrive already cast from the subclass's mapped bindings.
     */
    protected JydtPageBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyViewBinding emptyView, PullableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable JydtVM vm);
}
