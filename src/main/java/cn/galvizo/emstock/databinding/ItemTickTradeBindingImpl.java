/*
 * Binds one trade row of tick data. A RelativeLayout holding three DigitalTextView fields is
 * filled from a TickItem, a tick count and a tick volume, and its text colors come from the
 * observable ThemeUtil.currentTheme and from static Theme fields. Each setter stores its value,
 * ORs one bit into mDirtyFlags under the object lock, notifies observers and asks for a rebind.
 * executeBindings then takes and clears those bits and recomputes only the texts and colors whose
 * inputs the set bits cover. The theme observable sits in local field slot 0, so a theme change
 * goes through onFieldChange and onThemeChanged, which set bit 0x1.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.quote.TickItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;

public class ItemTickTradeBindingImpl extends ItemTickTradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root and returns the four bound views: index 0 is the RelativeLayout
     * root, and 1 to 3 are the views handed to the superclass constructor.
     */
    public ItemTickTradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTickTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observable slot, which executeBindings uses
        // for the theme.
        super(bindingComponent, root, 1
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[3]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[1]
            );
        this.priceView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.volumeView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so the first frame shows every text and color even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces any pending bits with 0x10. Every mask
                // tested in executeBindings contains 0x10, so the next pass redoes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 80, 30 and 8 map to the three setters, and any other id returns false and changes
        // nothing. A null passed for id 30 or 8 throws NullPointerException when the Integer or
        // Long is unboxed, and a wrong type throws ClassCastException.
        boolean variableSet = true;
        if (80 == variableId) {
            setTradeData((cn.galvizo.acg.act.quote.TickItem) variable);
        }
        else if (30 == variableId) {
            setTickCount((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setTickVolume((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradeData(@Nullable cn.galvizo.acg.act.quote.TickItem TradeData) {
        this.mTradeData = TradeData;
        synchronized(this) {
            // Bit 0x2 is in every mask that reads tradeData, so a new item recomputes the time,
            // direction color, price, volume and price color.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding see the change at once, but the views update only when
        // executeBindings runs.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setTickCount(int TickCount) {
        this.mTickCount = TickCount;
        synchronized(this) {
            // Bit 0x4 is only in the 0x1e and 0x1f masks, so a new count reformats the texts but
            // leaves the colors and the time alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTickVolume(long TickVolume) {
        this.mTickVolume = TickVolume;
        synchronized(this) {
            // Like tickCount, bit 0x8 only reaches the 0x1e text formatting.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field. Returning true tells the caller a rebind is needed, and
        // false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeUtilcurrentTheme, int fieldId) {
        // Field id 0 is the all-properties id that ObservableField sends when its value is set;
        // other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means that a setter running during the
        // bind sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TickItem tradeData = mTradeData;
        int tickCount = mTickCount;
        long tickVolume = mTickVolume;
        Theme theme = null;
        long tradeDataVolume = 0;
        java.lang.String timeText = null;
        int directionColor = 0;
        java.lang.String priceString = null;
        int priceColor = 0;
        int timeColor = 0;
        java.lang.String priceText = null;
        java.lang.String volumeText = null;

        // Mask 0x13 holds the theme, tradeData and full-bind bits. Calling updateRegistration on
        // each of these passes keeps slot 0 listening to currentTheme. If the field is null, theme
        // stays null when it reaches getColorByLastClose.
        if ((dirtyFlags & 0x13L) != 0) {
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            updateRegistration(0, currentTheme);
            if (currentTheme != null) {
                theme = currentTheme.get();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The volume feeds only the formatted texts, so it is read under the text mask 0x1e; a
            // null item leaves it at 0.
            if ((dirtyFlags & 0x1eL) != 0 && tradeData != null) {
                tradeDataVolume = tradeData.volume;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // With a null item, time and direction stay 0 and are still formatted, so the row
                // still gets a time string and a direction color.
                int tradeDataTime = 0;
                int tradeDataDirection = 0;
                if (tradeData != null) {
                    tradeDataTime = tradeData.time;
                    tradeDataDirection = tradeData.direction;
                }
                timeText = DateUtils.formatTimeH_M(tradeDataTime);
                directionColor = ColorUtils.getTradeDirectionColor(tradeDataDirection);
            }
            int tradeDataLastClose = 0;
            if ((dirtyFlags & 0x13L) != 0 && tradeData != null) {
                tradeDataLastClose = tradeData.lastClose;
            }
            int tradeDataPrice = 0;
            // The price is read on every pass, since both the price string (0x1e) and the price
            // color (0x13) need it.
            if (tradeData != null) {
                tradeDataPrice = tradeData.price;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                // For example, a price of 1234 gives the string "1234", which
                // DataUtils.formatPrice then reshapes with the tick count and volume.
                priceString = java.lang.String.valueOf(tradeDataPrice);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                priceColor = ColorUtils.getColorByLastClose(theme, tradeDataPrice, tradeDataLastClose);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Theme.t2 is a static read done only on a full bind; a later theme change sets 0x1,
            // which this mask does not include.
            timeColor = Theme.t2;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Worked case: setTickVolume alone leaves dirtyFlags at 0x8. Since 0x8 & 0x1e is
            // nonzero, both texts are rebuilt. Since 0x8 & 0x12 and 0x8 & 0x13 are zero, the time
            // text and both colors keep their last values.
            priceText = DataUtils.formatPrice(priceString, tickCount, tickVolume);
            volumeText = DataUtils.formatVolumeForDetail(tradeDataVolume, tickCount, tickVolume);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewBindingAdapter.setText(this.priceView, volumeText);
            TextViewBindingAdapter.setText(this.volumeView, priceText);
        }
        // The direction color and the time text change only with a new item or a full bind (mask
        // 0x12).
        if ((dirtyFlags & 0x12L) != 0) {
            BindAdapters.bindTextColor(this.priceView, directionColor);
            TextViewBindingAdapter.setText(this.amountView, timeText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BindAdapters.bindTextColor(this.volumeView, priceColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindAdapters.bindTextColor(this.amountView, timeColor);
        }
    }
    // dirty flag bits: 0x1 theme, 0x2 tradeData, 0x4 tickCount, 0x8 tickVolume, 0x10 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
