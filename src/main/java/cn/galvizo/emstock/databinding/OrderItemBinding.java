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

import androidx.annotation.Nullable;
/**
 * Binds one mOrder row. The mOrder, its mPosition and a presenter are the bindable inputs, and the
 * row's views are non-null public fields.
 */
public abstract class OrderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tv006;
    @NonNull
    public final android.widget.TextView tv008;
    @NonNull
    public final RoundRectImageView avatar;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView tv007;
    @NonNull
    public final TextView tv002;
    @NonNull
    public final TextView tv003;
    @NonNull
    public final TextView tv004;
    @NonNull
    public final TextView tv001;
    @NonNull
    public final View topDivider;

    @Bindable
    protected Order mOrder;
    @Bindable
    protected int mPosition;
    @Bindable
    protected BindDataProvider presenter;

    /**
     * Parameter mOrder differs from field mOrder: barrier, avatar, top divider, price, quantity,
     * status, time, amount, title, action, bottom divider. A subclass must pass views in this
     * mOrder. Many of them share the TextView type, so a swapped pair would still compile.
     */
    protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, RoundRectImageView avatar, View topDivider, TextView tv007, TextView tv002, TextView tv003, TextView tv004, TextView tv008, TextView tv001, TextView tv006, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.avatar = avatar;
        this.topDivider = topDivider;
        this.tv007 = tv007;
        this.tv002 = tv002;
        this.tv003 = tv003;
        this.tv004 = tv004;
        this.tv008 = tv008;
        this.tv001 = tv001;
        this.tv006 = tv006;
        this.bottomDivider = bottomDivider;
    }


    @Bindable
    protected cn.galvizo.bind.BindDataProvider mListener;

    public abstract void setOrder(@Nullable cn.galvizo.acg.act.my.orders.pojo.Order order);

    public abstract void setListener(@Nullable cn.galvizo.bind.BindDataProvider listener);

    public abstract void setPosition(int position);
}
