/*
 * Binds the page_quote_ks_xsjj layout, whose one exposed view is an MPAndroidChart PieChart, to a
 * KsStoryDetailViewModel held in mViewModel. Subclasses implement setViewModel, and getViewModel
 * reads the field back. Instances come from inflate, which always targets this layout, or from
 * bind on a view already inflated from it.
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

public abstract class PageQuoteKsXsjjBinding extends ViewDataBinding {
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart chart;

    @Bindable
    protected cn.galvizo.acg.act.quote.component.klinestory.other.KsStoryDetailViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; after
     * it comes the single id'd view.
     */
    protected PageQuoteKsXsjjBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.PieChart chart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
    }

    /**
     * getViewModel only returns mViewModel, which stays null until assigned.
     */
    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.quote.component.klinestory.other.KsStoryDetailViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.quote.component.klinestory.other.KsStoryDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageQuoteKsXsjjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; root and attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsXsjjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageQuoteKsXsjjBinding>inflateInternal(inflater, R.layout.page_quote_ks_xsjj, root, attachToRoot, component);
    }

    @NonNull
    public static PageQuoteKsXsjjBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller attaches getRoot() wherever it is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsXsjjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageQuoteKsXsjjBinding>inflateInternal(inflater, R.layout.page_quote_ks_xsjj, null, false, component);
    }

    public static PageQuoteKsXsjjBinding bind(@NonNull View view) {
        // Returns any binding already attached to view instead of creating a second one.
        return DataBindingUtil.<PageQuoteKsXsjjBinding>bind(view);
    }
}
