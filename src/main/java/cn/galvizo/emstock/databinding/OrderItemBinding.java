package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.my.orders.pojo.Order;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.widget.RoundRectImageView;

/**
 * Binds one order row. The order, its position and a presenter are the bindable inputs, and the
 * row's views are non-null public fields.
 */
public abstract class OrderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final RoundRectImageView avatar;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View topDivider;

    @Bindable
    protected Order order;
    @Bindable
    protected int position;
    @Bindable
    protected BindDataProvider presenter;

    /**
     * Parameter order differs from field order: barrier, avatar, top divider, price, quantity,
     * status, time, amount, title, action, bottom divider. A subclass must pass views in this
     * order. Many of them share the TextView type, so a swapped pair would still compile.
     */
    protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, RoundRectImageView avatar, View topDivider, TextView priceText, TextView quantityText, TextView statusText, TextView timeText, TextView amountText, TextView titleText, TextView actionText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.avatar = avatar;
        this.topDivider = topDivider;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.titleText = titleText;
        this.actionText = actionText;
        this.bottomDivider = bottomDivider;
    }

}
