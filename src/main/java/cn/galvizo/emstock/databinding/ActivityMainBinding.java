/*
 * Exposes three views of activity_main, a plain View, a FrameLayout and a ToolBar, with no
 * bindable variables. The inflate overloads all resolve to inflateInternal with that layout id,
 * filling in the default component or a detached parent as needed, and bind wraps a view already
 * inflated from the layout. The constructor stores the views passed in by the concrete subclass,
 * in the same order as its parameters.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.sky.libs.bar.ToolBar;
import cn.galvizo.ycstock.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers who need a specific widget API must cast it.
     */
    @NonNull
    public final View mNavBgLayout;

    @NonNull
    public final FrameLayout mainpagePageswitcher;

    @NonNull
    public final ToolBar mNavLineView;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View mNavBgLayout
        , FrameLayout mainpagePageswitcher
        , ToolBar mNavLineView) {
        // Each of the three parameters has a different type, so a subclass passing them out of
        // order would fail to compile, except that any view fits the View slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.mNavBgLayout = mNavBgLayout;
        this.mainpagePageswitcher = mainpagePageswitcher;
        this.mNavLineView = mNavLineView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActivityMainBinding>bind(view);
    }
}
