/*
 * Declares the public shape of the sector header binding. It keeps the bar chart and the nested
 * section-more binding as final fields, and holds a click listener and a sector list as bindable
 * state. A subclass implements the two setters, which store these values and schedule the rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.GoodsClickListener;

public abstract class HeaderSectorBinding extends ViewDataBinding {
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barChart;
    @NonNull
    public final IncludeSectionMoreBinding includeSectionMore;
    @Bindable
    protected GoodsClickListener viewModel;
    @Bindable
    protected ObservableArrayList mSectors;

    protected HeaderSectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.BarChart barChart
        , IncludeSectionMoreBinding includeSectionMore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.includeSectionMore = includeSectionMore;
    }
    public abstract void setViewModel(@Nullable GoodsClickListener viewModel);
    public abstract void setSectors(@Nullable ObservableArrayList sectors);
}
