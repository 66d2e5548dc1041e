/*
 * Binds a layout whose root FrameLayout holds a BannerEx and sets the banner's title text color
 * from the static Theme.t5. The constructor maps both views, clears their tags and calls
 * invalidateAll, which sets bit 0x2 and schedules a rebind. executeBindings then takes the dirty
 * bits and clears them under the lock, and applies the color only when bit 0x2 is set.
 * onChangeTheme sets bit 0x1, which executeBindings never tests, so only a full invalidation
 * re-applies the color.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeaderFocusJiepanBannerBindingImpl extends HeaderFocusJiepanBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HeaderFocusJiepanBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 2 binding slots: slot 0 is the root FrameLayout and slot
        // 1 is the banner passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderFocusJiepanBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, id 0, which onFieldChange routes to
        // onChangeTheme.
        super(bindingComponent, root, 1
            , (cn.galvizo.acg.widget.BannerEx) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views keeps them from being
        // matched again as binding slots.
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x1 is dropped, because bit 0x2 alone drives
                // every step of executeBindings.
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
     * Holds no variables, yet returns true for every id, so a caller cannot tell that nothing was
     * stored.
     */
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
        synchronized(this) {
            // The bits are taken and reset in one locked step, so a change that arrives during
            // binding sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeTextLevel5 = 0;

        if ((dirtyFlags & 0x2L) != 0) {

                    // read Theme.t5
                    themeTextLevel5 = cn.galvizo.acg.helper.theme.Theme.t5;
        }
        // Tests the same bit as the read above, so themeTextLevel5 is never applied while still
        // holding its default of 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.banner.setTitle_textcolor(themeTextLevel5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): null
    flag mapping end*/
}
