/*
 * Binds a sector-stock layout of five views to static Theme colours only; it takes no variables
 * and reads no view model. A pass after invalidateAll, including the one the constructor requests,
 * reads Theme.b6 and Theme.t3. It applies them to the title background, the title text and the
 * list's load-more label. Bit 0x2 in mDirtyFlags marks that work, and executeBindings clears it.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class PageSectorStockLandBindingImpl extends PageSectorStockLandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_header_slidetab_content is found by id and stored at index 4, which becomes
        // headerContainer; since it carries no binding tag, the constructor does not clear one.
        sViewsWithIds.put(R.id.ll_header_slidetab_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PageSectorStockLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageSectorStockLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the theme field in onFieldChange; index 0 is the root
        // ConstraintLayout, kept in mboundView0.
        super(bindingComponent, root, 1
            , (cn.galvizo.sky.libs.widget.FixedHeaderListview) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.listView.setTag(null);
        this.titleLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one executeBindings tests, so every call leads to a full
                // reapply of the Theme values.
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
        // The layout declares no variables, so nothing is stored; the method returns true for any
        // id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> ObservableField, int fieldId) {
        // Only fieldId 0, a whole-value change, sets bit 0x1 and asks for a rebind; other ids
        // return false.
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
        // Taking and clearing the flags under the lock lets a change arriving mid-pass schedule a
        // pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jvmBoxedBackgroundLevel6 = 0;
        int jvmBoxedTextLevel3 = 0;

        if ((dirtyFlags & 0x2L) != 0) {



                // read Theme.b6
                jvmBoxedBackgroundLevel6 = cn.galvizo.acg.helper.theme.Theme.b6;

                // read Theme.t3
                jvmBoxedTextLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.listView.setLoadMoreLabelColor(jvmBoxedTextLevel3);
            // convertColorToDrawable wraps the b6 colour int in a ColorDrawable for the
            // background; t3 serves both the load-more label and the title text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(jvmBoxedBackgroundLevel6));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleText, jvmBoxedTextLevel3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): Theme values
    flag mapping end*/
}
