/*
 * Declares the binding for the item_simulate_empty layout, which has no exposed views and no
 * variables. It only offers ways to inflate that layout or attach to a view that is already
 * inflated.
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

public abstract class ItemSimulateEmptyBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields the subclass watches, and it is passed
     * straight to ViewDataBinding.
     */
    protected ItemSimulateEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSimulateEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSimulateEmptyBinding>inflateInternal(inflater, R.layout.item_simulate_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimulateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent view.
        return ViewDataBinding.<ItemSimulateEmptyBinding>inflateInternal(inflater, R.layout.item_simulate_empty, null, false, component);
    }

    public static ItemSimulateEmptyBinding bind(@NonNull View view) {
        // Returns the binding already on the view, or creates one for it.
        return DataBindingUtil.<ItemSimulateEmptyBinding>bind(view);
    }
}
