/*
 * Binding for page_hot_read that exposes a PullToRefreshLayout and a PullableRecyclerView, both
 * from the pulltorefresh library. The inflate overloads build the tree from the layout, and bind
 * wraps one that already exists. Both fields are set once in the constructor. The layout declares
 * no binding variables, so the caller sets up the list's adapter and the refresh handling through
 * these fields.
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
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableRecyclerView;

public abstract class PageHotReadBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshLayout refreshLayout;

    @NonNull
    public final PullableRecyclerView recyclerView;

    /**
     * Views are assigned by position, with refreshLayout first and recyclerView second. The two
     * have different types, so swapping them fails to compile.
     */
    protected PageHotReadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshLayout refreshLayout
        , PullableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the default component, which is null unless one was registered app-wide.
     */
    @NonNull
    public static PageHotReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageHotReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageHotReadBinding>inflateInternal(inflater, R.layout.page_hot_read, root, attachToRoot, component);
    }

    @NonNull
    public static PageHotReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with an explicit component and no parent; attachToRoot is fixed to false, so the
     * root comes back detached.
     */
    @NonNull
    @Deprecated
    public static PageHotReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageHotReadBinding>inflateInternal(inflater, R.layout.page_hot_read, null, false, component);
    }

    /**
     * Reuses the existing binding if the view already has one.
     */
    public static PageHotReadBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageHotReadBinding>bind(view);
    }
}
