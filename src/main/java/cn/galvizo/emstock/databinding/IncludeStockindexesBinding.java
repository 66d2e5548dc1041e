package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.GoodsClickListener;

/**
 * Holds a list of mIndexes and a click listener stored as selectedIndex. The list is a raw
 * ObservableArrayList, so its element type is not checked.
 */
public abstract class IncludeStockindexesBinding extends ViewDataBinding {
  @Bindable
  protected ObservableArrayList mIndexes;

  @Bindable
  protected GoodsClickListener selectedIndex;

  protected IncludeStockindexesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the list and request a rebind. Null is allowed.
   */
  public abstract void setIndexes(@Nullable ObservableArrayList mIndexes);


    @Bindable
    protected cn.galvizo.acg.act.market.GoodsClickListener mMarketBinding;

    public abstract void setMarketBinding(@Nullable cn.galvizo.acg.act.market.GoodsClickListener marketBinding);

    @Bindable
    protected androidx.databinding.ObservableArrayList mIndexList;

    public abstract void setIndexList(@Nullable androidx.databinding.ObservableArrayList indexList);
}
