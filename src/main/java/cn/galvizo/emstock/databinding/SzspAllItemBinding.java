/*
 * Base binding for a list row with three bindable values: the row's All item, its position, and a
 * BindDataProvider listener that the subclass calls on click. It declares no view fields.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.All;
import cn.galvizo.bind.BindDataProvider;

public abstract class SzspAllItemBinding extends ViewDataBinding {
  @Bindable
  protected All item;

  @Bindable
  protected int position;

  @Bindable
  protected BindDataProvider listener;

  protected SzspAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
