/*
 * Typed handle for the page_haogu_tab layout. The inflate overloads and bind each return an
 * instance whose two public fields point at the layout's FrameLayout and TitleBar, so callers
 * reach those views without findViewById. Every path ends in the data binding library: either it
 * inflates R.layout.page_haogu_tab, or it wraps a view that was already inflated. No binding
 * variables are declared, so nothing has to be set after creation.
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

public abstract class PageHaoguTabBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameSwitcher;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Protected, so instances come only through the static factories. _localFieldCount goes
     * straight to the superclass, which sizes its tracking of observed fields from it.
     */
    protected PageHaoguTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameSwitcher
        , TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameSwitcher = frameSwitcher;
        this.titleBar = titleBar;
    }

    @NonNull
    public static PageHaoguTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageHaoguTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageHaoguTabBinding>inflateInternal(inflater, R.layout.page_haogu_tab, root, attachToRoot, component);
    }

    @NonNull
    public static PageHaoguTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageHaoguTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageHaoguTabBinding>inflateInternal(inflater, R.layout.page_haogu_tab, null, false, component);
    }

    /**
     * Wraps a view already inflated from page_haogu_tab, and returns the existing binding when the
     * view already has one.
     */
    public static PageHaoguTabBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageHaoguTabBinding>bind(view);
    }
}
