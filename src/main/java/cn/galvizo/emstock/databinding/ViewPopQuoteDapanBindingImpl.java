/*
 * Binds a popup layout that holds only a content frame, with no variables and no observables to
 * watch. The constructor maps the root and the frame and requests one rebind. executeBindings then
 * only clears the pending flags, so hasPendingBindings turns false after the first pass.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public class ViewPopQuoteDapanBindingImpl extends ViewPopQuoteDapanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The frame takes slot 1 because slot 0 is the root view.
        sViewsWithIds.put(R.id.frame_content, 1);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout contentFrame;

    public ViewPopQuoteDapanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewPopQuoteDapanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves zero local observable slots, so onFieldChange has nothing to route and always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
        );
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to update; zeroing the flags under the lock is all that ends the
            // pending state set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
