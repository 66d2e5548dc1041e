/*
 * Colors a single header TextView with the theme color Theme.t3 and binds nothing else. The
 * constructor maps the root as the only view, and invalidateAll then sets bit 0x2 and requests a
 * rebind. executeBindings snapshots and clears the dirty bits under the lock, and it applies the
 * color only when 0x2 was among them.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class IncludeListmoreHeaerOneitemT3BindingImpl extends IncludeListmoreHeaerOneitemT3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public IncludeListmoreHeaerOneitemT3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view, and the private constructor casts entry 0 to a
        // TextView and stores it as headerText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private IncludeListmoreHeaerOneitemT3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[0]
            );
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any other pending bits, and 0x2 is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports true from construction until the first
            // executeBindings clears it.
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
                return onThemeFieldChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeFieldChanged(ObservableField<Theme> ThemeField, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a change that arrives during binding sets
            // fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }

        int textColor = 0;
        if ((dirtyFlags & 0x2L) != 0) {
                    // The color comes from the static Theme.t3, not from any observed field.
                    textColor = Theme.t3;
            }
        if ((dirtyFlags & 0x2L) != 0) {
            BindAdapters.bindTextColor(this.headerText, textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
