/*
 * Binds one row of an option management list from an OptionSelectItem: the goods name and code,
 * three market tags whose visibility depends on the goods' exchange, a check icon following the
 * item's observable selected flag, and theme colours. Four observable slots track the current
 * theme, goods code, goods name and selected flag. A change in any slot, or a new item, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings copies and clears the bits, recomputes
 * only what they reach, then writes the views; bit 0x20 marks a full rebind and matches every
 * mask.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public class ItemOptionalManageBindingImpl extends ItemOptionalManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views are located by resource id instead of a binding tag and placed at indices 7,
        // 8 and 9, after the seven tagged views at 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_check, 7);
        sViewsWithIds.put(R.id.ll_item_stick, 8);
        sViewsWithIds.put(R.id.item_drag, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.ImageView mCheckIcon;
    @NonNull
    private final android.widget.TextView mNameView;
    @NonNull
    private final android.widget.TextView mHkTag;
    @NonNull
    private final android.widget.TextView mUsTag;
    @NonNull
    private final android.widget.TextView mDelayTag;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mCodeView;

    public ItemOptionalManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering the tagged views and the three id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOptionalManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots match the four cases of onFieldChange. Bindings 9, 7 and 8 become
        // dragHandle, checkLayout and stickLayout in the base class.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Each tagged view's binding tag is removed once it has been located.
        this.mRoot.setTag(null);
        this.mCheckIcon = (android.widget.ImageView) bindings[1];
        this.mCheckIcon.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[2];
        this.mNameView.setTag(null);
        this.mHkTag = (android.widget.TextView) bindings[3];
        this.mHkTag.setTag(null);
        this.mUsTag = (android.widget.TextView) bindings[4];
        this.mUsTag.setTag(null);
        this.mDelayTag = (android.widget.TextView) bindings[5];
        this.mDelayTag.setTag(null);
        this.mCodeView = (cn.galvizo.acg.widget.DigitalTextView) bindings[6];
        this.mCodeView.setTag(null);
        // The binding is stored on the root view, then invalidateAll sets 0x20 and schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced by 0x20 because that bit alone reaches every write.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including an unprocessed full rebind, counts as pending.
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
        if (99 == variableId) {
            setOptionItem((cn.galvizo.acg.act.market.option.OptionSelectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOptionItem(@Nullable cn.galvizo.acg.act.market.option.OptionSelectItem OptionItem) {
        // Bit 0x10 is in every data mask (0x36, 0x38 and their sub-masks), so a new item rereads
        // goods, exchange tags and the selected flag. It is not in the theme mask 0x21.
        this.mOptionItem = OptionItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeGoodsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGoodsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Field id 0 is the whole-value notification from set(). Bit 0x1 reaches only the theme
        // block (mask 0x21).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsCode(androidx.databinding.ObservableField<java.lang.String> GoodsCode, int fieldId) {
        // Bit 0x2 rereads the code into mCodeView (mask 0x32).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsName(androidx.databinding.ObservableField<java.lang.String> GoodsName, int fieldId) {
        // Bit 0x4 rereads the name into mNameView (mask 0x34).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        // Bit 0x8 swaps the check icon (mask 0x38).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock; a change that arrives during binding sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.market.option.OptionSelectItem optionItem = mOptionItem;
        java.lang.String goodsCode = null;
        java.lang.String goodsName = null;
        android.graphics.drawable.Drawable checkDrawable = null;
        int backgroundColor = 0;
        int hkVisibility = 0;
        int usVisibility = 0;
        int delayVisibility = 0;

        // 0x3e holds every data bit except the theme, so a theme change alone skips all item
        // reads.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x36L) != 0) {
                // read optionItem.goods
                cn.galvizo.acg.share.model.Goods goods = (optionItem != null) ? optionItem.goods : null;

                if ((dirtyFlags & 0x32L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> goodsGoodsCode = (goods != null) ? goods.goodsCode : null;
                    updateRegistration(1, goodsGoodsCode);
                    // read optionItem.goods.goodsCode
                    goodsCode = (goodsGoodsCode != null) ? goodsGoodsCode.get() : null;
                }

                // The tags depend only on which goods is shown, so they are rebuilt just for a new
                // item or a full rebind. A null goods passes exchange 0 to all three GoodsUtil
                // checks.
                if ((dirtyFlags & 0x30L) != 0) {
                    // read goods.getExchange()
                    int goodsGetExchange = (goods != null) ? goods.getExchange() : 0;
                    boolean hk = cn.galvizo.acg.util.GoodsUtil.isHK(goodsGetExchange);
                    boolean us = cn.galvizo.acg.util.GoodsUtil.isUS(goodsGetExchange);
                    boolean delay = cn.galvizo.acg.util.GoodsUtil.isDelay(goodsGetExchange);
                    if((dirtyFlags & 0x30L) != 0) {
                        // Each outcome is also recorded in the local snapshot, here 0x800 for HK
                        // and 0x400 otherwise, matching the flag map.
                        if(hk) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x30L) != 0) {
                        if(us) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x30L) != 0) {
                        if(delay) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // Example: if only isHK is true, mHkTag is VISIBLE, while mUsTag and mDelayTag
                    // are GONE and take no layout space.
                    hkVisibility = hk ? android.view.View.VISIBLE : android.view.View.GONE;
                    usVisibility = us ? android.view.View.VISIBLE : android.view.View.GONE;
                    delayVisibility = delay ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                if ((dirtyFlags & 0x34L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> goodsGoodsName = (goods != null) ? goods.goodsName : null;
                    updateRegistration(2, goodsGoodsName);
                    // read optionItem.goods.goodsName
                    goodsName = (goodsGoodsName != null) ? goodsGoodsName.get() : null;
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                // Slot 3 follows the current item's selected flag; a null item or flag reads as
                // unchecked.
                androidx.databinding.ObservableBoolean selected = (optionItem != null) ? optionItem.selected : null;
                updateRegistration(3, selected);
                // read optionItem.selected
                boolean checked = (selected != null) ? selected.get() : false;

                if((dirtyFlags & 0x38L) != 0) {
                    // Recorded as 0x2000 when checked and 0x1000 when not.
                    if(checked) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Checked picks img_ind_setting_check_sel, otherwise img_ind_setting_check_unsel,
                // loaded with the check icon's context.
                checkDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mCheckIcon.getContext(), checked ? R.drawable.img_ind_setting_check_sel : R.drawable.img_ind_setting_check_unsel);
            }
        }

        int textColor1 = 0;
        int textColor3 = 0;
        int textColor5 = 0;

        // The theme colours are read on a theme change or a full rebind. Slot 0 follows
        // ThemeUtil.currentTheme, so a theme switch reaches this block.
        if ((dirtyFlags & 0x21L) != 0) {
            // The constructor does not register this slot, so it is first attached during the
            // initial full bind.
            updateRegistration(0, cn.galvizo.acg.util.ThemeUtil.currentTheme);
            textColor1 = cn.galvizo.acg.helper.theme.Theme.t1;
            backgroundColor = cn.galvizo.acg.helper.theme.Theme.b1;
            textColor3 = cn.galvizo.acg.helper.theme.Theme.t3;
            textColor5 = cn.galvizo.acg.helper.theme.Theme.t5;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The root background is a ColorDrawable made from b1. The name uses t1, the three
            // tags t5 and the code t3.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mNameView, textColor1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mHkTag, textColor5);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mUsTag, textColor5);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDelayTag, textColor5);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mCodeView, textColor3);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The icon is applied as the view's background, not its image, under the same mask
            // that loaded checkDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mCheckIcon, checkDrawable);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, goodsName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Visibilities are written only under the mask that computed them, so the initial 0
            // values are never applied.
            this.mHkTag.setVisibility(hkVisibility);
            this.mUsTag.setVisibility(usVisibility);
            this.mDelayTag.setVisibility(delayVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The code reaches the DigitalTextView on a code change, a new item or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCodeView, goodsCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): optionItem.goods.goodsCode
        flag 2 (0x4L): optionItem.goods.goodsName
        flag 3 (0x8L): optionItem.selected
        flag 4 (0x10L): optionItem
        flag 5 (0x20L): null
        flag 6 (0x40L): GoodsUtil.isUS(exchange) false
        flag 7 (0x80L): GoodsUtil.isUS(exchange) true
        flag 8 (0x100L): GoodsUtil.isDelay(exchange) false
        flag 9 (0x200L): GoodsUtil.isDelay(exchange) true
        flag 10 (0x400L): GoodsUtil.isHK(exchange) false
        flag 11 (0x800L): GoodsUtil.isHK(exchange) true
        flag 12 (0x1000L): optionItem.selected false
        flag 13 (0x2000L): optionItem.selected true
    flag mapping end*/
}
