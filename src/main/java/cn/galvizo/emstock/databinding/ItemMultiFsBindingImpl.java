/*
 * Binds one list row to an FsItem. It shows the goods code, name, formatted price and ZDF text,
 * shows or hides an icon by category validity, and colors the row from the theme. Changes arrive
 * as dirty bits: setItem, invalidateAll and three observable listeners routed through
 * onFieldChange set them. executeBindings later takes and clears those bits under a lock and
 * refreshes only the views whose masks match. Registration slots 0, 1 and 2 tie the current theme
 * field and the goods code and name fields to their listener methods. Every mask also contains bit
 * 0x10, so a full invalidation repaints every view.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.multistock.items.FsItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemMultiFsBindingImpl extends ItemMultiFsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no bound value get fixed slots 6 to 8 in the bindings array;
        // slot 0 is the root and slots 1 to 5 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marketCell, 6);
        sViewsWithIds.put(R.id.rl_item_multi_stock_bottom, 7);
        sViewsWithIds.put(R.id.containerFs, 8);
    }

    // Dirty bits: 0x1 theme, 0x2 goods code, 0x4 goods name, 0x8 item, 0x10 static theme colors
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an array of 9 slots, indices 0 to 8, from the views under root; the
     * private constructor then casts each slot.
     */
    public ItemMultiFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Listener for registration slot 1, the goods code field. A change with field id 0 sets bit
     * 0x2 and returns true, so a rebind is scheduled; any other field id is ignored. With only 0x2
     * set, executeBindings matches just masks 0x1f and 0x1a, so only the first value text is
     * reset.
     */
    private boolean onChangeGoodsCode(androidx.databinding.ObservableField<java.lang.String> GoodsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2, the goods name field, setting bit 0x4; that bit matches only masks
     * 0x1f and 0x1c, which refresh the name text.
     */
    private boolean onChangeGoodsName(androidx.databinding.ObservableField<java.lang.String> GoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 0, the current theme field, setting bit 0x1. Masks 0x1f and 0x19 then
     * recompute the ZD color of the second and third value texts. The background and level colors
     * stay unchanged because they need bit 0x10.
     */
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is in every mask except the bare 0x10, so setting the item refreshes every
     * item-derived view; the lock guards only the flags, not mItem.
     */
    @Override
    public void setItem(@Nullable FsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing the flags together under the lock means a change raised while
        // views are being updated sets a fresh bit and is handled by the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FsItem item = mItem;
        Theme themeTheme = null;
        java.lang.String itemGoodsGoodsCodeGetVariableFormatValue1 = null;
        java.lang.String itemGoodsGoodsNameGetVariableFormatValue = null;
        java.lang.String itemGoodsFormatPriceVariableFormatPrice1 = null;
        java.lang.String itemGoodsFormatZDFVariableFormatZDF1 = null;
        int itemHasValidCategoryGetRootVisibleGone = 0;
        int itemGoodsColorByZDColorByZDThemeGoodsInt = 0;
        int textLevel1fromTheme = 0;
        int textLevel3fromTheme = 0;
        int backgroundLevel1fromTheme = 0;
        int borderLevel2fromTheme = 0;

        // The theme is fetched first because the ZD color below, under the same mask 0x19, needs
        // it. Re-registering slot 0 on each such pass keeps the listener on the field currently
        // held by ThemeUtil.currentTheme.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            updateRegistration(0, themeField);
            if (themeField != null) {
                themeTheme = themeField.get();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            Goods itemGoods = null;
            if (item != null) {
                itemGoods = item.goods;
            }
            // No observable is registered for price or ZDF, so these texts are recomputed only on
            // setItem (0x8) or a full invalidation (0x10). A null item passes null goods to the
            // helpers.
            if ((dirtyFlags & 0x18L) != 0) {
                itemGoodsFormatPriceVariableFormatPrice1 = DataUtils.formatPrice(itemGoods, 6);
                itemGoodsFormatZDFVariableFormatZDF1 = DataUtils.formatZDF(itemGoods, 85);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                itemGoodsColorByZDColorByZDThemeGoodsInt = ColorUtils.getColorByZD(themeTheme, itemGoods, 84);
            }
            // Registering slot 1 on the current goods code field keeps the listener on the goods
            // of the current item. The raw string, null when goods or the field is absent, then
            // goes through DataUtils.formatValue.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> itemGoodsGoodsCodeGet = null;
                if (itemGoods != null) {
                    itemGoodsGoodsCodeGet = itemGoods.goodsCode;
                }
                updateRegistration(1, itemGoodsGoodsCodeGet);
                if (itemGoodsGoodsCodeGet != null) {
                    itemGoodsGoodsCodeGetVariableFormatValue1 = itemGoodsGoodsCodeGet.get();
                }
                itemGoodsGoodsCodeGetVariableFormatValue1 = DataUtils.formatValue(itemGoodsGoodsCodeGetVariableFormatValue1);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> itemGoodsGoodsNameGet = null;
                if (itemGoods != null) {
                    itemGoodsGoodsNameGet = itemGoods.goodsName;
                }
                updateRegistration(2, itemGoodsGoodsNameGet);
                if (itemGoodsGoodsNameGet != null) {
                    itemGoodsGoodsNameGetVariableFormatValue = itemGoodsGoodsNameGet.get();
                }
                itemGoodsGoodsNameGetVariableFormatValue = DataUtils.formatValue(itemGoodsGoodsNameGetVariableFormatValue);
            }
            // A missing item counts as having no valid category, so the icon is set to GONE, which
            // also frees its layout space.
            if ((dirtyFlags & 0x18L) != 0) {
                boolean itemHasValidCategory = false;
                if (item != null) {
                    itemHasValidCategory = item.hasValidCategory();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(itemHasValidCategory) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                itemHasValidCategoryGetRootVisibleGone = ((itemHasValidCategory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Level colors come from static Theme fields rather than the observed theme object, and
        // are read only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            textLevel1fromTheme = Theme.t1;
            backgroundLevel1fromTheme = Theme.b1;
            textLevel3fromTheme = Theme.t3;
            borderLevel2fromTheme = Theme.l2;
        }
        // Example: setItem alone leaves flags at 0x8, and 0x8 & 0x18 is nonzero, so icon
        // visibility and the price and ZDF texts are applied here.
        if ((dirtyFlags & 0x18L) != 0) {
                this.icon.setVisibility(itemHasValidCategoryGetRootVisibleGone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValueText, itemGoodsFormatPriceVariableFormatPrice1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdValueText, itemGoodsFormatZDFVariableFormatZDF1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Paints the root background from the b1 and l2 theme values; every other argument is
            // a fixed literal.
            Drawables.setViewBackground(this.mboundView0, 0, backgroundLevel1fromTheme, borderLevel2fromTheme, 0.0F, 1, 0.0F, 0.0F, 3.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
            BindAdapters.bindTextColor(this.firstValueText, textLevel3fromTheme);
            BindAdapters.bindTextColor(this.nameText, textLevel1fromTheme);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                TextViewBindingAdapter.setText(this.firstValueText, itemGoodsGoodsCodeGetVariableFormatValue1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                TextViewBindingAdapter.setText(this.nameText, itemGoodsGoodsNameGetVariableFormatValue);
        }
        // One color from ColorUtils.getColorByZD is shared by the price and ZDF texts and is
        // recomputed on a theme change (0x1), setItem (0x8) or a full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {
                BindAdapters.bindTextColor(this.secondValueText, itemGoodsColorByZDColorByZDThemeGoodsInt);
                BindAdapters.bindTextColor(this.thirdValueText, itemGoodsColorByZDColorByZDThemeGoodsInt);
        }
    }

    /**
     * True while any bit waits for executeBindings to clear it; the initial value of -1 keeps this
     * true until the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs 0x10. Every mask in executeBindings includes 0x10, so this one bit
     * makes every branch run, which also covers any bits already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10;
        }
        super.requestRebind();
    }

    /**
     * Routes callbacks by registration slot, matching the updateRegistration calls: 0 theme, 1
     * goods code, 2 goods name. An unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    /**
     * Only variable id 80 is accepted and forwarded to setItem; a non-null value that is not an
     * FsItem throws ClassCastException at the cast. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (80 == variableId) {
                setItem((FsItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Casts the mapped slots into the superclass fields in positional order and declares 3
     * observable slots, one per listener. Tags are cleared on the bound views, and invalidateAll
     * schedules the first full bind.
     */
    private ItemMultiFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (cn.galvizo.acg.act.multistock.fs.MultiFsContainer) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[5]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[4]
            );

        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstValueText.setTag(null);
        this.nameText.setTag(null);
        this.secondValueText.setTag(null);
        this.thirdValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
