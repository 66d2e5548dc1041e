/*
 * Binds the course search page. It hands the view model's course adapter to the recycler view,
 * feeds that adapter's loadState to the recycler, and feeds the view model's status to the
 * included empty view. The loadState observable (slot 0), the status observable (slot 1) and the
 * included empty view binding (slot 2) each set their own dirty bit, setViewModel sets 0x8, and
 * 0x10 means a full refresh. executeBindings takes the bits, runs only the blocks whose mask
 * matches, and then always lets the empty view run its own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to the included binding.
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

import cn.galvizo.acg.act.search.vm.SearchCourseVM;
import cn.galvizo.acg.feedback.utils.ObservableIntX;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.widget.LoadMoreFooter;
import cn.galvizo.widget.PullableRecyclerView;
import cn.galvizo.ycstock.R;

public class SearchCoursePageBindingImpl extends SearchCoursePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) includes the empty_view layout as a nested binding stored at
        // binds[2]; the 3 is the size of the binds array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"empty_view"}
                , new int[]{2}
                , new int[]{R.layout.empty_view});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 loadState, 0x2 status, 0x4 empty view binding, 0x8 view model, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public SearchCoursePageBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private SearchCoursePageBindingImpl(DataBindingComponent component, View view, Object[] binds) {
        // A local field count of 3 covers slots 0 to 2, used by updateRegistration and
        // onFieldChange.
        super(component, view, 3
                , (EmptyViewBinding) binds[2]
                , (PullableRecyclerView) binds[1]);
        // Marks emptyView as a child of this binding, so its bindings are driven from here through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.emptyView);
        this.rootLayout = (ConstraintLayout) binds[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, and each mask in executeBindings contains it, so the next pass
            // re-reads the adapter, loadState and status.
            mDirtyFlags = 16L;
        }
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        // The page still counts as pending while the included empty view has work of its own.
        if (this.emptyView.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 172 is the id setViewModel notifies with; any other id returns false.
        if (172 == variableId) {
            setViewModel((SearchCourseVM) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchCourseVM vm) {
        this.viewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int index, Object observable, int fieldId) {
        // Slots 0 and 1 are the loadState and status observables registered in executeBindings;
        // slot 2 receives changes reported for the emptyView binding.
        switch (index) {
            case 0:
                return onStatChanged((ObservableIntX) observable, fieldId);
            case 1:
                return onCountChanged((ObservableIntX) observable, fieldId);
            case 2:
                return onEmptyViewChanged((EmptyViewBinding) observable, fieldId);
        }
        return false;
    }

    private boolean onStatChanged(ObservableIntX observable, int fieldId) {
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

    private boolean onCountChanged(ObservableIntX observable, int fieldId) {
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

    private boolean onEmptyViewChanged(EmptyViewBinding observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x4 is not tested in executeBindings, but the pass it triggers still ends
                    // with executeBindingsOn(emptyView).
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
        ObservableIntX stat = null;
        SearchCourseVM viewModel = this.viewModel;

        LoadMoreFooter loadMoreFooter = null;
        int statValue = 0;
        // 0x1b covers loadState, status, view model and full refresh. The inner 0x19 leaves out
        // status, so a status-only change skips reading the adapter.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // A null view model or adapter leaves stat null. updateRegistration with null then
                // drops any earlier loadState listener, and statValue stays 0.
                if (viewModel != null) {
                    // read viewModel.courseAdapter
                    loadMoreFooter = viewModel.getCourseAdapter();
                }
                if (loadMoreFooter != null) {
                    // read viewModel.courseAdapter.loadState
                    stat = loadMoreFooter.loadState;
                }
                updateRegistration(0, stat);

                if (stat != null) {
                    statValue = stat.get();
                }
            }
        }
        long statusValue = 0;
        ObservableInt status = null;
        // 0x1a covers status, view model and full refresh. A null status is unregistered the same
        // way, and the empty state becomes 0.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                status = viewModel.getStatus();
            }
            updateRegistration(1, status);


            if (status != null) {
                // read viewModel.status.get()
                statusValue = status.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // status.get() returns an int, so the cast back from the long local loses nothing.
            this.emptyView.setEmptyState((int) statusValue);
        }
        // Each bit in 0x18 is also in 0x19, so loadMoreFooter has already been read whenever this
        // runs. For example, setViewModel alone gives 0x8, which matches 0x1b, 0x19, 0x1a and
        // 0x18, so the adapter, load state and status are all rebound. A loadState change (0x1)
        // reaches only setStat.
        if ((dirtyFlags & 0x18L) != 0) {
            BindAdapters.bindRecyclerView(this.recyclerView, loadMoreFooter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.recyclerView.setStat(statValue);
        }
        // Runs on every pass, whatever bits were set, so the included empty view applies its
        // pending bindings together with this one.
        ViewDataBinding.executeBindingsOn(this.emptyView);
    }
}
