/*
 * Binds a SearchGDVM to the search page: the view model's adapter goes to the recycler view, the
 * adapter's load state to the recycler's setStat, and the view model's status to the included
 * empty view. Three observables are local fields: 0 for the load state, 1 for the status and 2 for
 * the included binding, setting bits 0x1, 0x2 and 0x4 when they change. setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings tests masks of these bits, so a load-state change, for
 * example, only calls setStat. The included empty view is invalidated, checked for pending work
 * and bound along with this one.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.widget.LoadMoreFooter;

public class SearchGuanDianPageBindingImpl extends SearchGuanDianPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root layout (index 0) includes empty_view, and its binding lands at index 2 of the
        // array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"empty_view"}
            , new int[] {2}
            , new int[] {cn.galvizo.ycstock.R.layout.empty_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchGuanDianPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchGuanDianPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (cn.galvizo.emstock.databinding.EmptyViewBinding) bindings[2]
            , (cn.galvizo.widget.PullableRecyclerView) bindings[1]
            );
        // Marks emptyView as a child of this binding, so its rebind requests are routed through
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
                // 0x10 alone covers every group, since each mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well; otherwise a full rebind would leave the empty view
        // with stale values.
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
        // Pending work in the included binding counts as pending here too.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is handled; any other id returns false.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.search.vm.SearchGDVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.search.vm.SearchGDVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so a new view model refreshes the
            // adapter, the load state and the status at once.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same owner.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatChanged((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 1 :
                return onTabChanged((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 2 :
                return onEmptyViewChanged((cn.galvizo.emstock.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0, the loadState registered in executeBindings; only field id 0 sets
     * 0x1.
     */
    private boolean onStatChanged(cn.galvizo.acg.feedback.utils.ObservableIntX ViewModelGuandianAdapterLoadStateInIdle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, the status observable; only field id 0 sets 0x2.
     */
    private boolean onTabChanged(cn.galvizo.acg.feedback.utils.ObservableIntX ViewModelEmptyViewEmptyStateInWifiNoNet0DefaultIdx0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 when the included binding changes; that binding is still rebound through
     * executeBindingsOn at the end of every pass.
     */
    private boolean onEmptyViewChanged(cn.galvizo.emstock.databinding.EmptyViewBinding EmptyView, int fieldId) {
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
        synchronized(this) {
            // Bits set by a setter during the pass stay for the next pass, because the field is
            // cleared before anything is read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt tabEmptyStateInWifiNoNet0DefaultIdx0 = null;
        int stat = 0;
        cn.galvizo.acg.act.search.vm.SearchGDVM viewModel = mViewModel;
        int viewModelGuandianAdapterLoadStateInIdle = 0;
        cn.galvizo.acg.feedback.utils.ObservableIntX viewModelGuandianAdapterLoadState = null;
        LoadMoreFooter viewModelGuandianAdapter = null;

        // 0x1b is the union of the two inner masks: 0x1a (status, view model, full pass) and 0x19
        // (load state, view model, full pass).
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel's empty state
                        tabEmptyStateInWifiNoNet0DefaultIdx0 = viewModel.getStatus();
                    }
                    // Re-registering the current status as local field 1 on each pass follows a
                    // swapped view model. With no view model, stat stays 0, and that 0 is passed
                    // to setEmptyState.
                    updateRegistration(1, tabEmptyStateInWifiNoNet0DefaultIdx0);


                    if (tabEmptyStateInWifiNoNet0DefaultIdx0 != null) {
                        stat = tabEmptyStateInWifiNoNet0DefaultIdx0.get();
                    }
            }
            if((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guandianAdapter
                        viewModelGuandianAdapter = viewModel.getGuandianAdapter();
                    }
                    if (viewModelGuandianAdapter != null) {
                        // read viewModel.guandianAdapter.loadState
                        viewModelGuandianAdapterLoadState = viewModelGuandianAdapter.loadState;
                    }
                    // The same applies to the load state as field 0; a null view model or adapter
                    // leaves the state at 0 for setStat.
                    updateRegistration(0, viewModelGuandianAdapterLoadState);


                    if (viewModelGuandianAdapterLoadState != null) {
                        viewModelGuandianAdapterLoadStateInIdle = viewModelGuandianAdapterLoadState.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.emptyView.setEmptyState(stat);
        }
        // Runs only for a new view model or a full pass. Example: a load-state change sets 0x1;
        // 0x1 & 0x19 is non-zero, so setStat runs, but 0x1 & 0x18 is 0, so bindRecyclerView is
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.recyclerView, viewModelGuandianAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.recyclerView.setStat(viewModelGuandianAdapterLoadStateInIdle);
        }
        // Runs the included binding's pending work last, after setEmptyState has given it the new
        // state.
        executeBindingsOn(emptyView);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.guandianAdapter.loadState
        flag 1 (0x2L): viewModel empty state
        flag 2 (0x4L): emptyView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    private  long mDirtyFlags = -1L;
}
