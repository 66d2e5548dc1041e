/*
 * Binds a GuanDianVM to a recycler view and an included empty view. setViewModel and two observed
 * ints, the model's status and its adapter's loadState, set bits in mDirtyFlags. executeBindings
 * takes those bits, re-reads only the affected values and re-registers observers on whatever
 * objects are now current. It then pushes status into the empty view, the adapter into the
 * recycler view and loadState into setStat. The included binding is invalidated, checked and given
 * the lifecycle owner together with this one, and it is bound last in every pass.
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

import cn.galvizo.acg.act.manager.vm.GuanDianVM;
import cn.galvizo.acg.feedback.utils.ObservableIntX;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.widget.PullableRecyclerView;
import cn.galvizo.widget.LoadMoreFooter;
import cn.galvizo.ycstock.R;

public class GuanDianPageBindingImpl extends GuanDianPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots; the root in slot 0 includes the empty_view layout as slot 2, which
        // mapBindings turns into an EmptyViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"empty_view"}, new int[]{2}, new int[]{R.layout.empty_view});
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public GuanDianPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private GuanDianPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is loadState, 1 is status and 2 is the empty view binding, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 3
                , (EmptyViewBinding) bindings[2]
                , (PullableRecyclerView) bindings[1]
        );
        setContainedBinding(this.emptyView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // A full rebind cascades to the included binding so that both apply every value again.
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
        // The child's pending work also counts, since it is bound as part of this binding's pass.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((GuanDianVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuanDianVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableIntX viewModelAdapter2LoadState = null;
        LoadMoreFooter viewModelAdapter2 = null;
        int viewModelStatusGet = 0;
        int viewModelAdapter2LoadStateGet = 0;
        GuanDianVM viewModel = this.viewModel;

        // 0x1b covers loadState, status, viewModel or full rebind, and the inner masks split it:
        // 0x1a re-reads status and 0x19 re-reads adapter and loadState. If only loadState changed
        // (0x1), only the 0x19 block runs, so setStat gets the new value while setEmptyState and
        // bindRecyclerView are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableInt viewModelStatus = null;

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                // This runs even when status is null, so slot 1 follows the current object rather
                // than one left over from an earlier view model.
                updateRegistration(1, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter2 = viewModel.getAdapter();
                }


                if (viewModelAdapter2 != null) {
                    // read viewModel.adapter2.loadState
                    viewModelAdapter2LoadState = viewModelAdapter2.loadState;
                }
                // The same applies to slot 0 and loadState; a null view model or adapter leaves
                // the bound value 0.
                updateRegistration(0, viewModelAdapter2LoadState);


                if (viewModelAdapter2LoadState != null) {
                    // read viewModel.adapter2.loadState.get()
                    viewModelAdapter2LoadStateGet = viewModelAdapter2LoadState.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.emptyView.setEmptyState(viewModelStatusGet);
        }
        // The adapter is rebound only when the view model is replaced or on full rebind, not on
        // every loadState change.
        if ((dirtyFlags & 0x18L) != 0) {
            BindAdapters.bindRecyclerView(this.recyclerView, viewModelAdapter2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.recyclerView.setStat(viewModelAdapter2LoadStateGet);
        }
        // The child's bindings run after setEmptyState has been pushed into it, so the new state
        // is drawn in this same pass.
        executeBindingsOn(emptyView);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.adapter2.loadState
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): emptyView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/

    private boolean onChangeEmptyView(EmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapter2LoadState(ObservableIntX ViewModelAdapter2LoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableIntX ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler accepts only fieldId 0, the id for any change of the whole object, then sets
     * its bit and returns true; other property ids are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter2LoadState((ObservableIntX) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((ObservableIntX) object, fieldId);
            case 2 :
                return onChangeEmptyView((EmptyViewBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding observes with the same lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }
}
