/*
 * Binds a layout made of a ConstraintLayout root, a PullableRecyclerView and an included
 * empty_view binding to a ManagerJNVM view model. Setting the view model or a change in a watched
 * value sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock, reads the view model's adapter, that adapter's loadState and
 * the view model's status, and pushes them into the list and the empty view. Bit 0x1 follows
 * loadState, 0x2 local field 1 (the status), 0x4 the included binding, 0x8 the view model and 0x10
 * a full invalidation.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.ycstock.R;

public class ManagerJnPageBindingImpl extends ManagerJnPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The included empty_view layout sits under the root view (index 0) and fills slot 2 of
        // the bindings array; no view is looked up by id, so sViewsWithIds stays null.
        sIncludes.setIncludes(0, new String[]{"empty_view"}, new int[]{2}, new int[]{R.layout.empty_view});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ManagerJnPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 3 entries indexed by slot: 0 the
        // root layout, 1 the recycler view, 2 the included empty view binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ManagerJnPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching ids 0, 1 and 2 handled in onFieldChange.
        super(bindingComponent, root, 3
                , (EmptyViewBinding) bindings[2]
                , (cn.galvizo.widget.PullableRecyclerView) bindings[1]
        );
        // Attaches the included empty view binding as a child of this binding.
        setContainedBinding(this.emptyView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces the first full bind; it replaces the all-ones initial value of mDirtyFlags with
        // the single invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings (0x1b, 0x1a, 0x19, 0x18), so this one
            // bit reruns every step.
            mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings drives it at the
        // end.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 172 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was applied.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.manager.vm.ManagerJNVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.manager.vm.ManagerJNVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 selects both the adapter branch (0x19) and the status branch (0x1a), since
            // both values come from the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        // Schedules a rebind; bits set by several calls before it runs are handled in one pass.
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the adapter's loadState, 1
        // for the status, 2 for the included empty view binding.
        switch (localFieldId) {
            case 0:
                return onStatValueChanged((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 1:
                return onStatTotalChanged((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 2:
                return onEmptyViewChanged((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and reports the change as handled; any other field id returns
     * false.
     */
    private boolean onStatValueChanged(cn.galvizo.acg.feedback.utils.ObservableIntX ObservableIntX, int fieldId) {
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
    private boolean onStatTotalChanged(cn.galvizo.acg.feedback.utils.ObservableIntX ObservableIntX, int fieldId) {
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
    /**
     * Same pattern as above, marking bit 0x4 for the included binding.
     */
    private boolean onEmptyViewChanged(EmptyViewBinding EmptyViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet = 0;
        cn.galvizo.acg.act.manager.vm.ManagerJNVM viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelStatus = null;
        int statValue = 0;
        cn.galvizo.widget.LoadMoreFooter viewModelAdapter = null;
        cn.galvizo.acg.feedback.utils.ObservableIntX statTotal = null;

        // 0x1b is the union of the two read branches below, so the view model is only inspected
        // when loadState, status, the view model or a full invalidation is dirty.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    // Called even when the status is null so local field 1 follows whatever the
                    // current view model exposes; with no status the value stays 0.
                    updateRegistration(1, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read ViewModel.status.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet = viewModelStatus.get();
                    }
            }
            // Example: if only loadState changed, dirtyFlags is 0x1, so this branch (0x19) runs
            // and the status branch (0x1a) is skipped.
            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel.adapter
                    viewModelAdapter = viewModel != null ? viewModel.getAdapter() : null;


                    // read ViewModel.adapter.loadState
                    statTotal = viewModelAdapter != null ? viewModelAdapter.loadState : null;
                    // Watching loadState as local field 0 lets a change in the adapter's state set
                    // bit 0x1 and refresh the list without a new view model.
                    updateRegistration(0, statTotal);


                    if (statTotal != null) {
                        // read ViewModel.adapter.loadState.get()
                        statValue = statTotal.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or status passes 0 here.
            this.emptyView.setEmptyState(androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet);
        }
        // The adapter is rebound only when the view model itself changes or everything is
        // invalidated, not on loadState or status changes.
        if ((dirtyFlags & 0x18L) != 0) {

            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Gets 0 when there is no adapter or no loadState.
            this.recyclerView.setStat(statValue);
        }
        // The included binding runs last, after its empty state was set above.
        executeBindingsOn(emptyView);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
