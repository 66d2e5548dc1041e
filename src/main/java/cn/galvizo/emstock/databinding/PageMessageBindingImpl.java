/*
 * Paints the RecyclerView with the static backgroundLevel2 theme color. dirtyFlags uses bit 2 for
 * full invalidation and bit 1 for a change in the theme field. executeBindings clears both bits
 * and writes the background only when bit 2 is present.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.helper.theme.Theme;

public class PageMessageBindingImpl extends PageMessageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags;

    public PageMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root FrameLayout and 1 for the RecyclerView; with sViewsWithIds
        // null there are no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PageMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one registration slot that onFieldChange treats as the
        // theme field.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Bit 2 replaces the all-ones startup value, and the first rebind applies the background.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration slot; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onThemeChanged((ObservableField) object, fieldId);
    }

    private boolean onThemeChanged(ObservableField<Theme> ObservableField, int fieldId) {
        // A whole-value change sets bit 1; on its own that bit leads to no view write in
        // executeBindings, though hasPendingBindings reports it.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since this binding holds no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and reset under the lock so changes made during binding count toward the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int themeBackgroundLevel2 = 0;
        if ((2 & dirtyFlags) != 0) {
            themeBackgroundLevel2 = Theme.backgroundLevel2;
        }
        if ((dirtyFlags & 2) != 0) {
            ViewBindingAdapter.setBackground(this.recyclerView, Converters.convertColorToDrawable(themeBackgroundLevel2));
        }
    }
}
