/*
 * Colors three DigitalTextViews in a RelativeLayout root with static Theme values. It has no
 * variables, so styling happens only after invalidateAll sets bit 0x2. executeBindings then gives
 * rightText and centerText the t1 color and leftText the t2 color.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.helper.theme.Theme;

public class LayoutTickTradeEmptyItemBindingImpl extends LayoutTickTradeEmptyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views: all four slots are views that carry expressions, with
        // the root at slot 0 and the three texts in slots 1 to 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LayoutTickTradeEmptyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTickTradeEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single theme slot that onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[3]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[1]
            );
        // Clears the tags left on all four views once mapping has found them.
        this.rightText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.centerText.setTag(null);
        this.leftText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mDirtyFlags initializer starts at all ones, but this call from the
                // constructor leaves only 0x2, the bit executeBindings tests.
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
            // No variables exist in this layout, so every id is reported as set and the value is
            // dropped.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ViewModelTheme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only fieldId 0, a change of the whole field, marks bit 0x1; any other
                    // fieldId returns false and asks for no rebind.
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
            // Snapshotting and zeroing under the lock keeps an invalidate that lands mid-pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        int themeT2 = 0;
        int themeT1 = 0;

        if ((dirtyFlags & 0x2L) != 0) {
                themeT2 = Theme.t2;
                themeT1 = Theme.t1;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The colors were read from Theme at the start of this pass, so a later change to
            // Theme.t1 or Theme.t2 shows only after another invalidateAll.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.rightText, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.centerText, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.leftText, themeT2);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
