/*
 * Paints the header row of a positions list with theme colors: a background for the header layout,
 * one text color for four header texts and a color for the divider. No data variable is stored.
 * invalidateAll sets mDirtyFlags to 0x2, and executeBindings applies the static Theme colors only
 * when that bit is in its snapshot; the 0x1 bit set by onThemeChange lies outside that mask.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSimulatePositionsTitleBindingImpl extends ItemSimulatePositionsTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mLayoutHeader;
    @NonNull
    private final android.widget.TextView mTvHeader1;
    @NonNull
    private final android.widget.TextView mTvHeader2;
    @NonNull
    private final android.widget.TextView mTvHeader3;
    @NonNull
    private final android.widget.TextView mTvHeader4;
    @NonNull
    private final android.view.View mViewDivider;

    public ItemSimulatePositionsTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, all kept as fields here; the superclass receives only the root and the
        // local field count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSimulatePositionsTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field slot count, slot 0 being the theme field handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mLayoutHeader = (android.widget.LinearLayout) bindings[1];
        this.mLayoutHeader.setTag(null);
        this.mTvHeader1 = (android.widget.TextView) bindings[2];
        this.mTvHeader1.setTag(null);
        this.mTvHeader2 = (android.widget.TextView) bindings[3];
        this.mTvHeader2.setTag(null);
        this.mTvHeader3 = (android.widget.TextView) bindings[4];
        this.mTvHeader3.setTag(null);
        this.mTvHeader4 = (android.widget.TextView) bindings[5];
        this.mTvHeader4.setTag(null);
        this.mViewDivider = (android.view.View) bindings[6];
        this.mViewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit in this binding and the only bit
                // executeBindings acts on.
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
        // Accepts every id and stores nothing, so callers always get true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeChange, int fieldId) {
        // Marks 0x1 and asks for a rebind only for the whole-object change id 0.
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
            // Snapshot and clear under the lock, so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The background color starts at 0 here while the other two are set in the else branch;
        // all three are used only when themeDirty is nonzero.
        int androidColorBackgroundLevel2 = 0;
        long themeDirty = dirtyFlags & 0x2L;
        int androidColorTextLevel3;
        int androidColorLineLevel2;
        if (themeDirty != 0) {
            // b2 for the header layout, t3 for the four header texts and l2 for the divider.
            androidColorBackgroundLevel2 = (cn.galvizo.acg.helper.theme.Theme.b2);
            androidColorTextLevel3 = (cn.galvizo.acg.helper.theme.Theme.t3);
            androidColorLineLevel2 = (cn.galvizo.acg.helper.theme.Theme.l2);
        }
        else {
            androidColorTextLevel3 = 0;
            androidColorLineLevel2 = 0;
        }

        // Same mask as above, so the views are painted only after invalidateAll, including the
        // first pass from the constructor.
        if (themeDirty != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mLayoutHeader, androidx.databinding.adapters.Converters.convertColorToDrawable(androidColorBackgroundLevel2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mTvHeader1, androidColorTextLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mTvHeader2, androidColorTextLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mTvHeader3, androidColorTextLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mTvHeader4, androidColorTextLevel3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mViewDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(androidColorLineLevel2));
        }
    }
}
