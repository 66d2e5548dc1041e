/*
 * Binding for page_home_trend_judgement, which exposes twenty-seven views from the layout. These
 * include a TrendJudgementLayout chart, three ImageView icons, normal and Half variants of the
 * megatrend button and the card background, thirteen TextViews, and views named contentView,
 * emptyView and placeholderView. One bindable variable holds a HomeMarketInfoViewModel; it is set
 * through the abstract setViewModel and read back by getViewModel. All view fields are final and
 * assigned once in the constructor. Callers obtain an instance only through the inflate overloads
 * or bind.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.main.home.layout.TrendJudgementLayout;
import cn.galvizo.acg.act.main.home.marketinfo.HomeMarketInfoViewModel;
import cn.galvizo.ycstock.R;

public abstract class PageHomeTrendJudgementBinding extends ViewDataBinding {
    /**
     * Typed as the custom TrendJudgementLayout, so its own methods are callable on this field
     * directly.
     */
    @NonNull
    public final TrendJudgementLayout chart;

    @NonNull
    public final ImageView icFundamental;

    @NonNull
    public final ImageView icJudge;

    @NonNull
    public final ImageView ivJudgeTipHalfArrow;

    @NonNull
    public final LinearLayout layoutInfos;

    /**
     * A separate view from layoutMegatrendBtnHalf below. Both fields are non-null, so changing one
     * leaves the other as it was.
     */
    @NonNull
    public final ConstraintLayout layoutMegatrendBtn;

    @NonNull
    public final ConstraintLayout layoutMegatrendBtnHalf;

    @NonNull
    public final LinearLayout layoutMegatrendMaketAnalyze;

    @NonNull
    public final LinearLayout layoutInformation;

    /**
     * This starts a run of twelve TextView fields ending at tvZqclLabel. Any of them can be used
     * through the TextView API without a cast.
     */
    @NonNull
    public final TextView tvCwLabel;

    @NonNull
    public final TextView tvJztzLabel;

    @NonNull
    public final TextView tvCwJztz;

    @NonNull
    public final TextView tvJztzTitle;

    @NonNull
    public final TextView tvCwHalfLabel;

    @NonNull
    public final TextView tvCwJztzLabel;

    @NonNull
    public final TextView tvCwHalf;

    @NonNull
    public final TextView tvCwJztzFormatted;

    @NonNull
    public final TextView tvJztzTip;

    @NonNull
    public final TextView tvCwTitle;

    @NonNull
    public final TextView tvCwJztzTitle;

    @NonNull
    public final TextView tvZqclLabel;

    /**
     * Declared as a plain View, so only View methods such as visibility and background apply
     * without a cast. viewCardBackgroundHalf below is a distinct view of the same type.
     */
    @NonNull
    public final View viewCardBackground;

    @NonNull
    public final View viewCardBackgroundHalf;

    @NonNull
    public final View viewDivider;

    /**
     * contentView, emptyView and placeholderView are three distinct views. emptyView is typed
     * TextView, so text can be set on it directly.
     */
    @NonNull
    public final RelativeLayout contentView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final View placeholderView;

    /**
     * Null until setViewModel stores a model; getViewModel returns this field as is.
     */
    @Bindable
    protected HomeMarketInfoViewModel mViewModel;

    /**
     * The views arrive by position: twenty-seven references after the three superclass arguments,
     * each assigned to the field of the same name in the same order. Many neighbours share a type;
     * for example, tvCwLabel and tvJztzLabel are both TextView. Swapping two such arguments still
     * compiles but binds the wrong views.
     */
    protected PageHomeTrendJudgementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TrendJudgementLayout chart
        , ImageView icFundamental
        , ImageView icJudge
        , ImageView ivJudgeTipHalfArrow
        , LinearLayout layoutInfos
        , ConstraintLayout layoutMegatrendBtn
        , ConstraintLayout layoutMegatrendBtnHalf
        , LinearLayout layoutMegatrendMaketAnalyze
        , LinearLayout layoutInformation
        , TextView tvCwLabel
        , TextView tvJztzLabel
        , TextView tvCwJztz
        , TextView tvJztzTitle
        , TextView tvCwHalfLabel
        , TextView tvCwJztzLabel
        , TextView tvCwHalf
        , TextView tvCwJztzFormatted
        , TextView tvJztzTip
        , TextView tvCwTitle
        , TextView tvCwJztzTitle
        , TextView tvZqclLabel
        , View viewCardBackground
        , View viewCardBackgroundHalf
        , View viewDivider
        , RelativeLayout contentView
        , TextView emptyView
        , View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.icFundamental = icFundamental;
        this.icJudge = icJudge;
        this.ivJudgeTipHalfArrow = ivJudgeTipHalfArrow;
        this.layoutInfos = layoutInfos;
        this.layoutMegatrendBtn = layoutMegatrendBtn;
        this.layoutMegatrendBtnHalf = layoutMegatrendBtnHalf;
        this.layoutMegatrendMaketAnalyze = layoutMegatrendMaketAnalyze;
        this.layoutInformation = layoutInformation;
        this.tvCwLabel = tvCwLabel;
        this.tvJztzLabel = tvJztzLabel;
        this.tvCwJztz = tvCwJztz;
        this.tvJztzTitle = tvJztzTitle;
        this.tvCwHalfLabel = tvCwHalfLabel;
        this.tvCwJztzLabel = tvCwJztzLabel;
        this.tvCwHalf = tvCwHalf;
        this.tvCwJztzFormatted = tvCwJztzFormatted;
        this.tvJztzTip = tvJztzTip;
        this.tvCwTitle = tvCwTitle;
        this.tvCwJztzTitle = tvCwJztzTitle;
        this.tvZqclLabel = tvZqclLabel;
        this.viewCardBackground = viewCardBackground;
        this.viewCardBackgroundHalf = viewCardBackgroundHalf;
        this.viewDivider = viewDivider;
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.placeholderView = placeholderView;
    }

    public abstract void setViewModel(@Nullable HomeMarketInfoViewModel viewModel);

    @Nullable
    public HomeMarketInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Takes the default component path; that component is null unless one was set app-wide.
     */
    @NonNull
    public static PageHomeTrendJudgementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageHomeTrendJudgementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageHomeTrendJudgementBinding>inflateInternal(inflater, R.layout.page_home_trend_judgement, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and with attachToRoot false, so the returned root is detached.
     */
    @NonNull
    public static PageHomeTrendJudgementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageHomeTrendJudgementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageHomeTrendJudgementBinding>inflateInternal(inflater, R.layout.page_home_trend_judgement, null, false, component);
    }

    /**
     * Wraps a tree already inflated from page_home_trend_judgement, returning any binding already
     * attached to its root.
     */
    public static PageHomeTrendJudgementBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageHomeTrendJudgementBinding>bind(view);
    }
}
