/*
 * Binds the sub-indicator popup by copying two plain ints onto the top and bottom arrow views.
 * Each setter sets one dirty bit and requests a rebind. executeBindings swaps the bits out under
 * the lock and updates an arrow only when its own bit or the full-rebind bit 0x4 is set. No
 * observables are watched, so only setter calls or invalidateAll trigger updates.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.ind.QuoteSubIndsRecyclerview;
import cn.galvizo.ycstock.R;

import com.cpiz.android.bubbleview.BubbleFrameLayout;

public class PopQuoteSubIndsBindingImpl extends PopQuoteSubIndsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The bubble frame and recycler view take slots 3 and 4; slots 0 to 2 are the root and the two
    // arrows.
    sViewsWithIds.put(R.id.bubble_layout, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ImageView topArrow;

  @NonNull
  private final ImageView bottomArrow;

  /**
   * Bits: 0x1 topVisibility, 0x2 bottomVisibility, 0x4 full rebind.
   */
  private long dirtyFlags = -1L;

  public PopQuoteSubIndsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PopQuoteSubIndsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local field slots: nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (BubbleFrameLayout) bindings[3]
        , (QuoteSubIndsRecyclerview) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0]; 
    this.rootLayout.setTag(null);
    this.topArrow = (ImageView) bindings[1]; 
    this.topArrow.setTag(null);
    this.bottomArrow = (ImageView) bindings[2]; 
    this.bottomArrow.setTag(null);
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
    // The same two ids map to the up and down arrow setters in PopQuoteLandIndsBindingImpl.
    if (166 == variableId) {
      setTopVisibility((Integer) variable);
    }
    else if (26 == variableId) {
      setBottomVisibility((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTopVisibility(int topVisibility) {
    this.mTopVisibility = topVisibility;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(166);
    super.requestRebind();
  }

  @Override
  public void setBottomVisibility(int bottomVisibility) {
    this.mBottomVisibility = bottomVisibility;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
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
    int topVisibility = mTopVisibility;
    int bottomVisibility = mBottomVisibility;

    // 0x5 is 0x4 | 0x1. Example: after setBottomVisibility alone the flags are 0x2; 0x2 & 0x5 is
    // 0, so the top arrow stays as it is, while 0x2 & 0x6 is 0x2, so the bottom arrow updates.
    if ((dirtyFlags & 0x5L) != 0) {
      this.topArrow.setVisibility(topVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.bottomArrow.setVisibility(bottomVisibility);
    }
  }
}
