/*
 * Binds a landscape header layout to a BanKuaiViewModel: text views are filled from the model's
 * goodsField through DataUtils formatters and colored from Theme fields and from
 * ColorUtils.getColorByLastClose. Setters and observable callbacks set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits and updates only the views whose
 * inputs are flagged. The bits are 0x1 current theme, 0x2 goods, 0x8 component and 0x10 full
 * refresh. An included layout binding receives the current goods and is rebound within each pass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;

public class IncludeQuoteHeaderIndexLandscapeBindingImpl extends IncludeQuoteHeaderIndexLandscapeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; the layout included directly under the root (slot 0) has its binding in
        // slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_quote_price_zd_landscape"},
            new int[] {13},
            new int[] {cn.galvizo.ycstock.R.layout.include_quote_price_zd_landscape});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final IncludeQuotePriceZdLandscapeBinding priceZdBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These six AutoShrinkDigitalTextView fields hold goods values and colors; the base class's
     * DigitalTextView fields only get a fixed theme text color.
     */
    @NonNull
    private final AutoShrinkDigitalTextView lastPriceView2;
    @NonNull
    private final AutoShrinkDigitalTextView changeView2;
    @NonNull
    private final AutoShrinkDigitalTextView highView2;
    @NonNull
    private final AutoShrinkDigitalTextView lowView2;
    @NonNull
    private final AutoShrinkDigitalTextView openView2;
    @NonNull
    private final AutoShrinkDigitalTextView volumeView5;

    /**
     * mapBindings fills 14 slots from the inflated root before the private constructor picks them
     * out.
     */
    public IncludeQuoteHeaderIndexLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderIndexLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables: the current theme (id 0) and goodsField (id 1). Slots 7, 11, 1,
        // 3, 5 and 9 go to the base class views; slots 10, 12, 2, 4, 6 and 8 are kept here.
        super(bindingComponent, root, 2
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[7]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[11]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[1]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[3]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[5]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[9]
            );
        this.priceZdBinding = (IncludeQuotePriceZdLandscapeBinding) bindings[13];
        // Marks the included binding as contained by this one, so its rebinds run as part of this
        // binding's passes.
        setContainedBinding(this.priceZdBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lastPriceView2 = (AutoShrinkDigitalTextView) bindings[10];
        this.lastPriceView2.setTag(null);
        this.changeView2 = (AutoShrinkDigitalTextView) bindings[12];
        this.changeView2.setTag(null);
        this.highView2 = (AutoShrinkDigitalTextView) bindings[2];
        this.highView2.setTag(null);
        this.lowView2 = (AutoShrinkDigitalTextView) bindings[4];
        this.lowView2.setTag(null);
        this.openView2 = (AutoShrinkDigitalTextView) bindings[6];
        this.openView2.setTag(null);
        this.volumeView5 = (AutoShrinkDigitalTextView) bindings[8];
        this.volumeView5.setTag(null);
        this.lastPriceView.setTag(null);
        this.changeView.setTag(null);
        this.highView.setTag(null);
        this.lowView.setTag(null);
        this.openView.setTag(null);
        this.volumeView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x10, so the first pass applies theme colors as
        // well as data.
        invalidateAll();
    }

    /**
     * 0x10 passes every mask used in executeBindings (0x1b, 0x1a, 0x10), so a full pass runs; the
     * included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        priceZdBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any bit set or the included binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceZdBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 40 goes to setPageHandler and 172 to setComponent; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setPageHandler((cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener) variable);
        }
        else if (172 == variableId) {
            setComponent((cn.galvizo.acg.act.quote.component.BanKuaiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler without setting a dirty bit or requesting a rebind.
     */
    public void setPageHandler(@Nullable cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener PageHandler) {
        this.mPageHandler = PageHandler;
    }
    /**
     * Bit 0x8 is in both data masks, so the next pass rereads goodsField from the new component
     * and re-registers it as field 1.
     */
    public void setComponent(@Nullable cn.galvizo.acg.act.quote.component.BanKuaiViewModel Component) {
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceZdBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0 and 1 match the updateRegistration calls for the current theme and goodsField; other
     * ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentCurrentTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeComponentCurrentGoods((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks bit 0x1 (0x2 for goods in the next handler); other field ids are
     * ignored.
     */
    private boolean onChangeComponentCurrentTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ComponentCurrentTheme, int fieldId) {
        if (fieldId == cn.galvizo.emstock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentCurrentGoods(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> ComponentCurrentGoods, int fieldId) {
        if (fieldId == cn.galvizo.emstock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change during the pass sets new bits for a
     * later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatPriceComponentCurrentGoods40 = null;
        int ColorUtilsGetColorByLastCloseInt2 = 0;
        int textLevel2Get = 0;
        int ColorUtilsGetColorByLastCloseInt0 = 0;
        cn.galvizo.acg.act.quote.component.BanKuaiViewModel component = mComponent;
        int contentLevel3Get = 0;
        java.lang.String stringGetStringValueComponentCurrentGoods76 = null;
        java.lang.String stringFormatPriceComponentCurrentGoods60 = null;
        java.lang.String stringFormatPriceComponentCurrentGoods50 = null;
        cn.galvizo.acg.helper.theme.Theme componentCurrentThemeGet = null;
        int textLevel1Get = 0;
        java.lang.String stringFormatPriceComponentCurrentGoods30 = null;
        androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> componentCurrentTheme = null;
        int ColorUtilsGetColorByLastCloseInt1 = 0;
        cn.galvizo.acg.share.model.Goods componentCurrentGoodsGet = null;
        java.lang.String stringGetStringValueComponentCurrentGoods75 = null;
        int contentLevel1Get = 0;
        androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> componentCurrentGoods = null;

        // Runs for theme, goods, component or full refresh; both observables are read and
        // registered in this one block, so a theme change also rereads the goods that the
        // last-close colors need.
        if ((dirtyFlags & 0x1bL) != 0) {


                    // read cn.galvizo.acg.util.ThemeUtil.currentTheme
                    componentCurrentTheme = cn.galvizo.acg.util.ThemeUtil.currentTheme;
                updateRegistration(0, componentCurrentTheme);


                    if (componentCurrentTheme != null) {
                        // read cn.galvizo.acg.util.ThemeUtil.currentTheme.get()
                        componentCurrentThemeGet = componentCurrentTheme.get();
                    }

                    if (component != null) {
                        // read component.goodsField
                        componentCurrentGoods = component.goodsField;
                    }
                updateRegistration(1, componentCurrentGoods);


                    if (componentCurrentGoods != null) {
                        // read component.goodsField.get()
                        componentCurrentGoodsGet = componentCurrentGoods.get();
                    }
            // Texts are formatted only for 0x2, 0x8 or 0x10. Example: a theme change alone gives
            // 0x1; 0x1 & 0x1b is nonzero so the colors are recomputed, but 0x1 & 0x1a is 0 so
            // formatting is skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read cn.galvizo.acg.util.DataUtils.formatPrice(component.goodsField.get(), 4)
                    stringFormatPriceComponentCurrentGoods40 = cn.galvizo.acg.util.DataUtils.formatPrice(componentCurrentGoodsGet, 4);
                    // read cn.galvizo.acg.util.DataUtils.formatPrice(component.goodsField.get(), 3)
                    stringFormatPriceComponentCurrentGoods60 = cn.galvizo.acg.util.DataUtils.formatPrice(componentCurrentGoodsGet, 3);
                    // read cn.galvizo.acg.util.DataUtils.getValue(component.goodsField.get(), 76)
                    stringGetStringValueComponentCurrentGoods76 = cn.galvizo.acg.util.DataUtils.getValue(componentCurrentGoodsGet, 76);
                    // read cn.galvizo.acg.util.DataUtils.getValue(component.goodsField.get(), 75)
                    stringGetStringValueComponentCurrentGoods75 = cn.galvizo.acg.util.DataUtils.getValue(componentCurrentGoodsGet, 75);
                    // read cn.galvizo.acg.util.DataUtils.formatAmount(component.goodsField.get(), 8)
                    stringFormatPriceComponentCurrentGoods30 = cn.galvizo.acg.util.DataUtils.formatAmount(componentCurrentGoodsGet, 8);
                    // read cn.galvizo.acg.util.DataUtils.formatPrice(component.goodsField.get(), 5)
                    stringFormatPriceComponentCurrentGoods50 = cn.galvizo.acg.util.DataUtils.formatPrice(componentCurrentGoodsGet, 5);
            }

                    // read cn.galvizo.acg.util.ColorUtils.getColorByLastClose(cn.galvizo.acg.util.ThemeUtil.currentTheme.get(), component.goodsField.get(), 4)
                    ColorUtilsGetColorByLastCloseInt0 = cn.galvizo.acg.util.ColorUtils.getColorByLastClose(componentCurrentThemeGet, componentCurrentGoodsGet, 4);


                    // read cn.galvizo.acg.util.ColorUtils.getColorByLastClose(cn.galvizo.acg.util.ThemeUtil.currentTheme.get(), component.goodsField.get(), 5)
                    ColorUtilsGetColorByLastCloseInt1 = cn.galvizo.acg.util.ColorUtils.getColorByLastClose(componentCurrentThemeGet, componentCurrentGoodsGet, 5);


                    // read cn.galvizo.acg.util.ColorUtils.getColorByLastClose(cn.galvizo.acg.util.ThemeUtil.currentTheme.get(), component.goodsField.get(), 3)
                    ColorUtilsGetColorByLastCloseInt2 = cn.galvizo.acg.util.ColorUtils.getColorByLastClose(componentCurrentThemeGet, componentCurrentGoodsGet, 3);
        }
        // Theme level colors are static Theme fields read only on a full refresh, not when the
        // observed current theme changes.
        if ((dirtyFlags & 0x10L) != 0) {



                // read theme
                textLevel2Get = cn.galvizo.acg.helper.theme.Theme.textLevel2;
                // read theme
                textLevel1Get = cn.galvizo.acg.helper.theme.Theme.textLevel1;
                // read theme
                contentLevel3Get = cn.galvizo.acg.helper.theme.Theme.contentLevel3;
                // read theme
                contentLevel1Get = cn.galvizo.acg.helper.theme.Theme.contentLevel1;
        }
        // The included binding receives the goods object itself, which may be null; lastPriceView2
        // and changeView2 take getValue results, volumeView5 the formatAmount result and the other
        // three views formatPrice results.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.priceZdBinding.setGoods(componentCurrentGoodsGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastPriceView2, stringGetStringValueComponentCurrentGoods75);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeView2, stringGetStringValueComponentCurrentGoods76);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highView2, stringFormatPriceComponentCurrentGoods40);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowView2, stringFormatPriceComponentCurrentGoods50);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openView2, stringFormatPriceComponentCurrentGoods60);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeView5, stringFormatPriceComponentCurrentGoods30);
        }
        // The six base-class views all share textLevel2; of the AutoShrink views only
        // lastPriceView2, changeView2 and volumeView5 get a fixed theme color here.
        if ((dirtyFlags & 0x10L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.lastPriceView2, (contentLevel1Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.changeView2, (contentLevel3Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.volumeView5, (textLevel1Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.lastPriceView, (textLevel2Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.changeView, (textLevel2Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.highView, (textLevel2Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.lowView, (textLevel2Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.openView, (textLevel2Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.volumeView, (textLevel2Get));
        }
        // highView2, lowView2 and openView2 take last-close colors computed with arguments 4, 5
        // and 3, recomputed whenever the theme, goods or component change.
        if ((dirtyFlags & 0x1bL) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.highView2, ColorUtilsGetColorByLastCloseInt0);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.lowView2, ColorUtilsGetColorByLastCloseInt1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.openView2, ColorUtilsGetColorByLastCloseInt2);
        }
        // Runs the included binding's pending work now, so both layouts update within the same
        // pass.
        executeBindingsOn(priceZdBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
