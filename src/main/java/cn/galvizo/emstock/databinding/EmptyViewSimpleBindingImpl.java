/*
 * Binds an empty-state view that shows either a progress bar, or an image plus a message,
 * depending on an ObservableBoolean loading flag. setMessage marks dirty bit 0x4 and setLoading
 * marks 0x2. setLoading also registers the flag as local field 1, so later changes to its value
 * mark 0x2 again without going through the setter. executeBindings shows the message, or the
 * msg_no_data string when Util.isNotEmpty rejects it. It sets the message colour from Theme.t3
 * only on a full rebind (0x8).
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

public class EmptyViewSimpleBindingImpl extends EmptyViewSimpleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bits are 0x1 for the theme field, 0x2 for loading, 0x4 for message and 0x8 for full
     * invalidation. 0x10 and 0x20 mark the message branch on the local copy only.
     */
    private long mDirtyFlags = -1L;

    public EmptyViewSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the image at 1, the message text at 2 and the progress bar at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyViewSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: id 0 for the theme and id 1 for loading,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Variable ids 103 and 60 are the same ids the setters pass to notifyPropertyChanged.
        if (103 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Registering at local id 1 routes this flag's changes to onBooleanChanged. Passing null
        // removes the earlier registration.
        updateRegistration(1, Loading);
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change of the flag's value arrives as field id 0 and marks 0x2, the same bit that
     * setLoading sets.
     */
    private boolean onBooleanChanged(androidx.databinding.ObservableBoolean BooleanObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageTextColor = 0;
        java.lang.String messageText = null;
        boolean loadingGetLoading = false;
        boolean notLoading = false;
        java.lang.String message = this.message;
        boolean messageIsNotEmpty = false;
        androidx.databinding.ObservableBoolean loading = this.loading;

        // 0xc means the message changed or a full rebind is under way.
        if ((dirtyFlags & 0xcL) != 0) {
                messageIsNotEmpty = cn.galvizo.acg.util.Util.isNotEmpty(message);
            if(messageIsNotEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                messageTextColor = cn.galvizo.acg.helper.theme.Theme.t3;
        }
        // A null loading field reads as false, so the view is bound as not loading.
        if ((dirtyFlags & 0xaL) != 0) {
            if(loading != null) {
                // read loading.get()
                loadingGetLoading = loading.get();
            }
            notLoading = !loadingGetLoading;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: a null message, or one that Util.isNotEmpty rejects, shows the msg_no_data
            // resource; otherwise the message itself is shown.
            messageText = (messageIsNotEmpty) ? message : this.messageView.getResources().getString(R.string.msg_no_data);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The image and the message receive notLoading, and the progress bar receives the
            // loading value, so the two groups always get opposite flags.
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.imageView, notLoading);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.progressBar, loadingGetLoading);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.messageView, notLoading);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The colour is applied only on full invalidation.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.messageView, messageTextColor);
        }
    }

    @Override
    public void setEmptyState(@Nullable androidx.databinding.ObservableBoolean EmptyState) {
        this.mEmptyState = EmptyState;
        super.requestRebind();
    }

}
