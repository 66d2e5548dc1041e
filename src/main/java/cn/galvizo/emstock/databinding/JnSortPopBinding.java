/*
 * Base binding for a layout that holds one recycler view, with a bindable BindDataProvider
 * listener whose setter the implementation class supplies.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;

public abstract class JnSortPopBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * The implementation hands this listener to BindAdapters.bindRecyclerView together with the
   * recycler view.
   */
  @Bindable
  protected BindDataProvider listener;

  protected JnSortPopBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setListener(@Nullable BindDataProvider listener);
}
