/*
 * Shows one FuncBtnData item: its imageUrl goes to the image view, its name goes to the text view,
 * and whether data is non-null is passed with the root to bindGoneUnless. setData marks bit 0x2
 * and requests a rebind, invalidateAll marks 0x4, and a theme field change marks 0x1.
 * executeBindings takes and clears the bits under the lock, reapplies the data group on 0x6 and
 * applies the text colour on 0x4 only.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeFuncbtnFooterHomeBindingImpl extends IncludeFuncbtnFooterHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, every view reaches the three-slot array through its binding tag: 0
        // is the root, 1 the image and 2 the name.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public IncludeFuncbtnFooterHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeFuncbtnFooterHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the theme field handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 34 is the id setData notifies. Any other id is ignored and returns false, and a value
        // that is not a FuncBtnData throws ClassCastException.
        if (34 == variableId) {
            setData((cn.galvizo.acg.act.main.pojo.FuncBtnData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.galvizo.acg.act.main.pojo.FuncBtnData Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data is read after the bits are cleared, so a setData during the bind is either seen now
        // or flagged for the next pass.
        cn.galvizo.acg.act.main.pojo.FuncBtnData data = this.data;
        java.lang.String DataNameTextViewText = null;
        boolean dataNotNull = false;
        java.lang.String DataImageUrlImage = null;
        int Themetextlevel1NameTextColor = 0;

        if ((dirtyFlags & 0x4L) != 0) {
                // read Theme.t1
                Themetextlevel1NameTextColor = cn.galvizo.acg.helper.theme.Theme.t1;
        }
        // 0x6 is 0x2 or 0x4, so the data group runs after setData or a full refresh. Example:
        // setData sets 0x2, so text and image update while the colour block, which needs 0x4, is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // read data != null
                dataNotNull = (data) != (null);
                // read data.name
                DataNameTextViewText = ((data) == null) ? (null) : (data.name);
                // read data.imageUrl
                DataImageUrlImage = ((data) == null) ? (null) : (data.imageUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindImageUri(this.image, DataImageUrlImage);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.rootLayout, dataNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, DataNameTextViewText);
        }
        // Text colour from Theme.t1 is reapplied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.name, Themetextlevel1NameTextColor);
        }
    }
}
