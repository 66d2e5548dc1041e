/*
 * Holds the page_basis views next to a bindable BasisViewModel: label and mark TextViews, a
 * BubbleTextView, an AimView, a ChartView, and a RelativeLayout named rootLayout. The constructor
 * stores the six views once. setViewModel is abstract, so applying the model is up to the
 * implementing class, and getViewModel only returns the stored field. The inflate overloads
 * without a component forward the DataBindingUtil default to the deprecated ones, which inflate
 * R.layout.page_basis through inflateInternal.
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

public abstract class PageBasisBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView labelText;

    @NonNull
    public final com.cpiz.android.bubbleview.BubbleTextView bubbleView;

    @NonNull
    public final android.widget.TextView markText;

    @NonNull
    public final cn.galvizo.sky.libs.chart.AimView aimView;

    @NonNull
    public final cn.galvizo.sky.libs.chart.ChartView chartView;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Stored by the implementing setViewModel; it is null until then.
     */
    @Bindable
    protected cn.galvizo.acg.act.quote.BasisViewModel viewModel;

    /**
     * labelText and markText share a type, so swapping those two arguments compiles but crosses
     * the fields.
     */
    protected PageBasisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelText
        , com.cpiz.android.bubbleview.BubbleTextView bubbleView
        , android.widget.TextView markText
        , cn.galvizo.sky.libs.chart.AimView aimView
        , cn.galvizo.sky.libs.chart.ChartView chartView
        , android.widget.RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.bubbleView = bubbleView;
        this.markText = markText;
        this.aimView = aimView;
        this.chartView = chartView;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.quote.BasisViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.quote.BasisViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PageBasisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageBasisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root supplies layout
        // params only.
        return ViewDataBinding.<PageBasisBinding>inflateInternal(inflater, R.layout.page_basis, root, attachToRoot, component);
    }

    @NonNull
    public static PageBasisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageBasisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root is returned detached for the caller to place.
        return ViewDataBinding.<PageBasisBinding>inflateInternal(inflater, R.layout.page_basis, null, false, component);
    }

    public static PageBasisBinding bind(@NonNull View view) {
        // Reuses a binding already attached to the view, if one exists.
        return DataBindingUtil.<PageBasisBinding>bind(view);
    }
}
