/*
 * Gives typed access to layout_hk_history_fund_jl_flow: a tips image, a bar chart, a value text
 * and a bindable HkHistoryFundViewModel. The three view references are final and are set once by
 * the protected constructor, which a concrete subclass calls after mapping the inflated tree. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with this layout id, filling
 * in the default binding component when none is passed. bind wraps an existing view. setViewModel
 * is abstract, while getViewModel only returns the stored field.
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

public abstract class LayoutHkHistoryFundJlFlowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView tipsView;

    @NonNull
    public final cn.galvizo.acg.fix3rd.FixBarChart barChart;

    @NonNull
    public final android.widget.TextView valueText;

    /**
     * Null until setViewModel is called with a model, so callers of getViewModel must handle null.
     */
    @Bindable
    protected cn.galvizo.acg.act.market.business.hk.north_south_fund.HkHistoryFundViewModel mViewModel;

    protected LayoutHkHistoryFundJlFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView tipsView
        , cn.galvizo.acg.fix3rd.FixBarChart barChart
        , android.widget.TextView valueText) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsView = tipsView;
        this.barChart = barChart;
        this.valueText = valueText;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.market.business.hk.north_south_fund.HkHistoryFundViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.market.business.hk.north_south_fund.HkHistoryFundViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutHkHistoryFundJlFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHkHistoryFundJlFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<LayoutHkHistoryFundJlFlowBinding>inflateInternal(inflater, R.layout.layout_hk_history_fund_jl_flow, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHkHistoryFundJlFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHkHistoryFundJlFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view comes back detached for the caller to place.
        return ViewDataBinding.<LayoutHkHistoryFundJlFlowBinding>inflateInternal(inflater, R.layout.layout_hk_history_fund_jl_flow, null, false, component);
    }

    public static LayoutHkHistoryFundJlFlowBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return DataBindingUtil.<LayoutHkHistoryFundJlFlowBinding>bind(view);
    }
}
