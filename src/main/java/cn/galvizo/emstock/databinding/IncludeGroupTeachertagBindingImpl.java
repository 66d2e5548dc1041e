/*
 * Shows a text string in a tag view whose background resource and text colour come from Theme.
 * setText stores the text, sets bit 0x2 and requests a rebind, invalidateAll sets 0x4, and a theme
 * field change sets 0x1. executeBindings copies and clears the bits under the lock, applies the
 * style on 0x4 and the text on 0x6, so a setText updates only the text.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeGroupTeachertagBindingImpl extends IncludeGroupTeachertagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id lookups, mapBindings fills both slots from binding tags: 0 is the FrameLayout root
   * and 1 is tagView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FrameLayout rootLayout;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  public IncludeGroupTeachertagBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private IncludeGroupTeachertagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, slot 0, for the theme field.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.tagView.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 92 is the id setText notifies. Other ids return false, and a value that is not a String
    // throws ClassCastException.
    if (92 == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  /**
   * null text is stored as is and passed to the view's text at the next bind.
   */
  public void setText(@Nullable java.lang.String Text) {
    this.text = Text;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTheme(
      androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // text is read after the bits are cleared, so a concurrent setText is seen now or in the next
    // pass.
    java.lang.String Text = text;
    int textColor = 0;
    int tagBackgroundResource = 0;

    if ((dirtyFlags & 0x4L) != 0) {
            // read Theme.shape_border_1px_l8_bg_transparent_radius
            tagBackgroundResource = cn.galvizo.acg.helper.theme.Theme.shape_border_1px_l8_bg_transparent_radius;
            // read Theme.t5
            textColor = cn.galvizo.acg.helper.theme.Theme.t5;
    }
    // setBackgroundResource takes a resource id, so
    // Theme.shape_border_1px_l8_bg_transparent_radius is used as one. It and Theme.t5 are applied
    // only on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {
        this.tagView.setBackgroundResource(tagBackgroundResource);
        cn.galvizo.bind.BindAdapters.bindTextColor(this.tagView, textColor);
    }
    // 0x6 is 0x2 or 0x4. Example: setText("x") sets 0x2, so only this block runs and the
    // background stays as it was set.
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, Text);
    }
  }
}
