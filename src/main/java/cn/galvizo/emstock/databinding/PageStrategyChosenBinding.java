/*
 * Declares the typed handle for the page_strategy_chosen layout: a calendar row, a pullable
 * coordinator, two LinearLayouts named earlier and later, a pull-to-refresh container and a list,
 * all set once by the protected constructor. It also holds a bindable StrategyChosenViewModel.
 * Callers get an instance through the static inflate or bind methods, and a concrete subclass
 * supplies the views in constructor order and implements setViewModel.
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
import cn.galvizo.ycstock.R;

public abstract class PageStrategyChosenBinding extends ViewDataBinding {
    /**
     * A plain LinearLayout; any calendar content inside it is added by the holder of the binding.
     */
    @NonNull
    public final android.widget.LinearLayout layoutCalendar;

    /**
     * Coordinator layout from the pulltorefresh library, held with its concrete type so its pull
     * methods are callable without a cast.
     */
    @NonNull
    public final com.jingchen.pulltorefresh.PullableCoordinatorLayout layoutCoordinator;

    /**
     * earlierLayout and laterLayout are both LinearLayouts; no click handling is attached in this
     * class.
     */
    @NonNull
    public final android.widget.LinearLayout earlierLayout;

    @NonNull
    public final android.widget.LinearLayout laterLayout;

    /**
     * The refresh container and the RecyclerView are separate fields; the list is a plain
     * RecyclerView, not a pullable one, and no adapter is set here.
     */
    @NonNull
    public final com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Backing field of the bindable viewModel property, returned as stored by getViewModel and
     * null until a subclass sets it.
     */
    @Bindable
    protected cn.galvizo.acg.act.value.chosen.StrategyChosenViewModel mViewModel;

    protected PageStrategyChosenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutCalendar
        , com.jingchen.pulltorefresh.PullableCoordinatorLayout layoutCoordinator
        , android.widget.LinearLayout earlierLayout
        , android.widget.LinearLayout laterLayout
        , com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        // _localFieldCount is passed through and sizes the base class's table of observed slots
        // used by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCalendar = layoutCalendar;
        this.layoutCoordinator = layoutCoordinator;
        this.earlierLayout = earlierLayout;
        this.laterLayout = laterLayout;
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the concrete binding, which stores the model and requests a rebind; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.value.chosen.StrategyChosenViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.value.chosen.StrategyChosenViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageStrategyChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageStrategyChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true the inflated view
        // is added to it.
        return ViewDataBinding.<PageStrategyChosenBinding>inflateInternal(inflater, R.layout.page_strategy_chosen, root, attachToRoot, component);
    }

    @NonNull
    public static PageStrategyChosenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageStrategyChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view has no parent layout params
        // yet.
        return ViewDataBinding.<PageStrategyChosenBinding>inflateInternal(inflater, R.layout.page_strategy_chosen, null, false, component);
    }

    public static PageStrategyChosenBinding bind(@NonNull View view) {
        // Binds a view tree of this layout that is already inflated, instead of inflating a new
        // one.
        return DataBindingUtil.<PageStrategyChosenBinding>bind(view);
    }
}
