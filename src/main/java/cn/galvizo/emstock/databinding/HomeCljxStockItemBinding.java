package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.value.chosen.pojo.ChosenStockItem;
import cn.galvizo.acg.widget.FsChartView;
import cn.galvizo.bind.BindDataProvider;

/**
 * Layout base for one stock row. It holds the chart, the root and nine text views, plus the
 * listener, stockItem and Index variables that subclasses bind.
 */
public abstract class HomeCljxStockItemBinding extends ViewDataBinding {

    @Bindable
    protected BindDataProvider listener;
    @Bindable
    protected ChosenStockItem stockItem;
    @Bindable
    protected int Index;
    @NonNull
    public final FsChartView chartView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView changeView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView volumeView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView rateView;
    @NonNull
    public final TextView tagView;

    /**
     * The view arguments arrive in the order of the fields below, and subclasses must pass them in
     * that order because they are assigned positionally.
     */
    protected HomeCljxStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FsChartView chartView
            , ConstraintLayout rootLayout
            , TextView titleView
            , TextView subtitleView
            , TextView valueView
            , TextView changeView
            , TextView priceView
            , TextView volumeView
            , TextView amountView
            , TextView rateView
            , TextView tagView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.chartView = chartView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.changeView = changeView;
        this.priceView = priceView;
        this.volumeView = volumeView;
        this.amountView = amountView;
        this.rateView = rateView;
        this.tagView = tagView;
    }
}
