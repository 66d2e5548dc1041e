/*
 * Shows one message string in a TextView over a themed ConstraintLayout. setMessage stores the
 * string and marks bit 0x2, and invalidateAll marks bit 0x4. executeBindings writes the text on
 * either bit but applies the static Theme background b2 and text color t3 only on bit 0x4.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyViewMessageNoDataBindingImpl extends EmptyViewMessageNoDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public EmptyViewMessageNoDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views, the root at index 0 and the TextView at index 1, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyViewMessageNoDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used only for the Theme field handled in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, a full refresh that also sets the text because 0x4
                // lies in the 0x6 mask.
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
        // 153 is the message id; other ids return false and change nothing.
        if (153 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        // The message is a plain String, so nothing is registered to observe it; each new value
        // needs another setMessage call.
        this.mMessage = Message;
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
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeChanged, int fieldId) {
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
            // Copy and clear under the lock, so bits set during binding survive to the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        int themeBackgroundLevel2 = 0;
        int themeTextLevel3 = 0;

        if ((dirtyFlags & 0x4L) != 0) {

                // read Theme.b2
                themeBackgroundLevel2 = cn.galvizo.acg.helper.theme.Theme.b2;
                // read Theme.t3
                themeTextLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on a message change or a full refresh, handing the current mMessage, null
            // included, to TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The b2 color int becomes a drawable for the root background, and t3 goes to the
            // TextView through BindAdapters.bindTextColor.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(themeBackgroundLevel2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView1, themeTextLevel3);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
