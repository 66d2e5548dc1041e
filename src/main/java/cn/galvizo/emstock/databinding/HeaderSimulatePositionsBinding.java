/*
 * Gives typed access to the header_simulate_positions layout, which exposes one TextView,
 * transferText, and a bindable SimulatePositionsViewModel. Instances come from the inflate
 * overloads or from bind. setViewModel is left to a concrete subclass, which keeps the model in
 * mViewModel so that getViewModel can return it.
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

public abstract class HeaderSimulatePositionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView transferText;

    @Bindable
    protected cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observables the subclass
     * watches; transferText is stored once and never reassigned.
     */
    protected HeaderSimulatePositionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView transferText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transferText = transferText;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static HeaderSimulatePositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component;
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderSimulatePositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderSimulatePositionsBinding>inflateInternal(inflater, R.layout.header_simulate_positions, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderSimulatePositionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: there is no parent, so the XML layout parameters of the layout root
        // are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderSimulatePositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderSimulatePositionsBinding>inflateInternal(inflater, R.layout.header_simulate_positions, null, false, component);
    }

    public static HeaderSimulatePositionsBinding bind(@NonNull View view) {
        // Reuses the binding already attached to view, or creates one for it.
        return DataBindingUtil.<HeaderSimulatePositionsBinding>bind(view);
    }
}
