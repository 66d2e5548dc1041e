/*
 * Colours three divider views inside a root layout from static Theme values; the layout has no
 * bindable variables. The only pending bits are 0x1, set when the observed theme field changes,
 * and 0x2, set by invalidateAll for a full refresh. executeBindings acts only on 0x2.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeSpLayoutBindingImpl extends IncludeSpLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View dividerFirst;
    @NonNull
    private final android.view.View dividerSecond;
    @NonNull
    private final android.view.View dividerThird;

    // Bit flags of pending binding updates.
    private long mDirtyFlags = -1L;

    public IncludeSpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by tag: the root layout in slot 0 and the three dividers in slots
        // 1 to 3. All are kept as private fields, since the superclass receives none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeSpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot is used for the theme field.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerFirst = (android.view.View) bindings[1];
        this.dividerFirst.setTag(null);
        this.dividerSecond = (android.view.View) bindings[2];
        this.dividerSecond.setTag(null);
        this.dividerThird = (android.view.View) bindings[3];
        this.dividerThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the initial -1L with 0x2 makes the first pass apply all three divider
                // colours.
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
                return updateThemeDirty((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean updateThemeDirty(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> theme, int fieldId) {
        switch (fieldId) {
            // A change to the theme field with fieldId 0 sets bit 0x1 and returns true; other
            // field ids return false.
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
            // Copying and clearing the flags under the lock lets bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int lineColor = 0;
        int backgroundLevel2 = 0;

        // Example: after invalidateAll the flags are 0x2, so 0x2 & 0x2 is non-zero and both Theme
        // values are read before being applied below.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Theme.b2
                backgroundLevel2 = cn.galvizo.acg.helper.theme.Theme.b2;
                // read Theme.l2
                lineColor = cn.galvizo.acg.helper.theme.Theme.l2;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerFirst, androidx.databinding.adapters.Converters.convertColorToDrawable(lineColor));
            // The middle divider takes the b2 background colour, while the outer two take l2.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerSecond, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerThird, androidx.databinding.adapters.Converters.convertColorToDrawable(lineColor));
        }
    }
}
