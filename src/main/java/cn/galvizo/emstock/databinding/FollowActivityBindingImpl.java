/*
 * Binds a follow screen's views to a FollowVm and to the shared theme map, and keeps an included
 * empty-state binding in step. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, re-reads only the inputs
 * whose bits are set, and pushes them into the views. The local field ids passed to
 * updateRegistration must match the cases in onFieldChange. invalidateAll sets the one bit that
 * every branch tests, so the first pass after construction writes every view.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public class FollowActivityBindingImpl extends FollowActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include of the empty_view layout, which is placed at binding
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {3},
            new int[] {R.layout.empty_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Maps the inflated tree into a four-slot array and hands it to the private constructor.
     */
    public FollowActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 holds the EmptyViewBinding, slot 2 the recycler view, slot 1 the title bar and slot 0
     * the root layout. The 4 passed to super is the number of observable local fields, ids 0 to 3.
     */
    private FollowActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (cn.galvizo.emstock.databinding.EmptyViewBinding) bindings[3]
            , (cn.galvizo.widget.PullableRecyclerView) bindings[2]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        // Links the included binding to this one, so rebind requests from the empty view are
        // routed through this binding.
        setContainedBinding(this.emptyView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, leaving the tags free for
        // other code.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the full-refresh bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20 appears in every mask that executeBindings tests (0x21, 0x36, 0x32, 0x34 and
        // 0x30), so this one bit forces every branch. The included binding is invalidated as well,
        // because its views are bound separately.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when either this binding's flags or the empty view's are nonzero,
        // since executeBindings also runs the child.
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
        // Only id 172 is handled, and it routes to setVm. Any other id returns false and stores
        // nothing.
        if (172 == variableId) {
            setVm((cn.galvizo.acg.follow.vm.FollowVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.galvizo.acg.follow.vm.FollowVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x36, 0x32, 0x34 and 0x30, so a new vm re-reads the adapter,
            // load state and state and re-attaches the adapter. Theme colors are left alone,
            // because mask 0x21 lacks this bit.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is the theme map, 1 the adapter
        // load state, 2 the vm state and 3 the empty view. Any other index returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeStatCount((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 2 :
                return onChangeTabCount((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 3 :
                return onChangeEmptyView((cn.galvizo.emstock.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> Theme, int fieldId) {
        // Only a whole-object change (fieldId 0) marks bit 0x1. Notifications for other property
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatCount(cn.galvizo.acg.feedback.utils.ObservableIntX StatCount, int fieldId) {
        // Same rule: bit 0x2 drives only the load-state branch, mask 0x32.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabCount(cn.galvizo.acg.feedback.utils.ObservableIntX TabCount, int fieldId) {
        // Bit 0x4 drives the vm.state branch, mask 0x34, which ends in setEmptyState.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(cn.galvizo.emstock.databinding.EmptyViewBinding EmptyView, int fieldId) {
        // Bit 0x8 marks this binding dirty, so hasPendingBindings returns true until the next
        // executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.follow.vm.FollowVm vm = mVm;
        cn.galvizo.acg.feedback.utils.ObservableIntX vmState = null;
        cn.galvizo.widget.LoadMoreFooter vmAdapter = null;
        java.lang.Integer themeNav1 = null;
        int themeT1Int = 0;
        int themeB1Int = 0;
        int themeL2Int = 0;
        int vmStateGet = 0;
        int vmAdapterLoadStateGet = 0;

        // Example: a theme change sets 0x1. Since 0x1 & 0x21 is nonzero and 0x1 & 0x36 is 0, only
        // the theme lookups and the color setters run.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> theme = cn.galvizo.acg.helper.theme.Theme.themeValues;
            // Registers on whatever Theme.themeValues holds now, so a replaced instance is the one observed.
            updateRegistration(0, theme);

            java.util.HashMap<java.lang.String,java.lang.Integer> themeGet = null;
            if (theme != null) {
                // read Theme.themeValues.get()
                themeGet = theme.get();
            }

            java.lang.Integer themeT1 = null;
            java.lang.Integer themeB1 = null;
            java.lang.Integer themeL2 = null;
            // A null map leaves all four Integers null. safeUnbox below turns a null into 0, so a
            // missing key or map yields color 0 rather than an exception.
            if (themeGet != null) {
                // read Theme.themeValues.get().get("t1")
                themeT1 = themeGet.get("t1");
                // read Theme.themeValues.get().get("b1")
                themeB1 = themeGet.get("b1");
                // read Theme.themeValues.get().get("nav_1")
                themeNav1 = themeGet.get("nav_1");
                // read Theme.themeValues.get().get("l2")
                themeL2 = themeGet.get("l2");
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get().get("t1"))
                themeT1Int = androidx.databinding.ViewDataBinding.safeUnbox(themeT1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get().get("b1"))
                themeB1Int = androidx.databinding.ViewDataBinding.safeUnbox(themeB1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get().get("l2"))
                themeL2Int = androidx.databinding.ViewDataBinding.safeUnbox(themeL2);
        }
        // The outer mask 0x36 is the union of the inner masks 0x32 and 0x34. Example: a vm.state
        // change (0x4) skips the adapter reads and refreshes only the state.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {

                // A null vm leaves vmAdapter null and its load state at 0.
                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }

                androidx.databinding.ObservableInt vmAdapterLoadState = null;
                if (vmAdapter != null) {
                    // read vm.adapter.loadState
                    vmAdapterLoadState = vmAdapter.loadState;
                }
                // Passing null here drops the previous observer, so a replaced adapter stops
                // triggering rebinds.
                updateRegistration(1, vmAdapterLoadState);

                if (vmAdapterLoadState != null) {
                    // read vm.adapter.loadState.get()
                    vmAdapterLoadStateGet = vmAdapterLoadState.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.state
                    vmState = vm.getState();
                }
                // Registers on the current vm.state, or unregisters on null, in which case
                // vmStateGet stays 0.
                updateRegistration(2, vmState);

                if (vmState != null) {
                    // read vm.state.get()
                    vmStateGet = vmState.get();
                }
            }
        }
        // Runs for bits 0x4, 0x10 or 0x20, and passes 0 when vm or its state is null.
        if ((dirtyFlags & 0x34L) != 0) {
            this.emptyView.setEmptyState(vmStateGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.rootLayout.setBackgroundColor(themeB1Int);
            // The nav color is unboxed only here, so the title bar gets a color-0 drawable when
            // that key is missing.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(themeNav1)));
            this.titleBar.setTitle_bottom_color(themeL2Int);
            this.titleBar.setTitle_txt_color(themeT1Int);
        }
        // The adapter is re-attached only when vm changes or on a full refresh (0x30), not on
        // every load-state change.
        if ((dirtyFlags & 0x30L) != 0) {
            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.recyclerView, vmAdapter);
        }
        // A load-state change (0x2) only pushes the new value into the recycler view.
        if ((dirtyFlags & 0x32L) != 0) {
            this.recyclerView.setStat(vmAdapterLoadStateGet);
        }
        // Runs the empty view's own pending bindings after this one's, including the state just
        // set on it.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): vm.adapter.loadState
        flag 2 (0x4L): vm.state
        flag 3 (0x8L): emptyView
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
