/*
 * Abstract data-binding base for a nav row: it keeps the one non-null name view and declares
 * bindable item, position and listener fields, which the implementing class sets and reads when
 * the row is clicked.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.pojo.NavItem;

public abstract class JnExtraNavItemBinding extends ViewDataBinding {
  protected JnExtraNavItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  @Bindable
  protected NavItem item;

  @Bindable
  protected int position;

  @Bindable
  protected BindDataProvider listener;

  @NonNull
  public final TextView nameView;
}
