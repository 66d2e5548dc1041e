/*
 * Exposes the pull-to-refresh container and the pullable recycler view of page_focus_jiepan, both
 * types from the com.jingchen.pulltorefresh library. It declares no bindable variables. The
 * overloads without a component argument pass the default component to deprecated overloads, which
 * inflate R.layout.page_focus_jiepan through ViewDataBinding. bind attaches to a tree that has
 * already been inflated.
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

public abstract class PageFocusJiepanBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshLayout pullToRefreshLayout;

    @NonNull
    public final PullableRecyclerView recyclerView;

    /**
     * The refresh layout and recycler view are passed in already resolved; the field count goes to
     * ViewDataBinding unchanged.
     */
    protected PageFocusJiepanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshLayout pullToRefreshLayout
        , PullableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pullToRefreshLayout = pullToRefreshLayout;
        // Both references are final and assigned only here.
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PageFocusJiepanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageFocusJiepanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow the usual LayoutInflater rules: true attaches the tree,
        // false only borrows layout parameters.
        return ViewDataBinding.<PageFocusJiepanBinding>inflateInternal(inflater, R.layout.page_focus_jiepan, root, attachToRoot, component);
    }

    @NonNull
    public static PageFocusJiepanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageFocusJiepanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the inflated tree is returned unattached.
        return ViewDataBinding.<PageFocusJiepanBinding>inflateInternal(inflater, R.layout.page_focus_jiepan, null, false, component);
    }

    public static PageFocusJiepanBinding bind(@NonNull View view) {
        // Wraps an already inflated page_focus_jiepan view.
        return DataBindingUtil.<PageFocusJiepanBinding>bind(view);
    }
}
