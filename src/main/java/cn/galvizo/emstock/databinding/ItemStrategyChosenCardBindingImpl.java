/*
 * Binds a stock card layout to a ChosenStockItem, three boolean flags and a click listener, and
 * keeps two nested strategy-row bindings in step with it. Setters store a value, set one bit in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * clears them, recomputes only the groups whose masks match, and writes text, colours and
 * visibility to the views. Two observable fields, the current Theme and the stock's Goods, are
 * registered as local fields 1 and 0, and their callbacks set bits 0x2 and 0x1 so that price,
 * change text and colour refresh without any setter call. Bit 0x80 marks a full rebind. At the end
 * of each pass the included rows receive their items, visibility and callback, and are then
 * executed.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.value.chosen.StrategyChosenAdapter;
import cn.galvizo.acg.act.value.chosen.StrategyChosenViewModel;
import cn.galvizo.acg.act.value.chosen.pojo.ChosenStockItem;
import cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem;
import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.FsChartView;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import java.util.List;

public class ItemStrategyChosenCardBindingImpl extends ItemStrategyChosenCardBinding  {

    /**
     * Include table for mapBindings: 29 bound slots in all, where the view in slot 20 contains two
     * copies of the row layout, placed in slots 25 and 26.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression (rlQuote, layout_stock) are mapped to slots
     * 27 and 28, so the base class still receives them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(20, 
            new String[] {"include_row_strategy_chosen_card", "include_row_strategy_chosen_card"},
            new int[] {25, 26},
            new int[] {cn.galvizo.ycstock.R.layout.include_row_strategy_chosen_card,
                cn.galvizo.ycstock.R.layout.include_row_strategy_chosen_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.rlQuote, 27);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.layout_stock, 28);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final DigitalTextView mboundView17;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView20;
    /**
     * Nested binding for the first strategy row. It gets firstRowItems, a visibility and the click
     * callback in executeBindings, and it is invalidated, polled and given the lifecycle owner
     * together with this binding.
     */
    @Nullable
    private final IncludeRowStrategyChosenCardBinding mboundView251;
    /**
     * Nested binding for the second strategy row, handled like the first but fed secondRowItems.
     */
    @Nullable
    private final IncludeRowStrategyChosenCardBinding mboundView261;
    @NonNull
    private final View mboundView21;
    @NonNull
    private final View mboundView23;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * mapBindings walks the root once and fills a 29-slot array using view tags, the include table
     * and the id table. The private constructor then casts each slot into its field.
     */
    public ItemStrategyChosenCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemStrategyChosenCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: goods at id 0 and theme at id 1, the ids
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[18]
            , (FsChartView) bindings[13]
            , (ImageView) bindings[24]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[28]
            , (LinearLayout) bindings[22]
            , (RelativeLayout) bindings[27]
            , (TextView) bindings[12]
            , (DigitalTextView) bindings[15]
            , (TextView) bindings[14]
            , (DigitalTextView) bindings[16]
            );
        // mapBindings found each bound view through its tag, and each of those tags is reset to
        // null here once the view is captured.
        this.cardLayout.setTag(null);
        this.chartView.setTag(null);
        this.iconView.setTag(null);
        this.contentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (DigitalTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView251 = (IncludeRowStrategyChosenCardBinding) bindings[25];
        // setContainedBinding links each row binding to this one as its container, before the row
        // is used in executeBindings.
        setContainedBinding(this.mboundView251);
        this.mboundView261 = (IncludeRowStrategyChosenCardBinding) bindings[26];
        setContainedBinding(this.mboundView261);
        this.mboundView21 = (View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.titleView.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x80. Each top-level mask in executeBindings includes it, directly or through
     * the expanded-flag bits it causes, so the next pass recomputes every group. The rows are
     * invalidated too, because they bind in their own passes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView251.invalidateAll();
        mboundView261.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or either row still has changes that have not been applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView251.hasPendingBindings()) {
            return true;
        }
        if (mboundView261.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching setter; each id equals the one that
     * setter passes to notifyPropertyChanged. Any other id returns false and leaves the state
     * unchanged. The flag ids cast to Boolean and unbox, so a null value for one of them throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (80 == variableId) {
                setStockItem((ChosenStockItem) variable);
            }
            else if (41 == variableId) {
                setFlagExpanded((Boolean) variable);
            }
            else if (122 == variableId) {
                setClickHandler((StrategyChosenAdapter.StrategyClickListener) variable);
            }
            else if (31 == variableId) {
                setFlagHighlighted((Boolean) variable);
            }
            else if (54 == variableId) {
                setFlagPinned((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the item and sets bit 0x4. That bit rebuilds the strategy rows, the pool names, the
     * stock, the goods registration and the name and code text. Views change only when
     * executeBindings runs.
     */
    @Override
    public void setStockItem(@Nullable ChosenStockItem StockItem) {
        this.mStockItem = StockItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the swap between the collapsed and expanded views and decides whether the
     * name and code are shown or hidden.
     */
    @Override
    public void setFlagExpanded(boolean FlagExpanded) {
        this.mFlagExpanded = FlagExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only reaches the 0x90 block, which hands the listener to both rows.
     */
    @Override
    public void setClickHandler(@Nullable StrategyChosenAdapter.StrategyClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    /**
     * Bit 0x20 controls the icon rotation and the visibility of bottomLayout.
     */
    @Override
    public void setFlagHighlighted(boolean FlagHighlighted) {
        this.mFlagHighlighted = FlagHighlighted;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only selects the title label text.
     */
    @Override
    public void setFlagPinned(boolean FlagPinned) {
        this.mFlagPinned = FlagPinned;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Passed to both rows so that their observables follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView251.setLifecycleOwner(lifecycleOwner);
        mboundView261.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires. Local id 0 is the goods field and 1 is the theme
     * field, matching the updateRegistration calls in executeBindings; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
            case 1 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification. Bit 0x1 makes the next pass refresh the chart,
     * price, change text, colour and code, and returning true tells the base class to schedule
     * that pass.
     */
    private boolean onChangeGoods(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> Goods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only enters the 0x87 block, so a theme change recomputes zdColor. The fixed theme
     * colours in the 0x80 block are not applied again.
     */
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means that a setter or observable firing during this
        // pass sets fresh bits and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChosenStockItem stockItem = mStockItem;
        boolean flagExpanded = mFlagExpanded;
        StrategyChosenAdapter.StrategyClickListener clickHandler = mClickHandler;
        boolean flagHighlighted = mFlagHighlighted;
        boolean flagPinned = mFlagPinned;
        boolean strategy2NotNull = false;
        String strategy1PoolName = null;
        boolean strategy1NotNull = false;
        String zdf = null;
        String price = null;
        String strategy0PoolName = null;
        String strategy2PoolName = null;
        int firstRowVisibility = 0;
        List<ChosenStockStrategyItem> secondRowItems = null;
        List<ChosenStockStrategyItem> firstRowItems = null;
        boolean strategy6Null = false;
        int secondRowVisibility = 0;
        boolean strategy6NotNull = false;
        StockInfo stock = null;
        ObservableField<Goods> goodsField = null;
        Goods goods = null;
        int zdColor = 0;

        // Entered on a goods, theme or stock-item change, or on a full rebind. The theme field is
        // registered again each time so its changes keep reaching onChangeTheme.
        if ((dirtyFlags & 0x87L) != 0) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            updateRegistration(1, themeField);
            // The strategy-derived values depend only on the stock item, so they are skipped when
            // only goods or theme changed.
            if ((dirtyFlags & 0x84L) != 0) {
                List<ChosenStockStrategyItem> strategyList = null;
                if (stockItem != null) {
                    firstRowItems = stockItem.getStrategyItem(0, 2);
                    strategyList = stockItem.strategyList;
                    secondRowItems = stockItem.getStrategyItem(3, 5);
                }
                ChosenStockStrategyItem strategy0 = null;
                ChosenStockStrategyItem strategy1 = null;
                ChosenStockStrategyItem strategy2 = null;
                ChosenStockStrategyItem strategy3 = null;
                ChosenStockStrategyItem strategy6 = null;
                // getFromList returns null for an index beyond the list, so a short list leaves
                // the higher slots null. Example: with three strategies, slots 0 to 2 are set and
                // slots 3 and 6 are null. The second row is then GONE, iconView gets false and
                // mboundView23 gets true.
                if (strategyList != null) {
                    strategy1 = getFromList(strategyList, 1);
                    strategy6 = getFromList(strategyList, 6);
                    strategy2 = getFromList(strategyList, 2);
                    strategy3 = getFromList(strategyList, 3);
                    strategy0 = getFromList(strategyList, 0);
                }
                boolean hasStrategies = Util.isNotEmpty(strategyList);
                if ((dirtyFlags & 0x84L) != 0) {
                    if (hasStrategies) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                strategy1NotNull = strategy1 != null;
                strategy6NotNull = strategy6 != null;
                strategy6Null = strategy6 == null;
                strategy2NotNull = strategy2 != null;
                boolean strategy3NotNull = strategy3 != null;
                firstRowVisibility = hasStrategies ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x84L) != 0) {
                    if (strategy3NotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                strategy1PoolName = strategy1 != null ? strategy1.stockPoolName : null;
                strategy2PoolName = strategy2 != null ? strategy2.stockPoolName : null;
                strategy0PoolName = strategy0 != null ? strategy0.stockPoolName : null;
                // the second row shows only when a fourth strategy exists
                secondRowVisibility = strategy3NotNull ? View.VISIBLE : View.GONE;
            }
            // The goods field is registered again on each entry. After the stock item is swapped,
            // notifications follow the new stock's goodsOb, and a null stock leaves slot 0
            // unregistered.
            if (stockItem != null) {
                stock = stockItem.stock;
            }
            Theme theme = themeField != null ? themeField.get() : null;
            if (stock != null) {
                goodsField = stock.goodsOb;
            }
            updateRegistration(0, goodsField);
            if (goodsField != null) {
                goods = goodsField.get();
            }
            // Change text and price depend only on goods or the stock item, not on the theme.
            if ((dirtyFlags & 0x85L) != 0) {
                zdf = DataUtils.formatZDF(goods, 85);
                price = DataUtils.formatPrice(goods, 6);
            }
            // The colour also depends on the theme, so it is recomputed on every entry into this
            // block, including one caused only by a theme change.
            zdColor = ColorUtils.getColorByZD(theme, goods, 84);
        }

        int themeL2 = 0;
        int themeT1 = 0;
        int themeC1 = 0;
        int themeB1 = 0;
        int themeT5 = 0;
        int themeT3 = 0;
        int noPermissionBackground = 0;
        int themeC5 = 0;
        // The static Theme values are read only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            themeB1 = Theme.b1;
            themeL2 = Theme.l2;
            themeT1 = Theme.t1;
            themeT3 = Theme.t3;
            themeT5 = Theme.t5;
            themeC5 = Theme.c5;
            noPermissionBackground = Theme.img_bg_strategy_chosen_no_permission;
            themeC1 = Theme.c1;
        }

        boolean notFlagExpanded = false;
        // Splits flagExpanded into bit pairs. Bit 0x200 (expanded) gates reading the stock name,
        // and bit 0x40000 (collapsed) gates masking the code. Mask 0x8d includes the goods bit
        // because the code comes from goods; 0x8c leaves it out because the name comes from the
        // stock.
        if ((dirtyFlags & 0x8dL) != 0) {
            if ((dirtyFlags & 0x8cL) != 0) {
                if (flagExpanded) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x8dL) != 0) {
                if (flagExpanded) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                notFlagExpanded = !flagExpanded;
            }
        }

        int iconRotation = 0;
        // A highlighted card turns the icon by 180 degrees. The same flag controls bottomLayout
        // further down.
        if ((dirtyFlags & 0xa0L) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {
                if (flagHighlighted) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            iconRotation = flagHighlighted ? 180 : 0;
        }

        String chosenLabel = null;
        // The pinned flag selects a "-" prefix, and otherwise a "+" prefix; the rest of the label
        // is the same.
        if ((dirtyFlags & 0xc0L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                if (flagPinned) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if (flagPinned) {
                chosenLabel = "-  \u81ea\u9009";
            }
            else {
                chosenLabel = "+  \u81ea\u9009";
            }
        }

        String maskedCode = null;
        String stockName = null;
        String stockCode = null;
        // Reached through the bits set above, so a change to flagExpanded alone reads the stock
        // and goods again even though the 0x87 block did not run. Trace: setFlagExpanded(false)
        // sets 0x8. Then 0x8c adds 0x100 and 0x8d adds 0x40000, so the code is read and masked.
        // Bit 0x200 stays clear, so stockName stays null, nameText gets "****" and codeText gets
        // the masked code.
        if ((dirtyFlags & 0xc0200L) != 0) {
            if (stockItem != null) {
                stock = stockItem.stock;
            }
            if ((dirtyFlags & 0xc0000L) != 0) {
                if (stock != null) {
                    goodsField = stock.goodsOb;
                }
                updateRegistration(0, goodsField);
                if (goodsField != null) {
                    goods = goodsField.get();
                }
                stockCode = goods != null ? goods.getCode() : null;
                maskedCode = (dirtyFlags & 0x40000L) != 0 ? StrategyChosenViewModel.maskStockCode(stockCode) : null;
            }
            // The name is read only when the card is expanded, the one case in which it is
            // displayed.
            if ((dirtyFlags & 0x200L) != 0 && stock != null) {
                stockName = stock.name;
            }
        }

        // without flagExpanded the name is hidden and the code masked
        String displayName = null;
        if ((dirtyFlags & 0x8cL) != 0) {
            displayName = !flagExpanded ? "****" : stockName;
        }
        String displayCode = null;
        if ((dirtyFlags & 0x8dL) != 0) {
            displayCode = flagExpanded ? stockCode : maskedCode;
        }

                // The two visibility groups receive opposite values: cardLayout and mboundView2
                // get the negated flag, and mboundView20 and titleView get the flag itself.
                if ((dirtyFlags & 0x88L) != 0) {
                    BindingAdapters.bindGoneUnless(this.cardLayout, notFlagExpanded);
                    BindingAdapters.bindGoneUnless(this.mboundView2, notFlagExpanded);
                    BindingAdapters.bindGoneUnless(this.mboundView20, flagExpanded);
                    BindingAdapters.bindGoneUnless(this.titleView, flagExpanded);
                }
                // Only the leading arguments carry values here: the sp6 colour and the px11
                // dimension. All later arguments are zero or null.
                if ((dirtyFlags & 0x80L) != 0) {
                    Integer cardColor = getColorFromResource(this.cardLayout, R.color.sp6);
                    Drawables.setViewBackground(this.cardLayout, 0, cardColor, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                            this.cardLayout.getResources().getDimension(R.dimen.px11), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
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
                    this.chartView.setFixLineColor(themeC5);
                    // For contentLayout the leading arguments are themeB1, themeL2, 1 and the px7
                    // dimension; the rest are zero or null.
                    Drawables.setViewBackground(this.contentLayout, 0, themeB1, themeL2, 0.0F, 1, 0.0F, 0.0F, 0.0F, this.contentLayout.getResources().getDimension(R.dimen.px7), 0.0F, 0.0F,
                            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                            null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                            null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                            null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                            null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                            null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                            null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
                    BindAdapters.bindTextColor(this.mboundView10, themeC1);
                    BindAdapters.bindTextColor(this.mboundView11, themeT1);
                    BindAdapters.bindTextColor(this.mboundView19, themeT5);
                    ViewBindingAdapter.setBackground(this.mboundView21, Converters.convertColorToDrawable(themeL2));
                    // The three strategy blocks in the collapsed view share one background
                    // resource from the theme.
                    this.mboundView3.setBackgroundResource(noPermissionBackground);
                    BindAdapters.bindTextColor(this.mboundView4, themeC1);
                    BindAdapters.bindTextColor(this.mboundView5, themeT1);
                    this.mboundView6.setBackgroundResource(noPermissionBackground);
                    BindAdapters.bindTextColor(this.mboundView7, themeC1);
                    BindAdapters.bindTextColor(this.mboundView8, themeT1);
                    this.mboundView9.setBackgroundResource(noPermissionBackground);
                    BindAdapters.bindTextColor(this.titleView, themeC5);
                    BindAdapters.bindTextColor(this.codeText, themeT3);
                    BindAdapters.bindTextColor(this.nameText, themeT1);
                }
                // Bit 0x1 or 0x4 sends the new goods to the chart and writes the formatted change
                // and price text.
                if ((dirtyFlags & 0x85L) != 0) {
                    this.chartView.setGoods(goods);
                    TextViewBindingAdapter.setText(this.mboundView17, zdf);
                    TextViewBindingAdapter.setText(this.priceText, price);
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    // View.setRotation exists only from API level 11, hence the SDK check.
                    if (getBuildSdkInt() >= 11) {
                        this.iconView.setRotation(iconRotation);
                    }
                    BindingAdapters.bindGoneUnless(this.bottomLayout, flagHighlighted);
                }
                // Each row's visibility and items are set before executeBindingsOn below, so the
                // rows bind the new lists in this same pass. Blocks 6 and 9 use
                // bindInvisibleUnless, while the other views use bindGoneUnless.
                if ((dirtyFlags & 0x84L) != 0) {
                    BindingAdapters.bindGoneUnless(this.iconView, strategy6NotNull);
                    TextViewBindingAdapter.setText(this.mboundView11, strategy2PoolName);
                    this.mboundView251.getRoot().setVisibility(firstRowVisibility);
                    this.mboundView251.setItems(firstRowItems);
                    this.mboundView261.getRoot().setVisibility(secondRowVisibility);
                    this.mboundView261.setItems(secondRowItems);
                    BindingAdapters.bindGoneUnless(this.mboundView23, strategy6Null);
                    TextViewBindingAdapter.setText(this.mboundView5, strategy0PoolName);
                    BindingAdapters.bindInvisibleUnless(this.mboundView6, strategy1NotNull);
                    TextViewBindingAdapter.setText(this.mboundView8, strategy1PoolName);
                    BindingAdapters.bindInvisibleUnless(this.mboundView9, strategy2NotNull);
                }
                // zdColor colours both the change text and the price, so the two always match.
                if ((dirtyFlags & 0x87L) != 0) {
                    BindAdapters.bindTextColor(this.mboundView17, zdColor);
                    BindAdapters.bindTextColor(this.priceText, zdColor);
                }
                // Both rows share the same listener.
                if ((dirtyFlags & 0x90L) != 0) {
                    this.mboundView251.setCallback(clickHandler);
                    this.mboundView261.setCallback(clickHandler);
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    TextViewBindingAdapter.setText(this.titleView, chosenLabel);
                }
                if ((dirtyFlags & 0x8dL) != 0) {
                    TextViewBindingAdapter.setText(this.codeText, displayCode);
                }
                if ((dirtyFlags & 0x8cL) != 0) {
                    TextViewBindingAdapter.setText(this.nameText, displayName);
                }
        // Runs the rows' pending bindings now, so their views match this pass instead of waiting
        // for the rows' own scheduled passes.
        executeBindingsOn(this.mboundView251);
        executeBindingsOn(this.mboundView261);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
