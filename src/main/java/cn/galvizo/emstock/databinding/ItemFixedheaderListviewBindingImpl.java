/*
 * Binds a fixed-header list row from a ListMoreItem and a tab index. The setters and the
 * observable callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes a
 * snapshot of those bits and updates only the affected views. The shared ThemeUtil.currentTheme
 * field and the goods name and code fields are registered in slots 0, 1 and 2, so changes to them
 * come back through onFieldChange. The tab index drives price visibility and the fixed cell count,
 * the item supplies texts, price and cell content, and the theme decides the price color.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ItemFixedheaderListviewBindingImpl extends ItemFixedheaderListviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_fixedtab, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bits: 0x1 theme field, 0x2 goods name field, 0x4 goods code field, 0x8 item, 0x10 tabIndex,
     * 0x20 full rebind; 0x40 and 0x80 are set inside executeBindings from tabIndex.
     */
    private long mDirtyFlags = -1L;

    public ItemFixedheaderListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected: five tagged ones and the header tab layout mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFixedheaderListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves registration slots 0 to 2; array indices follow the views' tags, so the
        // name view is at 1 and the code view at 2.
        super(bindingComponent, root, 3
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
            , (cn.galvizo.acg.widget.AutoShrinkTextView) bindings[1]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.galvizo.acg.widget.FixedHeaderItemView) bindings[4]
            );
        // Tags are cleared only on the views found by tag; headerTabLayout is not touched here.
        this.goodsCodeView.setTag(null);
        this.goodsNameView.setTag(null);
        this.priceView.setTag(null);
        this.fixedHeaderView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x20 makes every mask in executeBindings match on the next pass,
                // since each of them includes that bit.
                mDirtyFlags = 0x20L;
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
        if (127 == variableId) {
            setItem((cn.galvizo.acg.act.market.listmore.ListMoreItem) variable);
        }
        else if (33 == variableId) {
            setTabIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 affects only price visibility and the fixed cell count; texts and colors are left
     * as they are.
     */
    public void setTabIndex(int tabIndex) {
       this.tabIndex = tabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in masks 0x29, 0x2f, 0x2a, 0x2c and 0x28, so a new item re-reads its goods,
     * moves the name and code registrations, recomputes price text and color and rebinds the cell
     * content.
     */
    public void setItem(@Nullable cn.galvizo.acg.act.market.listmore.ListMoreItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onGoodsNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onGoodsCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 re-reads the theme and recomputes only the price color.
     */
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsNameChanged(androidx.databinding.ObservableField<java.lang.String> GoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsCodeChanged(androidx.databinding.ObservableField<java.lang.String> GoodsCode, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListMoreItem item = this.item;
        int tabIndex = this.tabIndex;

        // Theme, item or full rebind: the price color depends on both the theme and the goods.
        boolean themeOrItemChanged = (dirtyFlags & 0x29L) != 0;
        Theme currentTheme = null;
        if (themeOrItemChanged) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            // Registering on the shared theme field makes a theme switch anywhere mark this row
            // dirty.
            updateRegistration(0, themeField);
            if (themeField != null) {
                currentTheme = themeField.get();
            }
        }
        int textLevel1 = 0;
        int textLevel3 = 0;
        if ((dirtyFlags & 0x20L) != 0) {
            textLevel1 = Theme.t1;
            textLevel3 = Theme.t3;
        }
        String goodsName = null;
        String goodsCode = null;
        int priceColor = 0;
        String formattedPrice = null;
        // Mask 0x2f covers every input but tabIndex; goodsInfo stays null when item is null, and
        // the name and code then drop their registrations and bind null.
        if ((dirtyFlags & 0x2fL) != 0) {
            Goods goodsInfo = null;
            if (item != null) {
                goodsInfo = item.getGoodsInfo();
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<String> goodsGoodsName = null;
                if (goodsInfo != null) {
                    goodsGoodsName = goodsInfo.goodsName;
                }
                updateRegistration(1, goodsGoodsName);
                if (goodsGoodsName != null) {
                    goodsName = goodsGoodsName.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableField<String> goodsGoodsCode = null;
                if (goodsInfo != null) {
                    goodsGoodsCode = goodsInfo.goodsCode;
                }
                updateRegistration(2, goodsGoodsCode);
                if (goodsGoodsCode != null) {
                    goodsCode = goodsGoodsCode.get();
                }
            }
            // The color is computed only when theme or item changed; otherwise 0 stays, and it is
            // not applied because the write below uses the same 0x29 mask.
            priceColor = themeOrItemChanged ? ColorUtils.getColorByPoM(currentTheme, goodsInfo, 84) : 0;
            formattedPrice = (dirtyFlags & 0x28L) != 0 ? DataUtils.formatPrice(goodsInfo, 6) : null;
        }
        // the price column is only shown on tab 2
        int priceVisibility = 0;
        if ((dirtyFlags & 0x30L) != 0) {
            boolean tabIndex2 = tabIndex == 2;
            dirtyFlags |= tabIndex2 ? 0x80L : 0x40L;
            // GONE instead of INVISIBLE also removes the price view's space from the row layout.
            priceVisibility = tabIndex2 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.goodsCodeView, goodsCode);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            BindAdapters.bindTextColor(this.goodsCodeView, textLevel3);
            BindAdapters.bindTextColor(this.goodsNameView, textLevel1);
            this.fixedHeaderView.setCellDefaultTextColor(textLevel1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameView, goodsName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, formattedPrice);
            // Cell content depends only on the item, so it is rebound with the price text under
            // 0x28.
            BindingAdapters.bindCellContent(this.fixedHeaderView, item);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            BindAdapters.bindTextColor(this.priceView, priceColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.priceView.setVisibility(priceVisibility);
            // The fixed cell count comes from the same tab index, so it changes together with the
            // price visibility.
            BindingAdapters.bindFixedCellCount(this.fixedHeaderView, tabIndex);
        }
    }

}
