/*
 * Binds a page made of a PullableRecyclerView and an included empty_view layout to a DTVm. The
 * view model's adapter is put on the list, and the adapter's loadState drives the list's setStat.
 * The view model's state drives the empty view's setEmptyState, with slots 1 and 2 watching those
 * two observables. Bits come from setViewModel (0x10), the observables (0x2, 0x4) and
 * invalidateAll (0x20). executeBindings clears them, refreshes only what they cover, then runs the
 * included binding's pending work.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.main.home.vm.DTVm;
import cn.galvizo.acg.feedback.utils.ObservableIntX;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.widget.LoadMoreFooter;
import cn.galvizo.widget.PullableRecyclerView;
import cn.galvizo.ycstock.R;

public class HomeDtPageBindingImpl extends HomeDtPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 3 slots to match mapBindings: empty_view is included into the root
        // at index 0, and its binding is stored at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {2},
            new int[] {cn.galvizo.ycstock.R.layout.empty_view});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeDtPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeDtPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (cn.galvizo.emstock.databinding.EmptyViewBinding) bindings[2]
            , (cn.galvizo.widget.PullableRecyclerView) bindings[1]
            );
        // Makes emptyView a contained binding, so its rebind requests are routed through this
        // binding.
        this.setContainedBinding(this.emptyView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so both bind fully on the next pass.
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
        // Pending work in the included binding also counts as pending for this page.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the viewModel property id; any other id is refused with false.
        if (172 == variableId) {
            setViewModel((DTVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DTVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that it observes with this page's lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeStat((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 2 :
                return onChangeColor((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 3 :
                return onChangeEmptyView((cn.galvizo.emstock.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 3 is the included binding. Its bit 0x8, like onChangeTheme's 0x1, appears in no mask in
     * executeBindings.
     */
    private boolean onChangeEmptyView(cn.galvizo.emstock.databinding.EmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the adapter's loadState, despite the name.
     */
    private boolean onChangeStat(cn.galvizo.acg.feedback.utils.ObservableIntX Stat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, the view model's state, despite the name.
     */
    private boolean onChangeColor(cn.galvizo.acg.feedback.utils.ObservableIntX Color, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DTVm viewModel = mViewModel;
        int emptyState = 0;
        long themeFlags = 0x20L & dirtyFlags;
        // The background comes from the static Theme.b1 and is applied only on a full rebind.
        int backgroundColor = themeFlags != 0L ? Theme.b1 : 0;
        int loadState;
        LoadMoreFooter adapter;
        // 0x36 covers the view model, loadState, state and full rebind.
        if ((0x36L & dirtyFlags) != 0L) {
            // The adapter is fetched only here, so a state-only change (0x4) leaves adapter null.
            // That null is never bound, because bindRecyclerView requires 0x30.
            if ((dirtyFlags & 0x32L) != 0L) {
                if (viewModel != null) {
                    adapter = viewModel.getAdapter();
                } else {
                    adapter = null;
                }
                ObservableInt loadStateOb;
                if (adapter != null) {
                    loadStateOb = adapter.loadState;
                } else {
                    loadStateOb = null;
                }
                // Re-registering follows the current adapter's loadState. With no adapter, slot 1
                // is unregistered and loadState falls back to 0.
                updateRegistration(1, loadStateOb);
                loadState = loadStateOb != null ? loadStateOb.get() : 0;
            } else {
                loadState = 0;
                adapter = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableInt stateOb;
                if (viewModel != null) {
                    stateOb = viewModel.getState();
                } else {
                    stateOb = null;
                }
                // The same holds for state: a null view model unregisters slot 2 and leaves
                // emptyState at 0.
                updateRegistration(2, stateOb);
                if (stateOb != null) {
                    emptyState = stateOb.get();
                }
            }
        } else {
            loadState = 0;
            adapter = null;
        }

        if ((dirtyFlags & 0x34L) != 0L) {
            this.emptyView.setEmptyState(emptyState);
        }
        if (themeFlags != 0L) {
            this.recyclerView.setBackgroundColor(backgroundColor);
        }
        if ((0x30L & dirtyFlags) != 0L) {
            // The adapter is attached only when the view model changes or on a full rebind, not on
            // every load-state change.
            BindAdapters.bindRecyclerView(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.recyclerView.setStat(loadState);
        }

        // Runs the included binding's pending work last, so bits set by setEmptyState above are
        // applied in this same pass.
        executeBindingsOn(emptyView);
    }
}
