/*
 * Wraps the act_shell layout, exposing a title bar and a FrameLayout named frameShell, and offers
 * static methods to inflate that layout or bind an existing tree. Inflate overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the overloads that take one, which
 * call inflateInternal with R.layout.act_shell.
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

public abstract class ActShellBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameShell;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    /**
     * Stores the two views taken from the inflated tree and hands _localFieldCount to the base
     * class unchanged.
     */
    protected ActShellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameShell
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameShell = frameShell;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActShellBinding>inflateInternal(inflater, R.layout.act_shell, root, attachToRoot, component);
    }

    /**
     * Creates the tree without a parent, so the caller must attach or set the root view itself.
     */
    @NonNull
    public static ActShellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActShellBinding>inflateInternal(inflater, R.layout.act_shell, null, false, component);
    }

    /**
     * The result is cast to this class on return, so the view must be the root of an act_shell
     * tree.
     */
    public static ActShellBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActShellBinding>bind(view);
    }
}
