/*
 * Abstract base for a pop-up quote binding. It holds a trend chart view, six digit text views for
 * percentage, last price, rise, fall, high and low, and a bindable minute-trend view model.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.MinuteTrendViewModel;
import cn.galvizo.acg.act.quote.component.QuoteKCBFsChartView;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.acg.widget.DigitalTextView;

public abstract class PageQuoteKcbPopBinding extends ViewDataBinding {


    @Bindable
    protected MinuteTrendViewModel viewModel;
    @NonNull
    public final QuoteKCBFsChartView fsChartView;
    @NonNull
    public final DigitalTextView lastPriceText;
    @NonNull
    public final AutoShrinkDigitalTextView highText;
    @NonNull
    public final AutoShrinkDigitalTextView lowText;
    @NonNull
    public final DigitalTextView riseText;
    @NonNull
    public final DigitalTextView fallText;
    @NonNull
    public final AutoShrinkDigitalTextView pctText;

    /**
     * Views arrive in this signature's order (chart, then percentage, last price, rise, fall, high
     * and low), which differs from the field declaration order.
     */
    protected PageQuoteKcbPopBinding(Object _bindingComponent, View _root, int _localFieldCount, QuoteKCBFsChartView fsChartView, AutoShrinkDigitalTextView pctText, DigitalTextView lastPriceText, DigitalTextView riseText, DigitalTextView fallText, AutoShrinkDigitalTextView highText, AutoShrinkDigitalTextView lowText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fsChartView = fsChartView;
        this.pctText = pctText;
        this.lastPriceText = lastPriceText;
        this.riseText = riseText;
        this.fallText = fallText;
        this.highText = highText;
        this.lowText = lowText;
    }

    public abstract void setViewModel(@Nullable MinuteTrendViewModel viewModel);

    /**
     * Takes the same MinuteTrendViewModel type as setViewModel, but this class declares no field
     * for it.
     */
    public abstract void setQuoteData(@Nullable MinuteTrendViewModel quoteData);
}
