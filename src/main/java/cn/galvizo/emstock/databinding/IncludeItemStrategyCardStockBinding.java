/*
 * Declares the views and bound data for a stock-pool card: the change, pool name and stock name
 * text views are fixed at construction, and the StockPoolInfo being shown is kept in mStockPool,
 * which getStockPool returns. Subclasses implement setStockPool to store the pool and schedule a
 * rebind of these views.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.home.strategy.pojo.StockPoolInfo;
import cn.galvizo.acg.widget.DigitalTextView;

public abstract class IncludeItemStrategyCardStockBinding extends ViewDataBinding {
  @NonNull
  public final DigitalTextView changeText;

  @NonNull
  public final TextView poolNameText;

  @NonNull
  public final TextView stockNameText;

  @Bindable
  protected StockPoolInfo mStockPool;

  protected IncludeItemStrategyCardStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView stockNameText, TextView poolNameText, DigitalTextView changeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeText = changeText;
    this.poolNameText = poolNameText;
    this.stockNameText = stockNameText;
  }

  public abstract void setStockPool(@Nullable StockPoolInfo stockPool);

  @Nullable
  public StockPoolInfo getStockPool() {
    return mStockPool;
  }
}
