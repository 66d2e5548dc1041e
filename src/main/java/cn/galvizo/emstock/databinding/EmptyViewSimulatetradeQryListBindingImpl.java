/*
 * Binds a LinearLayout holding a TextView so that the layout is INVISIBLE while the bound
 * ObservableBoolean is true, and VISIBLE while it is false or null. The text is colored from
 * Theme.t3. setEmptyState and the observable's change callback set bit 0x2 and request a rebind.
 * executeBindings takes and clears the flags under the lock and updates only what they select. The
 * constructor ends with invalidateAll, whose 0x4 bit makes the first pass apply both visibility
 * and color.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;

public class EmptyViewSimulatetradeQryListBindingImpl extends EmptyViewSimulatetradeQryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EmptyViewSimulatetradeQryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: slot 0 is the root LinearLayout and slot 1 is the TextView
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyViewSimulatetradeQryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the theme field and 1 for emptyState, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Placed last so the scheduled rebind finds mboundView0 and textView assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both the 0x6 and 0x4 masks, so a single assignment forces every
                // view update on the next pass.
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
        // Only variable id 69 is handled; any other id returns false and changes nothing.
        if (69 == variableId) {
            setEmptyState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyState(@Nullable androidx.databinding.ObservableBoolean EmptyState) {
        // Slot 1 makes later set calls on this ObservableBoolean reach onChangeObservableBoolean
        // and mark 0x2.
        updateRegistration(1, EmptyState);
        this.mEmptyState = EmptyState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same id 69 as in setVariable.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThemeField((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeObservableBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeField(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, marks 0x2; returning true asks the base class for a
     * rebind.
     */
    private boolean onChangeObservableBoolean(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are swapped out under the lock so changes arriving during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean emptyStateGet = false;
        int viewVisibility = 0;
        int textColorTextLevel3 = 0;
        androidx.databinding.ObservableBoolean emptyState = mEmptyState;

        // A null emptyState reads as false, which leaves the layout VISIBLE; true makes it
        // INVISIBLE, keeping its space in the parent.
        if ((dirtyFlags & 0x6L) != 0) {

                // read emptyState.get()
                emptyStateGet = emptyState != null ? emptyState.get() : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(emptyStateGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (emptyState.get()) ? View.INVISIBLE : View.VISIBLE
            viewVisibility = ((emptyStateGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Theme.t3 is read only on a full rebind, so the color is applied at the first pass
            // and after each invalidateAll.
            textColorTextLevel3 = Theme.t3;
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {
            // The visibility applies to the root, so the TextView hides along with it.
            this.mboundView0.setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textView, textColorTextLevel3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme field
        flag 1 (0x2L): emptyState
        flag 2 (0x4L): all bindings
        flag 3 (0x8L): !(emptyState.get())
        flag 4 (0x10L): emptyState.get()
    flag mapping end*/
}
