/*
 * Defines the typed binding for the empty_view_advisor layout, which has no variables or named
 * views. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.empty_view_advisor. The component-free overloads substitute DataBindingUtil's default
 * component. bind turns a view that already exists into this type.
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

public abstract class EmptyViewAdvisorBinding extends ViewDataBinding {
    /**
     * The field count is handed to ViewDataBinding unchanged. The implementation in this package
     * passes 0, so no observable fields are tracked.
     */
    protected EmptyViewAdvisorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EmptyViewAdvisorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewAdvisorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewAdvisorBinding>inflateInternal(inflater, R.layout.empty_view_advisor, root, attachToRoot, component);
    }

    /**
     * This delegates to the deprecated component overload, which inflates with no parent and
     * attachToRoot false.
     */
    @NonNull
    public static EmptyViewAdvisorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewAdvisorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewAdvisorBinding>inflateInternal(inflater, R.layout.empty_view_advisor, null, false, component);
    }

    /**
     * The generic result is cast to this class on return.
     */
    public static EmptyViewAdvisorBinding bind(@NonNull View view) {
        return DataBindingUtil.<EmptyViewAdvisorBinding>bind(view);
    }
}
