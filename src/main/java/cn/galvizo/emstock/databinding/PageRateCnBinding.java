/*
 * Declares the typed view handles and the quote variable for the page_rate_cn layout, along with
 * the static ways to inflate or bind it. Each four-argument inflate passes its component straight
 * to inflateInternal. The other overloads fill in DataBindingUtil's default component, and the
 * two-argument forms inflate with no parent and without attaching. The concrete subclass fills the
 * four final view fields through the constructor and implements setQuote.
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
import cn.galvizo.sky.libs.chart.ChartView;
import android.widget.CheckBox;
import cn.galvizo.acg.widget.SegmentGroup;
import android.widget.TextView;
import cn.galvizo.ycstock.R;

public abstract class PageRateCnBinding extends ViewDataBinding {
    @NonNull
    public final ChartView chartView;

    @NonNull
    public final CheckBox rbMonth3;

    @NonNull
    public final SegmentGroup segmentGroup;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected Object mQuote;

    /**
     * _localFieldCount is how many observable fields the subclass watches. Each view argument is
     * stored once and never replaced.
     */
    protected PageRateCnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChartView chartView
        , CheckBox rbMonth3
        , SegmentGroup segmentGroup
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView;
        this.rbMonth3 = rbMonth3;
        this.segmentGroup = segmentGroup;
        this.titleView = titleView;
    }

    public abstract void setQuote(@Nullable Object quote);

    @Nullable
    public Object getQuote() {
        return mQuote;
    }

    @NonNull
    public static PageRateCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers without their own component get the
        // app-wide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageRateCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<PageRateCnBinding>inflateInternal(inflater, R.layout.page_rate_cn, root, attachToRoot, component);
    }

    @NonNull
    public static PageRateCnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageRateCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageRateCnBinding>inflateInternal(inflater, R.layout.page_rate_cn, null, false, component);
    }

    /**
     * Returns the binding already tied to this view if there is one; otherwise it builds one from
     * the view's layout.
     */
    public static PageRateCnBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageRateCnBinding>bind(view);
    }
}
