/*
 * Concrete binding that maps twelve slots of the inflated tree and passes them to
 * ActFiveStarYbBinding. Index 0 is the root LinearLayout, 1 through 10 are views found by id, and
 * 11 is the nested binding of the included wxyb_no_permission_mask layout. It binds no variables
 * of its own, so most of its work is forwarding: invalidation, pending checks, the lifecycle owner
 * and execution all reach noPermissionMask after this binding's own flag is handled.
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
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import cn.galvizo.sky.libs.bar.TitleBar;

public class ActFiveStarYbBindingImpl extends ActFiveStarYbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root at 0, ten views found by id at 1 to 10, and the included
        // wxyb_no_permission_mask, declared on the root at index 0, filling slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"wxyb_no_permission_mask"}, new int[] {11}, new int[] {R.layout.wxyb_no_permission_mask});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStarTop, 1);
        sViewsWithIds.put(R.id.ivStarBottom, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.pullToRefresh, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.secondRecyclerView, 6);
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tvSubtitle, 9);
        sViewsWithIds.put(R.id.tvEmpty, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActFiveStarYbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings[11] is read in the next constructor, so the array size of 12 passed to
        // mapBindings cannot shrink.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActFiveStarYbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order. The
        // included mask from slot 11 goes fourth, between contentLayout and pullToRefresh.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (WxybNoPermissionMaskBinding) bindings[11]
            , (PullToRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TitleBar) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Registers the included layout's binding as a child of this one. It can only run after
        // the super call that receives that binding.
        setContainedBinding(this.noPermissionMask);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // A full invalidation also invalidates the included mask, so the mask redraws in the same
        // pass.
        noPermissionMask.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included mask counts as pending here, even when this binding's own
        // flag is clear.
        if (noPermissionMask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        noPermissionMask.setLifecycleOwner(lifecycleOwner);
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
            // Reading and clearing the flag under the lock lets any request made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included mask's pending bindings right after this binding's
        // own flag is consumed.
        executeBindingsOn(noPermissionMask);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
