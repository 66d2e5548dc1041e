/*
 * Concrete binding for a nav row. It shows the item's name, colours the text and the indicator
 * view from the shared theme map, and reports root clicks to the listener. Setters and theme
 * changes set bits in mDirtyFlags and request a rebind. executeBindings clears those bits and
 * refreshes only the views they cover. It also sets two extra bits, 0x20 and 0x40, which never go
 * back into mDirtyFlags and choose which theme key colours the text. A click goes from the
 * ClickHandler to _internalCallbackOnClick, which passes the view, item and position on.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.pojo.NavItem;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class JnExtraNavItemBindingImpl extends JnExtraNavItemBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mRootClickListener;
  // dirty flags: 0x1 theme, 0x2 item, 0x4 position, 0x8 listener, 0x10 all
  private long mDirtyFlags = -1L;

  public JnExtraNavItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 root layout, 1 name text, 2 indicator view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private JnExtraNavItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    // The handler is created before invalidateAll so it exists when the first bind attaches it.
    mRootClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is included in every mask in executeBindings, so a full invalidation refreshes all
        // views and attaches the click listener.
        mDirtyFlags = 0x10L;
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
    // Ids 80, 111 and 113 map to item, position and listener; any other id returns false.
    if (80 == variableId) {
      setItem((cn.galvizo.pojo.NavItem) variable);
    }
    else if (111 == variableId) {
      // The Integer is unboxed into setPosition's int parameter, so the value passed must not be
      // null.
      setPosition((java.lang.Integer) variable);
    }
    else if (113 == variableId) {
      setListener((cn.galvizo.bind.BindDataProvider) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable cn.galvizo.pojo.NavItem Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }
  public void setPosition(int Position) {
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }
  public void setListener(@Nullable BindDataProvider Listener) {
    this.listener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(113);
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
    NavItem item = this.item;
    Integer mThemeT1 = null;
    int textColor = 0;
    HashMap<String, Integer> themeValues;
    Integer mThemeC5;
    String itemName;
    boolean isSelItemIsSelectIsSelect;

    // 0x11 covers theme changes and full refresh; only then is c5 read for the indicator
    // background.
    if ((dirtyFlags & 0x11L) != 0) {
        // read Theme.themeValues
        ObservableField<HashMap<String, Integer>> themeField = Theme.themeValues;
        updateRegistration(0, themeField);
        themeValues = themeField != null ? themeField.get() : null;
        mThemeC5 = themeValues != null ? themeValues.get("c5") : null;
    } else {
        themeValues = null;
        mThemeC5 = null;
    }
    // The text colour depends on the theme and on the selection state, so this block runs when
    // bits 0x13 cover either or a full refresh.
    if ((dirtyFlags & 0x13L) != 0) {
        // The name is read only when the item or full bit is set; on a theme-only pass it stays
        // null, and it is not applied because the text is set only under 0x12.
        itemName = (dirtyFlags & 0x12L) != 0 && item != null ? item.name : null;
        // A null item counts as unselected (0); only the value 1 means selected.
        int itemIsSelect = item != null ? item.isSelect : 0;
        isSelItemIsSelectIsSelect = itemIsSelect == 1;
        // a selected item takes its text color from "c5", any other from "t1"
        if (isSelItemIsSelectIsSelect) {
            // The local bit picks the key for the next block. Example: a selected item with an
            // unchanged theme gives 0x2, then 0x42, so c5 is read and used as the text colour.
            dirtyFlags |= 0x40L;
        } else {
            dirtyFlags |= 0x20L;
        }
    } else {
        itemName = null;
        isSelItemIsSelectIsSelect = false;
    }
    // The theme field is registered and read again because the first block may have been skipped
    // on an item-only pass.
    if ((dirtyFlags & 0x60L) != 0) {
        ObservableField<HashMap<String, Integer>> themeField = Theme.themeValues;
        updateRegistration(0, themeField);
        if (themeField != null) {
            themeValues = themeField.get();
        }
        if ((dirtyFlags & 0x20L) != 0 && themeValues != null) {
            mThemeT1 = themeValues.get("t1");
        }
        if ((dirtyFlags & 0x40L) != 0 && themeValues != null) {
            mThemeC5 = themeValues.get("c5");
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {
            // safeUnbox gives 0 when the chosen key is missing from the theme map.
            textColor = ViewDataBinding.safeUnbox(isSelItemIsSelectIsSelect ? mThemeC5 : mThemeT1);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Attached only on full refresh because the listener object never changes after
      // construction.
      this.mboundView0.setOnClickListener(mRootClickListener);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // The indicator is hidden unless the item is selected.
      BindingAdapters.bindGoneUnless(this.mboundView2, isSelItemIsSelectIsSelect);
      TextViewBindingAdapter.setText(this.nameView, itemName);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // The indicator background is rebuilt only on theme or full refresh, from c5 and the px3
      // dimension; every other argument is zero or null.
      float viewDimensPx3 = this.mboundView2.getResources().getDimension(R.dimen.px3);
      Drawables.setViewBackground(this.mboundView2, 0, mThemeC5, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, viewDimensPx3, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
          0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
          null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
          0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
          null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
          0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
          null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
          0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
          null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
          0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
          null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
          0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
          null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
          0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, null, null, null, 0);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      // Runs under 0x13, so either a selection change or a theme change updates the name colour.
      this.nameView.setTextColor(textColor);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // listener.onEvent(callbackArg_0, item, position)
    boolean listenerJavaLangObjectNull = false;
    // The listener, item and position are read when the click happens, so the latest setter values
    // are used.
    cn.galvizo.bind.BindDataProvider listener = this.listener;
    listenerJavaLangObjectNull = (listener) != (null);
    cn.galvizo.pojo.NavItem item = this.item;
    int position = this.position;

    // With no listener the click is dropped; item may still be null and position 0 when it is
    // passed on.
    if (listenerJavaLangObjectNull) {
      listener.onEvent(callbackArg_0, item, position);
    }
  }
}
