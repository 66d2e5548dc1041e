/*
 * Declares the views and the StockHisModel variable of this item layout, leaving the update logic
 * to a subclass. The constructor stores the view references that the subclass passes in, and
 * setStockHisModel is the single entry point for new row data.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.value.detail.pojo.StockHisModel;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.acg.widget.DigitalTextView;

public abstract class ItemStrategyCcjlBinding extends ViewDataBinding {
  @NonNull
  public final DigitalTextView codeView;
  @NonNull
  public final AutoShrinkTextView nameView;
  @NonNull
  public final LinearLayout headerLayout;
  /**
   * Written only by setStockHisModel in the subclass, which reads it again during each binding
   * pass.
   */
  @Bindable
  protected StockHisModel mStockHisModel;
  protected ItemStrategyCcjlBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final DigitalTextView codeView,
      final AutoShrinkTextView nameView, final LinearLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.nameView = nameView;
    this.headerLayout = headerLayout;
  }

  public abstract void setStockHisModel(@Nullable StockHisModel stockHisModel);
}
