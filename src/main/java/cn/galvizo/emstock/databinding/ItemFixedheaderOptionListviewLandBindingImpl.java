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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.FixedHeaderItemView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

/**
 * Binds one landscape list row from a ListMoreItem and a position mode. Dirty bits are 1 theme, 2
 * goods name, 4 goods code, 8 item, 16 position and 32 full rebind. Each view is refreshed only
 * when its mask meets the snapshot.
 */
public class ItemFixedheaderOptionListviewLandBindingImpl
        extends ItemFixedheaderOptionListviewLandBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 8 has an id but no binding expressions, so it is found by id. mapBindings is sized
        // 9 to cover slots 0 to 8.
        sViewsWithIds.put(R.id.ll_header_fixedtab, 8);
    }

    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    public ItemFixedheaderOptionListviewLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemFixedheaderOptionListviewLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable registrations: 0 theme, 1 goods name, 2 goods code.
        // These match the cases in onFieldChange.
        super(bindingComponent, root, 3, (DigitalTextView) bindings[5], (AutoShrinkTextView) bindings[1], (DigitalTextView) bindings[6], (LinearLayout) bindings[8], (FixedHeaderItemView) bindings[7], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        // All bits are set until invalidateAll replaces them with 32. Every mask in
        // executeBindings includes 32, so the first pass binds all views.
        this.mDirtyFlags = -1L;
        // The tags are only needed by mapBindings to locate views. They are cleared once the views
        // are held in fields.
        this.tvPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvChange.setTag(null);
        this.headerItemView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVolume.setTag(null);
        this.tvTurnover.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 127 and 33 are the generated ids of the item and position variables. Any other id
        // returns false, so the caller knows it was not handled.
        if (127 == variableId) {
            setItem((ListMoreItem) variable);
        } else if (33 != variableId) {
            return false;
        } else {
            // The value is unboxed to int, so passing null here throws NullPointerException.
            setPosition((Integer) variable);
        }
        return true;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 16 reaches only the tvChange visibility and the fixed cell count.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setItem(@Nullable ListMoreItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 8 feeds every goods-derived value, because the Goods instance is taken from the
            // item.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Any index that was never
        // registered is ignored.
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField) object, fieldId);
            case 1:
                return onGoodsNameChanged((ObservableField) object, fieldId);
            case 2:
                return onGoodsCodeChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onThemeChanged(ObservableField<Theme> object, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the row dirty. Returning true tells the
        // base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onGoodsNameChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onGoodsCodeChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change arriving during binding then
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListMoreItem item = this.mItem;
        int mode = this.mPosition;
        Theme theme;
        // Mask 41 means full rebind, item or theme. The theme is read only to colour tvChange.
        if ((41 & dirtyFlags) != 0) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            // Registering on each such pass keeps the listener attached to the current theme
            // field.
            updateRegistration(0, themeField);
            if (themeField != null) {
                theme = themeField.get();
            } else {
                theme = null;
            }
        } else {
            theme = null;
        }
        int textColorName;
        int textColorKeyMoney;
        int textColorLabel;
        // These Theme values are applied only on a full rebind. A theme change alone (bit 1) does
        // not recolour these views, because 1 & 32 is 0.
        if ((32 & dirtyFlags) != 0) {
            textColorName = Theme.t1;
            textColorKeyMoney = Theme.t3;
            textColorLabel = Theme.t5;
        } else {
            textColorName = 0;
            textColorLabel = 0;
            textColorKeyMoney = 0;
        }
        int visibilityDelay;
        String goodsNameText;
        int textColorChange;
        String price;
        String goodsCodeText;
        int visibilityHK;
        int visibilityUS;
        if ((47 & dirtyFlags) != 0) {
            Goods goods;
            if (item != null) {
                goods = item.getGoodsInfo();
            } else {
                goods = null;
            }
            // Mask 40 means the item changed or a full rebind is due. A change to the name or code
            // alone leaves the price and visibilities untouched.
            if ((40 & dirtyFlags) != 0) {
                int exchange = 0;
                // With no goods, the exchange stays 0 and is still passed to the GoodsUtil checks.
                if (goods != null) {
                    exchange = goods.getExchange();
                }
                price = DataUtils.formatPrice(goods, 61); // the watchlist requests its price as field 61 (GoodsFieldConfig 102)
                boolean isDelay = GoodsUtil.isDelay(exchange);
                boolean isHK = GoodsUtil.isHK(exchange);
                boolean isUs = GoodsUtil.isUS(exchange);
                if ((dirtyFlags & 40) != 0) {
                    if (isDelay) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                if ((40 & dirtyFlags) != 0) {
                    if (isHK) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if ((40 & dirtyFlags) != 0) {
                    if (isUs) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                visibilityDelay = isDelay ? 0 : 8;
                visibilityHK = isHK ? 0 : 8;
                visibilityUS = isUs ? 0 : 8;
            } else {
                price = null;
                visibilityDelay = 0;
                visibilityHK = 0;
                visibilityUS = 0;
            }
            if ((dirtyFlags & 42) != 0) {
                ObservableField<String> goodsName;
                if (goods != null) {
                    goodsName = goods.goodsName;
                } else {
                    goodsName = null;
                }
                // Registering slot 1 on the current goods' name field moves the listener off the
                // previous item's field. A recycled row then reacts only to its own goods.
                updateRegistration(1, goodsName);
                goodsNameText = DataUtils.formatValue(goodsName != null ? goodsName.get() : null);
            } else {
                goodsNameText = null;
            }
            if ((dirtyFlags & 44) != 0) {
                ObservableField<String> goodsCode;
                if (goods != null) {
                    goodsCode = goods.goodsCode;
                } else {
                    goodsCode = null;
                }
                updateRegistration(2, goodsCode);
                goodsCodeText = DataUtils.formatValue(goodsCode != null ? goodsCode.get() : null);
            } else {
                goodsCodeText = null;
            }
            // For example, a theme change sets bit 1. 1 & 41 is non-zero, so the tvChange colour
            // is recomputed. 1 & 40 is zero, so its text stays as it was.
            if ((dirtyFlags & 41) != 0) {
                textColorChange = ColorUtils.getColorByPoM(theme, goods, 84);
            } else {
                textColorChange = 0;
            }
        } else {
            goodsCodeText = null;
            visibilityDelay = 0;
            textColorChange = 0;
            price = null;
            goodsNameText = null;
            visibilityHK = 0;
            visibilityUS = 0;
        }
        int visibilityChange;
        if ((48 & dirtyFlags) != 0) {
            int showChange;
            // Only mode 2 shows tvChange; any other position value hides it.
            if (mode == 2) {
                showChange = 1;
            } else {
                showChange = 0;
            }
            if ((48 & dirtyFlags) != 0) {
                if (showChange != 0) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if (showChange != 0) {
                visibilityChange = 0;
            } else {
                visibilityChange = 8;
            }
        } else {
            visibilityChange = 0;
        }
        if ((dirtyFlags & 44) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, goodsCodeText);
        }
        if ((32 & dirtyFlags) != 0) {
            BindAdapters.bindTextColor(this.tvPrice, textColorKeyMoney);
            BindAdapters.bindTextColor(this.tvName, textColorName);
            this.headerItemView.setCellDefaultTextColor(textColorName);
            BindAdapters.bindTextColor(this.tvVolume, textColorLabel);
            BindAdapters.bindTextColor(this.tvTurnover, textColorLabel);
            BindAdapters.bindTextColor(this.tvAmount, textColorLabel);
        }
        if ((dirtyFlags & 42) != 0) {
            TextViewBindingAdapter.setText(this.tvName, goodsNameText);
        }
        if ((dirtyFlags & 40) != 0) {
            TextViewBindingAdapter.setText(this.tvChange, price);
            // Cell content and the three visibilities follow the item only. They are not redone on
            // a name, code or theme change.
            BindingAdapters.bindCellContent(this.headerItemView, item);
            this.tvVolume.setVisibility(visibilityDelay);
            this.tvTurnover.setVisibility(visibilityHK);
            this.tvAmount.setVisibility(visibilityUS);
        }
        if ((41 & dirtyFlags) != 0) {
            BindAdapters.bindTextColor(this.tvChange, textColorChange);
        }
        if ((48 & dirtyFlags) != 0) {
            this.tvChange.setVisibility(visibilityChange);
            // The position mode is passed through unchanged as the fixed cell count.
            BindingAdapters.bindFixedCellCount(this.headerItemView, mode);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so any pending bits are replaced. That loses nothing,
            // because 32 is in every mask.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }
}
