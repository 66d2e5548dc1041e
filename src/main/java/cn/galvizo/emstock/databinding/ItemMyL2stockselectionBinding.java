/*
 * Declares the view handles of a stock-selection row: a container, a row layout, three included
 * stock-cell bindings and a total text view, all fixed once a concrete subclass passes them to the
 * constructor. A subclass has to implement setPickStockModel to receive the row's PickStockModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.l2.PickStockModel;
import cn.galvizo.acg.widget.DigitalTextView;

import androidx.annotation.Nullable;
public abstract class ItemMyL2stockselectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pickContainer;

  @NonNull
  public final RelativeLayout pickRow;

  @NonNull
  public final ItemMyL2stockselectionStockBinding includeStock1;

  @NonNull
  public final ItemMyL2stockselectionStockBinding includeStock2;

  @NonNull
  public final ItemMyL2stockselectionStockBinding includeStock3;

  @NonNull
  public final DigitalTextView tvTotal;

  /**
   * Bindable field of the same type as mPickStockModel; no setter for it is declared in this
   * class.
   */
  @Bindable
  protected PickStockModel mPickStock;

  protected ItemMyL2stockselectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pickContainer, RelativeLayout pickRow, ItemMyL2stockselectionStockBinding includeStock1,
      ItemMyL2stockselectionStockBinding includeStock2, ItemMyL2stockselectionStockBinding includeStock3,
      DigitalTextView tvTotal) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.pickContainer = pickContainer;
    this.pickRow = pickRow;
    this.includeStock1 = includeStock1;
    this.includeStock2 = includeStock2;
    this.includeStock3 = includeStock3;
    this.tvTotal = tvTotal;
  }

    @Bindable
    protected PickStockModel mPickStockModel;

    public abstract void setPickStockModel(@Nullable PickStockModel pickStockModel);
}
