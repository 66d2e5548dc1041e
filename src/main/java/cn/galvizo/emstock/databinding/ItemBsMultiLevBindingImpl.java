/*
 * Binds one multi-level quote row: the first view shows the formatted volume, the second the label
 * and the third the formatted price, and the first and third fall back to a no-data string when
 * their value is not positive. Setters for the quote item (0x2), precision (0x4), volume (0x8) and
 * compact (0x10) mark bits; a theme change marks 0x1 and invalidateAll marks 0x20. executeBindings
 * turns these bits into extra local bits that choose which formatting and color paths run. The
 * third view's color comes from ColorUtils.getColorByLastClose when the price is positive, and
 * registering ThemeUtil.currentTheme on that path routes later theme changes back through
 * onFieldChange.
 */
package cn.galvizo.emstock.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

public class ItemBsMultiLevBindingImpl extends ItemBsMultiLevBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // runtime flag support variables
    private long mDirtyFlags = -1L;

    public ItemBsMultiLevBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers four tagged views: the root plus three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBsMultiLevBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed out of index order: bindings[3] becomes first_view, bindings[1] becomes
        // second_view and bindings[2] becomes third_view.
        super(bindingComponent, root, 1
                , (cn.galvizo.acg.widget.DigitalTextView) bindings[3]
                , (cn.galvizo.acg.widget.DigitalTextView) bindings[1]
                , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
        );
        // views
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        this.first_view.setTag(null);
        this.second_view.setTag(null);
        this.third_view.setTag(null);
        // binding
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit. Every mask tested in executeBindings includes either
            // this bit or a bit derived from it, so one pass refreshes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the quote item (80), precision (30), volume (8) and compact (79) can be set by id;
        // category, exchange and isTick must be set through their own methods. The primitive casts
        // unbox, so passing null for precision, volume or compact throws a NullPointerException.
        if (80 == variableId) {
            setQuoteItem((cn.galvizo.acg.act.quote.BsMultiLevItem) variable);
        } else if (30 == variableId) {
            setPrecision((int) variable);
        } else if (8 == variableId) {
            setVolume((long) variable);
        } else if (79 == variableId) {
            setCompact((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVolume(long Volume) {
        this.mVolume = Volume;
        // Bit 0x8 is part of mask 0x2e, so a new volume re-formats both the volume text and the
        // price text.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPrecision(int Precision) {
        this.mPrecision = Precision;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setCompact(boolean Compact) {
        this.mCompact = Compact;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setQuoteItem(@Nullable cn.galvizo.acg.act.quote.BsMultiLevItem QuoteItem) {
        this.mQuoteItem = QuoteItem;
        // Bit 0x2 falls within 0x2e, 0x22 and 0x23, so a new quote item refreshes both texts, the
        // label and the third view's color.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // A whole-object change (fieldId 0) sets 0x1, which reaches executeBindings through masks
        // 0x2f and 0x23 and so recolors only the third view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared together under the lock; derived bits are later OR-ed
            // only into this local copy, never into mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.quote.BsMultiLevItem quoteItem = mQuoteItem;
        int precision = mPrecision;
        long volume = mVolume;
        boolean compact = mCompact;
        long volumeValue;
        boolean volumeGreaterThan;
        int priceValue;
        boolean priceGreaterThan;
        java.lang.String labelValue;

        // 0x8000/0x4000 tell whether a volume is present, 0x200/0x100 and 0x800/0x400 whether a price is present
        if ((dirtyFlags & 0x2fL) != 0) {

            // A theme-only pass (0x1) skips this block, so volume stays 0 and the first view's
            // text is not touched.
            if ((dirtyFlags & 0x2eL) != 0) {

                // read quoteItem.volume
                if (quoteItem != null) {
                    volumeValue = quoteItem.volume;
                } else {
                    volumeValue = 0L;
                }

                // read quoteItem.volume > 0L
                volumeGreaterThan = volumeValue > 0L;
                if ((dirtyFlags & 0x2eL) != 0) {
                    if (volumeGreaterThan) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                volumeValue = 0L;
                volumeGreaterThan = false;
            }
            // read quoteItem.label
            if ((dirtyFlags & 0x22L) != 0 && quoteItem != null) {
                labelValue = quoteItem.label;
            } else {
                labelValue = null;
            }
            // read quoteItem.price
            if (quoteItem != null) {
                priceValue = quoteItem.price;
            } else {
                priceValue = 0;
            }
            priceGreaterThan = priceValue > 0;
            // Bits 0x200/0x100 feed the price text and are set only when the texts are refreshed
            // (0x2e); bits 0x800/0x400 feed the color and are set whenever the color is refreshed
            // (0x23).
            if ((dirtyFlags & 0x2eL) != 0) {
                if (priceGreaterThan) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (priceGreaterThan) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        } else {
            volumeValue = 0L;
            labelValue = null;
            priceValue = 0;
            priceGreaterThan = false;
            volumeGreaterThan = false;
        }
        int theme_textLevel2ThemeCom_emoneyAcgHelperThemeThemeTextLevel2;
        int theme_textLevel1ThemeCom_emoneyAcgHelperThemeThemeTextLevel1;
        // Theme level colors are read only on a full rebind. Otherwise they stay 0, and they are
        // never written then, because the first and second view colors are bound under the same
        // mask.
        if ((dirtyFlags & 0x20L) != 0) {

                // read Theme.textLevel2
            theme_textLevel2ThemeCom_emoneyAcgHelperThemeThemeTextLevel2 = Theme.textLevel2;
                // read Theme.textLevel1
            theme_textLevel1ThemeCom_emoneyAcgHelperThemeThemeTextLevel1 = Theme.textLevel1;
        } else {
            theme_textLevel2ThemeCom_emoneyAcgHelperThemeThemeTextLevel2 = 0;
            theme_textLevel1ThemeCom_emoneyAcgHelperThemeThemeTextLevel1 = 0;
        }
        float firstViewGetResourcesGetDimensionCompactRDimenTxt_s2FirstViewGetResourcesGetDimensionRDimenTxt_s4;
        float secondViewGetResourcesGetDimensionCompactRDimenTxt_s2SecondViewGetResourcesGetDimensionRDimenTxt_s4;
        float thirdViewGetResourcesGetDimensionCompactRDimenTxt_s2ThirdViewGetResourcesGetDimensionRDimenTxt_s4;
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                // Compact selects R.dimen.txt_s2 for all three views, otherwise txt_s4; the pairs
                // 0x80/0x40, 0x2000/0x1000 and 0x20000/0x10000 record that choice.
                if (compact) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }

            // read secondView.getResources().getDimension(compact ? R.dimen.txt_s2 : R.dimen.txt_s4)
            Resources secondViewGetResources = this.second_view.getResources();
            secondViewGetResourcesGetDimensionCompactRDimenTxt_s2SecondViewGetResourcesGetDimensionRDimenTxt_s4 = compact ? secondViewGetResources.getDimension(R.dimen.txt_s2) : secondViewGetResources.getDimension(R.dimen.txt_s4);
            // read thirdView.getResources().getDimension(compact ? R.dimen.txt_s2 : R.dimen.txt_s4)
            Resources thirdViewGetResources = this.third_view.getResources();
            thirdViewGetResourcesGetDimensionCompactRDimenTxt_s2ThirdViewGetResourcesGetDimensionRDimenTxt_s4 = compact ? thirdViewGetResources.getDimension(R.dimen.txt_s2) : thirdViewGetResources.getDimension(R.dimen.txt_s4);
            // read firstView.getResources().getDimension(compact ? R.dimen.txt_s2 : R.dimen.txt_s4)
            firstViewGetResourcesGetDimensionCompactRDimenTxt_s2FirstViewGetResourcesGetDimensionRDimenTxt_s4 = compact ? this.first_view.getResources().getDimension(R.dimen.txt_s2)
                    : this.first_view.getResources().getDimension(R.dimen.txt_s4);
        } else {
            secondViewGetResourcesGetDimensionCompactRDimenTxt_s2SecondViewGetResourcesGetDimensionRDimenTxt_s4 = 0.0F;
            thirdViewGetResourcesGetDimensionCompactRDimenTxt_s2ThirdViewGetResourcesGetDimensionRDimenTxt_s4 = 0.0F;
            firstViewGetResourcesGetDimensionCompactRDimenTxt_s2FirstViewGetResourcesGetDimensionRDimenTxt_s4 = 0.0F;
        }
        int colorByLastClose;
        // Only this positive-price path registers ThemeUtil.currentTheme as local field 0, so
        // theme notifications reach onFieldChange once a priced item has been bound. A null quote
        // item gives lastClose 0, and a null currentTheme passes a null theme to
        // getColorByLastClose.
        if ((dirtyFlags & 0x800L) != 0) {
            // read ThemeUtil.currentTheme
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            updateRegistration(0, currentTheme);
            // read quoteItem.lastClose
            int lastClose = quoteItem != null ? quoteItem.lastClose : 0;
            colorByLastClose = ColorUtils.getColorByLastClose(currentTheme != null ? currentTheme.get() : null, priceValue, lastClose);
        }
        else {
            colorByLastClose = 0;
        }
        // With bit 0x400 (no price), the static Theme.textLevel1 is read directly, so a theme-only
        // pass still gets a real color. Otherwise the value read during a full rebind is reused,
        // and that value is 0 outside a full rebind.
        int textLevel1Color = (dirtyFlags & 0x400L) != 0 ? Theme.textLevel1 : theme_textLevel1ThemeCom_emoneyAcgHelperThemeThemeTextLevel1;
        // Because 0x8000 lies inside 0x8200, this test reduces to formatting only when the volume
        // is positive; the price string likewise needs bit 0x200. Both formatters receive
        // precision and mVolume, while the value being formatted comes from the quote item.
        java.lang.String formatVolumeForDetailValue = (dirtyFlags & 0x8200L) != 0 && (dirtyFlags & 0x8000L) != 0
                ? DataUtils.formatVolumeForDetail(volumeValue, precision, volume) : null;
        java.lang.String formatPriceValue = (dirtyFlags & 0x200L) != 0
                ? DataUtils.formatPrice(String.valueOf(priceValue), precision, volume) : null;
        java.lang.String firstViewText;
        java.lang.String thirdViewText;
        // Worked trace: a full rebind with price 1234 and volume 0 sets 0x200 and 0x4000, so the
        // third view gets the formatted price and the first view gets the common_no_data_text
        // string.
        if ((dirtyFlags & 0x2eL) != 0) {
            thirdViewText = !priceGreaterThan ? this.third_view.getResources().getString(R.string.common_no_data_text) : formatPriceValue;
            firstViewText = volumeGreaterThan ? formatVolumeForDetailValue : this.first_view.getResources().getString(R.string.common_no_data_text);
        } else {
            firstViewText = null;
            thirdViewText = null;
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // without a price the third view falls back to the first text level color
            if (!priceGreaterThan) {
                colorByLastClose = textLevel1Color;
            }
        } else {
            // Outside 0x23 the color is not applied, so this reset value never reaches a view.
            colorByLastClose = 0;
        }

        if ((dirtyFlags & 0x2eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.first_view, firstViewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.third_view, thirdViewText);
        }
        // Only the first and second views take theme colors here; the third view's color is set
        // separately below, under 0x23.
        if ((dirtyFlags & 0x20L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.first_view, textLevel1Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.second_view, theme_textLevel2ThemeCom_emoneyAcgHelperThemeThemeTextLevel2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.first_view, firstViewGetResourcesGetDimensionCompactRDimenTxt_s2FirstViewGetResourcesGetDimensionRDimenTxt_s4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.second_view, secondViewGetResourcesGetDimensionCompactRDimenTxt_s2SecondViewGetResourcesGetDimensionRDimenTxt_s4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.third_view, thirdViewGetResourcesGetDimensionCompactRDimenTxt_s2ThirdViewGetResourcesGetDimensionRDimenTxt_s4);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.second_view, labelValue);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.third_view, colorByLastClose);
        }
    }

    @Override
    public void setCategory(long category) {
        // Stores and notifies but sets no dirty bit. executeBindings reads neither mCategory nor
        // mExchange, so this call does not change the views.
        this.mCategory = category;
        notifyPropertyChanged(cn.galvizo.emstock.BR.category);
        super.requestRebind();
    }


    @Override
    public void setExchange(int exchange) {
        this.mExchange = exchange;
        notifyPropertyChanged(cn.galvizo.emstock.BR.exchange);
        super.requestRebind();
    }


    @Override
    public void setIsTick(boolean isTick) {
        // Unlike setCategory and setExchange, this setter sends no property-change notification.
        this.mIsTick = isTick;
        super.requestRebind();
    }

}
