/*
 * Binds the act_simulate_reset layout to a SimulateResetViewModel from the transfer package,
 * exposing a Button, a LinearLayout, a RecyclerView and a title bar. The public view fields carry
 * an m prefix, as in mResetButton and mTitleBar. The model is held in the @Bindable field
 * mViewModel. Only the getter is implemented here, and setViewModel is abstract. Each inflate
 * overload resolves to inflateInternal with R.layout.act_simulate_reset.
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

public abstract class ActSimulateResetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button mResetButton;

    @NonNull
    public final android.widget.LinearLayout mRecordsContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecordsList;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar mTitleBar;

    @Bindable
    protected cn.galvizo.acg.act.em.simulate.transfer.SimulateResetViewModel mViewModel;

    /**
     * Each view type appears only once, so a subclass passing the views out of order fails to
     * compile rather than wiring them to the wrong fields.
     */
    protected ActSimulateResetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button mResetButton
        , android.widget.LinearLayout mRecordsContainer
        , androidx.recyclerview.widget.RecyclerView mRecordsList
        , cn.galvizo.sky.libs.bar.TitleBar mTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mResetButton = mResetButton;
        this.mRecordsContainer = mRecordsContainer;
        this.mRecordsList = mRecordsList;
        this.mTitleBar = mTitleBar;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.em.simulate.transfer.SimulateResetViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.em.simulate.transfer.SimulateResetViewModel getViewModel() {
        // Returns null until a model has been set through the subclass's setViewModel.
        return mViewModel;
    }

    @NonNull
    public static ActSimulateResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSimulateResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActSimulateResetBinding>inflateInternal(inflater, R.layout.act_simulate_reset, root, attachToRoot, component);
    }

    /**
     * Uses no parent and attachToRoot false, so the root stays detached until the caller adds it.
     */
    @NonNull
    public static ActSimulateResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSimulateResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActSimulateResetBinding>inflateInternal(inflater, R.layout.act_simulate_reset, null, false, component);
    }

    /**
     * The result is cast to this class on return, so the view must be an act_simulate_reset root.
     */
    public static ActSimulateResetBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActSimulateResetBinding>bind(view);
    }
}
