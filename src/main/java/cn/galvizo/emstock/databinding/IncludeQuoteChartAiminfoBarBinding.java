/*
 * Abstract binding with one bindable ChartLayoutHolder, aiInfo, and no view fields. A subclass
 * supplies setAiInfo, and the constructor only forwards to ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.ChartLayoutHolder;

public abstract class IncludeQuoteChartAiminfoBarBinding extends ViewDataBinding {
  @Bindable
  protected ChartLayoutHolder aiInfo;

  protected IncludeQuoteChartAiminfoBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAiInfo(@Nullable ChartLayoutHolder aiInfo);
}
