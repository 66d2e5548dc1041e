/*
 * Binds a layout holding a two-option SegmentGroup and colors it from static Theme fields. The
 * constructor maps four views, clears their tags and calls invalidateAll, which sets flag 0x2 and
 * requests a rebind. executeBindings takes and clears mDirtyFlags under the lock and, when 0x2 is
 * set, passes the colors to BindingAdapters.bindSegmentGroupColors. The colors are applied only in
 * a pass where bit 0x2 is set.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.SegmentGroup;
import cn.galvizo.ycstock.R;

public class SegmentTwoBindingImpl extends SegmentTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The second value is the slot in the bindings array. The radio buttons take slots 2 and
        // 3; root 0 and segment group 1 come from the layout's binding tags.
        sViewsWithIds.put(R.id.rb_left, 2);
        sViewsWithIds.put(R.id.rb_right, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Reached through onFieldChange for local field 0. It sets flag 0x1 and returns true only when
     * fieldId is 0; any other property id is ignored.
     */
    private boolean onThemeChanged(ObservableField<Theme> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public SegmentTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, one for each slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SegmentTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (SegmentGroup) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentGroup.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass finds all views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by the full-pass
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after any later
            // rebind request.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so bits set while views are
            // updated are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int segmentDividerColorColor = 0;
        int segmentThumbColor = 0;
        int segmentTextColorChecked = 0;

        if ((dirtyFlags & 0x2L) != 0) {
        // read Theme.c8
        segmentDividerColorColor = Theme.c8;
            // read Theme.c8
            segmentThumbColor = Theme.c8;
            // read Theme.t5
            segmentTextColorChecked = Theme.t5;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // segmentThumbColor fills both the second and the fourth color arguments.
            BindingAdapters.bindSegmentGroupColors(this.segmentGroup, segmentDividerColorColor, segmentThumbColor, segmentTextColorChecked, segmentThumbColor, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): null
    flag mapping end*/
}
