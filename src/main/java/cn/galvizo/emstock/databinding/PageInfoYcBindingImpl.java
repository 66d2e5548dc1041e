/*
 * Concrete binding for the info page: it feeds a GoodsValueHelper's page adapter, load state and
 * count into the pull-enabled list and the included empty view. The count and the adapter's
 * load-state observables are watched; their changes, or replacing the view model, set bits in
 * mDirtyFlags and schedule a rebind. executeBindings snapshots and clears the mask, rereads only
 * the values the set bits need, applies the matching view updates, and finally runs the empty
 * view's own bindings. Invalidation, lifecycle owner and pending-binding checks are forwarded to
 * the included empty view.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.main.vm.GoodsValueHelper;
import cn.galvizo.acg.feedback.utils.ObservableIntX;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.widget.PullableRecyclerView;
import cn.galvizo.widget.LoadMoreFooter;
import cn.galvizo.ycstock.R;

public class PageInfoYcBindingImpl extends PageInfoYcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: root in 0, the list in 1, and the included empty_view binding in 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"empty_view"},
                new int[]{2},
                new int[]{R.layout.empty_view});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 theme, 0x2 load state, 0x4 count, 0x8 empty view, 0x10 view model replaced, 0x20
     * full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public PageInfoYcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageInfoYcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching onFieldChange: 0 theme, 1 load state, 2 count, 3 empty view.
        super(bindingComponent, root, 4
                , (EmptyViewBinding) bindings[2]
                , (PullableRecyclerView) bindings[1]
        );
        setContainedBinding(this.emptyView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask below, so a full refresh reapplies everything, including the
            // background colour.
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
        // Only id 187 is accepted, as the view model; any other id returns false.
        if (187 == variableId) {
            setViewModel((GoodsValueHelper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodsValueHelper ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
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
                return onChangeViewModelTheme((ObservableField<Theme>) object, fieldId);
            case 1:
                return onChangeViewModelStat((ObservableIntX) object, fieldId);
            case 2:
                return onChangeViewModelCount((ObservableIntX) object, fieldId);
            case 3:
                return onChangeEmptyView((EmptyViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTheme(ObservableField<Theme> ViewModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStat(ObservableIntX ViewModelStat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableIntX ViewModelCount, int fieldId) {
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
        ObservableInt viewModelStat = null;
        LoadMoreFooter viewModelPageAdapter = null;
        int viewModelCountValue = 0;
        int viewModelStatValue = 0;
        int backgroundColor = 0;
        GoodsValueHelper viewModel = mViewModel;
        ObservableIntX viewModelCount = null;

        // 0x36 covers load state, count, view model and full refresh; the two inner blocks split
        // it so that each rereads only its own source.
        if ((dirtyFlags & 0x36L) != 0) {
            // 0x32 example: a load-state change gives dirtyFlags 0x2, so the adapter and its state
            // are reread but the count block (0x34) is skipped.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPageAdapter()
                    viewModelPageAdapter = viewModel.getPageAdapter();
                }

                if (viewModelPageAdapter != null) {
                    // read viewModel.pageAdapter.stat
                    viewModelStat = viewModelPageAdapter.loadState;
                }
                updateRegistration(1, viewModelStat);

                if (viewModelStat != null) {
                    // read viewModel.pageAdapter.stat.get()
                    viewModelStatValue = viewModelStat.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCount()
                    viewModelCount = viewModel.getCount();
                }
                // Re-registers local field 2 against the current count; a null view model drops
                // the old listener.
                updateRegistration(2, viewModelCount);

                if (viewModelCount != null) {
                    // read viewModel.count.get()
                    viewModelCountValue = viewModelCount.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The background colour is read from Theme.b1 and applied only on a full refresh.
            backgroundColor = Theme.b1;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.emptyView.setCount(viewModelCountValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.recyclerView.setBackgroundColor(backgroundColor);
        }
        // 0x30 is a subset of 0x32, so whenever this runs viewModelPageAdapter has already been
        // read above.
        if ((dirtyFlags & 0x30L) != 0) {
            BindAdapters.bindRecyclerView(this.recyclerView, viewModelPageAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Passes the raw load-state value to the list; it is 0 when the view model, adapter or
            // state is null.
            this.recyclerView.setStat(viewModelStatValue);
        }
        // Runs last, after the empty view's count has been set.
        executeBindingsOn(emptyView);
    }
}
