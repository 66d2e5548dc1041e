/*
 * Binding for page_info that exposes two FrameLayouts, rootLayout and pageswitcher, and a
 * TitleBar. It carries no binding variables. The inflate overloads build the tree from
 * R.layout.page_info, and bind wraps a tree that already exists. After that, the caller works with
 * the three final fields directly.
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
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

public abstract class PageInfoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Declared as a plain FrameLayout, so only FrameLayout methods are available without a cast.
     */
    @NonNull
    public final FrameLayout pageswitcher;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Views are assigned in parameter order: rootLayout, pageswitcher, titleBar. The first two
     * share a type, so swapping them still compiles but binds the wrong views.
     */
    protected PageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout
        , FrameLayout pageswitcher
        , TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.pageswitcher = pageswitcher;
        this.titleBar = titleBar;
    }

    /**
     * Uses the default component, which is null unless one was registered app-wide.
     */
    @NonNull
    public static PageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageInfoBinding>inflateInternal(inflater, R.layout.page_info, root, attachToRoot, component);
    }

    @NonNull
    public static PageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageInfoBinding>inflateInternal(inflater, R.layout.page_info, null, false, component);
    }

    /**
     * Reuses any binding already attached to the view.
     */
    public static PageInfoBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageInfoBinding>bind(view);
    }
}
