/*
 * Declares the typed binding for the manager_list_page layout, which holds a PullableRecyclerView
 * and an included empty-view layout exposed as its own EmptyViewBinding. It has three bindable
 * slots, a ManagerListPageVm, a ManagerListVm and a String tab, each read by a plain getter and
 * written by an abstract setter that the concrete subclass implements. Instances come from the
 * inflate overloads or from bind.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class ManagerListPageBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view: the included layout's root is reached through
     * emptyView.getRoot().
     */
    @NonNull
    public final EmptyViewBinding emptyView;

    @NonNull
    public final cn.galvizo.widget.PullableRecyclerView recyclerView;

    @Bindable
    protected cn.galvizo.acg.act.manager.vm.ManagerListPageVm mViewModel;

    @Bindable
    protected cn.galvizo.acg.act.manager.vm.ManagerListVm mListVm;

    /**
     * Starts as null; only the subclass writes it.
     */
    @Bindable
    protected String mTab;

    protected ManagerListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyViewBinding emptyView
        , cn.galvizo.widget.PullableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.manager.vm.ManagerListPageVm viewModel);

    @Nullable
    public cn.galvizo.acg.act.manager.vm.ManagerListPageVm getViewModel() {
        return mViewModel;
    }

    public abstract void setListVm(@Nullable cn.galvizo.acg.act.manager.vm.ManagerListVm listVm);

    @Nullable
    public cn.galvizo.acg.act.manager.vm.ManagerListVm getListVm() {
        return mListVm;
    }

    public abstract void setTab(@Nullable String tab);

    @Nullable
    public String getTab() {
        return mTab;
    }

    /**
     * Uses the default component; root receives the tree only when attachToRoot is true.
     */
    @NonNull
    public static ManagerListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManagerListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ManagerListPageBinding>inflateInternal(inflater, R.layout.manager_list_page, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ManagerListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManagerListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ManagerListPageBinding>inflateInternal(inflater, R.layout.manager_list_page, null, false, component);
    }

    /**
     * The view must be a manager_list_page root for the implicit cast to succeed.
     */
    public static ManagerListPageBinding bind(@NonNull View view) {
        return DataBindingUtil.<ManagerListPageBinding>bind(view);
    }
}
