/*
 * Binds the option row: the TextView inside the container gets a left drawable that switches
 * between Theme.img_quote_del and Theme.img_quote_add according to an ObservableBoolean, plus a
 * theme text colour. setSelected registers the boolean, so toggling it, not only replacing it,
 * marks bit 0x2 and requests a rebind. executeBindings derives two extra bits, 0x8 and 0x10, from
 * its snapshot so that it loads only the drawable that will be shown. A full rebind is bit 0x4,
 * which also refreshes the icon.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;

public class ItemQuoteFooterBarOptionBindingImpl extends ItemQuoteFooterBarOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.TextView optionText;

  private long mDirtyFlags = -1L;

  public ItemQuoteFooterBarOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 tagged views: index 0 becomes the inherited container and index 1 the private optionText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemQuoteFooterBarOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[0]
        );
    this.container.setTag(null);
    this.optionText = (android.widget.TextView) bindings[1];
    this.optionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies inside mask 0x6, so a full pass sets both the icon and the text colour.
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
    // 56 is the generated id for selected; the cast throws ClassCastException if a value of
    // another type is passed.
    if (56 == variableId) {
      setSelected((androidx.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(@Nullable ObservableBoolean Selected) {
    // Registering routes later set() calls on this ObservableBoolean to onSelectedChanged; passing
    // null unregisters the previous one.
    updateRegistration(1, Selected);
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onThemeChanged((ObservableField<Theme>) object, fieldId);
      case 1 :
        return onSelectedChanged((ObservableBoolean) object, fieldId);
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
  private boolean onSelectedChanged(ObservableBoolean object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    // selectedGet stays false when selected is null, so a missing boolean shows the add icon.
    boolean selectedGet = false;
    int androidxDatabindingViewDataBindingSafeUnboxSelectedTextLevel1 = 0;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxSelectedImgQuoteDelTheme = null;
    Drawable img_quote_add = null;
    Drawable img_quote_del = null;

    androidx.databinding.ObservableBoolean selected = mSelected;

    if ((dirtyFlags & 0x6L) != 0) {


      if (selected != null) {
        // read selected.get()
        selectedGet = selected.get();
    }


      // 0x10 marks the delete icon as needed, 0x8 the add icon
      if((dirtyFlags & 0x6L) != 0) {
        // These bits are set only on the local snapshot; mDirtyFlags never holds them.
        if(selectedGet) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
    }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // read Theme.t1
      androidxDatabindingViewDataBindingSafeUnboxSelectedTextLevel1 = Theme.t1;
    }
    // Example: with selected true, only 0x10 is set, so img_quote_del is fetched and img_quote_add
    // stays null, which the choice below never picks.
    if ((dirtyFlags & 0x8L) != 0) {
      // read Theme.img_quote_add
      img_quote_add = ThemeUtil.getDrawble(Theme.img_quote_add);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // read Theme.img_quote_del
      img_quote_del = ThemeUtil.getDrawble(Theme.img_quote_del);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // read selected ? img_quote_del : img_quote_add
      androidxDatabindingViewDataBindingSafeUnboxSelectedImgQuoteDelTheme = ((selectedGet) ? (img_quote_del) : (img_quote_add));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.optionText, androidxDatabindingViewDataBindingSafeUnboxSelectedImgQuoteDelTheme);
    }
    // The text colour is refreshed only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {

      cn.galvizo.bind.BindAdapters.bindTextColor(this.optionText, androidxDatabindingViewDataBindingSafeUnboxSelectedTextLevel1);
    }
  }

}
