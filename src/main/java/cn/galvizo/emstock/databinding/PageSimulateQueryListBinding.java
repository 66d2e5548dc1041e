/*
 * Declares the typed handle for the page_simulate_query_list layout: a nested calendar binding, a
 * progress bar, a pull-to-refresh container and its list, each set once by the protected
 * constructor, plus a bindable SimulateQueryViewModel. Instances come from the static inflate or
 * bind methods, and a concrete subclass supplies the views and implements setViewModel.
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
import cn.galvizo.acg.act.em.simulate.query.SimulateQueryViewModel;
import cn.galvizo.ycstock.R;

public abstract class PageSimulateQueryListBinding extends ViewDataBinding {
    /**
     * The calendar is an included layout exposed as its own binding; reach its views through it,
     * or its root through getRoot().
     */
    @NonNull
    public final VSimulateQueryCalendarBinding calendarBinding;

    @NonNull
    public final android.widget.ProgressBar progressLoading;

    /**
     * Pull-to-refresh container and the pullable list inside it, both from the pulltorefresh
     * library; no refresh listener or adapter is attached in this class.
     */
    @NonNull
    public final com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout;

    @NonNull
    public final com.jingchen.pulltorefresh.PullableRecyclerView recyclerView;

    /**
     * Backing field of the bindable viewModel property, returned as stored by getViewModel and
     * null until a subclass sets it.
     */
    @Bindable
    protected SimulateQueryViewModel mViewModel;

    protected PageSimulateQueryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VSimulateQueryCalendarBinding calendarBinding
        , android.widget.ProgressBar progressLoading
        , com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout
        , com.jingchen.pulltorefresh.PullableRecyclerView recyclerView) {
        // _localFieldCount is passed through and sizes the base class's table of observed slots
        // used by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarBinding = calendarBinding;
        this.progressLoading = progressLoading;
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SimulateQueryViewModel viewModel);

    @Nullable
    public SimulateQueryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageSimulateQueryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSimulateQueryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true the inflated view
        // is added to it.
        return ViewDataBinding.<PageSimulateQueryListBinding>inflateInternal(inflater, R.layout.page_simulate_query_list, root, attachToRoot, component);
    }

    @NonNull
    public static PageSimulateQueryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSimulateQueryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view has no parent layout params
        // yet.
        return ViewDataBinding.<PageSimulateQueryListBinding>inflateInternal(inflater, R.layout.page_simulate_query_list, null, false, component);
    }

    public static PageSimulateQueryListBinding bind(@NonNull View view) {
        // Binds a view tree of this layout that is already inflated.
        return DataBindingUtil.<PageSimulateQueryListBinding>bind(view);
    }
}
