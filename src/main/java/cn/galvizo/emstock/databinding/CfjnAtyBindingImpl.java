/*
 * Binds a screen with a title bar, a pullable group list, a second list and an included
 * empty-state layout to a CfjnVm. Setters and observed changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes those bits, reads the adapters and two observable ints
 * from the view model, then writes colours, adapters, load state and empty state. The included
 * empty-view binding is invalidated, checked and executed together with this one, and gets the
 * same lifecycle owner.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.jn.vm.CfjnVm;
import cn.galvizo.acg.feedback.utils.ObservableIntX;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.widget.LoadMoreFooter;
import cn.galvizo.widget.PullableRecyclerView;
import cn.galvizo.ycstock.R;

public class CfjnAtyBindingImpl extends CfjnAtyBinding {

    /**
     * The root layout (index 0) includes empty_view, whose binding takes slot 6 of the 9-slot
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"empty_view"}
                , new int[]{6}
                , new int[]{R.layout.empty_view});
        // vYear and clPop have ids but no binding expressions; they take slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vYear, 7);
        sViewsWithIds.put(R.id.clPop, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The -1 start value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CfjnAtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CfjnAtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 for the theme, 1 for the group load state, 2 for the state
        // count and 3 for the included empty view, matching onFieldChange. rootLayout receives
        // slot 8 (id clPop) and footerDivider slot 7 (id vYear), while the real root, slot 0, is
        // kept only in mboundView0.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[8]
                , (EmptyViewBinding) bindings[6]
                , (PullableRecyclerView) bindings[4]
                , (RecyclerView) bindings[5]
                , (TitleBar) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (View) bindings[7]
        );
        // setContainedBinding makes this binding the parent of the included one, so rebind
        // requests from the empty view go through this binding.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags of the bound views; footerDivider and rootLayout are id-only
        // views and are left as they are.
        this.pullableRecyclerView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        this.titleText.setTag(null);
        this.headerDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (172 == variableId) {
            setVm((CfjnVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable CfjnVm Vm) {
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeThemeTheme((ObservableField<Theme>) object, fieldId);
            case 1:
                return onChangeGroupAdapterStat((ObservableIntX) object, fieldId);
            case 2:
                return onChangeStateObservableCount((ObservableIntX) object, fieldId);
            case 3:
                return onChangeEmptyView((EmptyViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThemeTheme(ObservableField<Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change in the group adapter's loadState sets 0x2, which only mask 0x32 (inside the outer
     * 0x36) includes, so only the stat passed to setStat is recomputed.
     */
    private boolean onChangeGroupAdapterStat(ObservableIntX GroupAdapterStat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which only mask 0x34 includes, so only the empty-state value is re-read and passed
     * to the empty view.
     */
    private boolean onChangeStateObservableCount(ObservableIntX StateObservableCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyView(EmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
        int backgroundLevel2 = 0;
        int backgroundLevel1 = 0;
        BindDataProvider periodAdapter = null;
        int stateObservableCount = 0;
        LoadMoreFooter groupAdapter = null;
        int groupAdapterStat = 0;
        int textLevel1 = 0;
        CfjnVm vm = this.vm;

        if ((dirtyFlags & 0x20L) != 0) {
            textLevel1 = Theme.t1;
            backgroundLevel1 = Theme.b1;
            backgroundLevel2 = Theme.b2;
        }
        // The outer mask 0x36 is the union of the three inner masks. Each inner block reads one
        // value from vm and leaves it at null or 0 when vm or its field is null.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {

                if (vm != null) {
                    // read vm.periodAdapter
                    periodAdapter = vm.getPeriodAdapter();
                }
            }
            // groupAdapter is read here rather than under 0x30. Any flags that pass 0x30 also pass
            // 0x32, so it is always loaded before the adapters are bound below.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableInt loadState = null;

                if (vm != null) {
                    // read vm.groupAdapter
                    groupAdapter = vm.getGroupAdapter();
                }

                if (groupAdapter != null) {
                    // read vm.groupAdapter.loadState
                    loadState = groupAdapter.loadState;
                }
                // Moves slot 1's listener to the current loadState, or removes it when there is
                // none, so only the current adapter's state triggers rebinds.
                updateRegistration(1, loadState);

                if (loadState != null) {
                    groupAdapterStat = loadState.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableInt stateObservable = null;

                if (vm != null) {
                    // read vm.stateObservable
                    stateObservable = vm.getStateObservable();
                }
                updateRegistration(2, stateObservable);

                if (stateObservable != null) {
                    stateObservableCount = stateObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Hands the new count to the included binding; the executeBindingsOn call at the end
            // of this method then runs that binding's pending work.
            this.emptyView.setEmptyState(stateObservableCount);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // b1 fills the root and the second list, b2 the header divider, and t1 colours the
            // title bar and title text.
            this.mboundView0.setBackgroundColor(backgroundLevel1);
            this.recyclerView.setBackgroundColor(backgroundLevel1);
            this.titleBar.setTitle_txt_color(textLevel1);
            BindAdapters.bindTextColor(this.titleText, textLevel1);
            this.headerDivider.setBackgroundColor(backgroundLevel2);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // pullableRecyclerView gets the group adapter (a LoadMoreFooter) and recyclerView the
            // period adapter.
            BindAdapters.bindRecyclerView(this.pullableRecyclerView, groupAdapter);
            BindAdapters.bindRecyclerView(this.recyclerView, periodAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // With no vm, no group adapter or no loadState, the stat passed here is 0.
            this.pullableRecyclerView.setStat(groupAdapterStat);
        }
        // Runs after this binding's own writes, so the included empty view applies any state set
        // above in the same pass.
        ViewDataBinding.executeBindingsOn(this.emptyView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }
}
