/*
 * Defines the typed binding for the empty_view_minute_detail layout, with no variables and no
 * named views. The inflate overloads differ only in whether a parent, an attach flag and a
 * component are given. Those without a component use DataBindingUtil's default, and all of them
 * end in ViewDataBinding.inflateInternal. bind wraps a view that already exists.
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

public abstract class EmptyViewMinuteDetailBinding extends ViewDataBinding {
    /**
     * This passes the observed-field count to ViewDataBinding unchanged.
     */
    protected EmptyViewMinuteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EmptyViewMinuteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewMinuteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewMinuteDetailBinding>inflateInternal(inflater, R.layout.empty_view_minute_detail, root, attachToRoot, component);
    }

    /**
     * There is no parent and no attachment, so the root's layout parameters from the layout file
     * are not applied until the view gets a parent.
     */
    @NonNull
    public static EmptyViewMinuteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewMinuteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewMinuteDetailBinding>inflateInternal(inflater, R.layout.empty_view_minute_detail, null, false, component);
    }

    /**
     * The generic result is cast to this class as it is returned.
     */
    public static EmptyViewMinuteDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.<EmptyViewMinuteDetailBinding>bind(view);
    }
}
