/*
 * Paints a single FrameLayout with the background colour Theme.b1. Slot 0 observes a theme field
 * through onFieldChange, which sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits and repaints only when 0x2 is among them, so the colour is read once
 * per full rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

public class ItemGroupdetailBlankFillBindingImpl extends ItemGroupdetailBlankFillBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout blankFillLayout;


    public ItemGroupdetailBlankFillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGroupdetailBlankFillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; slot 0 is routed to onChangeThemeCurrentTheme.
        super(bindingComponent, root, 1
            );
        this.blankFillLayout = (android.widget.FrameLayout) bindings[0];
        this.blankFillLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks before reading Theme.b1.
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThemeCurrentTheme((ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeCurrentTheme(ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemecurrentTheme, int fieldId) {
        // fieldId 0 is the id ObservableField reports when its value is set.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets bits set during this pass schedule their own rebind.
            mDirtyFlags = 0;
        }
        int backgroundLevel1 = 0;

        if ((dirtyFlags & 0x2L) != 0) {
                backgroundLevel1 = cn.galvizo.acg.helper.theme.Theme.b1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The colour int goes through Converters.convertColorToDrawable because
                // setBackground takes a Drawable.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blankFillLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundLevel1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme field
        flag 1 (0x2L): null
    flag mapping end*/
}
