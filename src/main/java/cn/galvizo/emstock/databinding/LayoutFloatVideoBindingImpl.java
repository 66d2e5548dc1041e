/*
 * Binds a view tree with a LinearLayout root to LayoutFloatVideoBinding, and shows the liveStatus
 * string in a TextView that has no id. mapBindings fills a four-slot array: the root, closeButton,
 * videoContainer and that TextView. setLiveStatus and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then copies liveStatus into the TextView whenever either bit
 * is set.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class LayoutFloatVideoBindingImpl extends LayoutFloatVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 and 2; slot 3 has no id, so mapBindings finds that view by its
        // binding tag instead.
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.videoContainer, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The TextView that displays mLiveStatus; only this class reaches it, since it has no id and
     * no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutFloatVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates four slots: the root at 0, closeButton at 1, videoContainer at 2 and the
        // status TextView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFloatVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each binding tag after mapping leaves the views without it.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.bind on the same view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2. That bit also falls inside the 0x3 mask in
                // executeBindings, so the first pass writes the text even if liveStatus was never
                // set.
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
            // Returns false for every id, liveStatus included, so the status is set only through
            // setLiveStatus.
            variableSet = false;
            return variableSet;
    }

    public void setLiveStatus(@Nullable String LiveStatus) {
        // Stores the string before setting bit 0x1, so the scheduled pass reads the new value.
        this.mLiveStatus = LiveStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setLiveStatus that arrives mid-pass set a fresh bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers liveStatus (0x1) and invalidate-all (0x2). For example, after
        // setLiveStatus the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text is written. Flags of 0
        // skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText writes mLiveStatus into the TextView; a null status
            // leaves it empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mLiveStatus);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveStatus
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
