/*
 * Binds a home card to a HomeChosenItem. The item's buy title and subtitle go into two text views,
 * and its provider feeds a RecyclerView through BindAdapters.bindRecyclerView. Each setter stores
 * its value, ORs in its own dirty bit and requests a rebind, while invalidateAll resets the bits
 * to 0x4. executeBindings takes and clears the bits under the lock. It writes the views only when
 * the chosenItem bit or the 0x4 bit is set and the item is non-null. The two id-only views go up
 * to the base class, and the four tagged views stay private here.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.bind.BindAdapters;

public class ItemStrategyChosenCardHomeBindingImpl extends ItemStrategyChosenCardHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table below is needed.
        sIncludes = null;
        // These views are found by resource id rather than by binding tag, each stored in its
        // array slot: chosenEntry at 4, buyButton at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chosenEntry, 4);
        sViewsWithIds.put(R.id.buyButton, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView stockList;
    @NonNull
    private final TextView buyTitleText;
    @NonNull
    private final TextView buySubTitleText;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemStrategyChosenCardHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 hold the tagged views (root, list, title, subtitle), and 4 and 5 hold
        // the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStrategyChosenCardHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed as buyButton and slot 4 as chosenEntry, matching the ids registered in
        // the static block and the base constructor's order.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (View) bindings[4]
            );
        // Each tagged view is stored and then has its marker tag cleared once it is no longer
        // needed for lookup.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stockList = (RecyclerView) bindings[1];
        this.stockList.setTag(null);
        this.buyTitleText = (TextView) bindings[2];
        this.buyTitleText.setTag(null);
        this.buySubTitleText = (TextView) bindings[3];
        this.buySubTitleText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x4 alone. Since executeBindings tests 0x5, this bit
                // alone makes the next pass rewrite the views from chosenItem.
                mDirtyFlags = 0x4L;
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
        // Returns false for every id, so both values have to be set through their typed setters.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    /**
     * Stores the item first, then sets bit 0x1 under the lock, then asks for a rebind, so the pass
     * sees both the new item and its bit. Passing null also sets the bit, but the pass then leaves
     * the views unchanged.
     */
    public void setChosenItem(@Nullable HomeChosenItem ChosenItem) {
        this.mChosenItem = ChosenItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    /**
     * Same sequence as setChosenItem, but with bit 0x2 for this value.
     */
    public void setStrategyData(@Nullable HomeChosenItem StrategyData) {
        this.mStrategyData = StrategyData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero local fields, so no notification is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter that runs afterwards sets its
            // bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the null check and all three calls use the same item even if
        // the setter runs meanwhile.
        HomeChosenItem chosenItem = mChosenItem;
        // Example: construction leaves the flags at 0x4, and setChosenItem raises them to 0x5. 0x5
        // & 0x5 is non-zero, so a non-null item is written out. A null item skips the block and
        // the views keep what they last showed.
        if ((dirtyFlags & 0x5L) != 0 && chosenItem != null) {
            // the buy button's title and subtitle, and the chosen stocks through the item's provider
            TextViewBindingAdapter.setText(this.buyTitleText, chosenItem.getBuyTitle());
            TextViewBindingAdapter.setText(this.buySubTitleText, chosenItem.getBuySubTitle());
            // Runs on every pass that writes the texts, so the list is rebound whenever the item
            // is set again or everything is invalidated.
            BindAdapters.bindRecyclerView(this.stockList, chosenItem.getProvider());
        }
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
