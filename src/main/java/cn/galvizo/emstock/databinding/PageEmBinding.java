/*
 * Holds typed references to the frame container and the title bar of the page_em layout, and
 * offers the usual ways to create them. Inflate overloads without a component argument supply the
 * default component. They forward to the deprecated overloads, which inflate R.layout.page_em
 * through ViewDataBinding. bind wraps a view that has already been inflated.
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

public abstract class PageEmBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout homeframe;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    /**
     * Callers pass views already found in the layout. _localFieldCount is forwarded unchanged and
     * sets how many observable fields the binding can watch.
     */
    protected PageEmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout homeframe
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeframe = homeframe;
        this.titleBar = titleBar;
    }

    @NonNull
    public static PageEmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageEmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageEmBinding>inflateInternal(inflater, R.layout.page_em, root, attachToRoot, component);
    }

    @NonNull
    public static PageEmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageEmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout is inflated standalone and left
        // detached.
        return ViewDataBinding.<PageEmBinding>inflateInternal(inflater, R.layout.page_em, null, false, component);
    }

    public static PageEmBinding bind(@NonNull View view) {
        // Looks up a binding for an existing view rather than inflating a new tree.
        return DataBindingUtil.<PageEmBinding>bind(view);
    }
}
