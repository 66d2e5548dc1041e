/*
 * Declares the view handles and the bindable view model for a fund flow page: a pager, a tab
 * indicator, a history layout, a page switcher, and left and right groups of description, value
 * and unit text views. A subclass hands the already mapped views to the constructor in a fixed
 * order and must supply setViewModel, the only declared way for a NorthSouthFundVm to reach the
 * layout and schedule a rebind.
 */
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
    public final TextView textFiveDay;
    @NonNull
    public final View actionButton;
    @NonNull
    public final TextView textLeftDesc;
    @NonNull
    public final TextView textLeft;
    @NonNull
    public final TextView textLeftUnit;
    @NonNull
    public final AutoShrinkTextView textLeftUnitValue;
    @NonNull
    public final TextView textRightDesc;
    @NonNull
    public final TextView textRight;
    @NonNull
    public final TextView textRightUnit;
    @NonNull
    public final AutoShrinkTextView textRightUnitValue;
    // variables
    @Bindable
    protected NorthSouthFundVm viewModel;

    /**
     * Parameter order decides which mapped view lands in which field, so a subclass must pass them
     * in exactly this order; _localFieldCount sets how many observable slots the base binding
     * keeps.
     */
    protected PageHgtFundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HGTFundFlowViewPager fundFlowPager, TabPageIndicator tabIndicator, HistoryFundJLLayout historyLayout
        , PageSwitcher pageSwitcher, TextView textFiveDay, TextView textLeftDesc, TextView textLeft
        , TextView textLeftUnit, AutoShrinkTextView textLeftUnitValue, TextView textRightDesc, TextView textRight
        , TextView textRightUnit, AutoShrinkTextView textRightUnitValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fundFlowPager = fundFlowPager;
        // actionButton is not among the passed views; it is looked up by id under the root, so it
        // relies on the inflated layout holding a view with the action_button id.
        this.actionButton = _root.findViewById(cn.galvizo.ycstock.R.id.action_button);
        this.tabIndicator = tabIndicator;
        this.historyLayout = historyLayout;
        this.pageSwitcher = pageSwitcher;
        this.textFiveDay = textFiveDay;
        this.textLeftDesc = textLeftDesc;
        this.textLeft = textLeft;
        this.textLeftUnit = textLeftUnit;
        // The two unit value fields are AutoShrinkTextView, while the matching unit fields stay
        // plain TextView.
        this.textLeftUnitValue = textLeftUnitValue;
        this.textRightDesc = textRightDesc;
        this.textRight = textRight;
        this.textRightUnit = textRightUnit;
        this.textRightUnitValue = textRightUnitValue;
    }

    /**
     * Assigning viewModel directly triggers no rebind, so go through this setter.
     */
    public abstract void setViewModel(@Nullable NorthSouthFundVm viewModel);
}
