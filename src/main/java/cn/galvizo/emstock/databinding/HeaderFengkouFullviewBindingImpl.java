/*
 * Binds the header's theme colors and title text size. The container, both dividers and the title
 * take colors from static Theme fields, and the title size is ThemeUtil.scaleRate times the txt_s6
 * dimension. Bit 0x4 in mDirtyFlags means a full rebind and is the only bit that repaints colors.
 * Bit 0x1 is set when the registered scale observable changes, and it recomputes the size together
 * with 0x4. onFieldChange routes slot 0 to the scale handler and slot 1 to a Theme handler that
 * sets 0x2.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class HeaderFengkouFullviewBindingImpl extends HeaderFengkouFullviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by ID, into slot 4; slots 0 to 3 hold the other views.
    sViewsWithIds.put(R.id.recyclerView_strong, 4);
  }

  // views
  @NonNull
  private final LinearLayout container;

  @NonNull
  private final View topDivider;

  @NonNull
  private final View bottomDivider;

  private long mDirtyFlags = -1L;

  public HeaderFengkouFullviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 bound views in all.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HeaderFengkouFullviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 local observable slots: 0 for the text scale, 1 for a Theme field.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );


    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.topDivider = (android.view.View) bindings[1];
    this.topDivider.setTag(null);
    this.bottomDivider = (android.view.View) bindings[3];
    this.bottomDivider.setTag(null);
    // Tags are cleared on each mapped view once it has been found.
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Full rebind: both the 0x4 and 0x5 masks in executeBindings pass.
      mDirtyFlags = 4;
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
    // The layout declares no variables; every ID is reported as set and nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onTextScaleChange((androidx.databinding.ObservableFloat) object, fieldId);
      case 1:
        return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
    }
    return false;
  }

  private boolean onTextScaleChange(androidx.databinding.ObservableFloat TextScale,
      int fieldId) {
    // Only field ID 0 marks bit 0x1; other IDs are reported as unhandled.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onThemeChange(
      androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so changes made during this pass start the next rebind.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float titleTextSize = 0f;
    int themeB1 = 0;
    int themeB2 = 0;
    int themeT3 = 0;
    // Runs on a text scale change or a full rebind. It re-registers ThemeUtil.scaleRate in slot 0 so later
    // scale changes mark bit 0x1.
    if ((dirtyFlags & 0x5L) != 0) {
      ObservableFloat textScale = ThemeUtil.scaleRate;
      updateRegistration(0, textScale);
      // If ThemeUtil.scaleRate is null, the factor stays 0 and the title size becomes 0.
      if (textScale != null) {
        titleTextSize = textScale.get();
      }
      // scale factor applied to the base txt_s6 size
      titleTextSize *= this.titleView.getResources().getDimension(R.dimen.txt_s6);
    }
    // Colors are read only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      themeB1 = Theme.b1;
      themeB2 = Theme.b2;
      themeT3 = Theme.t3;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // b1 fills the container, b2 both dividers, and t3 colors the title text.
      ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(themeB1));
      ViewBindingAdapter.setBackground(this.topDivider, Converters.convertColorToDrawable(themeB2));
      ViewBindingAdapter.setBackground(this.bottomDivider, Converters.convertColorToDrawable(themeB2));
      BindAdapters.bindTextColor(this.titleView, themeT3);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Applied in pixels. Example: scaleRate 1.2 with txt_s6 at 30 px gives 36 px.
      TextViewBindingAdapter.setTextSize(this.titleView, titleTextSize);
    }
  }
}
