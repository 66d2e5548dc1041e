/*
 * Wraps one layout resource for the data binding library. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the same layout id, either directly or by forwarding with
 * the default component. bind attaches to a view that is already inflated. The class has no view
 * fields or variables of its own.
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

public abstract class ViewInfoLoadMoreB2Binding extends ViewDataBinding {
    /**
     * Forwards the local field count to the base class; the concrete subclass supplies zero.
     */
    protected ViewInfoLoadMoreB2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewInfoLoadMoreB2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the component given by the caller instead of the default; it may be null.
     */
    @NonNull
    @Deprecated
    public static ViewInfoLoadMoreB2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewInfoLoadMoreB2Binding>inflateInternal(inflater, R.layout.view_info_load_more_b2, root, attachToRoot, component);
    }

    @NonNull
    public static ViewInfoLoadMoreB2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewInfoLoadMoreB2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewInfoLoadMoreB2Binding>inflateInternal(inflater, R.layout.view_info_load_more_b2, null, false, component);
    }

    public static ViewInfoLoadMoreB2Binding bind(@NonNull View view) {
        return DataBindingUtil.<ViewInfoLoadMoreB2Binding>bind(view);
    }
}
