/*
 * Binds one quote row: a Goods supplies two raw values and five formatted price and change
 * strings, each written to its own text view, and ColorUtils picks the text colors of those five
 * views from the current theme and the goods. The theme ObservableField is registered as local
 * slot 0, so a theme switch sets bit 0x1 and recolors only the five number views. setGoods sets
 * 0x2 and refreshes both texts and colors, while invalidateAll sets 0x4, which also applies the
 * static Theme colors and the row selector drawable. executeBindings snapshots and clears the bits
 * before reading any data.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAhBindingImpl extends ItemAhBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView valueText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView value1Text;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView priceText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView priceChangeText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView changeRateText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView amountText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView changeRateValueText;

    /**
     * mapBindings gathers 9 views; indices 0 and 8 go to the superclass constructor as the root
     * layout and divider, and 1 to 7 are cast here.
     */
    public ItemAhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that executeBindings uses for
        // ThemeUtil.currentTheme.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[8]
            );
        // rootLayout and divider are superclass fields; like the views below, each has its binding
        // tag cleared.
        this.rootLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[1];
        this.valueText.setTag(null);
        this.value1Text = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.value1Text.setTag(null);
        this.priceText = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.priceText.setTag(null);
        this.priceChangeText = (cn.galvizo.acg.widget.DigitalTextView) bindings[4];
        this.priceChangeText.setTag(null);
        this.changeRateText = (cn.galvizo.acg.widget.DigitalTextView) bindings[5];
        this.changeRateText.setTag(null);
        this.amountText = (cn.galvizo.acg.widget.DigitalTextView) bindings[6];
        this.amountText.setTag(null);
        this.changeRateValueText = (cn.galvizo.acg.widget.DigitalTextView) bindings[7];
        this.changeRateValueText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, because the rebind it requests writes to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches every mask in executeBindings (0x4, 0x6, 0x7), so assigning it
                // replaces any partial bits with a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 38 is accepted; other ids return false, and a non-Goods value fails the
        // cast.
        if (38 == variableId) {
            setGoods((cn.galvizo.acg.share.model.Goods) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoods(@Nullable cn.galvizo.acg.share.model.Goods Goods) {
        this.goods = Goods;
        synchronized(this) {
            // The goods bit is OR-ed in so a pending theme or full-rebind bit survives;
            // notifyPropertyChanged then reports property 38 to listeners and requestRebind
            // schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the theme field registered in executeBindings; changes reported for any other
        // slot return false.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObservableField, int fieldId) {
        // An ObservableField reports a whole-value change with fieldId 0; only that sets the theme
        // bit, and returning true tells the base class a rebind is due.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits set while this pass runs stay in mDirtyFlags and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Locals start as null or 0; each apply block below checks a mask no wider than the
            // block that fills its values, so a skipped read never reaches a view.
            java.lang.String goodsValueDefaultStringValue0 = null;
            java.lang.String goodsValueDefaultStringValue5 = null;
            cn.galvizo.acg.share.model.Goods goods = this.goods;
            int goodsColorgetColorByPoMIntCurrentThemeGoods124 = 0;
            java.lang.String goodsFormatPricegoods6 = null;
            java.lang.String goodsFormatZDFgoods85 = null;
            int goodsColorgetColorByPoMIntCurrentThemeGoods7 = 0;
            java.lang.String goodsFormatZDFgoods124 = null;
            int goodsColorgetColorByPoMIntCurrentThemeGoods84 = 0;
            java.lang.String goodsFormatPricegoods6Str = null;
            java.lang.String goodsFormatZDFgoods8 = null;
            int ColorlineLevel2IntColor = 0;
            int ColorColor2textLevel3IntColor = 0;
            int ColorColor2textLevel1IntColor = 0;
            android.graphics.drawable.Drawable rootLayoutBgColorAndroidRL_SelectorDrawable = null;

        // 0x7 accepts any bit: a theme change, a goods change or a full rebind each need the five
        // colors, because they are computed from both the theme and the goods.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read ThemeUtil.currentTheme
                    androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> themeUtilCurrentTheme = cn.galvizo.acg.util.ThemeUtil.currentTheme;


                    // read ThemeUtil.currentTheme.get()
                    cn.galvizo.acg.helper.theme.Theme themeUtilCurrentThemeGet = null;

                    // Registering on every pass keeps slot 0 attached to the current
                    // ThemeUtil.currentTheme object, so a later set() on it arrives as
                    // onFieldChange(0, ...).
                    updateRegistration(0, themeUtilCurrentTheme);

                // If currentTheme is null, getColorByPoM receives a null theme.
                if (themeUtilCurrentTheme != null) {
                    themeUtilCurrentThemeGet = themeUtilCurrentTheme.get();
                }
                // read ColorUtils.getColorByPoM(ThemeUtil.currentTheme.get(), goods, 124)
                goodsColorgetColorByPoMIntCurrentThemeGoods124 = cn.galvizo.acg.util.ColorUtils.getColorByPoM(themeUtilCurrentThemeGet, goods, 124);
                // read ColorUtils.getColorByPoM(ThemeUtil.currentTheme.get(), goods, -7)
                goodsColorgetColorByPoMIntCurrentThemeGoods7 = cn.galvizo.acg.util.ColorUtils.getColorByPoM(themeUtilCurrentThemeGet, goods, -7);
                // read ColorUtils.getColorByPoM(ThemeUtil.currentTheme.get(), goods, 84)
                goodsColorgetColorByPoMIntCurrentThemeGoods84 = cn.galvizo.acg.util.ColorUtils.getColorByPoM(themeUtilCurrentThemeGet, goods, 84);


                // Text is rebuilt only for goods changes or full rebinds (0x6); a theme-only pass
                // with flags 0x1 skips it and leaves the texts already on screen.
                if ((dirtyFlags & 0x6L) != 0) {

                        // With null goods the two raw values stay null and their views are
                        // cleared, while the formatter calls below still run with null.
                        if (goods != null) {
                            // read Goods.getValue(0)
                            goodsValueDefaultStringValue0 = goods.getValue(0);
                            // read Goods.getValue(-5)
                            goodsValueDefaultStringValue5 = goods.getValue(-5);
                        }


                        // read DataUtils.formatPrice(goods, 6)
                        goodsFormatPricegoods6 = cn.galvizo.acg.util.DataUtils.formatPrice(goods, 6);
                        // read DataUtils.formatZDF(goods, 85)
                        goodsFormatZDFgoods85 = cn.galvizo.acg.util.DataUtils.formatZDF(goods, 85);
                        // read DataUtils.formatZDF(goods, 124)
                        goodsFormatZDFgoods124 = cn.galvizo.acg.util.DataUtils.formatZDF(goods, 124);
                        // read DataUtils.formatPrice(goods, -6)
                        goodsFormatPricegoods6Str = cn.galvizo.acg.util.DataUtils.formatPrice(goods, -6);
                        // read DataUtils.formatZDF(goods, -8)
                        goodsFormatZDFgoods8 = cn.galvizo.acg.util.DataUtils.formatZDF(goods, -8);
                }
            }
        // Static Theme fields and the selector drawable load only on a full rebind, so a theme
        // switch through the observable leaves them unchanged until invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {



                // read Theme.t1
                ColorColor2textLevel1IntColor = cn.galvizo.acg.helper.theme.Theme.t1;
                // read Theme.t3
                ColorColor2textLevel3IntColor = cn.galvizo.acg.helper.theme.Theme.t3;
                // read Theme.l2
                ColorlineLevel2IntColor = cn.galvizo.acg.helper.theme.Theme.l2;


                // read ThemeUtil.getDrawble(Theme.selector_list_item)
                rootLayoutBgColorAndroidRL_SelectorDrawable = cn.galvizo.acg.util.ThemeUtil.getDrawble(cn.galvizo.acg.helper.theme.Theme.selector_list_item);
        }
        // Applies the full-rebind values: the row selector background, the fixed text colors of
        // the two value views, and the divider color wrapped as a Drawable.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBgColorAndroidRL_SelectorDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.valueText, ColorColor2textLevel1IntColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.value1Text, ColorColor2textLevel3IntColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(ColorlineLevel2IntColor));
        }
        // Trace: setGoods on a bound row gives flags 0x2; 0x2 & 0x6 is nonzero, so all seven texts
        // are set, 0x2 & 0x7 recolors the five number views, and both 0x4 blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, goodsValueDefaultStringValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value1Text, goodsValueDefaultStringValue5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsFormatPricegoods6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceChangeText, goodsFormatPricegoods6Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeRateText, goodsFormatZDFgoods85);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, goodsFormatZDFgoods8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeRateValueText, goodsFormatZDFgoods124);
        }
        // Only the five number views get goods-dependent colors; valueText and value1Text keep the
        // fixed t1 and t3 colors.
        if ((dirtyFlags & 0x7L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.priceText, goodsColorgetColorByPoMIntCurrentThemeGoods84);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.priceChangeText, goodsColorgetColorByPoMIntCurrentThemeGoods7);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.changeRateText, goodsColorgetColorByPoMIntCurrentThemeGoods84);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.amountText, goodsColorgetColorByPoMIntCurrentThemeGoods7);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.changeRateValueText, goodsColorgetColorByPoMIntCurrentThemeGoods124);
        }
    }
    // dirty flag: 0x1 theme changed, 0x2 goods changed, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
