/*
 * Wraps the page_quote_ks_zjfb layout, exposing an MPAndroidChart PieChart, an info LinearLayout
 * and two divider views. It holds one bindable FundFlowViewModel in mViewModel, whose setter
 * subclasses implement and whose getter reads the field. Callers obtain an instance by inflating
 * this layout through one of the overloads, or by bind on an existing view.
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

public abstract class PageQuoteKsZjfbBinding extends ViewDataBinding {
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart chart;

    @NonNull
    public final android.widget.LinearLayout layoutInfo;

    @NonNull
    public final android.view.View divider1;

    @NonNull
    public final android.view.View divider2;

    @Bindable
    protected cn.galvizo.acg.act.quote.component.klinestory.fundflow.FundFlowViewModel mViewModel;

    /**
     * The four views come in layout order and keep their names; the first two are the chart and
     * info row, and the last two are plain views.
     */
    protected PageQuoteKsZjfbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.PieChart chart
        , android.widget.LinearLayout layoutInfo
        , android.view.View divider1
        , android.view.View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.layoutInfo = layoutInfo;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    /**
     * Abstract here; getViewModel returns null until mViewModel is assigned.
     */
    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.quote.component.klinestory.fundflow.FundFlowViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.quote.component.klinestory.fundflow.FundFlowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageQuoteKsZjfbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component contributes no custom adapters; attachToRoot decides whether the
        // result is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsZjfbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated only because it takes an explicit component; it still inflates the same fixed
        // layout.
        return ViewDataBinding.<PageQuoteKsZjfbBinding>inflateInternal(inflater, R.layout.page_quote_ks_zjfb, root, attachToRoot, component);
    }

    @NonNull
    public static PageQuoteKsZjfbBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout_* attributes on the root element are not applied
        // against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsZjfbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageQuoteKsZjfbBinding>inflateInternal(inflater, R.layout.page_quote_ks_zjfb, null, false, component);
    }

    public static PageQuoteKsZjfbBinding bind(@NonNull View view) {
        // A view that already has a binding gets that same binding back.
        return DataBindingUtil.<PageQuoteKsZjfbBinding>bind(view);
    }
}
