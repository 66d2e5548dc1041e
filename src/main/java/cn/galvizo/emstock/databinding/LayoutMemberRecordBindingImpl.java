/*
 * Data-binding implementation for the member record layout: it maps the inflated view tree into
 * fixed slots, tracks which inputs changed in a bit mask, and pushes values from a MemberRecordVM
 * into the views when the framework calls executeBindings. Setting the view model, or a change in
 * its status observable, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the mask, reads only what the set bits need, and updates the included empty
 * view and the RecyclerView. Invalidation, lifecycle owner and pending-binding checks are
 * forwarded to the included empty-view binding so it stays in step.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.main.component.MemberRecordVM;
import cn.galvizo.acg.feedback.utils.ObservableIntX;
import cn.galvizo.widget.LoadMoreFooter;
import cn.galvizo.ycstock.R;

public class LayoutMemberRecordBindingImpl extends LayoutMemberRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five view slots in total; slot 0 (the root) includes the empty_view layout, whose
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"empty_view"},
                new int[]{2},
                new int[]{R.layout.empty_view});
        // Views that have ids but no bound expressions go into slots 3 and 4; the RecyclerView
        // (slot 1) and the root (slot 0) are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
    }

    /**
     * Bits: 0x1 status observable changed, 0x2 included empty view changed, 0x4 view model
     * replaced, 0x8 full refresh. The constructor's invalidateAll replaces the initial -1 with
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutMemberRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutMemberRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: index 0 is the view model's status observable and index 1
        // is the included empty view, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (EmptyViewBinding) bindings[2]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[3]
        );
        // Registers the included binding as a child, so it is rebound and tracked together with
        // this one.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask checked in executeBindings, so a full invalidation
            // reapplies every binding, including the background colour that is set only on this
            // bit.
            mDirtyFlags = 0x8L;
        }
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
        // A pending rebind in the included empty view also counts as pending here.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 187 is accepted, as the view model; any other id leaves state unchanged
        // and returns false.
        if (187 == variableId) {
            setVm((MemberRecordVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MemberRecordVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 alone makes executeBindings reread both the status and the adapter, because both
            // masks 0xd and 0xc contain it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // fieldId 0 means the whole observable changed; other property ids return false,
                // so no rebind is scheduled.
                return onChangeEmptyViewStatus((ObservableIntX) object, fieldId);
            case 1:
                return onChangeEmptyView((EmptyViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyViewStatus(ObservableIntX EmptyViewStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyView(EmptyViewBinding EmptyView, int fieldId) {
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
        int emptyViewStatusValue = 0;
        LoadMoreFooter vmRecordAdapter = null;
        ObservableInt emptyViewStatus = null;
        MemberRecordVM vm = mVm;

        // 0xd covers status (0x1), view model (0x4) and full refresh (0x8). For example, a status
        // change alone gives dirtyFlags 0x1, so the status is reread and pushed to the empty view
        // while the adapter is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.getStatus()
                emptyViewStatus = vm.getStatus();
            }
            // Re-registers local field 0 against the current status observable, so a new view
            // model's status is watched and a null one drops the old listener.
            updateRegistration(0, emptyViewStatus);

            if (emptyViewStatus != null) {
                // read vm.getStatus().get()
                emptyViewStatusValue = emptyViewStatus.get();
            }
            // The adapter is read only when the view model itself changed or on a full refresh; a
            // status-only change leaves vmRecordAdapter null and skips the 0xc branch below.
            if ((dirtyFlags & 0xcL) != 0 && vm != null) {
                // read vm.getRecordAdapter()
                vmRecordAdapter = vm.getRecordAdapter();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The empty view's background colour is fixed, so it is applied only on a full
            // refresh.
            this.emptyView.getRoot().setBackgroundColor(getColorFromResource(getRoot(), R.color.sp106));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.emptyView.setCount(emptyViewStatusValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindAdapters.bindRecyclerView(this.recyclerView, vmRecordAdapter);
        }
        // Runs the included empty view's own pending bindings after its count has been set above.
        executeBindingsOn(emptyView);
    }
}
