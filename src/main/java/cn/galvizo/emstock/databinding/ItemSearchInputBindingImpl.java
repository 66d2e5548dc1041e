/*
 * Binds the search input row, which has no variables: it finds four views, one of them by id, and
 * colours the edit text, its hint and the label from Theme statics. All the work happens on the
 * all bit 0x2, which invalidateAll sets and executeBindings reads once and clears. A theme change
 * only records bit 0x1.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

public class ItemSearchInputBindingImpl extends ItemSearchInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The clear icon carries no binding tag, so it is found by R.id.iv_clear and placed in
        // slot 3 of the 4-slot array.
        sViewsWithIds.put(R.id.iv_clear, 3);
    }
    private long mDirtyFlags = -1L;

    public ItemSearchInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes clearButton and bindings[2] becomes labelText, in the parameter
        // order of the superclass constructor.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // clearButton is not touched here because it was found by id rather than by tag.
        this.container.setTag(null);
        this.searchEditText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit, the only bit executeBindings tests.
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
                    // The theme change is recorded as bit 0x1, and returning true asks the base
                    // class for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any change made during the pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ThemeTextLevel3 = 0;
        int ThemeTextLevel1 = 0;

        // t1 colours the typed text and the label, and t3 colours the hint.
        if ((dirtyFlags & 0x2L) != 0) {

                        ThemeTextLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
                        ThemeTextLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.searchEditText, ThemeTextLevel1);
            // The hint colour is set directly on the EditText rather than through BindAdapters.
            this.searchEditText.setHintTextColor(ThemeTextLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.labelText, ThemeTextLevel1);
        }
    }

    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): all
    flag mapping end*/
}
