/*
 * Declares the binding for layout_hgt_fund_chart_marker, which exposes no named views and no
 * variables. It only ties the inflated root to ViewDataBinding, and callers reach the content
 * through getRoot(). The inflate overloads build the tree from
 * R.layout.layout_hgt_fund_chart_marker, and bind wraps an existing one.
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

public abstract class LayoutHgtFundChartMarkerBinding extends ViewDataBinding {
    /**
     * Only passes the component, root and local field count on to ViewDataBinding; there are no
     * view fields to fill.
     */
    protected LayoutHgtFundChartMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Default component; root only supplies layout params unless attachToRoot is true.
     */
    @NonNull
    public static LayoutHgtFundChartMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a caller-chosen component; the layout id is fixed here.
     */
    @NonNull
    @Deprecated
    public static LayoutHgtFundChartMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHgtFundChartMarkerBinding>inflateInternal(inflater, R.layout.layout_hgt_fund_chart_marker, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHgtFundChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the caller must add getRoot() to a container.
     */
    @NonNull
    @Deprecated
    public static LayoutHgtFundChartMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutHgtFundChartMarkerBinding>inflateInternal(inflater, R.layout.layout_hgt_fund_chart_marker, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static LayoutHgtFundChartMarkerBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutHgtFundChartMarkerBinding>bind(view);
    }
}
