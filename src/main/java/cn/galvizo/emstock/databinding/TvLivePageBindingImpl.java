/*
 * Binds a tv_live_page tree to a TvLivePageVm and observes the adapter's load state so the list
 * follows it. setViewModel sets flag 0x2, a change in the registered ObservableIntX sets flag 0x1
 * through onFieldChange, and invalidateAll sets 0x4; each leads to a rebind. executeBindings takes
 * and clears those flags under the lock, rebinds the adapter only for 0x2 or 0x4, and re-registers
 * the observable and pushes its value for any of the three. Observable slot 0 is the only one,
 * matching the local field count of 1 passed up in the constructor.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import androidx.constraintlayout.widget.ConstraintLayout;

public class TvLivePageBindingImpl extends TvLivePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list is found by id and placed in slot 1.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TvLivePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TvLivePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by updateRegistration(0, ...) for the load state.
        super(bindingComponent, root, 1
            , (cn.galvizo.widget.PullableRecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit overwrites the flags, so the all-ones start value becomes
                // 0x4 after construction.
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
        if (cn.galvizo.emstock.BR.viewModel == variableId) {
            setViewModel((cn.galvizo.acg.act.tv.vm.TvLivePageVm) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }


    public void setViewModel(@Nullable cn.galvizo.acg.act.tv.vm.TvLivePageVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model; ORed so a pending 0x1 or 0x4 is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.galvizo.emstock.BR.viewModel);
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
                // Slot 0 holds the load-state observable; the cast matches what executeBindings
                // registers there.
                return onChangeViewModelAdapterLoadState((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapterLoadState(cn.galvizo.acg.feedback.utils.ObservableIntX ViewModelAdapterLoadState, int fieldId) {
        // Only fieldId 0 marks the load state dirty; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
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
        cn.galvizo.acg.act.tv.vm.TvLivePageVm viewModel = mViewModel;
        cn.galvizo.widget.LoadMoreFooter viewModelAdapter = null;
        // A null model leaves both the adapter and its load state null.
        if (viewModel != null) {
            viewModelAdapter = viewModel.getAdapter();
        }
        cn.galvizo.acg.feedback.utils.ObservableIntX viewModelAdapterLoadState = viewModelAdapter != null ? viewModelAdapter.loadState : null;
        // The list adapter is bound on a full rebind or when the view model changes.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model this passes a null adapter to bindRecyclerView.
            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.recyclerView, viewModelAdapter);
        }
        // The list ends its pull (0x40) and pages on (low bits not 1) by the adapter's load state,
        // observed so each new state reaches it.
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves the slot 0 listener to the current load state, dropping the one on a previous
            // adapter's state; with null it only unregisters.
            updateRegistration(0, viewModelAdapterLoadState);
            // Without a load state the list gets 0. Trace: a load-state change alone gives flags
            // 0x1; 0x1 & 0x6 = 0, so the adapter is not rebound, while 0x1 & 0x7 = 0x1, so this
            // line runs with the new value.
            this.recyclerView.setStat(viewModelAdapterLoadState != null ? viewModelAdapterLoadState.get() : 0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter.loadState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
