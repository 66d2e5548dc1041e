/*
 * Binds one HgtFundFlowGoodsItem to a list row: goods code and name, a formatted share amount, a
 * change ratio whose colour follows the current theme, a sell-share ratio, and a day-count text
 * whose visibility is bound to connectDays > 1. setItem, the three field-change callbacks and
 * invalidateAll each put a bit into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the same lock, then redoes only the reads and view writes whose
 * masks they hit. Fixed Theme colours and backgrounds are applied only on a full invalidation. The
 * goods code, the goods name and the current theme are watched as observable fields, so a change
 * to one of them redraws only the views that depend on it.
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
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemHgtFundContentTopSellBindingImpl extends ItemHgtFundContentTopSellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only layout_stock is looked up by id. It lands in slot 8 of the bindings array, which
        // the constructor passes to the base class as its second view. Every other bound view is
        // found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_stock, 8);
    }
    // views
    @NonNull
    private final DigitalTextView mNetAmountView;
    /**
     * This field and mNetAmountView above exist only in this class. Slot 4 shows the formatted
     * share amount and slot 5 the change ratio. The ratio's text colour is recomputed whenever the
     * theme or the item changes.
     */
    @NonNull
    private final AutoShrinkTextView mRatioView;
    /**
     * Slot 6 shows the formatted sellShare value.
     */
    @NonNull
    private final AutoShrinkTextView mCountRatioView;

    /**
     * Maps the root into 9 slots, indexes 0 to 8, using view tags plus the single id entry, then
     * hands the array to the private constructor.
     */
    public ItemHgtFundContentTopSellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHgtFundContentTopSellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots: 0 for the theme, 1 for the goods code and 2 for
        // the goods name, matching onFieldChange. The casts fix the slot layout: 2 is the code
        // view, 8 the stock layout, 0 the secondary layout, 3 the primary text, 1 the secondary
        // text and 7 the divider.
        super(bindingComponent, root, 3
            , (DigitalTextView) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[7]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.goodsCodeView.setTag(null);
        this.layoutSecondary.setTag(null);
        this.mNetAmountView = (DigitalTextView) bindings[4];
        this.mNetAmountView.setTag(null);
        this.mRatioView = (AutoShrinkTextView) bindings[5];
        this.mRatioView.setTag(null);
        this.mCountRatioView = (AutoShrinkTextView) bindings[6];
        this.mCountRatioView.setTag(null);
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first executeBindings fills and styles
        // every view even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone matches every mask in executeBindings, so
                // any pending partial bits would be redundant.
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
            // Only id 99, the same id that setItem reports, is accepted. Any other id returns
            // false and leaves the binding unchanged.
            if (99 == variableId) {
                setItem((HgtFundFlowGoodsItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable HgtFundFlowGoodsItem Item) {
        // Stores the item in the base-class field. The views change only at the next
        // executeBindings.
        this.fundInfo = Item;
        synchronized(this) {
            // Bit 0x8 is contained in masks 0x18, 0x1a, 0x1c and 0x19, so a new item refreshes
            // every data-driven view but not the fixed theme styling.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the first arguments given to updateRegistration in executeBindings: 0
        // is the theme, 1 the goods code and 2 the goods name.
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
        // ObservableField reports its changes with field id 0, so only that id sets the bit.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsCodeChanged(ObservableField<java.lang.String> goodsGoodsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsNameChanged(ObservableField<java.lang.String> goodsGoodsName, int fieldId) {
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
        // Bits are copied and cleared in one locked step. A change arriving while the views are
        // being written therefore sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        // Declared as a long and left at 0 when the item or its goods is null.
        long goodsGetCategory = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HgtFundFlowGoodsItem fundInfo = this.fundInfo;
        java.lang.String fundInfoConnectStocksDaysString = null;
        java.lang.String fundInfoSellShareString = null;
        java.lang.String fundInfoShareAmountString = null;
        java.lang.String goodsGoodsCode1 = null;
        java.lang.String goodsGoodsName1 = null;
        java.lang.String fundInfoChangeRatioString = null;
        boolean fundInfoConnectDays1 = false;
        int fundInfoChangeRatio = 0;
        long fundInfoShareAmount = 0;
        int colorByZD = 0;
        int cnEmoneyAcgHelperThemeThemeTextLevel1 = 0;
        int cnEmoneyAcgHelperThemeThemeTextLevel3 = 0;
        int cnEmoneyAcgHelperThemeThemeLineLevel2 = 0;
        int cnEmoneyAcgHelperThemeThemeSelector_list_item = 0;
        int cnEmoneyAcgHelperThemeThemeContentLevel3 = 0;

        // 0x1f covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs for a new item or a full invalidation. A null item leaves connectDays and
            // sellShare at 0. Example: connectDays 3 makes the flag true and the text "连卖\n3天".
            // sellShare 125 is passed to formatValueRatio as the string "125".
            if ((dirtyFlags & 0x18L) != 0) {
                int fundInfoConnectDays = 0;
                int fundInfoSellShare = 0;
                if (fundInfo != null) {
                    // read fundInfo.connectDays
                    fundInfoConnectDays = fundInfo.connectDays;
                    // read fundInfo.shareAmount
                    fundInfoShareAmount = fundInfo.shareAmount;
                    // read fundInfo.sellShare
                    fundInfoSellShare = fundInfo.sellShare;
                }
                // read fundInfo.connectDays > 1
                fundInfoConnectDays1 = fundInfoConnectDays > 1;
                // read "连卖\n" + fundInfo.connectDays + "天"
                fundInfoConnectStocksDaysString = ("连卖\n" + fundInfoConnectDays) + "天";
                // read DataUtils.formatValueRatio("" + fundInfo.sellShare)
                fundInfoSellShareString = DataUtils.formatValueRatio("" + fundInfoSellShare);
            }
            // Goods is read once for the amount, code and name branches. A null item or null goods
            // leaves the code and name null, and the exchange and category 0.
            if ((dirtyFlags & 0x1eL) != 0) {
                // read fundInfo.goods
                Goods fundInfoGoods = (fundInfo != null) ? fundInfo.getGoods() : null;

                if ((dirtyFlags & 0x18L) != 0) {
                    int goodsGetExchange = 0;
                    if (fundInfoGoods != null) {
                        goodsGetExchange = fundInfoGoods.getExchange();
                        goodsGetCategory = fundInfoGoods.getCategory();
                    }
                    // read formatJL(fundInfo.shareAmount, goodsGetExchange, goodsGetCategory)
                    fundInfoShareAmountString = DataUtils.formatJL(fundInfoShareAmount, goodsGetExchange, goodsGetCategory);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read fundInfo.goods.goodsCode
                    ObservableField<java.lang.String> goodsGoodsCode = (fundInfoGoods != null) ? fundInfoGoods.goodsCode : null;
                    // Points local slot 1 at this goods' code field, so later edits to the code
                    // come back through onGoodsCodeChanged and set 0x2. The value read here is
                    // what goodsCodeView will show.
                    updateRegistration(1, goodsGoodsCode);
                    goodsGoodsCode1 = (goodsGoodsCode != null) ? goodsGoodsCode.get() : null;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read fundInfo.goods.goodsName
                    ObservableField<java.lang.String> goodsGoodsName = (fundInfoGoods != null) ? fundInfoGoods.goodsName : null;
                    // Same as the code field, but for slot 2: name edits set 0x4 and redraw only
                    // textSecondary.
                    updateRegistration(2, goodsGoodsName);
                    goodsGoodsName1 = (goodsGoodsName != null) ? goodsGoodsName.get() : null;
                }
            }
            // Runs for theme, item or full changes, because the ratio colour needs changeRatio.
            // The ratio string is built only when the item changed, since only the 0x18 block
            // below writes it.
            if ((dirtyFlags & 0x19L) != 0) {
                // read fundInfo.changeRatio
                fundInfoChangeRatio = (fundInfo != null) ? fundInfo.changeRatio : 0;
                // read DataUtils.formatValueRatio("" + fundInfo.changeRatio)
                fundInfoChangeRatioString = ((dirtyFlags & 0x18L) != 0) ? DataUtils.formatValueRatio("" + fundInfoChangeRatio) : null;
            }
        }
        // Registering ThemeUtil.currentTheme in slot 0 makes a theme change set 0x1 and arrive
        // here. Example: with only 0x1 set, 0x1 & 0x19 is nonzero, so the colour is recomputed
        // from the same changeRatio while every 0x18-gated text is left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            // read ThemeUtil.currentTheme
            ObservableField<Theme> themeUtilCurrentTheme = ThemeUtil.currentTheme;
            updateRegistration(0, themeUtilCurrentTheme);
            // read ColorUtils.getColorByZD(ThemeUtil.currentTheme.get(), fundInfoChangeRatio)
            colorByZD = ColorUtils.getColorByZD((themeUtilCurrentTheme != null) ? themeUtilCurrentTheme.get() : null,
                fundInfoChangeRatio);
        }
        // These Theme values are static, so they are read only under the full-invalidation bit.
        // The views that use them are styled once per invalidateAll, not once per item.
        if ((dirtyFlags & 0x10L) != 0) {
                cnEmoneyAcgHelperThemeThemeTextLevel1 = Theme.t1;
                cnEmoneyAcgHelperThemeThemeTextLevel3 = Theme.t3;
                cnEmoneyAcgHelperThemeThemeLineLevel2 = Theme.l2;
                cnEmoneyAcgHelperThemeThemeSelector_list_item = Theme.selector_list_item;
                cnEmoneyAcgHelperThemeThemeContentLevel3 = Theme.c3;
        }
        // The code text is rewritten on a code edit, a new item or a full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.goodsCodeView, goodsGoodsCode1);
        }
        // Static styling block. textPrimary receives the c3 value both as its text colour and as
        // an argument to Drawables.e, together with the px4 dimension.
        if ((dirtyFlags & 0x10L) != 0) {
            BindAdapters.bindTextColor(this.goodsCodeView, cnEmoneyAcgHelperThemeThemeTextLevel3);
            this.layoutSecondary.setBackgroundResource(cnEmoneyAcgHelperThemeThemeSelector_list_item);
            BindAdapters.bindTextColor(this.mNetAmountView, cnEmoneyAcgHelperThemeThemeContentLevel3);
            BindAdapters.bindTextColor(this.mCountRatioView, cnEmoneyAcgHelperThemeThemeTextLevel3);
            BindAdapters.bindTextColor(this.textPrimary, cnEmoneyAcgHelperThemeThemeContentLevel3);
            Drawables.e(this.textPrimary,
                0,
                null,
                cnEmoneyAcgHelperThemeThemeContentLevel3,
                0.0f,
                1,
                0.0f,
                0.0f,
                0.0f,
                this.textPrimary.getResources().getDimension(R.dimen.px4),
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                null,
                null,
                null,
                0,
                0,
                null,
                null,
                0.0f,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                0,
                0.0f,
                0,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                null,
                null,
                null,
                0,
                0,
                null,
                null,
                0.0f,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                0,
                0.0f,
                0,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                null,
                null,
                null,
                0,
                0,
                null,
                null,
                0.0f,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                0,
                0.0f,
                0,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                null,
                null,
                null,
                0,
                0,
                null,
                null,
                0.0f,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                0,
                0.0f,
                0,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                null,
                null,
                null,
                0,
                0,
                null,
                null,
                0.0f,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                0,
                0.0f,
                0,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                null,
                null,
                null,
                0,
                0,
                null,
                null,
                0.0f,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0);
            BindAdapters.bindTextColor(this.textSecondary, cnEmoneyAcgHelperThemeThemeTextLevel1);
            // Converters.convertColorToDrawable wraps the l2 colour in a ColorDrawable before it
            // becomes the divider's background.
            ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(cnEmoneyAcgHelperThemeThemeLineLevel2));
        }
        // The item texts are written together. textPrimary's visibility goes through
        // bindGoneUnless with connectDays > 1, while its text is set whatever the count is.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mNetAmountView, fundInfoShareAmountString);
            TextViewBindingAdapter.setText(this.mRatioView, fundInfoChangeRatioString);
            TextViewBindingAdapter.setText(this.mCountRatioView, fundInfoSellShareString);
            BindingAdapters.bindGoneUnless(this.textPrimary, fundInfoConnectDays1);
            TextViewBindingAdapter.setText(this.textPrimary, fundInfoConnectStocksDaysString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The only colour taken from data. On a theme-only change, this is the sole view write
            // in the whole pass.
            BindAdapters.bindTextColor(this.mRatioView, colorByZD);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Set on a name edit, a new item or a full invalidation. A null goods writes null.
            TextViewBindingAdapter.setText(this.textSecondary, goodsGoodsName1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): goods.goodsCode
        flag 2 (0x4L): goods.goodsName
        flag 3 (0x8L): fundInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
