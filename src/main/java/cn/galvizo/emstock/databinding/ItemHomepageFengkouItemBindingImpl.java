/*
 * Binds one home-page row to a FengKouDto: nameText shows the block goods name, blockZdfText shows
 * the block's formatted change colored from the current theme, and stockText joins the stock goods
 * name with its formatted change. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits and recomputes only the views whose
 * inputs changed. Three ObservableFields are watched under local field ids 0 to 2:
 * ThemeUtil.currentTheme, stockGoods.goodsName and blockGoods.goodsName. Each registration is
 * moved to the current object whenever the item or that field is recomputed.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.data.protocol.webapi.home.FengKouDto;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;

public class ItemHomepageFengkouItemBindingImpl extends ItemHomepageFengkouItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final AutoShrinkTextView nameText;
    @NonNull
    private final AutoShrinkDigitalTextView blockZdfText;
    @NonNull
    private final AutoShrinkTextView stockText;

    /**
     * Bit set of pending changes, laid out in the closing block comment; every read and write
     * happens under synchronized(this). The constructor's invalidateAll replaces the initial -1L
     * with 0x10.
     */
    private long mDirtyFlags = -1L;
    public ItemHomepageFengkouItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array (root plus three children) in the index order the
        // private constructor casts from; there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomepageFengkouItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local field ids (0 theme, 1 stock name, 2 block name) that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.nameText = (AutoShrinkTextView) bindings[1];
        this.nameText.setTag(null);
        this.blockZdfText = (AutoShrinkDigitalTextView) bindings[2];
        this.blockZdfText.setTag(null);
        this.stockText = (AutoShrinkTextView) bindings[3];
        this.stockText.setTag(null);
        setRootTag(root);
        // Sets bit 4 so the first executeBindings pass computes every view, including the fixed
        // theme ripple, background and text colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 4 is in every mask executeBindings tests (0x10,
                // 0x18, 0x19, 0x1a, 0x1c, 0x1d, 0x1f), so it alone forces a full recompute and
                // earlier bits add nothing.
                mDirtyFlags = 0x10L;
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
        // Only id 80, the same id setItem notifies, is accepted; any other id changes nothing and
        // returns false.
        if (80 == variableId) {
            setItem((FengKouDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FengKouDto item) {
        this.item = item;
        synchronized(this) {
            // Bit 3 is in every item-dependent mask, so a new item re-reads both goods, both texts
            // and the color, but not the fixed styling guarded by bit 4 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; a true return
        // tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onStringFieldChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onNameChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeUtilcurrentTheme, int fieldId) {
        // ObservableField.set reports fieldId 0 for a whole-value change; only that id marks bit 0
        // and returns true, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldChanged(ObservableField<java.lang.String> stockGoodsgoodsName, int fieldId) {
        // Marks bit 1, which among the view writes only stockText's mask 0x1a includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<java.lang.String> blockGoodsgoodsName, int fieldId) {
        // Marks bit 2, which among the view writes only nameText's mask 0x1c includes.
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
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits and are bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stockGoodsFormatZDFgoodsNamegoodsName = null;
        Goods stockGoods = null;
        Goods blockGoods = null;
        java.lang.String blockGoodsFormatBlockZDF = null;
        FengKouDto item = this.item;
        int colorByZD = 0;
        ObservableField<Theme> ThemeUtilcurrentTheme = null;
        Theme ThemeUtilcurrentThemeGet = null;
        ObservableField<String> stockGoodsgoodsName = null;
        ObservableField<String> blockGoodsgoodsName = null;
        String blockGoodsgoodsNameGet = null;
        // Mask 0x19 covers theme, item or full invalidation; the theme value is needed only for
        // the blockZdfText color, and updateRegistration(0, …) points onThemeChanged at
        // ThemeUtil.currentTheme.
        if ((dirtyFlags & 0x19L) != 0) {
            // read ThemeUtil.currentTheme
            ThemeUtilcurrentTheme = ThemeUtil.currentTheme;
            updateRegistration(0, ThemeUtilcurrentTheme);
            if (ThemeUtilcurrentTheme != null) {
                ThemeUtilcurrentThemeGet = ThemeUtilcurrentTheme.get();
            }
        }
        // Mask 0x1f is any change at all; the inner masks then choose which values to rebuild.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x1a covers stock name, item or full invalidation. For example, if only the
            // stock name changes (0x2), this branch runs but 0x1d and 0x19 do not match, so only
            // stockText is rebuilt.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (item != null) {
                    // read item.stockGoods
                    stockGoods = item.stockGoods;
                }
                if (stockGoods != null) {
                    // read item.stockGoods.goodsName
                    stockGoodsgoodsName = stockGoods.goodsName;
                }
                // Registers local id 1 on the current stockGoods.goodsName, or on null when item
                // or stockGoods is null, so onStringFieldChanged follows the goods now shown.
                updateRegistration(1, stockGoodsgoodsName);

                // read DataUtils.formatZDF(item.stockGoods, 85)
                String stockGoodsFormatZDF = DataUtils.formatZDF(stockGoods, 85);
                // read (item.stockGoods.goodsName) + (" ") + (DataUtils.formatZDF(item.stockGoods, 85))
                stockGoodsFormatZDFgoodsNamegoodsName = (stockGoodsgoodsName != null ? stockGoodsgoodsName.get() : null) + " ";
                // A name of "ABC" and a formatted change X give "ABC X". With a null observable or
                // null value, Java string concatenation puts the literal "null " in front.
                stockGoodsFormatZDFgoodsNamegoodsName = stockGoodsFormatZDFgoodsNamegoodsName + stockGoodsFormatZDF;
            }
            // Mask 0x1d covers theme, block name, item or full invalidation: blockGoods is read
            // whenever any of the three block-derived values below is needed.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (item != null) {
                    // read item.blockGoods
                    blockGoods = item.blockGoods;
                }
                // Mask 0x18: only a new item or full invalidation reformats the block change; a
                // theme or name change leaves it alone.
                if ((dirtyFlags & 0x18L) != 0) {
                    // read FengKouDto.formatBlockZDF(item.blockGoods)
                    blockGoodsFormatBlockZDF = FengKouDto.formatBlockZDF(blockGoods);
                }
                // The color depends on both the theme and the block goods, so a theme change (bit
                // 0) also recomputes it.
                if ((dirtyFlags & 0x19L) != 0) {
                    // read ColorUtils.getColorByZD(ThemeUtil.currentTheme, item.blockGoods, 84)
                    colorByZD = ColorUtils.getColorByZD(ThemeUtilcurrentThemeGet, blockGoods, 84);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (blockGoods != null) {
                        // read item.blockGoods.goodsName
                        blockGoodsgoodsName = blockGoods.goodsName;
                    }
                    // Registers local id 2 on the current blockGoods.goodsName so onNameChanged
                    // tracks the block shown now.
                    updateRegistration(2, blockGoodsgoodsName);
                    if (blockGoodsgoodsName != null) {
                        blockGoodsgoodsNameGet = blockGoodsgoodsName.get();
                    }
                }
            }
        }
        // Bit 4 only: the ripple, background and name/stock text colors are applied on the first
        // pass and after invalidateAll, not when the theme observable fires.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.bindForegroundRippleColor(this.rootLayout, Theme.b4);
            Drawables.setViewBackground(this.rootLayout, 0, null, Theme.c5, 0.5F, 0, 0.0F, 0.0F, 3.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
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
            BindAdapters.bindTextColor(this.nameText, Theme.t1);
            BindAdapters.bindTextColor(this.stockText, Theme.t3);
        }
        // Each view write uses the same mask as the computation of its value, so a pass started by
        // an unrelated bit never writes a value left at its null or 0 default.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, blockGoodsgoodsNameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.blockZdfText, blockGoodsFormatBlockZDF);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindAdapters.bindTextColor(this.blockZdfText, colorByZD);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.stockText, stockGoodsFormatZDFgoodsNamegoodsName);
        }
    }

    /* Flag for invalidateAll()
        bit 0 = ThemeUtil.currentTheme
        bit 1 = stockGoods.goodsName
        bit 2 = blockGoods.goodsName
        bit 3 = item
        bit 4 = invalidateAll
    */
}
