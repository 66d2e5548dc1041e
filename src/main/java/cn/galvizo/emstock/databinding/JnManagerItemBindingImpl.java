/*
 * Binds a manager row: an avatar plus name, description, yield and tag texts, all inside a
 * clickable root layout. Setters and changes in the shared Theme.themeValues observable raise bits
 * in mDirtyFlags and request a rebind. executeBindings then takes the bits and reapplies only the
 * affected views. Manager data supplies the avatar URL and three texts, and the yield text is
 * coloured by ColorUtils.getColorBySign. Theme keys "t1" and "t3" colour the name, description and
 * tag. A click on the root goes through mCallback3 to _internalCallbackOnClick, which hands the
 * view, manager and position to the listener.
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

import cn.galvizo.acg.act.main.pojo.Manager;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class JnManagerItemBindingImpl extends JnManagerItemBinding implements ClickHandler.ClickCallback {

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
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public JnManagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 root, 1 avatar, 2 name, 3 description, 4 yield, 5 tag. The constructor below
    // maps them to the base fields by those indices.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private JnManagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (cn.galvizo.widget.RoundRectImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.avatarView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.descText.setTag(null);
    this.nameText.setTag(null);
    this.yieldText.setTag(null);
    this.tagText.setTag(null);
    setRootTag(root);
    // Created once, with this binding as its callback and id 1; it is attached to the root only in
    // the full-rebind branch of executeBindings.
    mCallback3 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits: 0x1 theme, 0x2 manager, 0x4 position, 0x8 listener, 0x10 full rebind. Setting only
        // 0x10 still runs every branch, because each mask includes it.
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
    // Id 80 is the manager here, 111 the position and 113 the listener; any other id returns
    // false.
    if (80 == variableId) {
      setManager((Manager) variable);
    }
    else if (111 == variableId) {
      setPosition((int) variable);
    }
    else if (113 == variableId) {
      setListener((BindDataProvider) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setManager(@Nullable Manager Manager) {
    this.manager = Manager;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }
  public void setPosition(int Position) {
    this.position = Position;
    synchronized(this) {
        // No mask in executeBindings matches 0x4 or 0x8 alone, so the rebind requested for a
        // position or listener change updates no view. Both values are read only when the row is
        // clicked.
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
        // The flags are read and cleared under the lock, so bits set by a setter during this pass
        // are kept for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    cn.galvizo.acg.act.main.pojo.Manager manager = this.manager;
    java.lang.String managerHeadPic = null;
    int themeGetInt0 = 0;
    java.lang.Integer themeValues0get = null;
    java.util.HashMap<java.lang.String, java.lang.Integer> themeGetValue = null;
    java.lang.String managerTotalYeildD = null;
    java.lang.String managerName = null;
    int ColorUtilsGetColorBySignManagerTotalYeildD = 0;
    java.lang.String managerDesc = null;
    androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> themeThemeValues2 = null;
    java.lang.Integer themeValues2get = null;
    int themeGetInt2 = 0;

    // Theme branch, mask 0x11. Slot 0 is registered again on each pass to follow the current
    // Theme.themeValues object, and missing keys leave both colours at 0.
    if ((dirtyFlags & 0x11L) != 0) {
        themeThemeValues2 = cn.galvizo.acg.helper.theme.Theme.themeValues;
        updateRegistration(0, themeThemeValues2);

        // read theme.themeValues.get()
        if (themeThemeValues2 != null) {
          themeGetValue = themeThemeValues2.get();
        }

        if (themeGetValue != null) {
          // read theme.themeValues.get()["t1"]
          themeValues0get = themeGetValue.get("t1");
          // read theme.themeValues.get()["t3"]
          themeValues2get = themeGetValue.get("t3");
        }
        // read theme.themeValues.get()["t1"].intValue()
        if (themeValues0get != null) {
          themeGetInt0 = themeValues0get;
        }
        // read theme.themeValues.get()["t3"].intValue()
        if (themeValues2get != null) {
          themeGetInt2 = themeValues2get;
        }
    }
    // Manager branch, mask 0x12. When manager is null, all four strings stay null and
    // getColorBySign is still called, with a null argument.
    if ((dirtyFlags & 0x12L) != 0) {


        if (manager != null) {
          // read manager.headPic
          managerHeadPic = manager.getHeadPic();
          // read manager.totalYeildD
          managerTotalYeildD = manager.getTotalYeildD();
          // read manager.name
          managerName = manager.getName();
          // read manager.desc
          managerDesc = manager.getDesc();
        }
        // read ColorUtils.getColorBySign(manager.totalYeildD)
        ColorUtilsGetColorBySignManagerTotalYeildD = cn.galvizo.acg.util.ColorUtils.getColorBySign(managerTotalYeildD);
    }
    // After setManager alone the flags are 0x2, so this block and the reads above run while the
    // theme and one-time blocks are skipped; theme colours already applied stay in place.
    if ((dirtyFlags & 0x12L) != 0) {
        cn.galvizo.acg.share.binding.BindingAdapters.bindImageUrl(this.avatarView, managerHeadPic);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, managerDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, managerName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yieldText, managerTotalYeildD);
        this.yieldText.setTextColor(ColorUtilsGetColorBySignManagerTotalYeildD);
    }
    // One-time setup on a full rebind: the avatar radius from the px48 dimension, the root click
    // listener and the digit typeface.
    if ((dirtyFlags & 0x10L) != 0) {
        this.avatarView.setRadius(avatarView.getResources().getDimension(R.dimen.px48));
        this.mboundView0.setOnClickListener(mCallback3);
        this.yieldText.setTypeface(cn.galvizo.acg.helper.theme.Theme.digitFace);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // Description and tag both take "t3"; the name takes "t1" through
        // BindAdapters.bindTextColor rather than setTextColor.
        this.descText.setTextColor(themeGetInt2);
        BindAdapters.bindTextColor(this.nameText, themeGetInt0);
        this.tagText.setTextColor(themeGetInt2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int Id_, android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.galvizo.acg.act.main.pojo.Manager manager = this.manager;
        int position = this.position;
        cn.galvizo.bind.BindDataProvider listener = this.listener;
        boolean listenerJavaLangObjectNull1 = false;

        // With no listener the click is dropped. Otherwise onEvent is called, and the manager
        // passed to it may still be null.
        listenerJavaLangObjectNull1 = (listener) != (null);
        if (listenerJavaLangObjectNull1) {
            listener.onEvent(callbackArg_0, manager, position);
        }
  }
  /**
   * All bits are set at first; the constructor replaces this with 0x10 before any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
