/*
 * Gives typed access to the views of the ccmx_page layout and holds two bindable view models,
 * extraVm and ccmxVm. The views are header and label TextViews, two RecyclerViews, a
 * ConstraintLayout Barrier, divider and line Views, and an MPAndroidChart PieChart. The
 * constructor only stores the views it is handed; locating them and applying the view models is
 * left to a concrete subclass, which must implement setExtraVm and setCcmxVm. Callers get an
 * instance from the static inflate overloads, which load R.layout.ccmx_page, or from bind, which
 * wraps an existing view.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.acg.act.jn.vm.CcmxVM;
import cn.galvizo.acg.act.jn.vm.JNExtraVm;
import cn.galvizo.ycstock.R;
import com.github.mikephil.charting.charts.PieChart;

public abstract class CcmxPageBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView ivOrigin;

    @NonNull
    public final ImageView ivRecent;

    @NonNull
    public final RecyclerView rv1;

    @NonNull
    public final RecyclerView rv2;

    @NonNull
    public final TextView tvAvailable;

    @NonNull
    public final TextView tvAvailableLabel;

    @NonNull
    public final TextView tvHeader4;

    @NonNull
    public final TextView tvHeader2;

    @NonNull
    public final TextView tvHeader1;

    @NonNull
    public final TextView tvHeader3;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvPositionLabel;

    @NonNull
    public final TextView tvPzTitle;

    @NonNull
    public final TextView tvFirstTradeLabel;

    @NonNull
    public final TextView tvLatestTradeLabel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountLabel;

    @NonNull
    public final TextView tvStockAmount;

    @NonNull
    public final TextView tvStockAmountLabel;

    @NonNull
    public final View vCenter;

    /**
     * This is a pie chart from the MPAndroidChart library; it shows nothing until chart data is
     * set on it.
     */
    @NonNull
    public final PieChart vCwpz;

    @NonNull
    public final View vDivider1;

    @NonNull
    public final View vDivider2;

    @NonNull
    public final View vDivider3;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    @Bindable
    protected JNExtraVm extraVm;

    /**
     * Same pattern as extraVm, for the ccmx view model; it reads null until it is assigned.
     */
    @Bindable
    protected CcmxVM ccmxVm;

    /**
     * The subclass passes the views by position. Most parameters share the type TextView, so a
     * swapped argument still compiles and silently wires a field to the wrong view. Note that the
     * headers arrive in the order 4, 2, 1, 3.
     */
    protected CcmxPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , ImageView ivOrigin
        , ImageView ivRecent
        , RecyclerView rv1
        , RecyclerView rv2
        , TextView tvAvailable
        , TextView tvAvailableLabel
        , TextView tvHeader4
        , TextView tvHeader2
        , TextView tvHeader1
        , TextView tvHeader3
        , TextView tvPosition
        , TextView tvPositionLabel
        , TextView tvPzTitle
        , TextView tvFirstTradeLabel
        , TextView tvLatestTradeLabel
        , TextView tvTitle
        , TextView tvAmount
        , TextView tvAmountLabel
        , TextView tvStockAmount
        , TextView tvStockAmountLabel
        , View vCenter
        , PieChart vCwpz
        , View vDivider1
        , View vDivider2
        , View vDivider3
        , View vLine1
        , View vLine2) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivOrigin = ivOrigin;
        this.ivRecent = ivRecent;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.tvAvailable = tvAvailable;
        this.tvAvailableLabel = tvAvailableLabel;
        this.tvHeader4 = tvHeader4;
        this.tvHeader2 = tvHeader2;
        this.tvHeader1 = tvHeader1;
        this.tvHeader3 = tvHeader3;
        this.tvPosition = tvPosition;
        this.tvPositionLabel = tvPositionLabel;
        this.tvPzTitle = tvPzTitle;
        this.tvFirstTradeLabel = tvFirstTradeLabel;
        this.tvLatestTradeLabel = tvLatestTradeLabel;
        this.tvTitle = tvTitle;
        this.tvAmount = tvAmount;
        this.tvAmountLabel = tvAmountLabel;
        this.tvStockAmount = tvStockAmount;
        this.tvStockAmountLabel = tvStockAmountLabel;
        this.vCenter = vCenter;
        this.vCwpz = vCwpz;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
        this.vDivider3 = vDivider3;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    /**
     * getExtraVm reads the protected field directly, so it reflects a new value only once the
     * concrete setter assigns that field.
     */
    public abstract void setExtraVm(@Nullable JNExtraVm extraVm);

    @Nullable
    public JNExtraVm getExtraVm() {
        return extraVm;
    }

    /**
     * Same contract as setExtraVm, for the ccmx view model.
     */
    public abstract void setCcmxVm(@Nullable CcmxVM ccmxVm);

    @Nullable
    public CcmxVM getCcmxVm() {
        return ccmxVm;
    }

    @NonNull
    public static CcmxPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the default DataBindingComponent; when attachToRoot is true, the page is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CcmxPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CcmxPageBinding>inflateInternal(inflater, R.layout.ccmx_page, root, attachToRoot, component);
    }

    @NonNull
    public static CcmxPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CcmxPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root is detached and the layout params of
        // its root element are not applied.
        return ViewDataBinding.<CcmxPageBinding>inflateInternal(inflater, R.layout.ccmx_page, null, false, component);
    }

    public static CcmxPageBinding bind(@NonNull View view) {
        // Wraps an already inflated ccmx_page view, returning the binding already attached to it
        // if there is one.
        return DataBindingUtil.<CcmxPageBinding>bind(view);
    }
}
