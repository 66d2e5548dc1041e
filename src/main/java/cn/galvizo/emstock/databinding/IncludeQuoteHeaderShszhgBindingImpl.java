/*
 * Binds a portrait quote header for a QuoteHeadViewModel. It formats fields of the model's current
 * goods into text views, picks the earnings unit and the field used for earnings by the isSHHG
 * check, shows or hides an image, and colours views from the current theme. Setter calls,
 * observable callbacks through onFieldChange and invalidateAll set bits in mDirtyFlags;
 * executeBindings snapshots and clears them and touches only the views whose masks match. Two
 * ClickHandler listeners route clicks on the root layout and the image to
 * _internalCallbackOnClick, which forwards them to the model's click listener. An included header
 * binding receives the model and runs after this one.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class IncludeQuoteHeaderShszhgBindingImpl extends IncludeQuoteHeaderShszhgBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots; the included header layout sits inside the RelativeLayout at slot 1 and
        // is mapped to slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"include_quote_header_zd"},
            new int[] {15},
            new int[] {R.layout.include_quote_header_zd});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final DigitalTextView mboundView10;
    @Nullable
    private final IncludeQuoteHeaderZdBinding mboundView15;
    @NonNull
    private final DigitalTextView mboundView11;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView12;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final DigitalTextView mboundView2;
    @NonNull
    private final DigitalTextView mboundView3;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView5;
    @NonNull
    private final DigitalTextView mboundView6;
    @NonNull
    private final DigitalTextView mboundView7;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The number each listener is built with in the constructor becomes sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public IncludeQuoteHeaderShszhgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderShszhgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the theme field and 1 for the goods field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (DigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (DigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (IncludeQuoteHeaderZdBinding) bindings[15];
        // Links the included header binding to this one as its container.
        setContainedBinding(this.mboundView15);
        this.mboundView2 = (DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (DigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (DigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Both listeners must exist before invalidateAll, because the pass it schedules attaches
        // them to the views.
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in every mask tested in executeBindings (0xf, 0xe, 0x9 and 0xc), so
                // this single bit forces a full rebind.
                mDirtyFlags = 0x8L;
        }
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
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 172 is accepted; any other id returns false.
        if (172 == variableId) {
            setQuoteComponent((QuoteHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuoteComponent(@Nullable QuoteHeadViewModel QuoteComponent) {
        this.quoteComponent = QuoteComponent;
        synchronized(this) {
            // The component bit 0x4 falls in 0xf, 0xe and 0xc but not 0x9. A new model therefore
            // refreshes text, price colours and the included header, but not the theme colours or
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its observers follow this lifecycle.
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the theme field, 1 is the
        // goods field, and any other slot asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeColorsField((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeGoodsField((androidx.databinding.ObservableField<Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorsField(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ColorsField, int fieldId) {
        // fieldId 0 means the observable's whole value changed; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsField(androidx.databinding.ObservableField<Goods> GoodsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.quote.component.QuoteHeadViewModel quoteComponent = this.quoteComponent;
        ObservableField<Theme> ColorsField = null;
        Theme ColorsFieldGet = null;
        ObservableField<Goods> GoodsField = null;
        Goods GoodsFieldGet = null;
        String quoteDayValueText = null;
        String fundsAvailableDateText = null;
        String earningsText = null;
        String price4Text = null;
        String amount8Text = null;
        String earningsUnitText = null;
        String price5Text = null;
        int panKouVisibility = 0;
        int price4Color = 0;
        int price5Color = 0;
        int labelColor = 0;
        int valueColor = 0;
        int backgroundColor = 0;

        // 0xf covers all four input bits, so on any change the theme and goods are read again and
        // re-registered.
        if ((dirtyFlags & 0xfL) != 0) {
                ColorsField = ThemeUtil.currentTheme;
                updateRegistration(0, ColorsField);
                if (ColorsField != null) {
                    ColorsFieldGet = ColorsField.get();
                }

                if (quoteComponent != null) {
                    GoodsField = quoteComponent.currentGoods;
                }
                // A null model leaves GoodsField null, which drops the slot-1 registration and
                // passes a null Goods to the formatters.
                updateRegistration(1, GoodsField);
                if (GoodsField != null) {
                    GoodsFieldGet = GoodsField.get();
                }

                // 0xe leaves out the theme bit: text and visibility depend only on the goods, so a
                // theme-only change skips this work.
                if ((dirtyFlags & 0xeL) != 0) {
                    price4Text = DataUtils.formatPrice(GoodsFieldGet, 4);
                    // The unit suffix comes from the quote_day string resource, read through a
                    // bound view's resources.
                    quoteDayValueText = DataUtils.formateValueOfUnit(GoodsFieldGet, 1026, mboundView5.getResources().getString(R.string.quote_day));
                    fundsAvailableDateText = DataUtils.formatFundsAvailableDate(GoodsFieldGet, 1025);
                    amount8Text = DataUtils.formatAmount(GoodsFieldGet, 8);
                    price5Text = DataUtils.formatPrice(GoodsFieldGet, 5);

                    long category = 0L;
                    int exchange = 0;
                    // With no goods, exchange and category stay 0 and are still passed to isSHHG
                    // and isShowPanKou.
                    if (GoodsFieldGet != null) {
                        category = GoodsFieldGet.getCategory();
                        exchange = GoodsFieldGet.getExchange();
                    }
                    boolean isShhg = DataUtils.isSHHG(exchange, category);
                    boolean showPanKou = DataUtils.isShowPanKou(exchange, category);

                // These branch bits go only into the local copy, after mDirtyFlags was cleared, so
                // they do not carry over to a later pass.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (isShhg) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (isShhg) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (showPanKou) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                    // When isShhg is true, the unit is quote_earnings_per100000shares and earnings
                    // are formatted with index 61; otherwise the per-1000-shares string and index
                    // 63 are used.
                    earningsUnitText = mboundView10.getResources().getString(isShhg
                            ? R.string.quote_earnings_per100000shares
                            : R.string.quote_earnings_per1000shares);
                    // GONE rather than INVISIBLE, so the hidden image takes no layout space.
                    panKouVisibility = showPanKou ? View.VISIBLE : View.GONE;
                    earningsText = DataUtils.formatPrice(GoodsFieldGet, isShhg ? 61 : 63);
                }

                // Price colours depend on both theme and goods, so they are computed under the
                // widest mask.
                price4Color = ColorUtils.getColorByLastClose(ColorsFieldGet, GoodsFieldGet, 4);
                price5Color = ColorUtils.getColorByLastClose(ColorsFieldGet, GoodsFieldGet, 5);
        }
        // Background, label and value colours, and both click listeners are applied on a theme
        // change or a full invalidate.
        if ((dirtyFlags & 0x9L) != 0 && ColorsFieldGet != null) {
            // When the theme field holds null these stay 0, and the next block then applies colour
            // 0 to the background and the text.
            labelColor = ColorsFieldGet.t2;
            valueColor = ColorsFieldGet.t1;
            backgroundColor = ColorsFieldGet.backgroundLevel1;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            // Listeners are reattached on each theme or full-invalidate pass, so they are in place
            // after the first full invalidate.
            this.mboundView0.setOnClickListener(mCallback1);
            BindAdapters.bindTextColor(this.mboundView10, labelColor);
            BindAdapters.bindTextColor(this.mboundView11, labelColor);
            BindAdapters.bindTextColor(this.mboundView12, valueColor);
            BindAdapters.bindTextColor(this.mboundView13, valueColor);
            this.mboundView14.setOnClickListener(mCallback2);
            BindAdapters.bindTextColor(this.mboundView2, labelColor);
            BindAdapters.bindTextColor(this.mboundView3, labelColor);
            BindAdapters.bindTextColor(this.mboundView4, valueColor);
            BindAdapters.bindTextColor(this.mboundView5, valueColor);
            BindAdapters.bindTextColor(this.mboundView6, labelColor);
            BindAdapters.bindTextColor(this.mboundView7, labelColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, earningsUnitText);
            TextViewBindingAdapter.setText(this.mboundView12, earningsText);
            TextViewBindingAdapter.setText(this.mboundView13, fundsAvailableDateText);
            this.mboundView14.setVisibility(panKouVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, amount8Text);
            TextViewBindingAdapter.setText(this.mboundView5, quoteDayValueText);
            TextViewBindingAdapter.setText(this.mboundView8, price4Text);
            TextViewBindingAdapter.setText(this.mboundView9, price5Text);
        }
        // 0xc is component or invalidate-all: the included header receives the model itself, so a
        // goods or theme change alone does not send it again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView15.setComponent(quoteComponent);
        }
        // 0xf includes the theme bit, so a theme change recolours these two price views while
        // their text stays.
        if ((dirtyFlags & 0xfL) != 0) {
            BindAdapters.bindTextColor(this.mboundView8, price4Color);
            BindAdapters.bindTextColor(this.mboundView9, price5Color);
        }
        // The included binding runs after this one, so it sees the component set above.
        executeBindingsOn(mboundView15);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.galvizo.acg.act.quote.component.QuoteHeadViewModel quoteComponent = this.quoteComponent;
        // Each case reads the model's click listener at click time, and nothing happens when
        // either the model or its listener is null.
        boolean quoteComponentNotNull = false;
        boolean clickListenerNotNull = false;
        cn.galvizo.acg.act.quote.component.QuoteHeadViewModel.OnHeadClickListener clickListener = null;

        switch(sourceId) {
            case 1: {
                // click on the header row (mboundView0)
                quoteComponentNotNull = (quoteComponent) != (null);

                if (quoteComponentNotNull) {
                    clickListener = quoteComponent.getClickListener();
                    clickListenerNotNull = (clickListener) != (null);

                    if (clickListenerNotNull) {
                        clickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
            // Calls the same handler as case 1, so tapping the image or the row has the same
            // effect.
            case 2: {
                // click on the image (mboundView14)
                quoteComponentNotNull = (quoteComponent) != (null);

                if (quoteComponentNotNull) {
                    clickListener = quoteComponent.getClickListener();
                    clickListenerNotNull = (clickListener) != (null);

                    if (clickListenerNotNull) {
                        clickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 theme, 0x2 goods, 0x4 quoteComponent, 0x8 invalidate all, 0x10-0x200 branch bits
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
