/*
 * Types the page_quote_ks_finance layout: a BarChart plus one bindable QuoteKsFinanceViewModel.
 * Callers inflate the layout, or bind an existing view through the static methods, all pointing at
 * that layout. They then hand the model in through the abstract setViewModel, whose stored value
 * getViewModel returns.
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
import com.github.mikephil.charting.charts.BarChart;
import cn.galvizo.acg.act.quote.component.klinestory.finance.QuoteKsFinanceViewModel;
import cn.galvizo.ycstock.R;

public abstract class PageQuoteKsFinanceBinding extends ViewDataBinding {
    @NonNull
    public final BarChart barChart;

    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected QuoteKsFinanceViewModel mViewModel;

    /**
     * barChart is fixed at construction and never reassigned.
     */
    protected PageQuoteKsFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BarChart barChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
    }

    /**
     * Abstract; the implementation stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable QuoteKsFinanceViewModel viewModel);

    @Nullable
    public QuoteKsFinanceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageQuoteKsFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only sized by it.
        return ViewDataBinding.<PageQuoteKsFinanceBinding>inflateInternal(inflater, R.layout.page_quote_ks_finance, root, attachToRoot, component);
    }

    @NonNull
    public static PageQuoteKsFinanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the result is unattached.
        return ViewDataBinding.<PageQuoteKsFinanceBinding>inflateInternal(inflater, R.layout.page_quote_ks_finance, null, false, component);
    }

    public static PageQuoteKsFinanceBinding bind(@NonNull View view) {
        // Expects a view inflated from page_quote_ks_finance.
        return DataBindingUtil.<PageQuoteKsFinanceBinding>bind(view);
    }
}
