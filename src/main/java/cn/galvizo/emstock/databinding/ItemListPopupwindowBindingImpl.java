/*
 * Binds a single text view, setting its text colour from Theme.t5 on a full rebind. Dirty bit 0x1
 * marks a change reported by the observable in local field 0, and 0x2 forces everything. Only 0x2
 * is tested in executeBindings, so the colour is written on the first pass and after
 * invalidateAll.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class ItemListPopupwindowBindingImpl extends ItemListPopupwindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 theme, 0x2 everything
    private long mDirtyFlags = -1L;

    public ItemListPopupwindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps one view, the root TextView at index 0, which the constructor passes up
        // as textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemListPopupwindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[0]
        );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeThemeCurrentTheme(((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeThemeCurrentTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeCurrentTheme, int fieldId) {
        // Reacts only to fieldId 0, the id an ObservableField reports when set, and records it in
        // bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeCurrentThemeTypeColor = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            themeCurrentThemeTypeColor = Theme.t5;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            BindAdapters.bindTextColor(this.textView, themeCurrentThemeTypeColor);
        }
    }

}
