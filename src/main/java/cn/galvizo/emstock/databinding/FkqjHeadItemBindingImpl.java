/*
 * Binds one FKQJVM.FkqjHeadItem to a row made of a LinearLayout and a TextView, and copies the
 * item's text into the TextView. setVariable stores the item and sets the single dirty bit. The
 * base class then calls executeBindings, which reads and clears the bits under the instance lock
 * and writes the text. The item is not observed, so later changes inside it appear only after it
 * is set again or invalidateAll runs.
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

public class FkqjHeadItemBindingImpl extends FkqjHeadItemBinding {

    /**
     * Both tables are null because this layout includes no other layout and no view is looked up
     * by id, so mapBindings finds both views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FkqjHeadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the view array: slot 0 holds the root LinearLayout and slot 1 the
        // TextView, which match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FkqjHeadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag that let mapBindings find the view is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 rather than OR-ing it loses nothing, since 0x1 is the only bit
                // executeBindings tests.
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
        // A null or wrongly typed value fails the instanceof test, so head keeps its old value and
        // the call returns false without scheduling a rebind.
        if (cn.galvizo.emstock.BR.item == variableId && variable instanceof cn.galvizo.acg.act.tianyan.vm.FKQJVM.FkqjHeadItem) {
            // the date span above the days' blocks
            this.head = (cn.galvizo.acg.act.tianyan.vm.FKQJVM.FkqjHeadItem) variable;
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
        // When head is null the TextView keeps the text it already had. When head is set, 0x1 is
        // always on after setVariable, so its getText result is written on the next pass.
        if ((dirtyFlags & 0x1L) != 0 && head != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, head.getText());
        }
    }
    @Nullable
    private cn.galvizo.acg.act.tianyan.vm.FKQJVM.FkqjHeadItem head;
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
