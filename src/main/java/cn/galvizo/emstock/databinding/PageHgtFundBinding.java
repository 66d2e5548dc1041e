package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.business.hk.north_south_fund.HGTFundFlowViewPager;
import cn.galvizo.acg.act.market.business.hk.north_south_fund.HistoryFundJLLayout;
import cn.galvizo.acg.act.market.business.hk.north_south_fund.NorthSouthFundVm;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.sky.libs.widget.PageSwitcher;
import cn.galvizo.sky.libs.widget.TabPageIndicator;

/**
 * This class holds the fund page's id'd views as final fields, which subclasses pass in through
 * the constructor.
 */
public abstract class PageHgtFundBinding extends ViewDataBinding {
    @NonNull
    public final HGTFundFlowViewPager fundFlowPager;
    @NonNull
    public final TabPageIndicator tabIndicator;
    @NonNull
    public final HistoryFundJLLayout historyLayout;
    @NonNull
    public final PageSwitcher pageSwitcher;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textValue;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final TextView textUnit;
    @NonNull
    public final AutoShrinkTextView shrinkTextFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final AutoShrinkTextView shrinkTextSecond;
    // variables
    @Bindable
    protected NorthSouthFundVm mViewModel;

    /**
     * Views are matched by position only. A reordered argument list still compiles while the types
     * line up, so adjacent TextView or AutoShrinkTextView slots can swap silently.
     */
    protected PageHgtFundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HGTFundFlowViewPager fundFlowPager, TabPageIndicator tabIndicator, HistoryFundJLLayout historyLayout
        , PageSwitcher pageSwitcher, TextView textTitle, TextView textValue, TextView textLabel
        , TextView textUnit, AutoShrinkTextView shrinkTextFirst, TextView textSecond, TextView textThird
        , TextView textFourth, AutoShrinkTextView shrinkTextSecond
        ) {
        // _localFieldCount sets how many observable listener slots the base class reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.fundFlowPager = fundFlowPager;
        this.tabIndicator = tabIndicator;
        this.historyLayout = historyLayout;
        this.pageSwitcher = pageSwitcher;
        this.textTitle = textTitle;
        this.textValue = textValue;
        this.textLabel = textLabel;
        this.textUnit = textUnit;
        this.shrinkTextFirst = shrinkTextFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.shrinkTextSecond = shrinkTextSecond;
    }

    /**
     * Assigning mViewModel directly triggers no rebind, so go through this setter.
     */
    public abstract void setViewModel(@Nullable NorthSouthFundVm viewModel);
}
