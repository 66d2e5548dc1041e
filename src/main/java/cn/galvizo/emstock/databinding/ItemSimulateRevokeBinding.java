/*
 * Typed access to the item_simulate_revoke layout, holding a divider view and a bindable mEntrust
 * value. The setter is abstract and the getter returns the field as stored. All inflate overloads
 * reach inflateInternal with item_simulate_revoke, and bind wraps an already inflated view.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemSimulateRevokeBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it is the same view for the binding's whole life.
     */
    @NonNull
    public final View divider;

    /**
     * Uses the same entrust type as the order row, but is stored in its own field named mEntrust.
     */
    @Bindable
    protected nano.EntrustResponse.Entrust_Response.Entrust mEntrust;

    /**
     * The base constructor runs first, then the divider reference is stored.
     */
    protected ItemSimulateRevokeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    /**
     * Abstract, so pushing the value into views is left to the subclass.
     */
    public abstract void setEntrust(@Nullable nano.EntrustResponse.Entrust_Response.Entrust entrust);

    @Nullable
    public nano.EntrustResponse.Entrust_Response.Entrust getEntrust() {
        return mEntrust;
    }

    @NonNull
    public static ItemSimulateRevokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateRevokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Without attaching, a non-null root only lends layout parameters.
        return ViewDataBinding.<ItemSimulateRevokeBinding>inflateInternal(inflater, R.layout.item_simulate_revoke, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimulateRevokeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateRevokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the view is returned without a parent.
        return ViewDataBinding.<ItemSimulateRevokeBinding>inflateInternal(inflater, R.layout.item_simulate_revoke, null, false, component);
    }

    public static ItemSimulateRevokeBinding bind(@NonNull View view) {
        // Only valid for a view inflated from item_simulate_revoke.
        return DataBindingUtil.<ItemSimulateRevokeBinding>bind(view);
    }
}
