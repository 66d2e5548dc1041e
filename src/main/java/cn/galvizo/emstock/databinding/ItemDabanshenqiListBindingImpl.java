/*
 * Binds one stock row. The item background and fixed text colors come from Theme, three numeric
 * columns take their text and color from a SuspensionFieldItem, and two text views show the name
 * and code of the goods that item holds. setSuspensionItem sets bit 0x8, changes to the goods code
 * and name fields set 0x2 and 0x4 through onFieldChange, and invalidateAll sets 0x10.
 * executeBindings clears the bits, re-reads only what they cover, and moves its listeners onto the
 * current goods fields, so later edits to those fields arrive as local field 1 or 2.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDabanshenqiListBindingImpl extends ItemDabanshenqiListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mTextRank;
    /**
     * Shows goods.goodsCode in Theme.t3.
     */
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mTextCode;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mTextChange;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mTextPrice;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mTextAmount;
    @NonNull
    private final android.widget.TextView mTextTag;

    public ItemDabanshenqiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the item layout at 0, which goes to the base class, and six row views at 1
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemDabanshenqiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can hold listeners on, matching
        // cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            );
        this.itemLayout.setTag(null);
        this.mTextRank = (android.widget.TextView) bindings[1];
        this.mTextRank.setTag(null);
        this.mTextCode = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.mTextCode.setTag(null);
        this.mTextChange = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.mTextChange.setTag(null);
        this.mTextPrice = (cn.galvizo.acg.widget.DigitalTextView) bindings[4];
        this.mTextPrice.setTag(null);
        this.mTextAmount = (cn.galvizo.acg.widget.DigitalTextView) bindings[5];
        this.mTextAmount.setTag(null);
        this.mTextTag = (android.widget.TextView) bindings[6];
        this.mTextTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits in every mask executeBindings tests, including 0x1e, so a full
                // invalidate re-reads every value.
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
        // Id 80 is the only variable. Its value is cast to SuspensionFieldItem, so another type
        // throws ClassCastException; a null item leaves all column texts null and colors 0.
        if (80 == variableId) {
            setSuspensionItem((cn.galvizo.acg.act.market.suspensionAnalyze.item.SuspensionFieldItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuspensionItem(@Nullable cn.galvizo.acg.act.market.suspensionAnalyze.item.SuspensionFieldItem SuspensionItem) {
            // Bit 0x8 falls in masks 0x18, 0x1a and 0x1c (0x10|0x8|0x2 and 0x10|0x8|0x4), so a new
            // item refreshes the columns and the goods name and code together.
            this.suspensionItem = SuspensionItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 1 and 2 are the slots passed to updateRegistration for the goods code and name
        // fields in executeBindings; id 0 is the theme field.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeGoodsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGoodsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsCode(androidx.databinding.ObservableField<java.lang.String> GoodsCode, int fieldId) {
        // Example: when the goods code changes, the flags become 0x2. executeBindings then skips
        // the 0x18 branch, reads goods again, re-registers slot 1 and rewrites only mTextCode
        // through mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsName(androidx.databinding.ObservableField<java.lang.String> GoodsName, int fieldId) {
        // Bit 0x4 reaches only mask 0x1c, so a name change rewrites mTextRank and nothing else.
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
        synchronized(this) {
            // Clearing the bits under the lock means a field change during this pass schedules its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int suspensionItemColorAt3 = 0;
        int suspensionItemColorAt1 = 0;
        java.lang.String suspensionItemTextAt1 = null;
        android.graphics.drawable.Drawable themeTheme = null;
        int themeTextLevel3 = 0;
        cn.galvizo.acg.act.market.suspensionAnalyze.item.SuspensionFieldItem suspensionItem = this.suspensionItem;
        java.lang.String goodsGoodsCodeGet = null;
        java.lang.String goodsGoodsNameGet = null;
        java.lang.String suspensionItemTextAt3 = null;
        int themeTextLevel1 = 0;
        cn.galvizo.acg.share.model.Goods goods = null;
        androidx.databinding.ObservableField<java.lang.String> goodsGoodsCode = null;
        android.text.SpannableString suspensionItemDescription = null;
        androidx.databinding.ObservableField<java.lang.String> goodsGoodsName = null;
        java.lang.String suspensionItemTextAt2 = null;
        int rankValueGONEVISIBLE = 0;
        boolean suspensionItemDescriptionUtilIsEmptySuspensionItemDescription = false;
        int suspensionItemColorAt22 = 0;

        if ((dirtyFlags & 0x1eL) != 0) {


            // Item-level reads run only for a new item or a full invalidate.
            if ((dirtyFlags & 0x18L) != 0) {

                if (suspensionItem != null) {
                    // read suspensionItem.getColorAt(3)
                    suspensionItemColorAt3 = suspensionItem.getColorAt(3);
                    // read suspensionItem.getTextAt(3)
                    suspensionItemTextAt3 = suspensionItem.getTextAt(3);
                    // read suspensionItem.getTextAt(2)
                    suspensionItemTextAt2 = suspensionItem.getTextAt(2);
                    // read suspensionItem.description
                    suspensionItemDescription = suspensionItem.description;
                    // read suspensionItem.getTextAt(1)
                    suspensionItemTextAt1 = suspensionItem.getTextAt(1);
                    // read suspensionItem.getColorAt(1)
                    suspensionItemColorAt1 = suspensionItem.getColorAt(1);
                    // read suspensionItem.getColorAt(2)
                    suspensionItemColorAt22 = suspensionItem.getColorAt(2);
                }


                // read Util.isEmpty(suspensionItem.description)
                suspensionItemDescriptionUtilIsEmptySuspensionItemDescription = cn.galvizo.acg.util.Util.isEmpty(suspensionItemDescription);
            // The 0x20 and 0x40 bits only record which branch was taken; no later test reads them.
            // When Util.isEmpty reports the description empty, mTextTag gets View.GONE; otherwise
            // it gets View.VISIBLE.
            if((dirtyFlags & 0x18L) != 0) {
                if(suspensionItemDescriptionUtilIsEmptySuspensionItemDescription) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read Util.isEmpty(suspensionItem.description) ? View.GONE : View.VISIBLE
                rankValueGONEVISIBLE = ((suspensionItemDescriptionUtilIsEmptySuspensionItemDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                // goods is read whenever any of bits 0x2, 0x4, 0x8 or 0x10 is set, because both
                // sub-blocks below need it.
                if (suspensionItem != null) {
                    // read suspensionItem.goods
                    goods = suspensionItem.goods;
                }


                if((dirtyFlags & 0x1aL) != 0) {

                        if (goods != null) {
                            // read goods.goodsCode
                            goodsGoodsCode = goods.goodsCode;
                        }
                        // Moves the slot-1 listener onto the current goodsCode field, dropping any
                        // listener on a field from an earlier item; a null field only removes the
                        // old listener.
                        updateRegistration(1, goodsGoodsCode);


                        if (goodsGoodsCode != null) {
                            // read goods.goodsCode.get()
                            goodsGoodsCodeGet = goodsGoodsCode.get();
                        }
                }
                if((dirtyFlags & 0x1cL) != 0) {

                        if (goods != null) {
                            // read goods.goodsName
                            goodsGoodsName = goods.goodsName;
                        }
                        // Does the same for slot 2 and goods.goodsName, so name changes keep
                        // flowing into bit 0x4.
                        updateRegistration(2, goodsGoodsName);


                        if (goodsGoodsName != null) {
                            // read goods.goodsName.get()
                            goodsGoodsNameGet = goodsGoodsName.get();
                        }
                }
        }
        // These are static reads taken only on a full invalidate. The row background comes from
        // ThemeUtil.getDrawble with Theme.selector_list_item.
        if ((dirtyFlags & 0x10L) != 0) {

                // read Theme.t1
                themeTextLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
                // read Theme.t3
                themeTextLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;

                // read ThemeUtil.getDrawble(Theme.selector_list_item)
                themeTheme = cn.galvizo.acg.util.ThemeUtil.getDrawble(cn.galvizo.acg.helper.theme.Theme.selector_list_item);
        }

        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemLayout, themeTheme);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mTextRank, themeTextLevel1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mTextCode, themeTextLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mTextTag, themeTextLevel3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mTextRank shows the goods name; mTextCode below shows the code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextRank, goodsGoodsNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextCode, goodsGoodsCodeGet);
        }
        // An item refresh writes all three columns as text and color pairs, then writes the
        // description into mTextTag along with the visibility worked out above.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextChange, suspensionItemTextAt1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mTextChange, suspensionItemColorAt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextPrice, suspensionItemTextAt2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mTextPrice, suspensionItemColorAt22);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextAmount, suspensionItemTextAt3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mTextAmount, suspensionItemColorAt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextTag, suspensionItemDescription);
            this.mTextTag.setVisibility(rankValueGONEVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        full data binding flags
        flag 0 (0x1L): theme
        flag 1 (0x2L): goodsCode
        flag 2 (0x4L): goodsName
        flag 3 (0x8L): suspensionItem
        flag 4 (0x10L): null
    flag mapping end*/
}
