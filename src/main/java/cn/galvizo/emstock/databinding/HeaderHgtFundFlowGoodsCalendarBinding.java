/*
 * Binds the header_hgt_fund_flow_goods_calendar layout, which holds an ImageView, a
 * ConstraintLayout, a day TextView and one bindable ObservableInt day variable. The views arrive
 * through the protected constructor. The variable is written only through the abstract setDay,
 * which a concrete subclass implements, and is read back through getDay. Inflation goes through
 * overloads that end in inflateInternal with this layout id.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class HeaderHgtFundFlowGoodsCalendarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final ConstraintLayout layoutCalendar;

    @NonNull
    public final TextView textDay;

    @Bindable
    protected ObservableInt mDay;

    protected HeaderHgtFundFlowGoodsCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCalendar
        , ConstraintLayout layoutCalendar
        , TextView textDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCalendar = ivCalendar;
        this.layoutCalendar = layoutCalendar;
        this.textDay = textDay;
    }

    /**
     * Left abstract: storing the value and refreshing the views is up to the concrete subclass.
     */
    public abstract void setDay(@Nullable ObservableInt day);

    /**
     * Returns the holder as stored, which stays null until something assigns mDay.
     */
    @Nullable
    public ObservableInt getDay() {
        return mDay;
    }

    @NonNull
    public static HeaderHgtFundFlowGoodsCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderHgtFundFlowGoodsCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderHgtFundFlowGoodsCalendarBinding>inflateInternal(inflater, R.layout.header_hgt_fund_flow_goods_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderHgtFundFlowGoodsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller gets a detached root to
     * place itself.
     */
    @NonNull
    @Deprecated
    public static HeaderHgtFundFlowGoodsCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderHgtFundFlowGoodsCalendarBinding>inflateInternal(inflater, R.layout.header_hgt_fund_flow_goods_calendar, null, false, component);
    }

    public static HeaderHgtFundFlowGoodsCalendarBinding bind(@NonNull View view) {
        return DataBindingUtil.<HeaderHgtFundFlowGoodsCalendarBinding>bind(view);
    }
}
