/*
 * Holds one RecyclerView reference and three bindable variables, grid, mode and provider, for a
 * subclass to set and bind; the constructor stores the list after the base setup and does nothing
 * else.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.manager.pojo.Grid;
import cn.galvizo.bind.BindDataProvider;

public abstract class LiveGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Grid grid;

  @Bindable
  protected int mode;

  @Bindable
  protected BindDataProvider provider;

  protected LiveGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

}
