/*
 * Binds a view model of simulated positions to a page made of a frame, a pull-to-refresh list and
 * an error text. Setting the view model, or a change in one of its observables, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then copies the flags and clears them under
 * the lock, and pushes into the views only the values whose bits are set. The list receives the
 * view model's positionsAdapter and its positions list. The error text shows the remark after a
 * fixed label and is visible only when accountLoaded is off, the remark is non-empty and the list
 * is empty.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.act.em.simulate.home.SimulateHomeViewModel;
import cn.galvizo.ycstock.R;

/**
 * Dirty bits are 0x1 theme, 0x2 accountLoaded, 0x4 positions, 0x8 remark, 0x10 view model and 0x20
 * full refresh; 0x40 to 0x200 are set only inside executeBindings, to record which side of a
 * condition was taken.
 */
public class PageSimulateHomeBindingImpl extends PageSimulateHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pull-to-refresh layout is found by id, into slot 3; slots 0 to 2 (frame,
        // recycler, error text) are found by mapBindings through their view tags, so the slot
        // count of 4 must reach index 3.
        sViewsWithIds.put(R.id.ptr_layout, 3);
    }
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public PageSimulateHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a four-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageSimulateHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable local field ids, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.jingchen.pulltorefresh.PullToRefreshLayout) bindings[3]
            , (com.jingchen.pulltorefresh.PullableRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // These tags were only needed for mapBindings to locate the views, so they are cleared
        // once the views are held.
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings applies the theme color and
        // reads every view-model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing replaces any pending bits; 0x20 alone is enough
                // because every branch mask in executeBindings (0x20, 0x30, 0x34, 0x38, 0x3e)
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is still set; executeBindings resets the flags to zero as soon
            // as it has copied them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the variable id this binding maps to its view model; any other id leaves nothing
        // set and returns false.
        if (172 == variableId) {
            setViewModel((SimulateHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SimulateHomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is part of the 0x3e, 0x34, 0x38 and 0x30 masks, so a new view model
            // refreshes the adapter, the list data, the error text and its visibility.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding hear that variable 172 changed before the rebind is queued.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Each case casts the
        // observable and sets one dirty bit. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeShowFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRecords((androidx.databinding.ObservableArrayList<cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo>) object, fieldId);
            case 3 :
                return onChangeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, which is the whole-object change; a notification for
     * a specific property id is ignored and returns false.
     */
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowFlag(androidx.databinding.ObservableBoolean ShowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecords(androidx.databinding.ObservableArrayList<cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo> Records, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(androidx.databinding.ObservableField<java.lang.String> Message, int fieldId) {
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
        // The flags are copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimulateHomeViewModel viewModel = mViewModel;
        int bgColor = 0;
        java.lang.String viewModelRemarkValueErrorTips = null;
        boolean viewModelShowFlagNot = false;
        boolean showEmpty = false;
        java.lang.String viewModelRemark = null;
        boolean viewModelShowFlagNotViewModelRemarkNotEmpty = false;
        int viewModelRecordsSize = 0;
        boolean viewModelRecordsSize0 = false;
        androidx.databinding.ObservableBoolean viewModelShowFlag = null;
        androidx.databinding.ObservableArrayList<cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo> viewModelRecords = null;
        boolean viewModelRemarkNotEmpty = false;
        cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsAdapter viewModelRecordsAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark1 = null;

        // The theme color is read only on a full refresh (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

                // read Theme.b2
                bgColor = cn.galvizo.acg.helper.theme.Theme.b2;
        }
        // This block is entered when any input to the error text's visibility is dirty:
        // accountLoaded, positions, remark, the view model or a full refresh.
        if ((dirtyFlags & 0x3eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showFlag
                    viewModelShowFlag = viewModel.accountLoaded;
                }
                // Registering slot 1 makes later changes of accountLoaded call onChangeShowFlag;
                // passing null drops any earlier listener on that slot.
                updateRegistration(1, viewModelShowFlag);


                // read !viewModel.showFlag.get()
                viewModelShowFlagNot = !(viewModelShowFlag != null ? viewModelShowFlag.get() : false);
            // Records the outcome of the flag test: 0x80 when accountLoaded is off or missing,
            // 0x40 otherwise. Only 0x80 is checked later, to decide whether the remark must be
            // read for visibility.
            if ((dirtyFlags & 0x3eL) != 0) {
                if(viewModelShowFlagNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // positions is registered as slot 2 and kept for bindRecyclerData whenever positions,
            // the view model or a full refresh is dirty.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.records
                        viewModelRecords = viewModel.positions;
                    }
                    updateRegistration(2, viewModelRecords);
            }
            // The label text is rebuilt on remark, view-model or full-refresh changes. A null
            // remark is concatenated by Java as the four letters null after the label.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark1 = viewModel.remark;
                    }
                    updateRegistration(3, viewModelRemark1);


                    if (viewModelRemark1 != null) {
                        // read viewModel.remark.get()
                        viewModelRemark = viewModelRemark1.get();
                    }


                    // read ("数据异常:") + (viewModel.remark.get())
                    viewModelRemarkValueErrorTips = ("数据异常:") + (viewModelRemark);
            }
            // The adapter is a plain field read with no observable, so only a new view model or a
            // full refresh re-reads it.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.recordsAdapter
                        viewModelRecordsAdapter = viewModel.positionsAdapter;
                    }
            }
        }
        // Reached only when accountLoaded was off. The remark is read again here because the 0x38
        // block may not have run, for example when only accountLoaded changed (bit 0x2).
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark1 = viewModel.remark;
                }
                updateRegistration(3, viewModelRemark1);


                if (viewModelRemark1 != null) {
                    // read viewModel.remark.get()
                    viewModelRemark = viewModelRemark1.get();
                }


                // read Util.isNotEmpty(viewModel.remark.get())
                viewModelRemarkNotEmpty = cn.galvizo.acg.util.Util.isNotEmpty(viewModelRemark);
        }
        // With accountLoaded on, the remark result is not consulted and the combined value is
        // false.
        if ((dirtyFlags & 0x3eL) != 0) {

                // read !viewModel.showFlag.get() ? Util.isNotEmpty(viewModel.remark.get()) : false
                viewModelShowFlagNotViewModelRemarkNotEmpty = viewModelShowFlagNot ? viewModelRemarkNotEmpty : false;
            // 0x200 marks that the list size must be read for visibility; 0x100 marks that it can
            // stay unread.
            if ((dirtyFlags & 0x3eL) != 0) {
                if(viewModelShowFlagNotViewModelRemarkNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // positions is read and registered again here because the 0x34 block is skipped when only
        // accountLoaded or the remark changed.
        if ((dirtyFlags & 0x200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.records
                    viewModelRecords = viewModel.positions;
                }
                updateRegistration(2, viewModelRecords);


                // A null list leaves the size at 0, so a missing positions list counts as empty.
                if (viewModelRecords != null) {
                    // read viewModel.records.size()
                    viewModelRecordsSize = viewModelRecords.size();
                }


                // read (viewModel.records.size()) == (0)
                viewModelRecordsSize0 = (viewModelRecordsSize) == (0);
        }
        // Example: accountLoaded false, remark "x" and no positions set 0x80 and then 0x200, and
        // size 0 gives showEmpty true. With two positions it is false. With accountLoaded true it
        // is false without reading the remark or the positions.
        if ((dirtyFlags & 0x3eL) != 0) {

                // the error text shows only while showFlag is off, a remark exists and there are no records
                showEmpty = viewModelShowFlagNotViewModelRemarkNotEmpty ? viewModelRecordsSize0 : false;
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The frame background takes the theme color only on a full refresh.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frameLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(bgColor));
            // The error text gets a fill color from formatColor(10, …) applied to the sp6 color
            // resource, together with the px23 dimension; every other argument to
            // setViewBackground is zero or null.
            java.lang.Integer emptyTextFillColor = cn.galvizo.acg.util.ColorUtils.formatColor(10, getColorFromResource(this.emptyText, R.color.sp6));
            cn.galvizo.acg.widget.nodrawables.Drawables.setViewBackground(this.emptyText, 0, emptyTextFillColor, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.emptyText.getResources().getDimension(R.dimen.px23),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The adapter is attached before the list data in the same pass.
            cn.galvizo.acg.share.binding.BindingAdapters.bindRecyclerAdapter(this.recyclerView, viewModelRecordsAdapter);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindRecyclerData(this.recyclerView, viewModelRecords);
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            // Visibility follows showEmpty through bindGoneUnless whenever any input of that
            // condition changed.
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.emptyText, showEmpty);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The text is updated even while the view is hidden, so it is already current when the
            // view becomes visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelRemarkValueErrorTips);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
