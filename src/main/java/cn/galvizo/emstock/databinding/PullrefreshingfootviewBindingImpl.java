/*
 * Binds the load-more footer from a FooterState: the message goes to the text view, and
 * loadComplete hides the progress bar with GONE or shows it with VISIBLE. setFootState sets bit
 * 0x1 and requests a rebind. executeBindings takes the bits under the lock and updates both views
 * when 0x1 or the full-rebind bit 0x4 is present. No observables are watched.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.widget.LoadMoreFooter;

public class PullrefreshingfootviewBindingImpl extends PullrefreshingfootviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 footState set, 0x4 full rebind; 0x8 and 0x10 record which loadComplete branch was
   * taken.
   */
  private long dirtyFlags = -1L;

  public PullrefreshingfootviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PullrefreshingfootviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local field slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        , (TextView) bindings[2]
        );
    this.progressBar.setTag(null);
    this.messageText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0]; 
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
    if (80 == variableId) {
      setFootState((LoadMoreFooter.FooterState) variable);
    }
    else if (111 == variableId) {
      setFooterVisibility((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * This is the only path that marks the state dirty. Changing fields on the same FooterState
   * object afterwards goes unnoticed until another set or invalidateAll.
   */
  public void setFootState(@Nullable LoadMoreFooter.FooterState footState) {
    this.mFootState = footState;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  public void setFooterVisibility(int footerVisibility) {
    // Stores the value only: there is no dirty bit, no notifyPropertyChanged and no rebind, and
    // executeBindings never reads it.
    this.mFooterVisibility = footerVisibility;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String footStateMessage = null;
    LoadMoreFooter.FooterState footState = mFootState;
    boolean footStateHideProgress = false;
    int footStateHideProgressViewGONEViewVISIBLE = 0;

    // 0x5 is 0x4 | 0x1. A null footState leaves the message null and loadComplete false, so the
    // text is cleared and the progress bar is shown.
    if ((dirtyFlags & 0x5L) != 0) {
      if (footState != null) {
        // read footState.message
        footStateMessage = footState.message;
        // read footState.loadComplete
        footStateHideProgress = footState.loadComplete;
      }
      // These bits go only into the local copy, after the field was already zeroed, so they have
      // no effect outside this pass.
      if((dirtyFlags & 0x5L) != 0) {
        if(footStateHideProgress) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      // read footState.loadComplete ? View.GONE : View.VISIBLE
      footStateHideProgressViewGONEViewVISIBLE = ((footStateHideProgress) ? (View.GONE) : (View.VISIBLE));
    }
    // Example: a footState with loadComplete true and a message sets the progress bar to GONE and
    // shows the message; with loadComplete false, the progress bar is VISIBLE next to the message.
    if ((dirtyFlags & 0x5L) != 0) {
      this.progressBar.setVisibility(footStateHideProgressViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.messageText, footStateMessage);
    }
  }
}
