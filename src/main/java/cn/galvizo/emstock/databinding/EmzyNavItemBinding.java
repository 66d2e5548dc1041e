package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.pojo.NavItem;

/**
 * Binding for one navigation item. The item, its index and a handler are bindable fields, and
 * titleView is the only exposed view.
 */
public abstract class EmzyNavItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

    @Bindable
    protected NavItem mNavItem;
    @Bindable
    protected int mIndex;
    @Bindable
    protected BindDataProvider mHandler;

  protected EmzyNavItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

}
