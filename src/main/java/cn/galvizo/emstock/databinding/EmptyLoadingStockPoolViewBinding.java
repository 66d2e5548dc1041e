/*
 * Abstract binding base for a layout with a LinearLayout container and a message TextView. It
 * holds a bound StockPoolInfo and a StockPoolViewModel, and leaves the setters that store them to
 * a subclass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.home.strategy.pojo.StockPoolInfo;

public abstract class EmptyLoadingStockPoolViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView messageView;

  @Bindable
  protected StockPoolInfo mStockPool;

  protected EmptyLoadingStockPoolViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView messageView) {
    // The root and views come from the subclass after it maps the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.messageView = messageView;
  }

  /**
   * Implementations store the pool; null is accepted.
   */
  public abstract void setStockPool(@Nullable StockPoolInfo StockPool);

    @Bindable
    protected cn.galvizo.acg.act.value.detail.stockpool.StockPoolViewModel mStockPoolModel;

    /**
     * Implementations store the view model; null is accepted.
     */
    public abstract void setStockPoolModel(@Nullable cn.galvizo.acg.act.value.detail.stockpool.StockPoolViewModel stockPoolModel);
}
