/*
 * Binds a layout of a constraint root and a ViewPager, and feeds the pager the provider taken from
 * the YuYue item. Setting the item marks dirty bit 0x1 and requests a rebind, while invalidateAll
 * marks 0x8. executeBindings then clears the flags under the lock and, if either bit was set,
 * reads the item's provider and hands it to bindPageProvider. The position and provider variables
 * are only stored; binding never reads them.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.manager.pojo.YuYue;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindDataProvider;

public class LiveYueItemBindingImpl extends LiveYueItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.viewpager.widget.ViewPager mboundView1;

  public LiveYueItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the root at index 0 and the pager at index 1 into a two-slot array.
    // There are no included layouts and no views located only by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LiveYueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots are tracked, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.viewpager.widget.ViewPager) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The field initializer has already set every dirty bit; invalidateAll narrows them to 0x8 and
    // schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Returns false for an unknown id, so the caller can tell that the variable does not belong to
    // this layout.
    if (80 == variableId) {
      setYuYue((YuYue) variable);
    }
    else if (111 == variableId) {
      setPosition((int) variable);
    }
    else if (113 == variableId) {
      setProvider((BindDataProvider) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setYuYue(@Nullable YuYue YuYue) {
    this.mYuYue = YuYue;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }
  public void setPosition(int Position) {
    this.mPosition = Position;
  }
  public void setProvider(@Nullable BindDataProvider Provider) {
    this.mProvider = Provider;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    cn.galvizo.acg.act.manager.pojo.YuYue yuYue = mYuYue;
    cn.galvizo.bind.BindDataProvider yueProvider = null;

    // 0x9 combines the item bit and the full-invalidation bit. A null item leaves the provider
    // null, and that null is still passed to the pager.
    if ((dirtyFlags & 0x9L) != 0) {

                if (yuYue != null) {
                    // read yuYue.provider
                    yueProvider = yuYue.getProvider();
                }
    }
    if ((dirtyFlags & 0x9L) != 0) {

        BindingAdapters.bindPageProvider(this.mboundView1, yueProvider);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
