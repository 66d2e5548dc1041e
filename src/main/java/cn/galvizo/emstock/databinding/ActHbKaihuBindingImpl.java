/*
 * Holds the views of a screen with two text inputs and four buttons, with nothing to bind. The
 * constructor locates six views by id, passes them to the parent and requests one rebind through
 * invalidateAll. executeBindings only clears the flag. The parent receives a count of 0 observed
 * fields, so no field changes reach onFieldChange.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public class ActHbKaihuBindingImpl extends ActHbKaihuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All six views are found by id into slots 1 to 6, and slot 0 holds the root.
        sViewsWithIds.put(R.id.et_url, 1);
        sViewsWithIds.put(R.id.btn_ua_sp, 2);
        sViewsWithIds.put(R.id.btn_open_direct, 3);
        sViewsWithIds.put(R.id.et_ua, 4);
        sViewsWithIds.put(R.id.btn_custom_ua, 5);
        sViewsWithIds.put(R.id.btn_exit, 6);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ActHbKaihuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActHbKaihuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the observed-field count. The views are passed in the parent's parameter
        // order, not slot order, for example slot 5 first and slot 1 last.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is this binding's only flag, so hasPendingBindings is true until the next
            // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, since this binding observes no fields.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is written to the views, so a bind pass only clears the flags.
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
