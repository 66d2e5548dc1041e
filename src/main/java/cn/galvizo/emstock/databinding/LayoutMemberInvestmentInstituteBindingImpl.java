/*
 * Binds the member investment institute layout to a MemberInvestmentInstituteVM. The vm's adapter
 * goes to the RecyclerView, and the int held in its state observable goes to the included empty
 * view as its count. Setting the vm, or a change in that observable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then refreshes just the affected views and finally runs the
 * included empty view's own bindings. Background colours are applied only on a full rebind, and
 * invalidation, pending checks and the lifecycle owner are passed on to the included empty view.
 */
package cn.galvizo.emstock.databinding;

import cn.galvizo.bind.BindAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.main.component.MemberInvestmentInstituteVM;
import cn.galvizo.acg.feedback.utils.ObservableIntX;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.ycstock.R;

public class LayoutMemberInvestmentInstituteBindingImpl extends LayoutMemberInvestmentInstituteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots. The empty_view layout included in the root (slot 0) is bound into slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {2},
            new int[] {R.layout.empty_view});
        // These views are found by id rather than by tag: the title in slot 3 and the more icon in
        // slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 state observable changed, 0x2 empty view changed, 0x4 vm set, 0x8 full rebind. All
     * reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LayoutMemberInvestmentInstituteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes,
                sViewsWithIds));
    }

    private LayoutMemberInvestmentInstituteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the state observable and slot 1 for the empty view
        // binding.
        super(bindingComponent, root, 2
                , (EmptyViewBinding) bindings[2]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[3]
        );
        // Registers the included binding as a child of this one.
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
                    // 0x8 is in both masks checked (0xd and 0xc) and drives the background block,
                    // so every view is refreshed.
                    mDirtyFlags = 0x8L;
        }
        // The included empty view is invalidated too, so it also redraws fully.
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
        // Pending work in the included binding also counts, since this binding runs that work at
        // the end of executeBindings.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false.
        if (187 == variableId) {
            setVm((MemberInvestmentInstituteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MemberInvestmentInstituteVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            // Marks 0x4, which makes the next pass re-read both the adapter and the state
            // observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding observes with the same lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountChanged((ObservableIntX) object, fieldId);
            case 1 :
                return onEmptyViewChanged((EmptyViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onCountChanged(ObservableIntX CountObservableIntX, int fieldId) {
        // Only field id 0 marks a change. It sets 0x1 so that the next pass re-reads the count.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyViewChanged(EmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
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
        int androidxDatabindingViewDataBindingSafeUnboxCountGet = 0;
        MemberInvestmentInstituteVM vm = this.vm;
        BindDataProvider recyclerViewAdapter = null;
        ObservableIntX countObservableIntX = null;
        int countGet = 0;


        if ((dirtyFlags & 0xdL) != 0) {

                // The adapter is re-read only for a new vm or a full rebind. A change in the count
                // alone leaves it untouched.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (vm != null) {
                            // read vm.adapter
                            recyclerViewAdapter = vm.getAdapter();
                        }
                }
                if (vm != null) {
                    // read vm.count
                    countObservableIntX = vm.getState();
                }
                // Re-points slot 0 at the vm's current state observable so that its later changes
                // reach onCountChanged. A null vm leaves nothing observed.
                updateRegistration(0, countObservableIntX);


                // With a null vm or a null observable, the count stays 0.
                if (countObservableIntX != null) {
                    // read vm.count.get()
                    countGet = countObservableIntX.get();
                }

                androidxDatabindingViewDataBindingSafeUnboxCountGet = ViewDataBinding.safeUnbox(countGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // The included empty view and this root both use colour sp106. The root background
                // also takes the px32 dimension in two of its options, with the rest zero or null.
                this.emptyView.getRoot().setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.sp106));
                Drawables.setViewBackground(this.rootLayout, 0, ViewDataBinding.getColorFromResource(this.rootLayout, R.color.sp106), 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        this.rootLayout.getResources().getDimension(R.dimen.px32), 0.0F,
                        this.rootLayout.getResources().getDimension(R.dimen.px32), 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                        null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                        null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                        null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                        null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                        null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                        null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Pushes the count into the included empty view whenever it was re-read above.
                this.emptyView.setCount(androidxDatabindingViewDataBindingSafeUnboxCountGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Runs for a new vm or a full rebind. With a null vm, a null adapter is passed.
                BindAdapters.bindRecyclerView(this.recyclerView, recyclerViewAdapter);
        }
        // Runs the included empty view's pending bindings after this pass has set its count.
        executeBindingsOn(emptyView);
    }
}
