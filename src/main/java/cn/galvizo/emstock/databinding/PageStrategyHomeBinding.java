/*
 * Holds typed references to the four views of the page_strategy_home layout and offers static ways
 * to obtain them. The inflate overloads either inflate that layout fresh or, through bind, attach
 * to a view tree that already holds it. The overloads without a component argument fetch the
 * default component from DataBindingUtil and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal. The class is abstract, so a subclass locates the
 * views and passes them in once through the protected constructor; the fields are final and never
 * change afterwards.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class PageStrategyHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.jingchen.pulltorefresh.PullableCoordinatorLayout layoutCoordinator;

    @NonNull
    public final com.jingchen.pulltorefresh.PullToRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCategory;

    /**
     * Only a subclass can call this, after it has found each view in the inflated tree.
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
     * fields.
     */
    protected PageStrategyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jingchen.pulltorefresh.PullableCoordinatorLayout layoutCoordinator
        , com.jingchen.pulltorefresh.PullToRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerViewCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCoordinator = layoutCoordinator;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.recyclerViewCategory = recyclerViewCategory;
    }

    @NonNull
    public static PageStrategyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. As with LayoutInflater, when attachToRoot is false
        // the root only supplies layout parameters and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageStrategyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, so this call is the single place
        // that ties this class to R.layout.page_strategy_home.
        return ViewDataBinding.<PageStrategyHomeBinding>inflateInternal(inflater, R.layout.page_strategy_home, root, attachToRoot, component);
    }

    @NonNull
    public static PageStrategyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root has no parent-derived layout parameters until
        // the caller adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageStrategyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageStrategyHomeBinding>inflateInternal(inflater, R.layout.page_strategy_home, null, false, component);
    }

    /**
     * The view must have been inflated from page_strategy_home; the generic bind call returns a
     * binding of whatever layout the view came from, and the assignment to this type depends on
     * that match.
     */
    public static PageStrategyHomeBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageStrategyHomeBinding>bind(view);
    }
}
