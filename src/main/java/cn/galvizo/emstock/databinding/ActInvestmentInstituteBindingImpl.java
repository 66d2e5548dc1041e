/*
 * Binds InvestmentInstituteVM to the screen: theme colors from Theme.themeValues paint the root
 * and title bar, the view model's adapter and its load state drive the recycler view, and its
 * state counter feeds the included empty view. Each input sets one bit in mDirtyFlags, through
 * setViewModel or onFieldChange, and requestRebind then schedules executeBindings. That method
 * snapshots and clears the bits and refreshes only the views whose mask matches. Observables are
 * re-registered under local ids 0 to 2 each time they are read, and the included binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package cn.galvizo.emstock.databinding;

import cn.galvizo.bind.BindAdapters;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.investmentinstitute.vm.InvestmentInstituteVM;
import cn.galvizo.acg.feedback.utils.ObservableIntX;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.widget.LoadMoreFooter;
import cn.galvizo.widget.PullableRecyclerView;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class ActInvestmentInstituteBindingImpl extends ActInvestmentInstituteBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"empty_view"},
            new int[] {3},
            new int[] {R.layout.empty_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags: 0x1 theme colors, 0x2 adapter stat, 0x4 counter, 0x8 empty view, 0x10 view model, 0x20 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Collects the four bound objects from the inflated root, using sIncludes to place the
     * included binding, and hands them to the private constructor.
     */
    public ActInvestmentInstituteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The indices must match the mapping: 1 is the title bar, 2 the list and 3 the empty view; a
     * mismatch would fail the casts.
     */
    private ActInvestmentInstituteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (EmptyViewBinding) bindings[3]
            , (PullableRecyclerView) bindings[2]
            , (TitleBar) bindings[1]
            );
        // Attaches the included binding to this one so the two can be rebound together.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate views during mapping.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Forces the first full bind, since neither the view model nor the theme has been read
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 alone is enough, because every rebind mask includes it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated as well, so its own views are fully bound on the next pass.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included one has dirty bits; the lock covers
        // only the read of the local flags.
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
        // Any other id is left alone and returns false, which tells the caller the variable does
        // not belong to this binding.
        boolean variableSet = true;
        // 187 is the variable id of the bound view model
        if (187 == variableId) {
            setViewModel((InvestmentInstituteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InvestmentInstituteVM viewModel) {
        // Only bit 0x10 is set, so the next pass re-reads the adapter, load state and counter
        // (masks 0x30, 0x32 and 0x34) but skips the theme colors, because 0x10 & 0x21 is 0.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that its view model property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to the include so both bindings observe with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 match the updateRegistration calls in executeBindings: 0 is the theme
        // map, 1 the load state and 2 the counter. A true result marks the change as one that
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<HashMap<String, Integer>>) object, fieldId);
            case 1 :
                return onChangeVmStat((ObservableIntX) object, fieldId);
            case 2 :
                return onChangeVmCounter((ObservableIntX) object, fieldId);
            case 3 :
                return onChangeEmptyView((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<HashMap<String, Integer>> Theme, int fieldId) {
        // Field id 0 means the whole observable changed; any other property id returns false and
        // changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStat(ObservableIntX vmStat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass re-read the adapter and push the load state,
                    // through mask 0x32.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCounter(ObservableIntX vmCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 makes the next pass re-read the counter and hand it to the empty
                    // view, through mask 0x34.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(EmptyViewBinding emptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is recorded here and makes hasPendingBindings report pending work.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvestmentInstituteVM vm = viewModel;
        // Defaults apply when the view model, adapter or observables are null: the counter and
        // load state fall back to 0 and the theme colors to null.
        int vmCounterGet = 0;
        ObservableIntX vmCounter = null;
        int vmStatGet = 0;
        ObservableInt vmStat = null;
        LoadMoreFooter vmHAdapter = null;
        ObservableField<HashMap<String, Integer>> themeColors = null;
        HashMap<String, Integer> themeColorsGet = null;
        Integer aTheme1Get = null;
        Integer aBackground1Get = null;
        Integer aNavigation1Get = null;
        Integer aLineColor2Get = null;
        int aTheme1GetSafeUnbox = 0;
        int aLineColor2GetSafeUnbox = 0;

        // Runs on a theme change or a full invalidate. For example, after setViewModel alone the
        // flags are 0x10, 0x10 & 0x21 is 0, and the colors already applied are kept.
        if ((dirtyFlags & 0x21L) != 0) {
                // read Theme.themeValues
                themeColors = Theme.themeValues;
                // Registering on each read keeps slot 0 attached to the current theme observable;
                // a null observable detaches the listener.
                updateRegistration(0, themeColors);

                if (themeColors != null) {
                    // read Theme.themeValues.get()
                    themeColorsGet = themeColors.get();
                }

                // A missing map leaves all four colors null, and so does a missing key for its own
                // color.
                if (themeColorsGet != null) {
                    aTheme1Get = themeColorsGet.get("t1");
                    aBackground1Get = themeColorsGet.get("b1");
                    aNavigation1Get = themeColorsGet.get("nav_1");
                    aLineColor2Get = themeColorsGet.get("l2");
                }

                aTheme1GetSafeUnbox = safeUnbox(aTheme1Get);
                aLineColor2GetSafeUnbox = safeUnbox(aLineColor2Get);
        }
        // Runs on a load-state change, a new view model or a full invalidate; a null view model or
        // adapter leaves the state at 0 and detaches slot 1.
        if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.getAdapter()
                    vmHAdapter = vm.getAdapter();
                }

                // read vm.getAdapter().stat
                vmStat = (vmHAdapter != null) ? vmHAdapter.loadState : null;
                updateRegistration(1, vmStat);

                if (vmStat != null) {
                    // read vm.getAdapter().stat.get()
                    vmStatGet = vmStat.get();
                }
        }
        // Runs on a counter change, a new view model or a full invalidate; a null view model gives
        // the empty view a counter of 0.
        if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.getState()
                    vmCounter = vm.getState();
                }
                updateRegistration(2, vmCounter);

                if (vmCounter != null) {
                    // read vm.getState().get()
                    vmCounterGet = vmCounter.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // Hands the counter to the included binding, which applies it during its own pass
            // below.
            this.emptyView.setCounter(vmCounterGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Colors may be null when the key or map is absent and are unboxed safely to 0.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(safeUnbox(aBackground1Get)));
            // Color b1 fills the root and nav_1 fills the title bar, each turned into a color
            // drawable.
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(safeUnbox(aNavigation1Get)));
            // Color l2 sets the title bar's bottom color and t1 its text color.
            this.titleBar.setTitle_bottom_color(aLineColor2GetSafeUnbox);
            this.titleBar.setTitle_txt_color(aTheme1GetSafeUnbox);
        }
        // The adapter is rebound only for a new view model or a full invalidate; a load-state
        // change alone (0x2) leaves it in place.
        if ((dirtyFlags & 0x30L) != 0) {
            BindAdapters.bindRecyclerView(this.recyclerView, vmHAdapter);
        }
        // The load state reaches the list whenever the state itself, the view model or the whole
        // binding changes.
        if ((dirtyFlags & 0x32L) != 0) {
            this.recyclerView.setStat(vmStatGet);
        }
        // The include runs last, after setCounter has given it the latest value.
        executeBindingsOn(emptyView);
    }
}
