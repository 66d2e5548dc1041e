package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.pojo.NavItem;

/**
 * Base type for a filter row: one text view, with item, position and listener bindable the same
 * way as the nav row.
 */
public abstract class JnFilterItemBinding extends ViewDataBinding {
  protected JnFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  @Bindable
  protected NavItem item;

  @Bindable
  protected int position;

  @Bindable
  protected BindDataProvider listener;

  @NonNull
  public final TextView itemText;
}
