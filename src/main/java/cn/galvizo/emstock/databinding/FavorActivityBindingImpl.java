/*
 * Connects the favorites screen to a FavorVm and to the static Theme.themeValues color map through
 * a bit set of dirty flags. Setters and observable callbacks only raise bits in mDirtyFlags and
 * ask for a rebind. executeBindings later copies and clears those bits in one locked step and
 * recomputes only the view properties whose masks they hit. Listeners on the theme map, the
 * adapter's load state and the view model's status are re-registered on each relevant pass, so
 * they follow whichever objects are current. The included empty view binding is invalidated,
 * checked and executed together with this one.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.favor.vm.FavorVm;
import cn.galvizo.acg.feedback.utils.ObservableIntX;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.widget.LoadMoreFooter;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

/**
 * Binds the favorites screen (root, title bar, recycler view and the included empty view) to a
 * FavorVm and to the shared Theme.themeValues color map.
 */
public class FavorActivityBindingImpl extends FavorActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all: slot 0, the root, includes the empty_view layout, and that
        // layout's binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {3},
            new int[] {R.layout.empty_view});
        // No views are mapped by id alone, so every slot comes either from the include or from a
        // tagged view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 声明数据更新标志
    private long mDirtyFlags = -1L;

    public FavorActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into a four-entry array, and the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavorActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title bar, slot 2 the recycler view, slot 3 the empty view binding and
        // slot 0 the root ConstraintLayout; the 4 passed here is the number of observable listener
        // slots used by onFieldChange.
        super(bindingComponent, root, 4
            , (EmptyViewBinding) bindings[3]
            , (cn.galvizo.widget.PullableRecyclerView) bindings[2]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.emptyView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so every view receives its first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough for a full refresh because every mask tested in
                // executeBindings (0x21, 0x32, 0x34, 0x30) contains it.
                mDirtyFlags = 0x20L;
        }
        // The nested binding is refreshed in full as well, so the empty view repaints with this
        // one.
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
        // Work pending in the empty view also counts, because executeBindings ends by running it.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 172 is accepted; any other id changes nothing and returns false.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.favor.vm.FavorVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.favor.vm.FavorVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 hits the adapter, load-state, status and recycler masks but not the theme
            // mask 0x21, so a new view model does not repaint colors.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the theme map,
        // 1 the adapter's load state and 2 the view model's status.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeLoadState((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 2 :
                return onChangeStatus((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 3 :
                return onChangeEmptyView((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> Theme, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableInt send on set;
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadState(cn.galvizo.acg.feedback.utils.ObservableIntX LoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(cn.galvizo.acg.feedback.utils.ObservableIntX Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(EmptyViewBinding EmptyView, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyViewState = 0;
        int viewModelLoadState = 0;
        int titleTextColor = 0;
        int backgroundColor = 0;
        int titleBottomColor = 0;
        java.lang.Integer navColor = null;
        FavorVm viewModel = this.viewModel;
        LoadMoreFooter viewModelAdapter = null;
        ObservableIntX viewModelStatus = null;
        ObservableInt viewModelAdapterLoadState = null;

        // Runs on a theme change (0x1) or a full refresh (0x20). For example, if only the theme
        // map changed, dirtyFlags is 0x1: 0x1 & 0x21 is nonzero while 0x1 & 0x32, 0x34 and 0x30
        // are all zero, so only the colors are recomputed and rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
                ObservableField<HashMap<String, Integer>> themeValues = Theme.themeValues;
                // The registration is redone on every theme pass, even when Theme.themeValues is null.
                // Passing null drops any earlier listener in slot 0.
                updateRegistration(0, themeValues);

                HashMap<String, Integer> themeMap = null;
                if (themeValues != null) {
                    // read Theme.themeValues.get()
                    themeMap = themeValues.get();
                }

                java.lang.Integer textColorValue = null;
                java.lang.Integer backgroundColorValue = null;
                java.lang.Integer bottomColorValue = null;
                if (themeMap != null) {
                    textColorValue = themeMap.get("t1");
                    backgroundColorValue = themeMap.get("b1");
                    navColor = themeMap.get("nav_1");
                    bottomColorValue = themeMap.get("l2");
                }

                // safeUnbox turns a missing key, or a missing map, into color 0.
                titleTextColor = ViewDataBinding.safeUnbox(textColorValue);
                backgroundColor = ViewDataBinding.safeUnbox(backgroundColorValue);
                titleBottomColor = ViewDataBinding.safeUnbox(bottomColorValue);
        }
        // Mask 0x32 covers a load-state change, a new view model or a full refresh. The adapter
        // read here is also bound under mask 0x30, whose bits are a subset of 0x32's, so the
        // adapter is always read before it is bound.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }

                if (viewModelAdapter != null) {
                    // read viewModel.adapter.loadState
                    viewModelAdapterLoadState = viewModelAdapter.loadState;
                }

            // Points slot 1 at the current adapter's loadState, so the listener follows the
            // adapter that is bound now.
            updateRegistration(1, viewModelAdapterLoadState);

            if (viewModelAdapterLoadState != null) {
                // read viewModel.adapter.loadState.get()
                viewModelLoadState = viewModelAdapterLoadState.get();
            }
        }
        // Mask 0x34 covers a status change, a new view model or a full refresh; a null view model
        // or status leaves the state at 0.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                updateRegistration(2, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    emptyViewState = viewModelStatus.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Applied under the same mask used to compute it, so the value passed is always fresh.
            this.emptyView.setEmptyState(emptyViewState);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.rootLayout.setBackgroundColor(backgroundColor);
            // Like the other colors, navColor is passed through safeUnbox, so a missing map or
            // "nav_1" key paints color 0.
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(navColor)));
            this.titleBar.setTitle_bottom_color(titleBottomColor);
            this.titleBar.setTitle_txt_color(titleTextColor);
        }
        // The adapter is rebound only when the view model is replaced or on a full refresh, not
        // when only its load state changes.
        if ((dirtyFlags & 0x30L) != 0) {
            BindAdapters.bindRecyclerView(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.recyclerView.setStat(viewModelLoadState);
        }
        // Runs the empty view's pending bindings after this binding's own views are written.
        executeBindingsOn(emptyView);
    }
}
