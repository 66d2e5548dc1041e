/*
 * Fills a LinearLayout with ten included layout_tick_trade_empty_item rows and owns their
 * bindings, with no variables or observed fields of its own. Each lifecycle call is forwarded to
 * all ten children. invalidateAll marks bit 0x1 and invalidates each child, and hasPendingBindings
 * reports true if this binding or any child has work. setLifecycleOwner passes the owner down.
 * executeBindings clears its own bit and then runs each child's pending bindings at once.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyViewMinuteDetailBindingImpl extends EmptyViewMinuteDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven views in all: the root at index 0 and the ten included roots at indices 1 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Every include sits in the root at index 0; the three arrays pair each tag with binding
        // indices 1 to 10 and the same layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_tick_trade_empty_item", "layout_tick_trade_empty_item", "layout_tick_trade_empty_item", "layout_tick_trade_empty_item", "layout_tick_trade_empty_item", "layout_tick_trade_empty_item", "layout_tick_trade_empty_item", "layout_tick_trade_empty_item", "layout_tick_trade_empty_item", "layout_tick_trade_empty_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {cn.galvizo.ycstock.R.layout.layout_tick_trade_empty_item, cn.galvizo.ycstock.R.layout.layout_tick_trade_empty_item, cn.galvizo.ycstock.R.layout.layout_tick_trade_empty_item, cn.galvizo.ycstock.R.layout.layout_tick_trade_empty_item, cn.galvizo.ycstock.R.layout.layout_tick_trade_empty_item, cn.galvizo.ycstock.R.layout.layout_tick_trade_empty_item, cn.galvizo.ycstock.R.layout.layout_tick_trade_empty_item, cn.galvizo.ycstock.R.layout.layout_tick_trade_empty_item, cn.galvizo.ycstock.R.layout.layout_tick_trade_empty_item, cn.galvizo.ycstock.R.layout.layout_tick_trade_empty_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Field suffixes follow binding indices: mboundView01 to mboundView09 are indices 1 to 9, and
     * mboundView010 is index 10.
     */
    @Nullable
    private final cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding mboundView01;
    @Nullable
    private final cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding mboundView010;
    @Nullable
    private final cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding mboundView02;
    @Nullable
    private final cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding mboundView03;
    @Nullable
    private final cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding mboundView04;
    @Nullable
    private final cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding mboundView05;
    @Nullable
    private final cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding mboundView06;
    @Nullable
    private final cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding mboundView07;
    @Nullable
    private final cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding mboundView08;
    @Nullable
    private final cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding mboundView09;
    // dirty flags
    private long mDirtyFlags = -1L;

    public EmptyViewMinuteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings inflates the ten child bindings from sIncludes and returns them at indices 1
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EmptyViewMinuteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, since nothing here is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding) bindings[1];
        // setContainedBinding records this binding as the child's container, so the child's rebind
        // requests go through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView010 = (cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding) bindings[10];
        setContainedBinding(this.mboundView010);
        this.mboundView02 = (cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding) bindings[7];
        setContainedBinding(this.mboundView07);
        this.mboundView08 = (cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding) bindings[8];
        setContainedBinding(this.mboundView08);
        this.mboundView09 = (cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBinding) bindings[9];
        setContainedBinding(this.mboundView09);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1L with the single full-refresh bit, the only bit this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated too, so a full refresh reaches every row.
        mboundView01.invalidateAll();
        mboundView010.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        mboundView08.invalidateAll();
        mboundView09.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each child in turn, stopping at the first with
            // work; false only when all eleven are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView010.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        if (mboundView08.hasPendingBindings()) {
            return true;
        }
        if (mboundView09.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored, and the method reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass gets the owner first, then each of the ten children gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView010.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
        mboundView08.setLifecycleOwner(lifecycleOwner);
        mboundView09.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observable change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the bit is cleared; with no values to compute, the pass consists of
            // executeBindingsOn for each child, which runs that child's pending bindings now
            // instead of waiting for its own scheduled pass.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
        executeBindingsOn(mboundView07);
        executeBindingsOn(mboundView08);
        executeBindingsOn(mboundView09);
        // mboundView010 holds index 10, so the rows are bound in index order, 1 through 10.
        executeBindingsOn(mboundView010);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
