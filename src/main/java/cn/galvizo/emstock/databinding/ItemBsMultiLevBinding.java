/*
 * Abstract binding base for a multi-level row of three DigitalTextViews. It holds the quote item
 * and the compact, precision, volume, category, exchange and tick values as bindable slots, and
 * declares an abstract setter for each, leaving the view updates to an implementation.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.BsMultiLevItem;

public abstract class ItemBsMultiLevBinding extends ViewDataBinding {
    @Bindable
    protected BsMultiLevItem mQuoteItem;
    @Bindable
    protected boolean mCompact;
    @Bindable
    protected int mPrecision;
    @Bindable
    protected long mVolume;

    /**
     * The subclass supplies the three views from its mapped bindings array, and they are kept as
     * public final fields for callers.
     */
    protected ItemBsMultiLevBinding(Object bindingComponent, View root, int localFieldCount, cn.galvizo.acg.widget.DigitalTextView firstView, cn.galvizo.acg.widget.DigitalTextView secondView, cn.galvizo.acg.widget.DigitalTextView thirdView) {
        super(bindingComponent, root, localFieldCount);
        this.first_view = firstView;
        this.second_view = secondView;
        this.third_view = thirdView;
    }
    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView first_view;
    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView second_view;
    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView third_view;

    public abstract void setVolume(long volume);

    public abstract void setPrecision(int precision);

    public abstract void setCompact(boolean compact);

    public abstract void setQuoteItem(@Nullable cn.galvizo.acg.act.quote.BsMultiLevItem quoteItem);

    /**
     * The category, exchange and tick slots are declared after the view fields but follow the same
     * pattern of a protected field plus an abstract setter.
     */
    @Bindable
    protected long mCategory;

    public abstract void setCategory(long category);

    @Bindable
    protected int mExchange;

    public abstract void setExchange(int exchange);

    @Bindable
    protected boolean mIsTick;

    public abstract void setIsTick(boolean isTick);
}
