/*
 * Colors the four column-title text views of a header row with Theme.t3. There are no variables.
 * invalidateAll sets bit 0x2, and executeBindings reads the static Theme.t3 and applies it to all
 * four titles whenever that bit is present. A change of the observed theme field sets bit 0x1
 * instead, which keeps hasPendingBindings true but matches neither block in executeBindings.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDabanshenqiHeaderBindingImpl extends ItemDabanshenqiHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public ItemDabanshenqiHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five tagged views: the root layout in slot 0 and the titles in
        // slots 1 to 4, which are passed to the base class in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDabanshenqiHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields, matching the single theme case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.firstColumnTitle.setTag(null);
        this.secondColumnTitle.setTag(null);
        this.thirdColumnTitle.setTag(null);
        this.fourthColumnTitle.setTag(null);
        setRootTag(root);
        // Runs after the tags are cleared and the root tag is set, so the first scheduled pass
        // colors all four titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are declared, so nothing is stored, and the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Id 0 is the value change sent by an ObservableField; any other property id returns false
        // and requests no rebind.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that races with this pass
            // lands in a fresh set of bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeTextLevel3 = 0;

        if ((dirtyFlags & 0x2L) != 0) {


                // read Theme.t3
                themeTextLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;
        }
        // The read and the apply test the same bit, so the default 0 color is never applied to the
        // titles.
        if ((dirtyFlags & 0x2L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.firstColumnTitle, themeTextLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.secondColumnTitle, themeTextLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.thirdColumnTitle, themeTextLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.fourthColumnTitle, themeTextLevel3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        full data binding flags
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
