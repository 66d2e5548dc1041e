/*
 * Declares the SimulateBankDetailViewModel variable and the inflate and bind entry points for the
 * act_simulate_transfer_balance layout, but exposes no view fields. The TextViews it fills are
 * kept private in ActSimulateTransferBalanceBindingImpl, which implements setViewModel and updates
 * them from the model. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all overloads end in inflateInternal with
 * R.layout.act_simulate_transfer_balance.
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
import cn.galvizo.acg.act.em.simulate.transfer.SimulateBankDetailViewModel;
import cn.galvizo.ycstock.R;

public abstract class ActSimulateTransferBalanceBinding extends ViewDataBinding {
    @Bindable
    protected SimulateBankDetailViewModel mViewModel;

    /**
     * Takes no views, only what the base class needs. The Impl passes 4 as _localFieldCount for
     * its four observable slots.
     */
    protected ActSimulateTransferBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SimulateBankDetailViewModel viewModel);

    @Nullable
    public SimulateBankDetailViewModel getViewModel() {
        // Holds whatever setViewModel in the Impl stored last, or null.
        return mViewModel;
    }

    @NonNull
    public static ActSimulateTransferBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSimulateTransferBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActSimulateTransferBalanceBinding>inflateInternal(inflater, R.layout.act_simulate_transfer_balance, root, attachToRoot, component);
    }

    /**
     * Creates the tree with no parent, so the caller attaches the root.
     */
    @NonNull
    public static ActSimulateTransferBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSimulateTransferBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActSimulateTransferBalanceBinding>inflateInternal(inflater, R.layout.act_simulate_transfer_balance, null, false, component);
    }

    public static ActSimulateTransferBalanceBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActSimulateTransferBalanceBinding>bind(view);
    }
}
