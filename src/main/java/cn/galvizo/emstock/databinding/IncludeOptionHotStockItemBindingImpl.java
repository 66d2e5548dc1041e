/*
 * Binds one row of an option hot-stock list: a rank image from the row position, the stock's
 * change figure and name from OptionItemModel, a check icon for its selected flag, and two click
 * targets forwarded to OptionPage.OptionRowListener. Setters for stockItem, position and listener
 * mark bits 0x10, 0x20 and 0x40, and observed theme, goods, goods-name and selected fields mark
 * 0x1 to 0x8 through onFieldChange. invalidateAll marks 0x80. executeBindings reads only what its
 * masks select and re-registers nested observables, so a replaced Goods brings its own name field
 * under observation. Clicks read listener and position at click time.
 */
package cn.galvizo.emstock.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.market.option.OptionPage;
import cn.galvizo.acg.act.market.option.model.OptionItemModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class IncludeOptionHotStockItemBindingImpl extends IncludeOptionHotStockItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root row; a click on it opens the quote for this position.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the rank image chosen by position.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Shows the change text, colored by theme and goods.
     */
    @NonNull
    private final DigitalTextView mboundView2;
    /**
     * Shows the goods name in Theme.t1.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Click area that toggles the row's selection.
     */
    @NonNull
    private final FrameLayout mboundView4;
    /**
     * Click listener with source id 1, attached to the root row.
     */
    @Nullable
    private final View.OnClickListener mCallbackListener;
    /**
     * Click listener with source id 2, attached to the frame.
     */
    @Nullable
    private final View.OnClickListener mCallback10;

    public IncludeOptionHotStockItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped; index 5 is the icon handed to the abstract parent, and indices 0
        // to 4 fill the private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IncludeOptionHotStockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 for the theme, 1 for the item's goods field, 2 for the goods
        // name and 3 for the selected flag.
        super(bindingComponent, root, 4
                , (ImageView) bindings[5]
            );
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackListener = new ClickHandler(this, 1);
        // Each ClickHandler carries this binding and a source id, and _internalCallbackOnClick
        // switches on that id; the listeners are attached to views only on a full pass.
        mCallback10 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x80, so this single bit forces every value
            // to be read and every view to be written.
            mDirtyFlags = 0x80L;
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
        // These ids match the ones the setters pass to notifyPropertyChanged. For id 47 the Object
        // is unboxed, so a null value throws a NullPointerException.
        if (115 == variableId) {
            setStockItem((OptionItemModel) variable);
        } else if (47 == variableId) {
            setPosition((Integer) variable);
        } else if (11 == variableId) {
            setListener((OptionPage.OptionRowListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStockItem(@Nullable OptionItemModel StockItem) {
        this.stockItem = StockItem;
        synchronized (this) {
            // 0x10 lies in every stock-related mask, so a new item causes the whole row to be
            // re-read and moves all nested registrations to that item.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            // 0x20 only drives the rank image (mask 0xa0); the click handlers read this.position
            // when a click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable OptionPage.OptionRowListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // No mask that writes a view includes 0x40; the listener is only read when a click
            // arrives.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onThemeFieldChanged((ObservableField<Theme>) object, fieldId);
            case 1:
                return onGoodsChanged((ObservableField<Goods>) object, fieldId);
            case 2:
                return onGoodsNameChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onCheckedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onThemeFieldChanged(ObservableField<Theme> ThemeField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A replaced Goods sets 0x2, which lies in the 0x97, 0x96, 0x92 and 0x93 masks, so name,
     * change text and change color are all recomputed.
     */
    private boolean onGoodsChanged(ObservableField<Goods> goodsField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onGoodsNameChanged(ObservableField<String> goodsName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCheckedChanged(ObservableBoolean Checked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionItemModel stockItem = this.stockItem;
        int position = this.position;
        // 0x93 covers theme, goods, item and full pass, because the change color depends on both
        // the theme and the goods.
        long themeDirty = dirtyFlags & 0x93L;
        Theme theme;
        if (themeDirty != 0L) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            updateRegistration(0, themeField);
            if (themeField != null) {
                theme = themeField.get();
            } else {
                theme = null;
            }
        } else {
            theme = null;
        }
        boolean hasStockItem;
        String goodsNameText;
        String zdfText;
        int zdColor;
        Drawable checkDrawable;
        if ((dirtyFlags & 0x9fL) != 0L) {
            // Visibility of the row is recomputed only for a new item or a full pass; a null item
            // yields false.
            hasStockItem = (dirtyFlags & 0x90L) != 0L && stockItem != null;
            if ((dirtyFlags & 0x97L) != 0L) {
                ObservableField<Goods> stockItemGoods;
                if (stockItem != null) {
                    stockItemGoods = stockItem.goods;
                } else {
                    stockItemGoods = null;
                }
                // Re-registering on each relevant pass moves observation to the current item's
                // goods field.
                updateRegistration(1, stockItemGoods);
                Goods goods;
                if (stockItemGoods != null) {
                    goods = stockItemGoods.get();
                } else {
                    goods = null;
                }
                // 0x96 includes the goods bit, so the name field is fetched again from a new Goods
                // rather than from the one observed before.
                if ((dirtyFlags & 0x96L) != 0L) {
                    ObservableField<String> goodsName;
                    if (goods != null) {
                        goodsName = goods.goodsName;
                    } else {
                        goodsName = null;
                    }
                    updateRegistration(2, goodsName);
                    if (goodsName != null) {
                        goodsNameText = goodsName.get();
                    } else {
                        goodsNameText = null;
                    }
                } else {
                    goodsNameText = null;
                }
                // The constants 85 and 84 are passed to DataUtils and ColorUtils as they stand,
                // and both calls receive goods even when it is null.
                zdfText = (dirtyFlags & 0x92L) != 0L ? DataUtils.formatZDF(goods, 85) : null;
                if (themeDirty != 0L) {
                    // The color is recomputed only under the theme mask, so a name-only change
                    // (0x4) leaves it untouched.
                    zdColor = ColorUtils.getColorByZD(theme, goods, 84);
                } else {
                    zdColor = 0;
                }
            } else {
                goodsNameText = null;
                zdfText = null;
                zdColor = 0;
            }
            long selectedDirty = dirtyFlags & 0x98L;
            if (selectedDirty != 0L) {
                ObservableBoolean stockItemSelected;
                if (stockItem != null) {
                    stockItemSelected = stockItem.selected;
                } else {
                    stockItemSelected = null;
                }
                updateRegistration(3, stockItemSelected);
                boolean selected;
                if (stockItemSelected != null) {
                    selected = stockItemSelected.get();
                } else {
                    selected = false;
                }
                if (selectedDirty != 0L) {
                    dirtyFlags |= selected ? 0x200L : 0x100L;
                }
                Context context = icon.getContext();
                // A null item or a null selected field counts as unselected and gets the
                // unselected check drawable.
                int checkRes = selected ? R.drawable.img_ind_setting_check_sel : R.drawable.img_ind_setting_check_unsel;
                checkDrawable = AppCompatResources.getDrawable(context, checkRes);
            } else {
                checkDrawable = null;
            }
        } else {
            checkDrawable = null;
            goodsNameText = null;
            zdfText = null;
            zdColor = 0;
            hasStockItem = false;
        }
        long initDirty = dirtyFlags & 0x80L;
        int textColor;
        int backgroundColor;
        if (initDirty != 0L) {
            // The text color and ripple color come from static Theme values and are applied, with
            // the click listeners, only on a full pass.
            textColor = Theme.t1;
            backgroundColor = Theme.b4;
        } else {
            textColor = 0;
            backgroundColor = 0;
        }
        long positionDirty = dirtyFlags & 0xa0L;
        // The resource is looked up by type, a name prefix and position + 1, so position 0 asks
        // for number 1.
        Drawable rankDrawable = positionDirty != 0L
                ? ResUtil.getRDrawable(ResUtil.getResIdByStr("drawable", "img_fund_pop_no", position + 1)) : null;
        if ((dirtyFlags & 0x98L) != 0L) {
            ViewBindingAdapter.setBackground(this.icon, checkDrawable);
        }
        if (initDirty != 0L) {
            BindingAdapters.bindForegroundRippleColor(this.mboundView0, backgroundColor);
            this.mboundView0.setOnClickListener(mCallbackListener);
            BindAdapters.bindTextColor(this.mboundView3, textColor);
            this.mboundView4.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            // hasStockItem is passed to bindGoneUnless for the root row, so a missing item passes
            // false.
            BindingAdapters.bindGoneUnless(this.mboundView0, hasStockItem);
        }
        if (positionDirty != 0L) {
            BindingAdapters.bindScaledImageDrawable(this.mboundView1, rankDrawable, null);
        }
        if ((dirtyFlags & 0x93L) != 0L) {
            // The change color is written under 0x93, separately from the change text under 0x92,
            // so a theme change does not rewrite the text.
            BindAdapters.bindTextColor(this.mboundView2, zdColor);
        }
        if ((dirtyFlags & 0x92L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, zdfText);
        }
        if ((dirtyFlags & 0x96L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, goodsNameText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            // Source id 1 comes from the root row; a null listener makes the click do nothing.
            case 1: {
                // localize variables for thread safety
                int position = this.position;
                OptionPage.OptionRowListener listener = this.listener;
                boolean listenerOpenQuote = listener != null;
                if (listenerOpenQuote) {
                    listener.openQuote(position);
                }
                break;
            }
            // Source id 2 comes from the frame; as with id 1, a null listener makes the click do
            // nothing.
            case 2: {
                // localize variables for thread safety
                int position1 = this.position;
                OptionPage.OptionRowListener listenerToggleSelect = this.listener;
                boolean listenerToggleSelect1 = (listenerToggleSelect) != (null);
                if (listenerToggleSelect1) {
                    listenerToggleSelect.toggleSelect(position1);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
