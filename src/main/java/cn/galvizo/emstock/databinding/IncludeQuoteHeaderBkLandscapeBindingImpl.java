/*
 * Binds a landscape quote header to a BanKuaiViewModel and to the app-wide theme observable; the
 * 12 binding slots hold the root, ten views and one included price layout. Changes set bits in
 * dirtyFlags: 0x1 for the theme field, 0x2 for component.goodsField, 0x8 for a new component and
 * 0x10 for a full refresh. executeBindings takes and clears those bits and updates only the
 * affected views. The included binding is kept in step: invalidation, pending checks, the
 * lifecycle owner and execution all pass through to it, and it receives the current goods.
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

public class IncludeQuoteHeaderBkLandscapeBindingImpl extends IncludeQuoteHeaderBkLandscapeBinding {

    // Include Layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    // Views
    @Nullable
    private static final SparseIntArray sparseIntArray;
    
    static {
        // The arrays are sized 12 to match the binding count; setIncludes(0, ...) places the
        // included layout inside view index 0 (the root) and stores its binding at index 11.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, 
            new String[] {"include_quote_price_zd_landscape"},
            new int[] {11}, 
            new int[] {R.layout.include_quote_price_zd_landscape});
        sparseIntArray = null;
    }

    /**
     * Child binding for the included price layout, linked to this binding by setContainedBinding
     * in the constructor.
     */
    @Nullable
    private final IncludeQuotePriceZdLandscapeBinding pricePriceZdBinding;

    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final DigitalTextView mboundView1;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView10;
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

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x10.
     */
    private long dirtyFlags = -1L;

    public IncludeQuoteHeaderBkLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: the root at 0, ten views at 1 to 10, and the included binding at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sparseIntArray));
    }

    private IncludeQuoteHeaderBkLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.pricePriceZdBinding = (IncludeQuotePriceZdLandscapeBinding) bindings[11];
        // Marks the child as contained, so a rebind it requests is routed through this binding.
        setContainedBinding(this.pricePriceZdBinding);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView1 = (DigitalTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AutoShrinkDigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in every mask that executeBindings tests, and the child is invalidated as
            // well, so both redraw fully.
            dirtyFlags = 0x10L;
        }
        pricePriceZdBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child is executed from
        // this binding's executeBindings.
        if (pricePriceZdBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts the page callback (40) and the component (172); any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        // 40: id of the "pageCallback" variable, 172: id of the "component" variable
        if (40 == variableId) {
            setPageCallback((QuoteLandscapePage.GoodsSwitchListener) variable);
        }
        else if (172 == variableId) {
            setComponent((BanKuaiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener only: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setPageCallback(@Nullable QuoteLandscapePage.GoodsSwitchListener pageCallback) {
        this.pageCallback = pageCallback;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        pricePriceZdBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the theme field and slot 1 is the component's goodsField, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeThemeUtilCurrentTheme((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onChangeComponentGoodsField((ObservableField<Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeThemeUtilCurrentTheme(ObservableField<Theme> ThemeUtilCurrentTheme, int fieldId) {
        // A whole-value change (field id 0) of the theme field sets bit 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeComponentGoodsField(ObservableField<Goods> ComponentGoodsField, int fieldId) {
        // A whole-value change (field id 0) of goodsField sets bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during this pass sets fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Goods componentGoodsFieldGet = null;
        int colorTextLevel2 = 0;
        BanKuaiViewModel component = this.component;
        String componentGoodsFieldRate = null;
        int colorTextLevel1 = 0;
        String dataUtilsFormatZDFComponentGoodsField90 = null;
        Theme themeUtilCurrentThemeGet = null;
        int colorByPoMThemeUtilCurrentThemeGetComponentGoodsFieldGet86 = 0;
        ObservableField<Theme> themeUtilCurrentTheme = null;
        String dataUtilsFormatZDFComponentGoodsField86 = null;
        String componentGoodsFieldValue = null;
        int colorContentLevel1 = 0;
        String dataUtilsFormatAmountComponentGoodsField8 = null;
        int colorContentLevel3 = 0;
        ObservableField<Goods> componentGoodsField = null;

        // 0x1b covers the theme, goods, component and full-refresh bits. For example, a goods
        // change (0x2) passes 0x1b and 0x1a, so the texts, the child's goods and mboundView7's
        // color update; it fails 0x10, so the static colors stay as they are.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read ThemeUtil.currentTheme
            themeUtilCurrentTheme = ThemeUtil.currentTheme;
            updateRegistration(0, themeUtilCurrentTheme);

            if (themeUtilCurrentTheme != null) {
                // read ThemeUtil.currentTheme.get()
                themeUtilCurrentThemeGet = themeUtilCurrentTheme.get();
            }
            if (component != null) {
                // read component.goodsField
                componentGoodsField = component.goodsField;
            }
            // Called even with null, so a cleared component stops slot 1 from following the old
            // goods field.
            updateRegistration(1, componentGoodsField);

            if (componentGoodsField != null) {
                // read component.goodsField.get()
                componentGoodsFieldGet = componentGoodsField.get();
            }
            // 0x1a leaves out the theme bit, since these texts depend only on the goods.
            if ((dirtyFlags & 0x1aL) != 0) {
                // With no goods, the rate and value texts stay null, while the formatters below
                // still receive null.
                if (componentGoodsFieldGet != null) {
                    componentGoodsFieldRate = componentGoodsFieldGet.getValue(75);
                    componentGoodsFieldValue = componentGoodsFieldGet.getValue(76);
                }
                dataUtilsFormatAmountComponentGoodsField8 = DataUtils.formatAmount(componentGoodsFieldGet, 8);
                dataUtilsFormatZDFComponentGoodsField90 = DataUtils.formatZDF(componentGoodsFieldGet, 90);
                dataUtilsFormatZDFComponentGoodsField86 = DataUtils.formatZDF(componentGoodsFieldGet, 86);
            }

            // This color depends on both the theme and the goods, so it is computed under 0x1b.
            colorByPoMThemeUtilCurrentThemeGetComponentGoodsFieldGet86 = ColorUtils.getColorByPoM(themeUtilCurrentThemeGet, componentGoodsFieldGet, 86);
        }
        // The static palette is read only on a full refresh (0x10), never on a theme-field change
        // alone.
        if ((dirtyFlags & 0x10L) != 0) {
            colorTextLevel2 = Theme.textLevel2;
            colorTextLevel1 = Theme.textLevel1;
            colorContentLevel3 = Theme.contentLevel3;
            colorContentLevel1 = Theme.contentLevel1;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // The child receives the goods here, and its own views are refreshed by
            // executeBindingsOn at the end of this method.
            pricePriceZdBinding.setGoods(componentGoodsFieldGet);
            TextViewBindingAdapter.setText(this.mboundView10, componentGoodsFieldValue);
            TextViewBindingAdapter.setText(this.mboundView3, dataUtilsFormatAmountComponentGoodsField8);
            TextViewBindingAdapter.setText(this.mboundView4, dataUtilsFormatZDFComponentGoodsField90);
            TextViewBindingAdapter.setText(this.mboundView7, dataUtilsFormatZDFComponentGoodsField86);
            TextViewBindingAdapter.setText(this.mboundView8, componentGoodsFieldRate);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // 色彩适配主题
            BindAdapters.bindTextColor(this.mboundView1, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView10, colorContentLevel3);
            BindAdapters.bindTextColor(this.mboundView2, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView3, colorTextLevel1);
            BindAdapters.bindTextColor(this.mboundView4, colorTextLevel1);
            BindAdapters.bindTextColor(this.mboundView5, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView6, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView8, colorContentLevel1);
            BindAdapters.bindTextColor(this.mboundView9, colorTextLevel2);
        }
        // mboundView7's color comes only from this goods-and-theme lookup and never from the
        // static palette.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 色彩适配主题
            BindAdapters.bindTextColor(this.mboundView7, colorByPoMThemeUtilCurrentThemeGetComponentGoodsFieldGet86);
        }
        // Runs the child's pending bindings after setGoods, so the child shows the goods just
        // passed to it.
        executeBindingsOn(pricePriceZdBinding);
    }
    /**
     * Sets the variable
     * @param component the variable value
     */
    public void setComponent(@Nullable BanKuaiViewModel component) {
        this.component = component;
        synchronized(this) {
            // Bit 0x8 lies in both 0x1b and 0x1a, so the next pass re-reads goodsField from the
            // new component and re-registers slot 1.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
}
