/*
 * Binds an order page layout to an OrderPageVM: a pull-to-load recycler view plus an included
 * empty_view binding whose state follows the view model. Setting the view model, or a change on
 * one of its registered observables, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings takes a snapshot of the bits, tests masks against it, re-reads only the affected
 * observables and pushes their values into the views. The included binding is linked as a
 * contained binding, so invalidation, pending checks, the lifecycle owner and each binding pass
 * are forwarded to it.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

public class OrderPageBindingImpl extends OrderPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes one layout, empty_view, whose binding lands in slot 2 of the
        // three-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {2},
            new int[] {R.layout.empty_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns three slots: 0 the root layout, 1 the
        // recycler view, 2 the included empty view's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable listener slots, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (EmptyViewBinding) bindings[2]
            , (cn.galvizo.widget.PullableRecyclerView) bindings[1]
            );
        // Links the included binding to this one, so its rebind requests are scheduled through
        // this binding.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-invalidation bit, and every mask tested in executeBindings
                // contains it, so the next pass rewrites every bound value.
                mDirtyFlags = 0x10L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings waiting in the included layout count as pending too, so a caller that flushes
        // this binding also waits for the empty view.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setVm((cn.galvizo.acg.act.my.orders.vm.OrderPageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.galvizo.acg.act.my.orders.vm.OrderPageVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in every data mask (0x1a, 0x19, 0x18), so a new view model re-reads
            // both observables and rebinds the adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatChanged((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 1 :
                return onPageIndexChanged((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 2 :
                return onEmptyViewChanged((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStatChanged(cn.galvizo.acg.feedback.utils.ObservableIntX ObstatObservableAdapterOrderAdapterLoadState, int fieldId) {
        // Only field id 0, which these observables report for a whole-value change, marks a bit;
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageIndexChanged(cn.galvizo.acg.feedback.utils.ObservableIntX ObspageIndexObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyViewChanged(EmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives while this pass runs sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.my.orders.vm.OrderPageVM vm = this.vm;
        int vmStateValue = 0;
        cn.galvizo.acg.feedback.utils.ObservableIntX loadMoreFooterLoadState = null;
        cn.galvizo.widget.LoadMoreFooter vmLoadMoreFooter = null;
        int loadMoreFooterLoadStateValue = 0;

        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableInt vmStateObservable = ((vm != null) ? vm.getStateObservable() : null);

                updateRegistration(1, vmStateObservable);

                if (vmStateObservable != null) {
                    vmStateValue = vmStateObservable.get();
                }
            }

            // Example: only the load state changed (0x1), so 0x1b and 0x19 match but 0x1a does
            // not; just the footer is re-read and only setStat runs below.
            if ((dirtyFlags & 0x19L) != 0) {
                vmLoadMoreFooter = ((vm != null) ? vm.getOrderAdapter() : null);
                if (vmLoadMoreFooter != null) {
                    loadMoreFooterLoadState = vmLoadMoreFooter.loadState;
                }

                updateRegistration(0, loadMoreFooterLoadState);

                if (loadMoreFooterLoadState != null) {
                    loadMoreFooterLoadStateValue = loadMoreFooterLoadState.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.emptyView.setEmptyState(vmStateValue);
        }
        // 0x18 is a subset of 0x19, so vmLoadMoreFooter has always been read above when this runs,
        // while a load-state change alone does not rebind the adapter.
        if ((dirtyFlags & 0x18L) != 0) {
            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.recyclerView, vmLoadMoreFooter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.recyclerView.setStat(loadMoreFooterLoadStateValue);
        }
        // Runs the included layout's bindings in this same pass, after setEmptyState has handed it
        // the new state.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadMoreFooter.loadState
        flag 1 (0x2L): vm.stateObservable
        flag 2 (0x4L): emptyView
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
