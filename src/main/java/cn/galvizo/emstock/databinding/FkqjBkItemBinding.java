/*
 * Declares the three bindable variables of a block chip item: block info, position and style
 * provider. FkqjBkItemBindingImpl sets them through setVariable and its setters.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.tianyan.pojo.Fkqj;
import cn.galvizo.bind.BindDataProvider;

public abstract class FkqjBkItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Fkqj.BlockInfo blockInfo;
  @Bindable
  protected int position;
  @Bindable
  protected BindDataProvider style;

  protected FkqjBkItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
