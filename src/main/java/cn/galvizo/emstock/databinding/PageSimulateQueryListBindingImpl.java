/*
 * Binds a query view model to a page that holds a calendar include, three title-row includes, a
 * pull-to-refresh list and a progress bar. Observable changes and setViewModel set bits in
 * mDirtyFlags and request a rebind. executeBindings copies and clears those bits, passes the view
 * model's adapter and infos list to the recycler view, and shows only the title row that matches
 * queryType. Invalidation, pending-binding checks and the lifecycle owner are passed on to the
 * four included bindings, and each pass ends by flushing them after this binding's own views have
 * been updated.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.act.em.simulate.query.SimulateQueryViewModel;
import cn.galvizo.ycstock.R;

/**
 * Dirty bits are 0x1 theme, 0x2 infos, 0x4 queryType, 0x8 calendar include, 0x10 view model and
 * 0x20 full refresh; 0x40 to 0x800 are set only inside executeBindings to record comparison
 * results.
 */
public class PageSimulateQueryListBindingImpl extends PageSimulateQueryListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: 0 root layout, 1 recycler, 2 to 5 the included layouts
        // listed below, 6 pull-to-refresh and 7 progress bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 0 is the parent that contains the includes. The three arrays pair each include tag
        // with its slot and layout resource by position, so they must keep the same length and
        // order.
        sIncludes.setIncludes(0, 
            new String[] {"v_simulate_query_calendar", "v_simulate_deal_title", "v_simulate_order_title", "v_simulate_transfer_flow_title"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.v_simulate_query_calendar, R.layout.v_simulate_deal_title, R.layout.v_simulate_order_title, R.layout.v_simulate_transfer_flow_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptr_layout, 6);
        sViewsWithIds.put(R.id.progress_loading, 7);
    }
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final VSimulateDealTitleBinding mboundView3;
    @Nullable
    private final VSimulateOrderTitleBinding mboundView4;
    @Nullable
    private final VSimulateTransferFlowTitleBinding mboundView5;

    public PageSimulateQueryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PageSimulateQueryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (VSimulateQueryCalendarBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (com.jingchen.pulltorefresh.PullToRefreshLayout) bindings[6]
            , (com.jingchen.pulltorefresh.PullableRecyclerView) bindings[1]
            );
        // Each include is linked to this binding as its container, so a rebind requested by the
        // include is routed through this binding.
        setContainedBinding(this.calendarBinding);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.mboundView3 = (VSimulateDealTitleBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (VSimulateOrderTitleBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (VSimulateTransferFlowTitleBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets a full refresh for this binding only; the includes keep their own
                // dirty flags and are invalidated one by one below.
                mDirtyFlags = 0x20L;
        }
        calendarBinding.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or any include still has unflushed changes, checking the
        // calendar, deal, order and transfer-flow titles in that order.
        if (calendarBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the variable id this binding maps to its view model; any other id leaves nothing
        // set and returns false.
        if (172 == variableId) {
            setViewModel((SimulateQueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SimulateQueryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is part of the 0x36, 0x32, 0x34 and 0x30 masks, so a new view model
            // re-reads infos, the adapter and queryType.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include receives the same lifecycle owner as this binding.
        calendarBinding.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 theme, 1 infos, 2 queryType and 3 calendar include; each handler sets
        // its one bit only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeRecords((androidx.databinding.ObservableArrayList<cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo>) object, fieldId);
            case 2 :
                return onChangeTabIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCalendar((VSimulateQueryCalendarBinding) object, fieldId);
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
    private boolean onChangeRecords(androidx.databinding.ObservableArrayList<cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo> Records, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabIndex(androidx.databinding.ObservableInt TabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendar(VSimulateQueryCalendarBinding Calendar, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimulateQueryViewModel viewModel = mViewModel;
        int bgColor = 0;
        androidx.databinding.ObservableArrayList<cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo> viewModelInfos = null;
        cn.galvizo.acg.act.em.simulate.query.SimulateQueryListAdapter viewModelAdapter = null;
        androidx.databinding.ObservableInt viewModelQueryType = null;
        int viewModelQueryTypeGet = 0;
        boolean queryTypeIs1 = false;
        boolean queryTypeIs2 = false;
        boolean queryTypeIs3 = false;
        int queryType1ViewVISIBLEViewGONE = 0;
        int queryType2ViewVISIBLEViewGONE = 0;
        int queryType3ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x20L) != 0) {

                // read Theme.b1
                bgColor = cn.galvizo.acg.helper.theme.Theme.b1;
        }
        if ((dirtyFlags & 0x36L) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.infos
                        viewModelInfos = viewModel.infos;
                    }
                    // Registering slot 1 makes later changes to the infos list call
                    // onChangeRecords.
                    updateRegistration(1, viewModelInfos);
            }
            // The adapter has no observable, so only a new view model or a full refresh re-reads
            // it.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.queryType
                        viewModelQueryType = viewModel.queryType;
                    }
                    // Registering slot 2 makes later changes to queryType call onChangeTabIndex.
                    updateRegistration(2, viewModelQueryType);


                    // A null view model or null queryType leaves the value at 0, which matches
                    // none of 1, 2 or 3.
                    if (viewModelQueryType != null) {
                        // read viewModel.queryType.get()
                        viewModelQueryTypeGet = viewModelQueryType.get();
                    }


                    // read (viewModel.queryType.get()) == (2)
                    queryTypeIs2 = (viewModelQueryTypeGet) == (2);
                    // read (viewModel.queryType.get()) == (1)
                    queryTypeIs1 = (viewModelQueryTypeGet) == (1);
                    // read (viewModel.queryType.get()) == (3)
                    queryTypeIs3 = (viewModelQueryTypeGet) == (3);
                if ((dirtyFlags & 0x34L) != 0) {
                    if(queryTypeIs2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(queryTypeIs1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(queryTypeIs3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read (viewModel.queryType.get()) == (3) ? View.VISIBLE : View.GONE
                    queryType3ViewVISIBLEViewGONE = queryTypeIs3 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read (viewModel.queryType.get()) == (2) ? View.VISIBLE : View.GONE
                    queryType2ViewVISIBLEViewGONE = queryTypeIs2 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read (viewModel.queryType.get()) == (1) ? View.VISIBLE : View.GONE
                    queryType1ViewVISIBLEViewGONE = queryTypeIs1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The background takes Theme.b1 only on a full refresh.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(bgColor));
        }
        // Example: queryType 2 shows only the order title. 1 shows the deal title, 3 shows the
        // transfer-flow title, and any other value hides all three.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.getRoot().setVisibility(queryType1ViewVISIBLEViewGONE);
            this.mboundView4.getRoot().setVisibility(queryType2ViewVISIBLEViewGONE);
            this.mboundView5.getRoot().setVisibility(queryType3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindRecyclerAdapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The infos list goes to the recycler whenever infos, the view model or a full refresh
            // is dirty.
            cn.galvizo.acg.share.binding.BindingAdapters.bindRecyclerData(this.recyclerView, viewModelInfos);
        }
        // The includes are flushed last, after this binding has set the title rows' visibility.
        executeBindingsOn(calendarBinding);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
