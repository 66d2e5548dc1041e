/*
 * Binds the include_quote_ks_title layout: a LinearLayout root and three TextViews showing the
 * title, the date text and the description. Each setter stores its value in the parent's field,
 * sets flag 0 under the lock and requests a rebind. setTitle and setDateText also notify
 * property-change listeners. executeBindings clears the flag and then writes all three fields into
 * their TextViews, whichever setter ran. The constructor marks the binding dirty, so the first
 * pass writes the three fields even before any setter is called.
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

public class IncludeQuoteKsTitleBindingImpl extends IncludeQuoteKsTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id lookup table: the three TextViews are found by their binding tags and placed in
        // slots 1 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1 shows mTitle, slot 2 mDateText, slot 3 mDescription, as set in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeQuoteKsTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three TextViews at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteKsTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag on each bound view removes the binding tag used only to find it during
        // mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the binding on the root so bind on that view returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 0 here, with no setter called yet, makes the first pass write all
                // three fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means either a setter or invalidateAll has run since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is answered with false; the three variables are set only through their typed
        // setters.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and cleared under one lock; a setter that runs after this point
            // sets it again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local dirtyFlags value is not checked, so each pass rewrites all three views; for
        // example, setTitle("A") alone still rewrites the date and description views from their
        // current fields.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mDateText);
        // Passing a CharSequence keeps any spans in the description intact.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mDescription);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end

    @Override
    public void setDateText(@androidx.annotation.Nullable String dateText) {
        // Value is stored before the flag and rebind request, so the next pass reads the new date
        // text.
        this.mDateText = dateText;
        // Or-ing keeps any flag already set; with a single flag in use the result is 0x1 either
        // way.
        synchronized(this) { mDirtyFlags |= 0x1L; }
        // Notifies listeners that observe BR.dateText on this binding.
        notifyPropertyChanged(cn.galvizo.emstock.BR.dateText);
        super.requestRebind();
    }


    @Override
    public void setDescription(@androidx.annotation.Nullable CharSequence description) {
        // Stores the description and marks flag 0; the following rebind writes it into the third
        // TextView.
        this.mDescription = description;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        super.requestRebind();
    }


    @Override
    public void setTitle(@androidx.annotation.Nullable String title) {
        // Same order as setDateText: store, set the flag, notify BR.title observers, then request
        // a rebind.
        this.mTitle = title;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(cn.galvizo.emstock.BR.title);
        super.requestRebind();
    }

}
