/*
 * Abstract binding type for the view_fs_chart layout that exposes its ChartView as a field,
 * together with factories that inflate the layout or attach to an existing view. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * ones. Those deprecated overloads pass R.layout.view_fs_chart to ViewDataBinding.inflateInternal.
 * The subclass constructor supplies the ChartView, found by id in the inflated tree.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.sky.libs.chart.ChartView;
import cn.galvizo.ycstock.R;

public abstract class ViewFsChartBinding extends ViewDataBinding {
    @NonNull
    public final ChartView chartView;

    protected ViewFsChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChartView chartView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes in the view it cast from slot 1 of its bindings array.
        this.chartView = chartView;
    }

    @NonNull
    public static ViewFsChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFsChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<ViewFsChartBinding>inflateInternal(inflater, R.layout.view_fs_chart, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFsChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFsChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ViewFsChartBinding>inflateInternal(inflater, R.layout.view_fs_chart, null, false, component);
    }

    public static ViewFsChartBinding bind(@NonNull View view) {
        // Reuses a binding already recorded on this view, if any, before creating a new one.
        return DataBindingUtil.<ViewFsChartBinding>bind(view);
    }
}
