/*
 * Binds the landscape quote header to a BanKuaiViewModel. It formats four price fields of the
 * model's goods into text views, colors three of them against the last close under the app-wide
 * theme, and hands the goods to an included price binding. Setters and observable callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose inputs changed. The included binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this one.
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
import cn.galvizo.bind.BindAdapters;

public class IncludeQuoteHeaderGjqhLandscapeBindingImpl extends IncludeQuoteHeaderGjqhLandscapeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView1;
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
    /**
     * Child binding for the included price layout. It receives the goods on each pass in which
     * they may have changed.
     */
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeQuotePriceZdLandscapeBinding mboundView9;

    // 0x1: theme, 0x2: goods, 0x8: quote data, 0x10: full rebind
    private long mDirtyFlags = -1L;

    static {
        //@formatter:off
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root LinearLayout, hosts include_quote_price_zd_landscape, whose binding
        // lands in slot 9. 10 is the total slot count passed to mapBindings.
        sIncludes.setIncludes(0,
                new String[]{"include_quote_price_zd_landscape"},
                new int[]{9},
                new int[]{cn.galvizo.ycstock.R.layout.include_quote_price_zd_landscape});
        sViewsWithIds = null;
        //@formatter:on
    }

    public IncludeQuoteHeaderGjqhLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderGjqhLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local observable ids 0 (the theme field) and 1 (the model's goods field).
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.galvizo.acg.widget.DigitalTextView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView9 = (cn.galvizo.emstock.databinding.IncludeQuotePriceZdLandscapeBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        setRootTag(root);
        // Starts with a full rebind, so the fixed text colors and all price texts are set on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask tested in executeBindings (0x1b, 0x1a,
                // 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so it rebinds fully.
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 sets the page listener and id 172 sets the quote data. Any other id returns false.
        if (40 == variableId) {
            setPageData((cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener) variable);
        }
        else if (172 == variableId) {
            setQuoteData((cn.galvizo.acg.act.quote.component.BanKuaiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageData(@Nullable cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener PageData) {
        // The listener is only stored; no dirty bit is set and no rebind is requested.
        this.mPageData = PageData;
    }

    public void setQuoteData(@Nullable cn.galvizo.acg.act.quote.component.BanKuaiViewModel QuoteData) {
        this.mQuoteData = QuoteData;
        synchronized(this) {
            // Bit 0x8 marks the quote data. notifyPropertyChanged(172) then tells observers of
            // this binding about the new value before the rebind is requested.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 is the theme field and 1 is the model's goods
        // field. In each handler, field id 0 means the whole value changed; it sets bit 0x1 or 0x2
        // and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeVMThemeField((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeQuoteDataGoodsField((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMThemeField(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> VMThemeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuoteDataGoodsField(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> QuoteDataGoodsField, int fieldId) {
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
        // Copied and cleared under the lock, so changes that arrive during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BanKuaiViewModel quoteData = mQuoteData;
        String formattedField4 = null;
        Goods quoteDataGoodsFieldGet = null;
        // 0x1b covers theme, goods, quote data or full rebind, so any change enters this block.
        long colorDirtyFlags = dirtyFlags & 0x1bL;
        String formattedField3;
        String formattedField5;
        String formattedField119;
        int colorField4;
        int colorField3;
        int colorField5;
        if (colorDirtyFlags != 0) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            updateRegistration(0, themeField);
            Theme theme = null;
            if (themeField != null) {
                theme = themeField.get();
            }
            ObservableField<Goods> quoteDataGoodsField = null;
            if (quoteData != null) {
                quoteDataGoodsField = quoteData.goodsField;
            }
            // Registered again on each pass, so a new model's goods field replaces the previous
            // subscription.
            updateRegistration(1, quoteDataGoodsField);
            if (quoteDataGoodsField != null) {
                quoteDataGoodsFieldGet = quoteDataGoodsField.get();
            }
            // 0x1a leaves out theme-only changes. Example: a theme switch gives 0x1. Since 0x1 &
            // 0x1a is 0, the texts and the included goods keep their values, and only the three
            // colors at the end are reapplied.
            if ((dirtyFlags & 0x1aL) != 0) {
                formattedField4 = DataUtils.formatPrice(quoteDataGoodsFieldGet, 4);
                formattedField3 = DataUtils.formatPrice(quoteDataGoodsFieldGet, 3);
                formattedField5 = DataUtils.formatPrice(quoteDataGoodsFieldGet, 5);
                formattedField119 = DataUtils.formatPrice(quoteDataGoodsFieldGet, 119);
            } else {
                formattedField119 = null;
                formattedField3 = null;
                formattedField5 = null;
            }
            // Colors depend on both the theme and the goods, so they are recomputed for every
            // change.
            colorField4 = ColorUtils.getColorByLastClose(theme, quoteDataGoodsFieldGet, 4);
            colorField5 = ColorUtils.getColorByLastClose(theme, quoteDataGoodsFieldGet, 5);
            colorField3 = ColorUtils.getColorByLastClose(theme, quoteDataGoodsFieldGet, 3);
        } else {
            formattedField4 = null;
            formattedField119 = null;
            formattedField3 = null;
            formattedField5 = null;
            colorField3 = 0;
            colorField4 = 0;
            colorField5 = 0;
        }
        long rebindAllFlags = dirtyFlags & 0x10L;
        int textColor2;
        int textColor1;
        if (rebindAllFlags != 0) {
            textColor2 = Theme.t2;
            textColor1 = Theme.t1;
        } else {
            textColor1 = 0;
            textColor2 = 0;
        }
        // View 3 shows field 3, view 4 field 119, view 7 field 4 and view 8 field 5. The included
        // binding gets the same goods object, or null when the model or its goods is null.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView9.setGoods(quoteDataGoodsFieldGet);
            TextViewBindingAdapter.setText(this.mboundView3, formattedField3);
            TextViewBindingAdapter.setText(this.mboundView4, formattedField119);
            TextViewBindingAdapter.setText(this.mboundView7, formattedField4);
            TextViewBindingAdapter.setText(this.mboundView8, formattedField5);
        }
        // Fixed theme text colors are applied only on a full rebind. View 4 takes t1 and the other
        // views take t2.
        if (rebindAllFlags != 0) {

            BindAdapters.bindTextColor(this.mboundView1, textColor2);
            BindAdapters.bindTextColor(this.mboundView2, textColor2);
            BindAdapters.bindTextColor(this.mboundView4, textColor1);
            BindAdapters.bindTextColor(this.mboundView5, textColor2);
            BindAdapters.bindTextColor(this.mboundView6, textColor2);
        }
        if (colorDirtyFlags != 0) {

            // Views 3, 7 and 8 get last-close colors for the same fields they display.
            BindAdapters.bindTextColor(this.mboundView3, colorField3);
            BindAdapters.bindTextColor(this.mboundView7, colorField4);
            BindAdapters.bindTextColor(this.mboundView8, colorField5);
        }
        // Runs the included binding after setGoods, so it binds the new goods in this same pass.
        executeBindingsOn(mboundView9);
    }
}
