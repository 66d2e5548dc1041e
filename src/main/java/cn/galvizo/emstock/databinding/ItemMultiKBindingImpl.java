/*
 * Binds one K-line list row to a MultiKlineItem. It shows formatted goods code, name, price, ZDF
 * and type-name texts, an image shown only for a valid category, and theme-derived colors and
 * backgrounds. setItem, invalidateAll and listeners on the theme and on the goods code and name
 * fields set dirty bits. executeBindings takes and clears them under a lock and reruns only the
 * branches whose masks match. Goods are read once per pass and shared by the text and color
 * branches, and bit 0x10 sits in every mask, so a full invalidation redoes every view.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.multistock.items.MultiKlineItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemMultiKBindingImpl extends ItemMultiKBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 9 hold views that have ids but no bound values; slot 0 is the root and slots
        // 1 to 6 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marketCell, 7);
        sViewsWithIds.put(R.id.rl_item_multi_stock_bottom, 8);
        sViewsWithIds.put(R.id.container_kline, 9);
    }

    // Dirty bits: 0x1 theme, 0x2 goods code, 0x4 goods name, 0x8 item, 0x10 static theme colors
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 10-slot array, indices 0 to 9, which the private constructor casts into
     * fields.
     */
    public ItemMultiKBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Listener for registration slot 1, the goods code field. Field id 0 sets bit 0x2 and returns
     * true to request a rebind. With only 0x2 set, masks 0x1f and 0x1a match, so only priceText,
     * which shows the goods code, is reset.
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
     * Same pattern for slot 2, the goods name field. Bit 0x4 matches only masks 0x1f and 0x1c,
     * refreshing nameText.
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
     * Same pattern for slot 0, the current theme field. Bit 0x1 matches masks 0x1f and 0x19, so
     * only the ZD color of changeText and rateText is recomputed; the level colors under 0x10 stay
     * as they are.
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
     * Bit 0x8 appears in every mask except the bare 0x10, so a new item refreshes all item-derived
     * texts, colors and visibility.
     */
    @Override
    public void setItem(@Nullable MultiKlineItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a change that arrives mid-pass
        // sets a new bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultiKlineItem item = mItem;
        int ColorByZDColorByZDThemeGoodsInt = 0;
        java.lang.String itemGetTypeNameVariableChangeText = null;
        int itemHasValidCategoryGetImageViewVisibleGone = 0;
        Goods itemGoods = null;
        java.lang.String itemGoodsFormatPriceVariableFormatPrice1 = null;
        java.lang.String itemGoodsFormatZDFVariableFormatZDF1 = null;
        java.lang.String itemGoodsGoodsCodeGetVariableFormatValue1 = null;
        java.lang.String itemGoodsGoodsNameGetVariableFormatValue = null;
        int backgroundLevel1fromTheme = 0;
        int borderLevel2fromTheme = 0;
        int textLevel1fromTheme = 0;
        int backgroundLevel2fromTheme = 0;
        int textLevel3fromTheme = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Type name and category validity are read only on setItem or full invalidation. A
            // null item leaves the type name null and the category invalid, which hides the image
            // with GONE.
            if ((dirtyFlags & 0x18L) != 0) {
                boolean itemHasValidCategory = false;
                if (item != null) {
                    itemGetTypeNameVariableChangeText = item.getTypeName();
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
                itemHasValidCategoryGetImageViewVisibleGone = ((itemHasValidCategory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // itemGoods is read outside the 0x18 guard because the color branch below also needs
            // it. Every bit of mask 0x19 is also in 0x1f, so whenever that branch runs, this
            // assignment has already run.
            if (item != null) {
                itemGoods = item.goods;
            }
            // Price and ZDF have no registered observable, so they change only on setItem or full
            // invalidation.
            if ((dirtyFlags & 0x18L) != 0) {
                itemGoodsFormatPriceVariableFormatPrice1 = DataUtils.formatPrice(itemGoods, 6);
                itemGoodsFormatZDFVariableFormatZDF1 = DataUtils.formatZDF(itemGoods, 85);
            }
            // Re-registering slot 1 on each matching pass keeps the listener on the code field of
            // the current goods. The raw value, null when goods or field is absent, goes through
            // DataUtils.formatValue.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> itemGoodsGoodsCode = null;
                if (itemGoods != null) {
                    itemGoodsGoodsCode = itemGoods.goodsCode;
                }
                updateRegistration(1, itemGoodsGoodsCode);
                if (itemGoodsGoodsCode != null) {
                    itemGoodsGoodsCodeGetVariableFormatValue1 = itemGoodsGoodsCode.get();
                }
                itemGoodsGoodsCodeGetVariableFormatValue1 = DataUtils.formatValue(itemGoodsGoodsCodeGetVariableFormatValue1);
            }
            // Same handling for the name field on slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> itemGoodsGoodsName = null;
                if (itemGoods != null) {
                    itemGoodsGoodsName = itemGoods.goodsName;
                }
                updateRegistration(2, itemGoodsGoodsName);
                if (itemGoodsGoodsName != null) {
                    itemGoodsGoodsNameGetVariableFormatValue = itemGoodsGoodsName.get();
                }
                itemGoodsGoodsNameGetVariableFormatValue = DataUtils.formatValue(itemGoodsGoodsNameGetVariableFormatValue);
            }
        }
        // Level colors are static Theme fields, read only when bit 0x10 is set.
        if ((dirtyFlags & 0x10L) != 0) {
            backgroundLevel1fromTheme = Theme.b1;
            borderLevel2fromTheme = Theme.l2;
            textLevel1fromTheme = Theme.t1;
            backgroundLevel2fromTheme = Theme.b2;
            textLevel3fromTheme = Theme.t3;
        }
        // Slot 0 is registered on the field currently held by ThemeUtil.currentTheme. When that
        // field is null, getColorByZD receives a null theme.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            updateRegistration(0, themeField);
            ColorByZDColorByZDThemeGoodsInt = ColorUtils.getColorByZD(themeField != null ? themeField.get() : null, itemGoods, 84);
        }
        // Example: setItem alone gives flags 0x8, and 0x8 & 0x18 is nonzero, so visibility and the
        // price, ZDF and type-name texts are applied here.
        if ((dirtyFlags & 0x18L) != 0) {
                this.imageView.setVisibility(itemHasValidCategoryGetImageViewVisibleGone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, itemGoodsFormatPriceVariableFormatPrice1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, itemGoodsFormatZDFVariableFormatZDF1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, itemGetTypeNameVariableChangeText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Paints the root background from the b1 and l2 theme values; every other argument is
            // a fixed literal.
            Drawables.setViewBackground(this.mboundView0, 0, backgroundLevel1fromTheme, borderLevel2fromTheme, 0.0F, 1, 0.0F, 0.0F, 3.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 0);
            BindAdapters.bindTextColor(this.priceText, textLevel3fromTheme);
            BindAdapters.bindTextColor(this.nameText, textLevel1fromTheme);
            // codeText uses the same level-1 text color as nameText.
            BindAdapters.bindTextColor(this.codeText, textLevel1fromTheme);
            // codeText gets its own background from the b2 theme value, with one size argument
            // read from the px2 dimension resource through the view's resources on each call.
            Drawables.setViewBackground(this.codeText, 0, backgroundLevel2fromTheme, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.codeText.getResources().getDimension(R.dimen.px2),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
        }
        // priceText receives the formatted goods code; the formatted price goes to changeText
        // above.
        if ((dirtyFlags & 0x1aL) != 0) {
                TextViewBindingAdapter.setText(this.priceText, itemGoodsGoodsCodeGetVariableFormatValue1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                TextViewBindingAdapter.setText(this.nameText, itemGoodsGoodsNameGetVariableFormatValue);
        }
        // changeText and rateText share one ZD color, recomputed on a theme change (0x1), setItem
        // (0x8) or full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {
                BindAdapters.bindTextColor(this.changeText, ColorByZDColorByZDThemeGoodsInt);
                BindAdapters.bindTextColor(this.rateText, ColorByZDColorByZDThemeGoodsInt);
        }
    }

    /**
     * True while any dirty bit is set; the initial value of -1 keeps it true until the first pass.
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
     * Assigns 0x10 rather than OR-ing it in. Every mask contains 0x10, so this forces every
     * branch, including any work already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10;
        }
        super.requestRebind();
    }

    /**
     * Dispatches by registration slot as set in executeBindings: 0 theme, 1 goods code, 2 goods
     * name. Any other slot returns false and requests nothing.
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
     * Only id 80 is handled. A non-null value that is not a MultiKlineItem throws
     * ClassCastException at the cast; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (80 == variableId) {
                setItem((MultiKlineItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Passes the slots to the base constructor in its positional order (9, 3, 7, 8, 2, 1, 6, 5, 4)
     * with 3 observable slots. It then clears tags on the bound views and schedules the first full
     * bind through invalidateAll.
     */
    private ItemMultiKBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (cn.galvizo.acg.act.multistock.kline.MultiKlineContainer) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[1]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[6]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );

        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.changeText.setTag(null);
        this.rateText.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
