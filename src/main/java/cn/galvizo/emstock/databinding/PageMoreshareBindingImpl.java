/*
 * Binds a page of seven included sections: five IncludeAshareMoreGridBinding grids and two
 * IncludeSectionNormalBinding headers inside the LinearLayout at slot 1. The page also has two
 * GridViewEx views found by id and eight plain views used as colored dividers. On a full
 * invalidation, executeBindings gives each included layout its title from string resources and
 * paints the dividers with theme colors. Every pass then runs each child through
 * executeBindingsOn. The children are contained bindings, so invalidation, pending-state checks
 * and the lifecycle owner are passed from this parent to them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class PageMoreshareBindingImpl extends PageMoreshareBinding {

  @Nullable private static final androidx.databinding.ViewDataBinding.IncludedLayouts  sIncludes;
  @Nullable private static final android.util.SparseIntArray  sViewsWithIds;
  static {
    // The 19 slots are: root 0, the LinearLayout at 1, eight dividers at 2 to 9, seven includes at
    // 10 to 16, and the two id-only grids at 17 and 18.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
    // The three arrays line up by index as layout tag, binding slot and layout resource. Slots 12
    // and 14 are the section headers and the rest are grids.
    sIncludes.setIncludes(1, 
        new String[] {"include_ashare_more_grid", "include_ashare_more_grid", "include_section_normal", "include_ashare_more_grid", "include_section_normal", "include_ashare_more_grid", "include_ashare_more_grid"},
        new int[] {10, 11, 12, 13, 14, 15, 16},
        new int[] {R.layout.include_ashare_more_grid, R.layout.include_ashare_more_grid, R.layout.include_section_normal, R.layout.include_ashare_more_grid, R.layout.include_section_normal, R.layout.include_ashare_more_grid, R.layout.include_ashare_more_grid});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.grid_fund, 17);
    sViewsWithIds.put(R.id.grid_global, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @Nullable
  private final IncludeSectionNormalBinding sectionNormalFirst;
  @Nullable
  private final IncludeSectionNormalBinding sectionNormalSecond;
  @NonNull
  private final android.view.View mboundView2;
  @NonNull
  private final android.view.View mboundView3;
  @NonNull
  private final android.view.View mboundView4;
  @NonNull
  private final android.view.View mboundView5;
  @NonNull
  private final android.view.View mboundView6;
  @NonNull
  private final android.view.View mboundView7;
  @NonNull
  private final android.view.View mboundView8;
  @NonNull
  private final android.view.View mboundView9;
  // every binding starts out dirty
  private long mDirtyFlags = -1L;

  public PageMoreshareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private PageMoreshareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The six observable slots match the six cases of onFieldChange. The grid bindings come from
    // slots 11, 13, 10, 15 and 16, in the order the parent constructor expects.
    super(bindingComponent, root, 6
        , (cn.galvizo.acg.widget.GridViewEx) bindings[17]
        , (cn.galvizo.acg.widget.GridViewEx) bindings[18]
        , (IncludeAshareMoreGridBinding) bindings[11]
        , (IncludeAshareMoreGridBinding) bindings[13]
        , (IncludeAshareMoreGridBinding) bindings[10]
        , (IncludeAshareMoreGridBinding) bindings[15]
        , (IncludeAshareMoreGridBinding) bindings[16]
        );
    // Marking each child as contained sends its rebind requests to this binding, so children are
    // executed from this binding's executeBindings instead of scheduling passes of their own.
    setContainedBinding(this.ashareGrid);
    setContainedBinding(this.bondGrid);
    setContainedBinding(this.globalIndexGrid);
    setContainedBinding(this.indexGrid);
    setContainedBinding(this.usShareGrid);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The two section headers are held privately here rather than by the parent class, but they
    // are contained and driven the same way as the grids.
    this.sectionNormalFirst = (IncludeSectionNormalBinding) bindings[12];
    setContainedBinding(this.sectionNormalFirst);
    this.sectionNormalSecond = (IncludeSectionNormalBinding) bindings[14];
    setContainedBinding(this.sectionNormalSecond);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.view.View) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.view.View) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.view.View) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // Sets 0x40 and invalidates every child, so the first pass applies all titles and divider
    // colors.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the only bit executeBindings tests. The six lower bits record observable changes
        // and keep hasPendingBindings true until the next pass clears them.
        mDirtyFlags = 0x40L;
    }
    // Children are invalidated as well, so their next executeBindingsOn rebinds all of their
    // expressions.
    globalIndexGrid.invalidateAll();
    ashareGrid.invalidateAll();
    sectionNormalFirst.invalidateAll();
    bondGrid.invalidateAll();
    sectionNormalSecond.invalidateAll();
    indexGrid.invalidateAll();
    usShareGrid.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after this binding's own flags. The first child with pending work ends the search,
    // since one is enough to need a pass.
    if (globalIndexGrid.hasPendingBindings()) {
      return true;
    }
    if (ashareGrid.hasPendingBindings()) {
      return true;
    }
    if (sectionNormalFirst.hasPendingBindings()) {
      return true;
    }
    if (bondGrid.hasPendingBindings()) {
      return true;
    }
    if (sectionNormalSecond.hasPendingBindings()) {
      return true;
    }
    if (indexGrid.hasPendingBindings()) {
      return true;
    }
    if (usShareGrid.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner, so expressions in the included layouts follow this page's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    globalIndexGrid.setLifecycleOwner(lifecycleOwner);
    ashareGrid.setLifecycleOwner(lifecycleOwner);
    sectionNormalFirst.setLifecycleOwner(lifecycleOwner);
    bondGrid.setLifecycleOwner(lifecycleOwner);
    sectionNormalSecond.setLifecycleOwner(lifecycleOwner);
    indexGrid.setLifecycleOwner(lifecycleOwner);
    usShareGrid.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the theme observable and slots 1 to 5 are child grid bindings. Each handler sets
    // its own bit, from 0x1 up to 0x20, when the whole object changes (field id 0).
    switch (localFieldId) {
        case 0 :
            return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        case 1 :
            return onGridTwoChange((IncludeAshareMoreGridBinding) object, fieldId);
        case 2 :
            return onGridFourChange((IncludeAshareMoreGridBinding) object, fieldId);
        case 3 :
            return onGridEightChange((IncludeAshareMoreGridBinding) object, fieldId);
        case 4 :
            return onGridSixteenChange((IncludeAshareMoreGridBinding) object, fieldId);
        case 5 :
            return onGridThirtyTwoChange((IncludeAshareMoreGridBinding) object, fieldId);
    }
    return false;
  }
  private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeOb, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onGridTwoChange(IncludeAshareMoreGridBinding GridTwo, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onGridFourChange(IncludeAshareMoreGridBinding GridFour, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onGridEightChange(IncludeAshareMoreGridBinding GridEight, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onGridSixteenChange(IncludeAshareMoreGridBinding GridSixteen, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onGridThirtyTwoChange(IncludeAshareMoreGridBinding GridThirtyTwo, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes that arrive during the pass set
      // new bits and are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int ThemeL2 = 0;
    int ThemeB2 = 0;

    // Theme colors are static ints read only on full invalidation; otherwise they stay 0 and the
    // block below is skipped anyway.
    if ((dirtyFlags & 0x40L) != 0) {

            // read Theme.l2
            ThemeL2 = Theme.l2;
            // read Theme.b2
            ThemeB2 = Theme.b2;
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // Titles are read through the root view's Resources and passed to each child's title
        // setter before the children are executed below.
        ashareGrid.setTitle(getRoot().getResources().getString(R.string.market_more_ashare));
        bondGrid.setTitle(getRoot().getResources().getString(R.string.market_more_bond));
        globalIndexGrid.setTitle(getRoot().getResources().getString(R.string.market_more_globalindex));
        indexGrid.setTitle(getRoot().getResources().getString(R.string.market_more_index));
        usShareGrid.setTitle(getRoot().getResources().getString(R.string.market_more_usashare));
        this.sectionNormalFirst.setTitle(getRoot().getResources().getString(R.string.market_more_fund));
        sectionNormalSecond.setTitle(getRoot().getResources().getString(R.string.market_more_golbal));
        // Seven dividers get the l2 color and mboundView9 gets b2, each wrapped as a color
        // drawable.
        ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(ThemeL2));
        ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(ThemeL2));
        ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(ThemeL2));
        ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(ThemeL2));
        ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(ThemeL2));
        ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(ThemeL2));
        ViewBindingAdapter.setBackground(this.mboundView8, Converters.convertColorToDrawable(ThemeL2));
        ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(ThemeB2));
    }
        // Runs outside the 0x40 check, so each child's own pending changes are applied on every
        // pass of this binding; a child with nothing pending does no work.
        executeBindingsOn(globalIndexGrid);
        executeBindingsOn(ashareGrid);
        executeBindingsOn(this.sectionNormalFirst);
        executeBindingsOn(bondGrid);
        executeBindingsOn(sectionNormalSecond);
        executeBindingsOn(indexGrid);
        executeBindingsOn(usShareGrid);
  }
}
