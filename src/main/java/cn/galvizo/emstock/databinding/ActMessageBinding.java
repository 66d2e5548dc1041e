/*
 * Exposes a FrameLayout named pageswitcher and a title bar from the act_message layout, with
 * static methods that inflate or bind that layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal with
 * R.layout.act_message.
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

public abstract class ActMessageBinding extends ViewDataBinding {
    /**
     * This is a plain FrameLayout, unlike the PageSwitcher kept under a similar name in
     * ActLiveRecommendBinding.
     */
    @NonNull
    public final android.widget.FrameLayout pageswitcher;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    protected ActMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout pageswitcher
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageswitcher = pageswitcher;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActMessageBinding>inflateInternal(inflater, R.layout.act_message, root, attachToRoot, component);
    }

    /**
     * Creates the tree with no parent, so nothing is attached until the caller adds the root.
     */
    @NonNull
    public static ActMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActMessageBinding>inflateInternal(inflater, R.layout.act_message, null, false, component);
    }

    /**
     * The view must be the root of an act_message tree, because the result is cast to this class
     * and a binding of another class throws ClassCastException.
     */
    public static ActMessageBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActMessageBinding>bind(view);
    }
}
