/*
 * Abstract binding base for the investment-institute content screen: it exposes the included
 * empty-view binding, the list and the title bar, and an InvestmentInstituteContentVM that a
 * subclass binds through setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.investmentinstitute.vm.InvestmentInstituteContentVM;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.widget.PullableRecyclerView;

public abstract class ActInvestmentInstituteContentBinding extends ViewDataBinding {

    /**
     * A nested binding for an included layout, with its own bindings that must run together with
     * this one.
     */
    @NonNull
    public final EmptyViewBinding emptyView;

    @NonNull
    public final PullableRecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    @Bindable
    protected InvestmentInstituteContentVM viewModel;

    /**
     * Each view arrives already located in the inflated layout; the local field count tells the
     * base class how many observables it may register.
     */
    protected ActInvestmentInstituteContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyViewBinding emptyView
        , PullableRecyclerView recyclerView
        , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable InvestmentInstituteContentVM viewModel);
}
