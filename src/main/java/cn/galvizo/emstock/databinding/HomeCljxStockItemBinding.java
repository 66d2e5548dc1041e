/*
 * Declares the base binding for one stock row: a subclass constructor passes in the located chart,
 * root and text views, which are kept in public final fields so callers can reach them directly.
 * Every subclass must implement the three abstract setters for the stock item, the listener and
 * the position. The protected bindable fields hold the values those subclasses work with.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.value.chosen.pojo.ChosenStockItem;
import cn.galvizo.acg.widget.FsChartView;
import cn.galvizo.bind.BindDataProvider;

import androidx.annotation.Nullable;
/**
 * Layout base for one stock row. It holds the chart, the root and nine text views, plus the
 * mListener, mStockItem and Index variables that subclasses bind.
 */
public abstract class HomeCljxStockItemBinding extends ViewDataBinding {

    @Bindable
    protected BindDataProvider mListener;
    @Bindable
    protected ChosenStockItem mStockItem;
    /**
     * No abstract setter targets Index; only mPosition has one.
     */
    @Bindable
    protected int Index;
    @NonNull
    public final FsChartView chartView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView strategyTitleView;
    @NonNull
    public final TextView strategyDivider1View;
    @NonNull
    public final TextView strategyDivider2View;
    @NonNull
    public final TextView codeView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView strategy0View;
    @NonNull
    public final TextView strategy1View;
    @NonNull
    public final TextView strategy2View;
    @NonNull
    public final TextView zdfView;

    protected HomeCljxStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FsChartView chartView
            , ConstraintLayout rootLayout
            , TextView strategyTitleView
            , TextView strategyDivider1View
            , TextView strategyDivider2View
            , TextView codeView
            , TextView nameView
            , TextView strategy0View
            , TextView strategy1View
            , TextView strategy2View
            , TextView zdfView
    ) {
        // The local field count sizes ViewDataBinding's table of observable registrations, which
        // the subclass may fill.
        super(_bindingComponent, _root, _localFieldCount
        );
        // Views are stored in the order received, so callers must match the parameter order
        // exactly: most share the TextView type, and a swapped pair would still compile.
        this.chartView = chartView;
        this.rootLayout = rootLayout;
        this.strategyTitleView = strategyTitleView;
        this.strategyDivider1View = strategyDivider1View;
        this.strategyDivider2View = strategyDivider2View;
        this.codeView = codeView;
        this.nameView = nameView;
        this.strategy0View = strategy0View;
        this.strategy1View = strategy1View;
        this.strategy2View = strategy2View;
        this.zdfView = zdfView;
    }

    /**
     * Declared apart from the other bindable fields, but bound through setPosition just as
     * stockItem and listener are bound through their setters.
     */
    @Bindable
    protected int mPosition;

    public abstract void setStockItem(@Nullable cn.galvizo.acg.act.value.chosen.pojo.ChosenStockItem stockItem);

    public abstract void setListener(@Nullable cn.galvizo.bind.BindDataProvider listener);

    public abstract void setPosition(int position);
}
