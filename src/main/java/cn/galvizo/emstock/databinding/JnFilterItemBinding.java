/*
 * Abstract binding base for a filter row that keeps one non-null name view. It holds two groups of
 * bindable fields, item, mPosition and listener, and then mNavItem and mEventListener. It declares
 * setNavItem, setPosition and setEventListener, which an implementing class must supply.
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
import cn.galvizo.bind.ItemEventListener;
/**
 * Base type for a filter row: one text view, with item, mPosition and listener bindable the same
 * way as the nav row.
 */
public abstract class JnFilterItemBinding extends ViewDataBinding {
  protected JnFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  @Bindable
  protected NavItem item;

  @Bindable
  protected int mPosition;

  @Bindable
  protected BindDataProvider listener;

  @NonNull
  public final TextView nameView;

    /**
     * The same type as item, but exposed through the abstract setNavItem instead of a field the
     * constructor fills.
     */
    @Bindable
    protected NavItem mNavItem;

    /**
     * Typed as ItemEventListener, unlike listener, which is a BindDataProvider.
     */
    @Bindable
    protected ItemEventListener mEventListener;

    public abstract void setNavItem(@Nullable NavItem navItem);

    /**
     * Takes a primitive int, so a caller can never pass a null position.
     */
    public abstract void setPosition(int position);

    public abstract void setEventListener(@Nullable ItemEventListener eventListener);
}
