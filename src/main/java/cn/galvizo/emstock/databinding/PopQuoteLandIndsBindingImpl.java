/*
 * Binds the landscape indicator popup: the footer is shown or hidden from the view model's
 * hasValidGroup flag, and the up and down arrows take plain visibility ints. Each setter records
 * one bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and touches only the views whose mask matches. hasValidGroup is watched
 * through registration slot 0, so flipping it sets bit 0x1 through onFieldChange without any
 * setter call.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.ind.QuoteIndListView;
import cn.galvizo.acg.act.quote.landscape.LandscapeViewModel;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.ycstock.R;

public class PopQuoteLandIndsBindingImpl extends PopQuoteLandIndsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The scroll layout and list view take slots 4 and 5; slots 0 to 3 are the root, the two
    // arrows and the footer, cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsl_scroll_layout, 4);
    sViewsWithIds.put(R.id.indListView, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ImageView upArrow;

  @NonNull
  private final ImageView downArrow;

  /**
   * Bits: 0x1 hasValidGroup changed, 0x2 indVm set, 0x4 upVisibility set, 0x8 downVisibility set,
   * 0x10 full rebind. It starts with every bit set, and the constructor replaces that with 0x10.
   */
  private long dirtyFlags = -1L;

  public PopQuoteLandIndsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PopQuoteLandIndsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (QuoteIndListView) bindings[5]
        , (LinearLayout) bindings[2]
        , (NestedScrollView) bindings[4]
        );
    this.footerLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0]; 
    this.rootLayout.setTag(null);
    this.upArrow = (ImageView) bindings[1]; 
    this.upArrow.setTag(null);
    this.downArrow = (ImageView) bindings[3]; 
    this.downArrow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x10 is part of every mask in executeBindings, so all three
        // views refresh on the next pass.
        dirtyFlags = 0x10L;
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
    boolean variableSet = true;
    if (175 == variableId) {
      setIndVm((LandscapeViewModel) variable);
    }
    else if (166 == variableId) {
      setUpVisibility((Integer) variable);
    }
    else if (26 == variableId) {
      setDownVisibility((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIndVm(@Nullable LandscapeViewModel indVm) {
    this.mIndVm = indVm;
    synchronized(this) {
      // Bit 0x2 is inside the 0x13 mask, so a new view model makes the next pass re-read
      // hasValidGroup and move the slot 0 registration to the new observable.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(175);
    super.requestRebind();
  }

  @Override
  public void setDownVisibility(int downVisibility) {
    this.mDownVisibility = downVisibility;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setUpVisibility(int upVisibility) {
    this.mUpVisibility = upVisibility;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(166);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIndVmEnabled((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets the footer bit 0x1; returning true tells the base class a rebind is due.
   */
  private boolean onChangeIndVmEnabled(ObservableBoolean IndVmEnabled, int fieldId) {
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
    LandscapeViewModel indVm = mIndVm;
    int upVisibility = mUpVisibility;
    ObservableBoolean indVmHasValidGroupField = null;
    boolean indVmHasValidGroup = false;
    int downVisibility = mDownVisibility;

    // 0x13 is 0x10 | 0x2 | 0x1. Example: after only setUpVisibility the flags are 0x4; 0x4 & 0x13
    // is 0, so the footer is skipped, while 0x4 & 0x14 is 0x4, so only the up arrow changes.
    if ((dirtyFlags & 0x13L) != 0) {

        if (indVm != null) {
          // read indVm.hasValidGroup
          indVmHasValidGroupField = indVm.hasValidGroup;
        }
        // This runs even when the field is null, so switching to a null view model drops the
        // listener held in slot 0.
        updateRegistration(0, indVmHasValidGroupField);
        if (indVmHasValidGroupField != null) {
          indVmHasValidGroup = indVmHasValidGroupField.get();
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {
      BindingAdapters.bindGoneUnless(this.footerLayout, indVmHasValidGroup);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.upArrow.setVisibility(upVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.downArrow.setVisibility(downVisibility);
    }
  }
}
