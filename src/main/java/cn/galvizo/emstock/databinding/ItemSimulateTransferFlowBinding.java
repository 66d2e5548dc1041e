/*
 * Typed access to the item_simulate_transfer_flow layout, exposing a dividerView and a bindable
 * transaction of type TransactionResponse.Transaction_Response.Transaction. The setter is abstract
 * and the getter returns the stored field. The inflate overloads all resolve to inflateInternal
 * with item_simulate_transfer_flow, and bind returns the binding for an existing view.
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
import nano.TransactionResponse;

public abstract class ItemSimulateTransferFlowBinding extends ViewDataBinding {
    /**
     * Final, and assigned only in the constructor.
     */
    @NonNull
    public final View dividerView;

    /**
     * The import of TransactionResponse lets this field name only its nested type path.
     */
    @Bindable
    protected TransactionResponse.Transaction_Response.Transaction mTransaction;

    /**
     * Stores the divider after the base constructor has set up the shared binding state.
     */
    protected ItemSimulateTransferFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
    }

    /**
     * Abstract, so the concrete binding decides how a transaction is displayed.
     */
    public abstract void setTransaction(@Nullable TransactionResponse.Transaction_Response.Transaction transaction);

    @Nullable
    public TransactionResponse.Transaction_Response.Transaction getTransaction() {
        return mTransaction;
    }

    @NonNull
    public static ItemSimulateTransferFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateTransferFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false a non-null root only supplies layout parameters.
        return ViewDataBinding.<ItemSimulateTransferFlowBinding>inflateInternal(inflater, R.layout.item_simulate_transfer_flow, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimulateTransferFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateTransferFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the view is returned detached.
        return ViewDataBinding.<ItemSimulateTransferFlowBinding>inflateInternal(inflater, R.layout.item_simulate_transfer_flow, null, false, component);
    }

    public static ItemSimulateTransferFlowBinding bind(@NonNull View view) {
        // The view must have been inflated from item_simulate_transfer_flow.
        return DataBindingUtil.<ItemSimulateTransferFlowBinding>bind(view);
    }
}
