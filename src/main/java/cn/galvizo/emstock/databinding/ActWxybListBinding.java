/*
 * Gives typed access to the act_wxyb_list layout: a PullToRefreshLayout, a PullableRecyclerView
 * from the same pull-to-refresh library, and a TitleBar. All three are assigned once in the
 * constructor and kept final. Each inflate overload resolves to inflateInternal with
 * R.layout.act_wxyb_list, using the default DataBindingUtil component when none is given. bind
 * wraps an already inflated root.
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

public abstract class ActWxybListBinding extends ViewDataBinding {
    /**
     * Typed as the library's PullToRefreshLayout, so its refresh API is reachable from this field
     * without a cast.
     */
    @NonNull
    public final com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout;

    @NonNull
    public final com.jingchen.pulltorefresh.PullableRecyclerView recyclerView;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    protected ActWxybListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout
        , com.jingchen.pulltorefresh.PullableRecyclerView recyclerView
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        // The base class is built first; the three view references are then stored and never
        // reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActWxybListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActWxybListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params; the root is added to it only if attachToRoot is true.
        return ViewDataBinding.<ActWxybListBinding>inflateInternal(inflater, R.layout.act_wxyb_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActWxybListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActWxybListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the caller gets a detached root to place itself.
        return ViewDataBinding.<ActWxybListBinding>inflateInternal(inflater, R.layout.act_wxyb_list, null, false, component);
    }

    public static ActWxybListBinding bind(@NonNull View view) {
        // Returns any binding already recorded on the view; otherwise binds it as an act_wxyb_list
        // root.
        return DataBindingUtil.<ActWxybListBinding>bind(view);
    }
}
