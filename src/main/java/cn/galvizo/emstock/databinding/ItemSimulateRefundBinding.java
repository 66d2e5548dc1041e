/*
 * Typed access to the item_simulate_refund layout, exposing a container LinearLayout and a
 * bindable mShare value. The setter is abstract and the getter returns the field as stored. The
 * inflate overloads all end at inflateInternal with item_simulate_refund, and bind wraps an
 * already inflated view.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemSimulateRefundBinding extends ViewDataBinding {
    /**
     * Final and assigned only in the constructor, so this reference never changes.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Its getter is named getShare although the field carries an m prefix, and the two refer to
     * the same value.
     */
    @Bindable
    protected nano.SecuShareResponse.SecuShare_Response.SecuShare mShare;

    /**
     * The base constructor runs first, then the container is stored.
     */
    protected ItemSimulateRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Left to the subclass, which decides how the share reaches the views.
     */
    public abstract void setShare(@Nullable nano.SecuShareResponse.SecuShare_Response.SecuShare share);

    @Nullable
    public nano.SecuShareResponse.SecuShare_Response.SecuShare getShare() {
        return mShare;
    }

    @NonNull
    public static ItemSimulateRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false a non-null root only lends layout parameters.
        return ViewDataBinding.<ItemSimulateRefundBinding>inflateInternal(inflater, R.layout.item_simulate_refund, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimulateRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the view comes back detached.
        return ViewDataBinding.<ItemSimulateRefundBinding>inflateInternal(inflater, R.layout.item_simulate_refund, null, false, component);
    }

    public static ItemSimulateRefundBinding bind(@NonNull View view) {
        // The view must have been inflated from item_simulate_refund.
        return DataBindingUtil.<ItemSimulateRefundBinding>bind(view);
    }
}
