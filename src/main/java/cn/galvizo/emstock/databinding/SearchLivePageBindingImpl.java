/*
 * Binds the live search page to a SearchLiveVm. The vm's adapter goes to the recycler view, the
 * adapter's load state to the recycler's stat, and the vm's state to the included empty view's
 * toggle type. Dirty bits are 0x1 load state, 0x2 vm state, 0x4 the empty view, 0x8 the vm and
 * 0x10 a full rebind, and executeBindings tests combined masks so each view is touched only when
 * one of its inputs changed. The included empty view binding is invalidated, checked, executed and
 * given the lifecycle owner along with this one.
 */
package cn.galvizo.emstock.databinding;

import cn.galvizo.bind.BindAdapters;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.search.vm.SearchLiveVm;
import cn.galvizo.acg.feedback.utils.ObservableIntX;
import cn.galvizo.widget.LoadMoreFooter;
import cn.galvizo.widget.PullableRecyclerView;
import cn.galvizo.ycstock.R;

public class SearchLivePageBindingImpl extends SearchLivePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three bindings in all: the root at index 0 includes empty_view, whose binding
        // lands at index 2, and the recycler view is index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"empty_view"}
            , new int[] {2}
            , new int[] {R.layout.empty_view});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1L;

    public SearchLivePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchLivePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed slots: 0 for the adapter's load state, 1 for the vm state and 2
        // for the empty view binding.
        super(bindingComponent, root, 3
            , (EmptyViewBinding) bindings[2]
            , (PullableRecyclerView) bindings[1]
        );
        // Makes this binding the parent of the included empty view binding.
        setContainedBinding(this.emptyView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the empty view.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // Id 184 is the vm; any other id is refused and changes nothing.
        if (184 == variableId) {
            setVm((SearchLiveVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable SearchLiveVm Vm) {
        this.vm = Vm;
        synchronized (this) {
            // 0x8 is part of the masks 0x1a, 0x19 and 0x18, so a new vm redoes all three view
            // updates.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStatChanged((ObservableIntX) object, fieldId);
            case 1:
                return onCountChanged((ObservableIntX) object, fieldId);
            case 2:
                return onEmptyViewChanged((EmptyViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onStatChanged(ObservableIntX stat, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCountChanged(ObservableIntX count, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onEmptyViewChanged(EmptyViewBinding EmptyView, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int vmIntToggleType = 0;
        ObservableIntX statObj = null;
        SearchLiveVm vmObj = vm;
        ObservableInt vmToggleType = null;
        LoadMoreFooter vmAdapter = null;
        int statObjInt = 0;

        // 0x1a matches a state change, a new vm or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vmObj != null) {
                    // read vm.getState()
                    vmToggleType = vmObj.getState();
                }
                // Re-registers slot 1 on the vm's current state; with a null vm or state, the slot
                // observes nothing and the toggle type stays 0.
                updateRegistration(1, vmToggleType);


                if (vmToggleType != null) {
                    // read vm.state.get()
                    vmIntToggleType = vmToggleType.get();
                }
        }
        // 0x19 matches a load state change, a new vm or a full rebind. The adapter is read here
        // because 0x18 is a subset of 0x19, so every pass that binds the adapter has run this
        // block. Example: a load state change alone gives 0x1, which runs setStat but not
        // bindRecyclerView, since 0x1 & 0x18 is 0.
        if ((dirtyFlags & 0x19L) != 0) {



                if (vmObj != null) {
                    // read vm.getAdapter()
                    vmAdapter = vmObj.getAdapter();


                    if (vmAdapter != null) {
                        // read vm.getAdapter().stat
                        statObj = vmAdapter.loadState;
                    }
                }
                // Slot 0 follows the current adapter's loadState and becomes empty when there is
                // no vm or adapter.
                updateRegistration(0, statObj);


                if (statObj != null) {
                    // read vm.getAdapter().stat.get()
                    statObjInt = statObj.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emptyView.setToggleType(vmIntToggleType);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindAdapters.bindRecyclerView(this.recyclerView, vmAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.recyclerView.setStat(statObjInt);
        }
        // Runs the included binding's pending pass inside this one, after its toggle type has been
        // set.
        ViewDataBinding.executeBindingsOn(emptyView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }
}
