/*
 * Abstract data-binding base for a row bound to a Time value, its position and a BindDataProvider;
 * a subclass such as JnTimeItemBindingImpl maps the views and draws them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.Time;
import cn.galvizo.bind.BindDataProvider;

public abstract class JnTimeItemBinding extends ViewDataBinding {
  @Bindable
  protected Time time;
  @Bindable
  protected int position;
  @Bindable
  protected BindDataProvider listener;

  protected JnTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
