/*
 * Binds an empty-list layout in which a root FrameLayout wraps a LinearLayout and a TextView. The
 * LinearLayout is shown only while the bound ObservableInt reads 0, and the TextView's color comes
 * from Theme.t3. setShowState and the observable's own change callback both OR bit 0x2 into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears the bits under the lock
 * and applies only the view updates they select. The constructor ends with invalidateAll, whose
 * 0x4 bit makes the first pass apply both visibility and color.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;

public class EmptyViewMotifListBindingImpl extends EmptyViewMotifListBinding {

    /**
     * Both lookup tables stay null because this layout has no included layouts and no views found
     * by id alone.
     */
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings fills a 3-slot array from root; the private constructor expects slot 0 to be the
     * FrameLayout, slot 1 the LinearLayout and slot 2 the TextView it passes to the superclass.
     */
    public EmptyViewMotifListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmptyViewMotifListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots tracked, matching onFieldChange: slot 0 is the theme
        // field and slot 1 is showState.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because the rebind it schedules writes
        // to mboundView1 and textView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it, which is enough because both the 0x6 and 0x4
                // masks in executeBindings include this bit, so visibility and text color are both
                // recomputed.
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
        // Only variable id 119 is handled; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (119 == variableId) {
            setShowState((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowState(@Nullable androidx.databinding.ObservableInt ShowState) {
        // Slot 1 links this observable to onFieldChange case 1, so later set calls on the same
        // ObservableInt also mark 0x2.
        updateRegistration(1, ShowState);
        this.mShowState = ShowState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 119 that setVariable matches.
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
     * Only fieldId 0, a change of the observable's whole value, marks the theme bit; returning
     * true tells the base class to schedule a rebind.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewStateTypeInt0 = 0;
        int viewVisibility = 0;
        boolean boolean0 = false;
        int textColorTextLevel3 = 0;
        androidx.databinding.ObservableInt showState = mShowState;

        // 0x6 covers a showState change (0x2) or a full rebind (0x4). A null showState reads as 0
        // and so shows the layout; showState holding 3 gives boolean0 false and INVISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            // read showState.get()
            viewStateTypeInt0 = (showState != null) ? showState.get() : 0;


            // read (showState.get() == 0)
            boolean0 = (viewStateTypeInt0) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(boolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (showState.get() == 0) ? View.VISIBLE : View.INVISIBLE
            viewVisibility = ((boolean0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Theme.t3 is read only on a full rebind, so the color is set on the first pass and
            // again after each invalidateAll.
            textColorTextLevel3 = Theme.t3;
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {
            // INVISIBLE keeps the LinearLayout's space inside the FrameLayout while hidden.
            this.mboundView1.setVisibility(viewVisibility);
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
        flag 3 (0x8L): showState.get() != 0
        flag 4 (0x10L): showState.get() == 0
    flag mapping end*/
}
