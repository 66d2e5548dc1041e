/*
 * Binds a SearchManagerVm to a page that holds an included empty view and a pullable recycler
 * view. Setting the view model, or a change to an observed value, sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits, reads only the values they
 * cover, observes emptyState and adapter.loadState afresh, and pushes them to the views before
 * running the included binding. All reads and writes of mDirtyFlags happen under
 * synchronized(this).
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.search.vm.SearchManagerVm;
import cn.galvizo.acg.feedback.utils.ObservableIntX;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.widget.LoadMoreFooter;

/**
 * Drives the included empty view from viewModel.emptyState, and the list from viewModel.adapter and
 * its loadState.
 */
public class SearchManagerPageBindingImpl extends SearchManagerPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three view slots: the root at 0, the recycler view at 1 and the included empty view at
        // 2; the root layout includes empty_view into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"empty_view"}
            , new int[] {2}
            , new int[] {cn.galvizo.ycstock.R.layout.empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler_view id maps to slot 1, which the private constructor casts to
        // PullableRecyclerView.
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchManagerPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchManagerPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (EmptyViewBinding) bindings[2]
            , (cn.galvizo.widget.PullableRecyclerView) bindings[1]
            );
        // The included binding is registered before invalidateAll runs, so the first rebind covers
        // it as well.
        setContainedBinding(this.emptyView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The constructor ends with invalidateAll, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing because 0x10 lies inside every mask that
                // executeBindings tests (0x1b, 0x1a, 0x19 and 0x18), so the next pass sets every
                // view.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty state, which these flags do not cover, so it is
        // invalidated on its own.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding's flags or the included binding still
            // need a pass.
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
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.search.vm.SearchManagerVm) variable);
        }
        else {
            // Any other id leaves the model unchanged and returns false, telling the caller that
            // this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.search.vm.SearchManagerVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside 0x1a, 0x19 and 0x18, so a new view model makes the pass reread both
            // ints and bind the adapter again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields: 0 is adapter.loadState, 1 is emptyState, 2 is the included empty view. Each
        // handler marks its bit only for fieldId 0 and ignores other ids.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapterLoadState((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyState((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 2 :
                return onChangeEmptyView((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapterLoadState(cn.galvizo.acg.feedback.utils.ObservableIntX ViewModelAdapterLoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(cn.galvizo.acg.feedback.utils.ObservableIntX ViewModelEmptyState, int fieldId) {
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during the pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchManagerVm viewModel = mViewModel;
        ObservableIntX viewModelAdapterLoadState = null;
        LoadMoreFooter viewModelAdapter = null;
        int viewModelEmptyStateGetValue = 0;
        int viewModelAdapterLoadStateGetValue = 0;

        // 0x1a means emptyState, viewModel or full rebind. 0x19 means loadState, viewModel or full
        // rebind. 0x1b covers both.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: if only loadState changed, the flags are 0x1, and 0x1 & 0x1a is 0, so
            // emptyState is not read again; only the 0x19 branch runs.
            if ((dirtyFlags & 0x1aL) != 0) {

                    ObservableInt viewModelEmptyState = null;
                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.getEmptyState();
                    }
                    // Re-registered on every read, so a new viewModel's emptyState is observed in
                    // place of the old one.
                    updateRegistration(1, viewModelEmptyState);


                    if (viewModelEmptyState != null) {
                        // read viewModel.emptyState.get()
                        viewModelEmptyStateGetValue = viewModelEmptyState.get();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }


                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.loadState
                        viewModelAdapterLoadState = viewModelAdapter.loadState;
                    }
                    // The registration is updated even when the value is null, so a missing
                    // adapter or loadState still updates slot 0.
                    updateRegistration(0, viewModelAdapterLoadState);


                    if (viewModelAdapterLoadState != null) {
                        // read viewModel.adapter.loadState.get()
                        viewModelAdapterLoadStateGetValue = viewModelAdapterLoadState.get();
                    }
            }
        }
        // A null viewModel or emptyState gives empty state 0.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emptyView.setEmptyState(viewModelEmptyStateGetValue);
        }
        // The adapter is bound only on a new view model or a full rebind; a loadState change alone
        // (0x1) misses 0x18 and keeps the current adapter.
        if ((dirtyFlags & 0x18L) != 0) {

            BindAdapters.bindRecyclerView(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null view model, adapter or loadState, the recycler view gets state 0.
            this.recyclerView.setStat(viewModelAdapterLoadStateGetValue);
        }
        // The included binding runs last, so the empty state set above takes effect in this same
        // pass.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter.loadState
        flag 1 (0x2L): viewModel.emptyState
        flag 2 (0x4L): emptyView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
