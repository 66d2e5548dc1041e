/*
 * Typed binding over the layout_percent_pie_chart layout. Four inflate overloads resolve to two
 * calls of inflateInternal with that layout resource, differing in parent, attach choice and
 * binding component; bind wraps an already inflated tree. The class adds no views or variables.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class LayoutPercentPieChartBinding extends ViewDataBinding {
    protected LayoutPercentPieChartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Called only by subclasses, which pass the number of observable fields they watch.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutPercentPieChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPercentPieChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPercentPieChartBinding>inflateInternal(inflater, R.layout.layout_percent_pie_chart, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPercentPieChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component to the parentless variant.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPercentPieChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: the root comes back detached and ignores the layout parameters it
        // declares.
        return ViewDataBinding.<LayoutPercentPieChartBinding>inflateInternal(inflater, R.layout.layout_percent_pie_chart, null, false, component);
    }

    public static LayoutPercentPieChartBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutPercentPieChartBinding>bind(view);
    }
}
