/*
 * Holds the PullToRefreshLayout and PullableRecyclerView of page_message_list as final fields and
 * carries no bindable variables. Inflation resolves to ViewDataBinding.inflateInternal with
 * R.layout.page_message_list, using DataBindingUtil.getDefaultComponent() when no component is
 * passed. bind builds or returns the binding of a root that has already been inflated.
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

public abstract class PageMessageListBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshLayout ptrLayout;

    @NonNull
    public final PullableRecyclerView recyclerView;

    /**
     * Both views are fixed at construction, and the class keeps no listeners or state beyond these
     * two references.
     */
    protected PageMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshLayout ptrLayout
        , PullableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PageMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added as a child of root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageMessageListBinding>inflateInternal(inflater, R.layout.page_message_list, root, attachToRoot, component);
    }

    @NonNull
    public static PageMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the caller attaches the returned root view.
        return ViewDataBinding.<PageMessageListBinding>inflateInternal(inflater, R.layout.page_message_list, null, false, component);
    }

    public static PageMessageListBinding bind(@NonNull View view) {
        // Reuses a binding already attached to the view; otherwise one is created for the layout
        // the view came from.
        return DataBindingUtil.<PageMessageListBinding>bind(view);
    }
}
