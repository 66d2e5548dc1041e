/*
 * Connects a TvPageVm to the page. The model's list adapter goes to the pull list, its filter
 * adapter to the plain RecyclerView, its state to the included empty view, and the list adapter's
 * loadState to the pull list's stat. Setters and observable callbacks set bits in mDirtyFlags (0x1
 * loadState, 0x2 state, 0x4 included binding, 0x8 model, 0x10 all) and request a rebind.
 * executeBindings then updates only what those bits cover and finishes by running the included
 * binding. Invalidation, pending checks and the lifecycle owner are also forwarded to the included
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.tv.vm.TvPageVm;
import cn.galvizo.acg.feedback.utils.ObservableIntX;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.widget.LoadMoreFooter;
import cn.galvizo.widget.PullableRecyclerView;
import cn.galvizo.ycstock.R;

public class TvPageBindingImpl extends TvPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 includes empty_view, whose binding is placed at index 3 of the 4-slot array
        // that mapBindings fills.
        sIncludes.setIncludes(0, new String[]{"empty_view"}, new int[]{3}, new int[]{R.layout.empty_view});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TvPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TvPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: 0 is loadState, 1 is state and 2 is the included binding.
        super(bindingComponent, root, 3
                , (EmptyViewBinding) bindings[3]
                , (PullableRecyclerView) bindings[2]
                , (RecyclerView) bindings[1]
        );
        // Links the included binding to this one, so that its rebinds are driven from this
        // binding.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pullRecyclerView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the empty view.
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
        // Pending work in the included binding counts as pending here as well.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 172 matches the id passed to notifyPropertyChanged in setViewModel.
        if (172 == variableId) {
            setViewModel((TvPageVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData bindings in the included layout observe the same owner.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable TvPageVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask of executeBindings (0x1b, 0x1a, 0x18, 0x19), so a new model
            // refreshes everything.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIndexChanged((ObservableIntX) object, fieldId);
            case 1:
                return onStatChanged((ObservableIntX) object, fieldId);
            case 2:
                return onEmptyViewChanged((EmptyViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onIndexChanged(ObservableIntX ObservableIntX0, int fieldId) {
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

    private boolean onStatChanged(ObservableIntX ObservableIntX1, int fieldId) {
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

    private boolean onEmptyViewChanged(EmptyViewBinding EmptyViewBinding2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x4 is in none of executeBindings' masks. It only makes the binding pending,
                    // so that the pass reaches executeBindingsOn(emptyView).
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel.listAdapter.loadState.get()
        int stat = 0;
        // mViewModel.state.get()
        int mViewModelState = 0;
        LoadMoreFooter mViewModelListAdapter = null;
        BindDataProvider mViewModelFilterAdapter = null;
        TvPageVm mViewModel = this.mViewModel;
        ObservableInt mViewModelState1 = null;
        ObservableIntX mViewModelListAdapterLoadState = null;

        // 0x1b is the union of the three masks below: a change to the model, the state or
        // loadState, or a full invalidation.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x1a: the state ObservableInt is fetched again on a model or state change.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (mViewModel != null) {
                    mViewModelState1 = mViewModel.getState();
                }

                // Registers state as local field 1. With no model, null is registered, which
                // detaches the listener.
                updateRegistration(1, mViewModelState1);

                if (mViewModelState1 != null) {
                    mViewModelState = mViewModelState1.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                if (mViewModel != null) {
                    mViewModelFilterAdapter = mViewModel.getFilterAdapter();
                }
            }
            // 0x19 contains 0x18, so whenever the adapters are rebound below,
            // mViewModelListAdapter has already been fetched. A loadState change alone (0x1)
            // re-reads it but does not rebind the adapters.
            if ((dirtyFlags & 0x19L) != 0) {

                if (mViewModel != null) {
                    mViewModelListAdapter = mViewModel.getListAdapter();
                }

                if (mViewModelListAdapter != null) {
                    mViewModelListAdapterLoadState = mViewModelListAdapter.loadState;
                }
                // loadState is observed as local field 0, so a change sets 0x1 and only setStat
                // runs on the next pass.
                updateRegistration(0, mViewModelListAdapterLoadState);

                if (mViewModelListAdapterLoadState != null) {
                    stat = mViewModelListAdapterLoadState.get();
                }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // With no model, or no state object, the empty view receives 0.
            this.emptyView.setEmptyState(mViewModelState);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindAdapters.bindRecyclerView(this.pullRecyclerView, mViewModelListAdapter);
            BindAdapters.bindRecyclerView(this.recyclerView, mViewModelFilterAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.pullRecyclerView.setStat(stat);
        }
        // The included binding's pending work runs last, after its empty state has been set here.
        executeBindingsOn(emptyView);
    }
}
