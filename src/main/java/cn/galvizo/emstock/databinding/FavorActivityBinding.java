/*
 * Abstract binding that holds an included EmptyViewBinding, a PullableRecyclerView and a TitleBar,
 * all passed in once by a subclass constructor, plus a FavorVm field behind the abstract
 * setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.favor.vm.FavorVm;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.widget.PullableRecyclerView;

/**
 * 自选页面
 */
public abstract class FavorActivityBinding extends ViewDataBinding {

    // components
    /**
     * 空状态布局
     */
    @NonNull
    public final EmptyViewBinding emptyView;
    /**
     * 自选列表
     */
    @NonNull
    public final PullableRecyclerView recyclerView;
    /**
     * 标题栏
     */
    @NonNull
    public final TitleBar titleBar;

    // variables
    @Bindable
    protected FavorVm viewModel;

    protected FavorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmptyViewBinding emptyView
            , PullableRecyclerView recyclerView
            , TitleBar titleBar
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged, and the three components are stored
        // as given with no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * Accepts null as annotated. Subclasses decide how viewModel is stored and rebound.
     */
    public abstract void setViewModel(@Nullable FavorVm ViewModel);
}
