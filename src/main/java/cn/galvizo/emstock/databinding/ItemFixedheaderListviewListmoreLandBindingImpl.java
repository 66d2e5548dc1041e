/*
 * Binds a list-more landscape row to a ListMoreItem and a column position, showing goods name,
 * code, formatted price and price color, and filling a FixedHeaderItemView. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the
 * bits under the lock, then updates only the views those bits cover. Slots 0, 1 and 2 watch the
 * global current theme, the goods name and the goods code. The constructor finishes with
 * invalidateAll, so the first pass sets every view.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemFixedheaderListviewListmoreLandBindingImpl extends ItemFixedheaderListviewListmoreLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 of the bindings array is filled by id lookup for the header tab, which has no
        // expression bound to it.
        sViewsWithIds.put(R.id.ll_header_fixedtab, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFixedheaderListviewListmoreLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 to 4 are the bound views found by mapBindings and 5 is the
        // header tab added through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFixedheaderListviewListmoreLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots here must match the localFieldId cases in onFieldChange. Slots
        // map as 2 to code, 1 to name, 3 to price and 4 to header view.
        super(bindingComponent, root, 3
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
            , (cn.galvizo.acg.widget.AutoShrinkTextView) bindings[1]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.galvizo.acg.widget.FixedHeaderItemView) bindings[4]
            );
        // These tags served only to locate the views during mapBindings and are cleared once the
        // fields hold the views.
        this.mCodeText.setTag(null);
        this.mNameText.setTag(null);
        this.mPriceText.setTag(null);
        this.mHeaderFixedView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x20 is enough to run every update block, since each mask tested
                // in executeBindings includes that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 127 and 33 go to the item and position setters; for an unrecognised id nothing
        // changes and false is returned.
        if (127 == variableId) {
            setListMoreItem((cn.galvizo.acg.act.market.listmore.ListMoreItem) variable);
        }
        else if (33 == variableId) {
            // Unboxing a null or a non-Integer here throws.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListMoreItem(@Nullable cn.galvizo.acg.act.market.listmore.ListMoreItem ListMoreItem) {
        this.mListMoreItem = ListMoreItem;
        synchronized(this) {
            // Bit 0x8 re-derives the goods and updates name, code, price text, price color and
            // header cells, leaving position-driven views alone.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding hear the change first; requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x10 only triggers the 0x30 block: price visibility and the header's fixed cell
            // count.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot index used when the field was registered in executeBindings;
        // other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsInfoThemeCurrentTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeGoodsInfoGoodsName((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeGoodsInfoGoodsCode((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsInfoThemeCurrentTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> GoodsInfoThemeCurrentTheme, int fieldId) {
        // A fieldId of 0 means the field's value itself changed; other ids are ignored and request
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsInfoGoodsName(androidx.databinding.ObservableField GoodsInfoGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only under mask 0x2a, so a name change updates just the name
                    // text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsInfoGoodsCode(androidx.databinding.ObservableField GoodsInfoGoodsCode, int fieldId) {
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
        // Clearing inside the lock keeps bits set by a concurrent setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListMoreItem listMoreItem = mListMoreItem;
        int position = mPosition;
        Theme currentTheme = null;
        int themeTextLevel1 = 0;
        int themeTextLevel3 = 0;
        String goodsNameText = null;
        String goodsCodeText = null;
        int priceColor = 0;
        String priceText = null;
        int priceVisibility = View.VISIBLE;

        // Theme is needed only for the price color, so it is read under that block's mask 0x29:
        // theme change, item change or full invalidate.
        if ((dirtyFlags & 0x29L) != 0) {
            ObservableField<Theme> currentThemeField = ThemeUtil.currentTheme;
            // Re-registration moves the slot-0 listener onto the current field, or removes it when
            // the field is null.
            updateRegistration(0, currentThemeField);
            if (currentThemeField != null) {
                currentTheme = currentThemeField.get();
            }
        }
        // These static theme values are read only on a full invalidate; later changes to them do
        // not trigger a rebind here.
        if ((dirtyFlags & 0x20L) != 0) {
            themeTextLevel1 = Theme.t1;
            themeTextLevel3 = Theme.t3;
        }
        // goods is fetched once for all dependent values; with a null item every derived text is
        // null.
        if ((dirtyFlags & 0x2fL) != 0) {
            Goods goods = null;
            if (listMoreItem != null) {
                goods = listMoreItem.getGoods();
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<String> goodsName = null;
                if (goods != null) {
                    goodsName = goods.goodsName;
                }
                // Registering this item's field, or null, detaches the listener from a previous
                // item's name, so the old goods no longer rebinds this row.
                updateRegistration(1, goodsName);
                if (goodsName != null) {
                    goodsNameText = goodsName.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableField<String> goodsCode = null;
                if (goods != null) {
                    goodsCode = goods.goodsCode;
                }
                // Likewise for slot 2, so code-field changes come only from the bound item.
                updateRegistration(2, goodsCode);
                if (goodsCode != null) {
                    goodsCodeText = goodsCode.get();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // Runs under the same 0x29 bits that set currentTheme above, so the theme passed
                // is always freshly read.
                priceColor = ColorUtils.getColorByPoM(currentTheme, goods, 84);
            }
            if ((dirtyFlags & 0x28L) != 0) {
                priceText = DataUtils.formatPrice(goods, 6);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // the price column is only shown when position == 2
            boolean positionIsTwo = position == 2;
            // For example, position 2 shows the price; position 1 hides it with GONE, removing it
            // from the layout.
            if (positionIsTwo) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            priceVisibility = positionIsTwo ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            // A null item passes null text to the code view.
            TextViewBindingAdapter.setText(this.mCodeText, goodsCodeText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Applied only on a full invalidate; the name and header default color share t1, while
            // the code uses t3.
            BindAdapters.bindTextColor(this.mCodeText, themeTextLevel3);
            BindAdapters.bindTextColor(this.mNameText, themeTextLevel1);
            this.mHeaderFixedView.setCellDefaultTextColor(themeTextLevel1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.mNameText, goodsNameText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mPriceText, priceText);
            // Header cells are refreshed from the whole item on item change or full invalidate,
            // not on name or code field changes.
            BindingAdapters.bindCellContent(this.mHeaderFixedView, listMoreItem);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            BindAdapters.bindTextColor(this.mPriceText, priceColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mPriceText.setVisibility(priceVisibility);
            // Position controls both price visibility and the header's fixed cell count, so both
            // update in the same pass.
            BindingAdapters.bindFixedCellCount(this.mHeaderFixedView, position);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): listMoreItem.getInfo().goodsName
        flag 2 (0x4L): listMoreItem.getInfo().goodsCode
        flag 3 (0x8L): listMoreItem
        flag 4 (0x10L): position
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): position == 2 ? VISIBLE : GONE
        flag 7 (0x80L): position == 2 ? VISIBLE : GONE
    flag mapping end*/
}
