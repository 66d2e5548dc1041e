/*
 * Binds a stock list row from a GoodsExpandableItem: code and name from observable fields of its
 * Goods, price and change texts from DataUtils, and their colors from ColorUtils with the current
 * theme. Three slots are watched: 0 the theme field, 1 the code field, 2 the name field. They set
 * bits 0x1, 0x2 and 0x4, while 0x8 marks a new item and 0x10 a full refresh. executeBindings
 * re-registers the slots on each pass, so the listeners follow whichever Goods is current, and it
 * rewrites only the views whose mask matches.
 */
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;

public class ItemAshareRecyclerviewBindingImpl extends ItemAshareRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemAshareRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 6 tagged views. Indexes 0 to 5 go to the superclass as root, name, code, price,
        // change and background views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAshareRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 3
            , (DigitalTextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (DigitalTextView) bindings[3]
            , (TextView) bindings[1]
            , (DigitalTextView) bindings[4]
            , (View) bindings[5]
            );
        this.codeView.setTag(null);
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.nameView.setTag(null);
        this.changeView.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10, which every mask in executeBindings contains, so one pass rewrites every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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

    /**
     * Id 99 routes to setGoodsItem and other ids return false; a value that is not a
     * GoodsExpandableItem throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setGoodsItem((GoodsExpandableItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in every item-dependent mask, so a new item recomputes code, name, price, change
     * and all colors.
     */
    public void setGoodsItem(@Nullable GoodsExpandableItem goodsItem) {
        this.mGoodsItem = goodsItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Dispatches by slot: 0 theme, 1 code field, 2 name field. Unknown slots return false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onGoodsCodeChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onGoodsNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> themeField, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole observable changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 only leads to rereading the code field and setting codeView's text; price, name and
     * colors are not recomputed.
     */
    private boolean onGoodsCodeChanged(ObservableField<String> goodsGoodsCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 only leads to rereading the name field and setting nameView's text.
     */
    private boolean onGoodsNameChanged(ObservableField<String> goodsGoodsName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the bits under lock, derives values in one phase and writes views in a
     * second. Example: a name change raises 0x4, which matches 0x1f and then only 0x1c, so the
     * pass reads the goods and its name field and sets nameView's text alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodsItemPriceView = null;
        GoodsExpandableItem goodsItem = mGoodsItem;
        String goodsCodeGet = null;
        String goodsItemChangeView = null;
        Goods goodsItemGoods = null;
        int theme8textLevel3 = 0;
        int theme8lineLevel2 = 0;
        String goodsNameGet = null;
        int goodsPageSize = 0;
        int zdColorForMarketGroupList = 0;
        int theme8selected_list_item = 0;
        int colorByPoM = 0;
        int theme8textLevel1 = 0;
        int colorForMarketGroupList = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
                // goodsItemGoods is read under the widest mask because every inner block uses it.
                // With a null item it stays null, and so do the code and name read from it.
                if (goodsItem != null) {
                    goodsItemGoods = goodsItem.getGoods();
                }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> goodsGoodsCode = null;
                if (goodsItemGoods != null) {
                    goodsGoodsCode = goodsItemGoods.goodsCode;
                }
                // Pointing slot 1 at the current Goods' code field on each pass lets that field
                // notify this binding; with null goods the slot is given null.
                updateRegistration(1, goodsGoodsCode);
                if (goodsGoodsCode != null) {
                    goodsCodeGet = goodsGoodsCode.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // The price text is recomputed only for a new item or a full refresh, never for
                // theme or field changes.
                goodsItemPriceView = DataUtils.formatPrice(goodsItemGoods, 6);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> goodsGoodsName = null;
                if (goodsItemGoods != null) {
                    goodsGoodsName = goodsItemGoods.goodsName;
                }
                // Same re-pointing for slot 2 with the name field.
                updateRegistration(2, goodsGoodsName);
                if (goodsGoodsName != null) {
                    goodsNameGet = goodsGoodsName.get();
                }
            }
            // Page size is read under 0x19 because both the change text (0x18) and the colors
            // (0x19) use it. Since 0x18 lies inside 0x19, it is set before the change text needs
            // it; with a null item it stays 0.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (goodsItem != null) {
                        goodsPageSize = goodsItem.getPageSize();
                    }
                if ((dirtyFlags & 0x18L) != 0) {
                    goodsItemChangeView = DataUtils.getStrForMarketGroupList(goodsPageSize, goodsItemGoods);
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Slot 0 is re-registered on ThemeUtil.currentTheme each pass, so a theme switch raises 0x1
                // and recolors only the price and change views. A null field passes a null theme
                // to ColorUtils.
                ObservableField<Theme> themeField = ThemeUtil.currentTheme;
                updateRegistration(0, themeField);
                Theme currentTheme = themeField != null ? themeField.get() : null;
                // Example: a theme switch raises 0x1, which skips the 0x18 texts but reruns these
                // three color lookups with the same goods and page size.
                colorByPoM = ColorUtils.getColorByPoM(currentTheme, goodsItemGoods, 84);
                zdColorForMarketGroupList = ColorUtils.getZDColorForMarketGroupList(currentTheme, goodsItemGoods, goodsPageSize);
                colorForMarketGroupList = ColorUtils.getColorForMarketGroupList(currentTheme, goodsPageSize, goodsItemGoods);
        }
        // Static Theme ids are read only when the full-refresh bit 0x10 is set.
        if ((dirtyFlags & 0x10L) != 0) {
                theme8textLevel1 = Theme.t1;
                theme8textLevel3 = Theme.t3;
                theme8lineLevel2 = Theme.l2;
                theme8selected_list_item = Theme.selector_list_item;
        }
        // Code text is written for a code-field change, a new item or a full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.codeView, goodsCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindAdapters.bindTextColor(this.codeView, theme8textLevel3);
            this.rootLayout.setBackgroundResource(theme8selected_list_item);
            BindAdapters.bindTextColor(this.nameView, theme8textLevel1);
            ViewBindingAdapter.setBackground(this.backgroundView, Converters.convertColorToDrawable(theme8lineLevel2));
        }
        // Price and change texts are written together from the same goods snapshot.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, goodsItemPriceView);
            TextViewBindingAdapter.setText(this.changeView, goodsItemChangeView);
        }
        // The change view gets both a background resource and a text color, each chosen by
        // ColorUtils from the theme, the goods and the page size.
        if ((dirtyFlags & 0x19L) != 0) {
            BindAdapters.bindTextColor(this.priceView, colorByPoM);
            BindingAdapters.bindTextViewBackgroundRes(this.changeView, zdColorForMarketGroupList);
            BindAdapters.bindTextColor(this.changeView, colorForMarketGroupList);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, goodsNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
