/*
 * Abstract base for a block section item. It holds the bindable rows, item provider and position,
 * plus six view references that a subclass passes in once through the constructor.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.tianyan.view.DashView;
import cn.galvizo.acg.act.tianyan.view.NsGridView;
import cn.galvizo.acg.act.tianyan.vm.FKQJVM;

public abstract class FkqjBlockItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected FKQJVM.FkqjBlockRows blockRows;
  @Bindable
  protected FKQJVM.FkqjItemProvider itemProvider;
  @Bindable
  protected int position;
  // views
  @NonNull
  public final View divider;
  @NonNull
  public final NsGridView gridView;
  @NonNull
  public final DashView dashView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView valueView;

  /**
   * Parameters come in a different order than the fields are declared. The three consecutive
   * TextView parameters (title, value, subtitle) can be swapped without a compile error, so
   * callers must keep this order.
   */
  protected FkqjBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashView dashView, NsGridView gridView, TextView titleView, TextView valueView,
      TextView subtitleView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashView = dashView;
    this.gridView = gridView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }
}
