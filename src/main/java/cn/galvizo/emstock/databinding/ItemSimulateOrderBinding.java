/*
 * Typed access to the item_simulate_order layout, exposing one view, contentView, and a bindable
 * entrust value. The setter is left abstract for the concrete binding, and the getter returns the
 * field as stored. The inflate overloads all reach inflateInternal with the same layout id, while
 * bind wraps an already inflated view.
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

public abstract class ItemSimulateOrderBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so it points at the same view for the binding's whole
     * life.
     */
    @NonNull
    public final android.view.View contentView;

    @Bindable
    protected nano.EntrustResponse.Entrust_Response.Entrust entrust;

    /**
     * The base constructor runs first, and contentView is stored right after it.
     */
    protected ItemSimulateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

    /**
     * Abstract, so how the value reaches the views is decided by the subclass.
     */
    public abstract void setEntrust(@Nullable nano.EntrustResponse.Entrust_Response.Entrust entrust);

    @Nullable
    public nano.EntrustResponse.Entrust_Response.Entrust getEntrust() {
        return entrust;
    }

    @NonNull
    public static ItemSimulateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates from item_simulate_order. With attachToRoot false a non-null root only lends
        // layout parameters.
        return ViewDataBinding.<ItemSimulateOrderBinding>inflateInternal(inflater, R.layout.item_simulate_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimulateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and does not attach, so the view comes back detached.
        return ViewDataBinding.<ItemSimulateOrderBinding>inflateInternal(inflater, R.layout.item_simulate_order, null, false, component);
    }

    public static ItemSimulateOrderBinding bind(@NonNull View view) {
        // The view must come from this layout for the cast to the binding type to hold.
        return DataBindingUtil.<ItemSimulateOrderBinding>bind(view);
    }
}
