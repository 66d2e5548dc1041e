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

/**
 * Holds the five-day minute chart views and its MinuteDataModel.
 */
public abstract class PageMinute5DayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final AimView aimView;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final ChartView chartView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView volumeText;
    /**
     * May be null; setViewModel stores whatever it is given.
     */
    @Bindable
    protected MinuteDataModel viewModel;

    /**
     * The parameter order differs from the field declaration order. Views are assigned by
     * position, so callers must follow the parameter order.
     */
    protected PageMinute5DayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView priceText, ImageView arrowIcon, TextView changeText, TextView volumeText, AimView aimView, ChartView chartView, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.arrowIcon = arrowIcon;
        this.changeText = changeText;
        this.volumeText = volumeText;
        this.aimView = aimView;
        this.chartView = chartView;
        this.amountText = amountText;
    }

    /**
     * Replaces the view model. Null is accepted.
     */
    public abstract void setViewModel(@Nullable MinuteDataModel minuteDataModel);
}
