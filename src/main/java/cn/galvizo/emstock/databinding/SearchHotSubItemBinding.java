/*
 * Declares the bindable variables a concrete binding for this item layout sets and reads: an
 * ItemSub, its list position and a BindDataProvider. The layout exposes no view fields.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.search.pojo.ItemSub;
import cn.galvizo.bind.BindDataProvider;

public abstract class SearchHotSubItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ItemSub mItem;

  @Bindable
  protected int mPosition;

  @Bindable
  protected BindDataProvider mEventHandler;

  protected SearchHotSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
