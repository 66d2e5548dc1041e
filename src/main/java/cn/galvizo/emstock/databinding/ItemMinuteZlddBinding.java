/*
 * Declares the bindable state for an order-detail row: the order detail, an up flag, a base value
 * and a decimals count. It also declares abstract setters that a concrete binding implements to
 * store each value and schedule a rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nano.BigOrderResponse;

public abstract class ItemMinuteZlddBinding extends ViewDataBinding {

    protected ItemMinuteZlddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super( _bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail orderDetail;
    @Bindable
    protected boolean up;
    public abstract void setBaseValue(long BaseValue);
    @Bindable
    protected long baseValue;
    public abstract void setDecimals(int Decimals);
    public abstract void setUp(boolean Up);
    @Bindable
    protected int decimals;
    public abstract void setOrderDetail(@Nullable BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail OrderDetail);
}
