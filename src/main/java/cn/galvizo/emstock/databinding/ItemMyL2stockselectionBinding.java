package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.l2.PickStockModel;
import cn.galvizo.acg.widget.DigitalTextView;

/**
 * Holds the views of one pick row: a value text, a container, and three stock cells. Each stock
 * cell has its own ItemMyL2stockselectionStockBinding. The class also declares the bindable
 * mPickStock.
 */
public abstract class ItemMyL2stockselectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pickContainer;

  @NonNull
  public final RelativeLayout pickRow;

  @NonNull
  public final ItemMyL2stockselectionStockBinding stockOne;

  @NonNull
  public final ItemMyL2stockselectionStockBinding stockTwo;

  @NonNull
  public final ItemMyL2stockselectionStockBinding stockThree;

  @NonNull
  public final DigitalTextView valueText;

  @Bindable
  protected PickStockModel mPickStock;

  protected ItemMyL2stockselectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pickContainer, RelativeLayout pickRow, ItemMyL2stockselectionStockBinding stockOne,
      ItemMyL2stockselectionStockBinding stockTwo, ItemMyL2stockselectionStockBinding stockThree,
      DigitalTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickContainer = pickContainer;
    this.pickRow = pickRow;
    this.stockOne = stockOne;
    this.stockTwo = stockTwo;
    this.stockThree = stockThree;
    this.valueText = valueText;
  }
}
