/*
 * Typed access to the date-range query bar: a start-date view, an end-date view and a query view.
 * Inflate overloads end in inflateInternal with R.layout.v_simulate_query_calendar, and bind wraps
 * a view already inflated from it. The three fields are final and are set only by the constructor.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class VSimulateQueryCalendarBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvQuery;

    @NonNull
    public final TextView tvStartDate;

    /**
     * The parameters come in the order end date, query, start date, which is not the order of the
     * layout ids; a subclass must pass each view in its matching position.
     */
    protected VSimulateQueryCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvEndDate, TextView tvQuery, TextView tvStartDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEndDate = tvEndDate;
        this.tvQuery = tvQuery;
        this.tvStartDate = tvStartDate;
    }

    @NonNull
    public static VSimulateQueryCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VSimulateQueryCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VSimulateQueryCalendarBinding>inflateInternal(inflater, R.layout.v_simulate_query_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static VSimulateQueryCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VSimulateQueryCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root view comes back detached, since there is no parent and attachToRoot is false.
        return ViewDataBinding.<VSimulateQueryCalendarBinding>inflateInternal(inflater, R.layout.v_simulate_query_calendar, null, false, component);
    }

    public static VSimulateQueryCalendarBinding bind(@NonNull View view) {
        // Expects the root view of a v_simulate_query_calendar layout.
        return DataBindingUtil.<VSimulateQueryCalendarBinding>bind(view);
    }
}
