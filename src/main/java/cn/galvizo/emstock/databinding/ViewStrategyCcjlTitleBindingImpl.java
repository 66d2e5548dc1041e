/*
 * Binds the view_strategy_ccjl_title layout, turning a String array held as poolNames into labels
 * on up to four radio buttons. Construction maps the root and five views with ids into slots, then
 * marks the binding dirty. setPoolNames stores the value, sets its bit and requests a rebind.
 * executeBindings later reads and clears the bits under the instance lock and rewrites every
 * button. mDirtyFlags is shared by all of them: bit 0 means poolNames changed and bit 1 means a
 * full invalidation.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import android.widget.RadioButton;
import android.widget.LinearLayout;
import cn.galvizo.acg.widget.SegmentGroup;

public class ViewStrategyCcjlTitleBindingImpl extends ViewStrategyCcjlTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_0, 1);
        sViewsWithIds.put(R.id.rb_1, 2);
        sViewsWithIds.put(R.id.rb_2, 3);
        sViewsWithIds.put(R.id.rb_3, 4);
        sViewsWithIds.put(R.id.segmentGroup, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewStrategyCcjlTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout plus the five views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewStrategyCcjlTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the table, so rb1 receives the view with id rb_0 and rb4 the view
        // with id rb_3.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (SegmentGroup) bindings[5]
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
                // Setting bit 1 alone is enough, because executeBindings tests both bits with the
                // mask 0x3.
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
        // Returns false for every variable id; the value is set through setPoolNames directly.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    public void setPoolNames(@Nullable Object PoolNames) {
        this.mPoolNames = PoolNames;
        synchronized(this) {
            // ORs in bit 0, so a pending full invalidation in bit 1 is kept.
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
        // Taking and clearing the flags in one locked step keeps a setPoolNames call made during
        // this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // one segment a pool, named; the rest gone
        if ((dirtyFlags & 0x3L) != 0) {
            String[] names = mPoolNames instanceof String[] ? (String[]) mPoolNames : new String[0];
            RadioButton[] boxes = {rb1, rb2, rb3, rb4};
            for (int i = 0; i < boxes.length; i++) {
                boxes[i].setText(i < names.length ? names[i] : null);
                boxes[i].setVisibility(i < names.length ? View.VISIBLE : View.GONE);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poolNames
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
