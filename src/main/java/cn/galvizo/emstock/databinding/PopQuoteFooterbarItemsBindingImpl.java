/*
 * Gives the quote footer bar's root LinearLayout a background built from
 * Theme.backgroundAltLevel3. Construction calls invalidateAll, which sets bit 0x2. executeBindings
 * then clears the flags under the lock and, on that bit, wraps the colour in a drawable for the
 * root.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;

/**
 * The root view is also the only bound view, exposed by the superclass as rootLayout.
 */
public class PopQuoteFooterbarItemsBindingImpl extends PopQuoteFooterbarItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * A single slot, because the root is the only view this binding touches.
     */
    public PopQuoteFooterbarItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * One observable slot (theme), and bindings[0] goes to the superclass as rootLayout.
     */
    private PopQuoteFooterbarItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the only bit executeBindings tests, so the background is repainted on this call
     * alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true for every variable id and stores nothing, since no expression here reads a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 when slot 0 reports fieldId 0; executeBindings tests only 0x2, so this bit alone
     * repaints nothing.
     */
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and zeroed in one locked step before any theme value is read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cBackgroundAltLevel30 = 0;

        // ===== Handle Theme
        if ((dirtyFlags & 0x2L) != 0)
        {
            // read Theme.backgroundAltLevel3
            cBackgroundAltLevel30 = Theme.backgroundAltLevel3;
        }

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Converters.convertColorToDrawable wraps the colour int in a ColorDrawable before it
            // is set as the background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(cBackgroundAltLevel30));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
