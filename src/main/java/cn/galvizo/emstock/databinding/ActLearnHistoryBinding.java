/*
 * Abstract binding for act_learn_history that exposes a PullToRefreshLayout, a
 * PullableRecyclerView and a TitleBar by fully qualified type. It creates instances by inflating
 * the layout or binding an existing view. Overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads, which call inflateInternal.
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

public abstract class ActLearnHistoryBinding extends ViewDataBinding {
    @NonNull
    public final com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout;

    @NonNull
    public final com.jingchen.pulltorefresh.PullableRecyclerView recyclerView;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    protected ActLearnHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout
        , com.jingchen.pulltorefresh.PullableRecyclerView recyclerView
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        // The subclass supplies the three views in this order, and the final fields keep them
        // fixed afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActLearnHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice; attachToRoot true adds the new root to that
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActLearnHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActLearnHistoryBinding>inflateInternal(inflater, R.layout.act_learn_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActLearnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActLearnHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root is returned detached and must be added by the caller.
        return ViewDataBinding.<ActLearnHistoryBinding>inflateInternal(inflater, R.layout.act_learn_history, null, false, component);
    }

    public static ActLearnHistoryBinding bind(@NonNull View view) {
        // Returns an existing binding on the view when present, otherwise creates one.
        return DataBindingUtil.<ActLearnHistoryBinding>bind(view);
    }
}
