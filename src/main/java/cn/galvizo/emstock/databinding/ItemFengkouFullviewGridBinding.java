/*
 * Abstract binding base for a grid item that exposes no views, only a bound
 * FengkouHotSpotBlockModel whose setter the subclass implements.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.godeye.FengkouHotSpotBlockModel;

public abstract class ItemFengkouFullviewGridBinding extends ViewDataBinding {
  @Bindable
  protected FengkouHotSpotBlockModel mBlockModel;

  protected ItemFengkouFullviewGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No child views are passed; only the root is kept by the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted.
   */
  public abstract void setBlockModel(@Nullable FengkouHotSpotBlockModel BlockModel);
}
