/*
 * Gives typed access to the page_alert_list views (a PullToRefreshLayout, a PullableRecyclerView,
 * and save and select-all TextViews) together with a bindable AlertListViewModel. The views are
 * fixed at construction, while the view model changes through the abstract setViewModel, which the
 * implementing class must provide. Callers obtain an instance from bind on an already inflated
 * view or from an inflate overload; each overload ends in R.layout.page_alert_list.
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

public abstract class PageAlertListBinding extends ViewDataBinding {
    @NonNull
    public final com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout;

    @NonNull
    public final com.jingchen.pulltorefresh.PullableRecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView saveText;

    @NonNull
    public final android.widget.TextView selectAllText;

    /**
     * Written by the implementing setViewModel; getViewModel hands back this field exactly as
     * stored, null before any model is set.
     */
    @Bindable
    protected cn.galvizo.acg.act.alert.AlertListViewModel viewModel;

    /**
     * The views arrive already located, so the constructor only stores them; because the fields
     * are final, the binding never swaps a view later.
     */
    protected PageAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout
        , com.jingchen.pulltorefresh.PullableRecyclerView recyclerView
        , android.widget.TextView saveText
        , android.widget.TextView selectAllText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
        this.saveText = saveText;
        this.selectAllText = selectAllText;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.alert.AlertListViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.alert.AlertListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PageAlertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageAlertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageAlertListBinding>inflateInternal(inflater, R.layout.page_alert_list, root, attachToRoot, component);
    }

    @NonNull
    public static PageAlertListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageAlertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: with no parent and no attachment, the root lacks parent layout
        // params until the caller adds it somewhere.
        return ViewDataBinding.<PageAlertListBinding>inflateInternal(inflater, R.layout.page_alert_list, null, false, component);
    }

    public static PageAlertListBinding bind(@NonNull View view) {
        // Returns the binding for a view from this layout, reusing one already attached to the
        // view rather than creating a second.
        return DataBindingUtil.<PageAlertListBinding>bind(view);
    }
}
