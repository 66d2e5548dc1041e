/*
 * Binds a pull-down header: a linear layout root holding a content area, a title area and a text
 * view. It colors the text view with the theme value t3. The constructor requests a full rebind,
 * and its bit 0x2 is the one executeBindings tests, so the color is applied on that pass. Theme
 * notifications set the separate bit 0x1.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public class ViewPulldownHeaderBindingImpl extends ViewPulldownHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 go to the id-mapped views because slot 0 is the root and slot 1 is the
        // header text.
        sViewsWithIds.put(R.id.head_contentLayout, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
    }

    private long mDirtyFlags = -1L;

    public ViewPulldownHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewPulldownHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is handed to the base class as a field from slot 0, so headerRoot is already
        // set there and only its tag is cleared here.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.headerRoot.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit rather than adding to them.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeFieldChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeFieldChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeField, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id is ignored and requests no
        // rebind.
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
        // Takes and clears the flags in one locked step, so changes made during the pass are kept
        // for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cAndroidColorColorPrimary = 0;

        // Example: after construction mDirtyFlags is 0x2, so this pass reads Theme.t3 and sets it
        // as the header text color.
        if ((dirtyFlags & 0x2L) != 0) {



                // read cn.galvizo.acg.helper.theme.Theme.t3
                cAndroidColorColorPrimary = cn.galvizo.acg.helper.theme.Theme.t3;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.headerText, cAndroidColorColorPrimary);
        }
    }
}
