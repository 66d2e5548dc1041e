/*
 * Concrete binding for the extra screen, which paints the layout from the shared theme map and
 * feeds the model's nav adapter to the RecyclerView. The constructor maps six views, clears their
 * tags and calls invalidateAll. Setting vm or a change to Theme.themeValues sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * reapplies only the parts they cover. Theme colours and the adapter are refreshed independently,
 * so swapping the model never repaints colours.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.jn.vm.JNExtraVm;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class JnExtraActivityBindingImpl extends JnExtraActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The ViewPager has an id but no expression, so mapBindings finds it by id and puts it in slot
    // 5; the other views are found by their binding tags.
    sViewsWithIds.put(R.id.vp, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flags: 0x1 theme, 0x2 vm, 0x4 all
  private long mDirtyFlags = -1L;

  public JnExtraActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 root, 1 title bar, 2 top divider, 3 recycler, 4 bottom divider, 5 pager,
    // matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private JnExtraActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked: the theme observable, registered as id 0 in executeBindings.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
      , (android.view.View) bindings[2]
      , (android.view.View) bindings[4]
      , (androidx.viewpager.widget.ViewPager) bindings[5]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the binding tags after mapping leaves the views' tags free for other use.
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.titleBar.setTag(null);
    this.dividerTop.setTag(null);
    this.dividerBottom.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is included in both masks used in executeBindings (0x5 and 0x6), so a full
        // invalidation reapplies theme colours and the adapter.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 172 (vm) is accepted; any other id returns false so the caller knows the variable
    // does not belong to this layout.
    if (172 == variableId) {
      setVm((cn.galvizo.acg.act.jn.vm.JNExtraVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable cn.galvizo.acg.act.jn.vm.JNExtraVm Vm) {
    this.vm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(172);
    // Marking 0x2 before requesting the rebind ensures the next pass refreshes the RecyclerView
    // adapter.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onThemeChange((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>>) object, fieldId);
    }
    return false;
  }
  private boolean onThemeChange(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> ThemeValues, int fieldId) {
    // Only fieldId 0 sets the theme bit and reports a change; any other property id is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    JNExtraVm vm = this.vm;
    BindDataProvider viewManager = null;
    int titleBarTxtColorVal = 0;
    int viewColorVal = 0;
    int bgColorVal = 0;
    HashMap<String, Integer> ThemeValues = null;
    Integer adapterStockThemeT1 = null;
    Integer adapterStockThemeB1 = null;
    Integer Navnav1ThemeValues = null;
    Integer AdapterStockThemeL2 = null;

    // 0x5 means theme changed or full refresh. After only setVm, dirtyFlags is 0x2, 0x2 & 0x5 is
    // 0, and the colours are left untouched.
    if ((dirtyFlags & 0x5L) != 0) {
        // read Theme.themeValues
        ObservableField<HashMap<String, Integer>> themeField = Theme.themeValues;
        // Re-registering keeps this binding observing the theme field, so later theme changes
        // reach onFieldChange.
        updateRegistration(0, themeField);
        if (themeField != null) {
          ThemeValues = themeField.get();
        }
        if (ThemeValues != null) {
          adapterStockThemeT1 = ThemeValues.get("t1");
          adapterStockThemeB1 = ThemeValues.get("b1");
          Navnav1ThemeValues = ThemeValues.get("nav_1");
          AdapterStockThemeL2 = ThemeValues.get("l2");
        }
        // A key missing from the map yields null, which safeUnbox turns into 0.
        titleBarTxtColorVal = ViewDataBinding.safeUnbox(adapterStockThemeT1);
        bgColorVal = ViewDataBinding.safeUnbox(adapterStockThemeB1);
        viewColorVal = ViewDataBinding.safeUnbox(AdapterStockThemeL2);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if (vm != null) {
          // read vm.getNavAdapter()
          viewManager = vm.getNavAdapter();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setBackgroundColor(bgColorVal);
      // nav_1 is converted to a colour drawable for the title bar background; it is unboxed here
      // because it is not kept in its own int.
      ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(Navnav1ThemeValues)));
      this.titleBar.setTitle_bottom_color(viewColorVal);
      this.titleBar.setTitle_txt_color(titleBarTxtColorVal);
      this.dividerTop.setBackgroundColor(viewColorVal);
      this.dividerBottom.setBackgroundColor(viewColorVal);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // With no vm, viewManager stays null and that null is what the adapter binder receives.
      BindAdapters.bindRecyclerView(this.recyclerView, viewManager);
    }
  }
}
