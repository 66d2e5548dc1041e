/*
 * Binds a screen holding a title bar, a pullable recycler view and an included empty-state layout
 * to a ZuHeDtVm. Four observable slots feed dirty bits: slot 0 the current theme, slot 1 the
 * adapter's loadState, slot 2 the view model's count and slot 3 the included binding.
 * executeBindings takes a snapshot of the bits, re-reads only the view-model parts whose bits are
 * set, and re-points each slot at the observable it just read. It then pushes the values into the
 * views and finally runs the included binding's own pass.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ZuHeDtAtyBindingImpl extends ZuHeDtAtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the bindings array; the entry places the layout under index 0 tagged
        // empty_view, inflated from R.layout.empty_view, as a binding at bindings[3].
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {3},
            new int[] {R.layout.empty_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZuHeDtAtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 the root, 1 the title bar, 2 the recycler view and 3 the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZuHeDtAtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 gives observable slots 0 to 3, the same ids onFieldChange switches on.
        super(bindingComponent, root, 4
            , (EmptyViewBinding) bindings[3]
            , (cn.galvizo.widget.PullableRecyclerView) bindings[2]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        // Registers the included binding as a child so its change notices and rebind requests are
        // routed through this binding.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // The field initializer set all ones; invalidateAll replaces that with 0x20, a bit found
        // in every mask executeBindings tests (0x36, 0x34, 0x32, 0x30, 0x21).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so a full rebind also rebinds the empty view when
        // executeBindingsOn runs it.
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
        // Pending work in the included binding counts as pending here, so anything waiting on this
        // binding also waits for the empty view.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 172 is accepted; any other id returns false.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.jn.vm.ZuHeDtVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.jn.vm.ZuHeDtVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in the 0x36, 0x34, 0x32 and 0x30 masks but not 0x21, so a new view model
            // re-reads count, adapter and stat and rebinds the adapter while the title colour is
            // left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes with the same owner as this one.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onStatChanged((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 2 :
                return onEmptyTypeChanged((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 3 :
                return onEmptyViewChanged((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyViewChanged(EmptyViewBinding EmptyViewChanged, int fieldId) {
        // fieldId 0 means the whole object changed; other property ids return false and set no
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in none of the masks below; the included binding still gets its
                    // own pass from executeBindingsOn at the end of every pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyTypeChanged(cn.galvizo.acg.feedback.utils.ObservableIntX EmptyTypeChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: the count changes, bit 0x4 is set, and the next pass finds it in
                    // 0x36 and 0x34 only, so it re-reads the count and calls setEmptyState while
                    // the adapter blocks are skipped.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatChanged(cn.galvizo.acg.feedback.utils.ObservableIntX StatChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass re-read the adapter and its loadState and call
                    // setStat, but not bindRecyclerView, whose 0x30 mask lacks it.
                    mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock, so changes during the pass land in the next one.
            mDirtyFlags = 0;
        }
        int stat = 0;
        int emptyType = 0;
        // With a null view model, emptyType and stat stay 0 and the adapter stays null, and those
        // values are still pushed into the views.
        cn.galvizo.acg.act.jn.vm.ZuHeDtVm viewModel = mViewModel;
        cn.galvizo.widget.SingleSelectAdapter viewModelJydtAdapter = null;
        cn.galvizo.acg.feedback.utils.ObservableIntX viewModelJydtAdapterStat = null;
        int colort1 = 0;
        ObservableInt viewModelEmptyType = null;

        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.getCount()
                viewModelEmptyType = (viewModel != null) ? viewModel.getCount() : null;
                // Re-registers slot 2 on each read so it follows a replaced view model or count
                // object; a null argument drops the old registration.
                updateRegistration(2, viewModelEmptyType);
                if(viewModelEmptyType != null) {
                    // read viewModel.getCount().get()
                    emptyType = viewModelEmptyType.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.getAdapter()
                viewModelJydtAdapter = (viewModel != null) ? viewModel.getAdapter() : null;
                if (viewModelJydtAdapter != null) {
                    // read viewModel.getAdapter().stat
                    viewModelJydtAdapterStat = viewModelJydtAdapter.loadState;
                }
                // Called even when the adapter is missing, so slot 1 is released instead of
                // watching an older adapter's loadState.
                updateRegistration(1, viewModelJydtAdapterStat);
                if (viewModelJydtAdapterStat != null) {
                    // read viewModel.getAdapter().stat.get()
                    stat = viewModelJydtAdapterStat.get();
                }
            }
        }
        // 0x21: initial pass or a theme change; slot 0 is registered on ThemeUtil.currentTheme here.
        if ((dirtyFlags & 0x21L) != 0) {
            updateRegistration(0, cn.galvizo.acg.util.ThemeUtil.currentTheme);
            // read Theme.t1
            colort1 = Theme.t1;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.emptyView.setEmptyState(emptyType);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The adapter is attached only on the initial pass or a view-model change, so
            // loadState or count changes never reattach it.
            BindAdapters.bindRecyclerView(this.recyclerView, viewModelJydtAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.recyclerView.setStat(stat);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The title color is applied on the initial pass and again on a theme change.
            this.titleBar.setTitle_txt_color(colort1);
        }
        // Runs after setEmptyState above, so the included binding binds the new state within this
        // same pass.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): viewModel.JydtAdapter.loadState
        flag 2 (0x4L): viewModel.emptyType
        flag 3 (0x8L): emptyView
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
      flag mapping end*/
}
