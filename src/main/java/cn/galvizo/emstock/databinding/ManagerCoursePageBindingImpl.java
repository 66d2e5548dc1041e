/*
 * Binds a ManagerCourseVM to a page made of a ConstraintLayout root, a PullableRecyclerView and an
 * included empty_view layout. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose masks are hit. The view model's status value sets the empty view's state,
 * while its adapter is bound to the list and the adapter's loadState sets the list's stat. The
 * included EmptyViewBinding is invalidated, queried and executed together with this binding.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.manager.vm.ManagerCourseVM;
import cn.galvizo.acg.feedback.utils.ObservableIntX;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.widget.PullableRecyclerView;
import cn.galvizo.widget.LoadMoreFooter;
import cn.galvizo.ycstock.R;

public class ManagerCoursePageBindingImpl extends ManagerCoursePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots are used; the include inside the root (slot 0) puts the empty_view
        // binding into slot 2, which the constructor casts to EmptyViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {2},
            new int[] { R.layout.empty_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ManagerCoursePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ManagerCoursePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (EmptyViewBinding) bindings[2]
            , (PullableRecyclerView) bindings[1]
            );
        // Registering the included binding as contained lets its changes reach this binding; they
        // arrive at onFieldChange as local field 2.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; invalidateAll narrows it to the full-rebind bit
        // 0x10 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is inside every mask executeBindings tests, so the next pass recomputes
                // everything.
                mDirtyFlags = 0x10L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the included empty view also counts, so a caller waiting for
            // bindings waits for both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 172 is accepted; any other id returns false.
        if (172 == variableId) {
            setViewModel((ManagerCourseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ManagerCourseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1a, 0x19 and 0x18, so a new view model refreshes the empty
            // status, the adapter and the load state together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the adapter's loadState and 1 is the view model's status, matching the
        // slots given to updateRegistration in executeBindings; fieldId 0 means the whole
        // observable changed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatX((ObservableIntX) object, fieldId);
            case 1 :
                return onChangeModelCountX((ObservableIntX) object, fieldId);
            case 2 :
                return onChangeEmptyView((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatX(ObservableIntX ModelStatX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCountX(ObservableIntX ModelCountX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(EmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // No mask in executeBindings includes 0x4, so this bit only makes a rebind
                // pending; the included view is refreshed by executeBindingsOn at the end.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelStatXGet = 0;
        int modelCountXGet = 0;
        ObservableInt modelStatX = null;
        LoadMoreFooter modelGet_i = null;
        ObservableIntX modelCountX = null;
        ManagerCourseVM viewModel = mViewModel;

        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x1a is a status change (0x2), a new view model (0x8) or a full rebind (0x10).
            // Example: if only the status changes, flags are 0x2, so only this block and
            // setEmptyStatus run while the adapter and load state branches are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        modelStatX = viewModel.getStatus();
                    }
                    // Re-registering on each pass moves the listener to whatever observable the
                    // current view model returns, or drops it when that is null.
                    updateRegistration(1, modelStatX);


                    if (modelStatX != null) {
                        // With no view model or no status, modelStatXGet stays 0 and that 0 is
                        // passed to setEmptyStatus.
                        modelStatXGet = modelStatX.get();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        modelGet_i = viewModel.getAdapter();
                    }


                    if (modelGet_i != null) {
                        // loadState is read through the adapter, so a null view model or adapter
                        // leaves modelCountXGet at 0.
                        modelCountX = modelGet_i.loadState;
                    }
                    updateRegistration(0, modelCountX);


                    if (modelCountX != null) {
                        modelCountXGet = modelCountX.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emptyView.setEmptyStatus(modelStatXGet);
        }
        // The adapter is bound only when the view model is new or on a full rebind, not when only
        // its status or load state changes.
        if ((dirtyFlags & 0x18L) != 0) {

            BindAdapters.bindRecyclerView(this.recyclerView, modelGet_i);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.recyclerView.setStat(modelCountXGet);
        }
        // Runs the included binding's own pending work after this layout's views are updated.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getAdapter().loadState
        flag 1 (0x2L): viewModel.getStatus()
        flag 2 (0x4L): emptyView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
