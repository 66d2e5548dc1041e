/*
 * Declares an item binding that holds four text views and three bindable variables (a
 * TydpVm.GoodsAdapter, a FengKou and an int position), and leaves the binding logic to a subclass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.tianyan.pojo.FengKou;
import cn.galvizo.acg.act.tianyan.vm.TydpVm;

public abstract class FkBkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView valueView;

  @Bindable
  protected TydpVm.GoodsAdapter bk;

  @Bindable
  protected FengKou fengKou;

  @Bindable
  protected int position;

  /**
   * The subclass passes in the already-mapped text views and its listener slot count, and the text
   * views are stored as given.
   */
  protected FkBkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeView, TextView countView, TextView nameView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeView = changeView;
    this.countView = countView;
    this.nameView = nameView;
    this.valueView = valueView;
  }
}
