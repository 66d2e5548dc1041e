/*
 * Base binding for a today net-flow layout with an icon, a line chart and a value text, plus
 * bindable TrendTurnoverViewModel slots; setViewModel is left to a subclass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHkTodayFundJlFlowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final cn.galvizo.acg.fix3rd.FixLineChart chart;
    @NonNull
    public final android.widget.TextView valueView;
    @Bindable
    protected cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendTurnoverViewModel vm;

    protected LayoutHkTodayFundJlFlowBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView icon, cn.galvizo.acg.fix3rd.FixLineChart chart, android.widget.TextView valueView) {
        // The views arrive already resolved and are stored as final public fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.chart = chart;
        this.valueView = valueView;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendTurnoverViewModel vm);

    @Bindable
    protected cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendTurnoverViewModel viewModel;
}
