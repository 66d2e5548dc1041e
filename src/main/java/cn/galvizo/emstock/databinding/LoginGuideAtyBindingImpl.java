/*
 * Binds a layout of a constraint root and two images; its only effect on the views is to apply
 * bindStatusPadding to the background image on a full invalidation. The view model can be set
 * through its setter or variable id 172, but it is only stored. executeBindings acts only on bit
 * 0x2, which is set by invalidateAll.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.guide.vm.LoginGuideVm;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.ycstock.R;

public class LoginGuideAtyBindingImpl extends LoginGuideAtyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The image with id iv has no binding expression, so it is found by id at index 2 and passed
    // in as ivLogo; ivBackground is the tagged view at index 1.
    sViewsWithIds.put(R.id.iv, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LoginGuideAtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LoginGuideAtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots are tracked, so onFieldChange returns false for any slot.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.ivBackground.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (172 == variableId) {
      setViewModel((LoginGuideVm) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginGuideVm ViewModel) {
    // No dirty bit is set and no rebind is requested, and executeBindings does not read this
    // field.
    this.mViewModel = ViewModel;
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
    // Bit 0x2 is set only by invalidateAll, so the padding is applied on the first bind and after
    // each later full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {

        BindingAdapters.bindStatusPadding(this.ivBackground, true);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
