/*
 * Abstract binding for include_tab_item that exposes one TextView, tvTabItemTitle, and declares no
 * variables. inflate and bind create or find instances against this layout.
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

public abstract class IncludeTabItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTabItemTitle;

    /**
     * The subclass supplies the title view once; the field is final and is never replaced.
     */
    protected IncludeTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTabItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTabItemTitle = tvTabItemTitle;
    }

    @NonNull
    public static IncludeTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters to the inflated view.
        return ViewDataBinding.<IncludeTabItemBinding>inflateInternal(inflater, R.layout.include_tab_item, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root view is not attached and gets no container layout parameters.
        return ViewDataBinding.<IncludeTabItemBinding>inflateInternal(inflater, R.layout.include_tab_item, null, false, component);
    }

    public static IncludeTabItemBinding bind(@NonNull View view) {
        // The view must be this layout's root. An existing binding on it is reused.
        return DataBindingUtil.<IncludeTabItemBinding>bind(view);
    }
}
