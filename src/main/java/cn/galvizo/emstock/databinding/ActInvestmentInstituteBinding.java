/*
 * Abstract binding base for the investment-institute list screen: it exposes the included
 * empty-view binding, the list and the title bar, and a view model that a subclass binds through
 * setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.investmentinstitute.vm.InvestmentInstituteVM;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.widget.PullableRecyclerView;

public abstract class ActInvestmentInstituteBinding extends ViewDataBinding {

    /**
     * A nested binding for an included layout rather than a plain view, so it carries its own
     * bindings and must be rebound along with this one.
     */
    @NonNull
    public final EmptyViewBinding emptyView;

    @NonNull
    public final PullableRecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    @Bindable
    protected InvestmentInstituteVM viewModel;

    protected ActInvestmentInstituteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyViewBinding emptyView
        , PullableRecyclerView recyclerView
        , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable InvestmentInstituteVM viewModel);
}
