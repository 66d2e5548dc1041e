/*
 * Binds InvestmentInstituteContentVM to the content screen: the view model's adapter and load
 * state drive the recycler view, its state counter feeds the included empty view, and theme colors
 * from Theme.themeValues style only the title bar, not the root. Setters and observable callbacks
 * each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under a lock, re-reads only the sources whose mask matches and re-registers the observables it
 * read. The included binding shares invalidation, lifecycle owner and execution with this one.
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

import cn.galvizo.acg.act.investmentinstitute.vm.InvestmentInstituteContentVM;
import cn.galvizo.acg.feedback.utils.ObservableIntX;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.widget.LoadMoreFooter;
import cn.galvizo.widget.PullableRecyclerView;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class ActInvestmentInstituteContentBindingImpl extends ActInvestmentInstituteContentBinding  {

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

    public ActInvestmentInstituteContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the four bound objects in the inflated root, placing the include with the help of
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActInvestmentInstituteContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the mapping: 1 is the title bar, 2 the list and 3 the empty
        // view.
        super(bindingComponent, root, 4
            , (EmptyViewBinding) bindings[3]
            , (PullableRecyclerView) bindings[2]
            , (TitleBar) bindings[1]
            );
        // Ties the include to this binding so it is rebound from here.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the mapping tags from the views once they have been located.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Schedules the first complete bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so setting it alone refreshes all
                // views.
                mDirtyFlags = 0x20L;
        }
        // Invalidating the include too keeps its first pass complete.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if local bits remain or the include still has work.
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
        // Only the view model id is accepted; every other id returns false.
        boolean variableSet = true;
        // 187 is the variable id of the bound view model
        if (187 == variableId) {
            setViewModel((InvestmentInstituteContentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InvestmentInstituteContentVM viewModel) {
        // Sets bit 0x10. For example, flags of 0x10 match masks 0x30, 0x32 and 0x34 but not 0x21,
        // so the title bar colors are left as they are.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Raises the property change on this binding before the rebind request.
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include follows the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registered observable back to its dirty bit; a true result asks the base class
        // to rebind.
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
        // Only a whole-object change (field id 0) marks the theme dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStat(ObservableIntX vmStat, int fieldId) {
        // A change to the adapter's load state sets 0x2, so the next pass reads it again through
        // mask 0x32.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCounter(ObservableIntX vmCounter, int fieldId) {
        // A change to the counter sets 0x4, and mask 0x34 picks it up on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(EmptyViewBinding emptyView, int fieldId) {
        // Bit 0x8 is kept only as pending work for hasPendingBindings.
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
        // Taking and clearing the flags together means work requested during this pass is not
        // dropped but waits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvestmentInstituteContentVM vm = viewModel;
        // Null sources leave these defaults: 0 for the counter and load state, and null colors
        // that are later unboxed.
        int vmCounterGet = 0;
        ObservableIntX vmCounter = null;
        int vmStatGet = 0;
        ObservableInt vmStat = null;
        LoadMoreFooter vmHAdapter = null;
        ObservableField<HashMap<String, Integer>> themeColors = null;
        HashMap<String, Integer> themeColorsGet = null;
        Integer aThemeGet = null;
        Integer aNavigationGet = null;
        Integer aLineColorGet = null;
        int aThemeGetSafeUnbox = 0;
        int aLineColorGetSafeUnbox = 0;

        // Only a theme change or a full invalidate reads the colors; this screen needs t1, nav_1
        // and l2 and does not use b1.
        if ((dirtyFlags & 0x21L) != 0) {
                // read Theme.themeValues
                themeColors = Theme.themeValues;
                // Re-registering each time ties slot 0 to whichever theme observable is current,
                // and a null one detaches the listener.
                updateRegistration(0, themeColors);

                if (themeColors != null) {
                    // read Theme.themeValues.get()
                    themeColorsGet = themeColors.get();
                }

                // If the map is null, every color stays null; a missing key nulls only its own
                // color.
                if (themeColorsGet != null) {
                    aThemeGet = themeColorsGet.get("t1");
                    aNavigationGet = themeColorsGet.get("nav_1");
                    aLineColorGet = themeColorsGet.get("l2");
                }

                aThemeGetSafeUnbox = safeUnbox(aThemeGet);
                aLineColorGetSafeUnbox = safeUnbox(aLineColorGet);
        }
        // A null view model or adapter leaves the load state at 0 and unregisters slot 1.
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
        // With no view model, the counter stays 0 and slot 2 is unregistered.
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
            // The counter goes to the include before it executes at the end.
            this.emptyView.setCounter(vmCounterGet);
        }
        // Only a new view model or a full invalidate swaps the list's adapter.
        if ((dirtyFlags & 0x30L) != 0) {
            BindAdapters.bindRecyclerView(this.recyclerView, vmHAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The list receives the current load state, or 0 when no adapter is present.
            this.recyclerView.setStat(vmStatGet);
        }
        // Title bar colors: nav_1 for the background drawable, l2 for the bottom color and t1 for
        // the text.
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(safeUnbox(aNavigationGet)));
            this.titleBar.setTitle_bottom_color(aLineColorGetSafeUnbox);
            this.titleBar.setTitle_txt_color(aThemeGetSafeUnbox);
        }
        // Runs the include's bindings after it has received the counter.
        executeBindingsOn(emptyView);
    }
}
