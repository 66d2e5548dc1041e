/*
 * Renders one stock cell of a Goods: name, code, formatted price and formatted change, with price
 * and change colored by ColorUtils.getColorByPoM from the current theme and fixed theme colors for
 * the other views. Setting goods, or a change in its goodsCode or goodsName observable or in
 * ThemeUtil.currentTheme, ORs a bit into mDirtyFlags and requests a rebind. executeBindings turns
 * those bits into per-view decisions and registers listeners on the observables it reads, so later
 * changes come back through onFieldChange. A null goods shows the common no-data string in every
 * text view and the level-1 text color for price and change.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

public class ItemMyL2stockselectionStockBindingImpl extends ItemMyL2stockselectionStockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView codeView;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView priceView;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView changeView;

    public ItemMyL2stockselectionStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected: the root at 0, a view at 1 that only gets a background, then
        // the name, code, price and change text views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyL2stockselectionStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 is goods.goodsCode, 1 is ThemeUtil.currentTheme, 2 is
        // goods.goodsName, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.codeView = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.codeView.setTag(null);
        this.priceView = (cn.galvizo.acg.widget.DigitalTextView) bindings[4];
        this.priceView.setTag(null);
        this.changeView = (cn.galvizo.acg.widget.DigitalTextView) bindings[5];
        this.changeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask tested in executeBindings contains it,
                // so all views are rebound.
                mDirtyFlags = 0x10L;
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
        // 38 is the id of the goods variable; anything else returns false.
        if (38 == variableId) {
            setGoods((cn.galvizo.acg.share.model.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable cn.galvizo.acg.share.model.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // 0x8 is in every goods-dependent mask (0x1a, 0x19, 0x1c, 0x18), so a new goods
            // recomputes all four texts and the price/change color.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings; each handler sets its
        // bit (code 0x1, theme 0x2, name 0x4) only for field id 0 and returns false otherwise.
        switch (localFieldId) {
            case 0 :
                return onGoodsCodeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 2 :
                return onGoodsNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsCodeChange(androidx.databinding.ObservableField<java.lang.String> Goods, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeUtil, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onGoodsNameChange(androidx.databinding.ObservableField<java.lang.String> Goods, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits raised during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // goods
        Goods goods = mGoods;
        // Theme.textLevel1
        int themeTextLevel1 = 0;
        // Theme.textLevel3
        int themeTextLevel3 = 0;
        // Theme.lineLevel2
        int themeLineLevel2 = 0;
        // goods == null
        boolean goodsNull = true;
        // goods != null ? goods.goodsCode.get() : null
        String goodsGoodsCodeJavaLangObjectNull = null;
        // goods != null ? goods.goodsName.get() : null
        String goodsGoodsNameJavaLangObjectNull = null;
        // ColorUtils.getColorByPoM(currentTheme.get(), goods, 85)
        int colorUtilsGetColorByPoMCurrentThemeGetGoods85 = 0;
        // DataUtils.formatPrice(goods, 6)
        String dataUtilsFormatPriceGoods6 = null;
        // DataUtils.formatZDF(goods, 85)
        String dataUtilsFormatZDFGoods85 = null;

        // Static theme colors are loaded only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
                themeTextLevel1 = Theme.textLevel1;
                themeTextLevel3 = Theme.textLevel3;
                themeLineLevel2 = Theme.lineLevel2;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
                // Each block below turns a source bit into one of two branch bits chosen by
                // goodsNull: color 0x20/0x40, code 0x80/0x100, name 0x200/0x400, price and change
                // 0x800|0x2000 or 0x1000|0x4000. Example: setGoods(g) with non-null g sets 0x8,
                // which hits all four masks and yields 0x40, 0x100, 0x400, 0x1000 and 0x4000.
                goodsNull = goods == null;
            // 0x1a is a theme change (0x2), a new goods (0x8) or a full refresh (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {
                if (goodsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x19 adds the code bit 0x1 to goods and full refresh, so a goodsCode change reaches
            // only the code view.
            if ((dirtyFlags & 0x19L) != 0) {
                if (goodsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x1c pairs the name bit 0x4 with goods and full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (goodsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Price and change read no observable, so only a new goods (0x8) or a full refresh
            // enters.
            if ((dirtyFlags & 0x18L) != 0) {
                if (goodsNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // field goods.goodsCode
            ObservableField<String> goodsGoodsCode = null;
            if (goods != null) {
                goodsGoodsCode = goods.goodsCode;
            }
            // Registering slot 0 on the current goods' code makes a later change of that field
            // call onGoodsCodeChange, which raises 0x1 and rebinds just the code view.
            updateRegistration(0, goodsGoodsCode);
            if (goodsGoodsCode != null) {
                goodsGoodsCodeJavaLangObjectNull = goodsGoodsCode.get();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // field currentTheme
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            updateRegistration(1, currentTheme);
            // Slot 1 is registered on the shared ThemeUtil.currentTheme so a theme switch raises
            // 0x2 and recolors price and change; a null observable passes a null theme to
            // getColorByPoM.
            colorUtilsGetColorByPoMCurrentThemeGetGoods85 = ColorUtils.getColorByPoM(currentTheme != null ? currentTheme.get() : null, goods, 85);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The null-goods color needs Theme.textLevel1 even when only 0x8 or 0x2 is set and the
            // full-refresh block above was skipped.
            themeTextLevel1 = Theme.textLevel1;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            dataUtilsFormatZDFGoods85 = DataUtils.formatZDF(goods, 85);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // field goods.goodsName
            ObservableField<String> goodsGoodsName = null;
            if (goods != null) {
                goodsGoodsName = goods.goodsName;
            }
            updateRegistration(2, goodsGoodsName);
            if (goodsGoodsName != null) {
                goodsGoodsNameJavaLangObjectNull = goodsGoodsName.get();
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            dataUtilsFormatPriceGoods6 = DataUtils.formatPrice(goods, 6);
        }
        // For a null goods the color falls back to Theme.textLevel1; the else branch resets a
        // value that the setter below, guarded by the same mask, then does not apply.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (goodsNull) {
                colorUtilsGetColorByPoMCurrentThemeGetGoods85 = themeTextLevel1;
            }
        } else {
            colorUtilsGetColorByPoMCurrentThemeGetGoods85 = 0;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (goodsNull) {
                // With no goods, code, name, price and change each show the common_no_data_text
                // string resolved from that view's resources.
                goodsGoodsCodeJavaLangObjectNull = codeView.getResources().getString(R.string.common_no_data_text);
            }
        } else {
            goodsGoodsCodeJavaLangObjectNull = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (goodsNull) {
                goodsGoodsNameJavaLangObjectNull = nameView.getResources().getString(R.string.common_no_data_text);
            }
        } else {
            goodsGoodsNameJavaLangObjectNull = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read goods == null ? defaultCode : DataUtils.formatPrice(goods, 6)
                dataUtilsFormatPriceGoods6 = ((goodsNull) ? (priceView.getResources().getString(R.string.common_no_data_text)) : (dataUtilsFormatPriceGoods6));
                // read goods == null ? defaultCode : DataUtils.formatZDF(goods, 85)
                dataUtilsFormatZDFGoods85 = ((goodsNull) ? (changeView.getResources().getString(R.string.common_no_data_text)) : (dataUtilsFormatZDFGoods85));
        } else {
            dataUtilsFormatPriceGoods6 = null;
            dataUtilsFormatZDFGoods85 = null;
        }
        // Background and the name/code colors come from static Theme fields and are refreshed only
        // on a full refresh, not on a theme observable change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.nameView, themeTextLevel1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.codeView, themeTextLevel3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, goodsGoodsNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, goodsGoodsCodeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, dataUtilsFormatPriceGoods6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeView, dataUtilsFormatZDFGoods85);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Price and change share the single computed color.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.priceView, colorUtilsGetColorByPoMCurrentThemeGetGoods85);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.changeView, colorUtilsGetColorByPoMCurrentThemeGetGoods85);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
