/*
 * Declares the view references and the bindable view model slot for a manager list screen with a
 * title bar, two recycler views and a view pager; a concrete subclass passes in the views from the
 * inflated layout and implements setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.manager.vm.ManagerListVm;
import cn.galvizo.sky.libs.bar.TitleBar;

public abstract class ManagerListActivityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final RecyclerView tabRecyclerView;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Written by setViewModel in the subclass, which also marks it dirty so the next bind reads
     * its adapters.
     */
    @Bindable
    protected ManagerListVm viewModel;

    protected ManagerListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listRecyclerView
        , androidx.recyclerview.widget.RecyclerView tabRecyclerView
        , cn.galvizo.sky.libs.bar.TitleBar titleBar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRecyclerView = listRecyclerView;
        this.titleBar = titleBar;
        this.tabRecyclerView = tabRecyclerView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable ManagerListVm viewModel);
}
