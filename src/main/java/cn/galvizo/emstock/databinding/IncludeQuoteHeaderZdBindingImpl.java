/*
 * Binds a compact quote header, made of one price text and one change text, to a
 * QuoteHeadViewModel's currentGoods and to ThemeUtil.currentTheme. Each of the five setters stores
 * the model and funnels into setComponent, which raises a dirty bit and requests a rebind.
 * Observable changes in the theme or goods raise their own bits through onFieldChange.
 * executeBindings takes the bits and recomputes the colour on every change, but recomputes the
 * texts and gravity only when the goods or the component changed, then writes the results to the
 * two views.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;

public class IncludeQuoteHeaderZdBindingImpl extends IncludeQuoteHeaderZdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView tvPrice;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView tvZdText;

    public IncludeQuoteHeaderZdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, the price at 1 and the change text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderZdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is ThemeUtil.currentTheme and slot 1 is component.goods.
        super(bindingComponent, root, 2);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrice = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[1];
        this.tvPrice.setTag(null);
        this.tvZdText = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[2];
        this.tvZdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x8 lets both masks in executeBindings (0xf and 0xe) pass on
                // the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts here, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 172 is accepted; the four alias setters are reached by direct calls, not through
        // setVariable.
        if (172 == variableId) {
            setComponent((QuoteHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable QuoteHeadViewModel Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x4 falls within both 0xf and 0xe, so a new component re-registers currentGoods
            // and redoes the price, change text, gravity and colour.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for the theme
        // field and 1 for the goods field.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeGoods((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports, marks the theme
        // dirty; returning true schedules the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoods(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> Goods, int fieldId) {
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
            // Copying and clearing under the lock keeps any change that arrives mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorByPoMThemeGoodsGoodsSwitchNumberTvPriceJavaLangInt12064432 = 0;
        QuoteHeadViewModel componentValue = mComponent;
        boolean goodsIsSuspension = false;
        String stringFormatZDAndZDFGoodsSummary = null;
        int gravityComponentGoodsSwitchIsSuspensionViewGONEViewVISIBLE = 0;
        String stringValueOfTvPrice = null;

        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            // The registration is renewed on each pass, so slot 0 follows whatever field
            // ThemeUtil.currentTheme holds.
            updateRegistration(0, themeField);
            Theme themeValue = themeField != null ? themeField.get() : null;
            ObservableField<Goods> goodsField = null;
            if (componentValue != null) {
                goodsField = componentValue.currentGoods;
            }
            // A null component leaves goodsField null, which drops the goods listener, and
            // goodsValue then stays null for the formatters and the colour helper.
            updateRegistration(1, goodsField);
            Goods goodsValue = null;
            if (goodsField != null) {
                goodsValue = goodsField.get();
            }
            // One colour serves both views and is recomputed on every change, theme included,
            // since it depends on both the theme and the goods.
            colorByPoMThemeGoodsGoodsSwitchNumberTvPriceJavaLangInt12064432 = ColorUtils.getColorByPoM(themeValue, goodsValue, 84);
            // Example: a theme change alone gives flags 0x1, which passes 0xf but fails 0xe. The
            // texts and gravity then keep their old values, and only the colour is rewritten.
            if ((dirtyFlags & 0xeL) != 0) {
                stringFormatZDAndZDFGoodsSummary = DataUtils.formatZDAndZDF(goodsValue);
                stringValueOfTvPrice = DataUtils.formatPrice(goodsValue, 6);
                // A null goods counts as not suspended.
                if (goodsValue != null) {
                    goodsIsSuspension = goodsValue.isSuspension();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(goodsIsSuspension) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Suspended goods centre the change text fully; otherwise it is only centred
                // vertically.
                gravityComponentGoodsSwitchIsSuspensionViewGONEViewVISIBLE = goodsIsSuspension ? android.view.Gravity.CENTER : android.view.Gravity.CENTER_VERTICAL;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, stringValueOfTvPrice);
            this.tvZdText.setGravity(gravityComponentGoodsSwitchIsSuspensionViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvZdText, stringFormatZDAndZDFGoodsSummary);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvPrice, colorByPoMThemeGoodsGoodsSwitchNumberTvPriceJavaLangInt12064432);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvZdText, colorByPoMThemeGoodsGoodsSwitchNumberTvPriceJavaLangInt12064432);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): component.goods
        flag 2 (0x4L): component
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): goods is not suspended
        flag 5 (0x20L): goods is suspended
    flag mapping end*/

    @Override
    public void setHeaderModel(@androidx.annotation.Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel headerModel) {
        // Each alias setter records the model in its own field and then defers to setComponent, so
        // whichever name a host layout uses, the same component drives the views.
        this.mHeaderModel = headerModel;
        setComponent(headerModel);
    }


    @Override
    public void setQuoteComponent(@androidx.annotation.Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel quoteComponent) {
        this.mQuoteComponent = quoteComponent;
        setComponent(quoteComponent);
    }


    @Override
    public void setQuoteHeaderData(@androidx.annotation.Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel quoteHeaderData) {
        this.mQuoteHeaderData = quoteHeaderData;
        setComponent(quoteHeaderData);   // the commodity future's header hands its model under this name
    }


    @Override
    public void setViewModel(@androidx.annotation.Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel viewModel) {
        this.mViewModel = viewModel;
        // Unlike the other aliases, this one also announces its own property id before
        // setComponent announces id 172.
        notifyPropertyChanged(cn.galvizo.emstock.BR.viewModel);
        setComponent(viewModel);   // the global index's and the LOF's headers hand their model under this name
    }

}
