/*
 * Binds a layout whose root ConstraintLayout has no bound attributes: the three setters just store
 * their values, and executeBindings only clears the pending bits. Bit 0x8, set by invalidateAll,
 * keeps hasPendingBindings true until the first binding pass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.bind.BindDataProvider;

public class ItemBlankBindingImpl extends ItemBlankBinding {

  @Nullable private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
      null;
  @Nullable private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // runtime flag support variables
  private long mDirtyFlags = -1L;

  public ItemBlankBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemBlankBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots are reserved, so nothing observable is registered and onFieldChange
    // has nothing to handle.
    super(bindingComponent, root, 0);
    // views
    mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    // binding
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 80, 111 and 113 map to data, index and binding item. The int cast unboxes, so passing
    // null for index throws a NullPointerException.
    if (80 == variableId) {
      setData((java.lang.Object) variable);
    } else if (111 == variableId) {
      setIndex((int) variable);
    } else if (113 == variableId) {
      setBindingItem((cn.galvizo.bind.BindDataProvider) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable java.lang.Object Data) {
    // Only stores the value; no bit is set and no rebind is requested, and executeBindings reads
    // none of these fields.
    this.mData = Data;
  }

  public void setIndex(int Index) {
    this.mIndex = Index;
  }

  public void setBindingItem(@Nullable BindDataProvider BindingItem) {
    this.mBindingItem = BindingItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound in this layout; only the pending flags are cleared
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
