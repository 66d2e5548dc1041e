/*
 * Concrete binding for the strategy home card. Construction maps the inflated view tree into
 * fifteen slots, wires the five included stock cards as contained bindings and marks everything
 * dirty. Setters only store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, writes the strategy name and summary, hands
 * one pool to each stock card and hides cards without a pool. Lifecycle owner and invalidation are
 * forwarded to all five included cards.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import cn.galvizo.acg.act.value.chosen.pojo.HomeChosenItem;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemStrategyHomeCardBindingImpl extends ItemStrategyHomeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 to 7 are the views with ids, 8 to 12 are the included
        // cards, and 13 and 14 are the name and summary text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // All five includes hang off slot 0, the root, and use the same stock-card layout, landing
        // in slots 8 to 12 in order.
        sIncludes.setIncludes(0,
            new String[] {"include_item_strategy_card_stock", "include_item_strategy_card_stock", "include_item_strategy_card_stock", "include_item_strategy_card_stock", "include_item_strategy_card_stock"},
            new int[] {8, 9, 10, 11, 12},
            new int[] {R.layout.include_item_strategy_card_stock, R.layout.include_item_strategy_card_stock, R.layout.include_item_strategy_card_stock, R.layout.include_item_strategy_card_stock, R.layout.include_item_strategy_card_stock});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buyButton, 1);
        sViewsWithIds.put(R.id.chosenEntry, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.endDivider, 4);
        sViewsWithIds.put(R.id.footerLayout, 5);
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.leftDivider, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView summaryText;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemStrategyHomeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the slot array that the private
        // constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemStrategyHomeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (LinearLayout) bindings[3]
            , (View) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (View) bindings[7]
            , (IncludeItemStrategyCardStockBinding) bindings[8]
            , (IncludeItemStrategyCardStockBinding) bindings[9]
            , (IncludeItemStrategyCardStockBinding) bindings[10]
            , (IncludeItemStrategyCardStockBinding) bindings[11]
            , (IncludeItemStrategyCardStockBinding) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared after mapping, as it is for the two text views below.
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[13];
        this.nameText.setTag(null);
        this.summaryText = (TextView) bindings[14];
        this.summaryText.setTag(null);
        // Registers each included card as a child of this binding, which the executeBindingsOn
        // calls below work with.
        setContainedBinding(this.stockCardOne);
        setContainedBinding(this.stockCardTwo);
        setContainedBinding(this.stockCardThree);
        setContainedBinding(this.stockCardFour);
        setContainedBinding(this.stockCardFive);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. It falls in the 0x6 mask tested in
                // executeBindings, so the text and cards are rewritten.
                mDirtyFlags = 0x4L;
        }
        stockCardOne.invalidateAll();
        stockCardTwo.invalidateAll();
        stockCardThree.invalidateAll();
        stockCardFour.invalidateAll();
        stockCardFive.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the five cards still has
     * work, checked in card order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stockCardOne.hasPendingBindings()) {
            return true;
        }
        if (stockCardTwo.hasPendingBindings()) {
            return true;
        }
        if (stockCardThree.hasPendingBindings()) {
            return true;
        }
        if (stockCardFour.hasPendingBindings()) {
            return true;
        }
        if (stockCardFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for every variable id, so chosenItem and strategyData can only be set through
     * their typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    public void setChosenItem(@Nullable HomeChosenItem ChosenItem) {
        this.mChosenItem = ChosenItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setStrategyData(@Nullable cn.galvizo.acg.act.main.home.strategy.pojo.StrategyData StrategyData) {
        this.mStrategyData = StrategyData;
        synchronized(this) {
            // Bit 0x2 belongs to strategyData and, like the full-refresh bit, sets off the fill
            // block in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    /**
     * Passes the owner to each included card as well as to this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stockCardOne.setLifecycleOwner(lifecycleOwner);
        stockCardTwo.setLifecycleOwner(lifecycleOwner);
        stockCardThree.setLifecycleOwner(lifecycleOwner);
        stockCardFour.setLifecycleOwner(lifecycleOwner);
        stockCardFive.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are watched (the local field count is 0), so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.main.home.strategy.pojo.StrategyData strategyData = mStrategyData;
        // With null data the block is skipped and the views keep what they last showed. Example:
        // with a pool list of three, cards one to three get pools 0 to 2 and stay visible, while
        // cards four and five get null and are hidden.
        if ((dirtyFlags & 0x6L) != 0 && strategyData != null) {
            // the name and summary, then one stock card per pool (at most five; the rest hidden)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, strategyData.strategyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, strategyData.summary);
            IncludeItemStrategyCardStockBinding[] cards = {stockCardOne, stockCardTwo, stockCardThree, stockCardFour, stockCardFive};
            for (int i = 0; i < cards.length; i++) {
                // A null pool list counts as empty, so all five cards are hidden.
                boolean has = strategyData.stockPoolList != null && i < strategyData.stockPoolList.size();
                cards[i].setStockPool(has ? strategyData.stockPoolList.get(i) : null);
                executeBindingsOn(cards[i]);   // first: its own binding only makes a card without a pool invisible
                // Set after the card's own pass so that this visibility is the final one.
                cards[i].getRoot().setVisibility(has ? View.VISIBLE : View.GONE);
            }
        }
        // These run on every pass, so pending work in the cards is still carried out when the fill
        // block was skipped.
        executeBindingsOn(stockCardOne);
        executeBindingsOn(stockCardTwo);
        executeBindingsOn(stockCardThree);
        executeBindingsOn(stockCardFour);
        executeBindingsOn(stockCardFive);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chosenItem
        flag 1 (0x2L): strategyData
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
