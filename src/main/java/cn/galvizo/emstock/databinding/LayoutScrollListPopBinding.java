/*
 * Abstract binding for a layout with a RelativeLayout root, a RecyclerView listView and a TextView
 * titleText. It declares no bindable variable.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutScrollListPopBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  protected LayoutScrollListPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, RecyclerView listView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.listView = listView;
    this.titleText = titleText;
  }
}
