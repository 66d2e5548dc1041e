/*
 * Binds a card layout whose LinearLayout includes three item_row_strategy_chosen_card rows, giving
 * each row one entry of a list and a shared click listener. setItems and setCallback record bits
 * 0x1 and 0x2 and request a rebind; executeBindings hands the first three list items and the
 * listener to the three child bindings and then runs their bindings. Invalidation, pending-binding
 * checks and the lifecycle owner are passed on to the children as well.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.ycstock.R;

public class IncludeRowStrategyChosenCardBindingImpl extends IncludeRowStrategyChosenCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 1, the LinearLayout, holds three includes of the same row layout, mapped to slots
        // 2, 3 and 4 in that order.
        sIncludes.setIncludes(1,
            new String[] {"item_row_strategy_chosen_card", "item_row_strategy_chosen_card", "item_row_strategy_chosen_card"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_row_strategy_chosen_card,
                R.layout.item_row_strategy_chosen_card,
                R.layout.item_row_strategy_chosen_card});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // included bindings
    @Nullable
    private final cn.galvizo.emstock.databinding.ItemRowStrategyChosenCardBinding mboundView21;
    @Nullable
    private final cn.galvizo.emstock.databinding.ItemRowStrategyChosenCardBinding mboundView31;
    @Nullable
    private final cn.galvizo.emstock.databinding.ItemRowStrategyChosenCardBinding mboundView41;

    public IncludeRowStrategyChosenCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeRowStrategyChosenCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView21 = (cn.galvizo.emstock.databinding.ItemRowStrategyChosenCardBinding) bindings[2];
        // Registering each child as contained makes a rebind request from the child go through
        // this parent.
        setContainedBinding(this.mboundView21);
        this.mboundView31 = (cn.galvizo.emstock.databinding.ItemRowStrategyChosenCardBinding) bindings[3];
        setContainedBinding(this.mboundView31);
        this.mboundView41 = (cn.galvizo.emstock.databinding.ItemRowStrategyChosenCardBinding) bindings[4];
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks 0x5 and 0x6, so a full rebind reapplies the items and
                // the listener; the children are invalidated too, since their flags are separate.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, because executeBindings runs the children's
        // bindings.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 83 takes the list and 94 the listener; any other id returns false.
        if (83 == variableId) {
            setItems((java.util.List<cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem>) variable);
        }
        else if (94 == variableId) {
            setCallback((cn.galvizo.acg.act.value.chosen.StrategyChosenAdapter.StrategyClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable java.util.List<cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable cn.galvizo.acg.act.value.chosen.StrategyChosenAdapter.StrategyClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so all three rows observe with the same lifecycle as
        // this card.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock; a setter that runs during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem> items = mItems;
        cn.galvizo.acg.act.value.chosen.StrategyChosenAdapter.StrategyClickListener callback = mCallback;
        cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem modelRefGet0 = null;
        cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem modelRefGet2 = null;
        cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem modelRefGet1 = null;

        // getFromList returns null for an index outside the list, so with two items the third row
        // gets a null item; with a null list all three rows get null.
        if ((dirtyFlags & 0x5L) != 0 && items != null) {

                // read items.get(0)
                modelRefGet0 = androidx.databinding.ViewDataBinding.getFromList(items, 0);
                // read items.get(2)
                modelRefGet2 = androidx.databinding.ViewDataBinding.getFromList(items, 2);
                // read items.get(1)
                modelRefGet1 = androidx.databinding.ViewDataBinding.getFromList(items, 1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Items 0, 1 and 2 go to the children in slots 2, 3 and 4.
                mboundView21.setItem(modelRefGet0);
                mboundView31.setItem(modelRefGet1);
                mboundView41.setItem(modelRefGet2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Every row shares the same listener, passed in through setAdapterHolder.
                mboundView21.setAdapterHolder(callback);
                mboundView31.setAdapterHolder(callback);
                mboundView41.setAdapterHolder(callback);
        }
        // Children run their bindings after receiving the new values, so their views reflect them
        // in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
