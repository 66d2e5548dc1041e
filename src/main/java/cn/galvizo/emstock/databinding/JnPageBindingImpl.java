/*
 * Binds a list page: its title bar, recycler view and an included empty view. The view model
 * supplies an adapter, a LoadMoreFooter, and a state observable. The adapter's loadState, the view
 * model's state and Theme.themeValues are registered as observables, so a change in any of them
 * raises a bit in mDirtyFlags. executeBindings reads only the branches whose bits are set and then
 * always runs the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also reach the included binding, which keeps parent and child in step.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.vm.JNVM;
import cn.galvizo.acg.feedback.utils.ObservableIntX;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.widget.LoadMoreFooter;
import cn.galvizo.widget.PullableRecyclerView;

import java.util.HashMap;

public class JnPageBindingImpl extends JnPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots. Layout index 0 includes the empty_view layout, and its binding is placed
    // in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0
            , new String[] {"empty_view"}
            , new int[] {3}
            , new int[] {cn.galvizo.ycstock.R.layout.empty_view});
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public JnPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 root layout, 1 title bar, 2 recycler view, 3 included empty view binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private JnPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local observable slots: 0 theme, 1 adapter loadState, 2 view model state, 3 the empty
    // view binding.
    super(bindingComponent, root, 4
        , (EmptyViewBinding) bindings[3]
        , (PullableRecyclerView) bindings[2]
        , (TitleBar) bindings[1]
        );
    // Registers the include as a child binding of this one.
    setContainedBinding(this.emptyView);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.titleBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits: 0x1 theme, 0x2 loadState, 0x4 state, 0x8 empty view, 0x10 view model, 0x20 full
        // rebind.
        mDirtyFlags = 0x20L;
    }
    // The child is invalidated too, because its views are not covered by this class's bits.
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
    // Pending work in the included binding counts as pending for the page.
    if (emptyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 172, the view model, belongs to this layout.
    if (172 == variableId) {
      setViewModel((JNVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable JNVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 is in the masks of both the adapter branch and the state branch, so a new view
        // model makes both be read and registered again.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onThemeChange((ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        // Local field 1 is registered with the adapter's loadState and local field 2 with the view
        // model's state.
        case 1 :
            return onPageStatChange((ObservableIntX) object, fieldId);
        case 2 :
            return onTitleStatChange((ObservableIntX) object, fieldId);
        case 3 :
            return onEmptyViewChange((EmptyViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onThemeChange(ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> Theme_themeValues, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onPageStatChange(ObservableIntX pageStat, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleStatChange(ObservableIntX titleStat, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onEmptyViewChange(EmptyViewBinding EmptyView, int fieldId) {
    // Bit 0x8 is not tested in executeBindings; the included binding's changes are run by the
    // executeBindingsOn call that ends every pass.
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
    int templist_dataRecyclerViewBindingView_stateInt0 = 0;
    int templist_dataEmptyViewBindingEmptyView_stateInt01 = 0;
    synchronized(this) {
        // The flags are read and cleared under the lock, so bits raised during this pass are kept
        // for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    cn.galvizo.acg.act.main.vm.JNVM viewModel = this.viewModel;
    cn.galvizo.acg.feedback.utils.ObservableIntX pageStat = null;
    int themeGetInt0 = 0;
    int themeGetInt2 = 0;
    java.lang.Integer themeValues1get = null;
    cn.galvizo.widget.LoadMoreFooter listData = null;

    // Theme branch, mask 0x21. "t1" and "l2" are unboxed here, so missing keys become 0.
    if ((dirtyFlags & 0x21L) != 0) {
        ObservableField<HashMap<String, Integer>> themeThemeValues3 = Theme.themeValues;
        updateRegistration(0, themeThemeValues3);

        HashMap<String, Integer> themeGetValue = null;
        // read theme.themeValues.get()
        if (themeThemeValues3 != null) {
          themeGetValue = themeThemeValues3.get();
        }

        Integer themeValues0get = null;
        Integer themeValues2get = null;
        if (themeGetValue != null) {
          themeValues0get = themeGetValue.get("t1");
          themeValues1get = themeGetValue.get("nav_1");
          themeValues2get = themeGetValue.get("l2");
        }
        // safeUnbox turns a missing key into 0. "nav_1" stays boxed here and is unboxed the same
        // way where it is passed to convertColorToDrawable.
        themeGetInt0 = ViewDataBinding.safeUnbox(themeValues0get);
        themeGetInt2 = ViewDataBinding.safeUnbox(themeValues2get);
    }
    // 0x36 is the union of the two inner masks: full rebind, view model, loadState and state.
    if ((dirtyFlags & 0x36L) != 0) {
        // Example: a loadState change sets 0x2, which matches 0x32 but not 0x34, so only the
        // adapter path is read again and only setStat runs below.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.adapter
                listData = viewModel.getAdapter();
            }
            ObservableInt listDataRecyclerViewBindingViewState0pageStat = null;
            if (listData != null) {
              // read viewModel.adapter.loadState
              listDataRecyclerViewBindingViewState0pageStat = listData.loadState;
            }

            // Registered again on each pass through this branch, so slot 1 follows the current
            // adapter's loadState.
            updateRegistration(1, listDataRecyclerViewBindingViewState0pageStat);

            if (listDataRecyclerViewBindingViewState0pageStat != null) {
              // read viewModel.adapter.loadState.get()
              templist_dataRecyclerViewBindingView_stateInt0 = listDataRecyclerViewBindingViewState0pageStat.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                // read viewModel.state
                pageStat = viewModel.getState();
            }

            // The same applies to slot 2 and the view model's state; a null state leaves the
            // empty-state value at 0.
            updateRegistration(2, pageStat);

            if (pageStat != null) {
              // read viewModel.state.get()
              templist_dataEmptyViewBindingEmptyView_stateInt01 = pageStat.get();
            }
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {
        this.emptyView.setEmptyState(templist_dataEmptyViewBindingEmptyView_stateInt01);
    }
    // Mask 0x30 lies inside 0x32, so whenever this runs listData has already been read above; a
    // null view model binds a null adapter.
    if ((dirtyFlags & 0x30L) != 0) {
        BindAdapters.bindRecyclerView(this.recyclerView, listData);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // Receives the loadState value, or 0 when there is no adapter or no loadState.
        this.recyclerView.setStat(templist_dataRecyclerViewBindingView_stateInt0);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        // A missing "nav_1" is unboxed to 0 before it is converted to the title bar's background
        // drawable.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(themeValues1get)));
        this.titleBar.setTitle_bottom_color(themeGetInt2);
        this.titleBar.setTitle_txt_color(themeGetInt0);
    }
        // Runs on every pass whatever the bits, so the empty view binding carries out its own
        // pending work inside the page's pass.
        executeBindingsOn(emptyView);
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down to the included binding.
    this.emptyView.setLifecycleOwner(lifecycleOwner);
  }
  /**
   * All bits are set at first; the constructor replaces this with 0x20 before any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
