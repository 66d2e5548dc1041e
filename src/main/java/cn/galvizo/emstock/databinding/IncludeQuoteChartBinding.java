/*
 * Base binding for the quote chart include: a subclass constructor hands in the chart frame and
 * tab bar views, and setChartData stores the ChartLayoutHolder in the bindable chartData field for
 * the next rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.ChartLayoutHolder;
import cn.galvizo.acg.act.quote.component.QuoteChartTabBar;

public abstract class IncludeQuoteChartBinding extends ViewDataBinding {


    protected IncludeQuoteChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout chartFrame, QuoteChartTabBar tabBar
    ) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.chartFrame = chartFrame;
    this.tabBar = tabBar;
    }

    @NonNull
    public final FrameLayout chartFrame;
    @NonNull
    public final QuoteChartTabBar tabBar;


    public abstract void setChartData(@Nullable ChartLayoutHolder chartData);

    @Bindable
    protected ChartLayoutHolder chartData;


}
