/*
 * Typed access to R.layout.view_refresh, exposing two ImageViews, ivRefresh and refreshIcon, and a
 * plain View, refreshView, as public final fields. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with the fixed layout id. bind attaches to a view that was
 * already inflated. The three fields are set once in the constructor, in the order the Impl passes
 * them.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class ViewRefreshBinding extends ViewDataBinding {
    /**
     * The ImageView with id ivRefresh; the Impl takes it from binding slot 1.
     */
    @NonNull
    public final ImageView ivRefresh;

    /**
     * The ImageView with id refreshIcon, taken from binding slot 2.
     */
    @NonNull
    public final ImageView refreshIcon;

    /**
     * Typed only as View, so callers have just View methods unless they cast it; the Impl takes it
     * from slot 3.
     */
    @NonNull
    public final View refreshView;

    /**
     * Parameter order ivRefresh, refreshIcon, refreshView must match the bindings[1..3] order in
     * the Impl, or the fields would point at the wrong views.
     */
    protected ViewRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRefresh
        , ImageView refreshIcon
        , View refreshView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored without null checks; all three fields are final and fixed from here on.
        this.ivRefresh = ivRefresh;
        this.refreshIcon = refreshIcon;
        this.refreshView = refreshView;
    }

    @NonNull
    public static ViewRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the result is the same as the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to view_refresh; root and attachToRoot reach inflateInternal
        // unchanged.
        return ViewDataBinding.<ViewRefreshBinding>inflateInternal(inflater, R.layout.view_refresh, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant that uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent, no attach: the caller must add the returned root to a container.
        return ViewDataBinding.<ViewRefreshBinding>inflateInternal(inflater, R.layout.view_refresh, null, false, component);
    }

    public static ViewRefreshBinding bind(@NonNull View view) {
        // view must be the root of view_refresh; DataBindingUtil reuses a binding already stored
        // on it, or makes one.
        return DataBindingUtil.<ViewRefreshBinding>bind(view);
    }
}
