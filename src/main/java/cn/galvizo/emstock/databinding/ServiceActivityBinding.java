/*
 * Typed handle for the service_activity layout: a title bar, header and description text, two
 * action rows each with a text and a trailing icon, and dividers between them, all exposed as
 * final fields. It also carries a ServiceVm variable. The getter reads the stored field, while the
 * abstract setter is supplied by the concrete binding the factories return. Inflate through the
 * static methods, or bind an existing view, before reaching any field.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.service.vm.ServiceVm;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

public abstract class ServiceActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMailMore;

    @NonNull
    public final ImageView ivTelMore;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView firstActionText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView secondActionText;

    @Bindable
    protected ServiceVm viewModel;

    protected ServiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMailMore
        , ImageView ivTelMore
        , View firstDivider
        , View secondDivider
        , TitleBar titleBar
        , TextView descText
        , TextView firstActionText
        , TextView headerText
        , TextView secondActionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMailMore = ivMailMore;
        this.ivTelMore = ivTelMore;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.titleBar = titleBar;
        this.descText = descText;
        this.firstActionText = firstActionText;
        this.headerText = headerText;
        this.secondActionText = secondActionText;
    }

    /**
     * Abstract: the concrete binding returned by inflate or bind provides the body.
     */
    public abstract void setViewModel(@Nullable ServiceVm viewModel);

    @Nullable
    public ServiceVm getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ServiceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ServiceActivityBinding>inflateInternal(inflater, R.layout.service_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ServiceActivityBinding>inflateInternal(inflater, R.layout.service_activity, null, false, component);
    }

    /**
     * Wraps a view already inflated from service_activity instead of inflating anew.
     */
    public static ServiceActivityBinding bind(@NonNull View view) {
        return DataBindingUtil.<ServiceActivityBinding>bind(view);
    }
}
