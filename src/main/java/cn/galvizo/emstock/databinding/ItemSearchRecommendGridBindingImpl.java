/*
 * Binds a recommendation grid cell that has no variables. Any pass with the all or theme bit
 * registers slot 0 on ThemeUtil.currentTheme and recolours one text view with Theme.t1. The view
 * found by R.id.tv_index becomes valueText, while the tagged view in slot 1 becomes indexText, and
 * valueText gets no binding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

public class ItemSearchRecommendGridBindingImpl extends ItemSearchRecommendGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id tv_index goes to slot 2 of 3 and is passed on as valueText.
        sViewsWithIds.put(R.id.tv_index, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemSearchRecommendGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchRecommendGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes valueText and bindings[1] becomes indexText, in the superclass
        // parameter order.
        super(bindingComponent, root, 1
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // valueText keeps its state because it was found by id, not by tag.
        this.indexText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is "all"; executeBindings tests it with 0x1, the theme bit.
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
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObservableField, int fieldId) {
        // field id 0 stands for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to ThemeUtil.currentTheme, which is registered in slot 0, arrives
                    // here, and bit 0x1 makes the 0x3 masks match on the next pass.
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
            // Taking and clearing the bits under the lock keeps any change made during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ThemeTextLevel1 = 0;

        // Slot 0 is registered on ThemeUtil.currentTheme here, so a theme switch sets 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
                        updateRegistration(0, cn.galvizo.acg.util.ThemeUtil.currentTheme);
                        // The colour comes from the static Theme.t1, not from the value inside the
                        // observed field.
                        ThemeTextLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
        }
        // Only indexText is recoloured, on a full rebind and on a theme change.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.indexText, ThemeTextLevel1);
        }
    }

    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): all
    flag mapping end*/
}
