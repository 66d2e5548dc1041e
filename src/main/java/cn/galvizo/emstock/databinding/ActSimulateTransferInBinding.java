/*
 * Holds the views of the act_simulate_transfer_in layout: an amount EditText, a TitleBar and six
 * TextViews, each set once in the constructor. It also holds a bindable SimulateTransferViewModel
 * slot. A caller gets an instance from an inflate overload or from bind, then passes the model to
 * one of the two abstract setters that a subclass implements. getTransferInModel reads the
 * protected viewModel field back.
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
import cn.galvizo.acg.act.em.simulate.transfer.SimulateTransferViewModel;
import cn.galvizo.ycstock.R;

public abstract class ActSimulateTransferInBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText amountInput;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView bankNameView;

    @NonNull
    public final android.widget.TextView accountView;

    @NonNull
    public final android.widget.TextView confirmButton;

    @NonNull
    public final android.widget.TextView labelView;

    @NonNull
    public final android.widget.TextView unitView;

    @Bindable
    protected SimulateTransferViewModel viewModel;

    protected ActSimulateTransferInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText amountInput
        , cn.galvizo.sky.libs.bar.TitleBar titleBar
        , android.widget.TextView titleView
        , android.widget.TextView bankNameView
        , android.widget.TextView accountView
        , android.widget.TextView confirmButton
        , android.widget.TextView labelView
        , android.widget.TextView unitView) {
        // The root and the observable-field count go to the base class first; the view fields are
        // final, so these references stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.titleBar = titleBar;
        this.titleView = titleView;
        this.bankNameView = bankNameView;
        this.accountView = accountView;
        this.confirmButton = confirmButton;
        this.labelView = labelView;
        this.unitView = unitView;
    }

    /**
     * Two abstract setters take this model type, this one and setViewModel. The implementing class
     * decides which stored value each one updates.
     */
    public abstract void setTransferInModel(@Nullable SimulateTransferViewModel transferInModel);

    @Nullable
    public SimulateTransferViewModel getTransferInModel() {
        return viewModel;
    }

    @NonNull
    public static ActSimulateTransferInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the process-wide default component from DataBindingUtil, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSimulateTransferInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument variant below, both using
        // R.layout.act_simulate_transfer_in.
        return ViewDataBinding.<ActSimulateTransferInBinding>inflateInternal(inflater, R.layout.act_simulate_transfer_in, root, attachToRoot, component);
    }

    @NonNull
    public static ActSimulateTransferInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSimulateTransferInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back without a parent and without parent-derived layout params; the
        // caller attaches it.
        return ViewDataBinding.<ActSimulateTransferInBinding>inflateInternal(inflater, R.layout.act_simulate_transfer_in, null, false, component);
    }

    public static ActSimulateTransferInBinding bind(@NonNull View view) {
        // Expects a view inflated from act_simulate_transfer_in. If a binding is already recorded
        // on that view, DataBindingUtil returns it instead of creating a new one.
        return DataBindingUtil.<ActSimulateTransferInBinding>bind(view);
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.em.simulate.transfer.SimulateTransferViewModel viewModel);
}
