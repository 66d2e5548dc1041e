/*
 * Gives typed access to the layout_hk_history_fund_flow view tree through the Android data binding
 * library. It holds a bar chart reference and a bindable HistoryAmountViewModel. All static
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). bind wraps a view that
 * is already inflated. setViewModel is abstract, so the concrete subclass decides how a model
 * reaches the chart, while getViewModel only reads the stored field.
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
import cn.galvizo.acg.fix3rd.FixBarChart;
import cn.galvizo.acg.act.market.business.hk.north_south_fund.HistoryAmountViewModel;
import cn.galvizo.ycstock.R;

public abstract class LayoutHkHistoryFundFlowBinding extends ViewDataBinding {
    @NonNull
    public final FixBarChart barChart;

    /**
     * Set through the subclass's setViewModel; it stays null until a model is given, so
     * getViewModel can return null.
     */
    @Bindable
    protected HistoryAmountViewModel mViewModel;

    protected LayoutHkHistoryFundFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FixBarChart barChart) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and assigned once here, so the chart reference cannot be swapped after
        // construction.
        this.barChart = barChart;
    }

    public abstract void setViewModel(@Nullable HistoryAmountViewModel viewModel);

    @Nullable
    public HistoryAmountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutHkHistoryFundFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHkHistoryFundFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
        // lends its layout parameters and the view is not added to it.
        return ViewDataBinding.<LayoutHkHistoryFundFlowBinding>inflateInternal(inflater, R.layout.layout_hk_history_fund_flow, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHkHistoryFundFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHkHistoryFundFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the returned view is detached and the caller must place it.
        return ViewDataBinding.<LayoutHkHistoryFundFlowBinding>inflateInternal(inflater, R.layout.layout_hk_history_fund_flow, null, false, component);
    }

    public static LayoutHkHistoryFundFlowBinding bind(@NonNull View view) {
        // Builds the binding around a view already inflated from this layout instead of inflating
        // a new one.
        return DataBindingUtil.<LayoutHkHistoryFundFlowBinding>bind(view);
    }
}
