/*
 * Binds the zhuhe_act layout: it exposes each view that has an id as a public final field and
 * holds a bindable ZuHeVm in mVm. The views are the RecyclerViews rvCfjn, rvJydt, rvHolding and
 * recyclerView, a TitleBar, many TextViews, plain View dividers and markers, and a YieldChart. All
 * of them arrive through the protected constructor, which assigns them by position. setVm is left
 * abstract, so a subclass stores the model and schedules the rebind, and getVm only reads mVm. The
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.zhuhe_act, and bind wraps
 * an existing view.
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

public abstract class ZhuheActBinding extends ViewDataBinding {
    /**
     * Like every view field here, it is final and set once in the constructor, so callers reach
     * the view directly and never look it up.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCfjn;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvJydt;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHolding;

    /**
     * Typed as cn.galvizo.sky.libs.bar.TitleBar, so the constructor argument must be that class or
     * a subclass of it.
     */
    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    /**
     * The TextView fields all share one type, so the compiler cannot catch two of them passed to
     * the constructor in swapped order.
     */
    @NonNull
    public final android.widget.TextView tvCfjnMore;

    @NonNull
    public final android.widget.TextView tvBuy;

    @NonNull
    public final android.widget.TextView tvCfjnHeader;

    @NonNull
    public final android.widget.TextView tvCfjnColRight;

    @NonNull
    public final android.widget.TextView tvCfjnColLeft;

    @NonNull
    public final android.widget.TextView tvCfjnColMiddle;

    /**
     * tvGlYield and tvGlYieldLabel are separate views; setting text on one does not touch the
     * other.
     */
    @NonNull
    public final android.widget.TextView tvGlYield;

    @NonNull
    public final android.widget.TextView tvGlYieldLabel;

    @NonNull
    public final android.widget.TextView tvCreateDays;

    @NonNull
    public final android.widget.TextView tvCreateDaysLabel;

    @NonNull
    public final android.widget.TextView tvSummary;

    @NonNull
    public final android.widget.TextView tvJydtHeader;

    @NonNull
    public final android.widget.TextView tvJydtSubHeader;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvZuHeYield;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvOriginalPrice;

    @NonNull
    public final android.widget.TextView tvLeftServiceNum;

    @NonNull
    public final android.widget.TextView tvSummaryLabel;

    @NonNull
    public final android.widget.TextView tvSummaryMore;

    @NonNull
    public final android.widget.TextView tvYearYield;

    @NonNull
    public final android.widget.TextView tvYearYieldLabel;

    @NonNull
    public final android.widget.TextView tvBenchmarkYield;

    @NonNull
    public final android.widget.TextView tvBenchmarkLabel;

    /**
     * Typed as plain android.view.View; callers that need a more specific view type must cast it
     * themselves.
     */
    @NonNull
    public final android.view.View vBuyBar;

    @NonNull
    public final android.view.View vCfjnCol;

    @NonNull
    public final android.view.View vCfjnTitle;

    /**
     * Typed as cn.galvizo.acg.act.jn.view.YieldChart, so chart-specific methods can be called
     * without a cast.
     */
    @NonNull
    public final cn.galvizo.acg.act.jn.view.YieldChart yieldChart;

    @NonNull
    public final android.view.View vDiv;

    @NonNull
    public final android.view.View vJydtDivider;

    @NonNull
    public final android.view.View vCfjnDivider;

    @NonNull
    public final android.view.View vBenchmarkMarker;

    @NonNull
    public final android.view.View vJydtTitle;

    @NonNull
    public final android.view.View vZuHeMarker;

    @NonNull
    public final android.view.View vInfoDivider;

    @NonNull
    public final android.view.View vTop;

    /**
     * A fourth RecyclerView alongside rvCfjn, rvJydt and rvHolding; each is a distinct view and
     * needs its own adapter and layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected cn.galvizo.acg.act.jn.vm.ZuHeVm mVm;

    /**
     * Parameters are assigned by position, so a caller must pass the views in exactly this order;
     * a swapped pair of same-typed views would compile and leave fields pointing at the wrong
     * views.
     */
    protected ZhuheActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvCfjn
        , androidx.recyclerview.widget.RecyclerView rvJydt
        , androidx.recyclerview.widget.RecyclerView rvHolding
        , cn.galvizo.sky.libs.bar.TitleBar titleBar
        , android.widget.TextView tvCfjnMore
        , android.widget.TextView tvBuy
        , android.widget.TextView tvCfjnHeader
        , android.widget.TextView tvCfjnColRight
        , android.widget.TextView tvCfjnColLeft
        , android.widget.TextView tvCfjnColMiddle
        , android.widget.TextView tvGlYield
        , android.widget.TextView tvGlYieldLabel
        , android.widget.TextView tvCreateDays
        , android.widget.TextView tvCreateDaysLabel
        , android.widget.TextView tvSummary
        , android.widget.TextView tvJydtHeader
        , android.widget.TextView tvJydtSubHeader
        , android.widget.TextView tvTitle
        , android.widget.TextView tvZuHeYield
        , android.widget.TextView tvPrice
        , android.widget.TextView tvOriginalPrice
        , android.widget.TextView tvLeftServiceNum
        , android.widget.TextView tvSummaryLabel
        , android.widget.TextView tvSummaryMore
        , android.widget.TextView tvYearYield
        , android.widget.TextView tvYearYieldLabel
        , android.widget.TextView tvBenchmarkYield
        , android.widget.TextView tvBenchmarkLabel
        , android.view.View vBuyBar
        , android.view.View vCfjnCol
        , android.view.View vCfjnTitle
        , cn.galvizo.acg.act.jn.view.YieldChart yieldChart
        , android.view.View vDiv
        , android.view.View vJydtDivider
        , android.view.View vCfjnDivider
        , android.view.View vBenchmarkMarker
        , android.view.View vJydtTitle
        , android.view.View vZuHeMarker
        , android.view.View vInfoDivider
        , android.view.View vTop
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The superclass is set up before any field is assigned, so the view references are stored
        // only after the binding's base state exists.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCfjn = rvCfjn;
        this.rvJydt = rvJydt;
        this.rvHolding = rvHolding;
        this.titleBar = titleBar;
        this.tvCfjnMore = tvCfjnMore;
        this.tvBuy = tvBuy;
        this.tvCfjnHeader = tvCfjnHeader;
        this.tvCfjnColRight = tvCfjnColRight;
        this.tvCfjnColLeft = tvCfjnColLeft;
        this.tvCfjnColMiddle = tvCfjnColMiddle;
        this.tvGlYield = tvGlYield;
        this.tvGlYieldLabel = tvGlYieldLabel;
        this.tvCreateDays = tvCreateDays;
        this.tvCreateDaysLabel = tvCreateDaysLabel;
        this.tvSummary = tvSummary;
        this.tvJydtHeader = tvJydtHeader;
        this.tvJydtSubHeader = tvJydtSubHeader;
        this.tvTitle = tvTitle;
        this.tvZuHeYield = tvZuHeYield;
        this.tvPrice = tvPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvLeftServiceNum = tvLeftServiceNum;
        this.tvSummaryLabel = tvSummaryLabel;
        this.tvSummaryMore = tvSummaryMore;
        this.tvYearYield = tvYearYield;
        this.tvYearYieldLabel = tvYearYieldLabel;
        this.tvBenchmarkYield = tvBenchmarkYield;
        this.tvBenchmarkLabel = tvBenchmarkLabel;
        this.vBuyBar = vBuyBar;
        this.vCfjnCol = vCfjnCol;
        this.vCfjnTitle = vCfjnTitle;
        this.yieldChart = yieldChart;
        this.vDiv = vDiv;
        this.vJydtDivider = vJydtDivider;
        this.vCfjnDivider = vCfjnDivider;
        this.vBenchmarkMarker = vBenchmarkMarker;
        this.vJydtTitle = vJydtTitle;
        this.vZuHeMarker = vZuHeMarker;
        this.vInfoDivider = vInfoDivider;
        this.vTop = vTop;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract: the concrete class must store the model in mVm and schedule a rebind, or getVm
     * will keep returning the old value.
     */
    public abstract void setVm(@Nullable cn.galvizo.acg.act.jn.vm.ZuHeVm vm);

    @Nullable
    public cn.galvizo.acg.act.jn.vm.ZuHeVm getVm() {
        return mVm;
    }

    @NonNull
    public static ZhuheActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload with an explicit component does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZhuheActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<ZhuheActBinding>inflateInternal(inflater, R.layout.zhuhe_act, root, attachToRoot, component);
    }

    @NonNull
    public static ZhuheActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZhuheActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the returned root carries no layout parameters from a
        // container.
        return ViewDataBinding.<ZhuheActBinding>inflateInternal(inflater, R.layout.zhuhe_act, null, false, component);
    }

    public static ZhuheActBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, so no inflation happens here.
        return DataBindingUtil.<ZhuheActBinding>bind(view);
    }
}
