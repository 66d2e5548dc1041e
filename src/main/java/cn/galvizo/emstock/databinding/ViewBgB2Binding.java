/*
 * Abstract binding for view_bg_b2. The layout exposes no views by id and no variables, so only a
 * constructor and instance factories exist. Inflate overloads without a component use
 * DataBindingUtil's default component, and the others call ViewDataBinding.inflateInternal with
 * R.layout.view_bg_b2. bind returns the binding for an already inflated root.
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

public abstract class ViewBgB2Binding extends ViewDataBinding {
    /**
     * No view arguments, since the layout has no views with ids.
     */
    protected ViewBgB2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewBgB2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBgB2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_bg_b2 under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ViewBgB2Binding>inflateInternal(inflater, R.layout.view_bg_b2, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBgB2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBgB2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is left detached, and the caller must add it to a hierarchy.
        return ViewDataBinding.<ViewBgB2Binding>inflateInternal(inflater, R.layout.view_bg_b2, null, false, component);
    }

    /**
     * Finds or creates the binding for a view already inflated from view_bg_b2.
     */
    public static ViewBgB2Binding bind(@NonNull View view) {
        return DataBindingUtil.<ViewBgB2Binding>bind(view);
    }
}
