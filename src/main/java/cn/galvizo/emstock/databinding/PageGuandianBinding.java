/*
 * Gives typed access to the pull-to-refresh layout, pullable recycler view and title bar of
 * page_guandian, with the inflate and bind entry points for that layout. It declares no bindable
 * variables. Overloads without a component argument fill in the default component. They delegate
 * to deprecated overloads that inflate R.layout.page_guandian through ViewDataBinding.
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

public abstract class PageGuandianBinding extends ViewDataBinding {
    @NonNull
    public final com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout;

    @NonNull
    public final com.jingchen.pulltorefresh.PullableRecyclerView recyclerView;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    /**
     * The three views arrive in the same order as the fields they are stored in; the field count
     * passes through to ViewDataBinding.
     */
    protected PageGuandianBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout
        , com.jingchen.pulltorefresh.PullableRecyclerView recyclerView
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
        // All three fields are final, so they refer to the same views for the life of the binding.
        this.titleBar = titleBar;
    }

    @NonNull
    public static PageGuandianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageGuandianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree joins root; with false, root only provides layout
        // parameters.
        return ViewDataBinding.<PageGuandianBinding>inflateInternal(inflater, R.layout.page_guandian, root, attachToRoot, component);
    }

    @NonNull
    public static PageGuandianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageGuandianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the view is returned detached.
        return ViewDataBinding.<PageGuandianBinding>inflateInternal(inflater, R.layout.page_guandian, null, false, component);
    }

    public static PageGuandianBinding bind(@NonNull View view) {
        // Wraps an existing page_guandian view instead of inflating a new one.
        return DataBindingUtil.<PageGuandianBinding>bind(view);
    }
}
