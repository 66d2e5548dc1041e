/*
 * Fills a LinearLayout with five included item_bs_multi_lev_empty rows and labels them for the
 * sell side or the buy side of a five-level quote. setSell, or setIsBuy through it, stores the
 * side and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings looks up five label
 * strings from the root's resources on either bit and pushes them into the rows. It sets every
 * row's reverse flag to false only on bit 0x2, then runs each row's pending bindings at once.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyViewMinuteFiveLevBindingImpl extends EmptyViewMinuteFiveLevBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six views: the root at index 0 and five included roots at indices 1 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_bs_multi_lev_empty", "item_bs_multi_lev_empty", "item_bs_multi_lev_empty", "item_bs_multi_lev_empty", "item_bs_multi_lev_empty"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {cn.galvizo.ycstock.R.layout.item_bs_multi_lev_empty, cn.galvizo.ycstock.R.layout.item_bs_multi_lev_empty, cn.galvizo.ycstock.R.layout.item_bs_multi_lev_empty, cn.galvizo.ycstock.R.layout.item_bs_multi_lev_empty, cn.galvizo.ycstock.R.layout.item_bs_multi_lev_empty});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Field names do not follow indices here: mboundView01 is index 1, mboundView010 is index 2,
     * and mboundView02 to mboundView04 are indices 3 to 5.
     */
    @Nullable
    private final cn.galvizo.emstock.databinding.ItemBsMultiLevEmptyBinding mboundView01;
    @Nullable
    private final cn.galvizo.emstock.databinding.ItemBsMultiLevEmptyBinding mboundView010;
    @Nullable
    private final cn.galvizo.emstock.databinding.ItemBsMultiLevEmptyBinding mboundView02;
    @Nullable
    private final cn.galvizo.emstock.databinding.ItemBsMultiLevEmptyBinding mboundView03;
    @Nullable
    private final cn.galvizo.emstock.databinding.ItemBsMultiLevEmptyBinding mboundView04;
    // dirty flags
    private long mDirtyFlags = -1L;

    public EmptyViewMinuteFiveLevBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmptyViewMinuteFiveLevBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots; the only variable is a primitive boolean.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (cn.galvizo.emstock.databinding.ItemBsMultiLevEmptyBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView010 = (cn.galvizo.emstock.databinding.ItemBsMultiLevEmptyBinding) bindings[2];
        setContainedBinding(this.mboundView010);
        this.mboundView02 = (cn.galvizo.emstock.databinding.ItemBsMultiLevEmptyBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (cn.galvizo.emstock.databinding.ItemBsMultiLevEmptyBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (cn.galvizo.emstock.databinding.ItemBsMultiLevEmptyBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: replaces the initial -1L with bit 0x2, which both resets reverse
                // and recomputes the labels.
                mDirtyFlags = 0x2L;
        }
        // Each row is invalidated as well, so its own bindings rerun.
        mboundView01.invalidateAll();
        mboundView010.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or any of the five rows has pending work.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 is the sell id, and the value must be a non-null Boolean because it is unboxed for
        // setSell; other ids return false.
        if (73 == variableId) {
            setSell((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSell(boolean Sell) {
        // A primitive needs no listener, so each change comes through this setter, which marks bit
        // 0x1 and schedules a rebind.
        this.mSell = Sell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the superclass and then to each row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView010.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a setSell during binding leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        boolean sell = mSell;
        java.lang.String label5 = null;
        java.lang.String label3 = null;
        java.lang.String label1 = null;
        java.lang.String label4 = null;
        java.lang.String label2 = null;

        // Either a side change or a full refresh recomputes all five labels; sell picks a
        // quote_minute_sell resource and otherwise a quote_minute_buy one.
        if ((dirtyFlags & 0x3L) != 0) {

                // read getRoot().getResources().getString(Sell?R.string.quote_minute_sell3:R.string.quote_minute_buy3)
                label5 = getRoot().getResources().getString(sell?cn.galvizo.ycstock.R.string.quote_minute_sell3:cn.galvizo.ycstock.R.string.quote_minute_buy3);
                // read getRoot().getResources().getString(Sell?R.string.quote_minute_sell1:R.string.quote_minute_buy5)
                label3 = getRoot().getResources().getString(sell?cn.galvizo.ycstock.R.string.quote_minute_sell1:cn.galvizo.ycstock.R.string.quote_minute_buy5);
                // read getRoot().getResources().getString(Sell?R.string.quote_minute_sell4:R.string.quote_minute_buy2)
                label1 = getRoot().getResources().getString(sell?cn.galvizo.ycstock.R.string.quote_minute_sell4:cn.galvizo.ycstock.R.string.quote_minute_buy2);
                // read getRoot().getResources().getString(Sell?R.string.quote_minute_sell2:R.string.quote_minute_buy4)
                label4 = getRoot().getResources().getString(sell?cn.galvizo.ycstock.R.string.quote_minute_sell2:cn.galvizo.ycstock.R.string.quote_minute_buy4);
                // read getRoot().getResources().getString(Sell?R.string.quote_minute_sell5:R.string.quote_minute_buy1)
                label2 = getRoot().getResources().getString(sell?cn.galvizo.ycstock.R.string.quote_minute_sell5:cn.galvizo.ycstock.R.string.quote_minute_buy1);
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Only on a full refresh; a side change leaves the reverse flags as they are.
            this.mboundView01.setReverse(false);
            this.mboundView010.setReverse(false);
            this.mboundView02.setReverse(false);
            this.mboundView03.setReverse(false);
            this.mboundView04.setReverse(false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Rows in index order get label2, label1, label5, label4, label3. With sell true they
            // read quote_minute_sell5, sell4, sell3, sell2, sell1, and with sell false
            // quote_minute_buy1, buy2, buy3, buy4, buy5.
            this.mboundView01.setLabel(label2);
            this.mboundView010.setLabel(label1);
            this.mboundView02.setLabel(label5);
            this.mboundView03.setLabel(label4);
            this.mboundView04.setLabel(label3);
        }
        // executeBindingsOn binds each row now, so the new labels and flags reach the rows in this
        // same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView010);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    /* flag mapping
        flag 0 (0x1L): sell
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setIsBuy(boolean isBuy) {
        // Both mIsBuy and mSell are kept; setIsBuy(true) calls setSell(false), which marks bit 0x1
        // and produces the buy labels on the next pass.
        this.mIsBuy = isBuy;
        setSell(!isBuy);   // the labels read sell, the side the caller names by isBuy
        // setSell has already announced the sell property, and this announces isBuy as well.
        notifyPropertyChanged(cn.galvizo.emstock.BR.isBuy);
        super.requestRebind();
    }

}
