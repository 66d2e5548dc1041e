/*
 * Applies theme colors to a layout of two text views and a divider inside a LinearLayout root. The
 * constructor hands the mapped views to the base class and invalidates everything. executeBindings
 * then reads three static color ints from Theme, sets the detail and content text colors, and sets
 * the divider background. These colors are applied only when bit 1, the full-rebind bit set by
 * invalidateAll, is present.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeTradeDetailBtnBindingImpl extends IncludeTradeDetailBtnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public IncludeTradeDetailBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, read by the casts below: the root at 0, content text at 1, divider at 2 and
        // detail text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeTradeDetailBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, which onFieldChange hands to onChangeTheme.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.detailText.setTag(null);
        this.contentText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the bit that both branches of executeBindings test.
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
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Field id 0 is the whole-object change. It sets bit 0 and returns true, so the base class
        // schedules a rebind.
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
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeTextLevel1 = 0;
        int themeContentLevel1 = 0;
        int collectionColor = 0;

        if ((dirtyFlags & 0x2L) != 0) {

                // read Theme.textLevel1
                themeTextLevel1 = cn.galvizo.acg.helper.theme.Theme.textLevel1;
                // read Theme.contentLevel1
                themeContentLevel1 = cn.galvizo.acg.helper.theme.Theme.contentLevel1;
                // read Theme.lineLevel2
                collectionColor = cn.galvizo.acg.helper.theme.Theme.lineLevel2;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // bindTextColor is a project adapter that takes a plain color int.
                cn.galvizo.bind.BindAdapters.bindTextColor(this.detailText, themeTextLevel1);
                cn.galvizo.bind.BindAdapters.bindTextColor(this.contentText, themeContentLevel1);
                // The line color is wrapped in a ColorDrawable to serve as the divider background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(collectionColor));
        }
    }
    // bit 0: theme, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
