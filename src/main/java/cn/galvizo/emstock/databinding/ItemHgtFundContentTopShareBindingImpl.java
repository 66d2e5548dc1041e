/*
 * Renders one HgtFundFlowGoodsItem as a row with the goods code, the goods name, a formatted
 * buyAmount and a formatted shareSupply ratio. setItem, the goods code and name callbacks and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and updates only the views those bits reach. Theme text colours, the
 * container's list-item background and the bgView colour are applied only on a full invalidation.
 * The goods code and name are watched as observable fields, so an edit to either redraws just its
 * text.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.market.business.hk.north_south_fund.HgtFundFlowGoodsItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;

public class ItemHgtFundContentTopShareBindingImpl extends ItemHgtFundContentTopShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id entries, every bound view is located through its tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final DigitalTextView mAmountView;
    /**
     * This field and mAmountView above exist only in this class. Slot 3 shows the formatted
     * buyAmount and slot 4 the formatted shareSupply.
     */
    @NonNull
    private final DigitalTextView mRatioView;

    public ItemHgtFundContentTopShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, as the private constructor casts them: 0 is the container, 1 the name, 2 the
        // code, 3 the amount, 4 the ratio and 5 the background view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHgtFundContentTopShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, matching the ids in onFieldChange. Slots 1 and 2
        // are filled by updateRegistration during executeBindings.
        super(bindingComponent, root, 3
            , (DigitalTextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        this.codeView.setTag(null);
        this.containerLayout.setTag(null);
        this.mAmountView = (DigitalTextView) bindings[3];
        this.mAmountView.setTag(null);
        this.mRatioView = (DigitalTextView) bindings[4];
        this.mRatioView.setTag(null);
        this.nameView.setTag(null);
        this.bgView.setTag(null);
        setRootTag(root);
        // The starting bit 0x10 makes the first pass fill and style every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 outright, because that bit already satisfies every mask that
                // executeBindings tests.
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
            // Id 99 is the one setItem reports. Any other id returns false.
            if (99 == variableId) {
                setItem((HgtFundFlowGoodsItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable HgtFundFlowGoodsItem Item) {
        this.item = Item;
        synchronized(this) {
            // 0x8 is contained in masks 0x1e, 0x18, 0x1a and 0x1c, so a new item refreshes the
            // amount, ratio, code and name but not the static colours.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onGoodsCodeChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onGoodsNameChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> ThemeUtilCurrentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsCodeChanged(ObservableField<java.lang.String> goodsGoodsCode, int fieldId) {
        // A code edit sets 0x2, which only masks 0x1e and 0x1a contain, so only codeView's text is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsNameChanged(ObservableField<java.lang.String> goodsGoodsName, int fieldId) {
        // A name edit sets 0x4, which only masks 0x1e and 0x1c reach, so only nameView's text is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes made during the pass schedule a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HgtFundFlowGoodsItem item = this.item;
        java.lang.String itemAmount = null;
        java.lang.String itemRatio = null;
        java.lang.String goodsGoodsName1 = null;
        java.lang.String goodsGoodsCode1 = null;
        int cnEmoneyAcgHelperThemeThemeTextLevel1 = 0;
        int cnEmoneyAcgHelperThemeThemeTextLevel3 = 0;
        int cnEmoneyAcgHelperThemeThemeLineLevel2 = 0;
        int cnEmoneyAcgHelperThemeThemeSelector_list_item = 0;

        if ((dirtyFlags & 0x1eL) != 0) {

            // A null item leaves shareSupply and buyAmount at 0, and both are still formatted.
            // shareSupply goes to formatValueRatio as its decimal text; for example, 250 becomes
            // "250".
            if ((dirtyFlags & 0x18L) != 0) {
                int itemShareSupply = 0;
                long itemBuyAmount = 0;
                if (item != null) {
                    // read item.shareSupply
                    itemShareSupply = item.shareSupply;
                    // read item.buyAmount
                    itemBuyAmount = item.buyAmount;
                }
                // read item.shareSupply + ""
                java.lang.String stringFormatValueRatioItemShareSupply = "" + itemShareSupply;
                // read formatAmount(item.buyAmount)
                itemAmount = DataUtils.formatAmount(itemBuyAmount);
                // read DataUtils.formatValueRatio(stringFormatValueRatioItemShareSupply)
                itemRatio = DataUtils.formatValueRatio(stringFormatValueRatioItemShareSupply);
            }
            // read item.goods
            Goods itemGoods = (item != null) ? item.getGoods() : null;
            // Goods is read outside the 0x18 block because a goods-only field edit (0x2 or 0x4)
            // still needs it here.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read item.goods.goodsCode
                ObservableField<java.lang.String> goodsGoodsCode = (itemGoods != null) ? itemGoods.goodsCode : null;
                // Points slot 1 at the current goods' code field, so later edits to it route
                // through onGoodsCodeChanged.
                updateRegistration(1, goodsGoodsCode);
                goodsGoodsCode1 = (goodsGoodsCode != null) ? goodsGoodsCode.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read item.goods.goodsName
                ObservableField<java.lang.String> goodsGoodsName = (itemGoods != null) ? itemGoods.goodsName : null;
                updateRegistration(2, goodsGoodsName);
                goodsGoodsName1 = (goodsGoodsName != null) ? goodsGoodsName.get() : null;
            }
        }
        // Static Theme values are read only on a full invalidation, so they are applied once per
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
                cnEmoneyAcgHelperThemeThemeTextLevel1 = Theme.t1;
                cnEmoneyAcgHelperThemeThemeTextLevel3 = Theme.t3;
                cnEmoneyAcgHelperThemeThemeLineLevel2 = Theme.l2;
                cnEmoneyAcgHelperThemeThemeSelector_list_item = Theme.selector_list_item;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.codeView, goodsGoodsCode1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindAdapters.bindTextColor(this.codeView, cnEmoneyAcgHelperThemeThemeTextLevel3);
            this.containerLayout.setBackgroundResource(cnEmoneyAcgHelperThemeThemeSelector_list_item);
            BindAdapters.bindTextColor(this.mAmountView, cnEmoneyAcgHelperThemeThemeTextLevel1);
            BindAdapters.bindTextColor(this.mRatioView, cnEmoneyAcgHelperThemeThemeTextLevel1);
            BindAdapters.bindTextColor(this.nameView, cnEmoneyAcgHelperThemeThemeTextLevel1);
            // The l2 colour is wrapped in a ColorDrawable for bgView's background.
            ViewBindingAdapter.setBackground(this.bgView, Converters.convertColorToDrawable(cnEmoneyAcgHelperThemeThemeLineLevel2));
        }
        // The amount and ratio texts change together, only when the item changes or on a full
        // pass.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mAmountView, itemAmount);
            TextViewBindingAdapter.setText(this.mRatioView, itemRatio);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, goodsGoodsName1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): goods.goodsCode
        flag 2 (0x4L): goods.goodsName
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
