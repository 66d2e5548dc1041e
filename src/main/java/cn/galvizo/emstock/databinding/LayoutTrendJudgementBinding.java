/*
 * Typed binding for the trend judgement layout. It gives direct references to its ChartView, the
 * RelativeLayout rlKlineChart and a TextView. No bindable variable is declared, so callers set
 * these views themselves. Static factories inflate R.layout.layout_trend_judgement or bind to an
 * existing root.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.sky.libs.chart.ChartView;
import cn.galvizo.ycstock.R;

public abstract class LayoutTrendJudgementBinding extends ViewDataBinding {
    /**
     * Chart view from the chart library; this binding sets no data on it.
     */
    @NonNull
    public final ChartView chartView;

    @NonNull
    public final RelativeLayout rlKlineChart;

    @NonNull
    public final TextView textView;

    /**
     * The three views arrive already resolved, and this constructor only stores them.
     */
    protected LayoutTrendJudgementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChartView chartView
        , RelativeLayout rlKlineChart
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView;
        this.rlKlineChart = rlKlineChart;
        this.textView = textView;
    }

    @NonNull
    public static LayoutTrendJudgementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the root is added to the
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTrendJudgementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTrendJudgementBinding>inflateInternal(inflater, R.layout.layout_trend_judgement, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTrendJudgementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTrendJudgementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutTrendJudgementBinding>inflateInternal(inflater, R.layout.layout_trend_judgement, null, false, component);
    }

    /**
     * The view passed in should be the root of a trend judgement layout.
     */
    public static LayoutTrendJudgementBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutTrendJudgementBinding>bind(view);
    }
}
