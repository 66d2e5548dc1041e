/*
 * Binds a pull-to-refresh list page with an included empty-state layout to a JydtVM. The view
 * model's adapter goes to the recycler view, the adapter's load state to setStat, and the status
 * observable to the included binding's setEmptyState. Changes set bits in mDirtyFlags, and
 * executeBindings applies only the affected parts before it always runs the included binding's own
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also forward to that included
 * binding.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.ycstock.R;

public class JydtPageBindingImpl extends JydtPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 3 bound views; at root index 0 the layout empty_view is included, and its
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {2},
            new int[] {R.layout.empty_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills 3 slots: 0 the root, 1 the recycler view, 2 the included empty-view
     * binding.
     */
    public JydtPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private JydtPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: slot 0 the adapter load state, slot 1 the status observable, slot 2 the
        // included binding.
        super(bindingComponent, root, 3
            , (EmptyViewBinding) bindings[2]
            , (cn.galvizo.widget.PullableRecyclerView) bindings[1]
            );
        // Registers emptyView as a child, so its changes reach onFieldChange slot 2.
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
                mDirtyFlags = 0x20L;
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
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setExtraVm((cn.galvizo.acg.act.jn.vm.JNExtraVm) variable);
        }
        else if (172 == variableId) {
            setVm((cn.galvizo.acg.act.jn.vm.JydtVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings never reads mExtraVm, so storing it sets no bit and schedules no pass.
     */
    public void setExtraVm(@Nullable cn.galvizo.acg.act.jn.vm.JNExtraVm ExtraVm) {
        this.mExtraVm = ExtraVm;
    }
    @Override
    public void setVm(@Nullable cn.galvizo.acg.act.jn.vm.JydtVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included binding follows the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAdapterStat((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 1 :
                return onChangeVmStatusObservable((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 2 :
                return onChangeEmptyView((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatusObservable(cn.galvizo.acg.feedback.utils.ObservableIntX VmStatusObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterStat(cn.galvizo.acg.feedback.utils.ObservableIntX VmAdapterStat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in none of the masks in executeBindings, so a child change only leads to the
     * executeBindingsOn call at the end.
     */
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.jn.vm.JydtVM vm = mVm;
        androidx.databinding.ObservableInt vmStatusObservable = null;
        cn.galvizo.widget.SingleSelectAdapter vmAdapter = null;
        int vmAdapterStatJavaLangObjectNull = 0;
        cn.galvizo.acg.feedback.utils.ObservableIntX vmAdapterStat = null;
        int vmStatusObservableJavaLangObjectNull = 0;

        // 0x33 gates both reads; the inner masks split it so each observable is reread only when
        // it, the view model or invalidateAll changed.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read Vm.statusObservable
                    vmStatusObservable = vm.getStatusObservable();
                }
                updateRegistration(1, vmStatusObservable);


                if (vmStatusObservable != null) {
                    // read Vm.statusObservable.get()
                    vmStatusObservableJavaLangObjectNull = vmStatusObservable.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read Vm.adapter
                    vmAdapter = vm.getAdapter();
                }


                if (vmAdapter != null) {
                    // read Vm.adapter.stat
                    vmAdapterStat = vmAdapter.loadState;
                }
                updateRegistration(0, vmAdapterStat);


                if (vmAdapterStat != null) {
                    // read Vm.adapter.stat.get()
                    vmAdapterStatJavaLangObjectNull = vmAdapterStat.get();
                }
            }
        }
        // Example: statusObservable set to 3 raises bit 0x2, so setEmptyState(3) runs while the
        // adapter and setStat are skipped.
        if ((dirtyFlags & 0x32L) != 0) {

                this.emptyView.setEmptyState(vmStatusObservableJavaLangObjectNull);
        }
        // 0x30 is the view model or invalidateAll; a load-state change alone never reattaches the
        // adapter.
        if ((dirtyFlags & 0x30L) != 0) {

            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.recyclerView, vmAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.recyclerView.setStat(vmAdapterStatJavaLangObjectNull);
        }
        // Runs on every pass whatever the bits, so the child's pending work is applied after
        // setEmptyState has been pushed into it.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.adapter.loadState
        flag 1 (0x2L): Vm.statusObservable
        flag 2 (0x4L): emptyView
        flag 4 (0x10L): Vm
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
