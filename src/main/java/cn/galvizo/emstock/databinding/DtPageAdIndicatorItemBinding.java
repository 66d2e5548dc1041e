package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.pojo.NavItem;

import androidx.annotation.Nullable;
/**
 * Base binding for one page indicator item. It holds the nav item, its mPosition and the indicator
 * model, and exposes no views.
 */
public abstract class DtPageAdIndicatorItemBinding extends ViewDataBinding {
  @Bindable
  protected NavItem mNavItem;

  @Bindable
  protected int mPosition;

  @Bindable
  protected BindDataProvider pageIndicator;

  protected DtPageAdIndicatorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    @Bindable
    protected BindDataProvider mCallback;

    public abstract void setNavItem(@Nullable cn.galvizo.pojo.NavItem navItem);

    public abstract void setPosition(int position);

    public abstract void setCallback(@Nullable BindDataProvider callback);
}
