/*
 * Paints a fixed tip panel from static Theme fields: a ConstraintLayout gets the b2 background,
 * two plain Views get the l2 line color and the tvGuanzhu text gets t3. No item or variable is
 * bound, so all the work happens on a full bind, marked by bit 0x2, which invalidateAll sets and
 * executeBindings tests. A theme notification through onFieldChange sets bit 0x1, which
 * executeBindings does not test.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;

public class ItemTipsFivestarBandGuanzhuBindingImpl extends ItemTipsFivestarBandGuanzhuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ItemTipsFivestarBandGuanzhuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views: 0 is the FrameLayout root, 1 the ConstraintLayout, 2 the
        // text handed to the superclass as tvGuanzhu, and 3 and 4 the two line Views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTipsFivestarBandGuanzhuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGuanzhu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the only bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // After a theme event this stays true until the next executeBindings clears bit
                // 0x1.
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
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeUtilcurrentTheme, int fieldId) {
        switch (fieldId) {
            // Field id 0 is sent when an ObservableField value is set; other ids are ignored.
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
            // The bits are read and cleared under the lock, so bits set during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeContentLevel2 = 0;
        int themeTextLevel3 = 0;
        int themeLineLevel2 = 0;

        // All three colors are static reads, so they are fetched only when the full-bind bit is
        // set.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Theme.b2
                themeContentLevel2 = Theme.b2;
                // read Theme.t3
                themeTextLevel3 = Theme.t3;
                // read Theme.l2
                themeLineLevel2 = Theme.l2;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(themeContentLevel2));
            // Both line views share the l2 color, each wrapped as a drawable for setBackground.
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(themeLineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(themeLineLevel2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvGuanzhu, themeTextLevel3);
        }
    }
    // dirty flag bits: 0x1 theme, 0x2 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
