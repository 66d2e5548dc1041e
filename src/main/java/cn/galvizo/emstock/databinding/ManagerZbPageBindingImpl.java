/*
 * Generated data binding that connects a view model to the page. The view model's empty state
 * drives the included empty view, its live adapter is set on the pull list, and the adapter's load
 * state sets the list's state. Two observables are watched through registrations 0 and 1, and
 * their changes only set dirty bits. executeBindings then re-reads the view model, re-points the
 * registrations and pushes values to the views before running the child binding.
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

/**
 * Binds the view model's list adapter to the pull list and its empty state to the included empty
 * view. Dirty bits: 0x1 is registration 0 (emptyState), 0x2 registration 1 (adapter.loadState),
 * 0x4 the included empty view, 0x8 viewModel, 0x10 invalidate all.
 */
public class ManagerZbPageBindingImpl extends ManagerZbPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root (index 0) and fills binding slot 2, next to the list in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"empty_view"}, new int[]{2}, new int[]{R.layout.empty_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ManagerZbPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ManagerZbPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (EmptyViewBinding) bindings[2]
            , (cn.galvizo.widget.PullableRecyclerView) bindings[1]
            );
        // Registers the child so that lifecycle changes and rebinds reach it through this binding.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask used by executeBindings (0x19, 0x1a, 0x18), so a full
                // invalidate redoes every block.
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
        // A child with work left keeps the whole page pending even when this binding's own bits
        // are clear.
        return emptyView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.galvizo.acg.act.manager.vm.ManagerZbVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cn.galvizo.acg.act.manager.vm.ManagerZbVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setAuthorId(@Nullable String authorId) {
        this.mAuthorId = authorId;
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to a whole observable, field id 0, is tracked; any other field id is
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            switch (localFieldId) {
                case 0: mDirtyFlags |= 0x1L; return true;
                case 1: mDirtyFlags |= 0x2L; return true;
                case 2: mDirtyFlags |= 0x4L; return true;
            }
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
        cn.galvizo.acg.act.manager.vm.ManagerZbVM viewModel = mViewModel;
        cn.galvizo.acg.feedback.utils.ObservableIntX emptyState = null;
        int emptyStateValue = 0;
        cn.galvizo.widget.LoadMoreFooter adapter = null;
        cn.galvizo.acg.feedback.utils.ObservableIntX loadState = null;
        int loadStateValue = 0;
        // Runs on an emptyState change, a view model change or a full invalidate.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                emptyState = viewModel.getEmptyState();
                adapter = viewModel.getLiveAdapter();
            }
            // Moves watch slot 0 to the current observable. With a null view model it is passed
            // null and stops watching, and emptyStateValue stays 0.
            updateRegistration(0, emptyState);
            if (emptyState != null) {
                emptyStateValue = emptyState.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The adapter is fetched here only when the first block did not run. Example: when
            // only loadState changed, dirty is 0x2, so the 0x19 check fails and this block gets
            // the adapter itself before reading loadState.
            if (adapter == null && viewModel != null) {
                adapter = viewModel.getLiveAdapter();
            }
            // With no adapter there is no load state to watch, and the list's state is then set to
            // 0.
            loadState = adapter != null ? adapter.loadState : null;
            updateRegistration(1, loadState);
            if (loadState != null) {
                loadStateValue = loadState.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.emptyView.setEmptyState(emptyStateValue);
        }
        // The adapter is rebound only on invalidate all or a viewModel change.
        if ((dirtyFlags & 0x18L) != 0) {
            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.recyclerView.setStat(loadStateValue);
        }
        // Runs after setEmptyState so that the child binds the value this pass just gave it.
        executeBindingsOn(emptyView);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
