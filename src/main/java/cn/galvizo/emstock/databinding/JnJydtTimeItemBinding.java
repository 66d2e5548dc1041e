/*
 * Declares the bindable state for a date row: the date item shown, its list position and a
 * listener, which the implementation class reads and binds to views.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.jn.pojo.DateItem;
import cn.galvizo.bind.BindDataProvider;

public abstract class JnJydtTimeItemBinding extends ViewDataBinding {

  @Bindable
  protected DateItem dateItem;
  @Bindable
  protected int position;
  @Bindable
  protected BindDataProvider listener;

  protected JnJydtTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
