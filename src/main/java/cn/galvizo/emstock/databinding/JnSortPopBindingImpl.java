/*
 * Binds a layout made of one recycler view on a root layout. Bits in mDirtyFlags (0x1 theme, 0x2
 * listener, 0x4 full rebind) are raised by changes in Theme.themeValues, by setListener and by
 * invalidateAll. executeBindings takes the bits and reapplies only the matching views. Theme key
 * "b1" colours the recycler view, and the listener is handed to BindAdapters.bindRecyclerView. The
 * root gets a fixed background from ColorUtils.formatColor applied to black, once per full rebind.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;

public class JnSortPopBindingImpl extends JnSortPopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public JnSortPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root layout, 1 the recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private JnSortPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone makes every branch run, because each mask includes it.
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
    // Only id 113, the listener, belongs to this layout; any other id returns false.
    if (113 == variableId) {
      setListener((BindDataProvider) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable BindDataProvider Listener) {
    this.listener = Listener;
    synchronized(this) {
        // With flags 0x2, only the 0x6 branch matches, so just bindRecyclerView runs again and
        // both backgrounds stay as they are.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onThemeChange((ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
    }
    return false;
  }
  private boolean onThemeChange(ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> Theme_themeValues, int fieldId) {
    // Only fieldId 0, a change of the observable's whole value, marks the theme bit.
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
        // The flags are read and cleared under the lock, so bits raised during this pass are kept
        // for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    cn.galvizo.bind.BindDataProvider listener = this.listener;
    int themeGetInt0 = 0;
    java.util.HashMap<java.lang.String, java.lang.Integer> themeGetValue = null;
    java.lang.Integer themeValues0get = null;
    androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> themeThemeValues1 = null;

    // Mask 0x5 means the theme bit or a full rebind. A missing map or "b1" key leaves the colour
    // at 0, and 0 is then applied as the recycler view's background.
    if ((dirtyFlags & 0x5L) != 0) {
        themeThemeValues1 = cn.galvizo.acg.helper.theme.Theme.themeValues;
        updateRegistration(0, themeThemeValues1);

        // read theme.themeValues.get()
        if (themeThemeValues1 != null) {
          themeGetValue = themeThemeValues1.get();
        }

        // read theme.themeValues.get()["b1"]
        if (themeGetValue != null) {
          themeValues0get = themeGetValue.get("b1");
        }
        // read theme.themeValues.get()["b1"].intValue()
        if (themeValues0get != null) {
          themeGetInt0 = themeValues0get;
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Both inputs are constants, so this runs only on a full rebind.
        this.mboundView0.setBackgroundColor(cn.galvizo.acg.util.ColorUtils.formatColor(0x32, android.graphics.Color.BLACK));
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.recyclerView.setBackgroundColor(themeGetInt0);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // A null listener is passed on as it is.
        BindAdapters.bindRecyclerView(this.recyclerView, listener);
    }
  }
  /**
   * All bits are set at first; the constructor replaces this with 0x4 before any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
