/*
 * Abstract binding base whose root has no named child views. It only carries a YuYue item, an int
 * position and a data provider as bindable variables for a subclass to set and read.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.manager.pojo.YuYue;
import cn.galvizo.bind.BindDataProvider;

public abstract class LiveYueItemBinding extends ViewDataBinding {

  @Bindable
  protected YuYue mYuYue;

  @Bindable
  protected int mPosition;

  @Bindable
  protected BindDataProvider mProvider;

  protected LiveYueItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
