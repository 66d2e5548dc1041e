/*
 * Declares the binding for the follow_activity layout: an included EmptyViewBinding, a
 * PullableRecyclerView, a TitleBar and a bindable FollowVm. The static inflate and bind methods
 * return the subclass that the data binding runtime supplies, and that subclass stores the view
 * model in setVm.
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

public abstract class FollowActivityBinding extends ViewDataBinding {
    /**
     * This is the binding of an included layout, not a plain view, so its views are reached
     * through its own fields.
     */
    @NonNull
    public final cn.galvizo.emstock.databinding.EmptyViewBinding emptyView;

    /**
     * This is the recycler_view view of the layout, fixed at construction.
     */
    @NonNull
    public final cn.galvizo.widget.PullableRecyclerView recyclerView;

    /**
     * The TitleBar is also held by the binding so callers can reach it without findViewById.
     */
    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    /**
     * Subclasses write this field in setVm and getVm returns it; it stays null until a view model
     * is set.
     */
    @Bindable
    protected cn.galvizo.acg.follow.vm.FollowVm mVm;

    protected FollowActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.emstock.databinding.EmptyViewBinding emptyView
        , cn.galvizo.widget.PullableRecyclerView recyclerView
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        // The three view references are taken as given, and this class adds no null checks beyond
        // the @NonNull annotations.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public abstract void setVm(@Nullable cn.galvizo.acg.follow.vm.FollowVm vm);

    @Nullable
    public cn.galvizo.acg.follow.vm.FollowVm getVm() {
        return mVm;
    }

    @NonNull
    public static FollowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FollowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads end in inflateInternal with R.layout.follow_activity; attachToRoot
        // true requires a non-null root.
        return ViewDataBinding.<FollowActivityBinding>inflateInternal(inflater, R.layout.follow_activity, root, attachToRoot, component);
    }

    @NonNull
    public static FollowActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FollowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent.
        return ViewDataBinding.<FollowActivityBinding>inflateInternal(inflater, R.layout.follow_activity, null, false, component);
    }

    /**
     * Wraps a view already inflated from follow_activity.
     */
    public static FollowActivityBinding bind(@NonNull View view) {
        return DataBindingUtil.<FollowActivityBinding>bind(view);
    }
}
