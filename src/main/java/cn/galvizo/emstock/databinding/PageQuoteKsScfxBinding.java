/*
 * Holds the views of the page_quote_ks_scfx layout: a BarChart from the MPAndroidChart library, a
 * header LinearLayout and two plain views. It also carries two UpdownStatisticModel variables,
 * mStoryState and mModel, whose setters subclasses implement. Instances come from the inflate
 * overloads or from bind on a view already inflated from this layout.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.quote.component.klinestory.marketreview.UpdownStatisticModel;
import cn.galvizo.ycstock.R;
import com.github.mikephil.charting.charts.BarChart;

public abstract class PageQuoteKsScfxBinding extends ViewDataBinding {
    @NonNull
    public final BarChart barChart;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final View line;

    @Bindable
    protected UpdownStatisticModel mStoryState;

    /**
     * The views are passed in the order the layout declares them; chart is kept as barChart, and
     * the others keep their names.
     */
    protected PageQuoteKsScfxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BarChart chart
        , LinearLayout headerLayout
        , View divider
        , View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = chart;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.line = line;
    }

    /**
     * getStoryState below only reads mStoryState, so it returns null until that field is assigned.
     */
    public abstract void setStoryState(@Nullable UpdownStatisticModel storyState);

    @Nullable
    public UpdownStatisticModel getStoryState() {
        return mStoryState;
    }

    @NonNull
    public static PageQuoteKsScfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root during inflation; the
        // default component adds no custom adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsScfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument supplies binding adapters; the annotation allows null.
        return ViewDataBinding.<PageQuoteKsScfxBinding>inflateInternal(inflater, R.layout.page_quote_ks_scfx, root, attachToRoot, component);
    }

    @NonNull
    public static PageQuoteKsScfxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsScfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot is false, so the caller must add binding.getRoot() to a
        // container itself.
        return ViewDataBinding.<PageQuoteKsScfxBinding>inflateInternal(inflater, R.layout.page_quote_ks_scfx, null, false, component);
    }

    public static PageQuoteKsScfxBinding bind(@NonNull View view) {
        // Reuses the binding already attached to view if present, so calling it twice on one view
        // yields the same object.
        return DataBindingUtil.<PageQuoteKsScfxBinding>bind(view);
    }

    @Bindable
    protected cn.galvizo.acg.act.quote.component.klinestory.marketreview.UpdownStatisticModel mModel;

    /**
     * Kept in mModel, separate from mStoryState; no getter is declared for this slot.
     */
    public abstract void setModel(@Nullable cn.galvizo.acg.act.quote.component.klinestory.marketreview.UpdownStatisticModel model);
}
