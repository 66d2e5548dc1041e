/*
 * Writes a single text line into its layout's TextView. setInfoText stores the text, sets bit 0x2
 * and requests a rebind, and executeBindings writes the text. A full refresh (bit 0x4, set by the
 * constructor through invalidateAll) also passes Theme.t3 to bindTextColor. Bit 0x1 comes from
 * theme field changes in onFieldChange, and no mask in executeBindings includes it.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class EmptyViewInfoBindingImpl extends EmptyViewInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public EmptyViewInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 the TextView. Neither
        // is public, so the text changes only through setInfoText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyViewInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs as a full refresh, so the colour and the current infoText are both
        // applied.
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
        // Only id 153 is accepted, the id setInfoText passes to notifyPropertyChanged. Other ids
        // return false.
        if (153 == variableId) {
            setInfoText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoText(@Nullable java.lang.String InfoText) {
        this.infoText = InfoText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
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
            // Copying and clearing under the lock leaves a change made during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        int textColor = 0;
        java.lang.String infoText = this.infoText;

        // The colour is read only on a full refresh, so setInfoText alone never reads Theme.t3
        // again.
        if ((dirtyFlags & 0x4L) != 0) {
                textColor = Theme.t3;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindAdapters.bindTextColor(this.mboundView1, textColor);
        }
        // Mask 0x6 matches a text change (0x2) or a full refresh (0x4). A null infoText is passed
        // on as null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, infoText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
