/*
 * Wraps the inflated page_quote_ks_minute layout and exposes its ChartView and TextView so callers
 * can fill them directly. It also holds two bindable TrendViewModel slots, mMarketReviewState and
 * mModel, whose setters concrete subclasses implement. Every inflate overload and bind resolve to
 * this one layout.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.quote.component.klinestory.marketreview.TrendViewModel;
import cn.galvizo.sky.libs.chart.ChartView;
import cn.galvizo.ycstock.R;

public abstract class PageQuoteKsMinuteBinding extends ViewDataBinding {
    @NonNull
    public final ChartView chartMinute;

    @NonNull
    public final TextView tvNetFlow;

    @Bindable
    protected TrendViewModel mMarketReviewState;

    /**
     * The views arrive in layout order under different names: chart is stored as chartMinute and
     * statusText as tvNetFlow.
     */
    protected PageQuoteKsMinuteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChartView chart
        , TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartMinute = chart;
        this.tvNetFlow = statusText;
    }

    /**
     * Declared abstract here; getMarketReviewState only reads mMarketReviewState, so it returns
     * null until that field is assigned.
     */
    public abstract void setMarketReviewState(@Nullable TrendViewModel marketReviewState);

    @Nullable
    public TrendViewModel getMarketReviewState() {
        return mMarketReviewState;
    }

    @NonNull
    public static PageQuoteKsMinuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so no custom binding adapters are supplied; with
        // attachToRoot true the new views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsMinuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated only for the explicit component argument; the layout id is fixed.
        return ViewDataBinding.<PageQuoteKsMinuteBinding>inflateInternal(inflater, R.layout.page_quote_ks_minute, root, attachToRoot, component);
    }

    @NonNull
    public static PageQuoteKsMinuteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_* attributes on the layout's root element are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsMinuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageQuoteKsMinuteBinding>inflateInternal(inflater, R.layout.page_quote_ks_minute, null, false, component);
    }

    public static PageQuoteKsMinuteBinding bind(@NonNull View view) {
        // Returns the binding already tied to view if there is one, otherwise creates one; unlike
        // inflate, it carries no NonNull guarantee.
        return DataBindingUtil.<PageQuoteKsMinuteBinding>bind(view);
    }

    @Bindable
    protected cn.galvizo.acg.act.quote.component.klinestory.marketreview.TrendViewModel mModel;

    /**
     * A second TrendViewModel variable, held in mModel apart from mMarketReviewState, with a
     * setter but no getter.
     */
    public abstract void setModel(@Nullable cn.galvizo.acg.act.quote.component.klinestory.marketreview.TrendViewModel model);
}
