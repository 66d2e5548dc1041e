/*
 * Concrete binding for fkqj_block_item that shows one FkqjBlockRows item, a formatted date title
 * above a grid of cells. setVariable accepts the item only under BR.item and only when it is an
 * FkqjBlockRows. It stores the item, sets the single dirty bit and requests a rebind.
 * executeBindings then writes the item's date into titleView with the MM-dd pattern and passes the
 * item's cells to BindAdapters.bindAdapterView for gridView. The dash, value, subtitle and divider
 * views are mapped and passed to the parent class.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import cn.galvizo.acg.act.tianyan.view.DashView;
import android.widget.LinearLayout;
import cn.galvizo.acg.act.tianyan.view.NsGridView;
import android.widget.TextView;

public class FkqjBlockItemBindingImpl extends FkqjBlockItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six id-mapped views fill slots 1 to 6, with the root in slot 0, which is why mapBindings
        // is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashView, 1);
        sViewsWithIds.put(R.id.gridView, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.valueView, 4);
        sViewsWithIds.put(R.id.subtitleView, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FkqjBlockItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FkqjBlockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DashView) bindings[1]
            , (NsGridView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one flag, invalidateAll and a newly accepted item set the same bit, so
                // both lead to the same full rebind.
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
        // A null value or a value of another type fails the instanceof test. setVariable then
        // returns false and leaves any earlier rows in place.
        if (cn.galvizo.emstock.BR.item == variableId && variable instanceof cn.galvizo.acg.act.tianyan.vm.FKQJVM.FkqjBlockRows) {
            // Tianyan's fengkou full view: one day's hot blocks
            this.rows = (cn.galvizo.acg.act.tianyan.vm.FKQJVM.FkqjBlockRows) variable;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the day above its blocks, three to a row
        if ((dirtyFlags & 0x1L) != 0 && rows != null) {
            // new java.util.Date reads its argument as milliseconds since the epoch, so the date
            // field must be in that unit for the title to show the right day.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, cn.galvizo.acg.util.DateUtils.formatDate(new java.util.Date(rows.getData().date), "MM-dd"));
            cn.galvizo.bind.BindAdapters.bindAdapterView(this.gridView, rows.getCells());
        }
    }

    /**
     * Replaced on every accepted setVariable call, and executeBindings binds whatever is current
     * when it runs. If two items are set before one pass, only the second is shown.
     */
    @Nullable
    private cn.galvizo.acg.act.tianyan.vm.FKQJVM.FkqjBlockRows rows;
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
