/*
 * Binds a TrendViewModel to a minute-quote page made of a chart, a net-flow text view, themed
 * backgrounds and ten included item_bs_multi_lev rows inside one container. setMarketReviewState
 * stores the state, sets a dirty bit and requests a rebind; it is also reached through setVariable
 * with id 175 and through setModel. Changes to the state's two observable lists arrive through
 * onFieldChange and set their own bits. executeBindings snapshots and clears the bits, re-reads
 * only the parts whose mask matches, pushes exchange, category and one list item to each row, then
 * runs each row's own bindings. Invalidation, lifecycle-owner and pending-binding calls are
 * forwarded to all ten rows.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.quote.BsMultiLevItem;
import cn.galvizo.acg.act.quote.component.klinestory.marketreview.TrendViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.sky.libs.chart.ChartView;
import cn.galvizo.ycstock.R;

/**
 * Dirty bits are 0x1 for the theme field, 0x2 for dataItems, 0x4 for detailItems, 0x8 for
 * marketReviewState and 0x10 for a full invalidation; every mask tested in executeBindings
 * includes 0x10, so a full invalidation refreshes everything.
 */
public class PageQuoteKsMinuteBindingImpl extends PageQuoteKsMinuteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are sixteen binding slots in all; the container at slot 3 hosts ten includes of
        // item_bs_multi_lev at slots 5 through 14, which mapBindings returns as
        // ItemBsMultiLevBinding objects rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3,
                new String[]{"item_bs_multi_lev", "item_bs_multi_lev", "item_bs_multi_lev", "item_bs_multi_lev", "item_bs_multi_lev", "item_bs_multi_lev", "item_bs_multi_lev", "item_bs_multi_lev", "item_bs_multi_lev", "item_bs_multi_lev"},
                new int[]{5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[]{R.layout.item_bs_multi_lev, R.layout.item_bs_multi_lev, R.layout.item_bs_multi_lev, R.layout.item_bs_multi_lev, R.layout.item_bs_multi_lev, R.layout.item_bs_multi_lev, R.layout.item_bs_multi_lev, R.layout.item_bs_multi_lev, R.layout.item_bs_multi_lev, R.layout.item_bs_multi_lev});
        // The chart has an id but no binding expression, so it is found by id and stored at slot
        // 15, the last of the sixteen.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 15);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Rows 5 to 9 show dataItems and rows 10 to 14 show detailItems; all ten receive the same
     * exchange, category and tick flag.
     */
    @Nullable
    private final ItemBsMultiLevBinding mboundView5;
    @Nullable
    private final ItemBsMultiLevBinding mboundView14;
    @Nullable
    private final ItemBsMultiLevBinding mboundView6;
    @Nullable
    private final ItemBsMultiLevBinding mboundView7;
    @Nullable
    private final ItemBsMultiLevBinding mboundView8;
    @Nullable
    private final ItemBsMultiLevBinding mboundView9;
    @Nullable
    private final ItemBsMultiLevBinding mboundView10;
    @Nullable
    private final ItemBsMultiLevBinding mboundView11;
    @Nullable
    private final ItemBsMultiLevBinding mboundView12;
    @Nullable
    private final ItemBsMultiLevBinding mboundView13;
    @NonNull
    private final View mboundView4;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x10; all
     * reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public PageQuoteKsMinuteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-slot array indexed as in sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view or row type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PageQuoteKsMinuteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots: 0 for the theme field, 1 for dataItems
        // and 2 for detailItems, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (ChartView) bindings[15]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing each bound view's tag drops the layout tag that mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ItemBsMultiLevBinding) bindings[5];
        // Each included row is registered as a child of this binding, so a row's own rebind
        // request is routed through this binding.
        setContainedBinding(this.mboundView5);
        this.mboundView14 = (ItemBsMultiLevBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView6 = (ItemBsMultiLevBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (ItemBsMultiLevBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (ItemBsMultiLevBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (ItemBsMultiLevBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (ItemBsMultiLevBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (ItemBsMultiLevBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ItemBsMultiLevBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ItemBsMultiLevBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNetFlow.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed because 0x10 alone already matches every
            // mask in executeBindings, which makes older bits redundant.
            mDirtyFlags = 0x10L;
        }
        // The rows are invalidated as well, since their dirty state is kept in their own
        // instances, apart from this binding's flags.
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true as soon as this binding or any of the ten rows has work; the rows are
            // checked outside this lock because their flags are guarded by their own instances.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 175 is recognised; any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (175 == variableId) {
            setMarketReviewState((TrendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMarketReviewState(@Nullable TrendViewModel MarketReviewState) {
        this.mMarketReviewState = MarketReviewState;
        synchronized (this) {
            // Bit 0x8 lies in the 0x18, 0x1a and 0x1c masks, so a new state re-reads goods and
            // both lists while the theme block under 0x10 is skipped; for example, 0x8 & 0x1a
            // gives 0x8, which is non-zero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, 1 for dataItems and 2 for
        // detailItems in executeBindings, with slot 0 handled as a theme field; an unknown slot
        // returns false, which schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
            case 1:
                return onChangeBuyList((ObservableArrayList<BsMultiLevItem>) object, fieldId);
            case 2:
                return onChangeSellList((ObservableArrayList<BsMultiLevItem>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTheme(ObservableField<Theme> TradeQuoteTheme, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and marks nothing dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBuyList(ObservableArrayList<BsMultiLevItem> BuyList, int fieldId) {
        // A change to the list in slot 1 (dataItems) sets 0x2, which among the data masks matches
        // only 0x1a, so just rows 5 to 9 are reassigned.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSellList(ObservableArrayList<BsMultiLevItem> SellList, int fieldId) {
        // A change to the list in slot 2 (detailItems) sets 0x4, which matches only the 0x1c mask,
        // so just rows 10 to 14 are reassigned.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeB1 = 0;
        int themeL6 = 0;
        int themeL2 = 0;
        int apiDraftExchange = 0;
        long apiDraftCategory = 0;
        BsMultiLevItem dataItem0 = null;
        BsMultiLevItem dataItem1 = null;
        BsMultiLevItem dataItem2 = null;
        BsMultiLevItem dataItem3 = null;
        BsMultiLevItem dataItem4 = null;
        BsMultiLevItem detailItem0 = null;
        BsMultiLevItem detailItem1 = null;
        BsMultiLevItem detailItem2 = null;
        BsMultiLevItem detailItem3 = null;
        BsMultiLevItem detailItem4 = null;
        ObservableArrayList<BsMultiLevItem> detailItems = null;
        ObservableArrayList<BsMultiLevItem> dataItems = null;
        Goods localApiDraft = null;
        TrendViewModel marketReviewState = mMarketReviewState;

        // 0x1e covers every bit that affects state-derived values; a pass with only 0x1 set skips
        // all of them.
        if ((dirtyFlags & 0x1eL) != 0) {
            // When the state or its goods is null, exchange and category stay 0 and are still
            // pushed to all rows.
            if ((dirtyFlags & 0x18L) != 0) {
                if (marketReviewState != null) {
                    localApiDraft = marketReviewState.goods;
                }
                if (localApiDraft != null) {
                    apiDraftExchange = localApiDraft.getExchange();
                    apiDraftCategory = localApiDraft.getCategory();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (marketReviewState != null) {
                    dataItems = marketReviewState.dataItems;
                }
                // Registering again on each pass moves the listener to whichever list the current
                // state holds; a null list leaves slot 1 with no listener.
                updateRegistration(1, dataItems);

                if (dataItems != null) {
                    // getFromList yields null for an index past the end, so a short list leaves
                    // the leading rows empty; for example, three items put items 2, 1 and 0 in
                    // rows 7, 8 and 9 and give rows 5 and 6 a null item.
                    dataItem2 = getFromList(dataItems, 2);
                    dataItem0 = getFromList(dataItems, 0);
                    dataItem4 = getFromList(dataItems, 4);
                    dataItem1 = getFromList(dataItems, 1);
                    dataItem3 = getFromList(dataItems, 3);
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (marketReviewState != null) {
                    detailItems = marketReviewState.detailItems;
                }
                updateRegistration(2, detailItems);

                if (detailItems != null) {
                    // The same null rule applies here, but detail items go to rows 10 to 14 in
                    // forward order, so index 0 lands on row 10 and index 4 on row 14.
                    detailItem3 = getFromList(detailItems, 3);
                    detailItem1 = getFromList(detailItems, 1);
                    detailItem4 = getFromList(detailItems, 4);
                    detailItem2 = getFromList(detailItems, 2);
                    detailItem0 = getFromList(detailItems, 0);
                }
            }
        }
        // Colors are read from static Theme fields, and only on a full invalidation (0x10).
        if ((dirtyFlags & 0x10L) != 0) {
            themeB1 = Theme.b1;
            themeL6 = Theme.l_6;
            themeL2 = Theme.l2;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(themeB1));
            // The row container's background uses themeL2 and the value 1 as its only non-zero
            // arguments; every other argument is zero or null.
            Drawables.setViewBackground(this.mboundView1, 0, null, themeL2, 0.0F, 1, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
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
            // Every row is put in non-tick mode on each full bind.
            this.mboundView5.setIsTick(false);
            this.mboundView14.setIsTick(false);
            this.mboundView6.setIsTick(false);
            this.mboundView7.setIsTick(false);
            this.mboundView8.setIsTick(false);
            this.mboundView9.setIsTick(false);
            this.mboundView10.setIsTick(false);
            this.mboundView11.setIsTick(false);
            this.mboundView12.setIsTick(false);
            this.mboundView13.setIsTick(false);
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(themeL2));
            BindAdapters.bindTextColor(this.tvNetFlow, themeL6);
        }
        // This block runs for a new state or a full invalidation but not for list-only changes,
        // because goods is read only under 0x18.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView5.setCategory(apiDraftCategory);
            this.mboundView5.setExchange(apiDraftExchange);
            this.mboundView14.setCategory(apiDraftCategory);
            this.mboundView14.setExchange(apiDraftExchange);
            this.mboundView6.setCategory(apiDraftCategory);
            this.mboundView6.setExchange(apiDraftExchange);
            this.mboundView7.setCategory(apiDraftCategory);
            this.mboundView7.setExchange(apiDraftExchange);
            this.mboundView8.setCategory(apiDraftCategory);
            this.mboundView8.setExchange(apiDraftExchange);
            this.mboundView9.setCategory(apiDraftCategory);
            this.mboundView9.setExchange(apiDraftExchange);
            this.mboundView10.setCategory(apiDraftCategory);
            this.mboundView10.setExchange(apiDraftExchange);
            this.mboundView11.setCategory(apiDraftCategory);
            this.mboundView11.setExchange(apiDraftExchange);
            this.mboundView12.setCategory(apiDraftCategory);
            this.mboundView12.setExchange(apiDraftExchange);
            this.mboundView13.setCategory(apiDraftCategory);
            this.mboundView13.setExchange(apiDraftExchange);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // data items are shown in reverse order
            this.mboundView5.setQuoteItem(dataItem4);
            this.mboundView6.setQuoteItem(dataItem3);
            this.mboundView7.setQuoteItem(dataItem2);
            this.mboundView8.setQuoteItem(dataItem1);
            this.mboundView9.setQuoteItem(dataItem0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Row 14 is declared next to row 5 but takes detail index 4, the last of the detail
            // rows.
            this.mboundView14.setQuoteItem(detailItem4);
            this.mboundView10.setQuoteItem(detailItem0);
            this.mboundView11.setQuoteItem(detailItem1);
            this.mboundView12.setQuoteItem(detailItem2);
            this.mboundView13.setQuoteItem(detailItem3);
        }
        // Each row's pending bindings run now, so new items, goods values and tick flags reach the
        // row views in this same pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }

    @Override
    public void setModel(@androidx.annotation.Nullable cn.galvizo.acg.act.quote.component.klinestory.marketreview.TrendViewModel model) {
        // The page sets its trend model as model: the views read it as marketReviewState.
        this.mModel = model;
        setMarketReviewState(model);
    }

}
