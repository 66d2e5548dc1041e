/*
 * Concrete binding for a pop-up list row. Its day value arrives only through setVariable with
 * BR.item, and the current pool id through setCurPoolId; each sets a dirty bit and requests a
 * rebind. executeBindings turns the day into the row's text, using a dedicated string for day 1
 * and a formatted one for any other day.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import android.widget.LinearLayout;

public class ItemStrategyPopListBindingImpl extends ItemStrategyPopListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider has an id and takes slot 2. The text view is found through its tag as
        // slot 1, and the root is slot 0, making three slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemStrategyPopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStrategyPopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices here must match those slots: slot 2 goes to divider and slot 1 to textView,
        // the reverse of their parameter order.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The divider is mapped by id, so only the root and the text view have their tags cleared.
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and falls in the 0x6 mask, so the text is rewritten
                // once an item is set.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted, and any other id returns false. A value that is not an Integer
        // throws ClassCastException, while null is accepted and leaves the text untouched on later
        // passes.
        if (cn.galvizo.emstock.BR.item == variableId) {
            // the row's day, a value of the pool's dayRangeList
            this.mItem = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            super.requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    private Integer mItem;

    public void setCurPoolId(int CurPoolId) {
        this.mCurPoolId = CurPoolId;
        synchronized(this) {
            // Bit 0x1 is recorded for the pool id. executeBindings tests only bits 0x2 and 0x4, so
            // the row text depends on the item alone.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The day reads as the page's day column does: 1 is today, any other the day's number.
        if ((dirtyFlags & 0x6L) != 0 && mItem != null) {
            // Example: item 1 shows the today string, while item 5 is passed to String.format with
            // the day string as its pattern, using the default locale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, mItem == 1
                    ? cn.galvizo.acg.util.ResUtil.getRString(R.string.strategy_detail_today)
                    : String.format(cn.galvizo.acg.util.ResUtil.getRString(R.string.strategy_detail_day), mItem));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): curPoolId
        flag 1 (0x2L): null
        flag 2 (0x4L): item
    flag mapping end*/
    //end
}
