/*
 * Gives typed access to the views of the header_simulate_home layout and to its bindable
 * SimulateHomeViewModel, and leaves the actual binding to a concrete subclass. Callers get an
 * instance from one of the static inflate methods or from bind, then pass a model to setViewModel.
 * getViewModel returns whatever the subclass stored in mViewModel. The constructor only stores the
 * views it is handed, so every public view field is final and set exactly once.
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
import cn.galvizo.acg.act.em.simulate.home.SimulateHomeViewModel;
import cn.galvizo.ycstock.R;

/**
 * The class is abstract because setViewModel has no body here, so instances come from the factory
 * methods rather than from new.
 */
public abstract class HeaderSimulateHomeBinding extends ViewDataBinding {
    /**
     * A chart view from the project's chart library; like every other view field, it is set once
     * by the constructor and never reassigned.
     */
    @NonNull
    public final cn.galvizo.sky.libs.chart.ChartView cvSimulate;

    @NonNull
    public final android.widget.TextView tvHeaderYield;

    @NonNull
    public final android.widget.ImageView ivYieldArrow;

    @NonNull
    public final android.widget.LinearLayout llTopBtn1;

    @NonNull
    public final android.widget.LinearLayout llTopBtn2;

    @NonNull
    public final android.widget.LinearLayout llTopBtn3;

    @NonNull
    public final android.widget.LinearLayout llTopBtn4;

    @NonNull
    public final android.widget.LinearLayout llTopBtn5;

    @NonNull
    public final android.widget.ImageView ivZoneTag;

    @NonNull
    public final android.widget.LinearLayout llHeaderSimulateHomeChart;

    @NonNull
    public final android.widget.LinearLayout llHeaderSimulateHomeSyl;

    @NonNull
    public final android.widget.TextView tvYieldRate;

    @NonNull
    public final android.widget.TextView tvFirstTradeDate;

    @NonNull
    public final android.widget.TextView tvHeaderTotalCapital;

    @NonNull
    public final android.widget.TextView tvHeaderTitle;

    @NonNull
    public final android.widget.TextView tvTransfer;

    @NonNull
    public final android.widget.TextView tvTodayPl;

    @NonNull
    public final android.widget.TextView tvZoneStat;

    @NonNull
    public final android.widget.TextView tvZoneTitle;

    @NonNull
    public final android.widget.TextView tvMarketValue;

    @NonNull
    public final android.widget.TextView tvMarketValueLabel;

    @NonNull
    public final android.widget.TextView tvYlText;

    @NonNull
    public final android.widget.TextView tvLeftTab;

    @NonNull
    public final android.widget.TextView tvUsableBalance;

    @NonNull
    public final android.widget.TextView tvUsableBalanceLabel;

    @NonNull
    public final android.widget.TextView tvRightTab;

    @NonNull
    public final android.widget.TextView tvMonthYield;

    @NonNull
    public final android.widget.TextView tvMonthYieldLabel;

    @NonNull
    public final android.widget.TextView tvTotalYieldUnit;

    @NonNull
    public final android.widget.TextView tvTotalProfit;

    @NonNull
    public final android.widget.TextView tvTotalProfitLabel;

    @NonNull
    public final android.widget.TextView tvTotalYield;

    @NonNull
    public final android.widget.TextView tvTotalCapital;

    @NonNull
    public final android.widget.TextView tvTotalCapitalLabel;

    @NonNull
    public final android.view.View vDivider;

    @Bindable
    protected SimulateHomeViewModel mViewModel;

    /**
     * Each view argument is assigned by position to the field of the same name, so callers must
     * pass the views in exactly this order. Two TextViews swapped would still compile but would
     * show data in the wrong place. _localFieldCount tells ViewDataBinding how many observable
     * fields the subclass tracks.
     */
    protected HeaderSimulateHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.sky.libs.chart.ChartView cvSimulate
        , android.widget.TextView tvHeaderYield
        , android.widget.ImageView ivYieldArrow
        , android.widget.LinearLayout llTopBtn1
        , android.widget.LinearLayout llTopBtn2
        , android.widget.LinearLayout llTopBtn3
        , android.widget.LinearLayout llTopBtn4
        , android.widget.LinearLayout llTopBtn5
        , android.widget.ImageView ivZoneTag
        , android.widget.LinearLayout llHeaderSimulateHomeChart
        , android.widget.LinearLayout llHeaderSimulateHomeSyl
        , android.widget.TextView tvYieldRate
        , android.widget.TextView tvFirstTradeDate
        , android.widget.TextView tvHeaderTotalCapital
        , android.widget.TextView tvHeaderTitle
        , android.widget.TextView tvTransfer
        , android.widget.TextView tvTodayPl
        , android.widget.TextView tvZoneStat
        , android.widget.TextView tvZoneTitle
        , android.widget.TextView tvMarketValue
        , android.widget.TextView tvMarketValueLabel
        , android.widget.TextView tvYlText
        , android.widget.TextView tvLeftTab
        , android.widget.TextView tvUsableBalance
        , android.widget.TextView tvUsableBalanceLabel
        , android.widget.TextView tvRightTab
        , android.widget.TextView tvMonthYield
        , android.widget.TextView tvMonthYieldLabel
        , android.widget.TextView tvTotalYieldUnit
        , android.widget.TextView tvTotalProfit
        , android.widget.TextView tvTotalProfitLabel
        , android.widget.TextView tvTotalYield
        , android.widget.TextView tvTotalCapital
        , android.widget.TextView tvTotalCapitalLabel
        , android.view.View vDivider) {
        // Java requires the superclass constructor to run first; it records the component, the
        // root and the observable count that later binding passes use.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSimulate = cvSimulate;
        this.tvHeaderYield = tvHeaderYield;
        this.ivYieldArrow = ivYieldArrow;
        this.llTopBtn1 = llTopBtn1;
        this.llTopBtn2 = llTopBtn2;
        this.llTopBtn3 = llTopBtn3;
        this.llTopBtn4 = llTopBtn4;
        this.llTopBtn5 = llTopBtn5;
        this.ivZoneTag = ivZoneTag;
        this.llHeaderSimulateHomeChart = llHeaderSimulateHomeChart;
        this.llHeaderSimulateHomeSyl = llHeaderSimulateHomeSyl;
        this.tvYieldRate = tvYieldRate;
        this.tvFirstTradeDate = tvFirstTradeDate;
        this.tvHeaderTotalCapital = tvHeaderTotalCapital;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvTransfer = tvTransfer;
        this.tvTodayPl = tvTodayPl;
        this.tvZoneStat = tvZoneStat;
        this.tvZoneTitle = tvZoneTitle;
        this.tvMarketValue = tvMarketValue;
        this.tvMarketValueLabel = tvMarketValueLabel;
        this.tvYlText = tvYlText;
        this.tvLeftTab = tvLeftTab;
        this.tvUsableBalance = tvUsableBalance;
        this.tvUsableBalanceLabel = tvUsableBalanceLabel;
        this.tvRightTab = tvRightTab;
        this.tvMonthYield = tvMonthYield;
        this.tvMonthYieldLabel = tvMonthYieldLabel;
        this.tvTotalYieldUnit = tvTotalYieldUnit;
        this.tvTotalProfit = tvTotalProfit;
        this.tvTotalProfitLabel = tvTotalProfitLabel;
        this.tvTotalYield = tvTotalYield;
        this.tvTotalCapital = tvTotalCapital;
        this.tvTotalCapitalLabel = tvTotalCapitalLabel;
        this.vDivider = vDivider;
    }

    public abstract void setViewModel(@Nullable SimulateHomeViewModel viewModel);

    @Nullable
    public SimulateHomeViewModel getViewModel() {
        // Returns the last model stored in mViewModel, or null if none has been set.
        return mViewModel;
    }

    @NonNull
    public static HeaderSimulateHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that uses DataBindingUtil's default component. When attachToRoot is
        // false, root only supplies layout parameters and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderSimulateHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.header_simulate_home and returns the result typed as this class; a
        // component passed here replaces the default one.
        return ViewDataBinding.<HeaderSimulateHomeBinding>inflateInternal(inflater, R.layout.header_simulate_home, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderSimulateHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's XML layout parameters are not applied and
        // the view stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderSimulateHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false is the detached case that the one-argument inflate
        // relies on.
        return ViewDataBinding.<HeaderSimulateHomeBinding>inflateInternal(inflater, R.layout.header_simulate_home, null, false, component);
    }

    public static HeaderSimulateHomeBinding bind(@NonNull View view) {
        // Returns the binding already attached to view if there is one, otherwise creates one; the
        // view must be the root of this layout.
        return DataBindingUtil.<HeaderSimulateHomeBinding>bind(view);
    }
}
