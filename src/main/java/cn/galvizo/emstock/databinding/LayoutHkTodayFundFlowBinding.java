/*
 * Base binding for the today fund-flow layout: it holds the chart and two text views from the
 * inflated layout, plus the bindable TrendAmountViewModel, and leaves storing the view model and
 * updating the views to a subclass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHkTodayFundFlowBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.acg.fix3rd.FixLineChart chart;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView valueView;
    @Bindable
    protected cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendAmountViewModel vm;

    protected LayoutHkTodayFundFlowBinding(Object _bindingComponent, View _root,
        int _localFieldCount, cn.galvizo.acg.fix3rd.FixLineChart chart, android.widget.TextView titleView, android.widget.TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendAmountViewModel vm);
}
