/*
 * Shows or hides an advisor-list empty view based on an observable load mode, and passes a colour
 * read from Theme to the title through bindTextColor. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, and
 * touches only the views whose inputs changed. Bit 0x1 marks a theme field change, 0x2 a
 * currentMode change and 0x4 a full refresh, which the constructor triggers through invalidateAll
 * before any variable is set.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.ListLoadState;
import cn.galvizo.bind.BindAdapters;

public class EmptyViewAdvisorListBindingImpl extends EmptyViewAdvisorListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EmptyViewAdvisorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 views: index 0 is the root LinearLayout and index 1 is the
        // title TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyViewAdvisorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the local observable field count, matching ids 0 (theme) and 1
        // (currentMode) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starting with a full refresh makes the first executeBindings pass set both the root
        // visibility and the title colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough because 0x4 falls inside both masks
                // that executeBindings checks (0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a theme change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 119 is accepted, the same id setCurrentMode passes to notifyPropertyChanged.
        // Other ids return false. A non-null value of another type throws ClassCastException at
        // the cast.
        if (119 == variableId) {
            setCurrentMode((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentMode(@Nullable androidx.databinding.ObservableInt CurrentMode) {
        // Registering under local id 1 makes later set() calls on this ObservableInt arrive in
        // onFieldChange as bit 0x2, without this setter running again.
        updateRegistration(1, CurrentMode);
        this.currentMode = CurrentMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Unknown ids return false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeObservableInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableInt(androidx.databinding.ObservableInt CurrentMode, int fieldId) {
        // Only fieldId 0 is treated as a change of the whole int. Any other id returns false and
        // leaves the flags alone.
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
            // Copying and clearing under the lock means a setter that runs during binding leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt currentMode = this.currentMode;
        int textColor = 0;
        int currentModeVisibility = 0;

        // Mask 0x6 matches a currentMode change (0x2) or a full refresh (0x4). A theme change
        // alone (0x1) does not enter this block.
        if ((dirtyFlags & 0x6L) != 0) {
            int emptyMode = ListLoadState.EMPTY;
            // Registering again ties the listener to the instance read into the local at the start
            // of this pass.
            updateRegistration(1, currentMode);
            // the view is only shown while the mode is the empty state
            boolean currentModeIsEmpty = (currentMode != null ? currentMode.get() : 0) == emptyMode;
            if((dirtyFlags & 0x6L) != 0) {
                if(currentModeIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: a mode equal to ListLoadState.EMPTY gives VISIBLE. Any other value gives
            // GONE rather than INVISIBLE, so the empty view then takes no space. A null mode is
            // compared as 0.
            currentModeVisibility = currentModeIsEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Theme.t3 is read only on a full refresh. On other passes textColor stays 0, but the
            // 0x4 check below also skips applying it.
            textColor = Theme.t3;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setVisibility(currentModeVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindAdapters.bindTextColor(this.titleView, textColor);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
