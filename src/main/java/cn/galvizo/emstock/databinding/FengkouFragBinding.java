/*
 * Abstract data-binding class for the fengkou_frag layout that keeps final references to fifteen
 * views and a bindable TydpVm. The views are a chart view, a coordinator layout, two recycler
 * views, two plain views, eight text views and a view pager. The concrete subclass passes all
 * fifteen into the constructor in a fixed order. Callers obtain an instance through the static
 * inflate or bind methods, then supply the model through setVm and read it through getVm.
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

public abstract class FengkouFragBinding extends ViewDataBinding {
    /**
     * Typed as CoorChartView, so callers can use that view's own methods without a cast.
     */
    @NonNull
    public final cn.galvizo.comm.view.CoorChartView fsChart;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * There are two separate RecyclerViews, and each one needs its own adapter and layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView navRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gridRecycler;

    @NonNull
    public final android.view.View listDivider;

    @NonNull
    public final android.widget.TextView fallText;

    @NonNull
    public final android.widget.TextView fallLabel;

    @NonNull
    public final android.widget.TextView fallBottomText;

    @NonNull
    public final android.widget.TextView fallBottomLabel;

    @NonNull
    public final android.widget.TextView riseText;

    @NonNull
    public final android.widget.TextView riseLabel;

    @NonNull
    public final android.widget.TextView riseTopText;

    @NonNull
    public final android.widget.TextView riseTopLabel;

    @NonNull
    public final android.view.View vCenter;

    /**
     * Kept as a field so callers can attach a pager adapter after inflation.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Stays null until setVm is called, and getVm returns that same reference.
     */
    @Bindable
    protected cn.galvizo.acg.act.tianyan.vm.TydpVm vm;

    /**
     * The fifteen views arrive in a fixed order that the subclass must follow when it casts its
     * bindings array. Mismatched types fail there with ClassCastException, but two swapped
     * TextViews or Views would be stored in the wrong fields without any error.
     */
    protected FengkouFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.comm.view.CoorChartView fsChart
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.recyclerview.widget.RecyclerView navRecycler
        , androidx.recyclerview.widget.RecyclerView gridRecycler
        , android.view.View listDivider
        , android.widget.TextView fallText
        , android.widget.TextView fallLabel
        , android.widget.TextView fallBottomText
        , android.widget.TextView fallBottomLabel
        , android.widget.TextView riseText
        , android.widget.TextView riseLabel
        , android.widget.TextView riseTopText
        , android.widget.TextView riseTopLabel
        , android.view.View vCenter
        , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fsChart = fsChart;
        this.coordinatorLayout = coordinatorLayout;
        this.navRecycler = navRecycler;
        this.gridRecycler = gridRecycler;
        this.listDivider = listDivider;
        this.fallText = fallText;
        this.fallLabel = fallLabel;
        this.fallBottomText = fallBottomText;
        this.fallBottomLabel = fallBottomLabel;
        this.riseText = riseText;
        this.riseLabel = riseLabel;
        this.riseTopText = riseTopText;
        this.riseTopLabel = riseTopLabel;
        this.vCenter = vCenter;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable cn.galvizo.acg.act.tianyan.vm.TydpVm vm);

    @Nullable
    public cn.galvizo.acg.act.tianyan.vm.TydpVm getVm() {
        return vm;
    }

    /**
     * Equivalent to the four-argument form using DataBindingUtil's default component.
     */
    @NonNull
    public static FengkouFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FengkouFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FengkouFragBinding>inflateInternal(inflater, R.layout.fengkou_frag, root, attachToRoot, component);
    }

    @NonNull
    public static FengkouFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent, so the returned root has no layout parameters from a container until it is
     * added to one.
     */
    @NonNull
    @Deprecated
    public static FengkouFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FengkouFragBinding>inflateInternal(inflater, R.layout.fengkou_frag, null, false, component);
    }

    /**
     * Returns the binding already stored on view, and otherwise creates one for this layout.
     */
    public static FengkouFragBinding bind(@NonNull View view) {
        return DataBindingUtil.<FengkouFragBinding>bind(view);
    }
}
