/*
 * Gives typed entry points to the item_simulate_not_revoke_title layout, which exposes no views
 * and declares no variables. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. The shorter overloads fill in the default binding component, and bind wraps a
 * view that was already inflated.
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

public abstract class ItemSimulateNotRevokeTitleBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields the concrete binding watches, and it is
     * handed straight to the base.
     */
    protected ItemSimulateNotRevokeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSimulateNotRevokeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateNotRevokeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // and the new view is not added to it.
        return ViewDataBinding.<ItemSimulateNotRevokeTitleBinding>inflateInternal(inflater, R.layout.item_simulate_not_revoke_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimulateNotRevokeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateNotRevokeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view gets no parent layout parameters and is left
        // detached.
        return ViewDataBinding.<ItemSimulateNotRevokeTitleBinding>inflateInternal(inflater, R.layout.item_simulate_not_revoke_title, null, false, component);
    }

    public static ItemSimulateNotRevokeTitleBinding bind(@NonNull View view) {
        // Expects a view inflated from this layout, and returns the binding typed to this class.
        return DataBindingUtil.<ItemSimulateNotRevokeTitleBinding>bind(view);
    }
}
