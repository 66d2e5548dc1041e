/*
 * Binds the theme of the text size selection popup. On a full rebind it sets the root background
 * from a drawable resource id held in Theme and the title text color from Theme.t3. The radio
 * group and its three buttons are only looked up and handed to the superclass. No variables are
 * bound; the only dirty bits are 0x2 from invalidateAll and 0x1 from the Theme observable in slot
 * 0.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class PopTextSelectBindingImpl extends PopTextSelectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 hold the radio group and the small, medium and large buttons; slots 0 and 1 are
    // the root and the title.
    sViewsWithIds.put(R.id.radioGroup_text_size, 2);
    sViewsWithIds.put(R.id.radio_small, 3);
    sViewsWithIds.put(R.id.radio_medium, 4);
    sViewsWithIds.put(R.id.radio_large, 5);
  }

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final TextView titleText;

  private long dirtyFlags = -1L;

  public PopTextSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PopTextSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The buttons go to the superclass in slot order 5, 4, 3, that is large, medium, then small.
    super(bindingComponent, root, 1
        , (RadioGroup) bindings[2]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0]; 
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1]; 
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; every id is reported as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTheme((ObservableField<Theme>) object, fieldId);
    }
    return false;
  }

  /**
   * fieldId 0 sets bit 0x1 and asks for a rebind.
   */
  private boolean onChangeTheme(ObservableField<Theme> Theme, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int themeTextLevel3 = 0;
    int themeImgTextSizeSelectPopBg = 0;

    // Only bit 0x2, set by invalidateAll, reads Theme; the constructor's call to invalidateAll
    // makes sure one themed pass happens.
    if ((dirtyFlags & 0x2L) != 0) {
      themeTextLevel3 = Theme.t3;
      // read Theme.img_text_size_select_pop_bg
      themeImgTextSizeSelectPopBg = Theme.img_text_size_select_pop_bg;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // setBackgroundResource takes a drawable resource id, so the Theme field must hold one and
      // not a color.
      this.rootLayout.setBackgroundResource(themeImgTextSizeSelectPopBg);
      BindAdapters.bindTextColor(this.titleText, themeTextLevel3);
    }
  }
}
