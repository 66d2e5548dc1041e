/*
 * Binds a LinearLayout holding one TextView so that the whole layout is visible only while the
 * bound ObservableInt equals ListLoadState.EMPTY, and GONE otherwise. The text is colored from
 * Theme.t3. setShowState and the observable's change callback both set bit 0x2 in mDirtyFlags and
 * request a rebind. executeBindings then swaps the flags out under the lock, registers showState
 * again and applies the visibility and color that the bits select. invalidateAll, which the
 * constructor calls last, sets 0x4 so the first pass applies both.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.ListLoadState;

public class EmptyViewMyAuthorityBindingImpl extends EmptyViewMyAuthorityBinding {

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

    public EmptyViewMyAuthorityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array from root: slot 0 is the root LinearLayout and slot 1
        // is the TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyViewMyAuthorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are tracked: 0 for the theme field and 1 for showState, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Must come after the view fields are set, since the rebind it schedules touches
        // mboundView0 and textView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks tested in executeBindings, so a plain assignment
                // still forces visibility and color to be recomputed.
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
        // Only variable id 119 is accepted; other ids return false with no change.
        if (119 == variableId) {
            setShowState((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowState(@Nullable androidx.databinding.ObservableInt ShowState) {
        // Registering in slot 1 routes later changes of this ObservableInt to onFieldChange case
        // 1, which sets 0x2 again.
        updateRegistration(1, ShowState);
        this.mShowState = ShowState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same id 119 as in setVariable.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThemeField((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeObservableInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value change, and returning true makes the base class
     * schedule a rebind.
     */
    private boolean onChangeThemeField(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableInt(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed atomically, so bits set during this pass wait for the
            // next one.
            mDirtyFlags = 0;
        }
        int viewStateTypeInt1 = 0;
        int viewVisibility = 0;
        boolean boolean1 = false;
        int textColorTextLevel3 = 0;
        androidx.databinding.ObservableInt showState = mShowState;

        if ((dirtyFlags & 0x6L) != 0) {
            // Registers showState in slot 1 again on each pass that reads it, so the listener
            // follows whatever observable mShowState holds when binding runs.
            updateRegistration(1, showState);

            // read showState.get()
            viewStateTypeInt1 = (showState != null) ? showState.get() : 0;


            // read (showState.get() == ListLoadState.EMPTY)
            boolean1 = (viewStateTypeInt1) == (ListLoadState.EMPTY);
            if((dirtyFlags & 0x6L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (showState.get() == ListLoadState.EMPTY) ? View.VISIBLE : View.GONE
            viewVisibility = ((boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Read only on a full rebind (0x4), so the color is fixed at the first pass and after
            // each invalidateAll.
            textColorTextLevel3 = Theme.t3;
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {
            // The visibility applies to the root view itself, so the TextView hides along with it.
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
        flag 1 (0x2L): showState
        flag 2 (0x4L): all bindings
        flag 3 (0x8L): showState.get() != ListLoadState.EMPTY
        flag 4 (0x10L): showState.get() == ListLoadState.EMPTY
    flag mapping end*/
}
