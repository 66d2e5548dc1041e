/*
 * Binds one landscape list row to a ListMoreItem and a column position, filling the goods name,
 * code, formatted price and price color, plus the cells of a FixedHeaderItemView. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the views whose bits
 * are set. Three observable slots are watched: 0 for the global current theme, 1 for the goods
 * name and 2 for the goods code. The constructor ends with invalidateAll, so the first rebind
 * fills every view.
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

public class ItemFixedheaderListviewLandBindingImpl extends ItemFixedheaderListviewLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives ll_header_fixedtab slot 5 of the bindings array, which the constructor casts to
        // the LinearLayout handed to the base class; it carries no binding expression of its own.
        sViewsWithIds.put(R.id.ll_header_fixedtab, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFixedheaderListviewLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 6-slot array: slots 0 to 4 are
        // the bound views and slot 5 is the id-mapped header tab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFixedheaderListviewLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the ids 0 to 2 used by updateRegistration
        // and onFieldChange. The array order is not the argument order: slot 2 is the code text, 1
        // the name, 3 the price and 4 the header view.
        super(bindingComponent, root, 3
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
            , (cn.galvizo.acg.widget.AutoShrinkTextView) bindings[1]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.galvizo.acg.widget.FixedHeaderItemView) bindings[4]
            );
        // mapBindings only needed these tags to locate the views, so they are reset to null once
        // the references are held.
        this.gCodeTxt.setTag(null);
        this.gNameTxt.setTag(null);
        this.gPriceTxt.setTag(null);
        this.mHeaderFixedView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 alone reaches every update block in
                // executeBindings, because each mask there (0x29, 0x2a, 0x2c, 0x28, 0x30, 0x2f)
                // contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit set by a setter, a field callback or invalidateAll is still
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 127 and 33 route to the item and position setters; any other id leaves the binding
        // untouched and returns false.
        if (127 == variableId) {
            setListMoreItem((cn.galvizo.acg.act.market.listmore.ListMoreItem) variable);
        }
        else if (33 == variableId) {
            // The cast unboxes through Integer, so a null or non-Integer value for this id throws
            // instead of being ignored.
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
            // Bit 0x8 reaches the name, code, price color and price text/cell blocks through masks
            // 0x2a, 0x2c, 0x29 and 0x28, but not the position block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x10 reaches only the 0x30 block, so a position change updates price visibility
            // and the fixed cell count and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. An unknown slot returns false,
        // which requests no rebind.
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
        // Only fieldId 0, a change of the whole field value, marks the row dirty; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is used only by masks 0x29, so a theme change recomputes and applies
                    // just the price color.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsInfoGoodsName(androidx.databinding.ObservableField GoodsInfoGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit that leads to another pass instead of being lost.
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

        // The theme is read on the same bits, 0x29, as the price color block, which is its only
        // user.
        if ((dirtyFlags & 0x29L) != 0) {
            ObservableField<Theme> currentThemeField = ThemeUtil.currentTheme;
            // Re-registering slot 0 moves its listener to this field; a null field drops the
            // listener.
            updateRegistration(0, currentThemeField);
            if (currentThemeField != null) {
                currentTheme = currentThemeField.get();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Theme.t1 and Theme.t3 are read only on a full invalidate, so changing them later
            // does not reach these views through slot 0.
            themeTextLevel1 = Theme.t1;
            themeTextLevel3 = Theme.t3;
        }
        // 0x2f is the union of the name, code, color and price masks, so goods is looked up once
        // and shared. A null item gives a null goods and therefore null texts.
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
                // Registering the current item's field, or null, detaches the listener from the
                // previous item's name, so a recycled row stops reacting to its old goods.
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
                updateRegistration(2, goodsCode);
                if (goodsCode != null) {
                    goodsCodeText = goodsCode.get();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // currentTheme was filled under the same 0x29 bits that guard this call, so it is
                // current whenever this line runs.
                priceColor = ColorUtils.getColorByPoM(currentTheme, goods, 84);
            }
            if ((dirtyFlags & 0x28L) != 0) {
                priceText = DataUtils.formatPrice(goods, 6);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // the price column is only shown when position == 2
            boolean positionIsTwo = position == 2;
            // For example, position 2 gives VISIBLE and position 0 or 3 gives GONE.
            if (positionIsTwo) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            priceVisibility = positionIsTwo ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            // Runs on a code-field change, an item change or a full invalidate; a null item passes
            // null text to the code view.
            TextViewBindingAdapter.setText(this.gCodeTxt, goodsCodeText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full invalidate, applying the theme colors read above; the name and
            // header default colors share t1 while the code uses t3.
            BindAdapters.bindTextColor(this.gCodeTxt, themeTextLevel3);
            BindAdapters.bindTextColor(this.gNameTxt, themeTextLevel1);
            this.mHeaderFixedView.setCellDefaultTextColor(themeTextLevel1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.gNameTxt, goodsNameText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.gPriceTxt, priceText);
            // The header cells receive the whole item and are refreshed on item change or full
            // invalidate, not when only the name or code field changes.
            BindingAdapters.bindCellContent(this.mHeaderFixedView, listMoreItem);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            BindAdapters.bindTextColor(this.gPriceTxt, priceColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.gPriceTxt.setVisibility(priceVisibility);
            // The same position drives both the price visibility and the header's fixed cell
            // count, so both change together.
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
