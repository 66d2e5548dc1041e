/*
 * Colors the two views of a news page, a TabPageIndicator and a PageSwitcher, from static theme
 * values. Binding work happens only on a full invalidation, marked by bit 0x2; bit 0x1 records a
 * change of the theme observable in slot 0.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;

public class PageNewsBindingImpl extends PageNewsBinding {

  @Nullable private static final androidx.databinding.ViewDataBinding.IncludedLayouts  sIncludes;
  @Nullable private static final android.util.SparseIntArray  sViewsWithIds;
  static {
    sIncludes = null;
    // With no includes and no id-only views, mapBindings finds all three views by their binding
    // tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // every binding starts out dirty
  private long mDirtyFlags = -1L;

  public PageNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PageNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used by the theme handler in onFieldChange. Array slot 1 is the
    // indicator and slot 2 the page switcher.
    super(bindingComponent, root, 1
        , (cn.galvizo.sky.libs.widget.TabPageIndicator) bindings[1]
        , (cn.galvizo.sky.libs.widget.PageSwitcher) bindings[2]
        );
    this.indicator.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced by the single
        // full-invalidation bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copied and cleared under the lock, so a change during the pass sets fresh bits and
      // triggers another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int ThemeB1 = 0;
    int ThemeB3 = 0;

    if ((dirtyFlags & 0x2L) != 0) {

            // read Theme.b1
            ThemeB1 = Theme.b1;
            // read Theme.b3
            ThemeB3 = Theme.b3;
    }
    // The indicator gets b3 and the page switcher b1, both wrapped as color drawables. On passes
    // without 0x2, both views keep their old backgrounds.
    if ((dirtyFlags & 0x2L) != 0) {
        ViewBindingAdapter.setBackground(this.indicator, Converters.convertColorToDrawable(ThemeB3));
        ViewBindingAdapter.setBackground(this.viewPager, Converters.convertColorToDrawable(ThemeB1));
    }
  }
}
