/*
 * Holds typed references to each view of the jn_detail_activity layout, plus the JNDetailVm bound
 * to it, so screen code can reach views without looking them up by id. A concrete subclass passes
 * the views into the protected constructor and implements setViewModel. The static inflate
 * overloads build the view tree from R.layout.jn_detail_activity through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. Each view field is
 * final and is set once in the constructor, so those references never change afterwards. Only
 * mViewModel varies. The overloads that take an explicit component are deprecated in favour of the
 * ones that use DataBindingUtil's default component.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.acg.act.jn.view.TagsView;
import cn.galvizo.acg.act.jn.view.YieldChart;
import cn.galvizo.acg.act.jn.vm.JNDetailVm;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.widget.RoundRectImageView;
import cn.galvizo.ycstock.R;

public abstract class JnDetailActivityBinding extends ViewDataBinding {
    /**
     * The fields for the image view, the three lists, the tags view, the title bar and the chart
     * keep their concrete widget types, so callers can use each widget's own methods without a
     * cast.
     */
    @NonNull
    public final RoundRectImageView ivHeadPic;

    @NonNull
    public final ImageView ivExpand;

    /**
     * rvHoldings, rvTrade and rvPeriod are bare RecyclerView references. This class sets no
     * adapter or layout manager on them, so the screen code has to do that before any rows appear.
     */
    @NonNull
    public final RecyclerView rvHoldings;

    @NonNull
    public final RecyclerView rvTrade;

    @NonNull
    public final RecyclerView rvPeriod;

    @NonNull
    public final TagsView tagsView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvTradeHint;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvHoldingsTitle;

    @NonNull
    public final TextView tvHoldingsColumnFourth;

    @NonNull
    public final TextView tvHoldingsColumnSecond;

    @NonNull
    public final TextView tvHoldingsSubtitle;

    @NonNull
    public final TextView tvHoldingsColumnFirst;

    @NonNull
    public final TextView tvHoldingsColumnThird;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvIntroTitle;

    @NonNull
    public final TextView tvTradeTitle;

    @NonNull
    public final TextView tvTradeSubtitle;

    @NonNull
    public final TextView tvSelWinIdx;

    @NonNull
    public final TextView tvSelWinIdxLabel;

    @NonNull
    public final TextView tvMonthYield;

    @NonNull
    public final TextView tvMonthYieldLabel;

    @NonNull
    public final TextView tvAuthorName;

    @NonNull
    public final TextView tvLegendName;

    @NonNull
    public final TextView tvLegendYield;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvLeftServiceNum;

    @NonNull
    public final TextView tvPeriodTitle;

    @NonNull
    public final TextView tvAuthorDesc;

    @NonNull
    public final TextView tvTradeTimes;

    /**
     * This is the only label typed as AutoShrinkTextView. The layout widget, this field type and
     * the matching constructor parameter must agree, or the view handed in by the subclass will
     * not fit.
     */
    @NonNull
    public final AutoShrinkTextView tvTradeTimesLabel;

    @NonNull
    public final TextView tvMaxDrawIdx;

    @NonNull
    public final TextView tvMaxDrawIdxLabel;

    @NonNull
    public final TextView tvTotalYield;

    @NonNull
    public final TextView tvTotalYieldLabel;

    @NonNull
    public final TextView tvBenchmarkYield;

    @NonNull
    public final TextView tvBenchmarkName;

    /**
     * vBg and most of the later fields are typed as plain View. Without a cast, only View-level
     * calls such as visibility, background or layout changes are available on them.
     */
    @NonNull
    public final View vBg;

    @NonNull
    public final View vBuyBar;

    @NonNull
    public final View vCcmxTitle;

    @NonNull
    public final YieldChart yieldChart;

    @NonNull
    public final View vAuthorGap;

    @NonNull
    public final View vChartGap;

    @NonNull
    public final View vHoldingsGap;

    @NonNull
    public final View vBenchmarkDot;

    @NonNull
    public final View vJydtTitle;

    @NonNull
    public final View vManager;

    @NonNull
    public final View vPad;

    @NonNull
    public final View vLegendDot;

    @NonNull
    public final View vStatsBg;

    @NonNull
    public final View vPeriodDivider;

    @NonNull
    public final View vHoldingsTitleDivider;

    @NonNull
    public final View vHoldingsHeaderDivider;

    @NonNull
    public final View vIntroDivider;

    @Bindable
    protected JNDetailVm mViewModel;

    /**
     * Arguments are matched to fields only by position, and dozens of them share the type TextView
     * or View. A caller that swaps two of them still compiles but wires the wrong views. Keep this
     * parameter list, the assignments below and the subclass's call in the same order.
     */
    protected JnDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundRectImageView ivHeadPic
        , ImageView ivExpand
        , RecyclerView rvHoldings
        , RecyclerView rvTrade
        , RecyclerView rvPeriod
        , TagsView tagsView
        , TitleBar titleBar
        , TextView tvTradeHint
        , TextView tvBuy
        , TextView tvHoldingsTitle
        , TextView tvHoldingsColumnFourth
        , TextView tvHoldingsColumnSecond
        , TextView tvHoldingsSubtitle
        , TextView tvHoldingsColumnFirst
        , TextView tvHoldingsColumnThird
        , TextView tvCreateTime
        , TextView tvIntro
        , TextView tvIntroTitle
        , TextView tvTradeTitle
        , TextView tvTradeSubtitle
        , TextView tvSelWinIdx
        , TextView tvSelWinIdxLabel
        , TextView tvMonthYield
        , TextView tvMonthYieldLabel
        , TextView tvAuthorName
        , TextView tvLegendName
        , TextView tvLegendYield
        , TextView tvPrice
        , TextView tvOriginalPrice
        , TextView tvLeftServiceNum
        , TextView tvPeriodTitle
        , TextView tvAuthorDesc
        , TextView tvTradeTimes
        , AutoShrinkTextView tvTradeTimesLabel
        , TextView tvMaxDrawIdx
        , TextView tvMaxDrawIdxLabel
        , TextView tvTotalYield
        , TextView tvTotalYieldLabel
        , TextView tvBenchmarkYield
        , TextView tvBenchmarkName
        , View vBg
        , View vBuyBar
        , View vCcmxTitle
        , YieldChart yieldChart
        , View vAuthorGap
        , View vChartGap
        , View vHoldingsGap
        , View vBenchmarkDot
        , View vJydtTitle
        , View vManager
        , View vPad
        , View vLegendDot
        , View vStatsBg
        , View vPeriodDivider
        , View vHoldingsTitleDivider
        , View vHoldingsHeaderDivider
        , View vIntroDivider) {
        // _localFieldCount tells ViewDataBinding how many observable local fields the layout
        // tracks. The view fields are assigned only after super returns, so the base constructor
        // cannot read them.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadPic = ivHeadPic;
        this.ivExpand = ivExpand;
        this.rvHoldings = rvHoldings;
        this.rvTrade = rvTrade;
        this.rvPeriod = rvPeriod;
        this.tagsView = tagsView;
        this.titleBar = titleBar;
        this.tvTradeHint = tvTradeHint;
        this.tvBuy = tvBuy;
        this.tvHoldingsTitle = tvHoldingsTitle;
        this.tvHoldingsColumnFourth = tvHoldingsColumnFourth;
        this.tvHoldingsColumnSecond = tvHoldingsColumnSecond;
        this.tvHoldingsSubtitle = tvHoldingsSubtitle;
        this.tvHoldingsColumnFirst = tvHoldingsColumnFirst;
        this.tvHoldingsColumnThird = tvHoldingsColumnThird;
        this.tvCreateTime = tvCreateTime;
        this.tvIntro = tvIntro;
        this.tvIntroTitle = tvIntroTitle;
        this.tvTradeTitle = tvTradeTitle;
        this.tvTradeSubtitle = tvTradeSubtitle;
        this.tvSelWinIdx = tvSelWinIdx;
        this.tvSelWinIdxLabel = tvSelWinIdxLabel;
        this.tvMonthYield = tvMonthYield;
        this.tvMonthYieldLabel = tvMonthYieldLabel;
        this.tvAuthorName = tvAuthorName;
        this.tvLegendName = tvLegendName;
        this.tvLegendYield = tvLegendYield;
        this.tvPrice = tvPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvLeftServiceNum = tvLeftServiceNum;
        this.tvPeriodTitle = tvPeriodTitle;
        this.tvAuthorDesc = tvAuthorDesc;
        this.tvTradeTimes = tvTradeTimes;
        this.tvTradeTimesLabel = tvTradeTimesLabel;
        this.tvMaxDrawIdx = tvMaxDrawIdx;
        this.tvMaxDrawIdxLabel = tvMaxDrawIdxLabel;
        this.tvTotalYield = tvTotalYield;
        this.tvTotalYieldLabel = tvTotalYieldLabel;
        this.tvBenchmarkYield = tvBenchmarkYield;
        this.tvBenchmarkName = tvBenchmarkName;
        this.vBg = vBg;
        this.vBuyBar = vBuyBar;
        this.vCcmxTitle = vCcmxTitle;
        this.yieldChart = yieldChart;
        this.vAuthorGap = vAuthorGap;
        this.vChartGap = vChartGap;
        this.vHoldingsGap = vHoldingsGap;
        this.vBenchmarkDot = vBenchmarkDot;
        this.vJydtTitle = vJydtTitle;
        this.vManager = vManager;
        this.vPad = vPad;
        this.vLegendDot = vLegendDot;
        this.vStatsBg = vStatsBg;
        this.vPeriodDivider = vPeriodDivider;
        this.vHoldingsTitleDivider = vHoldingsTitleDivider;
        this.vHoldingsHeaderDivider = vHoldingsHeaderDivider;
        this.vIntroDivider = vIntroDivider;
    }

    /**
     * Left to the concrete binding. getViewModel only reads back mViewModel, so an implementation
     * must write the argument into that field for the getter to return it. Null is accepted by the
     * annotation.
     */
    public abstract void setViewModel(@Nullable JNDetailVm viewModel);

    @Nullable
    public JNDetailVm getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards to the component overload with DataBindingUtil.getDefaultComponent(). When
     * attachToRoot is true the inflated tree is added to root. A null root means no parent
     * supplies layout params.
     */
    @NonNull
    public static JnDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JnDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.jn_detail_activity and returns the binding created for
        // it. The type argument fixes the return type to this class.
        return ViewDataBinding.<JnDetailActivityBinding>inflateInternal(inflater, R.layout.jn_detail_activity, root, attachToRoot, component);
    }

    @NonNull
    public static JnDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the overload below, which passes a null root and
        // attachToRoot false. The caller must then add getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JnDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JnDetailActivityBinding>inflateInternal(inflater, R.layout.jn_detail_activity, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     * DataBindingUtil.bind hands back the binding that belongs to that root view.
     */
    public static JnDetailActivityBinding bind(@NonNull View view) {
        return DataBindingUtil.<JnDetailActivityBinding>bind(view);
    }
}
