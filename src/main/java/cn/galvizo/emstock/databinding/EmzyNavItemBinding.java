/*
 * Abstract binding for one navigation item that exposes nameView and declares setters for item,
 * position and listener, which subclasses implement.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.pojo.NavItem;

import androidx.annotation.Nullable;
/**
 * Binding for one navigation item. The item, its index and a handler are bindable fields, and
 * nameView is the only exposed view.
 */
public abstract class EmzyNavItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameView;

    @Bindable
    protected NavItem mNavItem;
    @Bindable
    protected int mIndex;
    @Bindable
    protected BindDataProvider mHandler;

  protected EmzyNavItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }


    /**
     * These fields are separate from mNavItem, mIndex and mHandler above, and the abstract setters
     * below share these field names.
     */
    @Bindable
    protected cn.galvizo.pojo.NavItem item;

    @Bindable
    protected int position;

    @Bindable
    protected BindDataProvider listener;

    public abstract void setItem(@Nullable cn.galvizo.pojo.NavItem item);

    public abstract void setPosition(int position);

    public abstract void setListener(@Nullable BindDataProvider listener);
}
