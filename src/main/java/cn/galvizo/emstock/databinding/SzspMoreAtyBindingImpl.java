/*
 * Concrete binding for szsp_more_aty: it finds the root ConstraintLayout and the recycler view,
 * then keeps them in step with the vm. Each bit in mDirtyFlags records one kind of change; setVm
 * and the load-state observer add bits, and executeBindings takes and clears them in one
 * synchronized step before touching views. The vm's adapter is handed to the list only when the vm
 * or the whole binding changed. The adapter's observable load state is pushed to the list on every
 * relevant change, so a load-state change costs no adapter rebind.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.BR;
import cn.galvizo.ycstock.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.galvizo.widget.PullableRecyclerView;

public class SzspMoreAtyBindingImpl extends SzspMoreAtyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by its id rather than a binding tag, so this map makes
        // mapBindings place it at index 1. Index 0 is the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SzspMoreAtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the recycler view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SzspMoreAtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observable load state that executeBindings registers.
        super(bindingComponent, root, 1
            , (PullableRecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding marker tag on the root. setRootTag then stores this binding on it so
        // bind can find the existing binding later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit no variable owns. Both masks in executeBindings (0x6 and 0x7)
                // include it, so a full invalidate reruns every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means an executeBindings pass is queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is handled here. Any other id returns false, telling the caller the
        // variable was not taken.
        if (BR.vm == variableId) {
            setVm((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable Object Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks the vm, so the next pass rebinds the adapter and moves the load-state
            // watch to the new adapter.
            mDirtyFlags |= 0x2L;
        }
        // Announces vm to observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made in executeBindings, so the object here is the
                // adapter's load state.
                return onChangeVmAdapterLoadState((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAdapterLoadState(cn.galvizo.acg.feedback.utils.ObservableIntX VmAdapterLoadState, int fieldId) {
        // Field id 0 is data binding's id for a whole-object change. Other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // When only 0x1 is set, the next pass skips bindRecyclerView (mask 0x6) but
                    // still runs setStat (mask 0x7).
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
            // The flags are read and cleared under one lock. A setter racing with this either
            // lands before the copy or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A vm that is not a SzspMoreVm, including null, yields a null adapter and a null load
        // state.
        cn.galvizo.widget.LoadMoreFooter vmAdapter = mVm instanceof cn.galvizo.acg.act.main.home.video.vm.SzspMoreVm
                ? ((cn.galvizo.acg.act.main.home.video.vm.SzspMoreVm) mVm).getAdapter() : null;
        cn.galvizo.acg.feedback.utils.ObservableIntX vmAdapterLoadState = vmAdapter != null ? vmAdapter.loadState : null;
        // The list shows the view model's rows (videos, date separators, the load-more footer).
        if ((dirtyFlags & 0x6L) != 0 && vmAdapter != null) {
            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.recyclerView, vmAdapter);
        }
        // The list ends its pull (0x40) and pages on (low bits not 1) by the adapter's load state,
        // observed so each new state reaches it.
        if ((dirtyFlags & 0x7L) != 0) {
            // Passing null drops the old registration. Passing a new adapter's state moves the
            // watch, so a replaced adapter no longer drives the list.
            updateRegistration(0, vmAdapterLoadState);
            // With no vm or adapter, the list receives 0.
            this.recyclerView.setStat(vmAdapterLoadState != null ? vmAdapterLoadState.get() : 0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.adapter.loadState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
