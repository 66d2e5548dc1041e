/*
 * Declares the goods variable for a goods info layout; it exposes no views, and the subclass
 * stores goods and binds its fields.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.share.model.Goods;

public abstract class IncludeHaoguGoodsInfoBinding extends ViewDataBinding {
  @Bindable
  protected Goods goods;

  protected IncludeHaoguGoodsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
