/*
 * Binds a quote item's open string, last close and volume onto three digital text views inside a
 * RelativeLayout row. Each setter stores its value, sets its dirty bit under the object lock,
 * notifies the property id and requests a rebind. executeBindings later takes and clears all bits
 * at once, derives texts and colours from the stored fields, and writes only the views whose
 * inputs changed. A theme observable registered as local field 0 during binding reports its
 * changes back through onFieldChange as bit 0x1. The constructor ends with invalidateAll, so the
 * first pass includes the full-refresh bit.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.quote.BsMultiLevItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;

public class ItemBsMultiLevHeaderBindingImpl extends ItemBsMultiLevHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-refresh bit 0x20 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBsMultiLevHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root layout and indices 1 to 3 are the digital
        // text views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBsMultiLevHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the theme observable. The base class receives the
        // views at indices 3, 1 and 2 in that order, so changing an index binds text to a
        // different view.
        super(bindingComponent, root, 1, (cn.galvizo.acg.widget.DigitalTextView) bindings[3]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[1]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
            );
        this.firstView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the full-refresh bit alone makes the next pass
                // recompute every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any setter or theme bit that executeBindings has not yet consumed means a rebind is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter, and unknown ids return false without
        // changing anything. The Integer and Long casts unbox, so a null precision, colour mode or
        // volume throws NullPointerException, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (80 == variableId) {
            setQuoteItem((BsMultiLevItem) variable);
        }
        else if (160 == variableId) {
            setPrecision((Integer) variable);
        }
        else if (30 == variableId) {
            setColorMode((Integer) variable);
        }
        else if (8 == variableId) {
            setVolume((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuoteItem(@Nullable BsMultiLevItem QuoteItem) {
        this.mQuoteItem = QuoteItem;
        synchronized(this) {
            // Dirty bits: 0x1 theme, 0x2 quote item, 0x4 precision or text colour, 0x8 colour mode,
            // 0x10 volume, 0x20 full refresh. Bits 0x40 to 0x2000 are set only inside
            // executeBindings to record branches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setPrecision(int Precision) {
        // Shares bit 0x4 with setTextColor, so a precision change reapplies secondView's text
        // colour on the next pass.
        this.mPrecision = Precision;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setColorMode(int ColorMode) {
        // Colour mode is passed to both formatters, so bit 0x8 reformats the volume and price
        // texts but leaves every colour as it is.
        this.mColorMode = ColorMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setVolume(long Volume) {
        // Bit 0x10 reformats the volume and price texts, because both formatters take the stored
        // volume as an argument.
        this.mVolume = Volume;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the theme observable registered in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change sets bit 0x1. On the next pass that bit recomputes thirdView's
     * colour from the last close and the current theme.
     */
    private boolean onThemeChanged(ObservableField<Theme> ThemeObservableField, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // sets fresh bits for the next rebind instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BsMultiLevItem quoteItem = mQuoteItem;
        int precision = mPrecision;
        int colorMode = mColorMode;
        long volume = mVolume;
        int textColor = mTextColor;
        String quoteItemOpenString;
        boolean RbubbleOpenRefPrice;
        boolean RbubbleRefPrice;
        int quoteItemLastClose;

        // 0x3b covers the theme, item, colour mode, volume and full-refresh bits; only a bare 0x4
        // change skips this block.
        if ((dirtyFlags & 0x3bL) != 0) {
                // The open string is read only when the item changed or on a full refresh; a null
                // item counts as a null open string.
                if ((dirtyFlags & 0x22L) != 0) {
                    if (quoteItem != null) {
                        quoteItemOpenString = quoteItem.openString;
                    } else {
                        quoteItemOpenString = null;
                    }
                    RbubbleOpenRefPrice = (quoteItemOpenString) == (null);
                    if ((dirtyFlags & 0x22L) != 0) {
                        if (RbubbleOpenRefPrice) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                } else {
                    quoteItemOpenString = null;
                    RbubbleOpenRefPrice = false;
                }
                if (quoteItem != null) {
                    quoteItemLastClose = quoteItem.lastClose;
                } else {
                    quoteItemLastClose = 0;
                }
                // Example: lastClose 1234 gives true, and the branch bits 0x80 and 0x2000 then
                // format the price and volume. lastClose 0, a negative value or a null item gives
                // false, both texts become empty, and on a theme, item or full change thirdView
                // takes Theme.t1.
                RbubbleRefPrice = (quoteItemLastClose) > (0);

                // Text branches follow the item, colour mode, volume and full bits: 0x80 selects
                // the price format, 0x2000 the volume format, and 0x40 and 0x1000 the empty texts.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(RbubbleRefPrice) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Colour branches follow the theme, item and full bits: 0x200 computes the
                // last-close colour and 0x100 falls back to Theme.t1.
                if((dirtyFlags & 0x23L) != 0) {
                    if(RbubbleRefPrice) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        } else {
            quoteItemOpenString = null;
            RbubbleOpenRefPrice = false;
            quoteItemLastClose = 0;
            RbubbleRefPrice = false;
        }
        // Theme.t1 on a full refresh and 0 otherwise. When thirdView needs the fallback, bit 0x100
        // is set and Theme.t1 is chosen below, so this 0 never reaches a view.
        int textLevel1 = (dirtyFlags & 0x20L) != 0 ? Theme.t1 : 0;
        int colorByLastClose;
        if ((dirtyFlags & 0x200L) != 0) {
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            // Registering ThemeUtil.currentTheme as local field 0 is what routes later theme swaps
            // to onThemeChanged, and the registration is renewed only when this branch runs.
            updateRegistration(0, currentTheme);
            int quoteItemDecimal = quoteItem != null ? quoteItem.decimal : 0;
            // The colour depends on the current theme, the last close and the item's decimal
            // count; a null observable passes a null theme to ColorUtils.
            colorByLastClose = ColorUtils.getColorByLastClose(currentTheme != null ? currentTheme.get() : null, quoteItemLastClose, quoteItemDecimal);
        } else {
            colorByLastClose = 0;
        }
        long quoteItemVolume;
        if ((dirtyFlags & 0x2000L) != 0 && quoteItem != null) {
            quoteItemVolume = quoteItem.volume;
        } else {
            quoteItemVolume = 0;
        }
        int firstViewColor = (dirtyFlags & 0x100L) != 0 ? Theme.t1 : textLevel1;
        // The volume text is formatted from the item's volume, the colour mode and the stored
        // volume only under bit 0x2000. Otherwise it stays null, and firstView gets an empty
        // string instead.
        String volumeForDetail = (dirtyFlags & 0x2080L) != 0 && (dirtyFlags & 0x2000L) != 0 ? DataUtils.formatVolumeForDetail(quoteItemVolume, colorMode, volume) : null;
        // The price formatter receives the last close as a decimal string (1234 becomes "1234"),
        // together with the colour mode and the stored volume.
        String formatPrice = (dirtyFlags & 0x80L) != 0 ? DataUtils.formatPrice(String.valueOf(quoteItemLastClose), colorMode, volume) : null;
        // A null open string is shown as an empty string. When neither the item bit nor the full
        // bit is set, the value is null and secondView's text is not written.
        if ((dirtyFlags & 0x22L) != 0) {
            if (RbubbleOpenRefPrice) {
                quoteItemOpenString = "";
            }
        } else {
            quoteItemOpenString = null;
        }
        String firstViewText;
        String thirdViewText;
        if ((dirtyFlags & 0x3aL) != 0) {
            firstViewText = RbubbleRefPrice ? volumeForDetail : "";
            thirdViewText = RbubbleRefPrice ? formatPrice : "";
        } else {
            firstViewText = null;
            thirdViewText = null;
        }
        // With a positive last close, thirdView keeps the theme-derived colour; otherwise it takes
        // firstView's Theme.t1.
        if ((dirtyFlags & 0x23L) != 0) {
            if (!RbubbleRefPrice) {
                colorByLastClose = firstViewColor;
            }
        } else {
            colorByLastClose = 0;
        }
        // Each view is written only when one of its inputs is dirty, so a volume change rewrites
        // both texts but leaves every colour untouched.
        if ((dirtyFlags & 0x3aL) != 0) {
            TextViewBindingAdapter.setText(this.firstView, firstViewText);
            TextViewBindingAdapter.setText(this.thirdView, thirdViewText);
        }
        // firstView's colour is pushed only on a full refresh, so a theme change alone does not
        // recolour it.
        if ((dirtyFlags & 0x20L) != 0) {
            BindAdapters.bindTextColor(this.firstView, firstViewColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.secondView, quoteItemOpenString);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The text colour the page sets is applied to secondView. Only a text colour change
            // or a full refresh reapplies it.
            BindAdapters.bindTextColor(this.secondView, textColor);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            BindAdapters.bindTextColor(this.thirdView, colorByLastClose);
        }
    }

    @Override
    public void setCategory(long category) {
        this.mCategory = category;
        // The category is variable 8, which the formats read as mVolume (setVariable sends it to setVolume).
        this.mVolume = category;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // The shared bit 0x10 makes the next pass reformat both texts with the new value.
        notifyPropertyChanged(cn.galvizo.emstock.BR.category);
        super.requestRebind();
    }

    @Override
    public void setExchange(int exchange) {
        this.mExchange = exchange;
        // The exchange is variable 30, which the formats read as mColorMode (setVariable sends it to setColorMode).
        this.mColorMode = exchange;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.galvizo.emstock.BR.exchange);
        super.requestRebind();
    }

    @Override
    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.galvizo.emstock.BR.textColor);
        super.requestRebind();
    }

}
