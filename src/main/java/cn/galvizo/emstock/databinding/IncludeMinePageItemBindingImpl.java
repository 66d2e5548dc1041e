/*
 * Binds a row layout: left icon drawable, title and subtitle text, subtitle size, visibility of
 * the right icon, divider and subtitle, and theme colors. Each setter stores its value, sets its
 * own bit in mDirtyFlags (0x2 icon, 0x4 subtitle, 0x8 text scale, 0x10 title, 0x20 divider, 0x40
 * hidden) and requests a rebind. 0x80 is the full-rebind bit, and 0x1 marks a Theme field change.
 * executeBindings snapshots the bits, derives branch bits 0x100 to 0x800 for the text size choice,
 * and updates only the views whose masks match.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

public class IncludeMinePageItemBindingImpl extends IncludeMinePageItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ID lookups; mapBindings maps all six views by index.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout container;

  private long mDirtyFlags = -1L;

  public IncludeMinePageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Indexes: 0 container, 1 leftIcon, 2 titleView, 3 rightIcon, 4 subtitleView, 5 divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private IncludeMinePageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local observable slot, for a Theme field.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );


    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.divider.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Full rebind; every mask that updates a view includes 0x80.
      mDirtyFlags = 0x80L;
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
    if (88 == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    } else if (158 == variableId) {
      setSubtitle((java.lang.String) variable);
    } else if (159 == variableId) {
      setTextScale((java.lang.Float) variable);
    } else if (87 == variableId) {
      setTitle((java.lang.String) variable);
    } else if (144 == variableId) {
      setShowDivider((boolean) variable);
    } else if (47 == variableId) {
      setHidden((boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
    this.mIcon = Icon;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable java.lang.String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(158);
    super.requestRebind();
  }

  @Override
  public void setTextScale(@Nullable java.lang.Float TextScale) {
    this.mTextScale = TextScale;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(159);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public void setShowDivider(boolean ShowDivider) {
    this.mShowDivider = ShowDivider;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(144);
    super.requestRebind();
  }

  @Override
  public void setHidden(boolean Hidden) {
    this.mHidden = Hidden;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
    }
    return false;
  }

  private boolean onThemeChange(
      androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
    // Only field ID 0 marks bit 0x1; other IDs are reported as unhandled.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so setters called meanwhile start the next rebind.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable icon = mIcon;
    String subtitle = mSubtitle;
    Float textScale = mTextScale;
    String title = mTitle;
    boolean showDivider = mShowDivider;
    boolean hidden = mHidden;
    boolean subtitleIsNotEmpty = false;
    int themeT1 = 0;
    int themeT3 = 0;
    int themeL2 = 0;
    boolean textScaleIsNull = false;
    boolean notHidden = false;
    float textScaleValue = 0f;
    boolean useDefaultTextSize = false;
    float subtitleTextSize = 0f;

    // Util.isNotEmpty decides whether the subtitle view is shown.
    if ((dirtyFlags & 0x84L) != 0) {
      subtitleIsNotEmpty = Util.isNotEmpty(subtitle);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      themeT1 = Theme.t1;
      themeT3 = Theme.t3;
      themeL2 = Theme.l2;
    }
    // 0x200 marks a null scale; 0x100 marks a non-null one that must be unboxed and tested for 0.
    if ((dirtyFlags & 0x88L) != 0) {
      textScaleIsNull = textScale == null;
      if (textScaleIsNull) {
        dirtyFlags |= 0x200L;
      } else {
        dirtyFlags |= 0x100L;
      }
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      notHidden = !hidden;
    }
    if ((dirtyFlags & 0x100L) != 0) {
      textScaleValue = ViewDataBinding.safeUnbox(textScale);
      useDefaultTextSize = textScaleValue == 0f;
    }
    // a missing or zero size falls back to txt_s4
    if ((dirtyFlags & 0x88L) != 0) {
      if (textScaleIsNull) {
        useDefaultTextSize = true;
      }
      if (useDefaultTextSize) {
        dirtyFlags |= 0x800L;
      } else {
        dirtyFlags |= 0x400L;
      }
    } else {
      // With no scale change, the size is not recomputed, so this value goes unused.
      useDefaultTextSize = false;
    }
    // Non-default size: the unboxed value becomes the subtitle size.
    if ((dirtyFlags & 0x400L) != 0) {
      textScaleValue = ViewDataBinding.safeUnbox(textScale);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      // Example: null or 0f gives txt_s4; 14f gives 14, which setTextSize applies in pixels.
      subtitleTextSize = useDefaultTextSize ? this.subtitleView.getResources().getDimension(R.dimen.txt_s4) : textScaleValue;
    }
    if ((dirtyFlags & 0x82L) != 0) {
      // The icon is redrawn on an icon change or a full rebind.
      BindingAdapters.bindScaledImageDrawable(this.leftIcon, icon, null);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      // rightIcon is gone while hidden is true.
      BindingAdapters.bindGoneUnless(this.rightIcon, notHidden);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
      // divider is gone unless showDivider is true.
      BindingAdapters.bindGoneUnless(this.divider, showDivider);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // Colors are set only on a full rebind: l2 for the divider, t3 for the subtitle, t1 for the
      // title.
      this.divider.setBackgroundColor(themeL2);
      this.subtitleView.setTextColor(themeT3);
      this.titleView.setTextColor(themeT1);
    }
    if ((dirtyFlags & 0x84L) != 0) {
      // A null or empty subtitle hides the view; the text is still set.
      BindingAdapters.bindGoneUnless(this.subtitleView, subtitleIsNotEmpty);
      TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      TextViewBindingAdapter.setTextSize(this.subtitleView, subtitleTextSize);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
}
