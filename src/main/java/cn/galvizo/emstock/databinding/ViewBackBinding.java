/*
 * Abstract binding for the view_back layout. It exposes twelve views as public final fields and
 * two bindable variables: an untyped position and a ZuHeVm view model. The views include image
 * icons, a ChartView, a RecyclerView, rate texts and several buttons. Callers get an instance
 * through the static inflate and bind factories, and every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.view_back. A subclass fills the view fields
 * through the protected constructor and implements the two abstract setters, and the getters here
 * return whatever those setters stored.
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
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;
import cn.galvizo.acg.act.jn.vm.ZuHeVm;
import cn.galvizo.ycstock.R;

public abstract class ViewBackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ChartView chartView;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View crossInfoView;

    @NonNull
    public final TextView firstRateText;

    @NonNull
    public final TextView inoutButton;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView payButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView secondRateText;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tradeButton;

    @Bindable
    protected Object mPosition;

    @Bindable
    protected ZuHeVm mViewModel;

    /**
     * A subclass must pass the views in exactly this order. Most neighbours share a type (two
     * ImageViews first, three TextViews last), so swapping two of them would still compile but
     * bind the wrong view.
     */
    protected ViewBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , ImageView backImage
        , ChartView chartView
        , View crossInfoView
        , TextView firstRateText
        , TextView inoutButton
        , ImageView ivBack
        , TextView payButton
        , RecyclerView recyclerView
        , TextView secondRateText
        , TextView title
        , TextView tradeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.backImage = backImage;
        this.chartView = chartView;
        this.crossInfoView = crossInfoView;
        this.firstRateText = firstRateText;
        this.inoutButton = inoutButton;
        this.ivBack = ivBack;
        this.payButton = payButton;
        this.recyclerView = recyclerView;
        this.secondRateText = secondRateText;
        this.title = title;
        this.tradeButton = tradeButton;
    }

    /**
     * Implementations store the value in mPosition and signal the change. Null is allowed and is
     * stored as-is.
     */
    public abstract void setPosition(@Nullable Object position);

    /**
     * Returns the last value given to setPosition, or null before the first call.
     */
    @Nullable
    public Object getPosition() {
        return mPosition;
    }

    /**
     * Implementations store the value in mViewModel. A null view model is accepted.
     */
    public abstract void setViewModel(@Nullable ZuHeVm viewModel);

    /**
     * Returns the view model last set, or null if none has been set yet.
     */
    @Nullable
    public ZuHeVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so these overloads always inflate view_back whatever the
        // parent.
        return ViewDataBinding.<ViewBackBinding>inflateInternal(inflater, R.layout.view_back, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root is not attached and gets no layout params from a parent, so
        // the caller adds it to a hierarchy itself.
        return ViewDataBinding.<ViewBackBinding>inflateInternal(inflater, R.layout.view_back, null, false, component);
    }

    /**
     * Wraps a view already inflated from view_back instead of inflating a new tree.
     */
    public static ViewBackBinding bind(@NonNull View view) {
        return DataBindingUtil.<ViewBackBinding>bind(view);
    }
}
