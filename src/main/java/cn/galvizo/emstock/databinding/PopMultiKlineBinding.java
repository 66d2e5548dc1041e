/*
 * Gives typed access to the eight period TextViews of the pop_multi_kline layout and to the
 * KlinePeriodModel values the layout binds. The static inflate overloads and bind return an
 * instance through the data binding library, and the constructor fills the final view fields once.
 * A caller then hands a model to setKline or setModel, both abstract and left to a concrete
 * subclass. There are two separate KlinePeriodModel slots, mKline and mModel, and only mKline has
 * a getter in this class.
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

public abstract class PopMultiKlineBinding extends ViewDataBinding {
    /**
     * The eight TextView fields are final and assigned once in the constructor, so a caller can
     * keep references to them for the life of the binding.
     */
    @NonNull
    public final android.widget.TextView tvPeriod1;

    @NonNull
    public final android.widget.TextView tvPeriod15;

    @NonNull
    public final android.widget.TextView tvPeriod30;

    @NonNull
    public final android.widget.TextView tvPeriod5;

    @NonNull
    public final android.widget.TextView tvPeriod60;

    @NonNull
    public final android.widget.TextView tvPeriod10000;

    @NonNull
    public final android.widget.TextView tvPeriod30000;

    @NonNull
    public final android.widget.TextView tvPeriod20000;

    @Bindable
    protected cn.galvizo.acg.act.multistock.kline.KlinePeriodModel mKline;

    /**
     * The view parameters arrive in a fixed order and all share one type, so swapping two of them
     * would still compile but would wire the wrong period view.
     */
    protected PopMultiKlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvPeriod1
        , android.widget.TextView tvPeriod15
        , android.widget.TextView tvPeriod30
        , android.widget.TextView tvPeriod5
        , android.widget.TextView tvPeriod60
        , android.widget.TextView tvPeriod10000
        , android.widget.TextView tvPeriod30000
        , android.widget.TextView tvPeriod20000) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPeriod1 = tvPeriod1;
        this.tvPeriod15 = tvPeriod15;
        this.tvPeriod30 = tvPeriod30;
        this.tvPeriod5 = tvPeriod5;
        this.tvPeriod60 = tvPeriod60;
        this.tvPeriod10000 = tvPeriod10000;
        this.tvPeriod30000 = tvPeriod30000;
        this.tvPeriod20000 = tvPeriod20000;
    }

    /**
     * Abstract, so the concrete binding decides how a new model, null included, is stored and
     * rebound.
     */
    public abstract void setKline(@Nullable cn.galvizo.acg.act.multistock.kline.KlinePeriodModel kline);

    @Nullable
    public cn.galvizo.acg.act.multistock.kline.KlinePeriodModel getKline() {
        return mKline;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the returned view stays detached.
     */
    @NonNull
    public static PopMultiKlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopMultiKlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopMultiKlineBinding>inflateInternal(inflater, R.layout.pop_multi_kline, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, so layout parameters on the layout's root
     * element are not applied until the view is added to a parent.
     */
    @NonNull
    public static PopMultiKlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopMultiKlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopMultiKlineBinding>inflateInternal(inflater, R.layout.pop_multi_kline, null, false, component);
    }

    /**
     * Returns the binding already attached to the view if there is one; otherwise it wraps a view
     * inflated earlier from this layout instead of inflating a new one.
     */
    public static PopMultiKlineBinding bind(@NonNull View view) {
        return DataBindingUtil.<PopMultiKlineBinding>bind(view);
    }

    /**
     * A second KlinePeriodModel slot, written through setModel. Unlike mKline, it has no getter
     * here.
     */
    @Bindable
    protected cn.galvizo.acg.act.multistock.kline.KlinePeriodModel mModel;

    public abstract void setModel(@Nullable cn.galvizo.acg.act.multistock.kline.KlinePeriodModel model);
}
