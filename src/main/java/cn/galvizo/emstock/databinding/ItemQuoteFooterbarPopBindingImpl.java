/*
 * Shows a label and an indicator line. The label's text comes from labelText and its colour from
 * Theme.t1; the indicator's background comes from Theme.l2 and its visibility from !collapsed.
 * Setters set bit 0x2 (collapsed) or 0x4 (labelText) and request a rebind, while invalidateAll
 * sets 0x8. executeBindings snapshots the bits and rewrites only the views whose mask matches, and
 * every mask includes 0x8.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;

public class ItemQuoteFooterbarPopBindingImpl extends ItemQuoteFooterbarPopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView labelView;
  @NonNull
  private final android.view.View indicator;

  private long mDirtyFlags = -1L;

  public ItemQuoteFooterbarPopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 tagged views: index 0 a FrameLayout, 1 the label and 2 the indicator; none is public, and
    // one observable slot is reserved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemQuoteFooterbarPopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.labelView = (android.widget.TextView) bindings[1];
    this.labelView.setTag(null);
    this.indicator = (android.view.View) bindings[2];
    this.indicator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is inside masks 0xa, 0x8 and 0xc, so a full rebind also writes the label text.
      mDirtyFlags = 0x8L;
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
    // 61 is collapsed's id; the value is cast to Boolean and then unboxed, so a null value throws
    // NullPointerException. 153 is labelText's id.
    if (61 == variableId) {
      setCollapsed((java.lang.Boolean) variable);
    }
    else if (153 == variableId) {
      setLabelText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCollapsed(boolean Collapsed) {
    this.collapsed = Collapsed;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  public void setLabelText(@Nullable String LabelText) {
    this.labelText = LabelText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onThemeChanged((ObservableField<Theme>) object, fieldId);
    }
    return false;
  }
  private boolean onThemeChanged(ObservableField<Theme> object, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean collapsedNotCollapsed = false;
    java.lang.String labelText = this.labelText;
    int androidxDatabindingViewDataBindingSafeUnboxThemeLineLevel2 = 0;
    int androidxDatabindingViewDataBindingSafeUnboxTheme = 0;
    // Because collapsed starts false, the first pass passes true to bindGoneUnless unless
    // setCollapsed ran before it.
    boolean collapsed = this.collapsed;

    // Example: setting collapsed to true gives 0x2, and 0x2 & 0xa matches, so false goes to
    // bindGoneUnless while the label and colours stay as they are.
    if ((dirtyFlags & 0xaL) != 0) {
      // read !collapsed
      collapsedNotCollapsed = !collapsed;
    }
    // Theme colours are read only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {
      // read Theme.t1
      androidxDatabindingViewDataBindingSafeUnboxTheme = Theme.t1;
      // read Theme.l2
      androidxDatabindingViewDataBindingSafeUnboxThemeLineLevel2 = Theme.l2;
    }
    if ((dirtyFlags & 0x8L) != 0) {

      cn.galvizo.bind.BindAdapters.bindTextColor(this.labelView, androidxDatabindingViewDataBindingSafeUnboxTheme);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.indicator, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxThemeLineLevel2));
    }
    // A label change (0x4) rewrites only the label text.
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelText);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.indicator, collapsedNotCollapsed);
    }
  }
}
