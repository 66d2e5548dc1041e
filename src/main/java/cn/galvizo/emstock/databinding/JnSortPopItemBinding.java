/*
 * Abstract data-binding base for a list row that exposes three bindable variables (a NavItem, its
 * position and an ItemEventListener) for a subclass to render.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.pojo.NavItem;

public abstract class JnSortPopItemBinding extends ViewDataBinding {
  @Bindable
  protected NavItem navItem;
  @Bindable
  protected int position;
  @Bindable
  protected cn.galvizo.bind.ItemEventListener listener;

  protected JnSortPopItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
