/*
 * Abstract binding for view_browser_back. The layout exposes no id'd views and no variables, so
 * the class holds just a constructor and factories. Inflate overloads without a component pass
 * DataBindingUtil's default component to the others, which call ViewDataBinding.inflateInternal
 * with R.layout.view_browser_back. bind returns the binding for an existing root.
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

public abstract class ViewBrowserBackBinding extends ViewDataBinding {
    /**
     * No view parameters, because the layout has no views with ids.
     */
    protected ViewBrowserBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewBrowserBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBrowserBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_browser_back under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ViewBrowserBackBinding>inflateInternal(inflater, R.layout.view_browser_back, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBrowserBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBrowserBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the new root detached, so the caller adds getRoot() to a hierarchy.
        return ViewDataBinding.<ViewBrowserBackBinding>inflateInternal(inflater, R.layout.view_browser_back, null, false, component);
    }

    /**
     * Finds or creates the binding for a view already inflated from view_browser_back.
     */
    public static ViewBrowserBackBinding bind(@NonNull View view) {
        return DataBindingUtil.<ViewBrowserBackBinding>bind(view);
    }
}
