package cn.galvizo.emstock.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

/**
 * Binds one option-list row (name, code, price text, exchange-specific columns and header cells)
 * from a ListMoreItem and a mode.
 */
public class ItemFixedheaderOptionListviewBindingImpl extends ItemFixedheaderOptionListviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts. ll_header_fixedtab, which is layoutTags, is found by id in slot 8
        // and receives no bound values.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_fixedtab, 8);
    }

    /**
     * Dirty bits are 0x1 theme, 0x2 goods name, 0x4 goods code, 0x8 item, 0x10 mode and 0x20
     * rebind-all. Bits 0x40 to 0x2000 exist only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFixedheaderOptionListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                    @NonNull android.view.View root) {
        // 9 binding slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemFixedheaderOptionListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                     android.view.View root, Object[] bindings) {
        super(bindingComponent
                , root, 3
                , (cn.galvizo.acg.widget.DigitalTextView) bindings[5], (cn.galvizo.acg.widget.AutoShrinkTextView) bindings[1], (cn.galvizo.acg.widget.DigitalTextView) bindings[6], (android.widget.LinearLayout) bindings[8],
                (cn.galvizo.acg.widget.FixedHeaderItemView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]
        );

        this.tvPrice.setTag(null);
        this.tvName.setTag(null);

        this.tvChange.setTag(null);

        this.headerItemView.setTag(null);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.tvVolume.setTag(null);

        this.tvTurnover.setTag(null);

        this.tvAmount.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the rebind-all bit, which is contained in every mask that
            // executeBindings tests.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 127 and 33 must match those the setters pass to notifyPropertyChanged. A null
        // Integer for the mode throws on unboxing.
        if (127 == variableId) {
            setItem((ListMoreItem) variable);
        } else if (33 == variableId) {
            setMode((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeThemeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1:
                return onChangeItemGoodsInfoGoodsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeItemGoodsInfoGoodsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThemeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemGoodsInfoGoodsName(androidx.databinding.ObservableField<java.lang.String> ItemGoodsInfoGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemGoodsInfoGoodsCode(androidx.databinding.ObservableField<java.lang.String> ItemGoodsInfoGoodsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setItem(@Nullable cn.galvizo.acg.act.market.listmore.ListMoreItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes made during binding schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ListMoreItem item = mItem;
        int mode = mMode;
        int t1;
        int t3;
        int t5;
        if ((dirtyFlags & 0x20L) != 0L) {
            t1 = Theme.t1;
            t3 = Theme.t3;
            t5 = Theme.t5;
        } else {
            t1 = 0;
            t3 = 0;
            t5 = 0;
        }
        String goodsCode = null;
        int delayVisibility;
        String goodsName;
        String formattedPrice;
        int usVisibility;
        int hkVisibility;
        // 0x2e covers item, name, code and rebind-all, which are the bits that need the goods
        // object.
        if ((0x2eL & dirtyFlags) != 0L) {
            Goods goods;
            if (item != null) {
                goods = item.getGoodsInfo();
            } else {
                goods = null;
            }
            long goodsDirtyFlags = dirtyFlags & 0x28L;
            if (goodsDirtyFlags != 0L) {
                int exchange;
                if (goods != null) {
                    exchange = goods.getExchange();
                } else {
                    // A null goods yields exchange 0, and 0 still goes through the GoodsUtil
                    // checks.
                    exchange = 0;
                }
                formattedPrice = DataUtils.formatPrice(goods, 61); // the watchlist requests its price as field 61 (GoodsFieldConfig 102)
                boolean delay = GoodsUtil.isDelay(exchange);
                boolean hk = GoodsUtil.isHK(exchange);
                boolean us = GoodsUtil.isUS(exchange);
                if (goodsDirtyFlags != 0L) {
                    // These bits only record the branch taken, in the local copy. They never reach
                    // mDirtyFlags.
                    dirtyFlags |= delay ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x28L) != 0L) {
                    dirtyFlags |= hk ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x28L) != 0L) {
                    dirtyFlags |= us ? 512L : 256L;
                }
                // Each column is visible (0) only when its test holds and gone (8) otherwise:
                // tvVolume for delay, tvTurnover for HK, tvAmount for US. The tests are separate,
                // so several columns can show at once.
                delayVisibility = delay ? 0 : 8;
                hkVisibility = hk ? 0 : 8;
                usVisibility = us ? 0 : 8;
            } else {
                formattedPrice = null;
                delayVisibility = 0;
                usVisibility = 0;
                hkVisibility = 0;
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                ObservableField<String> goodsNameField;
                if (goods != null) {
                    goodsNameField = goods.goodsName;
                } else {
                    goodsNameField = null;
                }
                // Re-registering slot 1 moves the listener to the current goods' name field. Null
                // drops it.
                updateRegistration(1, goodsNameField);
                goodsName = DataUtils.formatValue(goodsNameField != null ? goodsNameField.get() : null);
            } else {
                goodsName = null;
            }
            if ((dirtyFlags & 0x2cL) != 0L) {
                ObservableField<String> goodsCodeField;
                if (goods != null) {
                    goodsCodeField = goods.goodsCode;
                } else {
                    goodsCodeField = null;
                }
                updateRegistration(2, goodsCodeField);
                if (goodsCodeField != null) {
                    goodsCode = goodsCodeField.get();
                }
                // formatValue is applied even when the code field is missing, so tvPrice receives
                // its result for null.
                goodsCode = DataUtils.formatValue(goodsCode);
            }
        } else {
            goodsCode = null;
            formattedPrice = null;
            goodsName = null;
            usVisibility = 0;
            delayVisibility = 0;
            hkVisibility = 0;
        }
        long modeDirtyFlags = dirtyFlags & 0x30L;
        int changeVisibility;
        if (modeDirtyFlags != 0L) {
            // tvChange is visible only in mode 2. The mode also sets the fixed header cell count.
            boolean isMode2 = mode == 2;
            if (modeDirtyFlags != 0L) {
                dirtyFlags |= isMode2 ? 128L : 64L;
            }
            changeVisibility = isMode2 ? 0 : 8;
        } else {
            changeVisibility = 0;
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            // The goods code text goes into tvPrice. The formatted price goes into tvChange
            // further down.
            TextViewBindingAdapter.setText(this.tvPrice, goodsCode);
        }
        // Theme colors are applied only on rebind-all.
        if ((0x20L & dirtyFlags) != 0L) {
            BindAdapters.bindTextColor(this.tvPrice, t3);
            BindAdapters.bindTextColor(this.tvName, t1);
            BindAdapters.bindTextColor(this.tvChange, t1);
            this.headerItemView.setCellDefaultTextColor(t1);
            BindAdapters.bindTextColor(this.tvVolume, t5);
            BindAdapters.bindTextColor(this.tvTurnover, t5);
            BindAdapters.bindTextColor(this.tvAmount, t5);
        }
        if ((0x2aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, goodsName);
        }
        // Item-driven block: price text, header cells and the three exchange columns change
        // together.
        if ((dirtyFlags & 0x28L) != 0L) {
            TextViewBindingAdapter.setText(this.tvChange, formattedPrice);
            BindingAdapters.bindCellContent(this.headerItemView, item);
            this.tvVolume.setVisibility(delayVisibility);
            this.tvTurnover.setVisibility(hkVisibility);
            this.tvAmount.setVisibility(usVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.tvChange.setVisibility(changeVisibility);
            BindingAdapters.bindFixedCellCount(this.headerItemView, mode);
        }
    }
}
