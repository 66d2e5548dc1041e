/*
 * Generated base for a header binding: it exposes three text views and two bindable variables, a
 * goods list and a click listener. The Impl subclass supplies the setters, which store the values
 * and schedule a rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.GoodsClickListener;

public abstract class HeaderHkBinding extends ViewDataBinding {
    @NonNull
    public final TextView changeView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView priceView;

    @Bindable
    protected ObservableArrayList mGoodsList;

    @Bindable
    protected GoodsClickListener mMarketInfo;

    /**
     * _localFieldCount is the number of observable slots the subclass registers through
     * updateRegistration.
     */
    protected HeaderHkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView changeView, TextView nameView, TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeView = changeView;
        this.nameView = nameView;
        this.priceView = priceView;
    }
    public abstract void setGoodsList(@Nullable ObservableArrayList GoodsList);

    public abstract void setMarketInfo(@Nullable GoodsClickListener MarketInfo);
}
