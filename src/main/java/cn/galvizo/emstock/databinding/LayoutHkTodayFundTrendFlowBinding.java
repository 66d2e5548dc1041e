/*
 * Declares the view fields and the bindable TrendAmountPanelViewModel variables for the trend-flow
 * layout binding; a subclass fills the fields and implements both setters.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class LayoutHkTodayFundTrendFlowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final cn.galvizo.acg.fix3rd.FixLineChart chart;
    @NonNull
    public final android.widget.TextView valueText;

    /**
     * This model is read by the subclass's executeBindings; setData assigns it.
     */
    @Bindable
    protected cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendAmountPanelViewModel data;

    protected LayoutHkTodayFundTrendFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , cn.galvizo.acg.fix3rd.FixLineChart chart
        , android.widget.TextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.chart = chart;
        this.valueText = valueText;
    }
    public abstract void setData(@Nullable cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendAmountPanelViewModel data);


    /**
     * A second field of the same model type; the subclass's setViewModel stores the model here and
     * also passes it to setData.
     */
    @Bindable
    protected cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendAmountPanelViewModel mViewModel;

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendAmountPanelViewModel viewModel);
}
