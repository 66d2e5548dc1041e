/*
 * Declares the binding for a history chart popup. It exposes the line chart, close button and
 * title row as final fields and holds the market model as bindable state. The subclass supplies
 * setMarketModel and applies the stock name and the theme colors.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.megatrends.JbmdsMarketModel;

import com.github.mikephil.charting.charts.LineChart;

public abstract class PopSylHistoryChartBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout titleLayout;

  @Bindable
  protected JbmdsMarketModel mMarketModel;

  protected PopSylHistoryChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, ImageView closeButton, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.closeButton = closeButton;
    this.titleLayout = titleLayout;
  }
}
