/*
 * Drives the selected state of the ImageView inside the layout from two observables. Each setter
 * registers its observable in its own listener slot (0 for tabIndex, 1 for selected), stores it,
 * raises its dirty bit and requests a rebind. onFieldChange routes later changes from those
 * observables back into the same bits. executeBindings then snapshots and clears the mask,
 * re-registers both observables and marks the ImageView selected when the tab index is 2 or the
 * boolean is true.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.BR;
import cn.galvizo.ycstock.R;
import android.widget.LinearLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public class ViewHomeEmbtnBindingImpl extends ViewHomeEmbtnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the ImageView is found through its binding tag, which gives
        // two slots: the root at 0 and the ImageView at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewHomeEmbtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHomeEmbtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, matching listener slots 0 and 1 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the ImageView's binding tag once it is captured, like the root's above.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 only is enough for a full pass, because executeBindings tests the
                // combined 0x7 mask.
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
        boolean variableSet = true;
        // Only the selected id is matched; any other id returns false and leaves the state
        // unchanged.
        if (BR.selected == variableId) {
            setSelected((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabIndex(@Nullable ObservableInt TabIndex) {
        // Registering first moves slot 0's listener from the old observable to the new one, or
        // drops it on null, so a replaced observable no longer marks this binding dirty.
        updateRegistration(0, TabIndex);
        this.mTabIndex = TabIndex;
        synchronized(this) {
            // OR keeps any bits already pending; 0x1 marks tabIndex.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setSelected(@Nullable ObservableBoolean Selected) {
        updateRegistration(1, Selected);
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Also tells observers of this binding that its selected property changed, before the
        // rebind is queued.
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTabIndex((ObservableInt) object, fieldId);
            case 1 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabIndex(ObservableInt TabIndex, int fieldId) {
        // The primitive observables report each set with BR._all, so any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        // The same rule applies to the boolean slot, which raises bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives mid-pass raises fresh bits for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ObservableInt tabIndex = mTabIndex;
        ObservableBoolean selected = mSelected;
        boolean on = false;

        // Any of the three bits triggers evaluation. For example, tabIndex 2 with selected null
        // gives true, and tabIndex 1 with selected false gives false. A null tabIndex reads as 0,
        // so the result then depends on selected alone.
        if ((dirtyFlags & 0x7L) != 0) {
                // Re-registering on every pass keeps both slots attached to the current objects
                // even when a field was replaced.
                updateRegistration(0, tabIndex);
                updateRegistration(1, selected);

                // read tabIndex.get() == 2 (the home tab) || selected.get()
                on = ((tabIndex != null) ? tabIndex.get() : 0) == 2
                    || ((selected != null) && selected.get());
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Applies the computed flag to the ImageView's selected state, which selector
            // drawables react to.
            this.mboundView1.setSelected(on);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabIndex
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
