/*
 * Binds the act_simulate_position_detail layout to a SimulateBusinessViewModel and exposes its
 * pullable RecyclerView and title bar. The model sits in the protected @Bindable field mViewModel.
 * setViewModel is abstract, so storing the value and scheduling any rebind is left to a concrete
 * subclass, while getViewModel just reads the field. Static inflate and bind methods create or
 * attach the binding for R.layout.act_simulate_position_detail.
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

public abstract class ActSimulatePositionDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.jingchen.pulltorefresh.PullableRecyclerView recyclerView;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    @Bindable
    protected cn.galvizo.acg.act.em.simulate.positions.SimulateBusinessViewModel mViewModel;

    protected ActSimulatePositionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jingchen.pulltorefresh.PullableRecyclerView recyclerView
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.em.simulate.positions.SimulateBusinessViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.em.simulate.positions.SimulateBusinessViewModel getViewModel() {
        // Returns null until a model is set, since nothing in this class assigns the field.
        return mViewModel;
    }

    @NonNull
    public static ActSimulatePositionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSimulatePositionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActSimulatePositionDetailBinding>inflateInternal(inflater, R.layout.act_simulate_position_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the root unattached.
     */
    @NonNull
    public static ActSimulatePositionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSimulatePositionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActSimulatePositionDetailBinding>inflateInternal(inflater, R.layout.act_simulate_position_detail, null, false, component);
    }

    /**
     * The view must be the root of an act_simulate_position_detail tree, since the result is cast
     * to this class.
     */
    public static ActSimulatePositionDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActSimulatePositionDetailBinding>bind(view);
    }
}
