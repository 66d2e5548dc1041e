/*
 * Abstract binding for view_back_close. The layout exposes no views by id and declares no
 * variables, so the class carries only a constructor and factories. The inflate overloads without
 * a component pass DataBindingUtil's default component onward, and both remaining overloads call
 * ViewDataBinding.inflateInternal with R.layout.view_back_close. bind returns the binding for an
 * already inflated root.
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

public abstract class ViewBackCloseBinding extends ViewDataBinding {
    /**
     * Takes no view arguments because the layout has no views with ids to expose.
     */
    protected ViewBackCloseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewBackCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBackCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_back_close under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ViewBackCloseBinding>inflateInternal(inflater, R.layout.view_back_close, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBackCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBackCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the new root detached, so the caller must add getRoot() to a
        // hierarchy.
        return ViewDataBinding.<ViewBackCloseBinding>inflateInternal(inflater, R.layout.view_back_close, null, false, component);
    }

    /**
     * Finds or creates the binding for a view already inflated from this layout.
     */
    public static ViewBackCloseBinding bind(@NonNull View view) {
        return DataBindingUtil.<ViewBackCloseBinding>bind(view);
    }
}
