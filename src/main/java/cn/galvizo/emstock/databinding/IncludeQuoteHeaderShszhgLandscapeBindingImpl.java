/*
 * Binds a landscape quote header layout to a BanKuaiViewModel. It fills formatted price, amount,
 * date and per-share text from the goods in the view model's goodsField, and colors the views from
 * the theme. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, recomputes only the values
 * whose bits are set, and pushes them to the views. The included price sub-binding shares
 * invalidation, pending state and lifecycle owner, and gets the same goods on each text refresh.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

/**
 * Dirty bits are 0x1 for a theme field change, 0x2 for a goods field change, 0x8 for a replaced
 * quoteComponent and 0x10 for full invalidation. executeBindings tests three masks: 0x1b for any
 * of them, 0x1a for anything but a theme change alone, and 0x10 for full invalidation only.
 */
public class IncludeQuoteHeaderShszhgLandscapeBindingImpl extends IncludeQuoteHeaderShszhgLandscapeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 14 binding slots, indices 0 to 13. Slot 13 is the included price layout, which
        // is nested inside the root view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_quote_price_zd_landscape"},
            new int[] {13},
            new int[] {cn.galvizo.ycstock.R.layout.include_quote_price_zd_landscape});
        // Null means no extra views are looked up by id, so every field below comes from a tagged
        // view or the include.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeQuotePriceZdLandscapeBinding mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 1, 2, 5, 6 and 10 only ever receive a theme text color; executeBindings never sets
     * their text.
     */
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView1;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView10;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView11;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView12;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView2;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView3;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView5;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView6;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView7;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView9;

    public IncludeQuoteHeaderShszhgLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by binding slot,
        // with 14 entries to match the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderShszhgLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register: slot 0 for the theme
        // field and slot 1 for the goods field, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView13 = (cn.galvizo.emstock.databinding.IncludeQuotePriceZdLandscapeBinding) bindings[13];
        // Marks the nested binding as owned by this one, so its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.mboundView13);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag left by inflation; the same is done for each bound view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.galvizo.acg.widget.DigitalTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.galvizo.acg.widget.DigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.galvizo.acg.widget.DigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.galvizo.acg.widget.DigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.galvizo.acg.widget.DigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which replaces the all-ones starting value with just
                // 0x10. That bit alone passes every mask tested in executeBindings (0x1b, 0x1a and
                // 0x10).
                mDirtyFlags = 0x10L;
        }
        // Invalidates the nested binding too, so the included layout is also fully rebound on the
        // next pass.
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local dirty bit is set or the nested binding still has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for ids 40 and 172. Any other id leaves state untouched and returns
        // false, so the caller can tell that this layout does not use that variable.
        if (40 == variableId) {
            setQuotePage((cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener) variable);
        }
        else if (172 == variableId) {
            setQuoteComponent((cn.galvizo.acg.act.quote.component.BanKuaiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuotePage(@Nullable cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener QuotePage) {
        // Only stores the listener: it sets no dirty bit and requests no rebind, and
        // executeBindings reads no value from it.
        this.mQuotePage = QuotePage;
    }
    public void setQuoteComponent(@Nullable cn.galvizo.acg.act.quote.component.BanKuaiViewModel QuoteComponent) {
        this.mQuoteComponent = QuoteComponent;
        synchronized(this) {
            // Bit 0x8 is inside masks 0x1b and 0x1a. Replacing the component therefore re-reads
            // and re-registers its goods field and recomputes all texts and both price colors.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property id 172 before scheduling the rebind.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for the theme field, 1
        // for the goods field. Returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeField((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeGoodsField((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeField(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeField, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the observable's whole value changed. Any other property id is
            // ignored and returns false, so no rebind follows.
            case 0: {
                synchronized(this) {
                        // A theme change alone marks only 0x1, which skips the text block and
                        // recolors just views 7 and 8.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGoodsField(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> GoodsField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is inside both 0x1a and 0x1b, so a new goods value refreshes
                        // every goods-based text and both price colors.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared in one locked step. A change that arrives while
        // binding sets fresh bits and triggers another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         // localize variables for thread safety
        // quoteComponent
        BanKuaiViewModel quoteComponent = mQuoteComponent;
        // ThemeUtil.currentTheme
        ObservableField<Theme> ThemeUtilCurrentTheme = null;
        // theme
        Theme theme = null;
        // quoteComponent.goodsField
        ObservableField<Goods> quoteComponentGoodsField = null;
        // quoteComponent.goodsField.get()
        Goods quoteComponentGoodsFieldGet = null;
        // Theme.t2
        int themeTextLevel2 = 0;
        // Theme.t1
        int themeTextLevel1 = 0;
        // DataUtils.formatPrice(quoteComponent.goodsField.get(), 4)
        String dataUtilsFormatPriceQuoteComponentGoodsFieldGet4 = null;
        // DataUtils.formatFundsAvailableDate(quoteComponent.goodsField.get(), 1025)
        String dataUtilsFormatFundsAvailableDateQuoteComponentGoodsFieldGet1025 = null;
        // DataUtils.formateValueOfUnit(quoteComponent.goodsField.get(), 1026, resources.getString(R.string.quote_day))
        String dataUtilsFormateValueOfUnitQuoteComponentGoodsFieldGet1026ResourcesGetStringRStringQuote_day = null;
        // DataUtils.formatAmount(quoteComponent.goodsField.get(), 8)
        String dataUtilsFormatAmountQuoteComponentGoodsFieldGet8 = null;
        // DataUtils.formatPrice(quoteComponent.goodsField.get(), 5)
        String dataUtilsFormatPriceQuoteComponentGoodsFieldGet5 = null;
        // quoteComponent.goodsField.get().category
        long quoteComponentGoodsFieldGetCategory = 0;
        // quoteComponent.goodsField.get().exchange
        int quoteComponentGoodsFieldGetExchange = 0;
        // isSHHG
        boolean isSHHG = false;
        // isSHHG ? R.string.quote_earnings_per100000shares : R.string.quote_earnings_per1000shares
        String resourcesGetStringEarnings = null;
        // DataUtils.formatPrice(quoteComponent.goodsField.get(), isSHHG ? 61 : 63)
        String dataUtilsFormatPriceQuoteComponentGoodsFieldGetEarnings = null;
        // ColorUtils.getColorByLastClose(theme, quoteComponent.goodsField.get(), 4)
        int colorUtilsGetColorByLastCloseThemeQuoteComponentGoodsFieldGet4 = 0;
        // ColorUtils.getColorByLastClose(theme, quoteComponent.goodsField.get(), 5)
        int colorUtilsGetColorByLastCloseThemeQuoteComponentGoodsFieldGet5 = 0;

        // Entered for any of the bits 0x1, 0x2, 0x8 or 0x10. Theme and goods are both read even
        // when only one changed, because the price colors need both.
        if ((dirtyFlags & 0x1bL) != 0) {
                // read ThemeUtil.currentTheme
                ThemeUtilCurrentTheme = ThemeUtil.currentTheme;
                // Re-registering slot 0 on every pass keeps the listener on whichever field
                // ThemeUtil.currentTheme holds now; a null field unregisters the slot.
                updateRegistration(0, ThemeUtilCurrentTheme);
                if (ThemeUtilCurrentTheme != null) {
                    // read theme
                    theme = ThemeUtilCurrentTheme.get();
                }
                if (quoteComponent != null) {
                    // read quoteComponent.goodsField
                    quoteComponentGoodsField = quoteComponent.goodsField;
                }
                // Called even when quoteComponent is null, so slot 1 drops its listener on the
                // previous component's goods field.
                updateRegistration(1, quoteComponentGoodsField);
                if (quoteComponentGoodsField != null) {
                    // read quoteComponent.goodsField.get()
                    quoteComponentGoodsFieldGet = quoteComponentGoodsField.get();
                }
                // Skipped when the theme bit is the only one set, since no text depends on the
                // theme. Example: dirtyFlags 0x1 gives 0x1 & 0x1a == 0, so only the colors below
                // are recomputed.
                if ((dirtyFlags & 0x1aL) != 0) {
                    dataUtilsFormatPriceQuoteComponentGoodsFieldGet4 = DataUtils.formatPrice(quoteComponentGoodsFieldGet, 4);
                    dataUtilsFormatFundsAvailableDateQuoteComponentGoodsFieldGet1025 = DataUtils.formatFundsAvailableDate(quoteComponentGoodsFieldGet, 1025);
                    // The unit suffix string is loaded from the resources of mboundView4, the view
                    // that shows the result.
                    dataUtilsFormateValueOfUnitQuoteComponentGoodsFieldGet1026ResourcesGetStringRStringQuote_day = DataUtils.formateValueOfUnit(quoteComponentGoodsFieldGet, 1026, mboundView4.getResources().getString(R.string.quote_day));
                    dataUtilsFormatAmountQuoteComponentGoodsFieldGet8 = DataUtils.formatAmount(quoteComponentGoodsFieldGet, 8);
                    dataUtilsFormatPriceQuoteComponentGoodsFieldGet5 = DataUtils.formatPrice(quoteComponentGoodsFieldGet, 5);

                    // With no goods, exchange and category keep their defaults of 0, and isSHHG is
                    // evaluated on those defaults.
                    if (quoteComponentGoodsFieldGet != null) {
                        // read quoteComponent.goodsField.get().category
                        quoteComponentGoodsFieldGetCategory = quoteComponentGoodsFieldGet.getCategory();
                        // read quoteComponent.goodsField.get().exchange
                        quoteComponentGoodsFieldGetExchange = quoteComponentGoodsFieldGet.getExchange();
                    }
                    // read DataUtils.isSHHG(exchange, category)
                    isSHHG = DataUtils.isSHHG(quoteComponentGoodsFieldGetExchange, quoteComponentGoodsFieldGetCategory);
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (isSHHG) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // isSHHG picks both the label text for view 9 and the formatPrice argument for
                    // view 11 (61 when true, 63 when false), so the label and its value always
                    // switch together.
                    resourcesGetStringEarnings = mboundView9.getResources().getString(isSHHG ? R.string.quote_earnings_per100000shares : R.string.quote_earnings_per1000shares);
                    dataUtilsFormatPriceQuoteComponentGoodsFieldGetEarnings = DataUtils.formatPrice(quoteComponentGoodsFieldGet, isSHHG ? 61 : 63);
                }
                // read ColorUtils.getColorByLastClose(theme, quoteComponent.goodsField.get(), 4)
                colorUtilsGetColorByLastCloseThemeQuoteComponentGoodsFieldGet4 = ColorUtils.getColorByLastClose(theme, quoteComponentGoodsFieldGet, 4);
                // read ColorUtils.getColorByLastClose(theme, quoteComponent.goodsField.get(), 5)
                colorUtilsGetColorByLastCloseThemeQuoteComponentGoodsFieldGet5 = ColorUtils.getColorByLastClose(theme, quoteComponentGoodsFieldGet, 5);
        }

        // The static Theme.t1 and Theme.t2 colors are read only when 0x10 is set, that is after
        // invalidateAll. Theme and goods changes leave the colors that use them as they are.
        if ((dirtyFlags & 0x10L) != 0) {
            // read Theme.t2
            themeTextLevel2 = Theme.t2;
            // read Theme.t1
            themeTextLevel1 = Theme.t1;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // The included price layout gets the same goods instance as the header texts, in the
            // same pass.
            this.mboundView13.setGoods(quoteComponentGoodsFieldGet);
            TextViewBindingAdapter.setText(this.mboundView11, dataUtilsFormatPriceQuoteComponentGoodsFieldGetEarnings);
            TextViewBindingAdapter.setText(this.mboundView12, dataUtilsFormatFundsAvailableDateQuoteComponentGoodsFieldGet1025);
            TextViewBindingAdapter.setText(this.mboundView3, dataUtilsFormatAmountQuoteComponentGoodsFieldGet8);
            TextViewBindingAdapter.setText(this.mboundView4, dataUtilsFormateValueOfUnitQuoteComponentGoodsFieldGet1026ResourcesGetStringRStringQuote_day);
            TextViewBindingAdapter.setText(this.mboundView7, dataUtilsFormatPriceQuoteComponentGoodsFieldGet4);
            TextViewBindingAdapter.setText(this.mboundView8, dataUtilsFormatPriceQuoteComponentGoodsFieldGet5);
            TextViewBindingAdapter.setText(this.mboundView9, resourcesGetStringEarnings);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Views 1, 2, 5, 6, 9 and 10 take t2; views 3, 4, 11 and 12 take t1.
            BindAdapters.bindTextColor(this.mboundView1, themeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView10, themeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView11, themeTextLevel1);
            BindAdapters.bindTextColor(this.mboundView12, themeTextLevel1);
            BindAdapters.bindTextColor(this.mboundView2, themeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView3, themeTextLevel1);
            BindAdapters.bindTextColor(this.mboundView4, themeTextLevel1);
            BindAdapters.bindTextColor(this.mboundView5, themeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView6, themeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView9, themeTextLevel2);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Uses the same mask as the block that computed these colors, so the zero defaults are
            // never pushed to the views.
            BindAdapters.bindTextColor(this.mboundView7, colorUtilsGetColorByLastCloseThemeQuoteComponentGoodsFieldGet4);
            BindAdapters.bindTextColor(this.mboundView8, colorUtilsGetColorByLastCloseThemeQuoteComponentGoodsFieldGet5);
        }
        // Runs the nested binding's pending work after this binding's own values, so it includes
        // the goods just set on it.
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
