/*
 * Colors a single emoji text view with the static Theme.t1. There are no variables, and
 * invalidateAll, called once from the constructor, is the only code that sets the bit
 * executeBindings tests.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one emoji cell, setting the text color of tvEmoji from Theme.t1. Dirty bits are 0x1
 * theme field and 0x2 full rebind; only 0x2 is tested in executeBindings.
 */
public class ItemEmojiListBindingImpl extends ItemEmojiListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mRootFrame;

    public ItemEmojiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: the root frame at 0 and tvEmoji at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemEmojiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable field slot, used by the theme case in onFieldChange.
        // bindings[1] goes to the base class as tvEmoji.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.tvEmoji.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the color is applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment wipes any pending 0x1 bit and, during construction, the field's
                // all-ones initial value.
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
            // Stores nothing and returns true for any id.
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
        // Id 0 is the value change sent by an ObservableField. The 0x1 bit set here keeps
        // hasPendingBindings true until the next pass clears it.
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
        synchronized(this) {
            // Clearing the bits under the lock lets a concurrent invalidateAll queue a pass of its
            // own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeTextLevel1 = 0;

        if ((dirtyFlags & 0x2L) != 0) {


                // read Theme.t1
                themeTextLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
        }
        // Both blocks test 0x2, so tvEmoji's color is reapplied only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvEmoji, themeTextLevel1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        full data binding flags
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
