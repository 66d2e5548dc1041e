/*
 * Fills the date row from a YcInfoModel: the time string goes into a text view. The Theme.t1
 * colour is applied as the dash line colour, the text colour and a drawable background on a plain
 * view. Setters and callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and runs only the matching groups. Bit 0x10, from
 * invalidateAll, runs both groups, while bit 0x2, from setYcInfo, reruns only the text.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.main.pojo.YcInfoModel;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemInfoYcDateBindingImpl extends ItemInfoYcDateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids map views that have no bindings to slots 4 and 5, which the constructor hands
        // to the base class as contentLayout and lineView.
        sViewsWithIds.put(R.id.ll_layout, 4);
        sViewsWithIds.put(R.id.view_location, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView1;

    public ItemInfoYcDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is the plain view, 2 the text, 3 the dash line, and 4 and 5
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInfoYcDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (cn.galvizo.acg.widget.DashView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Only views with bindings have their tags cleared; contentLayout and lineView keep
        // theirs.
        this.dashView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks, 0x12 and 0x10, so the next pass reapplies both time and
                // colours.
                mDirtyFlags = 0x10L;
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
        // Ids 86, 118 and 120 select ycInfo, index and listener. Index must not be null, because
        // the Integer is unboxed to int for setIndex.
        if (86 == variableId) {
            setYcInfo((YcInfoModel) variable);
        }
        else if (118 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (120 == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setYcInfo(@Nullable YcInfoModel YcInfo) {
        this.mYcInfo = YcInfo;
        synchronized(this) {
            // 0x2 lies only in mask 0x12, so a new model updates the time text and leaves the
            // colours alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * setIndex and setListener only store the value. They set no dirty bit and request no rebind,
     * and executeBindings reads neither field.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider Listener) {
        this.mListener = Listener;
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
        // Only fieldId 0, the whole-value change, marks the slot dirty and asks for a rebind.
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
        // Taking and zeroing the flags together lets changes made during this pass queue for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YcInfoModel ycInfo = mYcInfo;
        java.lang.String ycInfoTime = null;
        int theme = 0;

        if ((dirtyFlags & 0x12L) != 0) {



                // A null ycInfo leaves the time null, so the text view receives null text.
                if (ycInfo != null) {
                    // read ycInfo.time
                    ycInfoTime = ycInfo.getTime();
                }
        }
        // Theme.t1 is a static field read only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {


                // read Theme.t1
                theme = cn.galvizo.acg.helper.theme.Theme.t1;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            this.dashView.setLineColor(theme);
            // Gives mboundView1 a drawable background built from the Theme.t1 colour and the px5
            // dimension, with every other argument left at zero or null.
            Drawables.setViewBackground(this.mboundView1, 0, theme, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.mboundView1.getResources().getDimension(R.dimen.px5), 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
            // The same Theme.t1 value colours the time text, so the line, the background and the
            // text all match.
            BindAdapters.bindTextColor(this.mboundView2, theme);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs for bit 0x2 or 0x10, so both a new model and a full invalidation refresh the
            // time.
            TextViewBindingAdapter.setText(this.mboundView2, ycInfoTime);
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x10 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): ycInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
