/*
 * Binds a landscape quote header. It reads the current theme and the goods held by a
 * BanKuaiViewModel, formats several goods fields into text views, colours them, and passes the
 * goods to an included price row. Changes arrive as bits in mDirtyFlags: the setter, observable
 * callbacks routed through onFieldChange, and invalidateAll each set bits. executeBindings takes
 * and clears those bits and updates only the views whose masks match. The included binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one, so the two stay in step.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class IncludeQuoteHeaderLofCetLandscapeBindingImpl extends IncludeQuoteHeaderLofCetLandscapeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots, matching the count passed to mapBindings; the include entry
        // places the included layout inside the root view (slot 0) and maps it to slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_quote_price_zd_landscape"},
            new int[] {13},
            new int[] {R.layout.include_quote_price_zd_landscape});
        // No extra views are looked up by id; every bound view comes from its numbered slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final DigitalTextView mboundView1;
    @NonNull
    private final DigitalTextView mboundView10;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView11;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView12;
    /**
     * Included child binding read from slot 13; invalidate, pending checks, lifecycle changes and
     * execution are all forwarded to it.
     */
    @Nullable
    private final IncludeQuotePriceZdLandscapeBinding mboundView13;
    @NonNull
    private final DigitalTextView mboundView2;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView3;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final DigitalTextView mboundView5;
    @NonNull
    private final DigitalTextView mboundView6;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView7;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final DigitalTextView mboundView9;

    public IncludeQuoteHeaderLofCetLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns an array of 14 entries indexed by
        // slot, which the private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderLofCetLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 for the theme field
        // and slot 1 for the goods field, the same ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DigitalTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (DigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (IncludeQuotePriceZdLandscapeBinding) bindings[13];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (DigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (DigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (DigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before the first rebind is requested; it replaces the
        // all-ones start value of mDirtyFlags with just the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 falls in every mask tested in
                // executeBindings (0x1b, 0x1a and 0x10).
                mDirtyFlags = 0x10L;
        }
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set here, or pending work in the included binding, means a rebind is
            // outstanding.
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
        // Ids 40 and 172 are the only ones this layout accepts; any other id returns false so the
        // caller knows nothing was applied.
        if (40 == variableId) {
            setListener((cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener) variable);
        }
        else if (172 == variableId) {
            setQuoteComponent((cn.galvizo.acg.act.quote.component.BanKuaiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener Listener) {
        this.mlistener = Listener;
    }

    public void setQuoteComponent(@Nullable cn.galvizo.acg.act.quote.component.BanKuaiViewModel QuoteComponent) {
        this.mQuoteComponent = QuoteComponent;
        synchronized(this) {
            // Only the component bit is set; because 0x8 lies in both the 0x1a and 0x1b masks, the
            // next pass re-reads the goods field and refreshes both text and colours.
            mDirtyFlags |= 0x8L;
        }
        // Observers of property 172 are told first, then the rebind that applies the new component
        // is scheduled.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its observers follow this lifecycle.
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the theme field, 1 is the
        // goods field, and any other slot asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeColorsField((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeGoodsField((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorsField(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ColorsField, int fieldId) {
        // fieldId 0 means the observable's whole value changed; returning true asks for a rebind,
        // while other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsField(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> GoodsField, int fieldId) {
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
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BanKuaiViewModel quoteComponent = mQuoteComponent;
        ObservableField<Theme> ColorsField = null;
        Theme ColorsFieldGet = null;
        ObservableField<Goods> GoodsField = null;
        Goods GoodsFieldGet = null;
        String price3Text = null;
        String price4Text = null;
        String price5Text = null;
        String value1033Text = null;
        String ratio109Text = null;
        String amount8Text = null;
        int price3Color = 0;
        int price4Color = 0;
        int price5Color = 0;
        int ratio109Color = 0;
        int labelColor = 0;
        int valueColor = 0;

        // 0x1b is theme, goods, component and invalidate-all together; any of them recomputes the
        // colours, which depend on both the theme and the goods.
        if ((dirtyFlags & 0x1bL) != 0) {
                ColorsField = ThemeUtil.currentTheme;
                // Registering on every pass keeps slot 0 watching the current theme field.
                updateRegistration(0, ColorsField);
                if (ColorsField != null) {
                    ColorsFieldGet = ColorsField.get();
                }

                if (quoteComponent != null) {
                    GoodsField = quoteComponent.goodsField;
                }
                // With no component, GoodsField is null, so the slot-1 registration is dropped and
                // the formatters and colour helpers receive a null Goods.
                updateRegistration(1, GoodsField);
                if (GoodsField != null) {
                    GoodsFieldGet = GoodsField.get();
                }

                // Text leaves out the theme bit. A theme-only change gives 0x1 & 0x1a == 0, so
                // formatting is skipped while the colours below are still recomputed.
                if ((dirtyFlags & 0x1aL) != 0) {
                    price4Text = DataUtils.formatPrice(GoodsFieldGet, 4);
                    value1033Text = DataUtils.formatValueDivide10000(GoodsFieldGet, 1033);
                    price3Text = DataUtils.formatPrice(GoodsFieldGet, 3);
                    ratio109Text = DataUtils.formatValueRatio(GoodsFieldGet, 109);
                    amount8Text = DataUtils.formatAmount(GoodsFieldGet, 8);
                    price5Text = DataUtils.formatPrice(GoodsFieldGet, 5);
                }

                price4Color = ColorUtils.getColorByLastClose(ColorsFieldGet, GoodsFieldGet, 4);
                price5Color = ColorUtils.getColorByLastClose(ColorsFieldGet, GoodsFieldGet, 5);
                price3Color = ColorUtils.getColorByLastClose(ColorsFieldGet, GoodsFieldGet, 3);
                ratio109Color = ColorUtils.getColorByPoM(ColorsFieldGet, GoodsFieldGet, 109);
        }
        // Label and value colours come from Theme constants rather than the current theme
        // instance, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            labelColor = Theme.t2;
            valueColor = Theme.t1;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The goods reach the included row before executeBindingsOn runs it at the end of this
            // method, so the child binds the same goods in this pass.
            this.mboundView13.setGoods(GoodsFieldGet);
            TextViewBindingAdapter.setText(this.mboundView11, value1033Text);
            TextViewBindingAdapter.setText(this.mboundView12, ratio109Text);
            TextViewBindingAdapter.setText(this.mboundView3, price3Text);
            TextViewBindingAdapter.setText(this.mboundView4, amount8Text);
            TextViewBindingAdapter.setText(this.mboundView7, price4Text);
            TextViewBindingAdapter.setText(this.mboundView8, price5Text);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindAdapters.bindTextColor(this.mboundView1, labelColor);
            BindAdapters.bindTextColor(this.mboundView10, labelColor);
            BindAdapters.bindTextColor(this.mboundView11, valueColor);
            BindAdapters.bindTextColor(this.mboundView2, labelColor);
            BindAdapters.bindTextColor(this.mboundView4, valueColor);
            BindAdapters.bindTextColor(this.mboundView5, labelColor);
            BindAdapters.bindTextColor(this.mboundView6, labelColor);
            BindAdapters.bindTextColor(this.mboundView9, labelColor);
        }
        // These four views get their text in the narrower 0x1a block but their colours here, so a
        // theme change recolours them without resetting their text.
        if ((dirtyFlags & 0x1bL) != 0) {
            BindAdapters.bindTextColor(this.mboundView12, ratio109Color);
            BindAdapters.bindTextColor(this.mboundView3, price3Color);
            BindAdapters.bindTextColor(this.mboundView7, price4Color);
            BindAdapters.bindTextColor(this.mboundView8, price5Color);
        }
        // The included binding runs after this one, so it sees the goods set above.
        executeBindingsOn(mboundView13);
    }
    // dirty flag: 0x1 theme, 0x2 goods, 0x8 quoteComponent, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
