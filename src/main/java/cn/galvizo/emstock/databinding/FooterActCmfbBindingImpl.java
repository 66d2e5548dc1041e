/*
 * Binds a footer made of a FrameLayout root and one TextView, coloring the text from the static
 * Theme.t3 value. The constructor maps two slots and calls invalidateAll, which sets bit 0x2.
 * executeBindings tests only that bit, so the color is written on full refreshes. Theme.t3 is read
 * at bind time without any registration, so a later change to it shows only after another
 * invalidateAll.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FooterActCmfbBindingImpl extends FooterActCmfbBinding {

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
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;

    public FooterActCmfbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FooterActCmfbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the base class. The 1 reserves one observable local field, whose bit 0x1
        // is set by onChangeTheme.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only one that executeBindings checks.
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so a request made during binding is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeTextLevel3 = 0;
        if ((dirtyFlags & 0x2L) != 0) {
                // The value is copied from the static field at this moment, so each full refresh
                // picks up its current value.
                themeTextLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleText, themeTextLevel3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
