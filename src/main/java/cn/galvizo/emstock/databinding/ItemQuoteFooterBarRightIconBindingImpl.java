/*
 * Shows text and a right-hand icon in a single TextView and colours the text from Theme.t1.
 * setText and setIcon store their value, OR in bit 0x2 or 0x4, and request a rebind, while
 * invalidateAll sets 0x8. executeBindings applies each view property only when its own bit or the
 * full-rebind bit is in the snapshot.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;

public class ItemQuoteFooterBarRightIconBindingImpl extends ItemQuoteFooterBarRightIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.TextView textView;

  private long mDirtyFlags = -1L;

  public ItemQuoteFooterBarRightIconBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 tagged views: index 0 is the container and index 1 the TextView kept as textView; only one
    // observable slot is reserved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemQuoteFooterBarRightIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[0]
        );
    this.container.setTag(null);
    this.textView = (android.widget.TextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in masks 0xc and 0xa, so a full pass writes the icon, the text and the colour.
      mDirtyFlags = 8;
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
    // 90 is text's id and 87 is icon's; other ids return false and leave the state untouched.
    if (90 == variableId) {
      setText((java.lang.String) variable);
    }
    else if (87 == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    // A null Text clears the TextView on the next pass; no observable is registered because text
    // is a plain String.
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  public void setIcon(@Nullable Drawable Icon) {
    this.icon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(87);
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
    int androidxDatabindingViewDataBindingSafeUnboxIconTextLevel1 = 0;
    java.lang.String text = this.text;
    android.graphics.drawable.Drawable icon = this.icon;

    if ((dirtyFlags & 0x8L) != 0) {
      // read Theme.t1
      androidxDatabindingViewDataBindingSafeUnboxIconTextLevel1 = Theme.t1;
    }
    // Example: setIcon alone gives 0x4; 0x4 & 0xc matches but 0x4 & 0xa does not, so only the
    // drawable is applied again.
    if ((dirtyFlags & 0xcL) != 0) {

      // A null icon leaves the TextView with no right drawable.
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.textView, icon);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
    }
    // The colour is applied only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {

      cn.galvizo.bind.BindAdapters.bindTextColor(this.textView, androidxDatabindingViewDataBindingSafeUnboxIconTextLevel1);
    }
  }

    @Override
    public void setTitle(@androidx.annotation.Nullable String title) {
        this.mTitle = title;
        notifyPropertyChanged(cn.galvizo.emstock.BR.title);
        super.requestRebind();
    }

}
