/*
 * Binds the aty_latest_video_home layout and exposes its LinearLayout root, a PageSwitcher and a
 * TitleBar as final typed fields. It declares no bindable variables. A subclass hands the three
 * views to the constructor, which stores them once. Callers get an instance through the inflate
 * overloads or bind. The overloads without a component argument look up the default binding
 * component and delegate to the deprecated overloads, which inflate through inflateInternal.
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

public abstract class AtyLatestVideoHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final cn.galvizo.sky.libs.widget.PageSwitcher pageSwitcher;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    protected AtyLatestVideoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , cn.galvizo.sky.libs.widget.PageSwitcher pageSwitcher
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        // The superclass constructor must run before the fields are set. Each of the three views
        // is then stored once, in the same order as the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.pageSwitcher = pageSwitcher;
        this.titleBar = titleBar;
    }

    @NonNull
    public static AtyLatestVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default binding component and forwards the parent and attach flag unchanged
        // to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyLatestVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AtyLatestVideoHomeBinding>inflateInternal(inflater, R.layout.aty_latest_video_home, root, attachToRoot, component);
    }

    @NonNull
    public static AtyLatestVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyLatestVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new root view is returned unattached and without
        // a parent.
        return ViewDataBinding.<AtyLatestVideoHomeBinding>inflateInternal(inflater, R.layout.aty_latest_video_home, null, false, component);
    }

    public static AtyLatestVideoHomeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from aty_latest_video_home instead of inflating another
        // copy.
        return DataBindingUtil.<AtyLatestVideoHomeBinding>bind(view);
    }
}
