/*
 * Exposes the single horizontal bar chart of the page_quote_ks_bkzd layout; every static inflate
 * overload ends in inflateInternal with that layout id, and bind wraps a view already inflated
 * from it.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public abstract class PageQuoteKsBkzdBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalBarChart chart;

    /**
     * The chart arrives from the subclass and is kept in a final field, so it stays the same view
     * for the binding's whole life.
     */
    protected PageQuoteKsBkzdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalBarChart chart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
    }

    @NonNull
    public static PageQuoteKsBkzdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so this overload and the deprecated one
        // build the same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsBkzdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageQuoteKsBkzdBinding>inflateInternal(inflater, R.layout.page_quote_ks_bkzd, root, attachToRoot, component);
    }

    @NonNull
    public static PageQuoteKsBkzdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsBkzdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller places the returned root view.
        return ViewDataBinding.<PageQuoteKsBkzdBinding>inflateInternal(inflater, R.layout.page_quote_ks_bkzd, null, false, component);
    }

    public static PageQuoteKsBkzdBinding bind(@NonNull View view) {
        // Works only for a view whose layout is page_quote_ks_bkzd, since the result is typed as
        // this binding.
        return DataBindingUtil.<PageQuoteKsBkzdBinding>bind(view);
    }
}
