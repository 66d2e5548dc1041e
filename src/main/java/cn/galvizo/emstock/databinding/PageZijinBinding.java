/*
 * Abstract binding for page_zijin, exposing a pie chart, a bar chart, a LinearLayout named
 * llZijin5day and a hint TextView, plus one bindable NetInflowViewModel variable named handicap. A
 * concrete subclass passes the views into the constructor and implements setHandicap, whose stored
 * value getHandicap reads back from the protected field. The inflate overloads build the binding
 * from the layout, and bind wraps a view already inflated from it.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class PageZijinBinding extends ViewDataBinding {
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChart;

    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barChart;

    @NonNull
    public final android.widget.LinearLayout llZijin5day;

    @NonNull
    public final android.widget.TextView hint;

    @Bindable
    protected cn.galvizo.acg.act.quote.handicap.zijin.NetInflowViewModel mHandicap;

    /**
     * The four views are stored as given; their types all differ, so passing them out of order
     * fails to compile.
     */
    protected PageZijinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.PieChart pieChart
        , com.github.mikephil.charting.charts.BarChart barChart
        , android.widget.LinearLayout llZijin5day
        , android.widget.TextView hint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pieChart = pieChart;
        this.barChart = barChart;
        this.llZijin5day = llZijin5day;
        this.hint = hint;
    }

    public abstract void setHandicap(@Nullable cn.galvizo.acg.act.quote.handicap.zijin.NetInflowViewModel handicap);

    @Nullable
    public cn.galvizo.acg.act.quote.handicap.zijin.NetInflowViewModel getHandicap() {
        return mHandicap;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated tree is also added
     * to root.
     */
    @NonNull
    public static PageZijinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageZijinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageZijinBinding>inflateInternal(inflater, R.layout.page_zijin, root, attachToRoot, component);
    }

    @NonNull
    public static PageZijinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the tree is returned detached and the root element's layout
     * attributes are not applied.
     */
    @NonNull
    @Deprecated
    public static PageZijinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageZijinBinding>inflateInternal(inflater, R.layout.page_zijin, null, false, component);
    }

    public static PageZijinBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageZijinBinding>bind(view);
    }
}
