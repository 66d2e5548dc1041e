/*
 * Binds one date row made of a root layout and a single text view. Setting dateItem, or a change
 * in the shared Theme.themeValues observable, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and reapplies only the views whose inputs
 * changed. Theme colour "t3" sets the text colour and, through ColorUtils.formatColor, the
 * background, while the date string fills the text. position and listener are only stored, as no
 * binding here reads them.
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

import cn.galvizo.acg.act.jn.pojo.DateItem;
import cn.galvizo.bind.BindDataProvider;

public class JnJydtTimeItemBindingImpl extends JnJydtTimeItemBinding {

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
  @NonNull
  private final android.widget.TextView mboundView1;

  public JnJydtTimeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 is the root layout and index 1 the text view; there are no included
    // layouts and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private JnJydtTimeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable slot is reserved; executeBindings uses slot 0 for Theme.themeValues.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Field initializers run right after the super call, so mDirtyFlags already holds all ones
    // here; invalidateAll then narrows it to the full-rebind bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit, and every branch in executeBindings tests it, so the next
        // pass rewrites every view. The other bits are 0x1 for the theme and 0x2 for dateItem.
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
    // Unknown ids return false, so the caller can tell that the variable does not belong to this
    // layout.
    if (80 == variableId) {
      setDateItem((DateItem) variable);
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

  public void setDateItem(@Nullable DateItem DateItem) {
    this.dateItem = DateItem;
    synchronized(this) {
        // Only the dateItem bit is marked, so the next pass reruns just the 0x12 branches: it
        // reads getDateStr and sets the text.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }
  public void setPosition(int Position) {
    // No binding here reads position or listener, so these setters raise no dirty bit and request
    // no rebind.
    this.position = Position;
  }
  public void setListener(@Nullable BindDataProvider Listener) {
    this.listener = Listener;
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
    // Only fieldId 0, a change of the observable's whole value, marks the theme dirty; any other
    // id is reported as not handled.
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
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // flags a new bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    cn.galvizo.acg.act.jn.pojo.DateItem dateItem = this.dateItem;
    java.lang.String dateItemDateStr = null;
    int themeGetInt0 = 0;
    java.util.HashMap<java.lang.String, java.lang.Integer> themeGetValue = null;
    int colorFormatColor8ColorBlackCast = 0;
    java.lang.Integer themeValues0get = null;
    androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> themeThemeValues1 = null;

    // This branch runs on the theme bit or the full-rebind bit. Slot 0 is registered again each
    // time so the listener follows whatever object Theme.themeValues holds now.
    if ((dirtyFlags & 0x11L) != 0) {
        themeThemeValues1 = cn.galvizo.acg.helper.theme.Theme.themeValues;
        updateRegistration(0, themeThemeValues1);

        // read theme.themeValues.get()
        if (themeThemeValues1 != null) {
          themeGetValue = themeThemeValues1.get();
        }

        // read theme.themeValues.get()["t3"]
        if (themeGetValue != null) {
          themeValues0get = themeGetValue.get("t3");
        }
        // read theme.themeValues.get()["t3"].intValue()
        if (themeValues0get != null) {
          // If the field, the map or the "t3" key is missing, this stays 0, and 0 is then used
          // both as the text colour and as the input to formatColor.
          themeGetInt0 = themeValues0get;
        }
        // read ColorUtils.formatColor(0x8, theme.themeValues.get()["t3"].intValue())
        colorFormatColor8ColorBlackCast = cn.galvizo.acg.util.ColorUtils.formatColor(0x8, themeGetInt0);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // With a null dateItem the text is set to null.
        if (dateItem != null) {
          // read dateItem.dateStr
          dateItemDateStr = dateItem.getDateStr();
        }
    }
    if ((dirtyFlags & 0x11L) != 0) {
        this.mboundView0.setBackgroundColor(colorFormatColor8ColorBlackCast);
        this.mboundView1.setTextColor(themeGetInt0);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dateItemDateStr);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The typeface is set only on a full rebind, such as the one queued by the constructor,
        // because no other bit covers it.
        this.mboundView1.setTypeface(cn.galvizo.acg.helper.theme.Theme.digitFace);
    }
  }
  /**
   * Starts with every bit set; the constructor replaces that with 0x10 before any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
