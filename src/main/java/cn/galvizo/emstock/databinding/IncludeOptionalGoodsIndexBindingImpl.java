/*
 * Fills one index row from a Goods value by turning it into five formatted strings and two kinds
 * of text color. setGoods and changes to the observed theme field raise bits in mDirtyFlags.
 * executeBindings takes those bits under the lock and uses the masks 0x4, 0x6 and 0x7 to decide
 * which reads and view writes to repeat. Reading the theme also registers it as observed field 0,
 * which is how its later changes reach onChangeTheme.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;

/**
 * Generated binding for one index row: the goods bound to five TextViews, colored by the theme
 * held in `ThemeUtil.currentTheme`.
 */
@SuppressWarnings("unchecked")
public class IncludeOptionalGoodsIndexBindingImpl extends IncludeOptionalGoodsIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view is found through its binding tag, filling slots 0 to 5 of the
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeOptionalGoodsIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeOptionalGoodsIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot for the theme; the slots are passed in the order
        // 5, 1, 3, 4, 2, so a slot index does not match the parameter position.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvName.setTag(null);
        this.tvZd.setTag(null);
        this.tvZdf.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with only bit 0x4, so the first pass runs
        // every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Bit 0x2 falls inside both 0x6 and 0x7, so new goods refresh all five texts and the
            // four goods-based colors, but not the name color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> Theme, int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole observable, sets bit
        // 0x1; other ids return false.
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
        synchronized(this) {
            // Snapshotting and zeroing under the lock keeps bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.share.model.Goods goods = this.goods;
        int tvColorInt = 0;
        int colorUtilsGetColorByZDGoods84Int = 0;
        java.lang.String dataUtilsFormatAmountGoodsInt8 = null;
        java.lang.String dataUtilsFormatZDFGoodsInt85 = null;
        java.lang.String dataUtilsFormatPriceGoodsInt6 = null;
        java.lang.String optionViewModelGetIndexNameGoodsId = null;
        java.lang.String dataUtilsFormatPriceGoodsInt84 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // read ThemeUtil.currentTheme
            ObservableField<Theme> themeUtilT = cn.galvizo.acg.util.ThemeUtil.currentTheme;
            // Registering on each pass ties local field 0 to the field currently held in
            // ThemeUtil.currentTheme, so its changes come back through onFieldChange.
            updateRegistration(0, themeUtilT);
            cn.galvizo.acg.helper.theme.Theme theme = null;

            // A null field leaves theme null, and the color is still computed with that null
            // theme.
            if (themeUtilT != null) {
                theme = themeUtilT.get();
            }

            // read ColorUtils.getColorByZD(theme, goods, 84)
            colorUtilsGetColorByZDGoods84Int = cn.galvizo.acg.util.ColorUtils.getColorByZD(theme, goods, 84);
            // The texts are only computed when goods or invalidateAll are dirty; on a theme-only
            // pass (flags 0x1) they stay null, but they are not written either, since setText
            // below uses the same 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0) {
                // read goods.getGoodsId()
                int goodsGoodsId = 0;

                // Without goods the id stays 0, and getIndexName is called with 0.
                if (goods != null) {
                    goodsGoodsId = goods.getGoodsId();
                }

                // read DataUtils.formatZDF(goods, 85)
                dataUtilsFormatZDFGoodsInt85 = cn.galvizo.acg.util.DataUtils.formatZDF(goods, 85);
                // read DataUtils.formatPrice(goods, 84)
                dataUtilsFormatPriceGoodsInt84 = cn.galvizo.acg.util.DataUtils.formatPrice(goods, 84);
                // read DataUtils.formatPrice(goods, 6)
                dataUtilsFormatPriceGoodsInt6 = cn.galvizo.acg.util.DataUtils.formatPrice(goods, 6);
                // read DataUtils.formatAmount(goods, 8)
                dataUtilsFormatAmountGoodsInt8 = cn.galvizo.acg.util.DataUtils.formatAmount(goods, 8);
                // read OptionViewModel.getIndexName(goodsGoodsId)
                optionViewModelGetIndexNameGoodsId = cn.galvizo.acg.act.market.option.OptionViewModel.getIndexName(goodsGoodsId);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            tvColorInt = Theme.t1;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, dataUtilsFormatAmountGoodsInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, optionViewModelGetIndexNameGoodsId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZd, dataUtilsFormatPriceGoodsInt84);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZdf, dataUtilsFormatZDFGoodsInt85);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataUtilsFormatPriceGoodsInt6);
        }
        // Worked example: after a theme change, flags are 0x1, and 0x1 & 0x7 is nonzero, so these
        // four colors are reapplied. Both 0x1 & 0x6 and 0x1 & 0x4 are 0, so the texts and the name
        // color stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvAmount, colorUtilsGetColorByZDGoods84Int);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvZd, colorUtilsGetColorByZDGoods84Int);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvZdf, colorUtilsGetColorByZDGoods84Int);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvPrice, colorUtilsGetColorByZDGoods84Int);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // tvName takes the fixed Theme.t1 rather than the goods-based color, and only on a
            // full rebind.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvName, tvColorInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): goods
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
