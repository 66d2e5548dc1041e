/*
 * Binds a simulate-revoke screen to a SimulateRevokeViewModel and to static Theme colours, and
 * drives an included order-title layout as a child binding. The view model (set directly or
 * through setModel), the observed order list and the registered current theme each set a bit in
 * mDirtyFlags. executeBindings reads and clears those bits under the lock, applies theme colours
 * on bit 0x1 or 0x8, and pushes the adapter and order list to the recycler view. It then runs the
 * included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the
 * included binding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.em.simulate.revoke.SimulateRevokeListAdapter;
import cn.galvizo.acg.act.em.simulate.revoke.SimulateRevokeViewModel;
import cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;

public class ActSimulateRevokeBindingImpl extends ActSimulateRevokeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        // Six slots: the root in slot 0 includes v_simulate_order_title, whose binding lands in
        // slot 3, while the pull-to-refresh layout and progress bar are found by id into slots 4
        // and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"v_simulate_order_title"},
            new int[] {3},
            new int[] {cn.galvizo.ycstock.R.layout.v_simulate_order_title});
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(cn.galvizo.ycstock.R.id.ptr_layout, 4);
        sViewIds.put(cn.galvizo.ycstock.R.id.progress_loading, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mHeaderLayout;
    @Nullable
    private final cn.galvizo.emstock.databinding.VSimulateOrderTitleBinding mTitleBinding;

    public ActSimulateRevokeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private ActSimulateRevokeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[5]
            , (com.jingchen.pulltorefresh.PullToRefreshLayout) bindings[4]
            , (com.jingchen.pulltorefresh.PullableRecyclerView) bindings[2]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        this.mHeaderLayout = (android.widget.LinearLayout) bindings[0];
        this.mHeaderLayout.setTag(null);
        this.mTitleBinding = (cn.galvizo.emstock.databinding.VSimulateOrderTitleBinding) bindings[3];
        // Marking the title binding as contained routes its rebind requests through this binding.
        setContainedBinding(this.mTitleBinding);
        this.mRecyclerView.setTag(null);
        this.mTitleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also invalidates the included title binding so a full rebind repaints it; executeBindings
     * runs it through executeBindingsOn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mTitleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included title binding counts as pending here too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so both bindings use the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.em.simulate.revoke.SimulateRevokeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 re-reads the adapter and order list from the new model; a null model pushes null for
     * both.
     */
    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.em.simulate.revoke.SimulateRevokeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThemeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeViewModelOrders((androidx.databinding.ObservableArrayList<cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is ThemeUtil.currentTheme, registered in executeBindings; its change sets 0x1, which
     * repaints the header and title bar without a full rebind.
     */
    private boolean onChangeThemeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An all-properties change on the order list sets 0x2, which re-pushes the list but not the
     * adapter.
     */
    private boolean onChangeViewModelOrders(androidx.databinding.ObservableArrayList<cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo> ViewModelOrders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        SimulateRevokeViewModel viewModel = mViewModel;
        int t1 = 0;
        // Theme colours are applied only when bit 0x1 or 0x8 is set. The zero defaults in the else
        // branch are never used.
        long themeFlags = dirtyFlags & 0x9L;
        int b2;
        int l2;
        int nav1;
        if (themeFlags != 0) {
            // Re-registering slot 0 on each theme pass keeps onChangeThemeTheme listening to the
            // current theme field.
            updateRegistration(0, cn.galvizo.acg.util.ThemeUtil.currentTheme);
            t1 = Theme.t1;
            b2 = Theme.b2;
            l2 = Theme.l2;
            nav1 = Theme.nav_1;
        } else {
            b2 = 0;
            l2 = 0;
            nav1 = 0;
        }
        ObservableArrayList<SimulateQryInfo> viewModelOrders = null;
        SimulateRevokeListAdapter viewModelAdapter = null;
        // Example: a list-only change (0x2) passes this 0xe test but not 0xc, so the list is
        // re-read and re-pushed while the adapter stays null and unpushed.
        long ordersFlags = dirtyFlags & 0xeL;
        if (ordersFlags != 0) {
            viewModelAdapter = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.adapter : null;
            if (viewModel != null) {
                viewModelOrders = viewModel.items;
            }
            // With a null model this passes null, which drops any listener left on a previous
            // order list.
            updateRegistration(1, viewModelOrders);
        }
        if (themeFlags != 0) {
            ViewBindingAdapter.setBackground(this.mHeaderLayout, Converters.convertColorToDrawable(b2));
            this.mTitleBar.setTitle_txt_color(t1);
            this.mTitleBar.setTitle_bottom_color(l2);
            ViewBindingAdapter.setBackground(this.mTitleBar, Converters.convertColorToDrawable(nav1));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindRecyclerAdapter(this.mRecyclerView, viewModelAdapter);
        }
        if (ordersFlags != 0) {
            BindingAdapters.bindRecyclerData(this.mRecyclerView, viewModelOrders);
        }
        // Runs the included title binding's pending work in the same pass, after this binding's
        // own views.
        executeBindingsOn(mTitleBinding);
    }
    // bit 0: theme, bit 1: order list, bit 2: view model, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Routing through setViewModel leaves mModel and mViewModel holding the same object and sets
     * bit 0x4 for the rebind.
     */
    @Override
    public void setModel(@androidx.annotation.Nullable cn.galvizo.acg.act.em.simulate.revoke.SimulateRevokeViewModel model) {
        this.mModel = model;
        setViewModel(model);   // the screen sets "model"; the bindings read the view model
    }

}
