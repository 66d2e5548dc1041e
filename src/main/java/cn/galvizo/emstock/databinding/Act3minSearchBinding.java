/*
 * Declares the typed handle on the act_3min_search layout. It exposes two named child views,
 * centerTips and searchBox, plus a Stock3MinWhatsViewModel slot that a subclass fills through
 * setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout,
 * and those without a component argument pass DataBindingUtil.getDefaultComponent(). bind wraps a
 * view already inflated from the layout.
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
import cn.galvizo.acg.act.stock3minSearch.Stock3MinWhatsViewModel;
import android.widget.TextView;
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class Act3minSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView centerTips;

    @NonNull
    public final View searchBox;

    /**
     * Kept here so getViewModel works on the base type. Only the subclass writes it, and it stays
     * null until setViewModel runs.
     */
    @Bindable
    protected Stock3MinWhatsViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields. Act3minSearchBindingImpl
     * passes 0, so nothing is observed.
     */
    protected Act3minSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView centerTips
        , View searchBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerTips = centerTips;
        this.searchBox = searchBox;
    }

    public abstract void setViewModel(@Nullable Stock3MinWhatsViewModel viewModel);

    @Nullable
    public Stock3MinWhatsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static Act3minSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Act3minSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Act3minSearchBinding>inflateInternal(inflater, R.layout.act_3min_search, root, attachToRoot, component);
    }

    @NonNull
    public static Act3minSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Act3minSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Act3minSearchBinding>inflateInternal(inflater, R.layout.act_3min_search, null, false, component);
    }

    public static Act3minSearchBinding bind(@NonNull View view) {
        return DataBindingUtil.<Act3minSearchBinding>bind(view);
    }
}
