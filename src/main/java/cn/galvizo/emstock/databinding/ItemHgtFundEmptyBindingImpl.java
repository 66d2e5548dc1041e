/*
 * Styles an empty-state row that has no data variables: a FrameLayout holding one TextView whose
 * text colour comes from Theme.t1. invalidateAll puts bit 0x2 into mDirtyFlags and requests a
 * rebind. executeBindings applies the colour only when that bit is present.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class ItemHgtFundEmptyBindingImpl extends ItemHgtFundEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; both views are located through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    private final TextView emptyText;

    public ItemHgtFundEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the frame container and 1 is the empty text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHgtFundEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass colours the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so it alone drives the colour
                // update.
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
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> ThemeUtilCurrentTheme, int fieldId) {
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
        // Copies and clears the bits in one locked step, so a later invalidateAll schedules a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cnEmoneyAcgHelperThemeThemeTextLevel11 = 0;
        int cnEmoneyAcgHelperThemeThemeTextLevel1 = 0;

        // Theme.t1 is static, so it is read and applied only under the full-invalidation bit, once
        // per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Theme.t1
                cnEmoneyAcgHelperThemeThemeTextLevel1 = Theme.t1;
                cnEmoneyAcgHelperThemeThemeTextLevel11 = cnEmoneyAcgHelperThemeThemeTextLevel1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindAdapters.bindTextColor(this.emptyText, cnEmoneyAcgHelperThemeThemeTextLevel11);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
