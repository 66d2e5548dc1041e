/*
 * Abstract binding for a home row built around one RecyclerView, holding the bindable item of JXKC
 * data plus listener and position fields.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.main.pojo.HomeItem;
import cn.galvizo.acg.act.main.pojo.JXKC;
import cn.galvizo.bind.BindDataProvider;

public abstract class HomeItemJxkcBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected HomeItem<JXKC> mItem;

  @Bindable
  protected BindDataProvider mListener;

  @Bindable
  protected int mPosition;

  /**
   * The view arrives already resolved by the subclass from the mapped bindings array and is stored
   * as the public recyclerView field.
   */
  protected HomeItemJxkcBinding(Object _bindingComponent, View _root, int _localFieldCount,
       RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
