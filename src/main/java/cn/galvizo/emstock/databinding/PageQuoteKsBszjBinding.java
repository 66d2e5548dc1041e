/*
 * Holds the views of the page_quote_ks_bszj layout: a line chart, three TextViews, a LinearLayout
 * and three plain View fields. It also holds one bindable KStoryDetailViewModel. Callers inflate
 * or bind through the static methods, which all resolve to that layout. The model is then handed
 * in through setViewModel or setFundFlowData, which are both abstract here and left to a subclass.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.quote.component.klinestory.fundflow.KStoryDetailViewModel;
import cn.galvizo.ycstock.R;
import com.github.mikephil.charting.charts.LineChart;

public abstract class PageQuoteKsBszjBinding extends ViewDataBinding {
    @NonNull
    public final LineChart chart;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final View topBackground;

    @NonNull
    public final View bottomBackground;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView unitText;

    /**
     * This one field backs both getFundFlowData and getViewModel, so the two getters always return
     * the same object; writing it is left to the subclass's setters.
     */
    @Bindable
    protected KStoryDetailViewModel viewModel;

    /**
     * Every view argument is stored once in a final field; the base constructor only receives the
     * component, root and observable count.
     */
    protected PageQuoteKsBszjBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LineChart chart
        , View divider
        , LinearLayout layoutInfo
        , View topBackground
        , View bottomBackground
        , TextView captionText
        , TextView subtitleText
        , TextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.divider = divider;
        this.layoutInfo = layoutInfo;
        this.topBackground = topBackground;
        this.bottomBackground = bottomBackground;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.unitText = unitText;
    }

    /**
     * Declared alongside setViewModel; both setters take the same model type.
     */
    public abstract void setFundFlowData(@Nullable KStoryDetailViewModel fundFlowData);

    @Nullable
    public KStoryDetailViewModel getFundFlowData() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.quote.component.klinestory.fundflow.KStoryDetailViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.quote.component.klinestory.fundflow.KStoryDetailViewModel getViewModel() {
        // Returns null until a model has been stored.
        return viewModel;
    }

    @NonNull
    public static PageQuoteKsBszjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsBszjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All four inflate paths reach inflateInternal with R.layout.page_quote_ks_bszj.
        return ViewDataBinding.<PageQuoteKsBszjBinding>inflateInternal(inflater, R.layout.page_quote_ks_bszj, root, attachToRoot, component);
    }

    @NonNull
    public static PageQuoteKsBszjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsBszjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned view is detached and has no parent
        // layout parameters.
        return ViewDataBinding.<PageQuoteKsBszjBinding>inflateInternal(inflater, R.layout.page_quote_ks_bszj, null, false, component);
    }

    public static PageQuoteKsBszjBinding bind(@NonNull View view) {
        // Expects a view inflated from page_quote_ks_bszj, since the result is typed as this
        // binding.
        return DataBindingUtil.<PageQuoteKsBszjBinding>bind(view);
    }
}
