/*
 * Abstract binding base for a multi-level header row with three DigitalTextViews named firstView,
 * secondView and thirdView. It declares bindable slots for the quote item, color mode, precision,
 * volume, category, exchange and text color, plus an abstract setter for each, leaving view
 * updates to an implementation.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.BsMultiLevItem;

public abstract class ItemBsMultiLevHeaderBinding extends ViewDataBinding {
    @Bindable
    protected BsMultiLevItem mQuoteItem;
    /**
     * mColorMode and mTextColor are plain ints; nothing here limits their range.
     */
    @Bindable
    protected int mColorMode;
    @Bindable
    protected int mPrecision;
    @Bindable
    protected long mVolume;
    @Bindable
    protected long mCategory;
    @Bindable
    protected int mExchange;
    @Bindable
    protected int mTextColor;

    /**
     * The subclass supplies the three views, which are kept as public final fields so callers can
     * reach them directly.
     */
    protected ItemBsMultiLevHeaderBinding(Object bindingComponent, View root, int localFieldCount, cn.galvizo.acg.widget.DigitalTextView firstView, cn.galvizo.acg.widget.DigitalTextView secondView, cn.galvizo.acg.widget.DigitalTextView thirdView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView firstView;
    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView secondView;
    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView thirdView;

    public abstract void setVolume(long volume);

    public abstract void setColorMode(int colorMode);

    public abstract void setQuoteItem(@Nullable cn.galvizo.acg.act.quote.BsMultiLevItem quoteItem);

    public abstract void setPrecision(int precision);

    public abstract void setCategory(long category);

    public abstract void setExchange(int exchange);

    public abstract void setTextColor(int textColor);
}
