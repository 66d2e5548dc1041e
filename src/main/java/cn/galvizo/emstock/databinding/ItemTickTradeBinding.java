/*
 * Base binding for a tick-trade row in the item_tick_trade layout. It exposes the price, volume
 * and amount views and three bindable values: the trade record, a tick count and a tick volume.
 * The views are supplied through the constructor and stay fixed for the life of the binding. The
 * setters are abstract, so storing a value and scheduling a refresh are left to the subclass. The
 * getters return what was last stored, which is 0 for the two numbers before any set.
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

public abstract class ItemTickTradeBinding extends ViewDataBinding {
    /**
     * Public and final, so callers can write to the price cell directly without looking it up.
     */
    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView priceView;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView volumeView;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView amountView;

    /**
     * Null until setTradeData is called.
     */
    @Bindable
    protected cn.galvizo.acg.act.quote.TickItem mTradeData;

    /**
     * A primitive int, so getTickCount returns 0 rather than null before any value is set.
     */
    @Bindable
    protected int mTickCount;

    /**
     * A long, so volumes beyond the int range are held without overflow.
     */
    @Bindable
    protected long mTickVolume;

    protected ItemTickTradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.acg.widget.DigitalTextView priceView
        , cn.galvizo.acg.widget.DigitalTextView volumeView
        , cn.galvizo.acg.widget.DigitalTextView amountView) {
        // Calls the base constructor first, as Java requires, then keeps the three views already
        // located in the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
        this.volumeView = volumeView;
        this.amountView = amountView;
    }

    /**
     * Abstract: only the subclass decides how a new trade record reaches the three cells.
     */
    public abstract void setTradeData(@Nullable cn.galvizo.acg.act.quote.TickItem tradeData);

    @Nullable
    public cn.galvizo.acg.act.quote.TickItem getTradeData() {
        return mTradeData;
    }

    /**
     * Kept separate from the trade record, so callers can update the count without replacing the
     * record.
     */
    public abstract void setTickCount(int tickCount);

    @Nullable
    public int getTickCount() {
        return mTickCount;
    }

    public abstract void setTickVolume(long tickVolume);

    @Nullable
    public long getTickVolume() {
        return mTickVolume;
    }

    @NonNull
    public static ItemTickTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With a null root and attachToRoot false, the row is
        // returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTickTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the overload above, but with a caller-supplied binding component.
        return ViewDataBinding.<ItemTickTradeBinding>inflateInternal(inflater, R.layout.item_tick_trade, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTickTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTickTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false, so the row is returned unattached.
        return ViewDataBinding.<ItemTickTradeBinding>inflateInternal(inflater, R.layout.item_tick_trade, null, false, component);
    }

    public static ItemTickTradeBinding bind(@NonNull View view) {
        // Reuses the binding already stored on the view, or creates one for it.
        return DataBindingUtil.<ItemTickTradeBinding>bind(view);
    }
}
