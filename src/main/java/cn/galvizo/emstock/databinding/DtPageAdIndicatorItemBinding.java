package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.IndicatorItemModel;
import cn.galvizo.pojo.NavItem;

/**
 * Base binding for one page indicator item. It holds the nav item, its position and the indicator
 * model, and exposes no views.
 */
public abstract class DtPageAdIndicatorItemBinding extends ViewDataBinding {
  @Bindable
  protected NavItem navItem;

  @Bindable
  protected int position;

  @Bindable
  protected IndicatorItemModel pageIndicator;

  protected DtPageAdIndicatorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
