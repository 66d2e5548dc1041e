/*
 * Binds a quote header layout to a QuoteHeadViewModel, filling price texts and a formatZDF value
 * from the goods in its currentGoods field. Three price views are colored through
 * ColorUtils.getColorByLastClose, and an image is shown or hidden by DataUtils.isShowPanKou on the
 * goods' exchange and category. setQuoteComponent and two observable slots each OR a bit into
 * mDirtyFlags; executeBindings snapshots and clears those bits and reapplies only the affected
 * views. Clicks on the root layout and on the image both go through _internalCallbackOnClick to
 * the view model's click listener. The included header sub-binding gets the same view model and
 * shares invalidation, lifecycle owner and pending state.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;

/**
 * Dirty bits are 0x1 for a theme field change, 0x2 for a currentGoods change, 0x4 for a replaced
 * quoteComponent and 0x8 for full invalidation. executeBindings tests 0xf for any bit, 0xe for
 * anything but a theme change alone, 0xc for a new component or full invalidation, and 0x8 for
 * full invalidation only.
 */
public class IncludeQuoteHeaderWhBindingImpl extends IncludeQuoteHeaderWhBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 16 binding slots, indices 0 to 15. Slot 15 is the included header layout,
        // which is nested inside the RelativeLayout at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"include_quote_header_zd"},
            new int[] {15},
            new int[] {cn.galvizo.ycstock.R.layout.include_quote_header_zd});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView10;
    /**
     * The nested binding receives quoteComponent itself, not just the goods, whenever bit 0x4 or
     * 0x8 is set.
     */
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeQuoteHeaderZdBinding mboundView15;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView11;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView12;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView13;
    /**
     * An image whose visibility follows isShowPanKou and which carries the second click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView2;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView3;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView5;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView6;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView7;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 is attached to the root layout and mCallback2 to the image. Both are created once
     * in the constructor and reused on every pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public IncludeQuoteHeaderWhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 16 slots, matching the
        // IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderWhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the theme field and 1 for currentGoods.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.galvizo.acg.widget.DigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (cn.galvizo.emstock.databinding.IncludeQuoteHeaderZdBinding) bindings[15];
        // Marks the nested binding as owned by this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView15);
        this.mboundView11 = (cn.galvizo.acg.widget.DigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.galvizo.acg.widget.DigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.galvizo.acg.widget.DigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        // The ids 1 and 2 match the cases in _internalCallbackOnClick. Both listeners exist before
        // invalidateAll schedules the first pass, which attaches them under bit 0x8.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask tested in executeBindings, so the first pass after
                // this sets every view.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the nested binding too, so the included header is fully rebound on the same
        // pass.
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if any local bit is set or the nested binding still has work of its
        // own.
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 172 is accepted; any other id returns false and changes nothing.
        if (172 == variableId) {
            setQuoteComponent((cn.galvizo.acg.act.quote.component.QuoteHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuoteComponent(@Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel QuoteComponent) {
        this.mQuoteComponent = QuoteComponent;
        synchronized(this) {
            // Bit 0x4 is inside masks 0xf, 0xe and 0xc. A new component therefore re-reads and
            // re-registers currentGoods, recomputes texts, visibility and colors, and hands the
            // new view model to the nested binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the theme field, 1 for
        // currentGoods. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeField((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeQuoteComponentCurrentGoodsField((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeField(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeField, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole value, marks a bit; other property ids return
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeQuoteComponentCurrentGoodsField(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> QuoteComponentCurrentGoodsField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is inside 0xe and 0xf but not 0xc, so a new goods value
                        // refreshes texts, visibility and colors without calling setComponent on
                        // the nested binding again.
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
        // The bits are snapshotted and cleared in one locked step, so a change made during binding
        // sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         // localize variables for thread safety
        // quoteComponent
        QuoteHeadViewModel quoteComponent = mQuoteComponent;
        // ThemeUtil.currentTheme
        ObservableField<Theme> ThemeUtilCurrentTheme = null;
        // theme
        Theme theme = null;
        // DataUtils.formatPrice(quoteComponent.currentGoods.get(), 4)
        String dataUtilsFormatPriceQuoteComponentCurrentGoodsGet4 = null;
        // Theme.t2
        int themeTextLevel2 = 0;
        // quoteComponent.currentGoods.get()
        Goods quoteComponentCurrentGoodsGet = null;
        // quoteComponent.currentGoods
        ObservableField<Goods> quoteComponentCurrentGoodsField = null;
        // DataUtils.formatPrice(quoteComponent.currentGoods.get(), 106)
        String dataUtilsFormatPriceQuoteComponentCurrentGoodsGet106 = null;
        // DataUtils.formatPrice(quoteComponent.currentGoods.get(), 3)
        String dataUtilsFormatPriceQuoteComponentCurrentGoodsGet3 = null;
        // DataUtils.formatZDF(quoteComponent.currentGoods.get(), 98)
        String dataUtilsFormatZDFQuoteComponentCurrentGoodsGet98 = null;
        // DataUtils.formatPrice(quoteComponent.currentGoods.get(), 5)
        String dataUtilsFormatPriceQuoteComponentCurrentGoodsGet5 = null;
        // quoteComponent.currentGoods.get().category
        long quoteComponentCurrentGoodsGetCategory = 0;
        // quoteComponent.currentGoods.get().exchange
        int quoteComponentCurrentGoodsGetExchange = 0;
        // DataUtils.isShowPanKou(quoteComponent.currentGoods.get().exchange, quoteComponent.currentGoods.get().category) ? View.VISIBLE : View.GONE
        int isShowPanKouQuoteComponentCurrentGoodsGetExchangeQuoteComponentCurrentGoodsGetCategoryViewVISIBLEViewGONE = 0;
        // ColorUtils.getColorByLastClose(theme, quoteComponent.currentGoods.get(), 4)
        int colorUtilsGetColorByLastCloseThemeQuoteComponentCurrentGoodsGet4 = 0;
        // ColorUtils.getColorByLastClose(theme, quoteComponent.currentGoods.get(), 5)
        int colorUtilsGetColorByLastCloseThemeQuoteComponentCurrentGoodsGet5 = 0;
        // Theme.t1
        int themeTextLevel1 = 0;
        // theme.backgroundAltLevel1
        int themeBackgroundAltLevel1 = 0;
        // ColorUtils.getColorByLastClose(theme, quoteComponent.currentGoods.get(), 3)
        int colorUtilsGetColorByLastCloseThemeQuoteComponentCurrentGoodsGet3 = 0;

        // Entered for any bit. Theme and goods are both read because the three close-based colors
        // need both even when only one changed.
        if ((dirtyFlags & 0xfL) != 0) {
                // read ThemeUtil.currentTheme
                ThemeUtilCurrentTheme = ThemeUtil.currentTheme;
                // Re-registering slot 0 each pass follows whatever field ThemeUtil.currentTheme
                // holds now; a null field unregisters the slot.
                updateRegistration(0, ThemeUtilCurrentTheme);
                if (ThemeUtilCurrentTheme != null) {
                    // read theme
                    theme = ThemeUtilCurrentTheme.get();
                }
                if (quoteComponent != null) {
                    // read quoteComponent.currentGoods
                    quoteComponentCurrentGoodsField = quoteComponent.currentGoods;
                }
                // Called even when the view model is null, so slot 1 stops listening to the
                // previous currentGoods field.
                updateRegistration(1, quoteComponentCurrentGoodsField);
                if (quoteComponentCurrentGoodsField != null) {
                    // read quoteComponent.currentGoods.get()
                    quoteComponentCurrentGoodsGet = quoteComponentCurrentGoodsField.get();
                }
                // Skipped when the theme bit is the only one set. Example: dirtyFlags 0x1 gives
                // 0x1 & 0xe == 0, so only the three colors are recomputed.
                if ((dirtyFlags & 0xeL) != 0) {
                    // read DataUtils.formatPrice(quoteComponent.currentGoods.get(), 4)
                    dataUtilsFormatPriceQuoteComponentCurrentGoodsGet4 = DataUtils.formatPrice(quoteComponentCurrentGoodsGet, 4);
                    // read DataUtils.formatPrice(quoteComponent.currentGoods.get(), 106)
                    dataUtilsFormatPriceQuoteComponentCurrentGoodsGet106 = DataUtils.formatPrice(quoteComponentCurrentGoodsGet, 106);
                    // read DataUtils.formatPrice(quoteComponent.currentGoods.get(), 3)
                    dataUtilsFormatPriceQuoteComponentCurrentGoodsGet3 = DataUtils.formatPrice(quoteComponentCurrentGoodsGet, 3);
                    // read DataUtils.formatZDF(quoteComponent.currentGoods.get(), 98)
                    dataUtilsFormatZDFQuoteComponentCurrentGoodsGet98 = DataUtils.formatZDF(quoteComponentCurrentGoodsGet, 98);
                    // read DataUtils.formatPrice(quoteComponent.currentGoods.get(), 5)
                    dataUtilsFormatPriceQuoteComponentCurrentGoodsGet5 = DataUtils.formatPrice(quoteComponentCurrentGoodsGet, 5);

                    // Without goods, exchange and category stay 0 and are still passed to
                    // isShowPanKou.
                    if (quoteComponentCurrentGoodsGet != null) {
                        // read quoteComponent.currentGoods.get().category
                        quoteComponentCurrentGoodsGetCategory = quoteComponentCurrentGoodsGet.getCategory();
                        // read quoteComponent.currentGoods.get().exchange
                        quoteComponentCurrentGoodsGetExchange = quoteComponentCurrentGoodsGet.getExchange();
                    }
                    // The result decides the image: VISIBLE when true, GONE when false. With no
                    // goods it is whatever isShowPanKou(0, 0) returns.
                    boolean isShowPanKou = DataUtils.isShowPanKou(quoteComponentCurrentGoodsGetExchange, quoteComponentCurrentGoodsGetCategory);
                    if ((dirtyFlags & 0xeL) != 0) {
                            dirtyFlags |= isShowPanKou ? 0x20L : 0x10L;
                    }

                    // read DataUtils.isShowPanKou(...) ? View.VISIBLE : View.GONE
                    isShowPanKouQuoteComponentCurrentGoodsGetExchangeQuoteComponentCurrentGoodsGetCategoryViewVISIBLEViewGONE = isShowPanKou ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // read ColorUtils.getColorByLastClose(theme, quoteComponent.currentGoods.get(), 4)
                colorUtilsGetColorByLastCloseThemeQuoteComponentCurrentGoodsGet4 = ColorUtils.getColorByLastClose(theme, quoteComponentCurrentGoodsGet, 4);
                // read ColorUtils.getColorByLastClose(theme, quoteComponent.currentGoods.get(), 5)
                colorUtilsGetColorByLastCloseThemeQuoteComponentCurrentGoodsGet5 = ColorUtils.getColorByLastClose(theme, quoteComponentCurrentGoodsGet, 5);
                // read ColorUtils.getColorByLastClose(theme, quoteComponent.currentGoods.get(), 3)
                colorUtilsGetColorByLastCloseThemeQuoteComponentCurrentGoodsGet3 = ColorUtils.getColorByLastClose(theme, quoteComponentCurrentGoodsGet, 3);
        }
        // The static Theme colors and background are read only on full invalidation, so theme
        // field changes never reach the views styled with them.
        if ((dirtyFlags & 0x8L) != 0) {
            // read Theme.t2
            themeTextLevel2 = Theme.t2;
            // read Theme.t1
            themeTextLevel1 = Theme.t1;
            // read theme.backgroundAltLevel1
            themeBackgroundAltLevel1 = Theme.backgroundAltLevel1;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The background and both click listeners are applied only under 0x8; the listeners
            // are final fields, so setting them once per full invalidation is enough.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(themeBackgroundAltLevel1));
            this.mboundView0.setOnClickListener(mCallback1);
            BindAdapters.bindTextColor(this.mboundView10, themeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView11, themeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView12, themeTextLevel1);
            BindAdapters.bindTextColor(this.mboundView13, themeTextLevel1);
            this.mboundView14.setOnClickListener(mCallback2);
            BindAdapters.bindTextColor(this.mboundView2, themeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView3, themeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView5, themeTextLevel1);
            BindAdapters.bindTextColor(this.mboundView6, themeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView7, themeTextLevel2);
        }
        // Mask 0xc hands the view model to the nested binding only when it is replaced or on full
        // invalidation, not on goods or theme changes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView15.setComponent(quoteComponent);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // View 12 shows formatZDF with 98; views 4, 5, 8 and 9 show formatPrice with 3, 106, 4
            // and 5.
            TextViewBindingAdapter.setText(this.mboundView12, dataUtilsFormatZDFQuoteComponentCurrentGoodsGet98);
            this.mboundView14.setVisibility(isShowPanKouQuoteComponentCurrentGoodsGetExchangeQuoteComponentCurrentGoodsGetCategoryViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView4, dataUtilsFormatPriceQuoteComponentCurrentGoodsGet3);
            TextViewBindingAdapter.setText(this.mboundView5, dataUtilsFormatPriceQuoteComponentCurrentGoodsGet106);
            TextViewBindingAdapter.setText(this.mboundView8, dataUtilsFormatPriceQuoteComponentCurrentGoodsGet4);
            TextViewBindingAdapter.setText(this.mboundView9, dataUtilsFormatPriceQuoteComponentCurrentGoodsGet5);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Views 4, 8 and 9 get their text under 0xe and their close-based color under 0xf;
            // view 5 keeps the static t1 color set on full invalidation.
            BindAdapters.bindTextColor(this.mboundView4, colorUtilsGetColorByLastCloseThemeQuoteComponentCurrentGoodsGet3);
            BindAdapters.bindTextColor(this.mboundView8, colorUtilsGetColorByLastCloseThemeQuoteComponentCurrentGoodsGet4);
            BindAdapters.bindTextColor(this.mboundView9, colorUtilsGetColorByLastCloseThemeQuoteComponentCurrentGoodsGet5);
        }
        // Runs the nested binding's pending work after this binding's own values have been
        // applied.
        executeBindingsOn(mboundView15);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, android.view.View callbackArg_0) {
        // Both ids end in onHandicapClick with the clicked view; id 1 comes from the root layout
        // and id 2 from the image.
        switch(_internalCallbackId) {
            case 1: {
                // localize variables for thread safety
                // quoteComponent
                QuoteHeadViewModel quoteComponent = mQuoteComponent;
                // Reads mQuoteComponent at click time, so a click sees the current view model. If
                // the view model or its listener is null, the click is dropped without an error.
                if (quoteComponent != null) {
                    // quoteComponent.getClickListener()
                    QuoteHeadViewModel.OnHeadClickListener quoteComponentGetClickListener = quoteComponent.getClickListener();
                    if (quoteComponentGetClickListener != null) {
                        quoteComponentGetClickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // quoteComponent
                QuoteHeadViewModel quoteComponent = mQuoteComponent;
                // Same null checks as case 1: a missing view model or listener ignores the image
                // click.
                if (quoteComponent != null) {
                    // quoteComponent.getClickListener()
                    QuoteHeadViewModel.OnHeadClickListener quoteComponentGetClickListener = quoteComponent.getClickListener();
                    if (quoteComponentGetClickListener != null) {
                        quoteComponentGetClickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
