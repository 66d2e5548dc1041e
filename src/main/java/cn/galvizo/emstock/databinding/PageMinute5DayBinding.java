/*
 * Holds final references to four TextViews, an ImageView, an AimView and a ChartView from one
 * layout. It also holds a bindable MinuteDataModel that a subclass sets through setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.MinuteDataModel;
import cn.galvizo.sky.libs.chart.AimView;
import cn.galvizo.sky.libs.chart.ChartView;

public abstract class PageMinute5DayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView topVolText;
    @NonNull
    public final AimView aimView;
    @NonNull
    public final TextView minuteTimeText;
    @NonNull
    public final ChartView chartView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView minuteTopPriceText;
    /**
     * Stays null until a subclass stores a model, and a null model may be stored.
     */
    @Bindable
    protected MinuteDataModel mViewModel;

    /**
     * Parameter order differs from field declaration order: priceText comes first and topVolText
     * last, so a subclass must pass views in exactly this sequence.
     */
    protected PageMinute5DayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView priceText, ImageView arrowIcon, TextView minuteTimeText, TextView minuteTopPriceText, AimView aimView, ChartView chartView, TextView topVolText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.arrowIcon = arrowIcon;
        this.minuteTimeText = minuteTimeText;
        this.minuteTopPriceText = minuteTopPriceText;
        this.aimView = aimView;
        this.chartView = chartView;
        this.topVolText = topVolText;
    }

    /**
     * Abstract; the subclass decides how the model is stored and when the views are updated.
     */
    public abstract void setViewModel(@Nullable MinuteDataModel minuteDataModel);
}
