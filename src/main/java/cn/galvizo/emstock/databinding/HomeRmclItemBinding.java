/*
 * Abstract binding for the home_rmcl_item layout, holding its single RecyclerView. The static
 * inflate overloads and bind create an instance; those without a component use DataBindingUtil's
 * default. All inflation goes through inflateInternal with R.layout.home_rmcl_item.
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

public abstract class HomeRmclItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The RecyclerView comes from the mapped bindings array and is fixed for the binding's
     * lifetime.
     */
    protected HomeRmclItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static HomeRmclItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeRmclItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters.
        return ViewDataBinding.<HomeRmclItemBinding>inflateInternal(inflater, R.layout.home_rmcl_item, root, attachToRoot, component);
    }

    @NonNull
    public static HomeRmclItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeRmclItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached; the caller must add getRoot() to a layout.
        return ViewDataBinding.<HomeRmclItemBinding>inflateInternal(inflater, R.layout.home_rmcl_item, null, false, component);
    }

    /**
     * Returns the binding for an existing view of this layout instead of inflating a new one.
     */
    public static HomeRmclItemBinding bind(@NonNull View view) {
        return DataBindingUtil.<HomeRmclItemBinding>bind(view);
    }
}
