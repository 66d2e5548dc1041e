/*
 * Declares the bindable state for a row with an icon, name text and divider: a NavItem, its
 * position and an ItemEventListener. Implementations must accept these through the three abstract
 * setters.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.pojo.NavItem;

import androidx.annotation.Nullable;
public abstract class JnSortItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView iconView;
  @NonNull
  public final android.widget.TextView nameText;
  @NonNull
  public final android.view.View divider;
  @Bindable
  protected NavItem navItem;
  @Bindable
  protected int position;
  /**
   * Unlike the other row bindings shown, this listener is typed as ItemEventListener rather than
   * BindDataProvider.
   */
  @Bindable
  protected cn.galvizo.bind.ItemEventListener listener;

  /**
   * The view arguments are stored as given, in the order iconView, nameText, divider.
   */
  protected JnSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView iconView, android.widget.TextView nameText, android.view.View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameText = nameText;
    this.divider = divider;
  }

    public abstract void setNavItem(@Nullable cn.galvizo.pojo.NavItem navItem);

    public abstract void setPosition(int position);

    public abstract void setListener(@Nullable cn.galvizo.bind.ItemEventListener listener);
}
