/*
 * Binds a landscape quote header to a BanKuaiViewModel. Texts come from DataUtils formatters
 * applied to the Goods in the model's goodsField, colors come from ColorUtils with
 * ThemeUtil.currentTheme, and the same Goods is handed to an included price binding.
 * setQuoteModel, invalidateAll and changes to the theme or goods field set bits in mDirtyFlags and
 * request a rebind, and executeBindings clears those bits and applies only the values whose masks
 * match. The included binding follows this one for invalidation, lifecycle owner and pending
 * bindings, and setVariable routes the ids 40 and 172 to the two setters.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class IncludeQuoteHeaderZqLandscapeBindingImpl extends IncludeQuoteHeaderZqLandscapeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; the root at index 0 itself includes include_quote_price_zd_landscape,
        // and that child binding lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"include_quote_price_zd_landscape"},
            new int[] {13},
            new int[] {R.layout.include_quote_price_zd_landscape});
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 theme, 0x2 goods, 0x8 quote model, 0x10 full rebind
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final IncludeQuotePriceZdLandscapeBinding mboundView0;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final DigitalTextView mboundView1;
    @NonNull
    private final DigitalTextView mboundView10;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView11;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView12;
    @NonNull
    private final DigitalTextView mboundView2;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView3;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final DigitalTextView mboundView5;
    @NonNull
    private final DigitalTextView mboundView6;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView7;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final DigitalTextView mboundView9;

    public IncludeQuoteHeaderZqLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots by binding index from the tagged views under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderZqLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the theme field and 1 for the model's goodsField.
        super(bindingComponent, root, 2
            );
        // Slot 13 holds the included child, linked by setContainedBinding so its rebind requests
        // go through here; slot 0 is the root container.
        this.mboundView0 = (IncludeQuotePriceZdLandscapeBinding) bindings[13];
        setContainedBinding(this.mboundView0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView1 = (DigitalTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (DigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AutoShrinkDigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AutoShrinkDigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AutoShrinkDigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (DigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (DigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AutoShrinkDigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (DigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x10 is part of every mask executeBindings tests
                // (0x1b, 0x11, 0x1a, 0x10).
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its views are fully rebound in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a bit is waiting here or in the included child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 40 and 172 go to the two setters; any other id returns false.
        if (40 == variableId) {
            setPageState((QuoteLandscapePage.GoodsSwitchListener) variable);
        }
        else if (172 == variableId) {
            setQuoteModel((BanKuaiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageState(@Nullable QuoteLandscapePage.GoodsSwitchListener pageState) {
        this.mPageState = pageState;
    }
    public void setQuoteModel(@Nullable BanKuaiViewModel quoteModel) {
        this.mQuoteModel = quoteModel;
        synchronized(this) {
            // 0x8 re-registers goodsField from the new model, rebuilds the texts and the child's
            // goods (0x1a) and redoes last-close colors, but leaves normalColor (0x11) alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included child observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThemeState((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onChangeQuoteModelGoodsField((ObservableField<Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeState(ObservableField<Theme> ThemeState, int fieldId) {
        // ObservableField.set reports field id 0; only that sets 0x1, and returning true asks the
        // base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuoteModelGoodsField(ObservableField<Goods> QuoteModelGoodsField, int fieldId) {
        // A goods change sets 0x2, which falls inside 0x1b and 0x1a but not 0x11.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BanKuaiViewModel quoteModel = this.mQuoteModel;
        // 0x1b is theme (0x1), goods (0x2), model (0x8) and full rebind (0x10).
        long goodsOrThemeFlags = dirtyFlags & 0x1bL;
        String stringUtilsFormatPriceQuoteModelGoodsField3;
        String stringUtilsFormatAmountQuoteModelGoodsField;
        String stringUtilsFormatPriceQuoteModelGoodsField5;
        String stringUtilsFormatLBQuoteModelGoodsFieldGetValue;
        int bindingColorUtilsGetColorByLastCloseThemeStateQuoteModelGoodsField4;
        int bindingColorUtilsGetColorByLastCloseThemeStateQuoteModelGoodsField5;
        int bindingColorUtilsGetColorByLastCloseThemeStateQuoteModelGoodsField3;
        Goods quoteModelGoodsField;
        String stringUtilsFormatPriceQuoteModelGoodsField4;
        int bindingColorUtilsGetNormalColorThemeState;

        if (goodsOrThemeFlags != 0) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            updateRegistration(0, themeField);
            Theme themeState;
            if (themeField != null) {
                themeState = themeField.get();
            } else {
                themeState = null;
            }
            ObservableField<Goods> goodsField;
            if (quoteModel != null) {
                goodsField = quoteModel.goodsField;
            } else {
                goodsField = null;
            }
            // Slot 1 follows the current model's goodsField: a new model moves the listener, and a
            // null model clears the slot.
            updateRegistration(1, goodsField);
            // normalColor is needed only on theme or full rebind; otherwise 0 stays and is never
            // applied, because its apply block tests the same 0x11.
            if ((dirtyFlags & 0x11L) != 0) {
                bindingColorUtilsGetNormalColorThemeState = ColorUtils.getNormalColor(themeState);
            } else {
                bindingColorUtilsGetNormalColorThemeState = 0;
            }
            if (goodsField != null) {
                quoteModelGoodsField = goodsField.get();
            } else {
                quoteModelGoodsField = null;
            }
            // Example: a theme change alone sets 0x1; 0x1 & 0x1a = 0 skips the texts, while 0x1 &
            // 0x11 recomputes normalColor and the last-close colors below are redone.
            if ((dirtyFlags & 0x1aL) != 0) {
                stringUtilsFormatPriceQuoteModelGoodsField4 = DataUtils.formatPrice(quoteModelGoodsField, 4);
                stringUtilsFormatPriceQuoteModelGoodsField3 = DataUtils.formatPrice(quoteModelGoodsField, 3);
                stringUtilsFormatAmountQuoteModelGoodsField = DataUtils.formatAmount(quoteModelGoodsField, 8);
                stringUtilsFormatPriceQuoteModelGoodsField5 = DataUtils.formatPrice(quoteModelGoodsField, 5);
                // A missing goods passes null to formatLB instead of calling getValue(94).
                stringUtilsFormatLBQuoteModelGoodsFieldGetValue = DataUtils.formatLB(quoteModelGoodsField != null ? quoteModelGoodsField.getValue(94) : null);
            } else {
                stringUtilsFormatLBQuoteModelGoodsFieldGetValue = null;
                stringUtilsFormatAmountQuoteModelGoodsField = null;
                stringUtilsFormatPriceQuoteModelGoodsField5 = null;
                stringUtilsFormatPriceQuoteModelGoodsField3 = null;
                stringUtilsFormatPriceQuoteModelGoodsField4 = null;
            }
            // Last-close colors use both theme and goods, so any bit in 0x1b recomputes them.
            bindingColorUtilsGetColorByLastCloseThemeStateQuoteModelGoodsField4 = ColorUtils.getColorByLastClose(themeState, quoteModelGoodsField, 4);
            bindingColorUtilsGetColorByLastCloseThemeStateQuoteModelGoodsField5 = ColorUtils.getColorByLastClose(themeState, quoteModelGoodsField, 5);
            bindingColorUtilsGetColorByLastCloseThemeStateQuoteModelGoodsField3 = ColorUtils.getColorByLastClose(themeState, quoteModelGoodsField, 3);
        } else {
            stringUtilsFormatPriceQuoteModelGoodsField4 = null;
            stringUtilsFormatLBQuoteModelGoodsFieldGetValue = null;
            bindingColorUtilsGetColorByLastCloseThemeStateQuoteModelGoodsField4 = 0;
            bindingColorUtilsGetColorByLastCloseThemeStateQuoteModelGoodsField3 = 0;
            bindingColorUtilsGetNormalColorThemeState = 0;
            bindingColorUtilsGetColorByLastCloseThemeStateQuoteModelGoodsField5 = 0;
            stringUtilsFormatAmountQuoteModelGoodsField = null;
            stringUtilsFormatPriceQuoteModelGoodsField5 = null;
            // Defaults only: every apply block below tests a mask inside 0x1b, so none of them
            // runs.
            quoteModelGoodsField = null;
            stringUtilsFormatPriceQuoteModelGoodsField3 = null;
        }
        long allFlags = dirtyFlags & 0x10L;
        int colorTextLevel2;
        int colorTextLevel1;
        // Theme.t2 and Theme.t1 are read only on a full rebind; a theme change alone does not
        // reapply them.
        if (allFlags != 0) {
            colorTextLevel2 = Theme.t2;
            colorTextLevel1 = Theme.t1;
        } else {
            colorTextLevel1 = 0;
            colorTextLevel2 = 0;
        }
        // batch bind
        if ((dirtyFlags & 0x1aL) != 0) {
            // The included child receives the Goods itself, not the model, on a goods change, a
            // model change or a full rebind.
            this.mboundView0.setGoods(quoteModelGoodsField);
            TextViewBindingAdapter.setText(this.mboundView11, stringUtilsFormatPriceQuoteModelGoodsField3);
            TextViewBindingAdapter.setText(this.mboundView3, stringUtilsFormatAmountQuoteModelGoodsField);
            TextViewBindingAdapter.setText(this.mboundView4, stringUtilsFormatLBQuoteModelGoodsFieldGetValue);
            TextViewBindingAdapter.setText(this.mboundView7, stringUtilsFormatPriceQuoteModelGoodsField4);
            TextViewBindingAdapter.setText(this.mboundView8, stringUtilsFormatPriceQuoteModelGoodsField5);
        }
        if (allFlags != 0) {
            BindAdapters.bindTextColor(this.mboundView1, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView10, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView12, colorTextLevel1);
            BindAdapters.bindTextColor(this.mboundView2, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView3, colorTextLevel1);
            BindAdapters.bindTextColor(this.mboundView5, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView6, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView9, colorTextLevel2);
        }
        if (goodsOrThemeFlags != 0) {
            BindAdapters.bindTextColor(this.mboundView11, bindingColorUtilsGetColorByLastCloseThemeStateQuoteModelGoodsField3);
            BindAdapters.bindTextColor(this.mboundView7, bindingColorUtilsGetColorByLastCloseThemeStateQuoteModelGoodsField4);
            BindAdapters.bindTextColor(this.mboundView8, bindingColorUtilsGetColorByLastCloseThemeStateQuoteModelGoodsField5);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindAdapters.bindTextColor(this.mboundView4, bindingColorUtilsGetNormalColorThemeState);
        }
        // The included child's pending bindings run after this binding's own, whatever the flags
        // were.
        executeBindingsOn(mboundView0);
    }
}
