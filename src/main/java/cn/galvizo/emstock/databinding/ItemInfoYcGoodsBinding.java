/*
 * Abstract binding for a goods row holding bindable Goods, index and listener values. It exposes
 * no views and declares no setters, so its constructor only passes its arguments to
 * ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.bind.BindDataProvider;

public abstract class ItemInfoYcGoodsBinding extends ViewDataBinding {
  @Bindable
  protected Goods mGoods;

  @Bindable
  protected int mIndex;

  @Bindable
  protected BindDataProvider mListener;

  protected ItemInfoYcGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
