/*
 * Fills the three sub-goods text views of a suspension section header from a SuspensionGoodsItem.
 * The item arrives only through setVariable, which stores it, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then copies the item's name and text color for positions 0, 1 and 2 into
 * the matching view. The same single bit also marks a full invalidate, so every change redraws all
 * three views.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import cn.galvizo.emstock.BR;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.galvizo.acg.act.market.suspensionAnalyze.item.SuspensionGoodsItem;

public class ItemSuspensionSectionHeaderBindingImpl extends ItemSuspensionSectionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 1 to 3. Slot 0 is the root, which is why mapBindings is
        // given a size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_subgoods_0, 1);
        sViewsWithIds.put(R.id.tv_subgoods_1, 2);
        sViewsWithIds.put(R.id.tv_subgoods_2, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // the block's three leading stocks, tapped to open their quotes
    private final TextView[] subGoodsViews;
    // variables
    private SuspensionGoodsItem mItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSuspensionSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSuspensionSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The order in this array is the index passed to getNameAt and getTextColorAt: the view in
        // slot 1 shows entry 0.
        this.subGoodsViews = new TextView[] {(TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]};
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, so invalidating everything and setting the item mark the
                // same work.
                mDirtyFlags = 0x1L;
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
        if (BR.item == variableId) {
            // A value of any other type is stored as null, so the next pass clears all three
            // texts.
            mItem = variable instanceof SuspensionGoodsItem ? (SuspensionGoodsItem) variable : null;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the mask and clears it under the lock, so an item set during the rebind
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three views in this pass use the same item.
        SuspensionGoodsItem item = mItem;
        if ((dirtyFlags & 0x1L) != 0) {
            for (int i = 0; i < subGoodsViews.length; i++) {
                // With no item the text is cleared, but any color set from an earlier item stays
                // on the view.
                if (item == null) {
                    subGoodsViews[i].setText(null);
                    continue;
                }
                // Example: for i = 2 the third view shows getNameAt(2) in color getTextColorAt(2).
                // The item must therefore answer for indices 0 to 2.
                subGoodsViews[i].setText(item.getNameAt(i));
                subGoodsViews[i].setTextColor(item.getTextColorAt(i));
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
